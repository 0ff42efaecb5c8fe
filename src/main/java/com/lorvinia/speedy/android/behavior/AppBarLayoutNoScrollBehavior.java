/*
 * Declares an empty public class that has no fields, methods or supertype.
 */
package com.lorvinia.speedy.android.behavior;

public class AppBarLayoutNoScrollBehavior {
}

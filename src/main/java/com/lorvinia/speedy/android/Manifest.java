/*
 * Holds the name of the app's C2D_MESSAGE permission as a constant for code to reference.
 */
package com.lorvinia.speedy.android;

public final class Manifest {
    public static final class permission {
        public static final java.lang.String C2D_MESSAGE="com.lorvinia.speedy.android.permission.C2D_MESSAGE";
    }
}

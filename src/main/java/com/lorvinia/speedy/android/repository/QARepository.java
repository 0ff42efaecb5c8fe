/*
 * Declares an empty public class with no fields or methods.
 */
package com.lorvinia.speedy.android.repository;

public class QARepository {
}

/*
 * Holds one public string constant, CONTENT_AUTHORITY, for other code to read.
 */
package com.lorvinia.speedy.android.search;

public class ClearAuthority {
    public final static String CONTENT_AUTHORITY = "com.lorvinia.speedy.android.searchhistorydatabase";
}

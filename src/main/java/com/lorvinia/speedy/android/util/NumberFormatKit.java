package com.lorvinia.speedy.android.util;

import java.text.NumberFormat;

/**
 * Formats counts (notebooks, likes, answers, follows) for display, with the locale's digit
 * grouping (e.g. 12,345).
 */
public class NumberFormatKit {

    public static String format(long value) {
        return NumberFormat.getIntegerInstance().format(value);
    }
}

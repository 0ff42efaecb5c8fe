/*
 * Callback that passes a chosen violation kind as a number and a title.
 */
package com.lorvinia.speedy.android.notebook;

interface ViolationReportLisener {

    public void setViolationType(int num, String title);
}

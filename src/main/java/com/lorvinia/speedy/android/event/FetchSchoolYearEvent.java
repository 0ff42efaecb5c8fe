/*
 * Reports the phase of a school-year fetch; endFetch is true only when the status equals
 * FETCH_END.
 */
package com.lorvinia.speedy.android.event;

public class FetchSchoolYearEvent {

    public static final int FETCH_START = 0;
    public static final int FETCH_END = 1;

    public int status;

    public FetchSchoolYearEvent(int status) {
        this.status = status;
    }

    public boolean endFetch() {
        return FETCH_END == status;
    }
}

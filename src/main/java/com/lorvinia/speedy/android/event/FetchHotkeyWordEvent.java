/*
 * Carries a subject number together with its list of hot keyword strings. Both are set in the
 * constructor and can be replaced through the setters, and the list reference is stored as given.
 */
package com.lorvinia.speedy.android.event;

import java.util.ArrayList;

public class FetchHotkeyWordEvent {

    public int subjectNumber;
    private ArrayList<String> hotkeyWords;

    public int getSubjectNumber() {
        return subjectNumber;
    }

    public void setSubjectNumber(int subjectNumber) {
        this.subjectNumber = subjectNumber;
    }

    public ArrayList<String> getHotkeyWords() {
        return hotkeyWords;
    }

    public void setHotkeyWords(ArrayList<String> hotkeyWords) {
        this.hotkeyWords = hotkeyWords;
    }

    public FetchHotkeyWordEvent(int subjectNumber, ArrayList<String> hotkeyWords) {
        this.hotkeyWords = hotkeyWords;
        this.subjectNumber = subjectNumber;
    }
}

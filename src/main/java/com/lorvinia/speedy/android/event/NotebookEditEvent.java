/*
 * Carries no data; the event type alone signals a notebook edit.
 */
package com.lorvinia.speedy.android.event;

public class NotebookEditEvent {
}

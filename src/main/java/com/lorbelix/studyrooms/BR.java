/*
 * Maps each bindable property name to a fixed int key from 0 through 9; _all, 0, is the key that
 * signals every property changed.
 */
package com.lorbelix.studyrooms;

public class BR {
  public static final int _all = 0;

  public static final int comment = 1;

  public static final int hasProNotebookLabel = 2;

  public static final int message = 3;

  public static final int notebook = 4;

  public static final int pref = 5;

  public static final int summary = 6;

  public static final int title = 7;

  public static final int user = 8;

  public static final int viewModel = 9;
}

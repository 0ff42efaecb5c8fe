/*
 * Gives each listed name a fixed integer id, counting up from 0 in alphabetical order of the
 * names.
 */
package com.lorbelix.qa;

public class BR {
  /**
   * _all holds 0, so every named id below starts at 1.
   */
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

package com.lorbelix.search;

public final class R {
  private R() {
  }

  public static final class id {
    public static int container = 0x7f0a016d;

    public static int coordinatorLayout = 0x7f0a0185;

    public static int hint = 0x7f0a027f;

    public static int list = 0x7f0a02f1;

    public static int name = 0x7f0a035a;

    public static int progress = 0x7f0a043d;

    public static int prompt_action_message = 0x7f0a0449;

    public static int send = 0x7f0a0518;

    public static int title = 0x7f0a060d;

    public static int toolbar_layout = 0x7f0a061c;

    public static int toolbar_menu_search = 0x7f0a061d;

    private id() {
    }
  }

  public static final class layout {
    public static int search_result_empty_layout = 0x7f0d01d3;

    public static int search_school_layout = 0x7f0d01d5;

    public static int search_shool_list = 0x7f0d01d7;

    public static int searched_school_cell = 0x7f0d01d8;

    public static int searched_school_multiple_choice_cell = 0x7f0d01d9;

    private layout() {
    }
  }

  public static final class menu {
    public static int search_school_menu = 0x7f0e0010;

    private menu() {
    }
  }
}

package com.cysavio.library;

public final class R {
  private R() {}

  public static final class attr {
    public static int atg_backgroundColor = 0x7f040048;

    public static int atg_borderColor = 0x7f040049;

    public static int atg_borderStrokeWidth = 0x7f04004a;

    public static int atg_checkedBackgroundColor = 0x7f04004b;

    public static int atg_checkedBorderColor = 0x7f04004c;

    public static int atg_checkedMarkerColor = 0x7f04004d;

    public static int atg_checkedTextColor = 0x7f04004e;

    public static int atg_dashBorderColor = 0x7f04004f;

    public static int atg_horizontalPadding = 0x7f040050;

    public static int atg_horizontalSpacing = 0x7f040051;

    public static int atg_inputHint = 0x7f040052;

    public static int atg_inputHintColor = 0x7f040053;

    public static int atg_inputTextColor = 0x7f040054;

    public static int atg_input_backgroundColor = 0x7f040055;

    public static int atg_isAppendMode = 0x7f040056;

    public static int atg_pressedBackgroundColor = 0x7f040057;

    public static int atg_textColor = 0x7f040058;

    public static int atg_textSize = 0x7f040059;

    public static int atg_verticalPadding = 0x7f04005a;

    public static int atg_verticalSpacing = 0x7f04005b;

    public static int tagGroupStyle = 0x7f040464;

    private attr() {}
  }

  public static final class drawable {
    public static int android = 0x7f08005a;

    private drawable() {}
  }

  public static final class id {
    public static int textView1 = 0x7f0a05c9;

    private id() {}
  }

  public static final class layout {
    public static int tags_adapter = 0x7f0d020d;

    private layout() {}
  }

  public static final class string {
    public static int add_tag = 0x7f130041;

    public static int app_name = 0x7f130050;

    private string() {}
  }

  public static final class style {
    public static int TagGroup = 0x7f1401c3;

    private style() {}
  }

  public static final class styleable {
    public static int[] TagGroup = {
      0x7f040048, 0x7f040049, 0x7f04004a, 0x7f04004b, 0x7f04004c, 0x7f04004d, 0x7f04004e, 0x7f04004f, 0x7f040050, 0x7f040051, 0x7f040052, 0x7f040053, 0x7f040054, 0x7f040055, 0x7f040056, 0x7f040057, 0x7f040058, 0x7f040059, 0x7f04005a, 0x7f04005b
    };

    public static int TagGroup_atg_backgroundColor = 0;

    public static int TagGroup_atg_borderColor = 1;

    public static int TagGroup_atg_borderStrokeWidth = 2;

    public static int TagGroup_atg_checkedBackgroundColor = 3;

    public static int TagGroup_atg_checkedBorderColor = 4;

    public static int TagGroup_atg_checkedMarkerColor = 5;

    public static int TagGroup_atg_checkedTextColor = 6;

    public static int TagGroup_atg_dashBorderColor = 7;

    public static int TagGroup_atg_horizontalPadding = 8;

    public static int TagGroup_atg_horizontalSpacing = 9;

    public static int TagGroup_atg_inputHint = 10;

    public static int TagGroup_atg_inputHintColor = 11;

    public static int TagGroup_atg_inputTextColor = 12;

    public static int TagGroup_atg_input_backgroundColor = 13;

    public static int TagGroup_atg_isAppendMode = 14;

    public static int TagGroup_atg_pressedBackgroundColor = 15;

    public static int TagGroup_atg_textColor = 16;

    public static int TagGroup_atg_textSize = 17;

    public static int TagGroup_atg_verticalPadding = 18;

    public static int TagGroup_atg_verticalSpacing = 19;

    public static int[] Themes = {
      0x7f040464
    };

    public static int Themes_tagGroupStyle = 0;

    private styleable() {}
  }
}

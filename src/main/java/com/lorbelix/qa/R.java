package com.lorbelix.qa;

public final class R {
  private R() {}

  public static final class color {
    public static int qa_reaction_button_text_color = 2131100200;

    private color() {}
  }

  public static final class drawable {
    public static int bg_best_answer = 2131230822;

    public static int pickup_background = 2131231378;

    public static int qa_dropshadow = 2131231445;

    public static int qa_like_button_selector = 2131231446;

    public static int qa_reaction_button = 2131231447;

    public static int qa_reaction_button_active = 2131231448;

    public static int qa_reaction_button_gray = 2131231449;

    public static int qa_selector_button_on_gray = 2131231450;

    public static int qa_shape_button_gray = 2131231451;

    public static int qa_shape_button_gray_active = 2131231452;

    public static int qa_subject_background = 2131231453;

    private drawable() {}
  }

  public static final class id {
    public static int answer_author_information_are = 2131361967;

    public static int answer_author_information_area = 2131361968;

    public static int answer_author_name = 2131361969;

    public static int answer_author_thumbnail = 2131361970;

    public static int answer_cell_layout = 2131361971;

    public static int answer_created_at = 2131361972;

    public static int answer_description = 2131361973;

    public static int answer_footer_createdat = 2131361974;

    public static int answer_image_attachments = 2131361976;

    public static int answer_image_viewpager_indicator = 2131361977;

    public static int answer_like_area = 2131361978;

    public static int answer_list = 2131361979;

    public static int answer_reaction_area = 2131361980;

    public static int answer_status_area = 2131361981;

    public static int answer_title = 2131361982;

    public static int banner = 2131362012;

    public static int best_answer = 2131362026;

    public static int best_answer_bg = 2131362027;

    public static int best_answer_label = 2131362028;

    public static int best_answer_rate = 2131362029;

    public static int best_answer_rate_container = 2131362030;

    public static int button_for_question = 2131362067;

    public static int button_for_reply = 2131362068;

    public static int card = 2131362080;

    public static int card_container = 2131362081;

    public static int container = 2131362157;

    public static int container_answer_detail = 2131362158;

    public static int container_question_detail = 2131362159;

    public static int coordinator_layout = 2131362182;

    public static int fab = 2131362357;

    public static int filter_menu_layout = 2131362365;

    public static int first_question_label = 2131362367;

    public static int grade = 2131362401;

    public static int hide_ad = 2131362425;

    public static int like_answer_counts = 2131362525;

    public static int like_question_counts = 2131362532;

    public static int like_reply_counts = 2131362533;

    public static int list_loading_progress = 2131362548;

    public static int misc_row = 2131362610;

    public static int percent = 2131362773;

    public static int pickup = 2131362780;

    public static int post_answer_button = 2131362797;

    public static int progress = 2131362877;

    public static int promotion_banners_container = 2131362884;

    public static int qa_form_progress = 2131362903;

    public static int qa_form_reload = 2131362904;

    public static int qa_form_reload_button = 2131362905;

    public static int qa_grade_spinner = 2131362906;

    public static int qa_header_area = 2131362907;

    public static int qa_image_attachments = 2131362908;

    public static int qa_input_container = 2131362909;

    public static int qa_like_and_misc_container = 2131362910;

    public static int qa_like_answer_button = 2131362911;

    public static int qa_like_button = 2131362912;

    public static int qa_like_reply_button = 2131362913;

    public static int qa_misc_answer_button = 2131362915;

    public static int qa_misc_button = 2131362916;

    public static int qa_misc_reply_button = 2131362917;

    public static int qa_question_container = 2131362921;

    public static int qa_question_detail_progress = 2131362922;

    public static int qa_question_detail_reload = 2131362923;

    public static int qa_question_detail_reload_button = 2131362924;

    public static int qa_questions_list_reload_button = 2131362925;

    public static int qa_reaction_answer_button = 2131362926;

    public static int qa_reaction_answer_count = 2131362927;

    public static int qa_reaction_answer_icon = 2131362928;

    public static int qa_reaction_button = 2131362929;

    public static int qa_reaction_count = 2131362930;

    public static int qa_reaction_icon = 2131362931;

    public static int qa_result_message = 2131362932;

    public static int qa_status_spinner = 2131362933;

    public static int qa_subject_spinner = 2131362934;

    public static int question_author_information_are = 2131362947;

    public static int question_author_name = 2131362948;

    public static int question_author_thumbnail = 2131362949;

    public static int question_comment_count = 2131362950;

    public static int question_comment_count_value = 2131362951;

    public static int question_created_at = 2131362952;

    public static int question_detail_description = 2131362953;

    public static int question_detail_header = 2131362954;

    public static int question_detail_header_layout = 2131362955;

    public static int question_divide_answer_title = 2131362956;

    public static int question_grade_text = 2131362957;

    public static int question_image_attachments = 2131362958;

    public static int question_image_viewpager_indicator = 2131362959;

    public static int question_input = 2131362960;

    public static int question_is_solved_label = 2131362961;

    public static int question_like_area = 2131362962;

    public static int question_list = 2131362963;

    public static int question_option_button = 2131362964;

    public static int question_reaction_area = 2131362965;

    public static int question_status_text = 2131362966;

    public static int question_subject_text = 2131362967;

    public static int question_title = 2131362968;

    public static int refresh = 2131362982;

    public static int reply_area = 2131363000;

    public static int reply_area_divider = 2131363001;

    public static int reply_author_information_are = 2131363002;

    public static int reply_author_name = 2131363003;

    public static int reply_author_thumbnail = 2131363004;

    public static int reply_content = 2131363005;

    public static int reply_footer_createdat = 2131363006;

    public static int reply_image_attachments = 2131363007;

    public static int reply_input = 2131363008;

    public static int reply_like_area = 2131363009;

    public static int reply_list = 2131363010;

    public static int response_button = 2131363014;

    public static int response_list_in_answer = 2131363015;

    public static int retry_cell_button = 2131363016;

    public static int retry_cell_layout = 2131363017;

    public static int search = 2131363048;

    public static int send_question_area = 2131363097;

    public static int subject = 2131363206;

    public static int tag_layout = 2131363244;

    public static int tags_container = 2131363256;

    public static int title = 2131363341;

    public static int toolbar = 2131363354;

    public static int toolbar_layout = 2131363356;

    private id() {}
  }

  public static final class layout {
    public static int qa_activity_question_detail = 2131558825;

    public static int qa_activity_reply_answer = 2131558826;

    public static int qa_answer_button_footer = 2131558827;

    public static int qa_answer_cell = 2131558828;

    public static int qa_answer_like_and_misc_row = 2131558829;

    public static int qa_banner_cell = 2131558830;

    public static int qa_catalyst_question_detail_header = 2131558831;

    public static int qa_catalyst_response_detail_header = 2131558832;

    public static int qa_dropshadow = 2131558833;

    public static int qa_fragment_question_detail = 2131558834;

    public static int qa_fragment_question_list = 2131558835;

    public static int qa_like_and_misc = 2131558836;

    public static int qa_question_best_answer_rate = 2131558837;

    public static int qa_question_detail_header = 2131558838;

    public static int qa_question_detail_header_view = 2131558839;

    public static int qa_question_like_and_misc_row = 2131558840;

    public static int qa_reply_area = 2131558841;

    public static int qa_response_detail_header_view = 2131558842;

    public static int qa_response_like_and_misc_row = 2131558843;

    public static int qa_retry_loading_footer = 2131558844;

    public static int qa_send_question_area = 2131558845;

    public static int qa_tab_answer_cell = 2131558846;

    public static int qa_tab_question_cell = 2131558847;

    public static int qa_tab_question_guideline_cell = 2131558848;

    public static int qa_tab_reply_cell = 2131558849;

    private layout() {}
  }
}

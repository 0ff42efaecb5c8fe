package com.lorbelix.legacy;

public final class R {
    private R() {}

    public static final class attr {
        public static int backgroundColor = 2130968679;
        public static int categoryTitle = 2130968770;
        public static int subText = 2130969649;
        public static int screen = 2130969535;
        public static int searchBackIcon = 2130969544;
        public static int searchBackground = 2130969545;
        public static int searchCloseIcon = 2130969546;
        public static int searchSuggestionBackground = 2130969549;

        private attr() {}
    }

    public static final class dimen {
        public static int activity_horizontal_margin = 2131165266;
        public static int activity_vertical_margin = 2131165267;
        public static int spacing_medium = 2131165688;
        public static int clear_margin_001 = 2131165277;
        public static int clear_margin_002 = 2131165278;
        public static int text_extra_large = 2131165709;
        public static int text_large = 2131165710;
        public static int text_medium = 2131165711;
        public static int text_small = 2131165719;
        public static int text_micro = 2131165712;
        public static int toolbar_elevation = 2131165721;

        private dimen() {}
    }

    public static final class id {
        private id() {}

        public static int enhancement_switch = 2131362299;
        public static int icon = 2131362449;
        public static int reset_button = 2131363013;
        public static int checkbox = 2131362103;
        public static int progress_bar = 2131362878;
        public static int accept_button = 2131361812;
        public static int description = 2131362222;
        public static int coordinator = 2131362180;
        public static int camera_controls = 2131362074;
        public static int crop_button = 2131362199;
        public static int done_button = 2131362252;
        public static int camera_close_button = 2131362073;
        public static int camera_shot_button = 2131362076;
        public static int camera_image_view = 2131362075;
        public static int image_view = 2131362462;
        public static int crop_selection_control = 2131362201;
        public static int list = 2131362545;
        public static int keywords_recycler_view = 2131362489;
        public static int diamond = 2131362237;
        public static int keyword_label = 2131362488;
        public static int keyword_description = 2131362486;
        public static int submit_keyword_button = 2131363211;
        public static int toolbar = 2131363354;
        public static int main_footer_my_page_button = 2131362558;
        public static int main_footer_public_button = 2131362559;
        public static int main_footer_school_button = 2131362561;
        public static int main_footer_timeline_button = 2131362562;
        public static int main_footer_qa_button = 2131362560;
        public static int content_info_area = 2131362169;
        public static int content_thumb = 2131362175;
        public static int content_author_thumb = 2131362164;
        public static int content_author_name = 2131362163;
        public static int content_name = 2131362171;
        public static int content_label = 2131362170;
        public static int progress = 2131362877;
        public static int content_public_cell_like_wp = 2131362174;
        public static int sticky_popup_text_view_wp = 2131363195;
        public static int label = 2131362507;
        public static int preview = 2131362805;
        public static int content_public_cell_like_button = 2131362172;
        public static int content_public_cell_like_count = 2131362173;
        public static int sticky_popup_text_view = 2131363194;
        public static int link_popup_label_edit_text = 2131362540;
        public static int link_popup_label_edit_text_error = 2131362541;
        public static int link_popup_link_edit_text = 2131362543;
        public static int link_popup_link_edit_text_error = 2131362544;
        public static int link_popup_link_button = 2131362542;
        public static int main_area = 2131362557;
        public static int link = 2131362539;
        public static int notification_button = 2131362730;
        public static int settings_button = 2131363101;
        public static int maintenance_mode = 2131362563;
        public static int refresh = 2131362982;
        public static int notebooks_recycler_view = 2131362725;
        public static int movie_play_icon = 2131362620;
        public static int title = 2131363341;
        public static int grade_container = 2131362402;
        public static int page_count_container = 2131362754;
        public static int page_count = 2131362753;
        public static int published_at = 2131362898;
        public static int sort_option_container = 2131363155;
        public static int sort_option_label = 2131363156;
        public static int filter_items_spinner = 2131362364;
        public static int comment_count = 2131362140;
        public static int bookmark_count = 2131362040;
        public static int like_count = 2131362527;
        public static int pv_count = 2131362901;
        public static int empty_title = 2131362294;
        public static int empty_notebooks_label = 2131362292;
        public static int grade_label = 2131362403;
        public static int grade_progress_bar = 2131362404;
        public static int empty_notebooks_layout = 2131362293;
        public static int select_grade = 2131363093;
        public static int notebooks_refresh_layout = 2131362726;
        public static int unit_name_label = 2131363379;
        public static int contents_count = 2131362176;
        public static int school_name = 2131363037;
        public static int header_title = 2131362424;
        public static int create_notebook_button = 2131362197;
        public static int tab_stripe_view = 2131363235;
        public static int tab_recycler_view = 2131363234;
        public static int count = 2131362184;
        public static int container = 2131362157;
        public static int notebook_count_label = 2131362698;
        public static int notebook_count_title = 2131362700;
        public static int cellHalfBanner = 2131362088;
        public static int half_banner_recycler_view = 2131362416;
        public static int cell = 2131362087;
        public static int rank_icon = 2131362973;
        public static int ranking = 2131362974;
        public static int subtitle_label = 2131363222;
        public static int user_ranking_category_compose_view = 2131363397;
        public static int user_ranking_view_cell_rank = 2131363399;
        public static int user_ranking_view_cell_user_thumb = 2131363400;
        public static int user_ranking_view_cell_container = 2131363398;
        public static int title_label = 2131363344;
        public static int tabs = 2131363236;
        public static int view_pager = 2131363415;
        public static int bookmark_count_thumbnail = 2131362041;
        public static int like_count_thumbnail = 2131362528;
        public static int pv_count_thumbnail = 2131362902;
        public static int icon_container = 2131362450;
        public static int fl_adplaceholder = 2131362375;
        public static int teaser_title = 2131363258;
        public static int hint = 2131362431;
        public static int walk_through_pager = 2131363440;
        public static int walk_through_indicator = 2131363439;
        public static int walk_through_close_button = 2131363438;
        public static int coordinatorLayout = 2131362181;
        public static int cardview = 2131362082;
        public static int note_title = 2131362691;
        public static int cover = 2131362191;
        public static int tag_group = 2131363243;
        public static int item_title = 2131362480;
        public static int teaser_top_note_content_recycler_view = 2131363260;
        public static int progress_view = 2131362883;
        public static int whats_new_pager = 2131363449;
        public static int whats_new_indicator = 2131363448;
        public static int whats_new_close_button = 2131363446;
        public static int whats_new_contact_button = 2131363447;
        public static int whats_new_review_button = 2131363450;
        public static int hide_ad = 2131362425;
        public static int leave_group = 2131362517;
        public static int author_name = 2131361994;
        public static int hint_button = 2131362432;
        public static int hint_image = 2131362434;
        public static int note_thumbnail_container = 2131362690;
        public static int note_thumbnail = 2131362689;
        public static int teaser_top_note_content = 2131363259;
        public static int content_container = 2131362168;
        public static int center_progress = 2131362095;
        public static int author_tag = 2131361995;
        public static int hint_button_text = 2131362433;
        public static int explore_top_compose_view = 2131362356;
        public static int ad = 2131361937;
        public static int navigation = 2131362655;
        public static int ad_container = 2131361940;
        public static int app_bar_layout = 2131361986;
        public static int author_icon = 2131361993;
        public static int banners = 2131362013;
        public static int base_transparent_dummy1 = 2131362015;
        public static int base_transparent_dummy2 = 2131362016;
        public static int base_transparent_main_area = 2131362017;
        public static int base_transparent_main_area_wp = 2131362018;
        public static int base_transparent_progress = 2131362019;
        public static int cellTeaserNotebook = 2131362089;
        public static int close = 2131362128;
        public static int count_data_container = 2131362186;
        public static int message = 2131362604;
        public static int reload_btn_container = 2131362992;
        public static int reload_button = 2131362993;
        public static int reload_layout = 2131362994;
        public static int right_icon = 2131363023;
        public static int root = 2131363025;
        public static int search_bar = 2131363050;
        public static int search_container = 2131363053;
        public static int search_edit_text = 2131363055;
        public static int search_image_icon = 2131363076;
        public static int search_result_viewpager = 2131363080;
        public static int sent_mail_button = 2131363098;
        public static int sort = 2131363151;
        public static int sticky_popup_edit_text = 2131363193;
        public static int tag_error = 2131363242;
        public static int tags = 2131363255;
        public static int thumbnail_container = 2131363300;
        public static int toolbar_layout = 2131363356;
        public static int toolbar_menu_search = 2131363357;
    }

    public static final class integer {
        public static int explore_notebook_grid_span = 2131427340;

        private integer() {}
    }

    public static final class layout {
        public static int camera_shot = 2131558469;
        public static int camera_waiting = 2131558470;
        public static int list_item_main = 2131558594;
        public static int activity_user_ranking = 2131558443;
        public static int message_view_for_pro_notebook_coach_mark = 2131558659;
        public static int activity_image_correction = 2131558437;
        public static int activity_image_crop_selection = 2131558438;
        public static int activity_keywords = 2131558439;
        public static int activity_main = 2131558440;
        public static int activity_notebook_list = 2131558441;
        public static int admob_banner_container_layout = 2131558447;
        public static int base_transparent_activity = 2131558458;
        public static int camera_activity = 2131558468;
        public static int cell_explore_half_banner = 2131558471;
        public static int cell_explore_hot_keyword = 2131558472;
        public static int cell_explore_main_tab = 2131558473;
        public static int cell_explore_teaser_notebook_content = 2131558474;
        public static int cell_explore_textbook_unit = 2131558475;
        public static int coach_mark_hint_for_junior_high_school_student = 2131558480;
        public static int coach_mark_hint_for_qa = 2131558481;
        public static int coach_mark_hint_for_search_bar = 2131558482;
        public static int content_match_school_cell_for_grid = 2131558495;
        public static int content_public_cell_for_grid = 2131558497;
        public static int dialog_fragment_explore_school_years = 2131558521;
        public static int dialogfragment_explore_tab_order_settings = 2131558523;
        public static int explore_half_banner = 2131558540;
        public static int explore_notebook_ad_banner_grid_cell = 2131558541;
        public static int explore_ranking_section_layout = 2131558542;
        public static int explore_subject_filter_contents_cell = 2131558543;
        public static int explore_subject_hint_cell = 2131558544;
        public static int explore_subject_keywords_cell = 2131558545;
        public static int explore_subject_layout = 2131558546;
        public static int explore_subject_notebook_hint_banner = 2131558547;
        public static int explore_teaser_top_notebook_content = 2131558548;
        public static int explore_top_notebook_title = 2131558549;
        public static int fragment_explore_main = 2131558555;
        public static int fragment_explore_settings_dialog = 2131558556;
        public static int fragment_explore_top = 2131558557;
        public static int fragment_user_ranking_category = 2131558561;
        public static int how_to_create_notebook_cell_for_grid = 2131558564;
        public static int how_to_use_cell_for_grid = 2131558565;
        public static int launch_screen = 2131558587;
        public static int layout_explore_tab_order_settings_cell = 2131558590;
        public static int link_sticker_popup = 2131558592;
        public static int list_item_header = 2131558593;
        public static int list_simple_checkbox_row = 2131558595;
        public static int new_search_explore_notebook_result_list_cell_alt = 2131558690;
        public static int note_box_public_cell_for_grid = 2131558699;
        public static int notebook_recommend_layout = 2131558726;
        public static int notebook_share_group_cell_layout = 2131558727;
        public static int notebook_share_group_fragment = 2131558728;
        public static int ranking_more_cell = 2131558851;
        public static int recommended_notebook_layout = 2131558854;
        public static int search_explore_notebook_activity = 2131558860;
        public static int search_explore_notebook_list = 2131558861;
        public static int search_explore_notebook_result_list = 2131558862;
        public static int search_explore_notebook_result_tab = 2131558863;
        public static int search_hint = 2131558864;
        public static int search_note_box_result_list = 2131558865;
        public static int search_note_box_result_tab = 2131558866;
        public static int search_result_tab = 2131558868;
        public static int search_school_search_history = 2131558870;
        public static int sticky_popup = 2131558907;
        public static int user_ranking_view_cell = 2131558973;
        public static int walk_through_activity = 2131558983;
        public static int whats_new_activity = 2131558984;

        private layout() {}
    }

    public static final class menu {
        private menu() {}

        public static int bottom_navigation_menu = 2131623937;
        public static int bottom_navigation_menu_with_ad = 2131623938;
        public static int user_ranking_menu = 2131623954;
        public static int bottom_navigation_menu_with_school_search = 2131623939;
        public static int search_notebook_activity_menu = 2131623951;
    }

    public static final class string {
        private string() {}

        public static int notification_default_channel_id = 2131952604;
    }

    public static final class style {
        private style() {}

        public static int icon_button = 2132018059;
        public static int DarkTheme = 2132017430;
        public static int PlayerTheme = 2132017520;
        public static int PopupTheme = 2132017521;
        public static int AppBarOverlay = 2132017163;
        public static int Button_BlueOutline = 2132017409;
        public static int Button = 2132017405;
        public static int ToolbarTheme = 2132017841;
        public static int Choice = 2132017421;
        public static int SearchResultTabText = 2132017577;
        public static int SectionDivider = 2132017578;
        public static int text_form_error = 2132018062;
    }

    public static final class styleable {
        public static int[] TopMenuView = new int[] {
                R.attr.backgroundColor,
                R.attr.categoryTitle,
                R.attr.subText
        };
        public static int TopMenuView_backgroundColor = 0;
        public static int TopMenuView_categoryTitle = 1;
        public static int TopMenuView_subText = 2;
        public static int[] PublicTopSearchView = new int[] {
                android.R.attr.textColor,
                android.R.attr.textColorHint,
                android.R.attr.hint,
                android.R.attr.inputType,
                R.attr.searchBackIcon,
                R.attr.searchBackground,
                R.attr.searchCloseIcon,
                R.attr.searchSuggestionBackground
        };
        public static int PublicTopSearchView_android_textColor = 0;
        public static int PublicTopSearchView_android_textColorHint = 1;
        public static int PublicTopSearchView_android_hint = 2;
        public static int PublicTopSearchView_android_inputType = 3;
        public static int PublicTopSearchView_searchBackIcon = 4;
        public static int PublicTopSearchView_searchBackground = 5;
        public static int PublicTopSearchView_searchCloseIcon = 6;
        public static int PublicTopSearchView_searchSuggestionBackground = 7;
        public static int[] PromotionBanner = new int[] {
                R.attr.screen
        };
        public static int PromotionBanner_screen = 0;

        private styleable() {}
    }

    public static final class xml {
        public static int remote_config_defaults = 2132148234;
        public static int file_paths = 2132148227;

        private xml() {}
    }

}

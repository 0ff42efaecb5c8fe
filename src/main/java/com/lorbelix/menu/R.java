package com.lorbelix.menu;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int setting_check = 2130969570;
        public static int setting_title = 2130969571;
        public static int setting_type = 2130969572;

        private attr() {
        }
    }

    public static final class drawable {
        public static int menu_ic_contact_mail_grey500_24dp = 2131231307;
        public static int menu_ic_direct_message_grey500_24dp = 2131231308;
        public static int menu_ic_directions_run_grey500_24dp = 2131231309;
        public static int menu_ic_edit_grey500_24dp = 2131231310;
        public static int menu_ic_email_grey500_24dp = 2131231311;
        public static int menu_ic_help_grey500_24dp = 2131231312;
        public static int menu_ic_info_grey500_24dp = 2131231313;
        public static int menu_ic_notifications_grey500_24dp = 2131231314;
        public static int menu_ic_person_add_grey500_24dp = 2131231315;
        public static int menu_ic_person_grey500_24dp = 2131231316;
        public static int menu_ic_send_white_24dp = 2131231317;
        public static int menu_ic_sentiment_satisfied_grey500_24dp = 2131231318;
        public static int menu_ic_thumb_stub = 2131231319;
        public static int menu_main_button = 2131231320;
        public static int menu_qr_code_frame = 2131231321;

        private drawable() {
        }
    }

    public static final class id {
        public static int aboutContentsInformation = 2131361809;
        public static int aboutPersonalInformation = 2131361810;
        public static int accountDeleteFragment = 2131361846;
        public static int account_delete_nav_graph = 2131361847;
        public static int action_aboutContentsInformation_to_confirmAccountDeleteDialog = 2131361856;
        public static int action_accountDeleteFragment_to_aboutContentsInformation = 2131361857;
        public static int action_accountDeleteFragment_to_aboutPersonalInformation = 2131361858;
        public static int action_accountDeleteFragment_to_confirmAccountDeleteDialog = 2131361859;
        public static int action_confirmAccountDeleteDialog_to_byeByeFragment = 2131361872;
        public static int button_subscription_cancel = 2131362069;
        public static int byeByeFragment = 2131362070;
        public static int cancel = 2131362077;
        public static int close = 2131362128;
        public static int confirmAccountDeleteDialog = 2131362152;
        public static int container = 2131362157;
        public static int delete = 2131362217;
        public static int description1 = 2131362223;
        public static int description2 = 2131362224;
        public static int description3 = 2131362225;
        public static int description4 = 2131362226;
        public static int how_to_use_description_text = 2131362441;
        public static int label_expiration_date = 2131362508;
        public static int label_start_date = 2131362510;
        public static int list = 2131362545;
        public static int loading = 2131362549;
        public static int loading_indicator_layout = 2131362552;
        public static int mail_address_form_completion_button = 2131362555;
        public static int mail_address_form_email = 2131362556;
        public static int message = 2131362604;
        public static int my_qr_code = 2131362649;
        public static int nav_host_fragment = 2131362653;
        public static int negative = 2131362662;
        public static int news_notification_section_row1 = 2131362670;
        public static int point_history_content = 2131362785;
        public static int point_history_content_link = 2131362786;
        public static int point_history_created_at = 2131362787;
        public static int point_history_name = 2131362788;
        public static int point_history_point = 2131362789;
        public static int positive = 2131362795;
        public static int premium_notebook_button = 2131362803;
        public static int progress = 2131362877;
        public static int progress_bar = 2131362878;
        public static int progress_overlay = 2131362882;
        public static int qr_code_change_state = 2131362939;
        public static int qr_code_close_button = 2131362940;
        public static int qr_code_reader_change_state = 2131362941;
        public static int qr_code_reader_close_button = 2131362942;
        public static int qr_code_reader_preview = 2131362943;
        public static int qr_code_reader_progress_bar = 2131362944;
        public static int qr_code_reader_target = 2131362945;
        public static int qr_code_reader_target_wp = 2131362946;
        public static int recycler_view = 2131362981;
        public static int register_button = 2131362983;
        public static int reload_button = 2131362993;
        public static int row_checkbox = 2131363028;
        public static int row_title = 2131363030;
        public static int search_id_form_check_button = 2131363057;
        public static int search_id_form_input = 2131363058;
        public static int search_id_form_input_container = 2131363059;
        public static int search_id_form_loading_indicator = 2131363060;
        public static int search_id_form_register_button = 2131363061;
        public static int search_id_form_user_own_search_id = 2131363062;
        public static int search_id_permission_check_box = 2131363063;
        public static int search_id_permission_container = 2131363064;
        public static int search_id_registration_container = 2131363065;
        public static int search_id_top_description = 2131363066;
        public static int search_id_top_description_loading_indicator = 2131363067;
        public static int search_id_top_friend_add_button = 2131363068;
        public static int search_id_top_friend_add_button_loading_indicator = 2131363069;
        public static int search_id_top_friend_avatar = 2131363070;
        public static int search_id_top_friend_container = 2131363071;
        public static int search_id_top_friend_id = 2131363072;
        public static int search_id_top_friend_info_wp = 2131363073;
        public static int search_id_top_friend_name = 2131363074;
        public static int search_id_top_my_search_id = 2131363075;
        public static int section_checkbox = 2131363085;
        public static int section_title = 2131363086;
        public static int setting_notification_list = 2131363099;
        public static int sign_in_form_email = 2131363121;
        public static int sign_in_form_email_input_message = 2131363122;
        public static int sign_in_form_forgot_password = 2131363123;
        public static int sign_in_form_loading_indicator = 2131363124;
        public static int sign_in_form_password = 2131363125;
        public static int sign_in_form_password_input_message = 2131363126;
        public static int sign_in_form_submit_button = 2131363127;
        public static int sign_in_form_to_sign_up_link = 2131363128;
        public static int sign_in_form_to_sign_up_link_wp = 2131363129;
        public static int sign_up_form_email = 2131363131;
        public static int sign_up_form_loading_indicator = 2131363132;
        public static int sign_up_form_password = 2131363133;
        public static int sign_up_form_password_confirmation = 2131363134;
        public static int sign_up_form_submit_button = 2131363135;
        public static int sign_up_form_term_of_service = 2131363136;
        public static int subscription_expiration_date = 2131363220;
        public static int subscription_start_date = 2131363221;
        public static int support_mail_form_body = 2131363224;
        public static int support_mail_form_screen_send = 2131363225;
        public static int text_expiration_date = 2131363275;
        public static int text_start_date = 2131363280;
        public static int title = 2131363341;
        public static int toast_user_name = 2131363349;
        public static int toast_user_root = 2131363350;
        public static int toast_user_thumb = 2131363351;
        public static int toolbar = 2131363354;
        public static int toolbar_layout = 2131363356;
        public static int toolbar_menu_search = 2131363357;
        public static int violationReportFormFragment = 2131363423;
        public static int violation_report_form_description = 2131363425;
        public static int violation_report_form_nav_graph = 2131363426;
        public static int violation_report_form_send = 2131363427;
        public static int violation_report_form_type_select = 2131363428;
        public static int web_view = 2131363442;

        private id() {
        }
    }

    public static final class layout {
        public static int about_account = 2131558428;
        public static int about_contents_information = 2131558429;
        public static int about_personal_information = 2131558430;
        public static int account_delete = 2131558431;
        public static int account_delete_navigation_layout = 2131558432;
        public static int bye_bye_account_layout = 2131558467;
        public static int confirm_account_delete_dialog = 2131558494;
        public static int menu_activity_certified_author_apply = 2131558633;
        public static int menu_activity_certified_author_help = 2131558634;
        public static int menu_activity_point_history = 2131558635;
        public static int menu_activity_setting_notification = 2131558636;
        public static int menu_activity_subscription_plan = 2131558637;
        public static int menu_billing_cashable_points = 2131558638;
        public static int menu_holder_notification_setting_row = 2131558639;
        public static int menu_holder_notification_setting_section = 2131558640;
        public static int menu_mail_address_form = 2131558641;
        public static int menu_point_history_cell = 2131558642;
        public static int menu_qr_code = 2131558643;
        public static int menu_qr_code_reader = 2131558644;
        public static int menu_row_setting_notification = 2131558645;
        public static int menu_search_id_form = 2131558646;
        public static int menu_search_id_top = 2131558647;
        public static int menu_section_setting_notification = 2131558648;
        public static int menu_settings_menu_activity = 2131558649;
        public static int menu_sign_in_form = 2131558650;
        public static int menu_sign_up_form = 2131558651;
        public static int menu_support_mail_form = 2131558652;
        public static int menu_toast_user = 2131558653;
        public static int menu_violation_report_form = 2131558654;
        public static int menu_violation_report_form_navigation_layout = 2131558655;

        private layout() {
        }
    }

    public static final class menu {
        public static int search_friends_menu = 2131623950;

        private menu() {
        }
    }

    public static final class navigation {
        public static int account_delete_nav_graph = 2131755008;
        public static int violation_report_form_nav_graph = 2131755015;

        private navigation() {
        }
    }

    public static final class string {
        public static int advertise_contact = 2131951685;

        private string() {
        }
    }

    public static final class styleable {
        public static int SettingChoiceView_setting_check = 0;
        public static int SettingChoiceView_setting_title = 1;
        public static int SettingChoiceView_setting_type = 2;
        public static int[] SettingChoiceView = new int[]{2130969570, 2130969571, 2130969572};

        private styleable() {
        }
    }

    public static final class xml {
        public static int clear_menu_preference = 2132148224;
        public static int debug_menu_preference = 2132148226;
        public static int how_to_use_menu_preference = 2132148230;
        public static int preferences = 2132148233;
        public static int special_thanks_preference = 2132148235;

        private xml() {
        }
    }
}

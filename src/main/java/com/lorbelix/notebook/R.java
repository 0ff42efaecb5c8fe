package com.lorbelix.notebook;

public final class R {
    private R() {}

    public static final class color {

        public static int notebook_page_arrow_tint_selector = 0x7f06020c;

        private color() {}
    }

    public static final class dimen {

        public static int make_note_pages_height_margin = 0x7f0700e8;

        public static int make_note_pages_width_margin = 0x7f0700e9;

        private dimen() {}
    }

    public static final class drawable {

        public static int ic_add_image = 0x7f080137;

        public static int ic_baseline_check_24 = 0x7f080141;

        public static int ic_baseline_close_24 = 0x7f080143;

        public static int ic_baseline_keyboard_arrow_down_24 = 0x7f080148;

        public static int ic_baseline_keyboard_arrow_up_24 = 0x7f080149;

        public static int ic_chage_cover = 0x7f080159;

        public static int ic_cover_temp = 0x7f080166;

        public static int ic_edit_title = 0x7f08016d;

        public static int ic_gallery_images = 0x7f080173;

        public static int ic_list_add = 0x7f08017f;

        public static int ic_outline_comment_24 = 0x7f0801ea;

        public static int ic_page_delete_icon = 0x7f0801eb;

        public static int ic_pdf = 0x7f0801ec;

        public static int ic_seal_delete = 0x7f080203;

        public static int ic_seal_edit = 0x7f080204;

        public static int ic_seal_resize = 0x7f080205;

        public static int ic_sticker = 0x7f080213;

        public static int ic_swap_vert = 0x7f080217;

        public static int make_note_button_color_selector = 0x7f08023f;

        public static int make_note_thanks = 0x7f080240;

        public static int notebook_check_list_item_selector = 0x7f08026c;

        public static int outline_comments_disabled_24 = 0x7f080288;

        public static int simple_key_value_row_background = 0x7f080302;

        public static int sort_page_cell_drag_forground = 0x7f080304;

        private drawable() {}
    }

    public static final class id {

        public static int action_button_container = 0x7f0a004b;

        public static int action_chooseSubjectFragment_to_chooseTextBooksFragment = 0x7f0a004c;

        public static int action_chooseTextBooksFragment_to_chooseUnitsFragment = 0x7f0a004d;

        public static int action_chooseTextBooksFragment_to_makeNotebookInformationFragment = 0x7f0a004e;

        public static int action_chooseUnitsFragment_to_makeNotebookInformationFragment = 0x7f0a004f;

        public static int action_createNoteBoxFragment_to_detailNotebookFragment = 0x7f0a0053;

        public static int action_detailNotebookFragment_to_articleNotebookViewFragment = 0x7f0a0054;

        public static int action_detailNotebookFragment_to_blockFragment = 0x7f0a0055;

        public static int action_detailNotebookFragment_to_editNotebookFragment = 0x7f0a0056;

        public static int action_detailNotebookFragment_to_fullScreenPageFragment = 0x7f0a0057;

        public static int action_detailNotebookFragment_to_notebookEditMenuFragment = 0x7f0a0058;

        public static int action_detailNotebookFragment_to_notebookMenuFragment = 0x7f0a0059;

        public static int action_editNotebookConfirmDialog_to_detailNotebookFragment = 0x7f0a005b;

        public static int action_editNotebookFragment_to_chooseSubjectFragment = 0x7f0a005c;

        public static int action_editNotebookFragment_to_editNotebookConfirmDialog = 0x7f0a005d;

        public static int action_editNotebookFragment_to_keywordHintFragment = 0x7f0a005e;

        public static int action_editNotebookFragment_to_notebookDeleteConfirmDialog = 0x7f0a005f;

        public static int action_editNotebookFragment_to_notebookDescriptionHintFragment = 0x7f0a0060;

        public static int action_editNotebookFragment_to_relatedNotebooksFragment = 0x7f0a0061;

        public static int action_editNotebookFragment_to_shareNotebookSettingsFragment = 0x7f0a0062;

        public static int action_makeNotebookCoverBottomSheetMenuFragment2_to_chooseNotebookCoverFragment = 0x7f0a0065;

        public static int action_makeNotebookCoverBottomSheetMenuFragment2_to_permissionDeniedDialog = 0x7f0a0066;

        public static int action_makeNotebookCoverFragment_to_editSealFragment = 0x7f0a0067;

        public static int action_makeNotebookCoverFragment_to_makeNotebookCoverBottomSheetMenuFragment2 = 0x7f0a0068;

        public static int action_makeNotebookCoverFragment_to_makeNotebookPagesFragment = 0x7f0a0069;

        public static int action_makeNotebookInformationFragment_to_chooseCountryFragment = 0x7f0a006a;

        public static int action_makeNotebookInformationFragment_to_chooseGradeFragment = 0x7f0a006b;

        public static int action_makeNotebookInformationFragment_to_chooseSubjectFragment = 0x7f0a006c;

        public static int action_makeNotebookInformationFragment_to_chooseTextBooksFragment = 0x7f0a006d;

        public static int action_makeNotebookInformationFragment_to_chooseUnitsFragment = 0x7f0a006e;

        public static int action_makeNotebookInformationFragment_to_confirmDialog = 0x7f0a006f;

        public static int action_makeNotebookInformationFragment_to_keywordHintFragment = 0x7f0a0070;

        public static int action_makeNotebookInformationFragment_to_makeNotebookCoverFragment = 0x7f0a0071;

        public static int action_makeNotebookInformationFragment_to_notebookDescriptionHintFragment = 0x7f0a0072;

        public static int action_makeNotebookPagesBottomSheetMenuFragment_to_permissionDeniedDialog = 0x7f0a0073;

        public static int action_makeNotebookPagesFragment_to_deleteConfirmDialog = 0x7f0a0074;

        public static int action_makeNotebookPagesFragment_to_editSealFragment = 0x7f0a0075;

        public static int action_makeNotebookPagesFragment_to_makeNotebookPagesBottomSheetMenuFragment = 0x7f0a0076;

        public static int action_makeNotebookPagesFragment_to_publicNotebookSettings = 0x7f0a0077;

        public static int action_makeNotebookPagesFragment_to_sortPagesFragment = 0x7f0a0078;

        public static int action_noteBoxCloseConfirmDialog_to_noteBoxDetailFragment = 0x7f0a007e;

        public static int action_noteBoxDetailFragment_to_noteBoxEditFragment = 0x7f0a007f;

        public static int action_noteBoxEditFragment_to_noteBoxCloseConfirmDialog = 0x7f0a0080;

        public static int action_noteBoxEditFragment_to_noteBoxDeleteConfirmDialog = 0x7f0a0081;

        public static int action_noteBoxEditFragment_to_selectNoteTabFragment = 0x7f0a0082;

        public static int action_notebookEditMenuFragment_to_editNotebookFragment = 0x7f0a0083;

        public static int action_notebookEditMenuFragment_to_selectNoteBoxFragment = 0x7f0a0084;

        public static int action_notebookMenuFragment_to_selectNoteBoxFragment = 0x7f0a0085;

        public static int action_publicNotebookSettings_to_relatedNotebooksFragment = 0x7f0a0086;

        public static int action_publicNotebookSettings_to_relationshipDialogFragment = 0x7f0a0087;

        public static int action_publicNotebookSettings_to_thanksPageFragment = 0x7f0a0088;

        public static int action_selectNoteBoxFragment_to_createNoteBoxFragment = 0x7f0a0089;

        public static int action_selectNoteBoxFragment_to_detailNotebookFragment = 0x7f0a008a;

        public static int action_shareNotebookSettingsFragment_to_relationshipDialogFragment2 = 0x7f0a008b;

        public static int action_sortPagesFragment_to_makeNotebookPagesBottomSheetMenuFragment = 0x7f0a008c;

        public static int actions = 0x7f0a008f;

        public static int ad = 0x7f0a0091;

        public static int ad_container = 0x7f0a0094;

        public static int ad_image = 0x7f0a0095;

        public static int ad_video = 0x7f0a0097;

        public static int add = 0x7f0a0098;

        public static int add_comment = 0x7f0a0099;

        public static int add_cover = 0x7f0a009a;

        public static int add_notebook = 0x7f0a009e;

        public static int add_page = 0x7f0a00a0;

        public static int arrow = 0x7f0a00c4;

        public static int articleNotebookViewFragment = 0x7f0a00c5;

        public static int author_icon = 0x7f0a00c9;

        public static int author_name = 0x7f0a00ca;

        public static int badge = 0x7f0a00d1;

        public static int blockFragment = 0x7f0a00f3;

        public static int bookmark = 0x7f0a00f7;

        public static int border1 = 0x7f0a00fb;

        public static int border2 = 0x7f0a00fc;

        public static int bottom_app_bar = 0x7f0a00fe;

        public static int bottom_sheet = 0x7f0a0100;

        public static int button = 0x7f0a0110;

        public static int button_container = 0x7f0a0112;

        public static int camera = 0x7f0a0118;

        public static int cancel = 0x7f0a011d;

        public static int cardview = 0x7f0a0122;

        public static int cardview_container = 0x7f0a0123;

        public static int cell = 0x7f0a0127;

        public static int change = 0x7f0a0135;

        public static int check = 0x7f0a0136;

        public static int checkbox = 0x7f0a0137;

        public static int chooseCountryFragment = 0x7f0a013e;

        public static int chooseGradeFragment = 0x7f0a013f;

        public static int chooseNotebookCoverFragment = 0x7f0a0140;

        public static int chooseSubjectFragment = 0x7f0a0141;

        public static int chooseTextBooksFragment = 0x7f0a0142;

        public static int chooseUnitsFragment = 0x7f0a0143;

        public static int clear_ad = 0x7f0a0148;

        public static int close = 0x7f0a0150;

        public static int close_button = 0x7f0a0151;

        public static int close_icon = 0x7f0a0152;

        public static int color = 0x7f0a0157;

        public static int colors = 0x7f0a0158;

        public static int column = 0x7f0a0159;

        public static int comment = 0x7f0a015a;

        public static int comment_container = 0x7f0a015b;

        public static int comment_disable = 0x7f0a015d;

        public static int comment_images_viewer_close_button = 0x7f0a015e;

        public static int comment_images_viewer_counter = 0x7f0a015f;

        public static int comment_images_viewer_pager = 0x7f0a0160;

        public static int comment_images_viewer_share_button = 0x7f0a0161;

        public static int comment_sub_title = 0x7f0a0163;

        public static int comment_switch = 0x7f0a0164;

        public static int confirmDialog = 0x7f0a0169;

        public static int container = 0x7f0a016d;

        public static int content_author_area = 0x7f0a0172;

        public static int content_author_name = 0x7f0a0173;

        public static int content_author_thumb = 0x7f0a0174;

        public static int content_cell_comment_count = 0x7f0a0175;

        public static int content_cell_like_count = 0x7f0a0176;

        public static int content_cell_pv_count = 0x7f0a0177;

        public static int controller = 0x7f0a0183;

        public static int count = 0x7f0a0188;

        public static int country = 0x7f0a018c;

        public static int country_value = 0x7f0a018e;

        public static int cover = 0x7f0a018f;

        public static int createNoteBoxFragment = 0x7f0a0194;

        public static int delete = 0x7f0a01a9;

        public static int deleteConfirmDialog = 0x7f0a01aa;

        public static int description = 0x7f0a01ae;

        public static int detailNotebookFragment = 0x7f0a01b8;

        public static int detail_notebook = 0x7f0a01b9;

        public static int dialog_image = 0x7f0a01bb;

        public static int dialog_message = 0x7f0a01bc;

        public static int divider = 0x7f0a01c7;

        public static int divider_top = 0x7f0a01ca;

        public static int done = 0x7f0a01cb;

        public static int draft = 0x7f0a01cd;

        public static int edit = 0x7f0a01de;

        public static int editNotebookConfirmDialog = 0x7f0a01df;

        public static int editNotebookFragment = 0x7f0a01e0;

        public static int editSealFragment = 0x7f0a01e1;

        public static int edit_comment = 0x7f0a01e2;

        public static int edit_notebook_description = 0x7f0a01e3;

        public static int edit_notebook_description_container = 0x7f0a01e4;

        public static int edit_notebook_description_hint = 0x7f0a01e5;

        public static int edit_notebook_title = 0x7f0a01e6;

        public static int edit_notebook_title_hint = 0x7f0a01e7;

        public static int edit_permission_container = 0x7f0a01e8;

        public static int edit_permission_switch = 0x7f0a01e9;

        public static int edit_title = 0x7f0a01ec;

        public static int edit_title_value = 0x7f0a01ed;

        public static int empty_layout = 0x7f0a01f2;

        public static int empty_message = 0x7f0a01f3;

        public static int empty_title = 0x7f0a01f6;

        public static int estimated_upload_time_section = 0x7f0a01fe;

        public static int estimated_upload_time_title = 0x7f0a01ff;

        public static int floating_action_button = 0x7f0a024b;

        public static int fullScreenPageFragment = 0x7f0a0255;

        public static int gallery = 0x7f0a025a;

        public static int grade = 0x7f0a0261;

        public static int grade_label = 0x7f0a0263;

        public static int grade_value = 0x7f0a0265;

        public static int group_authors = 0x7f0a0269;

        public static int handle = 0x7f0a0272;

        public static int header = 0x7f0a0273;

        public static int hide_ad = 0x7f0a0279;

        public static int icon = 0x7f0a0291;

        public static int image = 0x7f0a0299;

        public static int image1 = 0x7f0a029a;

        public static int image2 = 0x7f0a029b;

        public static int image3 = 0x7f0a029c;

        public static int info = 0x7f0a02a5;

        public static int inviting_text = 0x7f0a02ac;

        public static int keywordHintFragment = 0x7f0a02b5;

        public static int keyword_hint = 0x7f0a02b7;

        public static int label = 0x7f0a02cb;

        public static int left_arrow = 0x7f0a02d8;

        public static int like = 0x7f0a02dc;

        public static int list = 0x7f0a02f1;

        public static int loading_image_view_image = 0x7f0a02f6;

        public static int loading_image_view_progress_bar = 0x7f0a02f7;

        public static int makeNotebookCoverBottomSheetMenuFragment2 = 0x7f0a0304;

        public static int makeNotebookCoverFragment = 0x7f0a0305;

        public static int makeNotebookInformationFragment = 0x7f0a0306;

        public static int makeNotebookPagesBottomSheetMenuFragment = 0x7f0a0307;

        public static int makeNotebookPagesFragment = 0x7f0a0308;

        public static int make_note_nav_graph = 0x7f0a0309;

        public static int menu = 0x7f0a0322;

        public static int menu_delete = 0x7f0a0324;

        public static int menu_edit = 0x7f0a0325;

        public static int menu_note_box = 0x7f0a0329;

        public static int menu_share = 0x7f0a032a;

        public static int message = 0x7f0a032c;

        public static int movie = 0x7f0a033b;

        public static int movie_play_icon = 0x7f0a033c;

        public static int name = 0x7f0a035a;

        public static int nav_host_fragment = 0x7f0a035d;

        public static int negative_space_delete = 0x7f0a0367;

        public static int nest_scrollview = 0x7f0a0368;

        public static int next = 0x7f0a036f;

        public static int noteBoxCloseConfirmDialog = 0x7f0a0376;

        public static int noteBoxDeleteConfirmDialog = 0x7f0a0377;

        public static int noteBoxDetailFragment = 0x7f0a0378;

        public static int noteBoxEditFragment = 0x7f0a0379;

        public static int note_box_description = 0x7f0a037a;

        public static int note_box_description_edit = 0x7f0a037b;

        public static int note_box_detail_nav_graph = 0x7f0a037c;

        public static int note_box_edit_nav = 0x7f0a037d;

        public static int note_box_title = 0x7f0a037e;

        public static int note_box_title_edit = 0x7f0a037f;

        public static int notebookDeleteConfirmDialog = 0x7f0a0384;

        public static int notebookDescriptionHintFragment = 0x7f0a0385;

        public static int notebookEditMenuFragment = 0x7f0a0386;

        public static int notebookMenuFragment = 0x7f0a0387;

        public static int notebook_comment_reactions_compose_view = 0x7f0a0388;

        public static int notebook_container = 0x7f0a0389;

        public static int notebook_count_layout = 0x7f0a038b;

        public static int notebook_detail_compose_view = 0x7f0a038d;

        public static int notebook_first_view_description = 0x7f0a038f;

        public static int notebook_loading = 0x7f0a0390;

        public static int notebook_nav_graph = 0x7f0a0391;

        public static int notebook_published_at = 0x7f0a0392;

        public static int notebook_select_sticker_character = 0x7f0a0393;

        public static int notebook_select_sticker_flash = 0x7f0a0394;

        public static int notebook_select_sticker_link = 0x7f0a0395;

        public static int notebook_select_sticker_marker = 0x7f0a0396;

        public static int notebook_select_sticker_simple = 0x7f0a0397;

        public static int notebook_select_sticker_sticky = 0x7f0a0398;

        public static int notebook_sticker_list = 0x7f0a0399;

        public static int notebook_sticker_list_wp = 0x7f0a039a;

        public static int notebook_tab_stickers_description = 0x7f0a039b;

        public static int notebook_tab_stickers_subbar = 0x7f0a039c;

        public static int notebook_title = 0x7f0a039e;

        public static int notebook_viewer_pager = 0x7f0a039f;

        public static int notebook_workspace_tags = 0x7f0a03a0;

        public static int notebooks_gallery = 0x7f0a03a1;

        public static int notebooks_gallery_layout = 0x7f0a03a2;

        public static int notebooks_pager = 0x7f0a03a3;

        public static int notebooks_recommend_layout = 0x7f0a03a4;

        public static int notebooks_summary_layout = 0x7f0a03a7;

        public static int opacity_title = 0x7f0a03b7;

        public static int original = 0x7f0a03b8;

        public static int page = 0x7f0a03c0;

        public static int page_counter = 0x7f0a03c3;

        public static int page_counter_container = 0x7f0a03c4;

        public static int page_edit_container = 0x7f0a03c5;

        public static int page_loading = 0x7f0a03c6;

        public static int pager = 0x7f0a03c7;

        public static int pages = 0x7f0a03c8;

        public static int pages_count_container = 0x7f0a03c9;

        public static int pdf_upload = 0x7f0a03d2;

        public static int permissionDeniedDialog = 0x7f0a03d6;

        public static int pin = 0x7f0a03dd;

        public static int popup_header_close_button = 0x7f0a03e7;

        public static int popup_header_title = 0x7f0a03e8;

        public static int popup_main_area = 0x7f0a03e9;

        public static int premium_container = 0x7f0a03f0;

        public static int premium_switch = 0x7f0a03f4;

        public static int profile_container = 0x7f0a0423;

        public static int profile_icon = 0x7f0a0431;

        public static int profile_name = 0x7f0a0433;

        public static int progress = 0x7f0a043d;

        public static int promotion_banners_container = 0x7f0a0444;

        public static int publicNotebookSettings = 0x7f0a044a;

        public static int public_settings = 0x7f0a044f;

        public static int public_settings_switch = 0x7f0a0450;

        public static int relatedNotebooksFragment = 0x7f0a04a8;

        public static int related_container = 0x7f0a04a9;

        public static int related_notebook_container = 0x7f0a04aa;

        public static int related_notebook_value = 0x7f0a04ab;

        public static int relationshipDialogFragment = 0x7f0a04ad;

        public static int relationshipDialogFragment2 = 0x7f0a04ae;

        public static int remove = 0x7f0a04b5;

        public static int right_arrow = 0x7f0a04ce;

        public static int root = 0x7f0a04d1;

        public static int row = 0x7f0a04d3;

        public static int save = 0x7f0a04d8;

        public static int scroll = 0x7f0a04e2;

        public static int seal = 0x7f0a04e7;

        public static int select = 0x7f0a0511;

        public static int selectNoteBoxFragment = 0x7f0a0512;

        public static int selectNoteTabFragment = 0x7f0a0513;

        public static int settings = 0x7f0a051c;

        public static int share = 0x7f0a051e;

        public static int shareNotebookSettingsFragment = 0x7f0a051f;

        public static int share_app_icon = 0x7f0a0520;

        public static int share_app_list = 0x7f0a0521;

        public static int share_app_loading_overlay = 0x7f0a0522;

        public static int share_app_name = 0x7f0a0523;

        public static int share_notebook_switch = 0x7f0a0526;

        public static int share_settings = 0x7f0a0528;

        public static int share_value = 0x7f0a0529;

        public static int show_notebook = 0x7f0a0530;

        public static int slider = 0x7f0a0547;

        public static int sortPagesFragment = 0x7f0a0550;

        public static int split_border = 0x7f0a055e;

        public static int state = 0x7f0a056b;

        public static int sticker = 0x7f0a0574;

        public static int sticker_description = 0x7f0a0575;

        public static int sticker_edit = 0x7f0a0576;

        public static int sticker_layer = 0x7f0a0577;

        public static int sticker_title = 0x7f0a0578;

        public static int study_talk_filter_menu = 0x7f0a0581;

        public static int style = 0x7f0a0584;

        public static int sub_title = 0x7f0a0585;

        public static int subject = 0x7f0a0586;

        public static int subject_label = 0x7f0a0587;

        public static int subject_value = 0x7f0a0588;

        public static int swap = 0x7f0a059b;

        public static int swipe_back = 0x7f0a059c;

        public static int tab = 0x7f0a059f;

        public static int tag_group = 0x7f0a05ab;

        public static int template = 0x7f0a05bd;

        public static int text = 0x7f0a05c2;

        public static int textbook = 0x7f0a05d5;

        public static int textbook_value = 0x7f0a05d6;

        public static int thanksPageFragment = 0x7f0a05de;

        public static int thumbnail = 0x7f0a05e0;

        public static int thumbnail1 = 0x7f0a05e1;

        public static int thumbnail2 = 0x7f0a05e2;

        public static int thumbnail3 = 0x7f0a05e3;

        public static int thumbnails = 0x7f0a05e5;

        public static int time = 0x7f0a05e6;

        public static int title = 0x7f0a060d;

        public static int title_seal = 0x7f0a0611;

        public static int title_style = 0x7f0a0612;

        public static int title_text = 0x7f0a0614;

        public static int toolbar = 0x7f0a061a;

        public static int toolbar_container = 0x7f0a061b;

        public static int toolbar_layout = 0x7f0a061c;

        public static int total_pages_count = 0x7f0a0623;

        public static int unit = 0x7f0a0632;

        public static int unit_value = 0x7f0a0634;

        public static int updated_at = 0x7f0a0638;

        public static int updated_at_value = 0x7f0a0639;

        public static int upload = 0x7f0a063a;

        public static int upload_estimated_one_minute = 0x7f0a063b;

        public static int upload_estimated_three_minute = 0x7f0a063c;

        public static int upload_estimated_two_minute = 0x7f0a063d;

        public static int user_icon = 0x7f0a0644;

        public static int video_ad_container = 0x7f0a0652;

        public static int violation_report = 0x7f0a0660;

        public static int web_view = 0x7f0a0672;

        private id() {}
    }

    public static final class layout {

        public static int article_notebook_view = 0x7f0d0031;

        public static int checked_simple_key_value_row = 0x7f0d004c;

        public static int choose_notebook_cover_cell_row = 0x7f0d004d;

        public static int choose_notebook_cover_layout = 0x7f0d004e;

        public static int create_note_box = 0x7f0d0062;

        public static int create_note_box_dialog = 0x7f0d0063;

        public static int detail_notebook_layout = 0x7f0d0078;

        public static int dialog_video_post_limit = 0x7f0d007a;

        public static int edit_notebook_confirm_dialog = 0x7f0d007c;

        public static int edit_notebook_layout = 0x7f0d007d;

        public static int edit_page_view = 0x7f0d007e;

        public static int edit_seal_layout = 0x7f0d007f;

        public static int full_screen_page_layout = 0x7f0d00a3;

        public static int image_picker_layout = 0x7f0d00a7;

        public static int make_note_choose_country = 0x7f0d00c7;

        public static int make_note_confirm_dialog = 0x7f0d00c8;

        public static int make_note_hint_dialog = 0x7f0d00c9;

        public static int make_note_info_layout = 0x7f0d00ca;

        public static int make_note_info_view = 0x7f0d00cb;

        public static int make_note_navigation_layout = 0x7f0d00cc;

        public static int make_note_section_header = 0x7f0d00cd;

        public static int make_note_thanks_page_layout = 0x7f0d00ce;

        public static int make_notebook_cover_bottom_sheet_menu_layout = 0x7f0d00cf;

        public static int make_notebook_cover_layout = 0x7f0d00d0;

        public static int make_notebook_pages_add_page_view = 0x7f0d00d1;

        public static int make_notebook_pages_layout = 0x7f0d00d2;

        public static int make_notebook_pages_page_view = 0x7f0d00d3;

        public static int movie_ad_player = 0x7f0d0104;

        public static int note_box_content = 0x7f0d0123;

        public static int note_box_content_cell = 0x7f0d0124;

        public static int note_box_content_empty_cell = 0x7f0d0125;

        public static int note_box_detail_header = 0x7f0d0126;

        public static int note_box_detail_layout = 0x7f0d0127;

        public static int note_box_edit_header_cell = 0x7f0d0128;

        public static int note_box_edit_layout = 0x7f0d0129;

        public static int note_box_layout = 0x7f0d012a;

        public static int notebook_action_page_layout = 0x7f0d012c;

        public static int notebook_activity_premium_notebook_help = 0x7f0d012d;

        public static int notebook_add_comment_layout = 0x7f0d012e;

        public static int notebook_add_page_layout = 0x7f0d0130;

        public static int notebook_comment_cell_layout = 0x7f0d0131;

        public static int notebook_comment_images_viewer_activity = 0x7f0d0132;

        public static int notebook_comment_list_fragment = 0x7f0d0133;

        public static int notebook_cover_cell_view = 0x7f0d0134;

        public static int notebook_detail_container_layout = 0x7f0d0135;

        public static int notebook_edit_menu_layout = 0x7f0d0136;

        public static int notebook_friends_share_cell = 0x7f0d0137;

        public static int notebook_fullscreen_page_ad = 0x7f0d0138;

        public static int notebook_gallery_cover_layout = 0x7f0d0139;

        public static int notebook_gallery_detail_add_layout = 0x7f0d013a;

        public static int notebook_gallery_detail_last_page_layout = 0x7f0d013b;

        public static int notebook_gallery_detail_last_page_layout_clear_ad = 0x7f0d013c;

        public static int notebook_gallery_detail_last_page_layout_clear_video_ad = 0x7f0d013d;

        public static int notebook_gallery_detail_layout = 0x7f0d013e;

        public static int notebook_gallery_layout = 0x7f0d013f;

        public static int notebook_loading_scale_image_view = 0x7f0d0140;

        public static int notebook_menu_layout = 0x7f0d0141;

        public static int notebook_navigation_layout = 0x7f0d0144;

        public static int notebook_page_layout = 0x7f0d0145;

        public static int notebook_tab_sticker_controller_view = 0x7f0d0149;

        public static int notebook_tab_title_seal_controller_view = 0x7f0d014a;

        public static int popup_container = 0x7f0d0167;

        public static int popup_header = 0x7f0d0168;

        public static int public_notebook_settings_layout = 0x7f0d01a4;

        public static int public_notebook_settings_public_cell = 0x7f0d01a5;

        public static int public_notebook_settings_share_cell = 0x7f0d01a6;

        public static int public_notebook_settings_terms_of_service_cell = 0x7f0d01a7;

        public static int public_notebooks_settings_section_title = 0x7f0d01a8;

        public static int related_notebooks_cell = 0x7f0d01c8;

        public static int related_notebooks_layout = 0x7f0d01c9;

        public static int seal_cell = 0x7f0d01cb;

        public static int select_note_box_layout = 0x7f0d01dd;

        public static int select_note_list_layout = 0x7f0d01de;

        public static int select_note_tab_layout = 0x7f0d01df;

        public static int share_app_cell = 0x7f0d01e4;

        public static int share_notebook_settings_layout = 0x7f0d01e5;

        public static int share_popup = 0x7f0d01e6;

        public static int simple_key_value_row = 0x7f0d01e7;

        public static int sort_page_add_cell = 0x7f0d01e9;

        public static int sort_page_cell = 0x7f0d01ea;

        public static int sort_pages_layout = 0x7f0d01eb;

        public static int sticker_view = 0x7f0d01f9;

        public static int sticker_view_cell = 0x7f0d01fa;

        public static int title_style_color_view_cell = 0x7f0d0234;

        public static int title_style_view_cell = 0x7f0d0235;

        public static int title_text_view_cell = 0x7f0d0236;

        private layout() {}
    }

    public static final class menu {

        public static int article_notebook_toolbar_menu = 0x7f0e0000;

        public static int detail_notebook_bottom_app_menu = 0x7f0e0005;

        public static int detail_notebook_toolbar_menu = 0x7f0e0006;

        public static int make_note_info_options_menu = 0x7f0e000a;

        public static int make_note_units_options_menu = 0x7f0e000b;

        public static int note_box_options_menu = 0x7f0e000c;

        private menu() {}
    }

    public static final class navigation {

        public static int make_note_nav_graph = 0x7f100003;

        public static int note_box_nav_graph = 0x7f100004;

        public static int notebook_nav_graph = 0x7f100005;

        private navigation() {}
    }

    public static final class style {

        public static int counterOverflowText = 0x7f140386;

        private style() {}
    }
}

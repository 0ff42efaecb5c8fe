package com.lorbelix.billing;

public final class R {

    private R() {
    }

    public static final class drawable {
        public static int ic_balloon = 2131231040;
        public static int ic_baseline_expand_more_24 = 2131231045;
        public static int ic_check = 2131231069;
        public static int ic_dot_line = 2131231084;
        public static int ic_no_ad = 2131231134;
        public static int ic_notelist = 2131231201;
        public static int ic_pickup_qa = 2131231216;
        public static int ic_premimu_note = 2131231221;
        public static int ic_premium_promotion_header = 2131231222;
        public static int ic_stars = 2131231247;
        public static int pricing_plan_cell_background = 2131231382;

        private drawable() {
        }
    }

    public static final class id {
        public static int ad_once_button = 2131361942;
        public static int billingGuidanceFragment = 2131362032;
        public static int billing_nav_graph = 2131362033;
        public static int close = 2131362128;
        public static int container = 2131362157;
        public static int description = 2131362222;
        public static int description1 = 2131362223;
        public static int description2 = 2131362224;
        public static int description3 = 2131362225;
        public static int description4 = 2131362226;
        public static int half_year = 2131362417;
        public static int header_sub_title_1 = 2131362420;
        public static int header_sub_title_2 = 2131362421;
        public static int header_sub_title_3 = 2131362422;
        public static int header_sub_title_4 = 2131362423;
        public static int icon = 2131362449;
        public static int legal_notice_link = 2131362522;
        public static int limited_time = 2131362535;
        public static int month = 2131362611;
        public static int nav_host_fragment = 2131362653;
        public static int per_month = 2131362772;
        public static int price_plan_container = 2131362806;
        public static int price_plan_title = 2131362807;
        public static int pricing_plan = 2131362808;
        public static int pricing_plan_title = 2131362809;
        public static int progress_bar = 2131362878;
        public static int progress_overlay = 2131362882;
        public static int recommend_tag = 2131362976;
        public static int scroll = 2131363042;
        public static int strike = 2131363198;
        public static int sub_title = 2131363205;
        public static int subscribe = 2131363212;
        public static int subscribe_premium = 2131363213;
        public static int subscribe_premium_ad = 2131363214;
        public static int subscribe_premium_button = 2131363215;
        public static int subscribe_premium_button_ad = 2131363216;
        public static int subscribe_view_bottom = 2131363217;
        public static int subscribe_view_top = 2131363218;
        public static int three_months = 2131363295;
        public static int title = 2131363341;
        public static int title1 = 2131363342;
        public static int toolbar = 2131363354;
        public static int toolbar_layout = 2131363356;
        public static int value = 2131363403;
        public static int value_sub_title = 2131363405;
        public static int warning_free_trial = 2131363441;
        public static int what_is_premium = 2131363444;
        public static int what_is_premium_for_premium_ad_dialog = 2131363445;
        public static int year = 2131363461;

        private id() {
        }
    }

    public static final class layout {
        public static int billing_guidance_description_view = 2131558460;
        public static int billing_guidance_icon_text = 2131558461;
        public static int billing_guidance_layout = 2131558462;
        public static int billing_guidance_navigation_layout = 2131558463;
        public static int billing_guidance_subscribe_view = 2131558464;
        public static int choose_pricing_plan_dialog = 2131558479;
        public static int premium_promotion_dialog = 2131558777;
        public static int pricing_plan_cardview_cell = 2131558778;
        public static int pricing_plan_cell = 2131558779;

        private layout() {
        }
    }

    public static final class navigation {
        public static int billing_nav_graph = 2131755010;

        private navigation() {
        }
    }
}

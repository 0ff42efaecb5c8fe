package com.lorbelix.meets;

public final class R {
    private R() {
    }

    public static final class id {
        public static int cancel = 0x7f0a011d;
        public static int container = 0x7f0a016d;
        public static int coordinator_layout = 0x7f0a0186;
        public static int list = 0x7f0a02f1;
        public static int name = 0x7f0a035a;
        public static int progress = 0x7f0a043d;
        public static int progress_bar = 0x7f0a043e;
        public static int purpose = 0x7f0a0454;
        public static int thumbnail = 0x7f0a05e0;
        public static int toolbar = 0x7f0a061a;
        public static int toolbar_layout = 0x7f0a061c;
        public static int web_view = 0x7f0a0672;

        private id() {
        }
    }

    public static final class layout {
        public static int meets_direct_message_purposes = 0x7f0d00e3;
        public static int meets_direct_message_purpuse = 0x7f0d00e4;
        public static int meets_form_layout = 0x7f0d00e5;
        public static int meets_school_cell = 0x7f0d00e6;
        public static int meets_school_list_layout = 0x7f0d00e7;
        public static int meets_school_list_screen = 0x7f0d00e8;

        private layout() {
        }
    }
}

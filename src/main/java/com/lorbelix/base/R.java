package com.lorbelix.base;

public final class R {

    private R() {
    }

    public static final class string {
        public static int cognito_identity_pool_id = 2131951860;
        public static int scheme = 2131952865;
        public static int web_service_api_version = 2131953199;
        public static int web_service_base_url = 2131953200;

        private string() {
        }
    }
}

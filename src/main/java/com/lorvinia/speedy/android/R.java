package com.lorvinia.speedy.android;

public final class R {
  private R() {}

  public static final class string {
    public static int admob_app_id = 0x7f130044;

    public static int app_name = 0x7f130050;

    public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f1300f5;

    public static int default_web_client_id = 0x7f13014d;

    public static int firebase_database_url = 0x7f1301ea;

    public static int gcm_defaultSenderId = 0x7f13020f;

    public static int google_api_key = 0x7f130211;

    public static int google_app_id = 0x7f130212;

    public static int google_crash_reporting_api_key = 0x7f130213;

    public static int google_storage_bucket = 0x7f130214;

    public static int project_id = 0x7f130468;

    private string() {}
  }
}

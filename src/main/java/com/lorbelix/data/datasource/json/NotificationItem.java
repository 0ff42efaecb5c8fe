/*
 * Pairs a key with an enabled flag; the key is fixed once built, and only code in this package can
 * construct one.
 */
package com.lorbelix.data.datasource.json;

public class NotificationItem {
  private String mKey;
  private boolean mEnabled;

  NotificationItem(String key, boolean value) {
    mKey = key;
    mEnabled = value;
  }

  public String getKey() {
    return mKey;
  }

  public boolean isEnabled() {
    return mEnabled;
  }

  public void setEnabled(boolean enabled) {
    this.mEnabled = enabled;
  }
}

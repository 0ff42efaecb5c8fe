// Stand-in for the Google Mobile Ads SDK v20+ API (play-services-ads-api, not served by any
// registry): the error handed to ad callbacks.
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "AdError " + code + ": " + message;
    }
}

// Stand-in for the Google Mobile Ads SDK v20+ API (play-services-ads-api, not served by any
// registry): the error handed to a failed ad load.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}

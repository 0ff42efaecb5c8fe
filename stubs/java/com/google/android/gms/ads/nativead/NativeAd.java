// Stand-in for the Google Mobile Ads SDK v20+ API (play-services-ads-api, not served by any
// registry): a loaded native ad's assets.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public abstract String getHeadline();
}

/*
 * Extension on AdRequest.Builder that attaches a fixed Vpon extras bundle for VpadnAdapter. Native
 * ads get it as custom-event extras and other ads as network extras, and the same builder is
 * returned for chaining.
 */
package com.lorbelix.base

import android.os.Bundle
import com.google.android.gms.ads.AdRequest
import com.vpadn.mediation.VpadnAdapter
import kotlin.jvm.JvmStatic

object AdMobExtensions {
    @JvmStatic
    fun AdRequest.Builder.composeVpon(isNativeAd: Boolean = false): AdRequest.Builder {
        val extras = Bundle()
        val contentData = hashMapOf<String, Any>("key1" to "Vpon", "key2" to 1.2, "key3" to true)
        extras.putSerializable("contentData", contentData)
        extras.putSerializable("contentURL", "https://www.vpon.com/zh-hant/")
        if (isNativeAd) {
            addCustomEventExtrasBundle(VpadnAdapter::class.java, extras)
        } else {
            addNetworkExtrasBundle(VpadnAdapter::class.java, extras)
        }
        return this
    }
}

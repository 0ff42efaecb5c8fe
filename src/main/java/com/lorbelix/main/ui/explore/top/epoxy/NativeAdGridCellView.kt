/*
 * A grid cell that hosts a native ad. Each call to setAd inflates a new NativeAdView, registers
 * its headline and media views, attaches the ad, and then replaces whatever the placeholder held
 * before.
 */
package com.lorbelix.main.ui.explore.top.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.velvevo.common.ui.R
import com.lorbelix.common.domain.entity.NotebookItem
import com.lorbelix.legacy.databinding.ExploreNotebookAdBannerGridCellBinding
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

class NativeAdGridCellView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding =
        ExploreNotebookAdBannerGridCellBinding.inflate(LayoutInflater.from(context), this, true)

    fun setAd(ad: NotebookItem.AdMobBanner) {
        val adView =
            LayoutInflater.from(context).inflate(R.layout.ad_banner_grid_cell, null) as NativeAdView
        populateUnifiedNativeAdView(ad.ad, adView)

        // Clearing the placeholder first means rebinding never stacks ad views: exactly one stays
        // in it.
        binding.flAdplaceholder.removeAllViews()
        binding.flAdplaceholder.addView(adView)
    }

    private fun populateUnifiedNativeAdView(nativeAd: NativeAd, adView: NativeAdView) {
        // The headline id comes from the legacy module's R, while the image id comes from the
        // common UI module's R.
        val headline = adView.findViewById<TextView>(com.lorbelix.legacy.R.id.title)
        val mediaView = adView.findViewById<View>(R.id.image) as MediaView

        adView.mediaView = mediaView
        adView.headlineView = headline

        (adView.headlineView as TextView)
            .text = nativeAd.headline
        adView.mediaView.setImageScaleType(ImageView.ScaleType.FIT_CENTER)
        // The ad is attached last, after the asset views have been registered. Attaching it
        // earlier would leave those views unregistered at the moment the ad is set.
        adView.nativeAd = nativeAd
    }
}

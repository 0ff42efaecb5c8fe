/*
 * A frame view that inflates a banner layout into itself and passes a Banner on to the inner
 * banner widget.
 */
package com.lorbelix.main.ui.explore.top.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lorbelix.base.analytics.advertizement.Screen
import com.lorbelix.common.domain.entity.Banner
import com.lorbelix.legacy.databinding.BannerViewBinding

class EpoxyBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding = BannerViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setBanner(banner: Banner) {
        // Every banner is initialized with a fixed first argument of 0 and Screen.TopTab, whatever
        // Banner is passed.
        binding.banner.initialize(0, Screen.TopTab, banner)
    }
}

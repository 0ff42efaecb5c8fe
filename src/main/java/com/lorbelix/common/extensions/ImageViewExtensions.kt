package com.lorbelix.common.extensions

import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide

/**
 * Loads the image at url into the view, showing the placeholder until it is in (and in its place
 * when there is no url).
 */
@BindingAdapter("imageUrl", "placeholder")
fun ImageView.loadImage(url: String?, @DrawableRes placeholder: Int) {
    Glide.with(this)
        .load(url)
        .placeholder(placeholder)
        .into(this)
}

/*
 * Loads an image into an ImageView with Picasso, treating the source as a local file path unless
 * it starts with an http or https scheme. By default it applies a TopRoundedTransform.
 */
package com.lorvinia.speedy.android.ui;

import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;
import java.util.regex.Pattern;

public class PicassoHolder {

    public static final String SCHEME ="^http?:|^https?:";

    public static void loadImage(ImageView imageView, String imageSource) {
        loadImage(imageView, imageSource, true);
    }

    public static void loadImage(ImageView imageView, String imageSource, boolean useTransform) {
        RequestCreator requestCreator;
        // A path such as /data/img.png is loaded as a File; a string starting with http: or
        // https:, and a null source, go to the String overload.
        if (imageSource != null && !Pattern.compile(SCHEME).matcher(imageSource).find()) {
            File file = new File(imageSource);
            requestCreator = Picasso.with(imageView.getContext()).load(file);
        } else {
            requestCreator = Picasso.with(imageView.getContext()).load(imageSource);
        }
        if (useTransform) {
            requestCreator.transform(new TopRoundedTransform(4, 0)).into(imageView);
        } else {
            requestCreator.into(imageView);
        }
    }
}

package com.lorbelix.common;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

/**
 * The entry point for interacting with Glide for the app (Glide's generated API). Glide builds its
 * request managers as GlideRequests through com.bumptech.glide.GeneratedAppGlideModuleImpl.
 */
public final class GlideApp {
  private GlideApp() {
  }

  @NonNull
  public static GlideRequests with(@NonNull Context context) {
    return (GlideRequests) Glide.with(context);
  }

  @NonNull
  public static GlideRequests with(@NonNull View view) {
    return (GlideRequests) Glide.with(view);
  }
}

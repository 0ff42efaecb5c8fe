package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Set;

/**
 * Generated code of the app's Glide module: Glide finds it by name and builds its request managers
 * with GeneratedRequestManagerFactory, so that GlideApp.with returns GlideRequests. The app's own
 * AppGlideModule is not in the tree, so there are no options or components to pass on; the
 * manifest's modules are still parsed.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  public GeneratedAppGlideModuleImpl(Context context) {
  }

  @Override
  @NonNull
  public Set<Class<?>> getExcludedModuleClasses() {
    return Collections.emptySet();
  }

  @Override
  @NonNull
  GeneratedRequestManagerFactory getRequestManagerFactory() {
    return new GeneratedRequestManagerFactory();
  }
}

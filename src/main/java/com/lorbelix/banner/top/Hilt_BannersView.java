/*
 * Abstract FrameLayout base for BannersView that injects the view's dependencies as soon as any of
 * its four constructors finishes the superclass setup. inject looks up the Hilt component through
 * a lazily created ViewComponentManager and casts it to the BannersView injector interface. It
 * then asks that injector to fill this view's fields, and a flag keeps this from running twice.
 */
package com.lorbelix.banner.top;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BannersView extends FrameLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected = false;

  Hilt_BannersView(Context context) {
    super(context);
    inject();
  }

  Hilt_BannersView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_BannersView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    inject();
  }

  Hilt_BannersView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, true);
  }

  @Override
  public final ViewComponentManager componentManager() {
    // The manager is built on first use, which is normally the inject call made from the
    // constructor.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so any repeated call, including one from a subclass,
      // returns at once.
      injected = true;
      BannersView_GeneratedInjector injector = ((BannersView_GeneratedInjector) (generatedComponent()));
      BannersView view = UnsafeCasts.unsafeCast(this);
      injector.injectBannersView(view);
    }
  }
}

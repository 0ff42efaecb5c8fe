/*
 * Abstract ConstraintLayout base for BannerView that injects its dependencies right after
 * whichever of its four constructors runs. inject fetches the Hilt component from a
 * ViewComponentManager built on first use and casts it to the BannerView injector interface. The
 * injector then fills this object's fields, and the injected flag turns any later call into a
 * no-op.
 */
package com.lorbelix.banner.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BannerView extends ConstraintLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected = false;

  Hilt_BannerView(Context context) {
    super(context);
    inject();
  }

  Hilt_BannerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_BannerView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    inject();
  }

  Hilt_BannerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    // This goes through componentManager, which creates the manager if needed, so it never reads a
    // null manager even before inject has run.
    return componentManager().generatedComponent();
  }

  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, true);
  }

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injector call, so a second call returns at once.
      injected = true;
      BannerView_GeneratedInjector injector = ((BannerView_GeneratedInjector) (generatedComponent()));
      BannerView view = UnsafeCasts.unsafeCast(this);
      injector.injectBannerView(view);
    }
  }
}

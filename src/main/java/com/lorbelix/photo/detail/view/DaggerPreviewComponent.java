/*
 * Builds the preview screen's object graph from a CoreComponent plus four per-screen values
 * captured once at creation. The static factory() hands out a Factory whose create null-checks
 * every argument and stores them in the private constructor. Each inject call then assembles a
 * PreviewPagerViewModel.Factory from those stored values and a LocalPhotoRepository built on the
 * core component's application context, and assigns it to the target. Nothing is cached, so every
 * injection gets a new factory and a new repository.
 */
package com.lorbelix.photo.detail.view;

import android.net.Uri;

import com.lorbelix.base.di.CoreComponent;
import com.lorbelix.photo.entity.Album;
import com.lorbelix.photo.repository.LocalPhotoRepository;

import dagger.internal.Preconditions;

import java.util.List;

public final class DaggerPreviewComponent implements PreviewComponent {
  private final CoreComponent coreComponent;

  /**
   * Points at this same instance, so calls made through it reach this component's own provision
   * methods.
   */
  private final DaggerPreviewComponent previewComponent = this;

  /**
   * Filled from the primitive int parameter of create, so it is always non-null.
   */
  private final Integer limit;

  private final Uri defaultDisplayUri;

  private final Album album;

  private final List<? extends Uri> selectedItems;

  private DaggerPreviewComponent(CoreComponent coreComponentParam, Uri defaultDisplayUriParam,
      Integer limitParam, Album albumParam, List<? extends Uri> selectedItemsParam) {
    this.limit = limitParam;
    this.defaultDisplayUri = defaultDisplayUriParam;
    this.album = albumParam;
    this.selectedItems = selectedItemsParam;
    this.coreComponent = coreComponentParam;

  }

  public static PreviewComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Throws NullPointerException if the core component returns a null application context, rather
   * than passing null into the repository.
   */
  private LocalPhotoRepository localPhotoRepository() {
    return new LocalPhotoRepository(Preconditions.checkNotNullFromComponent(coreComponent.applicationContext()));
  }

  /**
   * Called once per injection, so the activity and a fragment injected from the same component
   * hold distinct factories backed by distinct repositories.
   */
  private PreviewPagerViewModel.Factory previewPagerViewModelFactory() {
    return new PreviewPagerViewModel.Factory(limit, defaultDisplayUri, album, selectedItems, localPhotoRepository());
  }

  @Override
  public void inject(PreviewPagerActivity target) {
    injectPreviewPagerActivity(target);
  }

  @Override
  public void inject(PreviewFragment target) {
    injectPreviewFragment(target);
  }

  private PreviewPagerActivity injectPreviewPagerActivity(PreviewPagerActivity instance) {
    PreviewPagerActivity_MembersInjector.injectViewModelFactory(instance, previewComponent.previewPagerViewModelFactory());
    return instance;
  }

  private PreviewFragment injectPreviewFragment(PreviewFragment instance) {
    PreviewFragment_MembersInjector.injectViewModelFactory(instance, previewComponent.previewPagerViewModelFactory());
    return instance;
  }

  private static final class Factory implements PreviewComponent.Factory {
    @Override
    public PreviewComponent create(CoreComponent coreComponent, Uri defaultDisplayUri, int limit,
        Album album, List<? extends Uri> selectedItems) {
      // Any null argument fails here, before construction, so later injections can rely on all
      // stored values being present.
      Preconditions.checkNotNull(coreComponent);
      Preconditions.checkNotNull(defaultDisplayUri);
      Preconditions.checkNotNull(limit);
      Preconditions.checkNotNull(album);
      Preconditions.checkNotNull(selectedItems);
      return new DaggerPreviewComponent(coreComponent, defaultDisplayUri, limit, album, selectedItems);
    }
  }
}

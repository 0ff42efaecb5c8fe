/*
 * Wires PlayerActivity from objects exposed by a CoreComponent. The Builder must receive a
 * non-null CoreComponent before build. initialize then wraps the core's simpleCache and
 * applicationContext methods in providers and feeds them to the data source factory provider,
 * which DoubleCheck turns into one shared instance per component. inject builds a new
 * MediaSourceProvider around that shared DataSource.Factory and sets it on the activity. Every
 * injected activity therefore gets its own MediaSourceProvider but the same factory.
 */
package com.lorbelix.video.di;

import android.content.Context;

import com.lorbelix.base.di.CoreComponent;
import com.lorbelix.video.MediaSourceProvider;
import com.lorbelix.video.PlayerActivity;
import com.lorbelix.video.PlayerActivity_MembersInjector;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPlayerComponent implements PlayerComponent {
  private Provider<SimpleCache> simpleCacheProvider;

  private Provider<Context> applicationContextProvider;

  private Provider<DataSource.Factory> provideDataSourceFactoryProvider;

  private final DaggerPlayerComponent playerComponent = this;

  private DaggerPlayerComponent(CoreComponent coreComponentParam) {

    initialize(coreComponentParam);

  }

  public static PlayerComponent.Builder builder() {
    return new Builder();
  }

  private MediaSourceProvider mediaSourceProvider() {
    // A new MediaSourceProvider per call; only the DataSource.Factory passed in is shared across
    // calls.
    return new MediaSourceProvider(provideDataSourceFactoryProvider.get());
  }

  private void initialize(final CoreComponent coreComponentParam) {
    this.simpleCacheProvider = new com_lorbelix_base_di_CoreComponent_simpleCache(coreComponentParam);
    this.applicationContextProvider = new com_lorbelix_base_di_CoreComponent_applicationContext(coreComponentParam);
    // DoubleCheck keeps the first result, so the core component's SimpleCache and Context are read
    // only when the factory is first needed, and only once.
    this.provideDataSourceFactoryProvider = DoubleCheck.provider(PlayerModule_ProvideDataSourceFactoryFactory.create(simpleCacheProvider, applicationContextProvider));
  }

  @Override
  public void inject(PlayerActivity playerActivity) {
    injectPlayerActivity(playerActivity);
  }

  private PlayerActivity injectPlayerActivity(PlayerActivity instance) {
    // Only the media source provider member is set on the activity here.
    PlayerActivity_MembersInjector.injectMediaSourceProvider(instance, mediaSourceProvider());
    return instance;
  }

  private static final class Builder implements PlayerComponent.Builder {
    private CoreComponent coreComponent;

    @Override
    public Builder coreComponent(CoreComponent coreComponent) {
      // A null argument fails right away here rather than later at build.
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    @Override
    public PlayerComponent build() {
      // Throws if coreComponent was never set, so build cannot yield a component without its core.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new DaggerPlayerComponent(coreComponent);
    }
  }

  private static final class com_lorbelix_base_di_CoreComponent_applicationContext implements Provider<Context> {
    private final CoreComponent coreComponent;

    com_lorbelix_base_di_CoreComponent_applicationContext(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Context get() {
      // A null from the core component throws here instead of being passed on to the data source
      // factory.
      return Preconditions.checkNotNullFromComponent(coreComponent.applicationContext());
    }
  }

  private static final class com_lorbelix_base_di_CoreComponent_simpleCache implements Provider<SimpleCache> {
    private final CoreComponent coreComponent;

    com_lorbelix_base_di_CoreComponent_simpleCache(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public SimpleCache get() {
      // Same null rule as the context provider; the cache is fetched from the core component each
      // time get is called.
      return Preconditions.checkNotNullFromComponent(coreComponent.simpleCache());
    }
  }
}

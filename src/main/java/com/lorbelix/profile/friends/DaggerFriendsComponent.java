/*
 * Wires the friends screen: a Factory checks a CoreComponent and a Screen for null and builds this
 * component, whose inject method fills a FriendsFragment with a presenter and three routers. The
 * presenter is assembled bottom-up on each injection: remote stores feed repositories,
 * repositories feed the GetFriendsUseCase, Follow and Unfollow use cases, and those plus the
 * application context and screen feed FriendsPresenter. Shared objects such as Retrofit, the
 * executors and the routers come from the CoreComponent; nothing built here is cached, so each
 * call to a private builder makes new objects.
 */
package com.lorbelix.profile.friends;

import com.lorbelix.base.di.CoreComponent;
import com.lorbelix.profile.data.AccountDataRepository;
import com.lorbelix.profile.data.ProfileDataRepository;
import com.lorbelix.profile.data.datastore.CacheProfileDataStore;
import com.lorbelix.profile.data.datastore.RemoteProfileDataStore;
import com.lorbelix.profile.data.datastore.account.RemoteAccountDataStore;
import com.lorbelix.profile.domain.usecase.Follow;
import com.lorbelix.profile.domain.usecase.GetFriendsUseCase;
import com.lorbelix.profile.domain.usecase.Unfollow;

import dagger.internal.Preconditions;

public final class DaggerFriendsComponent implements FriendsComponent {
  private final CoreComponent coreComponent;

  private final Screen screen;

  private final DaggerFriendsComponent friendsComponent = this;

  private DaggerFriendsComponent(CoreComponent coreComponentParam, Screen screenParam) {
    this.coreComponent = coreComponentParam;
    this.screen = screenParam;
  }

  public static FriendsComponent.Factory factory() {
    return new Factory();
  }

  private RemoteAccountDataStore remoteAccountDataStore() {
    // Each core dependency passes through checkNotNullFromComponent, so a null returned by
    // CoreComponent fails here at construction rather than later inside the data store.
    return new RemoteAccountDataStore(Preconditions.checkNotNullFromComponent(coreComponent.applicationContext()), Preconditions.checkNotNullFromComponent(coreComponent.retrofit()));
  }

  private AccountDataRepository accountDataRepository() {
    return new AccountDataRepository(Preconditions.checkNotNullFromComponent(coreComponent.applicationContext()), remoteAccountDataStore());
  }

  private GetFriendsUseCase getFriendsUseCase() {
    // Built through the module's companion provider method instead of a direct constructor, with
    // the Screen given to the factory as its first argument.
    return FriendsModule_Companion_ProvideGetFriendsUseCaseFactory.provideGetFriendsUseCase(screen, accountDataRepository(), Preconditions.checkNotNullFromComponent(coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.postExecutionThread()));
  }

  private RemoteProfileDataStore remoteProfileDataStore() {
    return new RemoteProfileDataStore(Preconditions.checkNotNullFromComponent(coreComponent.retrofit()));
  }

  private ProfileDataRepository profileDataRepository() {
    // A new CacheProfileDataStore is created per repository, and follow() and unfollow() each call
    // profileDataRepository() separately, so the two use cases get their own repository and cache
    // rather than sharing one.
    return new ProfileDataRepository(remoteProfileDataStore(), new CacheProfileDataStore(), Preconditions.checkNotNullFromComponent(coreComponent.retrofit()));
  }

  private Follow follow() {
    return new Follow(profileDataRepository(), Preconditions.checkNotNullFromComponent(coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.postExecutionThread()));
  }

  private Unfollow unfollow() {
    return new Unfollow(profileDataRepository(), Preconditions.checkNotNullFromComponent(coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.postExecutionThread()));
  }

  private FriendsPresenter friendsPresenter() {
    return new FriendsPresenter(Preconditions.checkNotNullFromComponent(coreComponent.applicationContext()), screen, getFriendsUseCase(), follow(), unfollow());
  }

  @Override
  public void inject(FriendsFragment fragment) {
    injectFriendsFragment(fragment);
  }

  private FriendsFragment injectFriendsFragment(FriendsFragment instance) {
    // The presenter is built first, then the routers; every member is set before the fragment is
    // returned, so all injected fields are filled once inject returns.
    FriendsFragment_MembersInjector.injectPresenter(instance, friendsPresenter());
    FriendsFragment_MembersInjector.injectProfileRouter(instance, Preconditions.checkNotNullFromComponent(coreComponent.profileRouter()));
    // The menu module router slot is filled with the mail address form router taken from
    // CoreComponent.
    FriendsFragment_MembersInjector.injectMenuModuleRouter(instance, Preconditions.checkNotNullFromComponent(coreComponent.mailAddressFormRouter()));
    FriendsFragment_MembersInjector.injectNotebookRouter(instance, Preconditions.checkNotNullFromComponent(coreComponent.notebookRouter()));
    return instance;
  }

  private static final class Factory implements FriendsComponent.Factory {
    @Override
    public FriendsComponent create(CoreComponent coreComponent, Screen screen) {
      // Both arguments are required; a null CoreComponent or Screen throws here, before any
      // component is created.
      Preconditions.checkNotNull(coreComponent);
      Preconditions.checkNotNull(screen);
      return new DaggerFriendsComponent(coreComponent, screen);
    }
  }
}

/*
 * Builds the object graph for the profile-edit screen on top of a CoreComponent, and fills a
 * ProfileEditFragment with a presenter and four routers. Construction runs initialize once to wire
 * provider fields. The account repository, relationship repository and event tracker are wrapped
 * in DoubleCheck, so each is created at most once per component and shared by every presenter it
 * builds. The other data stores, repositories, use cases and the presenter are rebuilt by private
 * methods on each inject call. Every value fetched from CoreComponent passes a Preconditions check
 * that throws a NullPointerException if the core component returns null.
 */
package com.lorbelix.profile.di;

import android.content.Context;

import com.lorbelix.base.di.CoreComponent;
import com.lorbelix.initialize.data.InitializeDataRepository;
import com.lorbelix.initialize.data.datasource.CacheInitializeDataStore;
import com.lorbelix.initialize.data.datasource.RemoteInitializeDataStore;
import com.lorbelix.initialize.domain.usecase.GetSetup;
import com.lorbelix.main.data.LocalMainDataStore;
import com.lorbelix.main.data.MainDataRepository;
import com.lorbelix.main.data.RemoteMainDataStore;
import com.lorbelix.main.domain.usecase.InsertOrUpdateSearchSuggestion;
import com.lorbelix.profile.data.ProfileDataRepository;
import com.lorbelix.profile.data.datastore.CacheProfileDataStore;
import com.lorbelix.profile.data.datastore.RemoteProfileDataStore;
import com.lorbelix.profile.data.datastore.RemoteRelationshipDataStore;
import com.lorbelix.profile.data.datastore.RemoteRelationshipDataStore_Factory;
import com.lorbelix.profile.data.datastore.account.RemoteAccountDataStore;
import com.lorbelix.profile.data.datastore.account.RemoteAccountDataStore_Factory;
import com.lorbelix.profile.domain.AccountRepository;
import com.lorbelix.profile.domain.RelationshipRepository;
import com.lorbelix.profile.domain.usecase.GetDepartments;
import com.lorbelix.profile.domain.usecase.GetPrefectures;
import com.lorbelix.profile.domain.usecase.GetPrefectures_Factory;
import com.lorbelix.profile.domain.usecase.GetProfile;
import com.lorbelix.profile.domain.usecase.UpdateProfile;
import com.lorbelix.profile.edit.ProfileEditContract;
import com.lorbelix.profile.edit.ProfileEditEventTracker;
import com.lorbelix.profile.edit.ProfileEditEventTracker_Factory;
import com.lorbelix.profile.edit.ProfileEditFragment;
import com.lorbelix.profile.edit.ProfileEditFragment_MembersInjector;
import com.lorbelix.profile.edit.ProfileEditPresenter;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerProfileEditComponent implements ProfileEditComponent {
  // Source of app-wide objects such as Retrofit, executors, routers and the application context;
  // it is queried on each use and never cached here.
  private final CoreComponent coreComponent;

  private final DaggerProfileEditComponent profileEditComponent = this;

  // Delegates to coreComponent on every get, so it holds no instance of its own.
  private Provider<Context> applicationContextProvider;

  private Provider<Retrofit> retrofitProvider;

  // Unscoped, but its only reader in this class is the memoized account repository provider, so in
  // practice one data store is built alongside that repository.
  private Provider<RemoteAccountDataStore> remoteAccountDataStoreProvider;

  // Memoized with DoubleCheck; getPrefectures, updateProfile and getDepartments all receive this
  // same repository instance.
  private Provider<AccountRepository> provideAccountRepositoryProvider;

  private Provider<RemoteRelationshipDataStore> remoteRelationshipDataStoreProvider;

  // Memoized like the account repository and used only by updateProfile.
  private Provider<RelationshipRepository> provideRelationshipRepositoryProvider;

  private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private Provider<ProfileEditEventTracker> profileEditEventTrackerProvider;

  // Memoized, so every presenter built by this component shares one tracker, typed as the contract
  // interface.
  private Provider<ProfileEditContract.EventTracker> bindProfileEditContractEventTrackerProvider;

  // Private, so instances come only through factory(); initialize must finish before any provider
  // field is read, or those fields would still be null.
  private DaggerProfileEditComponent(CoreComponent coreComponentParam) {
    this.coreComponent = coreComponentParam;
    initialize(coreComponentParam);

  }

  // Each call returns a new stateless Factory whose create builds an independent component.
  public static ProfileEditComponent.Factory factory() {
    return new Factory();
  }

  // Builds a fresh data store on each call, asking the core component for Retrofit each time.
  private RemoteProfileDataStore remoteProfileDataStore() {
    return new RemoteProfileDataStore(Preconditions.checkNotNullFromComponent(coreComponent.retrofit()));
  }

  // Retrofit is fetched twice here: once inside remoteProfileDataStore and once passed directly,
  // with a new CacheProfileDataStore each call.
  private ProfileDataRepository profileDataRepository() {
    return new ProfileDataRepository(remoteProfileDataStore(), new CacheProfileDataStore(), Preconditions.checkNotNullFromComponent(coreComponent.retrofit()));
  }

  // Chains RemoteProfileDataStore, ProfileDataRepository and GetProfile, pairing the repository
  // with the core thread executor and post-execution thread, as the other use-case builders do.
  private GetProfile getProfile() {
    return new GetProfile(profileDataRepository(), Preconditions.checkNotNullFromComponent(coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.postExecutionThread()));
  }

  private RemoteInitializeDataStore remoteInitializeDataStore() {
    return new RemoteInitializeDataStore(Preconditions.checkNotNullFromComponent(coreComponent.retrofit()));
  }

  // A new CacheInitializeDataStore is created on every call, so this repository shares no cache
  // object with other injections.
  private InitializeDataRepository initializeDataRepository() {
    return new InitializeDataRepository(remoteInitializeDataStore(), new CacheInitializeDataStore());
  }

  private GetSetup getSetup() {
    return new GetSetup(initializeDataRepository(), Preconditions.checkNotNullFromComponent(coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.postExecutionThread()));
  }

  // Built through GetPrefectures_Factory.newInstance with the shared account repository, not
  // through a fresh repository.
  private GetPrefectures getPrefectures() {
    return GetPrefectures_Factory.newInstance(provideAccountRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.postExecutionThread()));
  }

  // The only use case here that takes both memoized repositories.
  private UpdateProfile updateProfile() {
    return new UpdateProfile(provideAccountRepositoryProvider.get(), provideRelationshipRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.postExecutionThread()));
  }

  private GetDepartments getDepartments() {
    return new GetDepartments(provideAccountRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.postExecutionThread()));
  }

  private RemoteMainDataStore remoteMainDataStore() {
    return new RemoteMainDataStore(Preconditions.checkNotNullFromComponent(coreComponent.retrofit()));
  }

  private LocalMainDataStore localMainDataStore() {
    return new LocalMainDataStore(Preconditions.checkNotNullFromComponent(coreComponent.applicationContext()));
  }

  // Combines a Retrofit-backed remote store with a local store built from the application context;
  // both are new on each call.
  private MainDataRepository mainDataRepository() {
    return new MainDataRepository(remoteMainDataStore(), localMainDataStore());
  }

  private InsertOrUpdateSearchSuggestion insertOrUpdateSearchSuggestion() {
    return new InsertOrUpdateSearchSuggestion(mainDataRepository(), Preconditions.checkNotNullFromComponent(coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.postExecutionThread()));
  }

  // Builds six new use cases and passes them, with the application context, the shared tracker and
  // the core account data store, in the order ProfileEditPresenter's constructor expects. Calling
  // it twice gives two independent presenters.
  private ProfileEditPresenter profileEditPresenter() {
    return new ProfileEditPresenter(Preconditions.checkNotNullFromComponent(coreComponent.applicationContext()), getProfile(), getSetup(), getPrefectures(), updateProfile(), getDepartments(), insertOrUpdateSearchSuggestion(), bindProfileEditContractEventTrackerProvider.get(), Preconditions.checkNotNullFromComponent(coreComponent.accountDataStore()));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final CoreComponent coreComponentParam) {
    this.applicationContextProvider = new ApplicationContextProvider(coreComponentParam);
    this.retrofitProvider = new CoreRetrofitProvider(coreComponentParam);
    this.remoteAccountDataStoreProvider = RemoteAccountDataStore_Factory.create(applicationContextProvider, retrofitProvider);
    this.provideAccountRepositoryProvider = DoubleCheck.provider(RepositoryModule_Companion_ProvideAccountRepositoryFactory.create(applicationContextProvider, remoteAccountDataStoreProvider));
    this.remoteRelationshipDataStoreProvider = RemoteRelationshipDataStore_Factory.create(retrofitProvider);
    this.provideRelationshipRepositoryProvider = DoubleCheck.provider(RepositoryModule_Companion_ProvideRelationshipRepositoryFactory.create(remoteRelationshipDataStoreProvider));
    this.firebaseAnalyticsProvider = new FirebaseAnalyticsProvider(coreComponentParam);
    this.profileEditEventTrackerProvider = ProfileEditEventTracker_Factory.create(firebaseAnalyticsProvider);
    // Raw cast binds the concrete tracker to its contract interface.
    this.bindProfileEditContractEventTrackerProvider = DoubleCheck.provider((Provider) profileEditEventTrackerProvider);
  }

  @Override
  public void inject(ProfileEditFragment fragment) {
    injectProfileEditFragment(fragment);
  }

  // Routers are fetched from the core component on each injection and are null-checked before
  // assignment; the presenter is always built first.
  private ProfileEditFragment injectProfileEditFragment(ProfileEditFragment instance) {
    ProfileEditFragment_MembersInjector.injectPresenter(instance, profileEditPresenter());
    ProfileEditFragment_MembersInjector.injectPhotoRouter(instance, Preconditions.checkNotNullFromComponent(coreComponent.photoModuleRouter()));
    ProfileEditFragment_MembersInjector.injectMenuRouter(instance, Preconditions.checkNotNullFromComponent(coreComponent.mailAddressFormRouter()));
    ProfileEditFragment_MembersInjector.injectSearchRouter(instance, Preconditions.checkNotNullFromComponent(coreComponent.searchRouter()));
    ProfileEditFragment_MembersInjector.injectLegacyRouter(instance, Preconditions.checkNotNullFromComponent(coreComponent.legacyRouter()));
    return instance;
  }

  // Rejects a null CoreComponent with a NullPointerException before any wiring starts.
  private static final class Factory implements ProfileEditComponent.Factory {
    @Override
    public ProfileEditComponent create(CoreComponent coreComponent) {
      Preconditions.checkNotNull(coreComponent);
      return new DaggerProfileEditComponent(coreComponent);
    }
  }

  // Adapts the core Retrofit accessor into a Provider, re-querying on every get, so instance reuse
  // follows the core component.
  private static final class CoreRetrofitProvider implements Provider<Retrofit> {
    private final CoreComponent coreComponent;

    CoreRetrofitProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.retrofit());
    }
  }

  // Same adapter pattern for the application context: nothing is cached, and a null result throws.
  private static final class ApplicationContextProvider implements Provider<Context> {
    private final CoreComponent coreComponent;

    ApplicationContextProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.applicationContext());
    }
  }

  // Same adapter for FirebaseAnalytics; it feeds the tracker factory, whose result is memoized in
  // initialize.
  private static final class FirebaseAnalyticsProvider implements Provider<FirebaseAnalytics> {
    private final CoreComponent coreComponent;

    FirebaseAnalyticsProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public FirebaseAnalytics get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.firebaseAnalytics());
    }
  }
}

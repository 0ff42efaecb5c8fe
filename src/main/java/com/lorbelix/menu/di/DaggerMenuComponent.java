/*
 * Wires the menu feature's screens to their dependencies by building object graphs on demand from
 * a CoreComponent supplied at creation. Each public inject method hands its screen to a private
 * helper. That helper fills the screen's fields through the matching MembersInjector, using
 * presenters built bottom-up: a remote data store around the core Retrofit instance, a repository
 * wrapping it, use cases pairing that repository with the core thread executor and post-execution
 * thread, and finally the presenter. No built object is stored, so every inject call constructs a
 * fresh graph. The point history screen is served by a nested child component that calls back into
 * this component for its billing repository and core dependencies.
 */
package com.lorbelix.menu.di;

import com.lorbelix.base.di.CoreComponent;
import com.lorbelix.menu.ApplicationMenuPresenter;
import com.lorbelix.menu.RootMenuPreferenceFragment;
import com.lorbelix.menu.RootMenuPreferenceFragment_MembersInjector;
import com.lorbelix.menu.certified.CertifiedAuthorHelpActivity;
import com.lorbelix.menu.certified.CertifiedAuthorHelpActivity_MembersInjector;
import com.lorbelix.menu.certified.CertifiedAuthorWorkerFragment;
import com.lorbelix.menu.certified.CertifiedAuthorWorkerFragment_MembersInjector;
import com.lorbelix.menu.data.certified.datasource.RemoteCertifiedAuthorRepositoryDataStore;
import com.lorbelix.menu.data.certified.repository.CertifiedAuthorDataRepository;
import com.lorbelix.menu.data.notification.datasource.RemoteNotificationDataStore;
import com.lorbelix.menu.data.notification.repository.NotificationDataRepository;
import com.lorbelix.menu.data.point.BillingDataRepository;
import com.lorbelix.menu.data.point.datasource.RemoteBillingDataStore;
import com.lorbelix.menu.data.violation.ViolationDataRepository;
import com.lorbelix.menu.data.violation.datasource.RemoteViolationDataStore;
import com.lorbelix.menu.domain.certified.usecase.RequestAuthorCertificate;
import com.lorbelix.menu.domain.notification.usecase.GetNotificationStatus;
import com.lorbelix.menu.domain.notification.usecase.UpdateNotificationStatus;
import com.lorbelix.menu.domain.point.usecase.GetPointHistory;
import com.lorbelix.menu.domain.point.usecase.RequestCancelSubscription;
import com.lorbelix.menu.domain.violation.RequestViolationReport;
import com.lorbelix.menu.howtouse.HowToUseMenuPreferenceFragment;
import com.lorbelix.menu.howtouse.HowToUseMenuPreferenceFragment_MembersInjector;
import com.lorbelix.menu.howtouse.HowToUseMenuPresenter;
import com.lorbelix.menu.notification.SettingNotificationActivity;
import com.lorbelix.menu.notification.SettingNotificationActivity_MembersInjector;
import com.lorbelix.menu.notification.SettingNotificationPresenter;
import com.lorbelix.menu.point.PointHistoryActivity;
import com.lorbelix.menu.point.PointHistoryActivity_MembersInjector;
import com.lorbelix.menu.point.PointHistoryComponent;
import com.lorbelix.menu.point.PointHistoryPresenter;
import com.lorbelix.menu.searchid.SearchIdPresenter;
import com.lorbelix.menu.searchid.SearchIdTopActivity;
import com.lorbelix.menu.searchid.SearchIdTopActivity_MembersInjector;
import com.lorbelix.menu.searchid.form.SearchIdFormActivity;
import com.lorbelix.menu.searchid.form.SearchIdFormActivity_MembersInjector;
import com.lorbelix.menu.searchid.form.SearchIdFormPresenter;
import com.lorbelix.menu.signin.SignInActivity;
import com.lorbelix.menu.signin.SignInActivity_MembersInjector;
import com.lorbelix.menu.signin.SignInPresenter;
import com.lorbelix.menu.signup.SignUpActivity;
import com.lorbelix.menu.signup.SignUpActivity_MembersInjector;
import com.lorbelix.menu.signup.SignUpPresenter;
import com.lorbelix.menu.subscription.SubscriptionPlanActivity;
import com.lorbelix.menu.subscription.SubscriptionPlanActivity_MembersInjector;
import com.lorbelix.menu.subscription.SubscriptionPlanPresenter;
import com.lorbelix.menu.violation.ViolationReportFormActivity;
import com.lorbelix.menu.violation.ViolationReportFormActivity_MembersInjector;
import com.lorbelix.menu.violation.ViolationReportFormPresenter;
import com.lorbelix.profile.data.AccountDataRepository;
import com.lorbelix.profile.data.ProfileDataRepository;
import com.lorbelix.profile.data.RelationshipDataRepository;
import com.lorbelix.profile.data.datastore.CacheProfileDataStore;
import com.lorbelix.profile.data.datastore.RemoteProfileDataStore;
import com.lorbelix.profile.data.datastore.RemoteRelationshipDataStore;
import com.lorbelix.profile.data.datastore.account.RemoteAccountDataStore;
import com.lorbelix.profile.domain.usecase.AddMutualFollower;
import com.lorbelix.profile.domain.usecase.GetProfile;
import com.lorbelix.profile.domain.usecase.GetSearchId;
import com.lorbelix.profile.domain.usecase.IsEnableSearchId;
import com.lorbelix.profile.domain.usecase.RegisterSearchId;
import com.lorbelix.profile.domain.usecase.SearchFriend;
import com.lorbelix.profile.domain.usecase.SignOut;
import com.lorbelix.profile.domain.usecase.UpdateSearchableAccount;
import com.lorbelix.profile.domain.usecase.lunch.RegisterDevice;
import com.lorbelix.profile.domain.usecase.lunch.RegisterDevice_Factory;
import com.lorbelix.profile.domain.usecase.lunch.RequestSignIn;
import com.lorbelix.profile.domain.usecase.lunch.RequestSignIn_Factory;
import com.lorbelix.profile.domain.usecase.menu.SetEmailAndPassword;

import dagger.internal.Preconditions;

/**
 * The only state kept is the core component reference and a self reference. Every other object is
 * constructed inside a provider method each time it is requested, not held in a field.
 */
public final class DaggerMenuComponent implements MenuComponent {
  /**
   * Self reference handed to PointHistoryComponentFactory, so the child component can call this
   * instance's private provider methods and read coreComponent.
   */
  private final DaggerMenuComponent menuComponent = this;

  /**
   * Source of every platform-level dependency used below: Retrofit, both executors, application
   * context, account data store and the routers. It is assigned once in the constructor and never
   * reassigned.
   */
  private final CoreComponent coreComponent;

  /**
   * Private, so instances come only from Factory.create, which rejects a null core component
   * before this constructor runs.
   */
  private DaggerMenuComponent(CoreComponent coreComponentParam) {

    this.coreComponent = coreComponentParam;
  }

  /**
   * Entry point for building the component. Each call returns a new stateless Factory, and the
   * MenuComponent itself comes from that factory's create method.
   */
  public static MenuComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Each call constructs a new data store. checkNotNullFromComponent throws NullPointerException
   * if the core component returns null for retrofit, so a misconfigured core fails during
   * injection rather than later inside the data store.
   */
  private RemoteCertifiedAuthorRepositoryDataStore remoteCertifiedAuthorRepositoryDataStore() {
    return new RemoteCertifiedAuthorRepositoryDataStore(Preconditions.checkNotNullFromComponent(
        coreComponent.retrofit()));
  }

  private CertifiedAuthorDataRepository certifiedAuthorDataRepository() {
    return new CertifiedAuthorDataRepository(remoteCertifiedAuthorRepositoryDataStore());
  }

  private RequestAuthorCertificate requestAuthorCertificate() {
    // All use cases in this class take the same three arguments in this order: a repository, the
    // core thread executor, then the core post-execution thread.
    return new RequestAuthorCertificate(certifiedAuthorDataRepository(), Preconditions.checkNotNullFromComponent(coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.postExecutionThread()));
  }

  private RemoteAccountDataStore remoteAccountDataStore() {
    // Unlike the other remote stores, this one needs the application context as well as Retrofit.
    return new RemoteAccountDataStore(Preconditions.checkNotNullFromComponent(coreComponent.applicationContext()), Preconditions.checkNotNullFromComponent(coreComponent.retrofit()));
  }

  private AccountDataRepository accountDataRepository() {
    // The repository takes the application context besides its remote store. Each call builds a
    // new RemoteAccountDataStore too, so SignOut, SetEmailAndPassword, RequestSignIn and
    // RegisterDevice each receive their own repository instance.
    return new AccountDataRepository(Preconditions.checkNotNullFromComponent(coreComponent.applicationContext()), remoteAccountDataStore());
  }

  private SignOut signOut() {
    return new SignOut(accountDataRepository(), Preconditions.checkNotNullFromComponent(coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.postExecutionThread()));
  }

  private ApplicationMenuPresenter applicationMenuPresenter() {
    // Backs the root menu fragment; sign-out is the only use case it is given.
    return new ApplicationMenuPresenter(Preconditions.checkNotNullFromComponent(coreComponent.applicationContext()), signOut());
  }

  private HowToUseMenuPresenter howToUseMenuPresenter() {
    // Unlike the other presenters, it receives the core component's accountDataStore directly
    // rather than a use case, so no executor reaches it.
    return new HowToUseMenuPresenter(Preconditions.checkNotNullFromComponent(coreComponent.applicationContext()), Preconditions.checkNotNullFromComponent(coreComponent.accountDataStore()));
  }

  private RemoteBillingDataStore remoteBillingDataStore() {
    return new RemoteBillingDataStore(Preconditions.checkNotNullFromComponent(coreComponent.retrofit()));
  }

  private BillingDataRepository billingDataRepository() {
    // Also used by the point history child component through GetPointHistory, so a change to this
    // constructor affects both graphs.
    return new BillingDataRepository(remoteBillingDataStore());
  }

  private RequestCancelSubscription requestCancelSubscription() {
    return new RequestCancelSubscription(billingDataRepository(), Preconditions.checkNotNullFromComponent(coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.postExecutionThread()));
  }

  private SubscriptionPlanPresenter subscriptionPlanPresenter() {
    return new SubscriptionPlanPresenter(requestCancelSubscription());
  }

  private RemoteNotificationDataStore remoteNotificationDataStore() {
    return new RemoteNotificationDataStore(Preconditions.checkNotNullFromComponent(coreComponent.retrofit()));
  }

  private NotificationDataRepository notificationDataRepository() {
    // Called twice per SettingNotificationPresenter build, once for each use case, so the update
    // and get use cases hold separate repositories and separate remote stores.
    return new NotificationDataRepository(remoteNotificationDataStore());
  }

  private UpdateNotificationStatus updateNotificationStatus() {
    return new UpdateNotificationStatus(notificationDataRepository(), Preconditions.checkNotNullFromComponent(coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.postExecutionThread()));
  }

  private GetNotificationStatus getNotificationStatus() {
    return new GetNotificationStatus(notificationDataRepository(), Preconditions.checkNotNullFromComponent(coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.postExecutionThread()));
  }

  private SettingNotificationPresenter settingNotificationPresenter() {
    // Argument order follows the constructor: the update use case first, then the get use case.
    return new SettingNotificationPresenter(updateNotificationStatus(), getNotificationStatus());
  }

  private RemoteRelationshipDataStore remoteRelationshipDataStore() {
    return new RemoteRelationshipDataStore(Preconditions.checkNotNullFromComponent(coreComponent.retrofit()));
  }

  private RelationshipDataRepository relationshipDataRepository() {
    // Feeds six use cases in this class. Because every call constructs anew, one SearchIdPresenter
    // build creates two repositories and two RemoteRelationshipDataStore instances, and one
    // SearchIdFormPresenter build creates four of each.
    return new RelationshipDataRepository(remoteRelationshipDataStore());
  }

  private SearchFriend searchFriend() {
    return new SearchFriend(relationshipDataRepository(), Preconditions.checkNotNullFromComponent(coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.postExecutionThread()));
  }

  private AddMutualFollower addMutualFollower() {
    return new AddMutualFollower(relationshipDataRepository(), Preconditions.checkNotNullFromComponent(coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.postExecutionThread()));
  }

  private SearchIdPresenter searchIdPresenter() {
    // Search and add-follower each get their own relationship repository, built by separate calls.
    return new SearchIdPresenter(searchFriend(), addMutualFollower());
  }

  private IsEnableSearchId isEnableSearchId() {
    return new IsEnableSearchId(relationshipDataRepository(), Preconditions.checkNotNullFromComponent(coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.postExecutionThread()));
  }

  private RegisterSearchId registerSearchId() {
    return new RegisterSearchId(relationshipDataRepository(), Preconditions.checkNotNullFromComponent(coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.postExecutionThread()));
  }

  private GetSearchId getSearchId() {
    return new GetSearchId(relationshipDataRepository(), Preconditions.checkNotNullFromComponent(coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.postExecutionThread()));
  }

  private UpdateSearchableAccount updateSearchableAccount() {
    return new UpdateSearchableAccount(relationshipDataRepository(), Preconditions.checkNotNullFromComponent(coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.postExecutionThread()));
  }

  private SearchIdFormPresenter searchIdFormPresenter() {
    // Worked count: the four use cases each trigger one relationshipDataRepository() call, which
    // requests retrofit once, plus one threadExecutor and one postExecutionThread lookup. That
    // gives twelve core component calls per presenter build.
    return new SearchIdFormPresenter(isEnableSearchId(), registerSearchId(), getSearchId(), updateSearchableAccount());
  }

  private SetEmailAndPassword setEmailAndPassword() {
    return new SetEmailAndPassword(accountDataRepository(), Preconditions.checkNotNullFromComponent(coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.postExecutionThread()));
  }

  private SignUpPresenter signUpPresenter() {
    // Sign-up needs the application context and the email-and-password use case, which carries its
    // own account repository.
    return new SignUpPresenter(Preconditions.checkNotNullFromComponent(coreComponent.applicationContext()), setEmailAndPassword());
  }

  private RequestSignIn requestSignIn() {
    // Built through RequestSignIn_Factory.newInstance rather than a direct constructor call, with
    // the same repository and executor arguments as the other use cases.
    return RequestSignIn_Factory.newInstance(accountDataRepository(), Preconditions.checkNotNullFromComponent(coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.postExecutionThread()));
  }

  private RegisterDevice registerDevice() {
    // Also built through its _Factory.newInstance, and it gets its own AccountDataRepository,
    // separate from the one given to RequestSignIn.
    return RegisterDevice_Factory.newInstance(accountDataRepository(), Preconditions.checkNotNullFromComponent(coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.postExecutionThread()));
  }

  private RemoteProfileDataStore remoteProfileDataStore() {
    return new RemoteProfileDataStore(Preconditions.checkNotNullFromComponent(coreComponent.retrofit()));
  }

  private ProfileDataRepository profileDataRepository() {
    // A new CacheProfileDataStore instance is constructed on every call, next to the remote store.
    // Retrofit is requested a second time here and passed as a direct argument.
    return new ProfileDataRepository(remoteProfileDataStore(), new CacheProfileDataStore(), Preconditions.checkNotNullFromComponent(coreComponent.retrofit()));
  }

  private GetProfile getProfile() {
    return new GetProfile(profileDataRepository(), Preconditions.checkNotNullFromComponent(coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.postExecutionThread()));
  }

  private SignInPresenter signInPresenter() {
    // The widest graph in this class. Application context is requested five times: once here, and
    // twice inside each of the two accountDataRepository() builds. The presenter also receives a
    // ProfileDataRepository through GetProfile and the core account data store.
    return new SignInPresenter(Preconditions.checkNotNullFromComponent(coreComponent.applicationContext()), requestSignIn(), registerDevice(), getProfile(), Preconditions.checkNotNullFromComponent(coreComponent.accountDataStore()));
  }

  private RemoteViolationDataStore remoteViolationDataStore() {
    return new RemoteViolationDataStore(Preconditions.checkNotNullFromComponent(coreComponent.retrofit()));
  }

  private ViolationDataRepository violationDataRepository() {
    return new ViolationDataRepository(remoteViolationDataStore());
  }

  private RequestViolationReport requestViolationReport() {
    return new RequestViolationReport(violationDataRepository(), Preconditions.checkNotNullFromComponent(coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.postExecutionThread()));
  }

  private ViolationReportFormPresenter violationReportFormPresenter() {
    // The violation chain mirrors the billing one: remote store, repository, a single use case,
    // then the presenter.
    return new ViolationReportFormPresenter(requestViolationReport());
  }

  @Override
  public PointHistoryComponent.Factory pointHistoryComponentModule() {
    // Returns a new factory bound to this component on every call. The child components it creates
    // share this parent's coreComponent but construct their own use cases and presenters.
    return new PointHistoryComponentFactory(menuComponent);
  }

  @Override
  public void inject(CertifiedAuthorWorkerFragment fragment) {
    // The helper's return value is discarded; only the fields it writes on the passed fragment
    // matter.
    injectCertifiedAuthorWorkerFragment(fragment);
  }

  @Override
  public void inject(RootMenuPreferenceFragment fragment) {
    injectRootMenuPreferenceFragment(fragment);
  }

  @Override
  public void inject(HowToUseMenuPreferenceFragment fragment) {
    injectHowToUseMenuPreferenceFragment(fragment);
  }

  @Override
  public void inject(CertifiedAuthorHelpActivity activity) {
    // This activity gets only a notebook router; no presenter is built for it.
    injectCertifiedAuthorHelpActivity(activity);
  }

  @Override
  public void inject(SubscriptionPlanActivity activity) {
    // Each injection builds a new presenter, with a new billing repository and remote store behind
    // it.
    injectSubscriptionPlanActivity(activity);
  }

  @Override
  public void inject(SettingNotificationActivity activity) {
    injectSettingNotificationActivity(activity);
  }

  @Override
  public void inject(SearchIdTopActivity activity) {
    // SearchIdTopActivity and SearchIdFormActivity receive different presenters, though both draw
    // on the same relationship repository type.
    injectSearchIdTopActivity(activity);
  }

  @Override
  public void inject(SearchIdFormActivity activity) {
    injectSearchIdFormActivity(activity);
  }

  @Override
  public void inject(SignUpActivity activity) {
    injectSignUpActivity(activity);
  }

  @Override
  public void inject(SignInActivity activity) {
    injectSignInActivity(activity);
  }

  @Override
  public void inject(ViolationReportFormActivity activity) {
    injectViolationReportFormActivity(activity);
  }

  private CertifiedAuthorWorkerFragment injectCertifiedAuthorWorkerFragment(
      CertifiedAuthorWorkerFragment instance) {
    // Each injection produces a new RequestAuthorCertificate, with its own repository and remote
    // store.
    CertifiedAuthorWorkerFragment_MembersInjector.injectUseCase(instance, requestAuthorCertificate());
    return instance;
  }

  private RootMenuPreferenceFragment injectRootMenuPreferenceFragment(
      RootMenuPreferenceFragment instance) {
    // Fields are written in this order: the presenter, then three routers. A null from any router
    // lookup throws after the presenter field is already set, leaving the fragment partly
    // injected.
    RootMenuPreferenceFragment_MembersInjector.injectMMenuPresenter(instance, applicationMenuPresenter());
    // The menuModuleRouter field is filled from the core component's mailAddressFormRouter.
    // HowToUseMenuPreferenceFragment uses the same pairing.
    RootMenuPreferenceFragment_MembersInjector.injectMenuModuleRouter(instance, Preconditions.checkNotNullFromComponent(coreComponent.mailAddressFormRouter()));
    RootMenuPreferenceFragment_MembersInjector.injectLegacyRouter(instance, Preconditions.checkNotNullFromComponent(coreComponent.legacyRouter()));
    RootMenuPreferenceFragment_MembersInjector.injectProfileRouter(instance, Preconditions.checkNotNullFromComponent(coreComponent.profileRouter()));
    return instance;
  }

  private HowToUseMenuPreferenceFragment injectHowToUseMenuPreferenceFragment(
      HowToUseMenuPreferenceFragment instance) {
    // Five fields are injected here: the presenter, then the notebook, menu module, legacy and
    // billing routers, in that order.
    HowToUseMenuPreferenceFragment_MembersInjector.injectPresenter(instance, howToUseMenuPresenter());
    HowToUseMenuPreferenceFragment_MembersInjector.injectNotebookRouter(instance, Preconditions.checkNotNullFromComponent(coreComponent.notebookRouter()));
    HowToUseMenuPreferenceFragment_MembersInjector.injectMenuModuleRouter(instance, Preconditions.checkNotNullFromComponent(coreComponent.mailAddressFormRouter()));
    HowToUseMenuPreferenceFragment_MembersInjector.injectLegacyRouter(instance, Preconditions.checkNotNullFromComponent(coreComponent.legacyRouter()));
    HowToUseMenuPreferenceFragment_MembersInjector.injectBillingRouter(instance, Preconditions.checkNotNullFromComponent(coreComponent.billingRouter()));
    return instance;
  }

  private CertifiedAuthorHelpActivity injectCertifiedAuthorHelpActivity(
      CertifiedAuthorHelpActivity instance) {
    CertifiedAuthorHelpActivity_MembersInjector.injectNotebookRouter(instance, Preconditions.checkNotNullFromComponent(coreComponent.notebookRouter()));
    return instance;
  }

  private SubscriptionPlanActivity injectSubscriptionPlanActivity(
      SubscriptionPlanActivity instance) {
    // Only the presenter is written; this activity receives no routers from the core component.
    SubscriptionPlanActivity_MembersInjector.injectPresenter(instance, subscriptionPlanPresenter());
    return instance;
  }

  private SettingNotificationActivity injectSettingNotificationActivity(
      SettingNotificationActivity instance) {
    SettingNotificationActivity_MembersInjector.injectPresenter(instance, settingNotificationPresenter());
    return instance;
  }

  private SearchIdTopActivity injectSearchIdTopActivity(SearchIdTopActivity instance) {
    SearchIdTopActivity_MembersInjector.injectPresenter(instance, searchIdPresenter());
    return instance;
  }

  private SearchIdFormActivity injectSearchIdFormActivity(SearchIdFormActivity instance) {
    // One build here creates four relationship repositories, as counted at searchIdFormPresenter.
    SearchIdFormActivity_MembersInjector.injectPresenter(instance, searchIdFormPresenter());
    return instance;
  }

  private SignUpActivity injectSignUpActivity(SignUpActivity instance) {
    SignUpActivity_MembersInjector.injectPresenter(instance, signUpPresenter());
    // Both sign-up and sign-in receive the legacy router after their presenter; no other router is
    // injected into either screen.
    SignUpActivity_MembersInjector.injectLegacyRouter(instance, Preconditions.checkNotNullFromComponent(coreComponent.legacyRouter()));
    return instance;
  }

  private SignInActivity injectSignInActivity(SignInActivity instance) {
    SignInActivity_MembersInjector.injectPresenter(instance, signInPresenter());
    SignInActivity_MembersInjector.injectLegacyRouter(instance, Preconditions.checkNotNullFromComponent(coreComponent.legacyRouter()));
    return instance;
  }

  private ViolationReportFormActivity injectViolationReportFormActivity(
      ViolationReportFormActivity instance) {
    ViolationReportFormActivity_MembersInjector.injectPresenter(instance, violationReportFormPresenter());
    return instance;
  }

  /**
   * Holds nothing but the parent reference, and every create call returns a new
   * PointHistoryComponentImpl.
   */
  private static final class PointHistoryComponentFactory implements PointHistoryComponent.Factory {
    private final DaggerMenuComponent menuComponent;

    private PointHistoryComponentFactory(DaggerMenuComponent menuComponentParam) {
      this.menuComponent = menuComponentParam;
    }

    @Override
    public PointHistoryComponent create() {
      return new PointHistoryComponentImpl(menuComponent);
    }
  }

  /**
   * The child component for the point history screen. It builds only GetPointHistory and its
   * presenter itself, and takes everything else from the parent.
   */
  private static final class PointHistoryComponentImpl implements PointHistoryComponent {
    private final DaggerMenuComponent menuComponent;

    private final PointHistoryComponentImpl pointHistoryComponentImpl = this;

    private PointHistoryComponentImpl(DaggerMenuComponent menuComponentParam) {

      this.menuComponent = menuComponentParam;
    }

    private GetPointHistory getPointHistory() {
      // Reaches into the parent for billingDataRepository() and the core executors. These are
      // private members of the enclosing class, reachable because this is a nested class.
      return new GetPointHistory(menuComponent.billingDataRepository(), Preconditions.checkNotNullFromComponent(menuComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(menuComponent.coreComponent.postExecutionThread()));
    }

    private PointHistoryPresenter pointHistoryPresenter() {
      return new PointHistoryPresenter(getPointHistory());
    }

    @Override
    public void inject(PointHistoryActivity activity) {
      injectPointHistoryActivity(activity);
    }

    private PointHistoryActivity injectPointHistoryActivity(PointHistoryActivity instance) {
      // The presenter is written first, then the notebook router from the parent's core component;
      // a null router throws after the presenter is set.
      PointHistoryActivity_MembersInjector.injectPresenter(instance, pointHistoryPresenter());
      PointHistoryActivity_MembersInjector.injectNotebookRouter(instance, Preconditions.checkNotNullFromComponent(menuComponent.coreComponent.notebookRouter()));
      return instance;
    }
  }

  private static final class Factory implements MenuComponent.Factory {
    @Override
    public MenuComponent create(CoreComponent coreComponent) {
      // A null core component fails here with NullPointerException at creation time, so the
      // provider methods never read a null coreComponent field.
      Preconditions.checkNotNull(coreComponent);
      return new DaggerMenuComponent(coreComponent);
    }
  }
}

/*
 * Wires the meets feature's object graph from a CoreComponent, which supplies shared services such
 * as Retrofit, the thread executors, routers, analytics, the event publisher and the account
 * store, plus a MeetsDataModule. It hands out three subcomponent builders, one per screen, and
 * each subcomponent's inject() fills that screen's fields. The action-checker and school-list
 * subcomponents build repositories, use cases, trackers and presenters afresh on every call, so no
 * two injections share them. The direct-message subcomponent instead wires a Provider chain once
 * and caches its presenter. Every value taken from CoreComponent is null-checked when it is
 * fetched, not when the component is built.
 */
package com.lorbelix.meets.di;

import com.lorbelix.base.di.CoreComponent;
import com.lorbelix.common.domain.executor.PostExecutionThread;
import com.lorbelix.common.domain.executor.ThreadExecutor;
import com.lorbelix.data.list.datasource.SchoolsDataStore;
import com.lorbelix.domain.repository.SchoolsRepository;
import com.lorbelix.domain.usecase.GetSchools;
import com.lorbelix.meets.actions.di.ActionValidationCheckerComponent;
import com.lorbelix.meets.actions.di.ActionValidationCheckerModule;
import com.lorbelix.meets.actions.di.ActionValidationCheckerModule_ProvideEventTrackerFactory;
import com.lorbelix.meets.actions.di.ActionValidationCheckerModule_ProvideSchoolActionsRouterPresenterFactory;
import com.lorbelix.meets.actions.ui.ActionValidationCheckerActivity;
import com.lorbelix.meets.actions.ui.ActionValidationCheckerActivity_MembersInjector;
import com.lorbelix.meets.actions.ui.ActionValidationCheckerContract;
import com.lorbelix.meets.data.datasource.MeetsDataStore;
import com.lorbelix.meets.directmessage.di.DirectMessagePurposesChoiceComponent;
import com.lorbelix.meets.directmessage.di.DirectMessagePurposesChoiceModule_ProvideDirectMessagePurposesChoicePresenterFactory;
import com.lorbelix.meets.directmessage.ui.DataModel;
import com.lorbelix.meets.directmessage.ui.DirectMessagePurposesChoiceContract;
import com.lorbelix.meets.directmessage.ui.DirectMessagePurposesChoiceFragment;
import com.lorbelix.meets.directmessage.ui.DirectMessagePurposesChoiceFragment_MembersInjector;
import com.lorbelix.meets.domain.MeetsRepository;
import com.lorbelix.meets.domain.usecase.Conversion;
import com.lorbelix.meets.domain.usecase.GetDirectMessageId;
import com.lorbelix.meets.domain.usecase.GetDirectMessagePurposes;
import com.lorbelix.meets.domain.usecase.GetDirectMessagePurposes_Factory;
import com.lorbelix.meets.list.di.SchoolListComponent;
import com.lorbelix.meets.list.di.SchoolListModule;
import com.lorbelix.meets.list.di.SchoolListModule_ProvideSchoolListEventTrackerFactory;
import com.lorbelix.meets.list.di.SchoolListModule_ProvideSchoolListPresenterFactory;
import com.lorbelix.meets.list.ui.SchoolListContract;
import com.lorbelix.meets.list.ui.SchoolListFragment;
import com.lorbelix.meets.list.ui.SchoolListFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Each component instance is fixed to one CoreComponent and one MeetsDataModule for its lifetime,
 * and every subcomponent built from it reads those same two objects.
 */
public final class DaggerMeetsComponent implements MeetsComponent {
  /**
   * These Provider fields are assigned once in initialize and are read only by the direct-message
   * subcomponent, which builds its use case through Providers rather than through the private
   * methods below.
   */
  private Provider<Retrofit> retrofitProvider;

  private Provider<MeetsDataStore> provideMeetsDataStoreProvider;

  private Provider<MeetsRepository> provideMeetsRepositoryProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private final CoreComponent coreComponent;

  private final MeetsDataModule meetsDataModule;

  /**
   * Passed into every subcomponent builder so that nested components can reach this component's
   * private fields and methods, such as coreComponent and the repository helpers.
   */
  private final DaggerMeetsComponent meetsComponent = this;

  /**
   * The module and core component are stored before initialize runs, but initialize itself reads
   * only the parameters.
   */
  private DaggerMeetsComponent(MeetsDataModule meetsDataModuleParam,
      CoreComponent coreComponentParam) {
    this.meetsDataModule = meetsDataModuleParam;
    this.coreComponent = coreComponentParam;
    initialize(meetsDataModuleParam, coreComponentParam);

  }

  /**
   * Entry point for construction: coreComponent must be set before build, while meetsDataModule
   * may be left out.
   */
  public static DaggerMeetsComponent.Builder builder() {
    return new DaggerMeetsComponent.Builder();
  }

  /**
   * Builds a new SchoolsDataStore on every call from the module and whatever Retrofit the core
   * component returns at that moment; a null Retrofit throws a NullPointerException here.
   */
  private SchoolsDataStore schoolsDataStore() {
    return MeetsDataModule_ProvideSchoolsDataStoreFactory.provideSchoolsDataStore(meetsDataModule, Preconditions.checkNotNullFromComponent(coreComponent.retrofit()));
  }

  /**
   * Each call wraps a fresh data store, so two GetSchools use cases never share a repository
   * instance.
   */
  private SchoolsRepository schoolsRepository() {
    return MeetsDataModule_ProvideSchoolsRepositoryFactory.provideSchoolsRepository(meetsDataModule, schoolsDataStore());
  }

  /**
   * Same pattern as schoolsDataStore: a new MeetsDataStore per call, with Retrofit fetched and
   * null-checked each time.
   */
  private MeetsDataStore meetsDataStore() {
    return MeetsDataModule_ProvideMeetsDataStoreFactory.provideMeetsDataStore(meetsDataModule, Preconditions.checkNotNullFromComponent(coreComponent.retrofit()));
  }

  /**
   * Called once per use case, so Conversion and GetDirectMessageId in one presenter each get their
   * own repository.
   */
  private MeetsRepository meetsRepository() {
    return MeetsDataModule_ProvideMeetsRepositoryFactory.provideMeetsRepository(meetsDataModule, meetsDataStore());
  }

  /**
   * Nothing is fetched from CoreComponent here; the wrapper providers query it only when get() is
   * called. The order matters because each create() takes the provider made just before it:
   * Retrofit, then data store, then repository.
   */
  private void initialize(final MeetsDataModule meetsDataModuleParam,
      final CoreComponent coreComponentParam) {
    this.retrofitProvider = new CoreComponentRetrofitProvider(coreComponentParam);
    this.provideMeetsDataStoreProvider = MeetsDataModule_ProvideMeetsDataStoreFactory.create(meetsDataModuleParam, retrofitProvider);
    this.provideMeetsRepositoryProvider = MeetsDataModule_ProvideMeetsRepositoryFactory.create(meetsDataModuleParam, provideMeetsDataStoreProvider);
    this.threadExecutorProvider = new CoreComponentThreadExecutorProvider(coreComponentParam);
    this.postExecutionThreadProvider = new CoreComponentPostExecutionThreadProvider(coreComponentParam);
  }

  /**
   * Every call returns a new builder tied to this component, and the caller must supply the module
   * before build().
   */
  @Override
  public ActionValidationCheckerComponent.Builder newActionValidationCheckerComponent() {
    return new ActionValidationCheckerComponentBuilder(meetsComponent);
  }

  @Override
  public SchoolListComponent.Builder newSchoolListComponent() {
    return new SchoolListComponentBuilder(meetsComponent);
  }

  @Override
  public DirectMessagePurposesChoiceComponent.Builder newDirectMessagePurposesComponent() {
    return new DirectMessagePurposesChoiceComponentBuilder(meetsComponent);
  }

  /**
   * Adapts a CoreComponent getter into a Provider and asks the core component again on every
   * get(), so no Retrofit is cached here; a null result throws.
   */
  private static final class CoreComponentRetrofitProvider implements Provider<Retrofit> {
    private final CoreComponent coreComponent;

    CoreComponentRetrofitProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.retrofit());
    }
  }

  /**
   * Same adapter for the thread executor, queried and null-checked on each get().
   */
  private static final class CoreComponentThreadExecutorProvider implements Provider<ThreadExecutor> {
    private final CoreComponent coreComponent;

    CoreComponentThreadExecutorProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ThreadExecutor get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.threadExecutor());
    }
  }

  /**
   * Same adapter for the post-execution thread, queried and null-checked on each get().
   */
  private static final class CoreComponentPostExecutionThreadProvider implements Provider<PostExecutionThread> {
    private final CoreComponent coreComponent;

    CoreComponentPostExecutionThreadProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public PostExecutionThread get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.postExecutionThread());
    }
  }

  /**
   * The setter rejects null at once, and build() rejects a builder whose module was never set.
   */
  private static final class ActionValidationCheckerComponentBuilder implements ActionValidationCheckerComponent.Builder {
    private final DaggerMeetsComponent meetsComponent;

    private ActionValidationCheckerModule actionValidationCheckerModule;

    private ActionValidationCheckerComponentBuilder(DaggerMeetsComponent meetsComponent) {
      this.meetsComponent = meetsComponent;
    }

    @Override
    public ActionValidationCheckerComponentBuilder actionValidationCheckerModule(
        ActionValidationCheckerModule actionValidationCheckerModule) {
      this.actionValidationCheckerModule = Preconditions.checkNotNull(actionValidationCheckerModule);
      return this;
    }

    @Override
    public ActionValidationCheckerComponent build() {
      // Throws IllegalStateException if actionValidationCheckerModule() was not called before
      // build().
      Preconditions.checkBuilderRequirement(actionValidationCheckerModule, ActionValidationCheckerModule.class);
      return new ActionValidationCheckerComponentImpl(meetsComponent, actionValidationCheckerModule);
    }
  }

  /**
   * Holds no providers, so each accessor below builds new objects on every call, and every inject
   * gets its own presenter graph.
   */
  private static final class ActionValidationCheckerComponentImpl implements ActionValidationCheckerComponent {
    private final DaggerMeetsComponent meetsComponent;

    private final ActionValidationCheckerModule actionValidationCheckerModule;

    private final ActionValidationCheckerComponentImpl actionValidationCheckerComponentImpl = this;

    private ActionValidationCheckerComponentImpl(DaggerMeetsComponent meetsComponent,
        ActionValidationCheckerModule actionValidationCheckerModuleParam) {
      this.meetsComponent = meetsComponent;
      this.actionValidationCheckerModule = actionValidationCheckerModuleParam;

    }

    /**
     * Pairs a fresh MeetsRepository with the core executor and post-execution thread;
     * getDirectMessageId follows the same recipe with another new repository.
     */
    private Conversion conversion() {
      return new Conversion(meetsComponent.meetsRepository(), Preconditions.checkNotNullFromComponent(meetsComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(meetsComponent.coreComponent.postExecutionThread()));
    }

    private GetSchools getSchools() {
      return new GetSchools(meetsComponent.schoolsRepository(), Preconditions.checkNotNullFromComponent(meetsComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(meetsComponent.coreComponent.postExecutionThread()));
    }

    private GetDirectMessageId getDirectMessageId() {
      return new GetDirectMessageId(meetsComponent.meetsRepository(), Preconditions.checkNotNullFromComponent(meetsComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(meetsComponent.coreComponent.postExecutionThread()));
    }

    /**
     * The tracker is built by the module from the core analytics object, which is null-checked at
     * this point.
     */
    private ActionValidationCheckerContract.EventTracker eventTracker() {
      return ActionValidationCheckerModule_ProvideEventTrackerFactory.provideEventTracker(actionValidationCheckerModule, Preconditions.checkNotNullFromComponent(meetsComponent.coreComponent.firebaseForGoogleAnalytics()));
    }

    /**
     * Assembles the presenter from three newly built use cases, the tracker, the event publisher
     * and the account data store, and each of these is built or fetched at the moment presenter()
     * runs.
     */
    private ActionValidationCheckerContract.Presenter presenter() {
      return ActionValidationCheckerModule_ProvideSchoolActionsRouterPresenterFactory.provideSchoolActionsRouterPresenter(actionValidationCheckerModule, conversion(), getSchools(), getDirectMessageId(), eventTracker(), Preconditions.checkNotNullFromComponent(meetsComponent.coreComponent.eventPublisher()), Preconditions.checkNotNullFromComponent(meetsComponent.coreComponent.accountDataStore()));
    }

    @Override
    public void inject(ActionValidationCheckerActivity actionValidationCheckerActivity) {
      injectActionValidationCheckerActivity(actionValidationCheckerActivity);
    }

    /**
     * The presenter is set first and the four routers after it; if a router getter returns null,
     * the NullPointerException is thrown with the presenter already injected into the activity.
     */
    private ActionValidationCheckerActivity injectActionValidationCheckerActivity(
        ActionValidationCheckerActivity instance) {
      ActionValidationCheckerActivity_MembersInjector.injectPresenter(instance, presenter());
      ActionValidationCheckerActivity_MembersInjector.injectRouter(instance, Preconditions.checkNotNullFromComponent(meetsComponent.coreComponent.profileRouter()));
      ActionValidationCheckerActivity_MembersInjector.injectSchoolListRouter(instance, Preconditions.checkNotNullFromComponent(meetsComponent.coreComponent.schoolListRouter()));
      ActionValidationCheckerActivity_MembersInjector.injectMessageRouter(instance, Preconditions.checkNotNullFromComponent(meetsComponent.coreComponent.messageModuleRouter()));
      ActionValidationCheckerActivity_MembersInjector.injectLegacyRouter(instance, Preconditions.checkNotNullFromComponent(meetsComponent.coreComponent.legacyRouter()));
      return instance;
    }
  }

  /**
   * Same contract as the action-checker builder: the SchoolListModule is required and cannot be
   * null.
   */
  private static final class SchoolListComponentBuilder implements SchoolListComponent.Builder {
    private final DaggerMeetsComponent meetsComponent;

    private SchoolListModule schoolListModule;

    private SchoolListComponentBuilder(DaggerMeetsComponent meetsComponent) {
      this.meetsComponent = meetsComponent;
    }

    @Override
    public SchoolListComponentBuilder schoolListModule(SchoolListModule schoolListModule) {
      this.schoolListModule = Preconditions.checkNotNull(schoolListModule);
      return this;
    }

    @Override
    public SchoolListComponent build() {
      // Throws IllegalStateException when schoolListModule() was never called.
      Preconditions.checkBuilderRequirement(schoolListModule, SchoolListModule.class);
      return new SchoolListComponentImpl(meetsComponent, schoolListModule);
    }
  }

  /**
   * Like the action-checker subcomponent, it keeps no providers, so each inject builds a new
   * presenter.
   */
  private static final class SchoolListComponentImpl implements SchoolListComponent {
    private final DaggerMeetsComponent meetsComponent;

    private final SchoolListModule schoolListModule;

    private final SchoolListComponentImpl schoolListComponentImpl = this;

    private SchoolListComponentImpl(DaggerMeetsComponent meetsComponent,
        SchoolListModule schoolListModuleParam) {
      this.meetsComponent = meetsComponent;
      this.schoolListModule = schoolListModuleParam;

    }

    /**
     * Builds its own GetSchools, separate from the one in the action-checker subcomponent, over a
     * new repository and data store.
     */
    private GetSchools getSchools() {
      return new GetSchools(meetsComponent.schoolsRepository(), Preconditions.checkNotNullFromComponent(meetsComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(meetsComponent.coreComponent.postExecutionThread()));
    }

    private SchoolListContract.EventTracker eventTracker() {
      return SchoolListModule_ProvideSchoolListEventTrackerFactory.provideSchoolListEventTracker(schoolListModule, Preconditions.checkNotNullFromComponent(meetsComponent.coreComponent.firebaseForGoogleAnalytics()));
    }

    /**
     * The presenter gets a new GetSchools and a new tracker each time it is built.
     */
    private SchoolListContract.Presenter presenter() {
      return SchoolListModule_ProvideSchoolListPresenterFactory.provideSchoolListPresenter(schoolListModule, getSchools(), eventTracker());
    }

    @Override
    public void inject(SchoolListFragment schoolListFragment) {
      injectSchoolListFragment(schoolListFragment);
    }

    /**
     * Injects only the presenter and the profile router; the router comes from the core component
     * and is null-checked.
     */
    private SchoolListFragment injectSchoolListFragment(SchoolListFragment instance) {
      SchoolListFragment_MembersInjector.injectPresenter(instance, presenter());
      SchoolListFragment_MembersInjector.injectProfileRouter(instance, Preconditions.checkNotNullFromComponent(meetsComponent.coreComponent.profileRouter()));
      return instance;
    }
  }

  /**
   * All three bound values, view, view model and data model, become fixed instances in the
   * subcomponent and must be set before build().
   */
  private static final class DirectMessagePurposesChoiceComponentBuilder implements DirectMessagePurposesChoiceComponent.Builder {
    private final DaggerMeetsComponent meetsComponent;

    private DirectMessagePurposesChoiceContract.View view;

    private DirectMessagePurposesChoiceContract.ViewModel viewModel;

    private DataModel dataModel;

    private DirectMessagePurposesChoiceComponentBuilder(DaggerMeetsComponent meetsComponent) {
      this.meetsComponent = meetsComponent;
    }

    @Override
    public DirectMessagePurposesChoiceComponentBuilder view(DirectMessagePurposesChoiceContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DirectMessagePurposesChoiceComponentBuilder viewModel(DirectMessagePurposesChoiceContract.ViewModel viewModel) {
      this.viewModel = Preconditions.checkNotNull(viewModel);
      return this;
    }

    @Override
    public DirectMessagePurposesChoiceComponentBuilder dataModel(DataModel dataModel) {
      this.dataModel = Preconditions.checkNotNull(dataModel);
      return this;
    }

    @Override
    public DirectMessagePurposesChoiceComponent build() {
      // The checks run in order, so a builder missing several values reports only the first one
      // missing, the view.
      Preconditions.checkBuilderRequirement(view, DirectMessagePurposesChoiceContract.View.class);
      Preconditions.checkBuilderRequirement(viewModel, DirectMessagePurposesChoiceContract.ViewModel.class);
      Preconditions.checkBuilderRequirement(dataModel, DataModel.class);
      return new DirectMessagePurposesChoiceComponentImpl(meetsComponent, view, viewModel, dataModel);
    }
  }

  /**
   * Unlike the other two subcomponents, it wires a Provider chain once at construction and reuses
   * it on every inject.
   */
  private static final class DirectMessagePurposesChoiceComponentImpl implements DirectMessagePurposesChoiceComponent {
    private final DaggerMeetsComponent meetsComponent;

    private final DirectMessagePurposesChoiceComponentImpl directMessagePurposesChoiceComponentImpl = this;

    private Provider<DirectMessagePurposesChoiceContract.View> viewProvider;

    private Provider<DirectMessagePurposesChoiceContract.ViewModel> viewModelProvider;

    private Provider<DataModel> dataModelProvider;

    private Provider<GetDirectMessagePurposes> getDirectMessagePurposesProvider;

    private Provider<DirectMessagePurposesChoiceContract.Presenter> provideDirectMessagePurposesChoicePresenterProvider;

    private DirectMessagePurposesChoiceComponentImpl(DaggerMeetsComponent meetsComponent,
        DirectMessagePurposesChoiceContract.View viewParam,
        DirectMessagePurposesChoiceContract.ViewModel viewModelParam, DataModel dataModelParam) {
      this.meetsComponent = meetsComponent;

      initialize(viewParam, viewModelParam, dataModelParam);
    }

    private void initialize(final DirectMessagePurposesChoiceContract.View viewParam,
        final DirectMessagePurposesChoiceContract.ViewModel viewModelParam,
        final DataModel dataModelParam) {
      // InstanceFactory wraps the given objects, so every get() returns the same view, view model
      // and data model.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.viewModelProvider = InstanceFactory.create(viewModelParam);
      this.dataModelProvider = InstanceFactory.create(dataModelParam);
      // Built on the parent's unscoped providers, so each get() creates a new
      // GetDirectMessagePurposes with a new repository and data store, and Retrofit is taken from
      // the core component at that moment.
      this.getDirectMessagePurposesProvider = GetDirectMessagePurposes_Factory.create(meetsComponent.provideMeetsRepositoryProvider, meetsComponent.threadExecutorProvider, meetsComponent.postExecutionThreadProvider);
      // DoubleCheck caches the first presenter it builds. For example, injecting two fragments
      // with the same subcomponent gives both the same presenter, while a new subcomponent builds
      // a new one.
      this.provideDirectMessagePurposesChoicePresenterProvider = DoubleCheck.provider(DirectMessagePurposesChoiceModule_ProvideDirectMessagePurposesChoicePresenterFactory.create(viewProvider, viewModelProvider, dataModelProvider, getDirectMessagePurposesProvider));
    }

    @Override
    public void inject(DirectMessagePurposesChoiceFragment directMessagePurposesChoiceFragment) {
      injectDirectMessagePurposesChoiceFragment(directMessagePurposesChoiceFragment);
    }

    private DirectMessagePurposesChoiceFragment injectDirectMessagePurposesChoiceFragment(
        DirectMessagePurposesChoiceFragment instance) {
      // On the first inject, this get() runs the whole chain: use case, repository, data store and
      // Retrofit lookup. Later injects reuse the cached presenter.
      DirectMessagePurposesChoiceFragment_MembersInjector.injectPresenter(instance, provideDirectMessagePurposesChoicePresenterProvider.get());
      return instance;
    }
  }

  /**
   * Both setters reject null at once; only coreComponent is mandatory at build time.
   */
  public static final class Builder {
    private MeetsDataModule meetsDataModule;

    private CoreComponent coreComponent;

    private Builder() {
    }

    public DaggerMeetsComponent.Builder meetsDataModule(MeetsDataModule meetsDataModule) {
      this.meetsDataModule = Preconditions.checkNotNull(meetsDataModule);
      return this;
    }

    public DaggerMeetsComponent.Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    public MeetsComponent build() {
      // With no module supplied, a default MeetsDataModule is created, so leaving it out is
      // allowed.
      if (meetsDataModule == null) {
        this.meetsDataModule = new MeetsDataModule();
      }
      // Throws IllegalStateException if coreComponent() was never called; the default module has
      // already been created by then.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new DaggerMeetsComponent(meetsDataModule, coreComponent);
    }
  }
}

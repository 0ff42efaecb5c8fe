/*
 * Wires the study-talk screens from a CoreComponent. The component injects the search-result
 * fragment directly and hands out two child components: one for the reply screen, keyed by a
 * StudyTalkId, and one for the input screen, configured by a StudyTalkInputModule. Nothing is
 * cached, so every private provision method builds a new object graph on each call, down to a new
 * data store made from the core Retrofit instance. Child components keep a reference to this
 * parent and read its coreComponent field and repository methods directly. Callers must go through
 * builder(), set coreComponent, then call build() before any inject call.
 */
package com.lorbelix.studytalk.di;

import com.lorbelix.banner.data.datasource.CachePromotionDataStore;
import com.lorbelix.banner.data.datasource.LocalPromotionDataStore;
import com.lorbelix.banner.data.datasource.PromotionDataRepository;
import com.lorbelix.banner.data.datasource.RemotePromotionDataSource;
import com.lorbelix.banner.domain.usecase.GetBanners;
import com.lorbelix.base.di.CoreComponent;
import com.lorbelix.common.domain.entity.StudyTalkId;
import com.lorbelix.data.datasource.StudyTalkDataStore;
import com.lorbelix.domain.StudyTalkRepository;
import com.lorbelix.domain.usecase.DeleteStudyTalk;
import com.lorbelix.domain.usecase.DeleteStudyTalkComment;
import com.lorbelix.domain.usecase.GetStudyTalk;
import com.lorbelix.domain.usecase.GetStudyTalkComments;
import com.lorbelix.domain.usecase.LikeStudyTalk;
import com.lorbelix.domain.usecase.LikeStudyTalkComment;
import com.lorbelix.domain.usecase.PostStudyTalk;
import com.lorbelix.domain.usecase.SearchStudyTalks;
import com.lorbelix.domain.usecase.SendStudyTalkReply;
import com.lorbelix.studytalk.ui.input.StudyTalkInputContract;
import com.lorbelix.studytalk.ui.input.StudyTalkInputFragment;
import com.lorbelix.studytalk.ui.input.StudyTalkInputFragment_MembersInjector;
import com.lorbelix.studytalk.ui.input.di.StudyTalkInputComponent;
import com.lorbelix.studytalk.ui.input.di.StudyTalkInputModule;
import com.lorbelix.studytalk.ui.input.di.StudyTalkInputModule_ProvideStudyTalkInputPresenterFactory;
import com.lorbelix.studytalk.ui.reply.StudyTalkReplyFragment;
import com.lorbelix.studytalk.ui.reply.StudyTalkReplyFragment_MembersInjector;
import com.lorbelix.studytalk.ui.reply.StudyTalkReplyViewModel;
import com.lorbelix.studytalk.ui.search.result.studytalk.StudyTalkSearchResultFragment;
import com.lorbelix.studytalk.ui.search.result.studytalk.StudyTalkSearchResultFragment_MembersInjector;
import com.lorbelix.studytalk.ui.search.result.studytalk.StudyTalkSearchResultPresenter;

import dagger.internal.Preconditions;

public final class DaggerStudyTalkComponent implements StudyTalkComponent {
  /**
   * Source of every shared dependency, such as Retrofit, the executors, routers, account store and
   * event publisher; the nested child components read this field directly.
   */
  private final CoreComponent coreComponent;

  /**
   * Same object as this; passed to the child factory and builder so they can reach the parent's
   * provision methods.
   */
  private final DaggerStudyTalkComponent studyTalkComponent = this;

  /**
   * Private, so the only way to get an instance is Builder.build(), which has already checked that
   * coreComponent is set.
   */
  private DaggerStudyTalkComponent(CoreComponent coreComponentParam) {
    this.coreComponent = coreComponentParam;
  }

  public static StudyTalkComponent.Builder builder() {
    return new Builder();
  }

  /**
   * checkNotNullFromComponent throws when the core component returns null for retrofit, so a
   * missing core binding fails here at injection time instead of later inside the data store.
   */
  private StudyTalkDataStore studyTalkDataStore() {
    return StudyTalkModule_Companion_ProvideStudyTalkDataStoreFactory.provideStudyTalkDataStore(Preconditions.checkNotNullFromComponent(coreComponent.retrofit()));
  }

  /**
   * Each call makes a new data store and a new repository, so the use cases built below each get
   * their own repository instead of sharing one.
   */
  private StudyTalkRepository studyTalkRepository() {
    return StudyTalkModule_Companion_ProvideStudyTalkRepositoryFactory.provideStudyTalkRepository(studyTalkDataStore());
  }

  /**
   * Every use case takes the repository plus the core's thread executor and post-execution thread;
   * the reply component repeats this three-argument pattern for each of its use cases.
   */
  private SearchStudyTalks searchStudyTalks() {
    return new SearchStudyTalks(studyTalkRepository(), Preconditions.checkNotNullFromComponent(coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.postExecutionThread()));
  }

  private StudyTalkSearchResultPresenter studyTalkSearchResultPresenter() {
    return new StudyTalkSearchResultPresenter(searchStudyTalks());
  }

  private RemotePromotionDataSource remotePromotionDataSource() {
    return new RemotePromotionDataSource(Preconditions.checkNotNullFromComponent(coreComponent.retrofit()));
  }

  private LocalPromotionDataStore localPromotionDataStore() {
    return new LocalPromotionDataStore(Preconditions.checkNotNullFromComponent(coreComponent.applicationContext()));
  }

  private PromotionDataRepository promotionDataRepository() {
    // Pairs the remote source and the local store with a new CachePromotionDataStore, so each
    // repository built here gets its own cache instance.
    return new PromotionDataRepository(remotePromotionDataSource(), new CachePromotionDataStore(), localPromotionDataStore());
  }

  @Override
  public void inject(StudyTalkSearchResultFragment fragment) {
    injectStudyTalkSearchResultFragment(fragment);
  }

  /**
   * Each call returns a new factory bound to this component; the reply component itself is created
   * later, when create receives a StudyTalkId.
   */
  @Override
  public StudyTalkReplyComponent.Factory newStudyTalkReplyComponentFactory() {
    return new StudyTalkReplyComponentFactory(studyTalkComponent);
  }

  /**
   * Returns a fresh builder each time; the caller must supply a StudyTalkInputModule before
   * build() or build() throws.
   */
  @Override
  public StudyTalkInputComponent.Builder newStudyTalkInputComponent() {
    return new StudyTalkInputComponentBuilder(studyTalkComponent);
  }

  /**
   * Sets only the presenter, which wraps a new SearchStudyTalks; injecting the same fragment twice
   * replaces it with a second, independent chain.
   */
  private StudyTalkSearchResultFragment injectStudyTalkSearchResultFragment(
      StudyTalkSearchResultFragment instance) {
    StudyTalkSearchResultFragment_MembersInjector.injectPresenter(instance, studyTalkSearchResultPresenter());
    return instance;
  }

  /**
   * Holds the one required dependency. coreComponent rejects null as soon as it is passed, and
   * build() rejects a builder where it was never set.
   */
  private static final class Builder implements StudyTalkComponent.Builder {
    private CoreComponent coreComponent;

    @Override
    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    @Override
    public StudyTalkComponent build() {
      // checkBuilderRequirement throws IllegalStateException when coreComponent was never set, so
      // a half-configured builder never yields a component.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new DaggerStudyTalkComponent(coreComponent);
    }
  }

  private static final class StudyTalkReplyComponentFactory implements StudyTalkReplyComponent.Factory {
    private final DaggerStudyTalkComponent studyTalkComponent;

    private StudyTalkReplyComponentFactory(DaggerStudyTalkComponent studyTalkComponent) {
      this.studyTalkComponent = studyTalkComponent;
    }

    @Override
    public StudyTalkReplyComponent create(StudyTalkId studyTalkId) {
      // Rejects a null id before the child component exists, so StudyTalkReplyComponentImpl and
      // the view model factory can rely on a non-null id.
      Preconditions.checkNotNull(studyTalkId);
      return new StudyTalkReplyComponentImpl(studyTalkComponent, studyTalkId);
    }
  }

  /**
   * Unlike the reply factory, the input component takes its module through a setter. The builder
   * keeps whatever module was set last.
   */
  private static final class StudyTalkInputComponentBuilder implements StudyTalkInputComponent.Builder {
    private final DaggerStudyTalkComponent studyTalkComponent;

    private StudyTalkInputModule studyTalkInputModule;

    private StudyTalkInputComponentBuilder(DaggerStudyTalkComponent studyTalkComponent) {
      this.studyTalkComponent = studyTalkComponent;
    }

    @Override
    public StudyTalkInputComponentBuilder studyTalkInputModule(StudyTalkInputModule studyTalkInputModule) {
      this.studyTalkInputModule = Preconditions.checkNotNull(studyTalkInputModule);
      return this;
    }

    @Override
    public StudyTalkInputComponent build() {
      // Throws IllegalStateException when studyTalkInputModule was never set; the module is
      // required because the presenter comes from its provide method.
      Preconditions.checkBuilderRequirement(studyTalkInputModule, StudyTalkInputModule.class);
      return new StudyTalkInputComponentImpl(studyTalkComponent, studyTalkInputModule);
    }
  }

  private static final class StudyTalkInputComponentImpl implements StudyTalkInputComponent {
    private final DaggerStudyTalkComponent studyTalkComponent;

    private final StudyTalkInputModule studyTalkInputModule;

    private final StudyTalkInputComponentImpl studyTalkInputComponentImpl = this;

    private StudyTalkInputComponentImpl(DaggerStudyTalkComponent studyTalkComponent,
        StudyTalkInputModule studyTalkInputModuleParam) {
      this.studyTalkComponent = studyTalkComponent;
      this.studyTalkInputModule = studyTalkInputModuleParam;
    }

    private PostStudyTalk postStudyTalk() {
      // Reaches into the parent for a new repository and the core executors, so each PostStudyTalk
      // has its own repository.
      return new PostStudyTalk(studyTalkComponent.studyTalkRepository(), Preconditions.checkNotNullFromComponent(studyTalkComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(studyTalkComponent.coreComponent.postExecutionThread()));
    }

    /**
     * Delegates to the module's provide method with the module given to the builder, a new
     * PostStudyTalk and the core account data store.
     */
    private StudyTalkInputContract.Presenter presenter() {
      return StudyTalkInputModule_ProvideStudyTalkInputPresenterFactory.provideStudyTalkInputPresenter(studyTalkInputModule, postStudyTalk(), Preconditions.checkNotNullFromComponent(studyTalkComponent.coreComponent.accountDataStore()));
    }

    @Override
    public void inject(StudyTalkInputFragment fragment) {
      injectStudyTalkInputFragment(fragment);
    }

    /**
     * Injects the presenter, then the legacy router, then the profile router; each core-provided
     * router is null-checked before it is set on the fragment.
     */
    private StudyTalkInputFragment injectStudyTalkInputFragment(StudyTalkInputFragment instance) {
      StudyTalkInputFragment_MembersInjector.injectPresenter(instance, presenter());
      StudyTalkInputFragment_MembersInjector.injectRouter(instance, Preconditions.checkNotNullFromComponent(studyTalkComponent.coreComponent.legacyRouter()));
      StudyTalkInputFragment_MembersInjector.injectProfileRouter(instance, Preconditions.checkNotNullFromComponent(studyTalkComponent.coreComponent.profileRouter()));
      return instance;
    }
  }

  /**
   * Carries the StudyTalkId given to the factory into the view model factory, so each reply
   * component serves exactly one study talk.
   */
  private static final class StudyTalkReplyComponentImpl implements StudyTalkReplyComponent {
    private final DaggerStudyTalkComponent studyTalkComponent;

    private final StudyTalkId studyTalkId;

    private final StudyTalkReplyComponentImpl studyTalkReplyComponentImpl = this;

    private StudyTalkReplyComponentImpl(DaggerStudyTalkComponent studyTalkComponent,
        StudyTalkId studyTalkIdParam) {
      this.studyTalkComponent = studyTalkComponent;
      this.studyTalkId = studyTalkIdParam;
    }

    private GetStudyTalk getStudyTalk() {
      // This method and the six after it each ask the parent for a new study-talk repository, so
      // the seven study-talk use cases in this component share no repository instance.
      return new GetStudyTalk(studyTalkComponent.studyTalkRepository(), Preconditions.checkNotNullFromComponent(studyTalkComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(studyTalkComponent.coreComponent.postExecutionThread()));
    }

    private GetStudyTalkComments getStudyTalkComments() {
      return new GetStudyTalkComments(studyTalkComponent.studyTalkRepository(), Preconditions.checkNotNullFromComponent(studyTalkComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(studyTalkComponent.coreComponent.postExecutionThread()));
    }

    private SendStudyTalkReply sendStudyTalkReply() {
      return new SendStudyTalkReply(studyTalkComponent.studyTalkRepository(), Preconditions.checkNotNullFromComponent(studyTalkComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(studyTalkComponent.coreComponent.postExecutionThread()));
    }

    private LikeStudyTalk likeStudyTalk() {
      return new LikeStudyTalk(studyTalkComponent.studyTalkRepository(), Preconditions.checkNotNullFromComponent(studyTalkComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(studyTalkComponent.coreComponent.postExecutionThread()));
    }

    private LikeStudyTalkComment likeStudyTalkComment() {
      return new LikeStudyTalkComment(studyTalkComponent.studyTalkRepository(), Preconditions.checkNotNullFromComponent(studyTalkComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(studyTalkComponent.coreComponent.postExecutionThread()));
    }

    private DeleteStudyTalk deleteStudyTalk() {
      return new DeleteStudyTalk(studyTalkComponent.studyTalkRepository(), Preconditions.checkNotNullFromComponent(studyTalkComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(studyTalkComponent.coreComponent.postExecutionThread()));
    }

    private DeleteStudyTalkComment deleteStudyTalkComment() {
      return new DeleteStudyTalkComment(studyTalkComponent.studyTalkRepository(), Preconditions.checkNotNullFromComponent(studyTalkComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(studyTalkComponent.coreComponent.postExecutionThread()));
    }

    private GetBanners getBanners() {
      // Uses the promotion repository rather than the study-talk one. Each call builds a new
      // remote source, cache and local store.
      return new GetBanners(studyTalkComponent.promotionDataRepository(), Preconditions.checkNotNullFromComponent(studyTalkComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(studyTalkComponent.coreComponent.postExecutionThread()));
    }

    private StudyTalkReplyViewModel.Factory studyTalkReplyViewModelFactory() {
      // Combines the id, the seven study-talk use cases, banners and the core event publisher; the
      // argument order must match the Factory constructor exactly. Each inject call gets a new
      // factory and new use cases.
      return new StudyTalkReplyViewModel.Factory(studyTalkId, getStudyTalk(), getStudyTalkComments(), sendStudyTalkReply(), likeStudyTalk(), likeStudyTalkComment(), deleteStudyTalk(), deleteStudyTalkComment(), getBanners(), Preconditions.checkNotNullFromComponent(studyTalkComponent.coreComponent.eventPublisher()));
    }

    @Override
    public void inject(StudyTalkReplyFragment fragment) {
      injectStudyTalkReplyFragment(fragment);
    }

    private StudyTalkReplyFragment injectStudyTalkReplyFragment(StudyTalkReplyFragment instance) {
      // The menu module router slot is filled from the core's mailAddressFormRouter binding. The
      // remaining routers follow, each null-checked, and the view model factory is set last.
      StudyTalkReplyFragment_MembersInjector.injectMenuModuleRouter(instance, Preconditions.checkNotNullFromComponent(studyTalkComponent.coreComponent.mailAddressFormRouter()));
      StudyTalkReplyFragment_MembersInjector.injectProfileRouter(instance, Preconditions.checkNotNullFromComponent(studyTalkComponent.coreComponent.profileRouter()));
      StudyTalkReplyFragment_MembersInjector.injectLegacyRouter(instance, Preconditions.checkNotNullFromComponent(studyTalkComponent.coreComponent.legacyRouter()));
      StudyTalkReplyFragment_MembersInjector.injectMainRouter(instance, Preconditions.checkNotNullFromComponent(studyTalkComponent.coreComponent.mainRouter()));
      StudyTalkReplyFragment_MembersInjector.injectViewModelFactory(instance, studyTalkReplyViewModelFactory());
      return instance;
    }
  }
}

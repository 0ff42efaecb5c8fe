/*
 * Builds the objects for the question-and-answer screens out of services exposed by a
 * CoreComponent and sets them on the activities and fragments that ask for them. The builder must
 * receive the CoreComponent before build(); the constructor then runs initialize() to wire the
 * long-lived providers. After that, each inject call constructs a new presenter and new use cases.
 * Every use case reads from one memoized QA repository held by this instance. Question-list
 * fragments get a child component per subject id that reads the same repository provider and
 * CoreComponent through its parent reference.
 */
package com.lorbelix.qa.di;

import android.content.Context;

import com.lorbelix.banner.data.datasource.CachePromotionDataStore;
import com.lorbelix.banner.data.datasource.LocalPromotionDataStore;
import com.lorbelix.banner.data.datasource.PromotionDataRepository;
import com.lorbelix.banner.data.datasource.RemotePromotionDataSource;
import com.lorbelix.banner.domain.usecase.GetBanners;
import com.lorbelix.base.di.CoreComponent;
import com.lorbelix.qa.data.datasource.QAAnswerDataStore;
import com.lorbelix.qa.data.datasource.RemoteQAAnswerDataStore;
import com.lorbelix.qa.data.datasource.RemoteQAAnswerDataStore_Factory;
import com.lorbelix.qa.data.repository.QADataRepository;
import com.lorbelix.qa.data.repository.QADataRepository_Factory;
import com.lorbelix.qa.domain.repository.QARepository;
import com.lorbelix.qa.domain.usecase.AddQAAnswer;
import com.lorbelix.qa.domain.usecase.AddQAAnswerReply;
import com.lorbelix.qa.domain.usecase.AddQAQuestion;
import com.lorbelix.qa.domain.usecase.DeleteQAAnswer;
import com.lorbelix.qa.domain.usecase.DeleteQAQuestion;
import com.lorbelix.qa.domain.usecase.DeleteQAResponse;
import com.lorbelix.qa.domain.usecase.GetCountries;
import com.lorbelix.qa.domain.usecase.GetGrades;
import com.lorbelix.qa.domain.usecase.GetQAAnswer;
import com.lorbelix.qa.domain.usecase.GetQAAnswers;
import com.lorbelix.qa.domain.usecase.GetQAQuestion;
import com.lorbelix.qa.domain.usecase.GetQASubjects;
import com.lorbelix.qa.domain.usecase.GetQATags;
import com.lorbelix.qa.domain.usecase.RequestFetchQuestionsUseCaseImpl;
import com.lorbelix.qa.domain.usecase.RequestFetchSubjectsUseCase;
import com.lorbelix.qa.domain.usecase.RequestFetchSubjectsUseCaseImpl;
import com.lorbelix.qa.domain.usecase.RequestFetchSubjectsUseCaseImpl_Factory;
import com.lorbelix.qa.domain.usecase.UpdateBestQAAnswer;
import com.lorbelix.qa.domain.usecase.UpdateQALike;
import com.lorbelix.qa.domain.usecase.UpdateQAQuestion;
import com.lorbelix.qa.ui.QAMenuManager;
import com.lorbelix.qa.ui.detail.QuestionDetailActivity;
import com.lorbelix.qa.ui.detail.QuestionDetailActivity_MembersInjector;
import com.lorbelix.qa.ui.detail.QuestionDetailEventTracker;
import com.lorbelix.qa.ui.detail.QuestionDetailPresenter;
import com.lorbelix.qa.ui.detail.QuestionDetailPresenter_Factory;
import com.lorbelix.qa.ui.input.QAInputActivity;
import com.lorbelix.qa.ui.input.QAInputActivity_MembersInjector;
import com.lorbelix.qa.ui.input.QAInputEventTracker;
import com.lorbelix.qa.ui.input.QAInputPresenter;
import com.lorbelix.qa.ui.list.QuestionListEventTracker;
import com.lorbelix.qa.ui.list.QuestionListFragment;
import com.lorbelix.qa.ui.list.QuestionListFragmentComponent;
import com.lorbelix.qa.ui.list.QuestionListFragment_MembersInjector;
import com.lorbelix.qa.ui.list.QuestionListViewModel;
import com.lorbelix.qa.ui.reply.ReplyAnswerActivity;
import com.lorbelix.qa.ui.reply.ReplyAnswerActivity_MembersInjector;
import com.lorbelix.qa.ui.reply.ReplyAnswerPresenter;
import com.lorbelix.qa.ui.reply.ReplyAnswerPresenter_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Implements QAComponent by hand-wiring constructors; the unchecked and raw-type warnings are
 * suppressed because initialize() casts providers of concrete classes to raw Provider so they can
 * be stored as providers of their interfaces.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerQAComponent implements QAComponent {
  // Source of every external dependency; each accessor result is passed through
  // checkNotNullFromComponent, which throws NullPointerException if the core component returns
  // null.
  private final CoreComponent coreComponent;

  // Self reference handed to the fragment child-component factory so child components can reach
  // this instance's fields and private methods.
  private final DaggerQAComponent qAComponent = this;

  private Provider<Context> applicationContextProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<RemoteQAAnswerDataStore> remoteQAAnswerDataStoreProvider;

  // Memoized wrapper around the remote data store provider, so the repository always receives the
  // same RemoteQAAnswerDataStore for the life of this component.
  private Provider<QAAnswerDataStore> bindQAAnswerDataStoreProvider;

  private Provider<QADataRepository> qADataRepositoryProvider;

  // Memoized repository provider; every get() after the first returns the same QADataRepository,
  // which is how all use cases here and in child components share one repository.
  private Provider<QARepository> bindQARepositoryProvider;

  private Provider<RequestFetchSubjectsUseCaseImpl> requestFetchSubjectsUseCaseImplProvider;

  // Memoized, so every QAInputActivity injected by this component receives the same fetch-subjects
  // use case instance.
  private Provider<RequestFetchSubjectsUseCase> bindRequestFetchSubjectsUseCaseProvider;

  // Private so instances come only from Builder.build(), which has already checked that the core
  // component is present.
  private DaggerQAComponent(CoreComponent coreComponentParam) {
    this.coreComponent = coreComponentParam;
    initialize(coreComponentParam);

  }

  public static QAComponent.Builder builder() {
    return new Builder();
  }

  // Each call builds a new use case but passes the shared repository; the thread executor and
  // post-execution thread come from the core component. The same pattern is used by every use-case
  // method that follows.
  private GetCountries getCountries() {
    return new GetCountries(bindQARepositoryProvider.get(), Preconditions.checkNotNullFromComponent(coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.postExecutionThread()));
  }

  private UpdateQALike updateQALike() {
    return new UpdateQALike(bindQARepositoryProvider.get(), Preconditions.checkNotNullFromComponent(coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.postExecutionThread()));
  }

  private GetQAQuestion getQAQuestion() {
    return new GetQAQuestion(bindQARepositoryProvider.get(), Preconditions.checkNotNullFromComponent(coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.postExecutionThread()));
  }

  private AddQAAnswer addQAAnswer() {
    return new AddQAAnswer(bindQARepositoryProvider.get(), Preconditions.checkNotNullFromComponent(coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.postExecutionThread()));
  }

  private AddQAQuestion addQAQuestion() {
    return new AddQAQuestion(bindQARepositoryProvider.get(), Preconditions.checkNotNullFromComponent(coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.postExecutionThread()));
  }

  private UpdateQAQuestion updateQAQuestion() {
    return new UpdateQAQuestion(bindQARepositoryProvider.get(), Preconditions.checkNotNullFromComponent(coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.postExecutionThread()));
  }

  private GetQATags getQATags() {
    return new GetQATags(bindQARepositoryProvider.get(), Preconditions.checkNotNullFromComponent(coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.postExecutionThread()));
  }

  private GetGrades getGrades() {
    return new GetGrades(bindQARepositoryProvider.get(), Preconditions.checkNotNullFromComponent(coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.postExecutionThread()));
  }

  private QAInputEventTracker qAInputEventTracker() {
    return new QAInputEventTracker(Preconditions.checkNotNullFromComponent(coreComponent.firebaseAnalytics()));
  }

  // Builds the input screen presenter with its own new set of eight use cases and a tracker, so
  // two input activities never share presenter or use-case objects, only the repository behind
  // them.
  private QAInputPresenter qAInputPresenter() {
    return new QAInputPresenter(Preconditions.checkNotNullFromComponent(coreComponent.applicationContext()), getCountries(), updateQALike(), getQAQuestion(), addQAAnswer(), addQAQuestion(), updateQAQuestion(), getQATags(), getGrades(), qAInputEventTracker());
  }

  // A new menu manager is built for every injection; the input, detail and reply activities each
  // get their own.
  private QAMenuManager qAMenuManager() {
    return new QAMenuManager(Preconditions.checkNotNullFromComponent(coreComponent.mailAddressFormRouter()));
  }

  private GetQAAnswers getQAAnswers() {
    return new GetQAAnswers(bindQARepositoryProvider.get(), Preconditions.checkNotNullFromComponent(coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.postExecutionThread()));
  }

  private DeleteQAQuestion deleteQAQuestion() {
    return new DeleteQAQuestion(bindQARepositoryProvider.get(), Preconditions.checkNotNullFromComponent(coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.postExecutionThread()));
  }

  private DeleteQAAnswer deleteQAAnswer() {
    return new DeleteQAAnswer(bindQARepositoryProvider.get(), Preconditions.checkNotNullFromComponent(coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.postExecutionThread()));
  }

  private DeleteQAResponse deleteQAResponse() {
    return new DeleteQAResponse(bindQARepositoryProvider.get(), Preconditions.checkNotNullFromComponent(coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.postExecutionThread()));
  }

  private UpdateBestQAAnswer updateBestQAAnswer() {
    return new UpdateBestQAAnswer(bindQARepositoryProvider.get(), Preconditions.checkNotNullFromComponent(coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.postExecutionThread()));
  }

  private QuestionDetailEventTracker questionDetailEventTracker() {
    return new QuestionDetailEventTracker(Preconditions.checkNotNullFromComponent(coreComponent.firebaseAnalytics()));
  }

  // Delegates to the presenter's factory method with eleven arguments in constructor order;
  // getQAQuestion, updateQALike and the delete methods are called again here, so this presenter
  // gets use-case instances separate from those of the other screens.
  private QuestionDetailPresenter questionDetailPresenter() {
    return QuestionDetailPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.applicationContext()), Preconditions.checkNotNullFromComponent(coreComponent.storeConfig()), getQAAnswers(), getQAQuestion(), deleteQAQuestion(), deleteQAAnswer(), deleteQAResponse(), updateQALike(), updateBestQAAnswer(), questionDetailEventTracker(), Preconditions.checkNotNullFromComponent(coreComponent.accountDataStore()));
  }

  private GetQAAnswer getQAAnswer() {
    return new GetQAAnswer(bindQARepositoryProvider.get(), Preconditions.checkNotNullFromComponent(coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.postExecutionThread()));
  }

  private AddQAAnswerReply addQAAnswerReply() {
    return new AddQAAnswerReply(bindQARepositoryProvider.get(), Preconditions.checkNotNullFromComponent(coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.postExecutionThread()));
  }

  // Same approach as the detail presenter but with eight arguments, adding the answer-reply use
  // case and omitting the question list and question delete.
  private ReplyAnswerPresenter replyAnswerPresenter() {
    return ReplyAnswerPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.applicationContext()), getQAAnswer(), getQAQuestion(), deleteQAAnswer(), deleteQAResponse(), updateQALike(), updateBestQAAnswer(), addQAAnswerReply());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final CoreComponent coreComponentParam) {
    // Defers to the core component on each get() rather than reading the context now.
    this.applicationContextProvider = new CoreComponentApplicationContextProvider(coreComponentParam);
    this.retrofitProvider = new CoreComponentRetrofitProvider(coreComponentParam);
    this.remoteQAAnswerDataStoreProvider = RemoteQAAnswerDataStore_Factory.create(retrofitProvider);
    // DoubleCheck wraps the factory so the remote store, and the Retrofit read it triggers, is
    // created once per component on first use and then reused.
    this.bindQAAnswerDataStoreProvider = DoubleCheck.provider((Provider) remoteQAAnswerDataStoreProvider);
    this.qADataRepositoryProvider = QADataRepository_Factory.create(applicationContextProvider, bindQAAnswerDataStoreProvider);
    this.bindQARepositoryProvider = DoubleCheck.provider((Provider) qADataRepositoryProvider);
    // The fetch-subjects implementation depends on the memoized repository, so it shares the
    // repository with every other use case.
    this.requestFetchSubjectsUseCaseImplProvider = RequestFetchSubjectsUseCaseImpl_Factory.create(applicationContextProvider, bindQARepositoryProvider);
    this.bindRequestFetchSubjectsUseCaseProvider = DoubleCheck.provider((Provider) requestFetchSubjectsUseCaseImplProvider);
  }

  @Override
  public void inject(QAInputActivity activity) {
    injectQAInputActivity(activity);
  }

  @Override
  public void inject(QuestionDetailActivity activity) {
    injectQuestionDetailActivity(activity);
  }

  @Override
  public void inject(ReplyAnswerActivity activity) {
    injectReplyAnswerActivity(activity);
  }

  @Override
  public QuestionListFragmentComponent.Factory newQuestionListFragmentComponent() {
    // Each call returns a new factory bound to this component; the factory itself holds no other
    // state.
    return new QuestionListFragmentComponentFactory(qAComponent);
  }

  // Sets each injectable member on the activity in turn. The presenter is new per call, while the
  // fetch-subjects use case comes from the memoized provider. Routers are fetched from the core
  // component at injection time.
  private QAInputActivity injectQAInputActivity(QAInputActivity instance) {
    QAInputActivity_MembersInjector.injectPresenter(instance, qAInputPresenter());
    QAInputActivity_MembersInjector.injectLegacyRouter(instance, Preconditions.checkNotNullFromComponent(coreComponent.legacyRouter()));
    QAInputActivity_MembersInjector.injectProfileRouter(instance, Preconditions.checkNotNullFromComponent(coreComponent.profileRouter()));
    QAInputActivity_MembersInjector.injectVideoRouter(instance, Preconditions.checkNotNullFromComponent(coreComponent.videoRouter()));
    QAInputActivity_MembersInjector.injectFetchSubjectsUseCase(instance, bindRequestFetchSubjectsUseCaseProvider.get());
    QAInputActivity_MembersInjector.injectMainRouter(instance, Preconditions.checkNotNullFromComponent(coreComponent.mainRouter()));
    QAInputActivity_MembersInjector.injectQaMenuManager(instance, qAMenuManager());
    return instance;
  }

  // Also injects the store configuration, the same object source that the presenter receives
  // through questionDetailPresenter().
  private QuestionDetailActivity injectQuestionDetailActivity(QuestionDetailActivity instance) {
    QuestionDetailActivity_MembersInjector.injectMPresenter(instance, questionDetailPresenter());
    QuestionDetailActivity_MembersInjector.injectLegacyRouter(instance, Preconditions.checkNotNullFromComponent(coreComponent.legacyRouter()));
    QuestionDetailActivity_MembersInjector.injectProfileRouter(instance, Preconditions.checkNotNullFromComponent(coreComponent.profileRouter()));
    QuestionDetailActivity_MembersInjector.injectVideoRouter(instance, Preconditions.checkNotNullFromComponent(coreComponent.videoRouter()));
    QuestionDetailActivity_MembersInjector.injectQaMenuManager(instance, qAMenuManager());
    QuestionDetailActivity_MembersInjector.injectMainRouter(instance, Preconditions.checkNotNullFromComponent(coreComponent.mainRouter()));
    QuestionDetailActivity_MembersInjector.injectConfig(instance, Preconditions.checkNotNullFromComponent(coreComponent.storeConfig()));
    return instance;
  }

  // Unlike the other two activities, receives no fetch-subjects use case and no store
  // configuration; it receives only the presenter, routers and menu manager.
  private ReplyAnswerActivity injectReplyAnswerActivity(ReplyAnswerActivity instance) {
    ReplyAnswerActivity_MembersInjector.injectPresenter(instance, replyAnswerPresenter());
    ReplyAnswerActivity_MembersInjector.injectLegacyRouter(instance, Preconditions.checkNotNullFromComponent(coreComponent.legacyRouter()));
    ReplyAnswerActivity_MembersInjector.injectVideoRouter(instance, Preconditions.checkNotNullFromComponent(coreComponent.videoRouter()));
    ReplyAnswerActivity_MembersInjector.injectProfileRouter(instance, Preconditions.checkNotNullFromComponent(coreComponent.profileRouter()));
    ReplyAnswerActivity_MembersInjector.injectQaMenuManager(instance, qAMenuManager());
    ReplyAnswerActivity_MembersInjector.injectMainRouter(instance, Preconditions.checkNotNullFromComponent(coreComponent.mainRouter()));
    return instance;
  }

  // Holds the single required dependency until build() is called; it can be reused and would build
  // a new, independent component each time.
  private static final class Builder implements QAComponent.Builder {
    private CoreComponent coreComponent;

    @Override
    public Builder coreComponent(CoreComponent coreComponentParam) {
      // Rejects a null argument right away with NullPointerException instead of waiting for
      // build().
      this.coreComponent = Preconditions.checkNotNull(coreComponentParam);
      return this;
    }

    @Override
    public QAComponent build() {
      // Throws IllegalStateException naming CoreComponent if the setter was never called.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new DaggerQAComponent(coreComponent);
    }
  }

  private static final class QuestionListFragmentComponentFactory implements QuestionListFragmentComponent.Factory {
    private final DaggerQAComponent qAComponent;

    private QuestionListFragmentComponentFactory(DaggerQAComponent qAComponent) {
      this.qAComponent = qAComponent;
    }

    @Override
    public QuestionListFragmentComponent create(int subjectId) {
      Preconditions.checkNotNull(subjectId);
      return new QuestionListFragmentComponentImpl(qAComponent, subjectId);
    }
  }

  private static final class QuestionListFragmentComponentImpl implements QuestionListFragmentComponent {
    private final DaggerQAComponent qAComponent;

    /**
     * Passed unchanged to the view model factory as the subject the question list starts on.
     */
    private final Integer defaultSubjectId;

    private final QuestionListFragmentComponentImpl questionListFragmentComponentImpl = this;

    private QuestionListFragmentComponentImpl(DaggerQAComponent qAComponent,
        Integer defaultSubjectIdParam) {
      this.qAComponent = qAComponent;
      this.defaultSubjectId = defaultSubjectIdParam;


    }

    /**
     * Reads the parent's coreComponent field directly; every promotion object below is rebuilt on
     * each call instead of being memoized.
     */
    private RemotePromotionDataSource remotePromotionDataSource() {
      return new RemotePromotionDataSource(Preconditions.checkNotNullFromComponent(qAComponent.coreComponent.retrofit()));
    }

    private LocalPromotionDataStore localPromotionDataStore() {
      return new LocalPromotionDataStore(Preconditions.checkNotNullFromComponent(qAComponent.coreComponent.applicationContext()));
    }

    private PromotionDataRepository promotionDataRepository() {
      // A new CachePromotionDataStore is created each time, so any cached promotions live only as
      // long as the repository built here and are not shared between fragments.
      return new PromotionDataRepository(remotePromotionDataSource(), new CachePromotionDataStore(), localPromotionDataStore());
    }

    private GetBanners getBanners() {
      // The banner use case gets its own promotion repository but the same thread executor and
      // post-execution thread sources as the QA use cases.
      return new GetBanners(promotionDataRepository(), Preconditions.checkNotNullFromComponent(qAComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(qAComponent.coreComponent.postExecutionThread()));
    }

    private RequestFetchQuestionsUseCaseImpl requestFetchQuestionsUseCaseImpl() {
      // Takes only the shared repository, with no executor or post-execution thread, unlike the
      // other use cases in this file.
      return new RequestFetchQuestionsUseCaseImpl(qAComponent.bindQARepositoryProvider.get());
    }

    private GetQASubjects getQASubjects() {
      return new GetQASubjects(qAComponent.bindQARepositoryProvider.get(), Preconditions.checkNotNullFromComponent(qAComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(qAComponent.coreComponent.postExecutionThread()));
    }

    private QuestionListEventTracker questionListEventTracker() {
      return new QuestionListEventTracker(Preconditions.checkNotNullFromComponent(qAComponent.coreComponent.firebaseAnalytics()));
    }

    private QuestionListViewModel.Factory questionListViewModelFactory() {
      // Combines objects from both levels: the grades use case comes from the parent component's
      // private method, and the subject id comes from this child component. A new view model
      // factory, with new use cases, is built on every fragment injection.
      return new QuestionListViewModel.Factory(Preconditions.checkNotNullFromComponent(qAComponent.coreComponent.application()), getBanners(), defaultSubjectId, requestFetchQuestionsUseCaseImpl(), qAComponent.getGrades(), getQASubjects(), questionListEventTracker(), Preconditions.checkNotNullFromComponent(qAComponent.coreComponent.accountDataStore()));
    }

    @Override
    public void inject(QuestionListFragment fragment) {
      injectQuestionListFragment(fragment);
    }

    /**
     * The router is set before the view model factory; both are fetched at injection time, so
     * reinjecting a fragment replaces its factory with a new one.
     */
    private QuestionListFragment injectQuestionListFragment(QuestionListFragment instance) {
      QuestionListFragment_MembersInjector.injectMainRouter(instance, Preconditions.checkNotNullFromComponent(qAComponent.coreComponent.mainRouter()));
      QuestionListFragment_MembersInjector.injectViewModelFactory(instance, questionListViewModelFactory());
      return instance;
    }
  }

  // Adapts the core component's context accessor to Provider so factory-built objects can ask for
  // the context lazily, with a null check on every get().
  private static final class CoreComponentApplicationContextProvider implements Provider<Context> {
    private final CoreComponent coreComponent;

    CoreComponentApplicationContextProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.applicationContext());
    }
  }

  // Same adapter for Retrofit. It is only called through the memoized data store provider, so in
  // practice Retrofit is read once per component for that store.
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
}

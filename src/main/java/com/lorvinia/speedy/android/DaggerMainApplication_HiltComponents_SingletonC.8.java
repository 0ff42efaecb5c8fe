package com.lorvinia.speedy.android;

import androidx.fragment.app.Fragment;
import com.lorbelix.banner.domain.usecase.CanShowPremiumPromotion;
import com.lorbelix.base.di.CoreModule_Companion_ProvideIoDispatcherFactory;
import com.lorbelix.common.data.usecase.GetSettings;
import com.lorbelix.common.domain.entity.MyPageTab;
import com.lorbelix.common.domain.entity.NoteBoxScreen;
import com.lorbelix.common.domain.entity.QAScreen;
import com.lorbelix.common.domain.entity.QASort;
import com.lorbelix.common.domain.entity.StudyTalkId;
import com.lorbelix.domain.usecase.DeleteStudyTalk;
import com.lorbelix.domain.usecase.DeleteStudyTalkComment;
import com.lorbelix.domain.usecase.GetStudyTalk;
import com.lorbelix.domain.usecase.GetStudyTalkComments;
import com.lorbelix.domain.usecase.LikeStudyTalk;
import com.lorbelix.domain.usecase.LikeStudyTalkComment;
import com.lorbelix.domain.usecase.PostStudyTalk;
import com.lorbelix.domain.usecase.SearchTalks;
import com.lorbelix.domain.usecase.SendStudyTalkReply;
import com.lorbelix.initialize.domain.usecase.GetSchools;
import com.lorbelix.initialize.domain.usecase.SearchSchoolsPublisher;
import com.lorbelix.profile.container.notebox.NoteBoxModule_Companion_NoteBoxScreenFactory;
import com.lorbelix.profile.container.notebox.list.NoteBoxViewModel;
import com.lorbelix.profile.container.qa.QAFilterContract;
import com.lorbelix.profile.container.qa.QAFilterModule_Companion_ProfileTypeFactory;
import com.lorbelix.profile.container.qa.QAFilterModule_Companion_ProvideQAScreenFactory;
import com.lorbelix.profile.container.qa.list.QAListContract;
import com.lorbelix.profile.container.qa.list.QAListModule_Companion_ProvideGetQAFactory;
import com.lorbelix.profile.container.qa.list.QAListModule_Companion_ProvideQAScreenFactory;
import com.lorbelix.profile.container.qa.list.QAListModule_Companion_ProvideQASortFactory;
import com.lorbelix.profile.container.qa.list.QAListRouter;
import com.lorbelix.profile.detail.ProfileDetailContract;
import com.lorbelix.profile.detail.tab.ProfileTabModule_Companion_ProvideMyNoteScreenFactory;
import com.lorbelix.profile.di.ProfileDetailModule_Companion_ProvideProfileDetailRouterFactory;
import com.lorbelix.profile.domain.usecase.GetFriendsUseCase;
import com.lorbelix.profile.domain.usecase.block.Block;
import com.lorbelix.profile.domain.usecase.notelist.GetNoteBoxList;
import com.lorbelix.profile.domain.usecase.personal.GetMyQASortSetting;
import com.lorbelix.profile.domain.usecase.personal.GetOtherQASortSetting;
import com.lorbelix.profile.domain.usecase.personal.UpdateMyQASortSetting;
import com.lorbelix.profile.domain.usecase.personal.UpdateOtherQASortSetting;
import com.lorbelix.profile.domain.usecase.qa.GetMyLikedAllQA;
import com.lorbelix.profile.domain.usecase.qa.GetMyPersonalAllQA;
import com.lorbelix.profile.domain.usecase.qa.GetOtherAllAnswers;
import com.lorbelix.profile.domain.usecase.qa.GetOtherAllQA;
import com.lorbelix.profile.domain.usecase.qa.GetOtherAllQuestions;
import com.lorbelix.profile.domain.usecase.qa.GetQA;
import com.lorbelix.profile.edit.ProfileEditEventTracker;
import com.lorbelix.profile.edit.ProfileEditPresenter;
import com.lorbelix.profile.friends.FriendsModule_Companion_ProvideGetFriendsUseCaseFactory;
import com.lorbelix.profile.friends.FriendsModule_Companion_ProvideScreenFactory;
import com.lorbelix.profile.friends.FriendsPresenter;
import com.lorbelix.profile.friends.Screen;
import com.lorbelix.profile.root.ProfileActivity;
import com.lorbelix.qa.domain.usecase.DeleteQAQuestion;
import com.lorbelix.qa.domain.usecase.GetQAAnswers;
import com.lorbelix.qa.domain.usecase.GetReactionStickers;
import com.lorbelix.qa.domain.usecase.PollVideoAnswerUntilActive;
import com.lorbelix.qa.domain.usecase.UpdateQAReaction;
import com.lorbelix.qa.ui.detail.QuestionDetailPresenter;
import com.lorbelix.qa.ui.detail.QuestionDetailPresenter_Factory;
import com.lorbelix.search.ui.school.list.SchoolsPresenter;
import com.lorbelix.studytalk.di.StudyTalkReplyModule_Companion_ProvideStudyTalkIdFactory;
import com.lorbelix.studytalk.ui.input.StudyTalkChooseCategoryFragment;
import com.lorbelix.studytalk.ui.input.StudyTalkInputContract;
import com.lorbelix.studytalk.ui.input.di.StudyTalkInputModule_Companion_ProvideStudyTalkInputPresenterFactory;
import com.lorbelix.studytalk.ui.reply.StudyTalkReplyViewModel;
import com.lorbelix.studytalk.ui.search.result.studytalk.StudyTalkSearchResultPresenter;
import com.lorbelix.timeline.domain.usecase.GetTimeline;
import com.lorbelix.timeline.domain.usecase.JoinShareNotebook;
import com.lorbelix.timeline.ui.TimelineEventTracker;
import com.lorbelix.timeline.ui.TimelineRouter;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

/**
 * Generated Hilt component container; the nested implementation wires each object graph by direct
 * constructor and factory calls.
 */
public final class DaggerMainApplication_HiltComponents_SingletonC {
  // Fragment-level component that builds view models, presenters and use cases for fragments,
  // drawing their dependencies from the singleton and activity components.
  private static final class FragmentCImpl extends MainApplication_HiltComponents.FragmentC {
    /**
     * Source of app-wide providers, routers and the application context module.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Source of activity-scoped use cases and repositories shared by fragments of the same
     * activity.
     */
    private final ActivityCImpl activityCImpl;

    /**
     * The host fragment this component was created for; every screen, sort, tab and id value below
     * is read from it through a module factory.
     */
    private final Fragment fragment;

    /**
     * This use case is the only one here built with the IO coroutine dispatcher instead of the
     * thread executor and post-execution thread pair the others receive.
     */
    private GetNoteBoxList getNoteBoxList() {
      return new GetNoteBoxList(singletonCImpl.bindProfileRepositoryProvider.get(), singletonCImpl.bindMyPageRepositoryProvider.get(), CoreModule_Companion_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    /**
     * Recomputed from the fragment on each call instead of being stored.
     */
    private NoteBoxScreen noteBoxScreen() {
      return NoteBoxModule_Companion_NoteBoxScreenFactory.noteBoxScreen(fragment);
    }

    /**
     * Each call builds a new factory with new use-case instances; only the event publisher comes
     * from a singleton provider.
     */
    private NoteBoxViewModel.Factory noteBoxViewModelFactory() {
      return new NoteBoxViewModel.Factory(userId(), getNoteBoxList(), noteBoxScreen(), postLikeNoteBox(), deleteLikeNoteBox(), singletonCImpl.provideEventPublisherProvider.get());
    }

    private ProfileActivity.ProfileType profileType() {
      return QAFilterModule_Companion_ProfileTypeFactory.profileType(fragment);
    }

    /**
     * The default QA screen is derived from profileType(), which in turn is read from the
     * fragment, so both are recomputed from the fragment each time this factory is built.
     */
    private QAScreen defaultMyQAScreenQAScreen() {
      return QAFilterModule_Companion_ProvideQAScreenFactory.provideQAScreen(profileType());
    }

    private UpdateMyQASortSetting updateMyQASortSetting() {
      return new UpdateMyQASortSetting(singletonCImpl.bindMyPageRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private GetMyQASortSetting getMyQASortSetting() {
      return new GetMyQASortSetting(singletonCImpl.bindMyPageRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private UpdateOtherQASortSetting updateOtherQASortSetting() {
      return new UpdateOtherQASortSetting(singletonCImpl.bindMyPageRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private GetOtherQASortSetting getOtherQASortSetting() {
      return new GetOtherQASortSetting(singletonCImpl.bindMyPageRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    /**
     * The four sort-setting use cases cover both the user's own QA list and another user's list;
     * they are built together, so the factory receives all of them.
     */
    private QAFilterContract.ViewModel.Factory viewModelFactory2() {
      return new QAFilterContract.ViewModel.Factory(userId(), defaultMyQAScreenQAScreen(), updateMyQASortSetting(), getMyQASortSetting(), updateOtherQASortSetting(), getOtherQASortSetting());
    }

    /**
     * This QA screen is read from the fragment directly, unlike the filter's default screen, which
     * goes through profileType().
     */
    private QAScreen qAScreen() {
      return QAListModule_Companion_ProvideQAScreenFactory.provideQAScreen(fragment);
    }

    private GetMyPersonalAllQA getMyPersonalAllQA() {
      return new GetMyPersonalAllQA(singletonCImpl.bindProfileRepositoryProvider.get());
    }

    private GetMyLikedAllQA getMyLikedAllQA() {
      return new GetMyLikedAllQA(singletonCImpl.bindProfileRepositoryProvider.get());
    }

    private GetOtherAllQA getOtherAllQA() {
      return new GetOtherAllQA(singletonCImpl.bindProfileRepositoryProvider.get());
    }

    private GetOtherAllQuestions getOtherAllQuestions() {
      return new GetOtherAllQuestions(singletonCImpl.bindProfileRepositoryProvider.get());
    }

    private GetOtherAllAnswers getOtherAllAnswers() {
      return new GetOtherAllAnswers(singletonCImpl.bindProfileRepositoryProvider.get());
    }

    /**
     * All five QA use cases are built on every call, whichever one the module factory picks for
     * the given qAScreen. A new QA source therefore needs a parameter here and in the module
     * factory.
     */
    private GetQA getQA() {
      return QAListModule_Companion_ProvideGetQAFactory.provideGetQA(qAScreen(), getMyPersonalAllQA(), getMyLikedAllQA(), getOtherAllQA(), getOtherAllQuestions(), getOtherAllAnswers());
    }

    private QASort qASort() {
      return QAListModule_Companion_ProvideQASortFactory.provideQASort(fragment);
    }

    /**
     * Routing starts from the fragment and delegates to the app-wide QA router.
     */
    private QAListRouter qAListRouter() {
      return new QAListRouter(fragment, singletonCImpl.qARouterImpl());
    }

    /**
     * The profile use case comes from the activity component, so every fragment in that activity
     * draws it from the same source.
     */
    private QAListContract.ViewModel.Factory viewModelFactory3() {
      return new QAListContract.ViewModel.Factory(userId(), activityCImpl.getProfile(), getQA(), qASort(), qAListRouter());
    }

    /**
     * Merges four app-wide routers into a single profile detail router.
     */
    private ProfileDetailContract.Router router() {
      return ProfileDetailModule_Companion_ProvideProfileDetailRouterFactory.provideProfileDetailRouter(singletonCImpl.notebookRouterImpl(), singletonCImpl.menuModuleRouterImpl(), singletonCImpl.profileRouterImpl(), singletonCImpl.billingRouterImpl());
    }

    private Block block() {
      return new Block(singletonCImpl.bindProfileRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private MyPageTab myPageTab() {
      return ProfileTabModule_Companion_ProvideMyNoteScreenFactory.provideMyNoteScreen(fragment);
    }

    private ProfileEditEventTracker profileEditEventTracker() {
      return new ProfileEditEventTracker(singletonCImpl.firebaseAnalytics());
    }

    /**
     * The application Context is passed rather than the fragment's, so the presenter never
     * receives the fragment's Context.
     */
    private ProfileEditPresenter profileEditPresenter() {
      return new ProfileEditPresenter(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), activityCImpl.getProfile(), activityCImpl.getSetup(), activityCImpl.getPrefectures(), updateProfile(), activityCImpl.getDepartments(), activityCImpl.insertOrUpdateSearchSuggestion(), profileEditEventTracker(), singletonCImpl.accountDataStoreProvider.get());
    }

    /**
     * Screen is read from the fragment each time it is requested.
     */
    private Screen screen() {
      return FriendsModule_Companion_ProvideScreenFactory.provideScreen(fragment);
    }

    private GetFriendsUseCase getFriendsUseCase() {
      return FriendsModule_Companion_ProvideGetFriendsUseCaseFactory.provideGetFriendsUseCase(screen(), singletonCImpl.accountDataRepository(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    /**
     * screen() is called once here and again inside getFriendsUseCase(), so the presenter and its
     * use case each get their own Screen value computed from the same fragment.
     */
    private FriendsPresenter friendsPresenter() {
      // Receives the application Context, like the profile edit presenter.
      return new FriendsPresenter(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), screen(), getFriendsUseCase(), activityCImpl.follow(), activityCImpl.unfollow());
    }

    private GetQAAnswers getQAAnswers() {
      return new GetQAAnswers(singletonCImpl.bindQARepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private GetReactionStickers getReactionStickers() {
      return new GetReactionStickers(singletonCImpl.bindQARepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private DeleteQAQuestion deleteQAQuestion() {
      return new DeleteQAQuestion(singletonCImpl.bindQARepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private UpdateQAReaction updateQAReaction() {
      return new UpdateQAReaction(singletonCImpl.bindQARepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private CanShowPremiumPromotion canShowPremiumPromotion() {
      return new CanShowPremiumPromotion(singletonCImpl.bindPromotionRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private PollVideoAnswerUntilActive pollVideoAnswerUntilActive() {
      return new PollVideoAnswerUntilActive(singletonCImpl.bindQARepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    /**
     * Arguments go to the generated factory by position, so their order must match the presenter's
     * constructor exactly. Several neighbouring parameters are use cases built from the same three
     * dependencies, so a swap between two of them could still compile and go unnoticed.
     */
    private QuestionDetailPresenter questionDetailPresenter() {
      return QuestionDetailPresenter_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), getQAAnswers(), activityCImpl.getQAQuestion(), getReactionStickers(), deleteQAQuestion(), activityCImpl.deleteQAAnswer(), activityCImpl.deleteQAResponse(), activityCImpl.updateQALike(), updateQAReaction(), activityCImpl.updateBestQAAnswer(), activityCImpl.questionDetailEventTracker(), canShowPremiumPromotion(), singletonCImpl.accountDataStoreProvider.get(), singletonCImpl.bindStoreConfigProvider.get(), singletonCImpl.provideSharedPreferencesProvider.get(), activityCImpl.getQuestionHlsVideo(), pollVideoAnswerUntilActive());
    }

    private SearchSchoolsPublisher searchSchoolsPublisher() {
      return new SearchSchoolsPublisher(singletonCImpl.bindInitializeRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private GetSchools getSchools() {
      return new GetSchools(singletonCImpl.bindInitializeRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    /**
     * Both school use cases share the same initialize repository and executors.
     */
    private SchoolsPresenter schoolsPresenter() {
      return new SchoolsPresenter(searchSchoolsPublisher(), getSchools());
    }

    private GetSettings getSettings() {
      return new GetSettings(singletonCImpl.bindCommonRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private StudyTalkChooseCategoryFragment.ChooseCategoryViewModel.Factory chooseCategoryViewModelFactory(
        ) {
      return new StudyTalkChooseCategoryFragment.ChooseCategoryViewModel.Factory(getSettings());
    }

    private PostStudyTalk postStudyTalk() {
      return new PostStudyTalk(singletonCImpl.bindStudyTalkRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    /**
     * The presenter is built through a module factory that also receives the fragment, so the
     * fragment is one of its inputs.
     */
    private StudyTalkInputContract.Presenter presenter3() {
      return StudyTalkInputModule_Companion_ProvideStudyTalkInputPresenterFactory.provideStudyTalkInputPresenter(fragment, postStudyTalk(), singletonCImpl.accountDataStoreProvider.get());
    }

    /**
     * The study talk id is read from the fragment when the reply factory is built.
     */
    private StudyTalkId studyTalkId() {
      return StudyTalkReplyModule_Companion_ProvideStudyTalkIdFactory.provideStudyTalkId(fragment);
    }

    private GetStudyTalk getStudyTalk() {
      return new GetStudyTalk(singletonCImpl.bindStudyTalkRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private GetStudyTalkComments getStudyTalkComments() {
      return new GetStudyTalkComments(singletonCImpl.bindStudyTalkRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private SendStudyTalkReply sendStudyTalkReply() {
      return new SendStudyTalkReply(singletonCImpl.bindStudyTalkRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private LikeStudyTalk likeStudyTalk() {
      return new LikeStudyTalk(singletonCImpl.bindStudyTalkRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private LikeStudyTalkComment likeStudyTalkComment() {
      return new LikeStudyTalkComment(singletonCImpl.bindStudyTalkRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private DeleteStudyTalk deleteStudyTalk() {
      return new DeleteStudyTalk(singletonCImpl.bindStudyTalkRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private DeleteStudyTalkComment deleteStudyTalkComment() {
      return new DeleteStudyTalkComment(singletonCImpl.bindStudyTalkRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    /**
     * getSettings() here builds a separate GetSettings instance; the result presenter and the
     * category factory get their own as well, because no method in this component caches what it
     * returns.
     */
    private StudyTalkReplyViewModel.Factory studyTalkReplyViewModelFactory() {
      // Receives the Application object itself, not just a Context.
      return new StudyTalkReplyViewModel.Factory(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), studyTalkId(), getStudyTalk(), getStudyTalkComments(), sendStudyTalkReply(), likeStudyTalk(), likeStudyTalkComment(), deleteStudyTalk(), deleteStudyTalkComment(), activityCImpl.getBanners(), getNativeAds(), singletonCImpl.provideEventPublisherProvider.get(), singletonCImpl.accountDataStoreProvider.get(), getSettings());
    }

    private SearchTalks searchTalks() {
      return new SearchTalks(singletonCImpl.bindStudyTalkRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private StudyTalkSearchResultPresenter studyTalkSearchResultPresenter() {
      return new StudyTalkSearchResultPresenter(searchTalks(), getSettings());
    }

    /**
     * Aggregates eight app-wide routers so the timeline can navigate to each feature area.
     */
    private TimelineRouter timelineRouter() {
      return new TimelineRouter(singletonCImpl.studyTalkRouterImpl(), singletonCImpl.qARouterImpl(), singletonCImpl.profileRouterImpl(), singletonCImpl.menuModuleRouterImpl(), singletonCImpl.legacyRouterImpl(), singletonCImpl.messageModuleRouterImpl(), singletonCImpl.notebookRouterImpl(), singletonCImpl.billingRouterImpl());
    }

    /**
     * Events are reported to Firebase Analytics and also sent through the Kinesis Firehose client.
     */
    private TimelineEventTracker timelineEventTracker() {
      return new TimelineEventTracker(singletonCImpl.firebaseAnalytics(), singletonCImpl.kinesisFirehoseClientProvider.get());
    }

    /**
     * The timeline repository comes from the activity component rather than a singleton binding,
     * unlike the other repositories used here.
     */
    private GetTimeline getTimeline() {
      return new GetTimeline(activityCImpl.timelineDataRepository(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    /**
     * Uses the same activity-level timeline repository as getTimeline().
     */
    private JoinShareNotebook joinShareNotebook() {
      return new JoinShareNotebook(activityCImpl.timelineDataRepository(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }
  }
}

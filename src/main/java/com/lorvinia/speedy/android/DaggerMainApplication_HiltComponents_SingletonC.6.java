package com.lorvinia.speedy.android;

import androidx.fragment.app.Fragment;
import com.lorbelix.banner.domain.usecase.GetNativeAds;
import com.lorbelix.banner.domain.usecase.HideBanner;
import com.lorbelix.banner.top.BannersViewModel;
import com.lorbelix.base.di.CoreModule_Companion_ProvideIoDispatcherFactory;
import com.lorbelix.common.data.datasource.json.explore.TextbookJson;
import com.lorbelix.common.domain.entity.Banner;
import com.lorbelix.common.domain.entity.SubjectId;
import com.lorbelix.initialize.setup.first.InitialSetupFirstPagePresenter;
import com.lorbelix.legacy.di.ExploreSubjectFragmentModule_Companion_DefaultPramsFactory;
import com.lorbelix.legacy.di.ExploreSubjectFragmentModule_Companion_SubjectIdFactory;
import com.lorbelix.legacy.di.ExploreSubjectFragmentModule_Companion_TabTypeFactory;
import com.lorbelix.legacy.di.ExploreSubjectFragmentModule_Companion_TextbooksFactory;
import com.lorbelix.legacy.domain.explore.usecase.GetExploreNoteBoxes;
import com.lorbelix.legacy.domain.explore.usecase.GetTopNotebooks;
import com.lorbelix.legacy.domain.notebook.usecase.GetExploreNotebooks;
import com.lorbelix.legacy.domain.ranking.usecase.GetBestUserRanking;
import com.lorbelix.legacy.domain.search.usecase.GetSearchHistories;
import com.lorbelix.legacy.domain.search.usecase.GetSearchSuggestions;
import com.lorbelix.legacy.domain.search.usecase.PostSelectedSuggestSchool;
import com.lorbelix.legacy.domain.search.usecase.SearchNotebooks;
import com.lorbelix.legacy.ui.notebook.main.recommend.NotebookRecommendLayoutFragmentPresenter;
import com.lorbelix.main.domain.usecase.CanShowInterestContents;
import com.lorbelix.main.domain.usecase.FollowUsers;
import com.lorbelix.main.domain.usecase.GetHintImageURLs;
import com.lorbelix.main.domain.usecase.GetInAppMessage;
import com.lorbelix.main.domain.usecase.GetInterestContents;
import com.lorbelix.main.domain.usecase.GetRecommendUsers;
import com.lorbelix.main.domain.usecase.GetSelectedInterestContents;
import com.lorbelix.main.domain.usecase.UpdateInterestContents;
import com.lorbelix.main.ui.di.MainFragmentModule_Companion_BannerFactory;
import com.lorbelix.main.ui.explore.TabData;
import com.lorbelix.main.ui.explore.main.ExploreMainDataStore;
import com.lorbelix.main.ui.explore.main.ExploreMainViewModel;
import com.lorbelix.main.ui.explore.notebooks.ExploreNotebooksControllerDelegateImpl;
import com.lorbelix.main.ui.explore.settings.ExploreSchoolYearsDialogFragmentPresenter;
import com.lorbelix.main.ui.explore.settings.ExploreSettingsDataStore;
import com.lorbelix.main.ui.explore.settings.ExploreSettingsPresenter;
import com.lorbelix.main.ui.explore.settings.ExploreTabOrderSettingsDialogFragmentPresenter;
import com.lorbelix.main.ui.explore.subject.ExploreSubjectViewModel;
import com.lorbelix.main.ui.explore.top.ExploreTopViewModel;
import com.lorbelix.main.ui.inappmessages.MakeNotebookPromotionDialog;
import com.lorbelix.main.ui.interest.InterestContentsViewModel;
import com.lorbelix.main.ui.launchoverlay.LaunchOverlayManagerViewModel;
import com.lorbelix.main.ui.recommend.RecommendUsersViewModel;
import com.lorbelix.main.ui.search.history.NotebookSearchHistoryEventTracker;
import com.lorbelix.main.ui.search.history.NotebookSearchHistoryPresenter;
import com.lorbelix.main.ui.search.result.SearchResultTabPresenter;
import com.lorbelix.main.ui.search.result.notebook.NotebookSearchResultEventTracker;
import com.lorbelix.main.ui.search.result.notebook.NotebookSearchResultPresenter;
import com.lorbelix.main.ui.search.result.notebook.NotebookSearchResultTabViewModel;
import com.lorbelix.main.ui.search.result.notebox.NoteBoxSearchResultViewModel;
import com.lorbelix.main.ui.search.suggest.NotebookSearchSuggestListPresenter;
import com.lorbelix.main.ui.startupad.StartupAdViewModel;
import com.lorbelix.meets.directmessage.di.DirectMessagePurposesChoiceComponentModule_Companion_ProvideViewFactory;
import com.lorbelix.meets.directmessage.ui.DirectMessagePurposesChoiceContract;
import com.lorbelix.notebook.domain.usecase.CreateNotebook;
import com.lorbelix.notebook.domain.usecase.GetRecommendNotebooks;
import com.lorbelix.notebook.domain.usecase.UpdateNotebookLike;
import com.lorbelix.profile.domain.usecase.notebook.GetPublicContents;
import com.lorbelix.profile.domain.usecase.notelist.DeleteLikeNoteBox;
import com.lorbelix.profile.domain.usecase.notelist.PostLikeNoteBox;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import java.util.List;

public final class DaggerMainApplication_HiltComponents_SingletonC {

    // Fragment-scoped component: builds presenters, view models and use cases for fragments.
    private static final class FragmentCImpl extends MainApplication_HiltComponents.FragmentC {

        /**
         * Parent components. Application-wide dependencies are fetched through this one's
         * providers, and each `.get()` call decides for itself whether an instance is reused.
         */
        private final SingletonCImpl singletonCImpl;

        /**
         * Activity-level parent. Shared pieces such as `exploreSettings()`, `clearRepository()`
         * and `getBanners()` are taken from here, so every fragment under the same activity is
         * wired against the same activity component.
         */
        private final ActivityCImpl activityCImpl;

        /**
         * The fragment this component serves. Every fragment-derived value below (tab type,
         * default params, textbooks, subject id, banner, view) is computed from this reference on
         * each call rather than stored.
         */
        private final Fragment fragment;

        /**
         * None of the methods in this class cache their result. Every call builds a fresh object,
         * and so does every nested call. Two view-model factories that both need a
         * `CreateNotebook` therefore get two separate instances.
         */
        private CreateNotebook createNotebook() {
            return new CreateNotebook(singletonCImpl.bindNotebookRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
        }

        private ExploreMainDataStore exploreMainDataStore() {
            // Receives the application context from `ApplicationContextModule`, not the fragment's
            // or activity's, so the data store holds no reference to the UI it was built for.
            return new ExploreMainDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.bindExploreNotebookRepositoryProvider.get(), activityCImpl.exploreSettings());
        }

        private ExploreMainViewModel.Factory exploreMainViewModelFactory() {
            // Uses a new `ExploreMainDataStore` per call. `exploreTopViewModelFactory()` builds
            // its own one too, so the two factories never share a data store instance.
            return new ExploreMainViewModel.Factory(exploreMainDataStore(), createNotebook(), singletonCImpl.provideEventPublisherProvider.get(), singletonCImpl.exploreMainEventTracker(), singletonCImpl.accountDataStoreProvider.get());
        }

        private ExploreSchoolYearsDialogFragmentPresenter exploreSchoolYearsDialogFragmentPresenter() {
            return new ExploreSchoolYearsDialogFragmentPresenter(singletonCImpl.bindNotebookRepositoryProvider.get(), activityCImpl.exploreSettings());
        }

        private ExploreSettingsDataStore exploreSettingsDataStore() {
            return new ExploreSettingsDataStore(activityCImpl.exploreSettings());
        }

        private ExploreSettingsPresenter exploreSettingsPresenter() {
            return new ExploreSettingsPresenter(activityCImpl.insertOrUpdateSearchSuggestion(), activityCImpl.getGrades(), activityCImpl.exploreSettings(), exploreSettingsDataStore());
        }

        private ExploreTabOrderSettingsDialogFragmentPresenter exploreTabOrderSettingsDialogFragmentPresenter() {
            return new ExploreTabOrderSettingsDialogFragmentPresenter(singletonCImpl.bindExploreNotebookRepositoryProvider.get());
        }

        private TabData.ContentType contentType() {
            // Derived from the fragment every time it is called. Callers that need the value twice
            // get two separate computations, not one shared result.
            return ExploreSubjectFragmentModule_Companion_TabTypeFactory.tabType(fragment);
        }

        private GetNativeAds getNativeAds() {
            // Coroutine-style use case: it takes an IO dispatcher instead of the thread-executor /
            // post-execution-thread pair that most other use cases here receive.
            // `GetExploreNoteBoxes`, `PostLikeNoteBox` and `DeleteLikeNoteBox` follow the same
            // dispatcher style.
            return new GetNativeAds(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), CoreModule_Companion_ProvideIoDispatcherFactory.provideIoDispatcher());
        }

        private GetExploreNotebooks.DefaultParams defaultParams() {
            return ExploreSubjectFragmentModule_Companion_DefaultPramsFactory.defaultPrams(fragment);
        }

        private GetExploreNotebooks getExploreNotebooks() {
            // Arguments are positional and follow the constructor's order exactly. Reordering them
            // only fails to compile where neighbouring parameter types differ.
            return new GetExploreNotebooks(singletonCImpl.bindExploreNotebookRepositoryProvider.get(), activityCImpl.exploreSettings(), defaultParams(), singletonCImpl.accountDataStoreProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
        }

        private GetExploreNoteBoxes getExploreNoteBoxes() {
            return new GetExploreNoteBoxes(singletonCImpl.bindNotebookRepositoryProvider.get(), CoreModule_Companion_ProvideIoDispatcherFactory.provideIoDispatcher());
        }

        private List<TextbookJson> listOfTextbookJson() {
            return ExploreSubjectFragmentModule_Companion_TextbooksFactory.textbooks(fragment);
        }

        private SubjectId subjectId() {
            return ExploreSubjectFragmentModule_Companion_SubjectIdFactory.subjectId(fragment);
        }

        private PostLikeNoteBox postLikeNoteBox() {
            return new PostLikeNoteBox(singletonCImpl.bindProfileRepositoryProvider.get(), CoreModule_Companion_ProvideIoDispatcherFactory.provideIoDispatcher());
        }

        private DeleteLikeNoteBox deleteLikeNoteBox() {
            return new DeleteLikeNoteBox(singletonCImpl.bindProfileRepositoryProvider.get(), CoreModule_Companion_ProvideIoDispatcherFactory.provideIoDispatcher());
        }

        /**
         * Builds its own `UpdateNotebookLike`, separate from the one
         * `notebookRecommendLayoutFragmentPresenter()` creates, so like state is not shared
         * through a common use-case object.
         */
        private ExploreNotebooksControllerDelegateImpl exploreNotebooksControllerDelegateImpl() {
            return new ExploreNotebooksControllerDelegateImpl(updateNotebookLike(), postLikeNoteBox(), deleteLikeNoteBox(), singletonCImpl.exploreNotebooksEventTracker());
        }

        private ExploreSubjectViewModel.Factory exploreSubjectViewModelFactory() {
            // `defaultParams()` is evaluated twice per call: once inside `getExploreNotebooks()`
            // and once as the last argument here. For example, one call to this method makes two
            // calls to the module's `defaultPrams(fragment)` and yields two `DefaultParams`
            // objects. The factory and its `GetExploreNotebooks` see equal values only if that
            // provider returns the same result for the same fragment.
            return new ExploreSubjectViewModel.Factory(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideSharedPreferencesProvider.get(), contentType(), getNativeAds(), getExploreNotebooks(), getExploreNoteBoxes(), activityCImpl.provideExploreSubjectEventTrackerProvider.get(), listOfTextbookJson(), subjectId(), exploreNotebooksControllerDelegateImpl(), singletonCImpl.accountDataStoreProvider.get(), defaultParams());
        }

        private GetBestUserRanking getBestUserRanking() {
            // Argument order here is repository first, then settings. `getTopNotebooks()` takes
            // the same two dependencies in the opposite order, matching its own constructor.
            return new GetBestUserRanking(activityCImpl.clearRepository(), activityCImpl.exploreSettings(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
        }

        private GetTopNotebooks getTopNotebooks() {
            return new GetTopNotebooks(activityCImpl.exploreSettings(), activityCImpl.clearRepository(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
        }

        private ExploreTopViewModel.Factory exploreTopViewModelFactory() {
            // Takes thirteen arguments, each built fresh by its own method: ranking, top
            // notebooks, note boxes, native ads and the notebooks controller delegate. It also
            // gets a new `ExploreMainDataStore`. Adding a parameter to the factory's constructor
            // requires adding it here in the same position.
            return new ExploreTopViewModel.Factory(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideSharedPreferencesProvider.get(), getBestUserRanking(), getTopNotebooks(), getExploreNoteBoxes(), getNativeAds(), activityCImpl.exploreSettings(), singletonCImpl.accountDataStoreProvider.get(), singletonCImpl.exploreTopEventTracker(), exploreNotebooksControllerDelegateImpl(), activityCImpl.getBanners(), exploreMainDataStore(), singletonCImpl.provideEventTrackerProvider.get());
        }

        private HideBanner hideBanner() {
            return new HideBanner(singletonCImpl.bindPromotionRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
        }

        private BannersViewModel.Factory bannersViewModelFactory() {
            // `getBanners()` comes from the activity component, while `hideBanner()` is created
            // per call. The banner list source and the hide action therefore come from different
            // components.
            return new BannersViewModel.Factory(activityCImpl.getBanners(), hideBanner(), singletonCImpl.provideEventTrackerProvider.get(), singletonCImpl.accountDataStoreProvider.get());
        }

        private MakeNotebookPromotionDialog.MakeNotebookPromotionViewModel.Factory makeNotebookPromotionViewModelFactory() {
            return new MakeNotebookPromotionDialog.MakeNotebookPromotionViewModel.Factory(createNotebook());
        }

        private GetInterestContents getInterestContents() {
            return new GetInterestContents(singletonCImpl.bindMainRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
        }

        private UpdateInterestContents updateInterestContents() {
            return new UpdateInterestContents(singletonCImpl.bindMainRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
        }

        private InterestContentsViewModel.Factory interestContentsViewModelFactory() {
            return new InterestContentsViewModel.Factory(getInterestContents(), updateInterestContents());
        }

        private GetHintImageURLs getHintImageURLs() {
            return new GetHintImageURLs(singletonCImpl.bindMainRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
        }

        private CanShowInterestContents canShowInterestContents() {
            return new CanShowInterestContents(singletonCImpl.bindMainRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
        }

        private GetSelectedInterestContents getSelectedInterestContents() {
            return new GetSelectedInterestContents(singletonCImpl.bindMainRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
        }

        private GetInAppMessage getInAppMessage() {
            return new GetInAppMessage(singletonCImpl.bindMainRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
        }

        private LaunchOverlayManagerViewModel.Factory launchOverlayManagerViewModelFactory() {
            // Combines four main-repository use cases with activity-level banners and an
            // application-wide store config. Each of the four use cases gets its own executor pair
            // from the singleton providers.
            return new LaunchOverlayManagerViewModel.Factory(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), getHintImageURLs(), canShowInterestContents(), getSelectedInterestContents(), getInAppMessage(), activityCImpl.getBanners(), singletonCImpl.provideEventPublisherProvider.get(), singletonCImpl.bindStoreConfigProvider.get());
        }

        private GetRecommendUsers getRecommendUsers() {
            return new GetRecommendUsers(singletonCImpl.bindMainRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
        }

        private FollowUsers followUsers() {
            return new FollowUsers(singletonCImpl.bindMainRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
        }

        private RecommendUsersViewModel.Factory recommendUsersViewModelFactory() {
            return new RecommendUsersViewModel.Factory(getRecommendUsers(), followUsers());
        }

        private GetRecommendNotebooks getRecommendNotebooks() {
            return new GetRecommendNotebooks(singletonCImpl.bindNotebookRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
        }

        private GetPublicContents getPublicContents() {
            return new GetPublicContents(singletonCImpl.bindProfileRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
        }

        private UpdateNotebookLike updateNotebookLike() {
            return new UpdateNotebookLike(singletonCImpl.bindNotebookRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
        }

        private NotebookRecommendLayoutFragmentPresenter notebookRecommendLayoutFragmentPresenter() {
            return new NotebookRecommendLayoutFragmentPresenter(getRecommendNotebooks(), getPublicContents(), updateNotebookLike(), singletonCImpl.notebookRecommendLayoutEventTracker(), singletonCImpl.provideEventPublisherProvider.get());
        }

        private InitialSetupFirstPagePresenter initialSetupFirstPagePresenter() {
            // Uses the setup use case from the activity component, together with
            // `updateProfile()`, a method on this class.
            return new InitialSetupFirstPagePresenter(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), activityCImpl.getSetup(), updateProfile());
        }

        private NotebookSearchHistoryEventTracker notebookSearchHistoryEventTracker() {
            // The tracker is rebuilt on every `notebookSearchHistoryPresenter()` call. Only the
            // analytics instance behind it comes from the application-level component.
            return new NotebookSearchHistoryEventTracker(singletonCImpl.firebaseAnalytics());
        }

        private GetSearchHistories getSearchHistories() {
            return new GetSearchHistories(activityCImpl.clearRepository(), singletonCImpl.bindSearchRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
        }

        private NotebookSearchHistoryPresenter notebookSearchHistoryPresenter() {
            return new NotebookSearchHistoryPresenter(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), notebookSearchHistoryEventTracker(), getSearchHistories(), singletonCImpl.accountDataStoreProvider.get());
        }

        private SearchResultTabPresenter searchResultTabPresenter() {
            return new SearchResultTabPresenter(singletonCImpl.searchResultTabEventTracker());
        }

        private SearchNotebooks searchNotebooks() {
            return new SearchNotebooks(activityCImpl.exploreSettings(), activityCImpl.clearRepository(), singletonCImpl.bindSearchRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
        }

        private NotebookSearchResultEventTracker notebookSearchResultEventTracker() {
            // Reports to two sinks, the Kinesis Firehose client and Firebase Analytics. Both come
            // from the application-level component, not from this fragment.
            return new NotebookSearchResultEventTracker(singletonCImpl.kinesisFirehoseClientProvider.get(), singletonCImpl.firebaseAnalytics());
        }

        private NotebookSearchResultPresenter notebookSearchResultPresenter() {
            return new NotebookSearchResultPresenter(searchNotebooks(), notebookSearchResultEventTracker(), singletonCImpl.accountDataStoreProvider.get());
        }

        private NotebookSearchResultTabViewModel.Factory notebookSearchResultTabViewModelFactory() {
            return new NotebookSearchResultTabViewModel.Factory(singletonCImpl.notebookSearchResultTabEventTracker());
        }

        private NoteBoxSearchResultViewModel.Factory noteBoxSearchResultViewModelFactory() {
            // Shares no `GetExploreNoteBoxes` instance with the explore screens, because
            // `getExploreNoteBoxes()` constructs a new one on every call.
            return new NoteBoxSearchResultViewModel.Factory(activityCImpl.exploreSettings(), getExploreNoteBoxes());
        }

        private GetSearchSuggestions getSearchSuggestions() {
            // Reads account data from the account repository and search data from the activity's
            // `clearRepository()`. Both are passed alongside the activity's explore settings.
            return new GetSearchSuggestions(activityCImpl.clearRepository(), singletonCImpl.bindAccountRepositoryProvider.get(), activityCImpl.exploreSettings(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
        }

        private PostSelectedSuggestSchool postSelectedSuggestSchool() {
            return new PostSelectedSuggestSchool(singletonCImpl.bindTrackingRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
        }

        private NotebookSearchSuggestListPresenter notebookSearchSuggestListPresenter() {
            return new NotebookSearchSuggestListPresenter(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), getSearchSuggestions(), postSelectedSuggestSchool(), activityCImpl.exploreSettings(), singletonCImpl.accountDataStoreProvider.get());
        }

        private Banner banner() {
            // Taken from the fragment on each call. A fragment that is not set up for this
            // module's banner lookup cannot get a `StartupAdViewModel.Factory` from this
            // component.
            return MainFragmentModule_Companion_BannerFactory.banner(fragment);
        }

        private StartupAdViewModel.Factory startupAdViewModelFactory() {
            return new StartupAdViewModel.Factory(banner(), singletonCImpl.kinesisFirehoseClientProvider.get());
        }

        private DirectMessagePurposesChoiceContract.View view() {
            // The view contract is obtained from the fragment through the module's provider. It
            // depends on whatever that provider does with the fragment this component was created
            // for.
            return DirectMessagePurposesChoiceComponentModule_Companion_ProvideViewFactory.provideView(fragment);
        }
    }
}

package com.lorvinia.speedy.android;

import androidx.fragment.app.Fragment;
import com.lorbelix.banner.domain.usecase.GetInterstitialAd;
import com.lorbelix.base.di.CoreModule_Companion_ProvideIoDispatcherFactory;
import com.lorbelix.common.domain.entity.BookmarkId;
import com.lorbelix.common.domain.entity.Country;
import com.lorbelix.common.domain.entity.Grade;
import com.lorbelix.common.domain.entity.SchoolYear;
import com.lorbelix.di.ChooseSubjectModule;
import com.lorbelix.di.ChooseSubjectModule_Companion_ProvideCountryFactory;
import com.lorbelix.di.ChooseSubjectModule_Companion_ProvideCountryKeyFactory;
import com.lorbelix.di.ChooseSubjectModule_Companion_ProvideGradeFactory;
import com.lorbelix.di.ChooseSubjectModule_Companion_ProvideSubjectFactory;
import com.lorbelix.di.ChooseUnitsModule_Companion_ProvideCountryFactory;
import com.lorbelix.di.MakeNotebookModule;
import com.lorbelix.di.MakeNotebookModule_Companion_ProvideBannerDelegateFactory;
import com.lorbelix.notebook.domain.entity.Subject;
import com.lorbelix.notebook.domain.usecase.DeleteEditedNotebookCoverImage;
import com.lorbelix.notebook.domain.usecase.DeleteNotebook;
import com.lorbelix.notebook.domain.usecase.DeleteNotebookPage;
import com.lorbelix.notebook.domain.usecase.GetCompletedProcessingImageFilesObserver;
import com.lorbelix.notebook.domain.usecase.GetHlsVideo;
import com.lorbelix.notebook.domain.usecase.GetNotebookComments;
import com.lorbelix.notebook.domain.usecase.GetNotebookDetail;
import com.lorbelix.notebook.domain.usecase.GetNotebookFriends;
import com.lorbelix.notebook.domain.usecase.GetNotebookTags;
import com.lorbelix.notebook.domain.usecase.GetRelatedNotebooks;
import com.lorbelix.notebook.domain.usecase.GetStickerTypes;
import com.lorbelix.notebook.domain.usecase.GetVideoUploadLeft;
import com.lorbelix.notebook.domain.usecase.PostNotebookComment;
import com.lorbelix.notebook.domain.usecase.PostPremiumNotebookAd;
import com.lorbelix.notebook.domain.usecase.UpdateNotebookCoverImage;
import com.lorbelix.notebook.domain.usecase.UpdateNotebookFriends;
import com.lorbelix.notebook.domain.usecase.UpdateNotebookFriends_Factory;
import com.lorbelix.notebook.domain.usecase.UpdateSortNotebooks;
import com.lorbelix.notebook.domain.usecase.bookmark.DeleteBookmark;
import com.lorbelix.notebook.domain.usecase.bookmark.GetBookmarks;
import com.lorbelix.notebook.domain.usecase.bookmark.GetNotebookBookmarks;
import com.lorbelix.notebook.domain.usecase.bookmark.InsertBookmark;
import com.lorbelix.notebook.domain.usecase.exploresetting.GetNotebookForm;
import com.lorbelix.notebook.domain.usecase.exploresetting.GetSchoolYears;
import com.lorbelix.notebook.domain.usecase.exploresetting.GetTextBooks;
import com.lorbelix.notebook.domain.usecase.exploresetting.OldGetUnits;
import com.lorbelix.notebook.domain.usecase.exploresetting.UpdateNotebookInfo;
import com.lorbelix.notebook.domain.usecase.sticker.CreateNotebookSticker;
import com.lorbelix.notebook.domain.usecase.sticker.DeleteNotebookSticker;
import com.lorbelix.notebook.domain.usecase.sticker.GetNotebookStickers;
import com.lorbelix.notebook.domain.usecase.sticker.UpdateNotebookSticker;
import com.lorbelix.timeline.domain.usecase.GetTimelineBadges;
import com.lorbelix.timeline.domain.usecase.LeaveShareNotebook;
import com.lorbelix.timeline.ui.base.TimelineTabEventTracker;
import com.lorbelix.timeline.ui.base.TimelineTabViewModel;
import com.lorbelix.timeline.ui.main.StudyTalkFilterMenuPresenter;
import com.lorbelix.timeline.ui.studytalk.TimelineStudyTalkTabViewModel;
import com.lorbelix.ui.article.ArticleNotebookViewModel;
import com.lorbelix.ui.bookmark.BookmarkListPresenter;
import com.lorbelix.ui.comments.NotebookCommentListPresenter;
import com.lorbelix.ui.create.cover.MakeNotebookPagesViewModel;
import com.lorbelix.ui.create.info.ChooseCountryFragment;
import com.lorbelix.ui.create.info.ChooseGradeFragment;
import com.lorbelix.ui.create.info.ChooseSubjectFragment;
import com.lorbelix.ui.create.info.ChooseTextBooksFragment;
import com.lorbelix.ui.create.info.ChooseUnitsFragment;
import com.lorbelix.ui.create.info.ChooseUnitsFragmentArgs;
import com.lorbelix.ui.create.info.MakeNoteConfirmDialog;
import com.lorbelix.ui.create.info.MakeNotebookInformationViewModel;
import com.lorbelix.ui.detail.viewer.adapter.NotebookGalleryDetailLastPageLayout;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

/**
 * Holds the component implementations. The fragment-level one below reaches application-wide
 * bindings through singletonCImpl and activity-level ones through activityCImpl.
 */
public final class DaggerMainApplication_HiltComponents_SingletonC {

    /*
     * Fragment-scoped component implementation, which builds view models, presenters and
     * use cases for fragments.
     */
    private static final class FragmentCImpl extends MainApplication_HiltComponents.FragmentC {

        /**
         * Parent component. Every repository, executor and thread binding below is fetched through
         * its providers each time a builder method runs.
         */
        private final SingletonCImpl singletonCImpl;

        /**
         * Activity-level parent. It is the source of the timeline repository, setup, countries,
         * grades and the event tracker used below.
         */
        private final ActivityCImpl activityCImpl;

        /**
         * The fragment this component serves. The module helpers read per-screen values such as
         * notebook id, bookmark id, country, grade and subject from it.
         */
        private final Fragment fragment;

        /**
         * Like every use case here, this is a new instance per call. Nothing in this component
         * keeps it, so two factories never share one. Arguments are positional: repository, then
         * thread executor, then post-execution thread.
         */
        private LeaveShareNotebook leaveShareNotebook() {
            return new LeaveShareNotebook(
                activityCImpl.timelineDataRepository(),
                singletonCImpl.bindThreadExecutorProvider.get(),
                singletonCImpl.bindPostExecutionThreadProvider.get());
        }

        /**
         * Uses the same activity-level timeline repository as leaveShareNotebook, with the
         * executor pair from the singleton component.
         */
        private GetTimelineBadges getTimelineBadges() {
            return new GetTimelineBadges(
                activityCImpl.timelineDataRepository(),
                singletonCImpl.bindThreadExecutorProvider.get(),
                singletonCImpl.bindPostExecutionThreadProvider.get());
        }

        /**
         * A new tracker per call, wrapping the analytics instance from the singleton component.
         */
        private TimelineTabEventTracker timelineTabEventTracker() {
            return new TimelineTabEventTracker(singletonCImpl.firebaseAnalytics());
        }

        /**
         * The first argument is the Application taken from the application context module, not the
         * fragment. Java evaluates the arguments left to right, and each helper builds fresh
         * objects.
         */
        private TimelineTabViewModel.Factory timelineTabViewModelFactory() {
            return new TimelineTabViewModel.Factory(
                ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule),
                singletonCImpl.rxBusProvider.get(),
                postStudyTalk(),
                getTimelineBadges(),
                timelineTabEventTracker());
        }

        private StudyTalkFilterMenuPresenter studyTalkFilterMenuPresenter() {
            return new StudyTalkFilterMenuPresenter(
                singletonCImpl.accountDataStoreProvider.get(),
                singletonCImpl.provideEventPublisherProvider.get());
        }

        /**
         * The setup comes from the activity component and the account store from the singleton
         * component.
         */
        private TimelineStudyTalkTabViewModel.Factory timelineStudyTalkTabViewModelFactory() {
            return new TimelineStudyTalkTabViewModel.Factory(
                activityCImpl.getSetup(),
                singletonCImpl.accountDataStoreProvider.get());
        }

        /**
         * Reads the notebook id from the fragment on every call instead of caching it. Each
         * factory therefore gets the value the fragment holds when that factory is built, so the
         * fragment must already carry it by then.
         */
        private int notebookIdInteger() {
            return MakeNotebookModule.Companion.provideContentId(fragment);
        }

        private ArticleNotebookViewModel.Factory articleNotebookViewModelFactory() {
            return new ArticleNotebookViewModel.Factory(
                notebookIdInteger(),
                updateNotebookLike());
        }

        /**
         * Bookmark use cases take the bookmark repository, not the notebook repository. The
         * executor pair is the same as elsewhere.
         */
        private GetBookmarks getBookmarks() {
            return new GetBookmarks(
                singletonCImpl.bindBookmarkRepositoryProvider.get(),
                singletonCImpl.bindThreadExecutorProvider.get(),
                singletonCImpl.bindPostExecutionThreadProvider.get());
        }

        private DeleteBookmark deleteBookmark() {
            return new DeleteBookmark(
                singletonCImpl.bindBookmarkRepositoryProvider.get(),
                singletonCImpl.bindThreadExecutorProvider.get(),
                singletonCImpl.bindPostExecutionThreadProvider.get());
        }

        private BookmarkListPresenter bookmarkListPresenter() {
            return new BookmarkListPresenter(getBookmarks(), deleteBookmark(), activityCImpl.eventTracker2());
        }

        private GetNotebookComments getNotebookComments() {
            return new GetNotebookComments(
                singletonCImpl.bindNotebookRepositoryProvider.get(),
                singletonCImpl.bindThreadExecutorProvider.get(),
                singletonCImpl.bindPostExecutionThreadProvider.get());
        }

        private PostNotebookComment postNotebookComment() {
            return new PostNotebookComment(
                singletonCImpl.bindNotebookRepositoryProvider.get(),
                singletonCImpl.bindThreadExecutorProvider.get(),
                singletonCImpl.bindPostExecutionThreadProvider.get());
        }

        /**
         * The context is the application context, which lives as long as the process rather than
         * the fragment.
         */
        private NotebookCommentListPresenter notebookCommentListPresenter() {
            return new NotebookCommentListPresenter(
                ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
                getNotebookComments(),
                postNotebookComment(),
                singletonCImpl.legacyRouterImpl());
        }

        private DeleteNotebookPage deleteNotebookPage() {
            return new DeleteNotebookPage(
                singletonCImpl.bindNotebookRepositoryProvider.get(),
                singletonCImpl.bindThreadExecutorProvider.get(),
                singletonCImpl.bindPostExecutionThreadProvider.get());
        }

        private UpdateSortNotebooks updateSortNotebooks() {
            return new UpdateSortNotebooks(
                singletonCImpl.bindNotebookRepositoryProvider.get(),
                singletonCImpl.bindThreadExecutorProvider.get(),
                singletonCImpl.bindPostExecutionThreadProvider.get());
        }

        private UpdateNotebookCoverImage updateNotebookCoverImage() {
            return new UpdateNotebookCoverImage(
                singletonCImpl.bindNotebookRepositoryProvider.get(),
                singletonCImpl.bindThreadExecutorProvider.get(),
                singletonCImpl.bindPostExecutionThreadProvider.get());
        }

        private GetVideoUploadLeft getVideoUploadLeft() {
            return new GetVideoUploadLeft(
                singletonCImpl.bindHlsVideoRepositoryProvider.get(),
                singletonCImpl.bindThreadExecutorProvider.get(),
                singletonCImpl.bindPostExecutionThreadProvider.get());
        }

        private GetCompletedProcessingImageFilesObserver getCompletedProcessingImageFilesObserver(
            ) {
            return new GetCompletedProcessingImageFilesObserver(
                singletonCImpl.bindNotebookRepositoryProvider.get(),
                singletonCImpl.bindThreadExecutorProvider.get(),
                singletonCImpl.bindPostExecutionThreadProvider.get());
        }

        /**
         * Seven positional arguments. Several use cases here have identical constructor
         * parameters, but each slot expects its own class. A swapped argument fails to compile
         * rather than routing to the wrong use case.
         */
        private MakeNotebookPagesViewModel.Factory makeNotebookPagesViewModelFactory() {
            return new MakeNotebookPagesViewModel.Factory(
                notebookIdInteger(),
                deleteNotebookPage(),
                updateSortNotebooks(),
                updateNotebookCoverImage(),
                singletonCImpl.legacyRouterImpl(),
                getVideoUploadLeft(),
                getCompletedProcessingImageFilesObserver());
        }

        private GetStickerTypes getStickerTypes() {
            return new GetStickerTypes(
                singletonCImpl.bindNotebookRepositoryProvider.get(),
                singletonCImpl.bindThreadExecutorProvider.get(),
                singletonCImpl.bindPostExecutionThreadProvider.get());
        }

        private CreateNotebookSticker createNotebookSticker() {
            return new CreateNotebookSticker(
                singletonCImpl.bindNotebookRepositoryProvider.get(),
                singletonCImpl.bindThreadExecutorProvider.get(),
                singletonCImpl.bindPostExecutionThreadProvider.get());
        }

        private UpdateNotebookSticker updateNotebookSticker() {
            return new UpdateNotebookSticker(
                singletonCImpl.bindNotebookRepositoryProvider.get(),
                singletonCImpl.bindThreadExecutorProvider.get(),
                singletonCImpl.bindPostExecutionThreadProvider.get());
        }

        private DeleteNotebookSticker deleteNotebookSticker() {
            return new DeleteNotebookSticker(
                singletonCImpl.bindNotebookRepositoryProvider.get(),
                singletonCImpl.bindThreadExecutorProvider.get(),
                singletonCImpl.bindPostExecutionThreadProvider.get());
        }

        private GetNotebookStickers getNotebookStickers() {
            return new GetNotebookStickers(
                singletonCImpl.bindNotebookRepositoryProvider.get(),
                singletonCImpl.bindThreadExecutorProvider.get(),
                singletonCImpl.bindPostExecutionThreadProvider.get());
        }

        private DeleteEditedNotebookCoverImage deleteEditedNotebookCoverImage() {
            return new DeleteEditedNotebookCoverImage(
                singletonCImpl.bindNotebookRepositoryProvider.get(),
                singletonCImpl.bindThreadExecutorProvider.get(),
                singletonCImpl.bindPostExecutionThreadProvider.get());
        }

        /**
         * The country list comes from the activity component, so this factory needs nothing from
         * the fragment.
         */
        private ChooseCountryFragment.ChooseCountryViewModel.Factory chooseCountryViewModelFactory(
            ) {
            return new ChooseCountryFragment.ChooseCountryViewModel.Factory(activityCImpl.getCountries());
        }

        /**
         * Country key read from the fragment. It becomes the first argument of the grade view
         * model factory.
         */
        private String string() {
            return ChooseSubjectModule_Companion_ProvideCountryKeyFactory.provideCountryKey(fragment);
        }

        private GetSchoolYears getSchoolYears() {
            return new GetSchoolYears(
                singletonCImpl.bindNotebookRepositoryProvider.get(),
                singletonCImpl.bindThreadExecutorProvider.get(),
                singletonCImpl.bindPostExecutionThreadProvider.get());
        }

        private ChooseGradeFragment.ChooseGradeViewModel.Factory chooseGradeViewModelFactory(
            ) {
            // Takes the country key from the fragment, the grade list from the activity component
            // and a fresh GetSchoolYears.
            return new ChooseGradeFragment.ChooseGradeViewModel.Factory(
                string(),
                activityCImpl.getGrades(),
                getSchoolYears());
        }

        private Country country() {
            return ChooseSubjectModule_Companion_ProvideCountryFactory.provideCountry(fragment);
        }

        private Grade grade() {
            return ChooseSubjectModule_Companion_ProvideGradeFactory.provideGrade(fragment);
        }

        /**
         * Written with its full package name, since GetSubjects is not among the imports of this
         * file.
         */
        private com.lorbelix.notebook.domain.usecase.exploresetting.GetSubjects getSubjects2(
            ) {
            return new com.lorbelix.notebook.domain.usecase.exploresetting.GetSubjects(
                singletonCImpl.bindNotebookRepositoryProvider.get(),
                singletonCImpl.bindThreadExecutorProvider.get(),
                singletonCImpl.bindPostExecutionThreadProvider.get());
        }

        private GetTextBooks getTextBooks() {
            return new GetTextBooks(
                singletonCImpl.bindNotebookRepositoryProvider.get(),
                singletonCImpl.bindThreadExecutorProvider.get(),
                singletonCImpl.bindPostExecutionThreadProvider.get());
        }

        /**
         * country() and grade() read the fragment again on each call.
         * chooseTextBooksViewModelFactory calls them too, so each factory gets its own reading
         * rather than a shared copy.
         */
        private ChooseSubjectFragment.ChooseSubjectViewModel.Factory chooseSubjectViewModelFactory(
            ) {
            return new ChooseSubjectFragment.ChooseSubjectViewModel.Factory(
                country(),
                grade(),
                getSubjects2(),
                getTextBooks());
        }

        private Subject subject() {
            return ChooseSubjectModule_Companion_ProvideSubjectFactory.provideSubject(fragment);
        }

        private SchoolYear schoolYear() {
            return ChooseSubjectModule.Companion.provideSchoolYear(fragment);
        }

        private ChooseTextBooksFragment.ChooseTextBooksViewModel.Factory chooseTextBooksViewModelFactory(
            ) {
            return new ChooseTextBooksFragment.ChooseTextBooksViewModel.Factory(
                country(),
                grade(),
                subject(),
                schoolYear(),
                getTextBooks());
        }

        /**
         * Builds the units screen arguments from the fragment through the ChooseUnitsModule
         * helper. The result is passed straight to the units view model factory.
         */
        private ChooseUnitsFragmentArgs chooseUnitsFragmentArgs() {
            return ChooseUnitsModule_Companion_ProvideCountryFactory.provideCountry(fragment);
        }

        private OldGetUnits oldGetUnits() {
            return new OldGetUnits(
                singletonCImpl.bindNotebookRepositoryProvider.get(),
                singletonCImpl.bindThreadExecutorProvider.get(),
                singletonCImpl.bindPostExecutionThreadProvider.get());
        }

        private ChooseUnitsFragment.ChooseUnitsViewModel.Factory chooseUnitsViewModelFactory(
            ) {
            return new ChooseUnitsFragment.ChooseUnitsViewModel.Factory(
                chooseUnitsFragmentArgs(),
                oldGetUnits());
        }

        private DeleteNotebook deleteNotebook() {
            return new DeleteNotebook(
                singletonCImpl.bindNotebookRepositoryProvider.get(),
                singletonCImpl.bindThreadExecutorProvider.get(),
                singletonCImpl.bindPostExecutionThreadProvider.get());
        }

        private UpdateNotebookInfo updateNotebookInfo() {
            return new UpdateNotebookInfo(
                singletonCImpl.bindNotebookRepositoryProvider.get(),
                singletonCImpl.bindThreadExecutorProvider.get(),
                singletonCImpl.bindPostExecutionThreadProvider.get());
        }

        /**
         * Gets its own UpdateNotebookInfo. The one built in
         * makeNotebookInformationViewModelFactory is a separate instance.
         */
        private MakeNoteConfirmDialog.MakeNoteConfirmViewModel.Factory makeNoteConfirmViewModelFactory(
            ) {
            return new MakeNoteConfirmDialog.MakeNoteConfirmViewModel.Factory(
                notebookIdInteger(),
                deleteNotebook(),
                updateNotebookInfo(),
                singletonCImpl.provideEventPublisherProvider.get());
        }

        private MakeNotebookInformationViewModel.Factory makeNotebookInformationViewModelFactory(
            ) {
            // Uses the same notebook id lookup as the confirm dialog and pages factories. All of
            // them read the id from the fragment at build time.
            return new MakeNotebookInformationViewModel.Factory(
                notebookIdInteger(),
                updateNotebookInfo());
        }

        /**
         * Read from the fragment on each call, the same way as notebookIdInteger.
         */
        private BookmarkId bookmarkId() {
            return MakeNotebookModule.Companion.provideBookmarkId(fragment);
        }

        private GetRelatedNotebooks getRelatedNotebooks() {
            return new GetRelatedNotebooks(
                singletonCImpl.bindNotebookRepositoryProvider.get(),
                singletonCImpl.bindThreadExecutorProvider.get(),
                singletonCImpl.bindPostExecutionThreadProvider.get());
        }

        private GetNotebookDetail getNotebookDetail() {
            return new GetNotebookDetail(
                singletonCImpl.bindNotebookRepositoryProvider.get(),
                singletonCImpl.bindThreadExecutorProvider.get(),
                singletonCImpl.bindPostExecutionThreadProvider.get());
        }

        private GetNotebookForm getNotebookForm() {
            return new GetNotebookForm(
                singletonCImpl.bindNotebookRepositoryProvider.get(),
                singletonCImpl.bindThreadExecutorProvider.get(),
                singletonCImpl.bindPostExecutionThreadProvider.get());
        }

        private GetNotebookBookmarks getNotebookBookmarks() {
            return new GetNotebookBookmarks(
                singletonCImpl.bindBookmarkRepositoryProvider.get(),
                singletonCImpl.bindThreadExecutorProvider.get(),
                singletonCImpl.bindPostExecutionThreadProvider.get());
        }

        private InsertBookmark insertBookmark() {
            return new InsertBookmark(
                singletonCImpl.bindBookmarkRepositoryProvider.get(),
                singletonCImpl.bindThreadExecutorProvider.get(),
                singletonCImpl.bindPostExecutionThreadProvider.get());
        }

        private GetNotebookTags getNotebookTags() {
            return new GetNotebookTags(
                singletonCImpl.bindNotebookRepositoryProvider.get(),
                singletonCImpl.bindThreadExecutorProvider.get(),
                singletonCImpl.bindPostExecutionThreadProvider.get());
        }

        /**
         * The banner delegate is built around the Kinesis Firehose client taken from the singleton
         * component.
         */
        private NotebookGalleryDetailLastPageLayout.BannerDelegate bannerDelegate() {
            return MakeNotebookModule_Companion_ProvideBannerDelegateFactory.provideBannerDelegate(
                singletonCImpl.kinesisFirehoseClientProvider.get());
        }

        /**
         * Unlike the other use cases, this takes the application context and an IO coroutine
         * dispatcher instead of the executor pair. Its threading follows that dispatcher rather
         * than the thread executor and post-execution thread.
         */
        private GetInterstitialAd getInterstitialAd() {
            return new GetInterstitialAd(
                ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
                CoreModule_Companion_ProvideIoDispatcherFactory.provideIoDispatcher());
        }

        private PostPremiumNotebookAd postPremiumNotebookAd() {
            return new PostPremiumNotebookAd(
                singletonCImpl.bindNotebookRepositoryProvider.get(),
                singletonCImpl.bindThreadExecutorProvider.get(),
                singletonCImpl.bindPostExecutionThreadProvider.get());
        }

        /**
         * The context comes first, ahead of the repository and executor pair. This order differs
         * from GetVideoUploadLeft, which uses the same video repository without a context.
         */
        private GetHlsVideo getHlsVideo() {
            return new GetHlsVideo(
                ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
                singletonCImpl.bindHlsVideoRepositoryProvider.get(),
                singletonCImpl.bindThreadExecutorProvider.get(),
                singletonCImpl.bindPostExecutionThreadProvider.get());
        }

        private GetNotebookFriends getNotebookFriends() {
            return new GetNotebookFriends(
                singletonCImpl.bindNotebookRepositoryProvider.get(),
                singletonCImpl.bindThreadExecutorProvider.get(),
                singletonCImpl.bindPostExecutionThreadProvider.get());
        }

        /**
         * Built through UpdateNotebookFriends_Factory.newInstance instead of a direct constructor
         * call. The arguments and their order match the other notebook use cases.
         */
        private UpdateNotebookFriends updateNotebookFriends() {
            return UpdateNotebookFriends_Factory.newInstance(
                singletonCImpl.bindNotebookRepositoryProvider.get(),
                singletonCImpl.bindThreadExecutorProvider.get(),
                singletonCImpl.bindPostExecutionThreadProvider.get());
        }
    }
}

/*
 * Builds the app's object graph. A root component is created from a CoreComponent and hands
 * repositories, use cases, presenters, view-model factories and routers to activities, fragments,
 * services and views through inject methods. The root fills its provider fields once in
 * initialize; the bind and provide ones are wrapped in DoubleCheck and so yield one shared
 * instance per root. Each nested component implementation reaches those providers and the
 * CoreComponent through its applicationComponent reference. Nested components are opened through
 * small factory or builder classes that null-check most arguments and store them as fields for the
 * view-model factories. Use cases, presenters and trackers are built fresh on each call.
 */
package com.lorvinia.speedy.android.di;

import android.content.Context;
import android.content.SharedPreferences;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lorbelix.banner.data.datasource.CachePromotionDataStore_Factory;
import com.lorbelix.banner.data.datasource.LocalPromotionDataStore;
import com.lorbelix.banner.data.datasource.LocalPromotionDataStore_Factory;
import com.lorbelix.banner.data.datasource.PromotionDataRepository;
import com.lorbelix.banner.data.datasource.PromotionDataRepository_Factory;
import com.lorbelix.banner.data.datasource.RemotePromotionDataSource;
import com.lorbelix.banner.data.datasource.RemotePromotionDataSource_Factory;
import com.lorbelix.banner.di.BannerViewComponent;
import com.lorbelix.banner.di.BannersComponent;
import com.lorbelix.banner.di.BannersViewComponent;
import com.lorbelix.banner.di.PromotionWebViewComponent;
import com.lorbelix.banner.domain.PromotionRepository;
import com.lorbelix.banner.domain.usecase.GetBanners;
import com.lorbelix.banner.domain.usecase.HideBanner;
import com.lorbelix.banner.pages.PromotionPageViewerActivity;
import com.lorbelix.banner.pages.PromotionPageViewerActivity_MembersInjector;
import com.lorbelix.banner.pages.PromotionPageViewerEventTracker;
import com.lorbelix.banner.pages.PromotionPageViewerViewModel;
import com.lorbelix.banner.top.BannersView;
import com.lorbelix.banner.top.BannersViewModel;
import com.lorbelix.banner.top.BannersView_MembersInjector;
import com.lorbelix.banner.top.PromotionBannersEventTracker;
import com.lorbelix.banner.view.BannerView;
import com.lorbelix.banner.view.BannerViewEventTracker;
import com.lorbelix.banner.view.BannerViewModel;
import com.lorbelix.banner.view.BannerView_MembersInjector;
import com.lorbelix.banner.view.PromotionWebViewActivity;
import com.lorbelix.banner.view.PromotionWebViewActivity_MembersInjector;
import com.lorbelix.banner.view.PromotionWebViewViewModel;
import com.lorbelix.base.account.AccountDataStore;
import com.lorbelix.base.analytics.advertizement.KinesisFirehoseClient;
import com.lorbelix.base.analytics.advertizement.Screen;
import com.lorbelix.base.di.CoreComponent;
import com.lorbelix.billing.BillingProcessorViewModel;
import com.lorbelix.billing.BillingSelectionActivity;
import com.lorbelix.billing.BillingSelectionActivity_MembersInjector;
import com.lorbelix.billing.PurchaseNotebookDialogFragment;
import com.lorbelix.billing.PurchaseNotebookDialogFragment_MembersInjector;
import com.lorbelix.billing.PurchaseNotebookPresenter;
import com.lorbelix.billing.data.BillingReceiptSubmitter;
import com.lorbelix.billing.data.BillingReceiptSubmitter_Factory;
import com.lorbelix.billing.di.BillingComponent;
import com.lorbelix.billing.domain.BillingReceiptRepository;
import com.lorbelix.billing.processor.BillingReceiptSubmission;
import com.lorbelix.billing.processor.BillingReceiptSubmission_Factory;
import com.lorbelix.billing.processor.BillingReceiptSubmission_MembersInjector;
import com.lorbelix.common.data.datasource.json.explore.TextbookJson;
import com.lorbelix.common.domain.entity.Banner;
import com.lorbelix.common.domain.entity.BookmarkId;
import com.lorbelix.common.domain.entity.Country;
import com.lorbelix.common.domain.entity.Grade;
import com.lorbelix.common.domain.entity.NoteBoxId;
import com.lorbelix.common.domain.entity.SchoolYear;
import com.lorbelix.common.domain.entity.SubjectId;
import com.lorbelix.common.domain.entity.UserId;
import com.lorbelix.data.datasource.RemoteStudyTalkDataStore;
import com.lorbelix.data.datasource.RemoteStudyTalkDataStore_Factory;
import com.lorbelix.data.datasource.StudyTalkDataStore;
import com.lorbelix.data.repository.StudyTalkDataRepository;
import com.lorbelix.data.repository.StudyTalkDataRepository_Factory;
import com.lorbelix.di.ChooseGradeComponent;
import com.lorbelix.di.ChooseRelatedSchoolComponent;
import com.lorbelix.di.ChooseSubjectComponent;
import com.lorbelix.di.ChooseTextBooksComponent;
import com.lorbelix.di.ChooseUnitsComponent;
import com.lorbelix.di.MakeNoteConfirmComponent;
import com.lorbelix.di.MakeNotebookCoverComponent;
import com.lorbelix.di.MakeNotebookInformationComponent;
import com.lorbelix.di.NoteBoxComponent;
import com.lorbelix.di.NotebookComponent;
import com.lorbelix.di.NotebookModule_Companion_ProvideBookmarkListEventTrackerFactory;
import com.lorbelix.di.SelectNoteBoxComponent;
import com.lorbelix.di.SelectNoteListComponent;
import com.lorbelix.di.SelectNoteListModule_Companion_ProvideGetMyNotebooksUseCaseFactory;
import com.lorbelix.domain.StudyTalkRepository;
import com.lorbelix.domain.usecase.PostStudyTalk;
import com.lorbelix.initialize.InitialSetupActivity;
import com.lorbelix.initialize.InitialSetupActivity_MembersInjector;
import com.lorbelix.initialize.InitialSetupPresenter;
import com.lorbelix.initialize.data.InitializeDataRepository;
import com.lorbelix.initialize.data.InitializeDataRepository_Factory;
import com.lorbelix.initialize.data.datasource.CacheInitializeDataStore_Factory;
import com.lorbelix.initialize.data.datasource.RemoteInitializeDataStore;
import com.lorbelix.initialize.data.datasource.RemoteInitializeDataStore_Factory;
import com.lorbelix.initialize.di.InitializeComponent;
import com.lorbelix.initialize.domain.InitializeRepository;
import com.lorbelix.initialize.domain.usecase.GetSchools;
import com.lorbelix.initialize.domain.usecase.GetSetup;
import com.lorbelix.initialize.domain.usecase.SearchSchoolsPublisher;
import com.lorbelix.initialize.setup.InitialAttributesSetupActivity;
import com.lorbelix.initialize.setup.InitialAttributesSetupActivity_MembersInjector;
import com.lorbelix.initialize.setup.InitialAttributesSetupPresenter;
import com.lorbelix.initialize.setup.first.InitialSetupFirstPageFragment;
import com.lorbelix.initialize.setup.first.InitialSetupFirstPageFragment_MembersInjector;
import com.lorbelix.initialize.setup.first.InitialSetupFirstPagePresenter;
import com.lorbelix.legacy.data.CacheDataSource;
import com.lorbelix.legacy.data.ClearRepository;
import com.lorbelix.legacy.data.LocalDataSource;
import com.lorbelix.legacy.data.WebDataSource;
import com.lorbelix.legacy.data.datasource.ad.RemoteADDataStore;
import com.lorbelix.legacy.data.datasource.ad.RemoteADDataStore_Factory;
import com.lorbelix.legacy.data.datasource.basic.LocalBasicDataStore;
import com.lorbelix.legacy.data.datasource.explore.CacheExploreNotebookDataStore_Factory;
import com.lorbelix.legacy.data.datasource.explore.RemoteExploreNotebookDataStore;
import com.lorbelix.legacy.data.datasource.explore.RemoteExploreNotebookDataStore_Factory;
import com.lorbelix.legacy.data.datasource.ranking.RemoteUserRankingDateStore;
import com.lorbelix.legacy.data.datasource.ranking.RemoteUserRankingDateStore_Factory;
import com.lorbelix.legacy.data.datasource.search.notebooks.LocalSearchDataStore;
import com.lorbelix.legacy.data.datasource.search.notebooks.LocalSearchDataStore_Factory;
import com.lorbelix.legacy.data.datasource.search.notebooks.SearchDataStore;
import com.lorbelix.legacy.data.datasource.tracking.LocalTrackingDataStore;
import com.lorbelix.legacy.data.datasource.tracking.LocalTrackingDataStore_Factory;
import com.lorbelix.legacy.data.datasource.tracking.RemoteTrackingDataStore;
import com.lorbelix.legacy.data.repository.ADDataRepository;
import com.lorbelix.legacy.data.repository.ADDataRepository_Factory;
import com.lorbelix.legacy.data.repository.BasicDataRepository;
import com.lorbelix.legacy.data.repository.ExploreNotebookDataRepository;
import com.lorbelix.legacy.data.repository.ExploreNotebookDataRepository_Factory;
import com.lorbelix.legacy.data.repository.SearchDataRepository;
import com.lorbelix.legacy.data.repository.SearchDataRepository_Factory;
import com.lorbelix.legacy.data.repository.TrackingDataRepository;
import com.lorbelix.legacy.data.repository.TrackingDataRepository_Factory;
import com.lorbelix.legacy.data.repository.UserRankingDataRepository;
import com.lorbelix.legacy.data.repository.UserRankingDataRepository_Factory;
import com.lorbelix.legacy.di.ActivityComponent;
import com.lorbelix.legacy.di.ActivityModule_Companion_ProvideExploreSubjectEventTrackerFactory;
import com.lorbelix.legacy.di.ActivityModule_Companion_ProvideWalkthoroughVisiblityObserverFactory;
import com.lorbelix.legacy.di.ExploreSubjectFragmentComponent;
import com.lorbelix.legacy.di.FragmentComponent;
import com.lorbelix.legacy.di.FragmentModule;
import com.lorbelix.legacy.di.ServiceComponent;
import com.lorbelix.legacy.domain.ad.repository.ADRepository;
import com.lorbelix.legacy.domain.ad.usecase.GetWalkthrough;
import com.lorbelix.legacy.domain.explore.repository.ExploreNotebookRepository;
import com.lorbelix.legacy.domain.explore.usecase.GetTopNotebooks;
import com.lorbelix.legacy.domain.notebook.usecase.GetExploreNotebooks;
import com.lorbelix.legacy.domain.ranking.repository.UserRankingRepository;
import com.lorbelix.legacy.domain.ranking.usecase.GetBestUserRanking;
import com.lorbelix.legacy.domain.ranking.usecase.GetUserRanking;
import com.lorbelix.legacy.domain.search.repository.SearchRepository;
import com.lorbelix.legacy.domain.search.usecase.GetSearchHistories;
import com.lorbelix.legacy.domain.search.usecase.GetSearchSuggestions;
import com.lorbelix.legacy.domain.search.usecase.PostSelectedSuggestSchool;
import com.lorbelix.legacy.domain.search.usecase.SearchNotebooks;
import com.lorbelix.legacy.domain.tracking.repository.TrackingRepository;
import com.lorbelix.legacy.domain.update.usecase.GetVersionCodeForPendedAppUpdate;
import com.lorbelix.legacy.domain.update.usecase.SaveVersionCodeForPendedAppUpdate;
import com.lorbelix.legacy.notebook.LeaveGroupWorkerFragment;
import com.lorbelix.legacy.notebook.LeaveGroupWorkerFragment_MembersInjector;
import com.lorbelix.legacy.notebook.LinkStickerPopupActivity;
import com.lorbelix.legacy.notebook.LinkStickerPopupActivity_MembersInjector;
import com.lorbelix.legacy.notebook.StickyPopupActivity;
import com.lorbelix.legacy.notebook.StickyPopupActivity_MembersInjector;
import com.lorbelix.legacy.ui.camera.ContentCommentImageUploadService;
import com.lorbelix.legacy.ui.camera.ContentCommentImageUploadService_MembersInjector;
import com.lorbelix.legacy.ui.camera.correction.ImageCorrectionActivity;
import com.lorbelix.legacy.ui.keyword.KeywordActivity;
import com.lorbelix.legacy.ui.keyword.KeywordActivity_MembersInjector;
import com.lorbelix.legacy.ui.notebook.detail.keyword.KeywordEventTracker;
import com.lorbelix.legacy.ui.notebook.detail.keyword.KeywordPresenter;
import com.lorbelix.legacy.ui.notebook.main.fullscreen.linkstickerpopup.LinkStickerPopupEventTracker;
import com.lorbelix.legacy.ui.notebook.main.fullscreen.linkstickerpopup.LinkStickerPopupPresenter;
import com.lorbelix.legacy.ui.notebook.main.fullscreen.stickypopup.StickyPopupEventTracker;
import com.lorbelix.legacy.ui.notebook.main.fullscreen.stickypopup.StickyPopupPresenter;
import com.lorbelix.legacy.ui.notebook.main.recommend.NotebookRecommendLayoutEventTracker;
import com.lorbelix.legacy.ui.notebook.main.recommend.NotebookRecommendLayoutFragment;
import com.lorbelix.legacy.ui.notebook.main.recommend.NotebookRecommendLayoutFragmentPresenter;
import com.lorbelix.legacy.ui.notebook.main.recommend.NotebookRecommendLayoutFragment_MembersInjector;
import com.lorbelix.legacy.ui.notebook.sharegroup.NotebookShareGroupActivity;
import com.lorbelix.legacy.ui.notebook.sharegroup.NotebookShareGroupActivity_MembersInjector;
import com.lorbelix.legacy.ui.notebook.sharegroup.NotebookShareGroupFragment;
import com.lorbelix.legacy.ui.notebook.sharegroup.NotebookShareGroupFragment_MembersInjector;
import com.lorbelix.legacy.ui.notebook.sharegroup.NotebookShareGroupPresenter;
import com.lorbelix.legacy.ui.services.upload.ContentCommentImageUploadPresenter;
import com.lorbelix.legacy.ui.utils.ClearRemoteConfig;
import com.lorbelix.legacy.util.PagesUploadIntentService;
import com.lorbelix.legacy.util.PagesUploadIntentService_MembersInjector;
import com.lorbelix.main.MainActivity;
import com.lorbelix.main.MainActivity_MembersInjector;
import com.lorbelix.main.MainPresenter;
import com.lorbelix.main.data.LocalMainDataStore;
import com.lorbelix.main.data.LocalMainDataStore_Factory;
import com.lorbelix.main.data.MainDataRepository;
import com.lorbelix.main.data.MainDataRepository_Factory;
import com.lorbelix.main.data.RemoteMainDataStore;
import com.lorbelix.main.data.RemoteMainDataStore_Factory;
import com.lorbelix.main.domain.usecase.CanShowInterestContents;
import com.lorbelix.main.domain.usecase.FollowUsers;
import com.lorbelix.main.domain.usecase.GetHintImageURLs;
import com.lorbelix.main.domain.usecase.GetInAppMessage;
import com.lorbelix.main.domain.usecase.GetInterestContents;
import com.lorbelix.main.domain.usecase.GetRecommendUsers;
import com.lorbelix.main.domain.usecase.GetSelectedInterestContents;
import com.lorbelix.main.domain.usecase.InsertOrUpdateSearchSuggestion;
import com.lorbelix.main.domain.usecase.MainRepository;
import com.lorbelix.main.domain.usecase.UpdateInterestContents;
import com.lorbelix.main.ui.WhatsNewActivity;
import com.lorbelix.main.ui.WhatsNewActivity_MembersInjector;
import com.lorbelix.main.ui.di.MainComponent;
import com.lorbelix.main.ui.di.StartupAdComponent;
import com.lorbelix.main.ui.explore.TabData;
import com.lorbelix.main.ui.explore.main.ExploreMainDataStore;
import com.lorbelix.main.ui.explore.main.ExploreMainEventTracker;
import com.lorbelix.main.ui.explore.main.ExploreMainFragment;
import com.lorbelix.main.ui.explore.main.ExploreMainFragment_MembersInjector;
import com.lorbelix.main.ui.explore.main.ExploreMainViewModel;
import com.lorbelix.main.ui.explore.notebooks.ExploreNotebooksControllerDelegateImpl;
import com.lorbelix.main.ui.explore.notebooks.ExploreNotebooksEventTracker;
import com.lorbelix.main.ui.explore.notebooks.ExploreNotebooksFragment;
import com.lorbelix.main.ui.explore.settings.ExploreSchoolYearsDialogFragment;
import com.lorbelix.main.ui.explore.settings.ExploreSchoolYearsDialogFragmentPresenter;
import com.lorbelix.main.ui.explore.settings.ExploreSchoolYearsDialogFragment_MembersInjector;
import com.lorbelix.main.ui.explore.settings.ExploreSettings;
import com.lorbelix.main.ui.explore.settings.ExploreSettingsDataStore;
import com.lorbelix.main.ui.explore.settings.ExploreSettingsDialogFragment;
import com.lorbelix.main.ui.explore.settings.ExploreSettingsDialogFragment_MembersInjector;
import com.lorbelix.main.ui.explore.settings.ExploreSettingsPresenter;
import com.lorbelix.main.ui.explore.settings.ExploreTabOrderSettingsDialogFragment;
import com.lorbelix.main.ui.explore.settings.ExploreTabOrderSettingsDialogFragmentPresenter;
import com.lorbelix.main.ui.explore.settings.ExploreTabOrderSettingsDialogFragment_MembersInjector;
import com.lorbelix.main.ui.explore.subject.ExploreSubjectEventTracker;
import com.lorbelix.main.ui.explore.subject.ExploreSubjectFragment;
import com.lorbelix.main.ui.explore.subject.ExploreSubjectFragment_MembersInjector;
import com.lorbelix.main.ui.explore.subject.ExploreSubjectFullScreenAdViewModel;
import com.lorbelix.main.ui.explore.subject.ExploreSubjectViewModel;
import com.lorbelix.main.ui.explore.subject.ProfileRegistrationPromptingDialog;
import com.lorbelix.main.ui.explore.subject.ProfileRegistrationPromptingDialog_MembersInjector;
import com.lorbelix.main.ui.explore.subject.ProfileRegistrationPromptingEventTracker;
import com.lorbelix.main.ui.explore.top.ExploreTopEventTracker;
import com.lorbelix.main.ui.explore.top.ExploreTopFragment;
import com.lorbelix.main.ui.explore.top.ExploreTopFragment_MembersInjector;
import com.lorbelix.main.ui.explore.top.ExploreTopViewModel;
import com.lorbelix.main.ui.explore.units.NotebookListActivity;
import com.lorbelix.main.ui.explore.units.NotebookListActivity_MembersInjector;
import com.lorbelix.main.ui.inappmessages.MakeNotebookPromotionDialog;
import com.lorbelix.main.ui.inappmessages.MakeNotebookPromotionDialog_MembersInjector;
import com.lorbelix.main.ui.interest.InterestContentsFragment;
import com.lorbelix.main.ui.interest.InterestContentsFragment_MembersInjector;
import com.lorbelix.main.ui.interest.InterestContentsViewModel;
import com.lorbelix.main.ui.launchoverlay.LaunchOverlayFragment;
import com.lorbelix.main.ui.launchoverlay.LaunchOverlayFragment_MembersInjector;
import com.lorbelix.main.ui.launchoverlay.LaunchOverlayManagerViewModel;
import com.lorbelix.main.ui.ranking.UserRankingActivity;
import com.lorbelix.main.ui.ranking.UserRankingActivity_MembersInjector;
import com.lorbelix.main.ui.ranking.UserRankingCategoryEventTracker;
import com.lorbelix.main.ui.ranking.UserRankingCategoryFragment;
import com.lorbelix.main.ui.ranking.UserRankingCategoryFragment_MembersInjector;
import com.lorbelix.main.ui.ranking.UserRankingEventTracker;
import com.lorbelix.main.ui.ranking.UserRankingPresenter;
import com.lorbelix.main.ui.recommend.RecommendUserFragment;
import com.lorbelix.main.ui.recommend.RecommendUserFragment_MembersInjector;
import com.lorbelix.main.ui.recommend.RecommendUsersViewModel;
import com.lorbelix.main.ui.school.TutoringSchoolsFragment;
import com.lorbelix.main.ui.school.TutoringSchoolsFragment_MembersInjector;
import com.lorbelix.main.ui.search.SearchActivity;
import com.lorbelix.main.ui.search.history.NotebookSearchHistoryEventTracker;
import com.lorbelix.main.ui.search.history.NotebookSearchHistoryListFragment;
import com.lorbelix.main.ui.search.history.NotebookSearchHistoryListFragment_MembersInjector;
import com.lorbelix.main.ui.search.history.NotebookSearchHistoryPresenter;
import com.lorbelix.main.ui.search.result.SearchResultTabEventTracker;
import com.lorbelix.main.ui.search.result.SearchResultTabFragment;
import com.lorbelix.main.ui.search.result.SearchResultTabFragment_MembersInjector;
import com.lorbelix.main.ui.search.result.SearchResultTabPresenter;
import com.lorbelix.main.ui.search.result.notebook.NotebookSearchResultEventTracker;
import com.lorbelix.main.ui.search.result.notebook.NotebookSearchResultFragment;
import com.lorbelix.main.ui.search.result.notebook.NotebookSearchResultFragment_MembersInjector;
import com.lorbelix.main.ui.search.result.notebook.NotebookSearchResultPresenter;
import com.lorbelix.main.ui.search.result.notebook.NotebookSearchResultTabEventTracker;
import com.lorbelix.main.ui.search.result.notebook.NotebookSearchResultTabFragment;
import com.lorbelix.main.ui.search.result.notebook.NotebookSearchResultTabFragment_MembersInjector;
import com.lorbelix.main.ui.search.result.notebook.NotebookSearchResultTabViewModel;
import com.lorbelix.main.ui.search.suggest.NotebookSearchSuggestListFragment;
import com.lorbelix.main.ui.search.suggest.NotebookSearchSuggestListFragment_MembersInjector;
import com.lorbelix.main.ui.search.suggest.NotebookSearchSuggestListPresenter;
import com.lorbelix.main.ui.startupad.FullScreenAdFragment;
import com.lorbelix.main.ui.startupad.FullScreenAdFragment_MembersInjector;
import com.lorbelix.main.ui.startupad.StartupAdViewModel;
import com.lorbelix.main.ui.top.TopActivity;
import com.lorbelix.main.ui.top.TopActivity_MembersInjector;
import com.lorbelix.main.ui.top.TopEventTracker;
import com.lorbelix.main.ui.top.TopViewModel;
import com.lorbelix.main.ui.viewer.AttachmentsPagerActivity;
import com.lorbelix.main.ui.viewer.AttachmentsPagerActivity_MembersInjector;
import com.lorbelix.main.ui.viewer.AttachmentsPagerEventTracker;
import com.lorbelix.main.ui.viewer.AttachmentsPagerPresenter;
import com.lorbelix.main.ui.walkthrough.WalkThroughActivity;
import com.lorbelix.main.ui.walkthrough.WalkThroughActivity_MembersInjector;
import com.lorbelix.main.ui.walkthrough.WalkthoroughVisibilityObserver;
import com.lorbelix.main.ui.walkthrough.WalkthroughPresenter;
import com.lorbelix.menu.data.notification.datasource.RemoteNotificationDataStore;
import com.lorbelix.menu.data.notification.repository.NotificationDataRepository;
import com.lorbelix.menu.data.point.BillingDataRepository;
import com.lorbelix.menu.data.point.BillingDataRepository_Factory;
import com.lorbelix.menu.data.point.datasource.RemoteBillingDataStore;
import com.lorbelix.menu.data.point.datasource.RemoteBillingDataStore_Factory;
import com.lorbelix.menu.domain.notification.usecase.UpdateNotificationStatus;
import com.lorbelix.menu.domain.point.BillingRepository;
import com.lorbelix.menu.domain.point.usecase.RequestPurchaseContent;
import com.lorbelix.notebook.data.BookmarkDataRepository;
import com.lorbelix.notebook.data.BookmarkDataRepository_Factory;
import com.lorbelix.notebook.data.NotebookDataRepository;
import com.lorbelix.notebook.data.NotebookDataRepository_Factory;
import com.lorbelix.notebook.data.datasource.bookmark.RemoteBookmarkDataStore;
import com.lorbelix.notebook.data.datasource.bookmark.RemoteBookmarkDataStore_Factory;
import com.lorbelix.notebook.data.datasource.notebook.CacheNotebookDataStore_Factory;
import com.lorbelix.notebook.data.datasource.notebook.LocalNotebookDataStore;
import com.lorbelix.notebook.data.datasource.notebook.LocalNotebookDataStore_Factory;
import com.lorbelix.notebook.data.datasource.notebook.RemoteNotebookDataStore;
import com.lorbelix.notebook.data.datasource.notebook.RemoteNotebookDataStore_Factory;
import com.lorbelix.notebook.domain.entity.Subject;
import com.lorbelix.notebook.domain.entity.TextBook;
import com.lorbelix.notebook.domain.entity.Unit;
import com.lorbelix.notebook.domain.repository.BookmarkRepository;
import com.lorbelix.notebook.domain.repository.NotebookRepository;
import com.lorbelix.notebook.domain.usecase.CreateNotebook;
import com.lorbelix.notebook.domain.usecase.DeleteNotebook;
import com.lorbelix.notebook.domain.usecase.DeleteNotebookPage;
import com.lorbelix.notebook.domain.usecase.GetCompletedProcessingImageFilesObserver;
import com.lorbelix.notebook.domain.usecase.GetNotebookComments;
import com.lorbelix.notebook.domain.usecase.GetNotebookDetail;
import com.lorbelix.notebook.domain.usecase.GetNotebookFriends;
import com.lorbelix.notebook.domain.usecase.GetNotebookShareURL;
import com.lorbelix.notebook.domain.usecase.GetNotebookTags;
import com.lorbelix.notebook.domain.usecase.GetRecommendNotebooks;
import com.lorbelix.notebook.domain.usecase.GetRelatedNotebooks;
import com.lorbelix.notebook.domain.usecase.GetStickerTypes;
import com.lorbelix.notebook.domain.usecase.IntroduceClear;
import com.lorbelix.notebook.domain.usecase.PostNotebookComment;
import com.lorbelix.notebook.domain.usecase.UpdateNotebookCoverImage;
import com.lorbelix.notebook.domain.usecase.UpdateNotebookFriends;
import com.lorbelix.notebook.domain.usecase.UpdateNotebookFriends_Factory;
import com.lorbelix.notebook.domain.usecase.UpdateNotebookLike;
import com.lorbelix.notebook.domain.usecase.UpdateSortNotebooks;
import com.lorbelix.notebook.domain.usecase.UploadNotebookPages;
import com.lorbelix.notebook.domain.usecase.bookmark.DeleteBookmark;
import com.lorbelix.notebook.domain.usecase.bookmark.GetBookmarks;
import com.lorbelix.notebook.domain.usecase.bookmark.GetNotebookBookmarks;
import com.lorbelix.notebook.domain.usecase.bookmark.InsertBookmark;
import com.lorbelix.notebook.domain.usecase.exploresetting.GetNotebookForm;
import com.lorbelix.notebook.domain.usecase.exploresetting.GetSchoolYears;
import com.lorbelix.notebook.domain.usecase.exploresetting.GetSubjects;
import com.lorbelix.notebook.domain.usecase.exploresetting.GetTextBooks;
import com.lorbelix.notebook.domain.usecase.exploresetting.OldGetUnits;
import com.lorbelix.notebook.domain.usecase.exploresetting.PublishNotebook;
import com.lorbelix.notebook.domain.usecase.exploresetting.UpdateNotebookInfo;
import com.lorbelix.notebook.domain.usecase.notebox.CreateNoteBox;
import com.lorbelix.notebook.domain.usecase.notebox.DeleteNoteBox;
import com.lorbelix.notebook.domain.usecase.notebox.GetNoteBox;
import com.lorbelix.notebook.domain.usecase.notebox.GetNoteBoxContents;
import com.lorbelix.notebook.domain.usecase.notebox.GetSelectedNoteIds;
import com.lorbelix.notebook.domain.usecase.notebox.UpdateNoteBoxContents;
import com.lorbelix.notebook.domain.usecase.sticker.CreateNotebookSticker;
import com.lorbelix.notebook.domain.usecase.sticker.DeleteNotebookSticker;
import com.lorbelix.notebook.domain.usecase.sticker.GetNotebookStickers;
import com.lorbelix.notebook.domain.usecase.sticker.UpdateNotebookSticker;
import com.lorbelix.profile.badge.BadgeListFragment;
import com.lorbelix.profile.badge.BadgeListFragment_MembersInjector;
import com.lorbelix.profile.badge.BadgeListViewModel;
import com.lorbelix.profile.badge.BadgeStatusTab;
import com.lorbelix.profile.badge.StatusListFragment;
import com.lorbelix.profile.badge.StatusListFragment_MembersInjector;
import com.lorbelix.profile.badge.StatusListViewModel;
import com.lorbelix.profile.data.AccountDataRepository;
import com.lorbelix.profile.data.AccountDataRepository_Factory;
import com.lorbelix.profile.data.MyPageDataRepository;
import com.lorbelix.profile.data.MyPageDataRepository_Factory;
import com.lorbelix.profile.data.ProfileDataRepository;
import com.lorbelix.profile.data.ProfileDataRepository_Factory;
import com.lorbelix.profile.data.RelationshipDataRepository;
import com.lorbelix.profile.data.RelationshipDataRepository_Factory;
import com.lorbelix.profile.data.datastore.CacheProfileDataStore_Factory;
import com.lorbelix.profile.data.datastore.RemoteProfileDataStore;
import com.lorbelix.profile.data.datastore.RemoteProfileDataStore_Factory;
import com.lorbelix.profile.data.datastore.RemoteRelationshipDataStore;
import com.lorbelix.profile.data.datastore.RemoteRelationshipDataStore_Factory;
import com.lorbelix.profile.data.datastore.account.RemoteAccountDataStore;
import com.lorbelix.profile.data.datastore.account.RemoteAccountDataStore_Factory;
import com.lorbelix.profile.data.datastore.personal.LocalMyPageDataStore;
import com.lorbelix.profile.data.datastore.personal.LocalMyPageDataStore_Factory;
import com.lorbelix.profile.data.datastore.personal.RemoteMyPageDataStore;
import com.lorbelix.profile.data.datastore.personal.RemoteMyPageDataStore_Factory;
import com.lorbelix.profile.di.BadgeStatusListComponent;
import com.lorbelix.profile.domain.AccountRepository;
import com.lorbelix.profile.domain.MyPageRepository;
import com.lorbelix.profile.domain.ProfileRepository;
import com.lorbelix.profile.domain.RelationshipRepository;
import com.lorbelix.profile.domain.usecase.Follow;
import com.lorbelix.profile.domain.usecase.GetDepartments;
import com.lorbelix.profile.domain.usecase.GetPrefectures;
import com.lorbelix.profile.domain.usecase.GetPrefectures_Factory;
import com.lorbelix.profile.domain.usecase.Unfollow;
import com.lorbelix.profile.domain.usecase.UpdateInitialProfile;
import com.lorbelix.profile.domain.usecase.UpdateProfile;
import com.lorbelix.profile.domain.usecase.lunch.RegisterDevice;
import com.lorbelix.profile.domain.usecase.lunch.RegisterDevice_Factory;
import com.lorbelix.profile.domain.usecase.lunch.RequestSignIn;
import com.lorbelix.profile.domain.usecase.lunch.RequestSignIn_Factory;
import com.lorbelix.profile.domain.usecase.lunch.RequestSignUp;
import com.lorbelix.profile.domain.usecase.lunch.RequestSignUp_Factory;
import com.lorbelix.profile.domain.usecase.notebook.GetLikedNotebooks;
import com.lorbelix.profile.domain.usecase.notebook.GetMyNotebooks;
import com.lorbelix.profile.domain.usecase.notebook.GetMyPurchasedNotebooks;
import com.lorbelix.profile.domain.usecase.notebook.GetNotebooksUseCase;
import com.lorbelix.profile.domain.usecase.notebook.GetPublicContents;
import com.lorbelix.profile.domain.usecase.notelist.DeleteLikeNoteBox;
import com.lorbelix.profile.domain.usecase.notelist.GetNoteBoxList;
import com.lorbelix.profile.domain.usecase.notelist.PostLikeNoteBox;
import com.lorbelix.profile.domain.usecase.personal.GetBadges;
import com.lorbelix.profile.domain.usecase.profilebadges.GetProfileBadges;
import com.lorbelix.profile.domain.usecase.profilestatus.GetTitleStatus;
import com.lorbelix.qa.data.datasource.QAAnswerDataStore;
import com.lorbelix.qa.data.datasource.RemoteQAAnswerDataStore;
import com.lorbelix.qa.data.datasource.RemoteQAAnswerDataStore_Factory;
import com.lorbelix.qa.data.repository.QADataRepository;
import com.lorbelix.qa.data.repository.QADataRepository_Factory;
import com.lorbelix.qa.domain.repository.QARepository;
import com.lorbelix.qa.domain.usecase.GetCountries;
import com.lorbelix.qa.domain.usecase.GetGrades;
import com.lorbelix.search.di.SearchComponent;
import com.lorbelix.search.ui.school.list.SchoolsFragment;
import com.lorbelix.search.ui.school.list.SchoolsFragment_MembersInjector;
import com.lorbelix.search.ui.school.list.SchoolsPresenter;
import com.lorbelix.shared.domain.usecase.GetSegment;
import com.lorbelix.timeline.data.datasource.RemoteTimelineDataStore;
import com.lorbelix.timeline.data.repository.TimelineDataRepository;
import com.lorbelix.timeline.di.TimelineComponent;
import com.lorbelix.timeline.domain.usecase.GetTimeline;
import com.lorbelix.timeline.domain.usecase.GetTimelineBadges;
import com.lorbelix.timeline.domain.usecase.JoinShareNotebook;
import com.lorbelix.timeline.domain.usecase.LeaveShareNotebook;
import com.lorbelix.timeline.ui.TimelineEventTracker;
import com.lorbelix.timeline.ui.TimelineFragment;
import com.lorbelix.timeline.ui.TimelineFragment_MembersInjector;
import com.lorbelix.timeline.ui.TimelineRouter;
import com.lorbelix.timeline.ui.TimelineViewModel;
import com.lorbelix.timeline.ui.base.TimelineTab;
import com.lorbelix.timeline.ui.base.TimelineTabEventTracker;
import com.lorbelix.timeline.ui.base.TimelineTabFragment;
import com.lorbelix.timeline.ui.base.TimelineTabFragment_MembersInjector;
import com.lorbelix.timeline.ui.base.TimelineTabViewModel;
import com.lorbelix.timeline.ui.base.di.TimelineTabComponent;
import com.lorbelix.timeline.ui.main.StudyTalkFilterViewModel;
import com.lorbelix.timeline.ui.studytalk.StudyTalkTabs;
import com.lorbelix.timeline.ui.studytalk.TimelineStudyTalkTabFragment;
import com.lorbelix.timeline.ui.studytalk.TimelineStudyTalkTabFragment_MembersInjector;
import com.lorbelix.timeline.ui.studytalk.di.TimelineStudyTalkTabComponent;
import com.lorbelix.ui.article.ArticleNotebookViewFragment;
import com.lorbelix.ui.article.ArticleNotebookViewFragment_MembersInjector;
import com.lorbelix.ui.article.ArticleNotebookViewModel;
import com.lorbelix.ui.bookmark.BookmarkListContract;
import com.lorbelix.ui.bookmark.BookmarkListFragment;
import com.lorbelix.ui.bookmark.BookmarkListFragment_MembersInjector;
import com.lorbelix.ui.bookmark.BookmarkListPresenter;
import com.lorbelix.ui.comments.NotebookCommentListFragment;
import com.lorbelix.ui.comments.NotebookCommentListFragment_MembersInjector;
import com.lorbelix.ui.comments.NotebookCommentListPresenter;
import com.lorbelix.ui.create.cover.MakeNotebookCoverBottomSheetMenuFragment;
import com.lorbelix.ui.create.cover.MakeNotebookCoverBottomSheetMenuFragment_MembersInjector;
import com.lorbelix.ui.create.cover.MakeNotebookCoverFragment;
import com.lorbelix.ui.create.cover.MakeNotebookCoverFragment_MembersInjector;
import com.lorbelix.ui.create.cover.MakeNotebookPagesViewModel;
import com.lorbelix.ui.create.info.ChooseCountryFragment;
import com.lorbelix.ui.create.info.ChooseCountryFragment_MembersInjector;
import com.lorbelix.ui.create.info.ChooseGradeFragment;
import com.lorbelix.ui.create.info.ChooseGradeFragment_MembersInjector;
import com.lorbelix.ui.create.info.ChooseSubjectFragment;
import com.lorbelix.ui.create.info.ChooseSubjectFragment_MembersInjector;
import com.lorbelix.ui.create.info.ChooseTextBooksFragment;
import com.lorbelix.ui.create.info.ChooseTextBooksFragment_MembersInjector;
import com.lorbelix.ui.create.info.ChooseUnitsFragment;
import com.lorbelix.ui.create.info.ChooseUnitsFragment_MembersInjector;
import com.lorbelix.ui.create.info.MakeNoteConfirmDialog;
import com.lorbelix.ui.create.info.MakeNoteConfirmDialog_MembersInjector;
import com.lorbelix.ui.create.info.MakeNotebookInformationFragment;
import com.lorbelix.ui.create.info.MakeNotebookInformationFragment_MembersInjector;
import com.lorbelix.ui.create.info.MakeNotebookInformationViewModel;
import com.lorbelix.ui.create.page.DeleteConfirmDialog;
import com.lorbelix.ui.create.page.MakeNotebookPagesBottomSheetMenuFragment;
import com.lorbelix.ui.create.page.MakeNotebookPagesBottomSheetMenuFragment_MembersInjector;
import com.lorbelix.ui.create.page.MakeNotebookPagesFragment;
import com.lorbelix.ui.create.page.MakeNotebookPagesFragment_MembersInjector;
import com.lorbelix.ui.create.settings.PublicNotebookSettings;
import com.lorbelix.ui.create.settings.PublicNotebookSettings_MembersInjector;
import com.lorbelix.ui.create.settings.PublicNotebooksSettingsViewModel;
import com.lorbelix.ui.create.settings.RelationshipDialogFragment;
import com.lorbelix.ui.create.settings.RelationshipDialogFragment_MembersInjector;
import com.lorbelix.ui.create.thanks.ThanksPageFragment;
import com.lorbelix.ui.create.thanks.ThanksPageFragment_MembersInjector;
import com.lorbelix.ui.detail.DetailNotebookFragment;
import com.lorbelix.ui.detail.DetailNotebookFragment_MembersInjector;
import com.lorbelix.ui.detail.NotebookDetailScreenViewModel;
import com.lorbelix.ui.detail.NotebookDetailViewModel;
import com.lorbelix.ui.detail.dialog.NotebookDeleteConfirmDialog;
import com.lorbelix.ui.detail.dialog.NotebookDeleteConfirmDialog_MembersInjector;
import com.lorbelix.ui.detail.dialog.NotebookDeleteConfirmViewModel;
import com.lorbelix.ui.detail.edit.EditNotebookFragment;
import com.lorbelix.ui.detail.edit.EditNotebookFragment_MembersInjector;
import com.lorbelix.ui.detail.menu.NotebookEditMenuFragment;
import com.lorbelix.ui.detail.menu.NotebookEditMenuFragment_MembersInjector;
import com.lorbelix.ui.detail.menu.NotebookEditMenuViewModel;
import com.lorbelix.ui.detail.menu.NotebookMenuFragment;
import com.lorbelix.ui.detail.menu.NotebookMenuFragment_MembersInjector;
import com.lorbelix.ui.detail.share.ShareNotebookSettingsFragment;
import com.lorbelix.ui.detail.share.ShareNotebookSettingsFragment_MembersInjector;
import com.lorbelix.ui.detail.share.ShareNotebookSettingsViewModel;
import com.lorbelix.ui.detail.viewer.NotebookPageViewerLayoutFragment;
import com.lorbelix.ui.detail.viewer.NotebookPageViewerLayoutFragment_MembersInjector;
import com.lorbelix.ui.detail.zoom.FullScreenPageFragment;
import com.lorbelix.ui.detail.zoom.FullScreenPageFragment_MembersInjector;
import com.lorbelix.ui.notebox.CreateNoteBoxDialogFragment;
import com.lorbelix.ui.notebox.CreateNoteBoxDialogFragment_MembersInjector;
import com.lorbelix.ui.notebox.CreateNoteBoxDialogViewModel;
import com.lorbelix.ui.notebox.NoteBoxActivity;
import com.lorbelix.ui.notebox.NoteBoxDetailFragment;
import com.lorbelix.ui.notebox.NoteBoxDetailFragment_MembersInjector;
import com.lorbelix.ui.notebox.NoteBoxEditFragment;
import com.lorbelix.ui.notebox.NoteBoxEditFragment_MembersInjector;
import com.lorbelix.ui.notebox.NoteBoxEditViewModel;
import com.lorbelix.ui.notebox.NoteBoxViewModel;
import com.lorbelix.ui.notebox.SelectNoteBoxFragment;
import com.lorbelix.ui.notebox.SelectNoteBoxFragment_MembersInjector;
import com.lorbelix.ui.notebox.SelectNoteBoxViewModel;
import com.lorbelix.ui.notebox.SelectNoteListFragment;
import com.lorbelix.ui.notebox.SelectNoteListFragment_MembersInjector;
import com.lorbelix.ui.notebox.SelectNoteListViewModel;
import com.lorbelix.ui.notebox.SelectNoteTabFragment;
import com.lorbelix.ui.notebox.dialog.NoteBoxCloseConfirmDialog;
import com.lorbelix.ui.notebox.dialog.NoteBoxDeleteConfirmDialog;
import com.lorbelix.ui.notebox.dialog.NoteBoxDeleteConfirmDialog_MembersInjector;
import com.lorbelix.ui.notebox.dialog.NoteBoxDeleteConfirmViewModel;
import com.lorbelix.ui.related.RelatedNotebooksFragment;
import com.lorbelix.ui.related.RelatedNotebooksFragment_MembersInjector;
import com.lorbelix.ui.related.RelatedNotebooksViewModel;
import com.lorbelix.ui.seal.EditSealFragment;
import com.lorbelix.ui.seal.EditSealFragment_MembersInjector;
import com.lorbelix.ui.seal.StickersViewModel;
import com.lorbelix.ui.share.SharePopupEventTracker;
import com.lorbelix.ui.share.SharePopupPresenter;
import com.lorbelix.ui.share.SharePopupWindow;
import com.lorbelix.ui.share.SharePopupWindow_MembersInjector;
import com.lorbelix.ui.sort.SortPagesFragment;
import com.lorbelix.ui.sort.SortPagesFragment_MembersInjector;
import com.lorvinia.speedy.android.MainApplication;
import com.lorvinia.speedy.android.MainApplication_MembersInjector;
import com.lorvinia.speedy.android.fcm.CloudMessagingPresenter;
import com.lorvinia.speedy.android.fcm.FCMIntentService;
import com.lorvinia.speedy.android.fcm.FCMIntentService_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import java.util.List;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Root component implementation. It holds the CoreComponent and the provider fields that
 * initialize fills. It also contains a nested static class for each subcomponent, factory, builder
 * and CoreComponent adapter. The raw Provider casts in initialize compile only because of the
 * unchecked and rawtypes suppression on this class.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerApplicationComponent implements ApplicationComponent {
  // Adapter over coreComponent.applicationContext(). Each get() asks the core again and
  // null-checks the result, so the context is not cached here. Local data stores and repositories
  // that need a Context take this provider.
  private Provider<Context> applicationContextProvider;

  // Read only by ActivityComponentImpl.initialize. There it is paired with
  // kinesisFirehoseClientProvider to build that activity component's memoized
  // ExploreSubjectEventTracker provider.
  private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  // Unscoped factory for the remote ad store. Its single consumer is aDDataRepositoryProvider,
  // which is itself read only through the memoized bindADRepositoryProvider.
  private Provider<RemoteADDataStore> remoteADDataStoreProvider;

  // Local tracking store built from SharedPreferences. It is unscoped, so each
  // TrackingDataRepository constructed from it gets its own instance. The memoized
  // bindTrackingRepositoryProvider builds that repository only once.
  private Provider<LocalTrackingDataStore> localTrackingDataStoreProvider;

  // Concrete ad repository factory. It is read through bindADRepositoryProvider, which keeps the
  // first instance it builds, so ad use cases share one repository.
  private Provider<ADDataRepository> aDDataRepositoryProvider;

  // Memoized provider typed with the BillingRepository interface.
  // BillingComponentImpl.requestPurchaseContent casts its get() result to that interface.
  private Provider<BillingRepository> bindBillingDataRepositoryProvider;

  // Unscoped factory for the concrete billing repository. It is wrapped by
  // bindBillingDataRepositoryProvider, which keeps one instance per root.
  private Provider<BillingDataRepository> billingDataRepositoryProvider;

  // Remote main store over Retrofit. It is one of the two stores the main repository receives.
  private Provider<RemoteMainDataStore> remoteMainDataStoreProvider;

  private Provider<LocalMainDataStore> localMainDataStoreProvider;

  // Concrete main repository factory. It is wrapped by bindMainRepositoryProvider, so main use
  // cases in ActivityComponentImpl and MainComponentImpl share one repository.
  private Provider<MainDataRepository> mainDataRepositoryProvider;

  // Built from the remote explore store and a fresh CachePromotion-style cache factory. It is
  // memoized through bindExploreNotebookRepositoryProvider.
  private Provider<ExploreNotebookDataRepository>
      exploreNotebookDataRepositoryProvider;

  private Provider<RemoteInitializeDataStore> remoteInitializeDataStoreProvider;

  private Provider<InitializeDataRepository> initializeDataRepositoryProvider;

  // Memoized ClearRemoteConfig built from the core's GetSegment. MainPresenter is its only reader
  // here.
  private Provider<ClearRemoteConfig> provideClearRemoteConfigProvider;

  private Provider<RemoteStudyTalkDataStore> remoteStudyTalkDataStoreProvider;

  private Provider<StudyTalkDataRepository> studyTalkDataRepositoryProvider;

  // Adapter over coreComponent.getSegment(). Only provideClearRemoteConfigProvider reads it.
  private Provider<GetSegment> getSegmentProvider;

  // Adapter over the core's Kinesis Firehose client. It is read by
  // ActivityComponentImpl.initialize for the explore-subject tracker.
  private Provider<KinesisFirehoseClient> kinesisFirehoseClientProvider;

  private Provider<RemoteBillingDataStore> remoteBillingDataStoreProvider;

  // Factory for the concrete receipt submitter over Retrofit. It is exposed only through the
  // memoized bindBillingReceiptRepositoryProvider.
  private Provider<BillingReceiptSubmitter> billingReceiptSubmitterProvider;

  // Shared receipt repository. Both the BillingReceiptSubmission injected into MainApplication and
  // BillingComponentImpl's billing view-model factory receive the same object from it.
  private Provider<BillingReceiptRepository>
      bindBillingReceiptRepositoryProvider;

  // Adapter over coreComponent.retrofit(). Most remote data store factories in initialize capture
  // it, so it is assigned first there.
  private Provider<Retrofit> retrofitProvider;

  private Provider<RemoteUserRankingDateStore> remoteUserRankingDateStoreProvider;

  private Provider<UserRankingDataRepository> userRankingDataRepositoryProvider;

  private Provider<RemoteNotebookDataStore> remoteNotebookDataStoreProvider;

  private Provider<LocalNotebookDataStore> localNotebookDataStoreProvider;

  private Provider<NotebookDataRepository> notebookDataRepositoryProvider;

  private Provider<TrackingDataRepository> trackingDataRepositoryProvider;

  // Memoized remote tracking store. It is built through a DataStoreModule companion method from
  // Retrofit.
  private Provider<RemoteTrackingDataStore> provideRemoteTrackingDataStoreProvider;

  private Provider<TrackingRepository> bindTrackingRepositoryProvider;

  // Memoized web data source built from the cache data source and Retrofit.
  // ActivityComponentImpl.clearRepository reads it on every call.
  private Provider<WebDataSource> provideWebDataSourceProvider;

  // Memoized cache data source. The web data source and each ClearRepository both receive this one
  // instance, so they see the same cache.
  private Provider<CacheDataSource> provideCacheDataSourceProvider;

  private Provider<ProfileDataRepository> profileDataRepositoryProvider;

  private Provider<MyPageDataRepository> myPageDataRepositoryProvider;

  private Provider<BookmarkDataRepository>
      bookmarkDataRepositoryProvider;

  // The remote QA store itself is memoized, not just the repository above it. Any reader of this
  // field sees one store.
  private Provider<QAAnswerDataStore> bindRemoteQAAnswerDataStoreProvider;

  private Provider<QADataRepository> qADataRepositoryProvider;

  private Provider<ADRepository> bindADRepositoryProvider;

  private Provider<RemoteRelationshipDataStore> remoteRelationshipDataStoreProvider;

  private Provider<RelationshipDataRepository> relationshipDataRepositoryProvider;

  // Memoized BookmarkRepository. Bookmark use cases in NotebookComponentImpl and
  // MakeNotebookCoverComponentImpl all read it, so they share one repository.
  private Provider<BookmarkRepository> bindBookmarkRepositoryProvider;

  private Provider<AccountDataRepository> accountDataRepositoryProvider;

  private Provider<AccountDataStore> accountDataStoreProvider;

  private Provider<AccountRepository> bindAccountRepositoryProvider;

  private Provider<ExploreNotebookRepository> bindExploreNotebookRepositoryProvider;

  private Provider<InitializeRepository> bindInitializeRepositoryProvider;

  private Provider<MainRepository> bindMainRepositoryProvider;

  private Provider<MyPageRepository> bindMyPageRepositoryProvider;

  private Provider<NotebookRepository> bindNotebookRepositoryProvider;

  private Provider<ProfileRepository> bindProfileRepositoryProvider;

  private Provider<PromotionRepository> bindPromotionRepositoryProvider;

  private Provider<QARepository> bindQARepositoryProvider;

  private Provider<RelationshipRepository> bindRelationshipRepositoryProvider;

  private Provider<SearchRepository> bindSearchRepositoryProvider;

  // The remote study talk store is memoized before it reaches the repository. Both levels hold a
  // single instance per root.
  private Provider<StudyTalkDataStore> bindStudyTalkDataStoreProvider;

  private Provider<StudyTalkRepository> bindStudyTalkRepositoryProvider;

  private Provider<UserRankingRepository> bindUserRankingRepositoryProvider;

  private Provider<LocalMyPageDataStore> localMyPageDataStoreProvider;

  private Provider<LocalPromotionDataStore> localPromotionDataStoreProvider;

  private Provider<LocalSearchDataStore> localSearchDataStoreProvider;

  private Provider<PromotionDataRepository> promotionDataRepositoryProvider;

  // Memoized local search store wrapped through a DataStoreModule companion method. Its inner
  // localSearchDataStoreProvider is unscoped.
  private Provider<SearchDataStore> provideLocalSearchDataStoreProvider;

  // Memoized remote search store built from Retrofit. It is typed as SearchDataStore, like the
  // local one above, and the two are told apart only by field name.
  private Provider<SearchDataStore> provideRemoteSearchDataStoreProvider;

  private Provider<RemoteAccountDataStore> remoteAccountDataStoreProvider;

  private Provider<RemoteBookmarkDataStore> remoteBookmarkDataStoreProvider;

  private Provider<RemoteExploreNotebookDataStore> remoteExploreNotebookDataStoreProvider;

  private Provider<RemoteMyPageDataStore> remoteMyPageDataStoreProvider;

  private Provider<RemoteProfileDataStore> remoteProfileDataStoreProvider;

  private Provider<RemotePromotionDataSource> remotePromotionDataSourceProvider;

  private Provider<RemoteQAAnswerDataStore> remoteQAAnswerDataStoreProvider;

  private Provider<SearchDataRepository> searchDataRepositoryProvider;

  // Adapter over coreComponent.sharedPreferences(). The local search store factory and the local
  // tracking store factory capture it.
  private Provider<SharedPreferences> sharedPreferencesProvider;

  // Self reference passed to every nested component and factory. Nested classes are static, so
  // they reach the root providers and coreComponent only through this reference.
  private final DaggerApplicationComponent applicationComponent = this;

  // Source of platform objects, executors, routers, trackers and Retrofit. Reads from it are
  // wrapped in Preconditions.checkNotNullFromComponent, which throws NullPointerException if the
  // core returns null.
  private final CoreComponent coreComponent;

  // Private, so the only way to build a root is factory().create(core), which null-checks the core
  // first.
  private DaggerApplicationComponent(CoreComponent coreComponent) {
    this.coreComponent = coreComponent;
    // Must run in the constructor. The inject methods and every nested component read provider
    // fields that stay null until initialize assigns them.
    initialize(coreComponent);
  }

  // Entry point for callers: factory().create(core) returns a fully initialized root. Each call
  // returns a new stateless Factory.
  public static ApplicationComponent.Factory factory() {
    return new Factory();
  }

  // Builds a BillingReceiptSubmission in two steps: a constructor call with the application
  // context, then field injection of the shared submitter. Every call makes a new submission
  // object, but each one gets the same memoized BillingReceiptRepository.
  private BillingReceiptSubmission billingReceiptSubmission() {
    return injectBillingReceiptSubmission(
        BillingReceiptSubmission_Factory.newInstance(
            Preconditions.checkNotNullFromComponent(coreComponent.applicationContext())));
  }

  // Fresh top tracker per call, built on the core's FirebaseAnalytics.
  // ActivityComponentImpl.topViewModelFactory uses it.
  private TopEventTracker topEventTracker() {
    return new TopEventTracker(Preconditions.checkNotNullFromComponent(coreComponent.firebaseAnalytics()));
  }

  // Builds a remote my-page store straight from core Retrofit, separately from
  // remoteMyPageDataStoreProvider. ActivityComponentImpl.basicDataRepository uses this copy, so it
  // never shares a store with the my-page repository.
  private RemoteMyPageDataStore remoteMyPageDataStore() {
    return new RemoteMyPageDataStore(Preconditions.checkNotNullFromComponent(coreComponent.retrofit()));
  }

  // Fresh per call; ActivityComponentImpl.userRankingPresenter is its caller.
  private UserRankingEventTracker userRankingEventTracker() {
    return new UserRankingEventTracker(Preconditions.checkNotNullFromComponent(coreComponent.firebaseAnalytics()));
  }

  // Fresh per call; ActivityComponentImpl.stickyPopupPresenter is its caller.
  private StickyPopupEventTracker stickyPopupEventTracker() {
    return new StickyPopupEventTracker(Preconditions.checkNotNullFromComponent(coreComponent.firebaseAnalytics()));
  }

  // Takes both FirebaseAnalytics and the Kinesis Firehose client, each null-checked on its own.
  // FragmentComponentImpl.exploreTopViewModelFactory uses it.
  private ExploreTopEventTracker exploreTopEventTracker() {
    return new ExploreTopEventTracker(
        Preconditions.checkNotNullFromComponent(coreComponent.firebaseAnalytics()),
        Preconditions.checkNotNullFromComponent(coreComponent.kinesisFirehoseClient()));
  }

  // Reads firebaseForGoogleAnalytics rather than firebaseAnalytics, the two separate core methods
  // both used in this class. FragmentComponentImpl.exploreNotebooksControllerDelegateImpl passes
  // the result on.
  private ExploreNotebooksEventTracker exploreNotebooksEventTracker() {
    return new ExploreNotebooksEventTracker(
        Preconditions.checkNotNullFromComponent(coreComponent.firebaseForGoogleAnalytics()),
        Preconditions.checkNotNullFromComponent(coreComponent.kinesisFirehoseClient()));
  }

  // Fresh per call; FragmentComponentImpl.exploreMainViewModelFactory uses it.
  private ExploreMainEventTracker exploreMainEventTracker() {
    return new ExploreMainEventTracker(Preconditions.checkNotNullFromComponent(coreComponent.firebaseAnalytics()));
  }

  // Takes FirebaseAnalytics and Kinesis.
  // FragmentComponentImpl.notebookRecommendLayoutFragmentPresenter uses it.
  private NotebookRecommendLayoutEventTracker notebookRecommendLayoutEventTracker() {
    return new NotebookRecommendLayoutEventTracker(
        Preconditions.checkNotNullFromComponent(coreComponent.firebaseAnalytics()),
        Preconditions.checkNotNullFromComponent(coreComponent.kinesisFirehoseClient()));
  }

  // Injected straight into UserRankingCategoryFragment by FragmentComponentImpl; a new tracker for
  // each injection.
  private UserRankingCategoryEventTracker userRankingCategoryEventTracker() {
    return new UserRankingCategoryEventTracker(Preconditions.checkNotNullFromComponent(coreComponent.firebaseAnalytics()));
  }

  // Wrapped in a SearchResultTabPresenter by FragmentComponentImpl.searchResultTabPresenter.
  private SearchResultTabEventTracker searchResultTabEventTracker() {
    return new SearchResultTabEventTracker(Preconditions.checkNotNullFromComponent(coreComponent.firebaseAnalytics()));
  }

  // Passed into NotebookSearchResultTabViewModel.Factory by FragmentComponentImpl.
  private NotebookSearchResultTabEventTracker notebookSearchResultTabEventTracker() {
    return new NotebookSearchResultTabEventTracker(Preconditions.checkNotNullFromComponent(coreComponent.firebaseAnalytics()));
  }

  // Built on firebaseForGoogleAnalytics. FragmentComponentImpl injects it into
  // ProfileRegistrationPromptingDialog.
  private ProfileRegistrationPromptingEventTracker profileRegistrationPromptingEventTracker() {
    return new ProfileRegistrationPromptingEventTracker(Preconditions.checkNotNullFromComponent(coreComponent.firebaseForGoogleAnalytics()));
  }

  // Assigns every root provider once. Order matters: each Factory.create or DoubleCheck.provider
  // call captures the provider objects passed in at that moment. A provider must therefore be
  // assigned before any line that passes it; moving the retrofitProvider line below its first use
  // would hand a null into that factory, and that factory would fail on its first get().
  private void initialize(final CoreComponent coreComponentParam) {
    // Assigned first because the receipt submitter, the web source and almost every remote store
    // below capture it.
    this.retrofitProvider = new com_lorbelix_base_di_CoreComponent_retrofit(coreComponentParam);
    this.billingReceiptSubmitterProvider = BillingReceiptSubmitter_Factory.create(this.retrofitProvider);
    // DoubleCheck memoizes: the first get() constructs the submitter and later calls return the
    // same object. The raw cast lets a provider of the concrete submitter fill the field typed for
    // BillingReceiptRepository.
    this.bindBillingReceiptRepositoryProvider = DoubleCheck.provider((Provider) this.billingReceiptSubmitterProvider);
    // Must precede the web data source line, which captures this memoized cache provider.
    this.provideCacheDataSourceProvider = DoubleCheck.provider(DataStoreModule_Companion_ProvideCacheDataSourceFactory.create());
    // Because it captures the memoized cache provider, the web source and the cache that
    // clearRepository passes alongside it are the same instance.
    this.provideWebDataSourceProvider = DoubleCheck.provider(DataStoreModule_Companion_ProvideWebDataSourceFactory.create(this.provideCacheDataSourceProvider, this.retrofitProvider));
    // Unscoped: each my-page repository built from it gets its own remote store. The memoized bind
    // field below builds just one.
    this.remoteMyPageDataStoreProvider = RemoteMyPageDataStore_Factory.create(this.retrofitProvider);
    // Context adapter; it must be assigned before the local stores and repositories that take a
    // Context.
    this.applicationContextProvider = new com_lorbelix_base_di_CoreComponent_applicationContext(coreComponentParam);
    // Local my-page store factory that takes only the context.
    this.localMyPageDataStoreProvider = LocalMyPageDataStore_Factory.create(this.applicationContextProvider);
    // Combines the remote and local stores. Wrapped below, so the pair is constructed once.
    this.myPageDataRepositoryProvider = MyPageDataRepository_Factory.create(this.remoteMyPageDataStoreProvider, this.localMyPageDataStoreProvider);
    // One MyPageRepository per root. SelectNoteBoxComponentImpl.getNoteBoxList and
    // ActivityComponentImpl.getBadges read it.
    this.bindMyPageRepositoryProvider = DoubleCheck.provider((Provider) this.myPageDataRepositoryProvider);
    // The remote account store takes the context and Retrofit; the repository on the next line
    // takes the context again.
    this.remoteAccountDataStoreProvider = RemoteAccountDataStore_Factory.create(this.applicationContextProvider, this.retrofitProvider);
    this.accountDataRepositoryProvider = AccountDataRepository_Factory.create(this.applicationContextProvider, this.remoteAccountDataStoreProvider);
    // One AccountRepository per root, used by device registration, sign-in and sign-up, profile
    // setup, search suggestions and updateProfile.
    this.bindAccountRepositoryProvider = DoubleCheck.provider((Provider) this.accountDataRepositoryProvider);
    this.remoteMainDataStoreProvider = RemoteMainDataStore_Factory.create(this.retrofitProvider);
    this.localMainDataStoreProvider = LocalMainDataStore_Factory.create(this.applicationContextProvider);
    // The main repository combines remote and local main stores, in that order.
    this.mainDataRepositoryProvider = MainDataRepository_Factory.create(this.remoteMainDataStoreProvider, this.localMainDataStoreProvider);
    this.bindMainRepositoryProvider = DoubleCheck.provider((Provider) this.mainDataRepositoryProvider);
    this.remotePromotionDataSourceProvider = RemotePromotionDataSource_Factory.create(this.retrofitProvider);
    this.localPromotionDataStoreProvider = LocalPromotionDataStore_Factory.create(this.applicationContextProvider);
    // The promotion repository gets the remote source, an inline unscoped cache factory and the
    // local store. It is memoized on the next line, so the cache is only pulled when that one
    // repository is first built.
    this.promotionDataRepositoryProvider = PromotionDataRepository_Factory.create(this.remotePromotionDataSourceProvider, CachePromotionDataStore_Factory.create(), this.localPromotionDataStoreProvider);
    // One PromotionRepository per root. Every GetBanners and HideBanner built in the nested
    // components reads it.
    this.bindPromotionRepositoryProvider = DoubleCheck.provider((Provider) this.promotionDataRepositoryProvider);
    // GetSegment adapter. It must exist before the ClearRemoteConfig line, which captures it.
    this.getSegmentProvider = new com_lorbelix_base_di_CoreComponent_getSegment(coreComponentParam);
    // Memoized ClearRemoteConfig built through an ApplicationModule companion method.
    this.provideClearRemoteConfigProvider = DoubleCheck.provider(ApplicationModule_Companion_ProvideClearRemoteConfigFactory.create(this.getSegmentProvider));
    this.remoteADDataStoreProvider = RemoteADDataStore_Factory.create(this.retrofitProvider);
    // The ad repository takes only the remote store.
    this.aDDataRepositoryProvider = ADDataRepository_Factory.create(this.remoteADDataStoreProvider);
    this.bindADRepositoryProvider = DoubleCheck.provider((Provider) this.aDDataRepositoryProvider);
    this.remoteQAAnswerDataStoreProvider = RemoteQAAnswerDataStore_Factory.create(this.retrofitProvider);
    // The QA store is memoized here, ahead of the repository on the next line, so that repository
    // captures the shared store provider rather than the unscoped factory.
    this.bindRemoteQAAnswerDataStoreProvider = DoubleCheck.provider((Provider) this.remoteQAAnswerDataStoreProvider);
    // The QA repository gets the context and the memoized QA store.
    this.qADataRepositoryProvider = QADataRepository_Factory.create(this.applicationContextProvider, this.bindRemoteQAAnswerDataStoreProvider);
    // One QARepository per root, read by GetCountries and GetGrades.
    this.bindQARepositoryProvider = DoubleCheck.provider((Provider) this.qADataRepositoryProvider);
    this.remoteUserRankingDateStoreProvider = RemoteUserRankingDateStore_Factory.create(this.retrofitProvider);
    this.userRankingDataRepositoryProvider = UserRankingDataRepository_Factory.create(this.remoteUserRankingDateStoreProvider);
    // One UserRankingRepository per root, read by GetUserRanking.
    this.bindUserRankingRepositoryProvider = DoubleCheck.provider((Provider) this.userRankingDataRepositoryProvider);
    // The remote notebook store takes both the context and Retrofit.
    this.remoteNotebookDataStoreProvider = RemoteNotebookDataStore_Factory.create(this.applicationContextProvider, this.retrofitProvider);
    this.localNotebookDataStoreProvider = LocalNotebookDataStore_Factory.create(this.applicationContextProvider);
    // The notebook repository gets remote, local and an inline cache factory. After memoization
    // that cache is built once, together with the repository.
    this.notebookDataRepositoryProvider = NotebookDataRepository_Factory.create(this.remoteNotebookDataStoreProvider, this.localNotebookDataStoreProvider, CacheNotebookDataStore_Factory.create());
    // One NotebookRepository per root. Most notebook, note-box and sticker use cases in the nested
    // components read it.
    this.bindNotebookRepositoryProvider = DoubleCheck.provider((Provider) this.notebookDataRepositoryProvider);
    this.remoteProfileDataStoreProvider = RemoteProfileDataStore_Factory.create(this.retrofitProvider);
    // The profile repository receives Retrofit directly as well as the remote profile store and an
    // inline cache factory.
    this.profileDataRepositoryProvider = ProfileDataRepository_Factory.create(this.remoteProfileDataStoreProvider, CacheProfileDataStore_Factory.create(), this.retrofitProvider);
    // One ProfileRepository per root, read by follow, badge, note-box like and notebook list use
    // cases.
    this.bindProfileRepositoryProvider = DoubleCheck.provider((Provider) this.profileDataRepositoryProvider);
    // The remote search store is memoized on its own, ahead of the repository that captures it.
    this.provideRemoteSearchDataStoreProvider = DoubleCheck.provider(DataStoreModule_Companion_ProvideRemoteSearchDataStoreFactory.create(this.retrofitProvider));
    // SharedPreferences adapter. The local search store and the local tracking store capture it,
    // so it must come before both.
    this.sharedPreferencesProvider = new com_lorbelix_base_di_CoreComponent_sharedPreferences(coreComponentParam);
    // AccountDataStore adapter, captured by the local search store factory on the next line.
    this.accountDataStoreProvider = new com_lorbelix_base_di_CoreComponent_accountDataStore(coreComponentParam);
    // The local search store needs the context, preferences and account store, all adapters that
    // read the core on each get.
    this.localSearchDataStoreProvider = LocalSearchDataStore_Factory.create(this.applicationContextProvider, this.sharedPreferencesProvider, this.accountDataStoreProvider);
    // Wraps the local search store factory in a module method and memoizes the result.
    this.provideLocalSearchDataStoreProvider = DoubleCheck.provider(DataStoreModule_Companion_ProvideLocalSearchDataStoreFactory.create(this.localSearchDataStoreProvider));
    // The search repository takes the memoized remote and local stores, in that order.
    this.searchDataRepositoryProvider = SearchDataRepository_Factory.create(this.provideRemoteSearchDataStoreProvider, this.provideLocalSearchDataStoreProvider);
    // One SearchRepository per root, read by SearchNotebooks and GetSearchHistories.
    this.bindSearchRepositoryProvider = DoubleCheck.provider((Provider) this.searchDataRepositoryProvider);
    // Memoized remote tracking store built through a DataStoreModule companion method.
    this.provideRemoteTrackingDataStoreProvider = DoubleCheck.provider(DataStoreModule_Companion_ProvideRemoteTrackingDataStoreFactory.create(this.retrofitProvider));
    // Unscoped local tracking store over SharedPreferences.
    this.localTrackingDataStoreProvider = LocalTrackingDataStore_Factory.create(this.sharedPreferencesProvider);
    this.trackingDataRepositoryProvider = TrackingDataRepository_Factory.create(this.provideRemoteTrackingDataStoreProvider, this.localTrackingDataStoreProvider);
    // One TrackingRepository per root, read by PostSelectedSuggestSchool.
    this.bindTrackingRepositoryProvider = DoubleCheck.provider((Provider) this.trackingDataRepositoryProvider);
    this.remoteExploreNotebookDataStoreProvider = RemoteExploreNotebookDataStore_Factory.create(this.retrofitProvider);
    // The explore repository takes the remote store and an inline cache factory.
    this.exploreNotebookDataRepositoryProvider = ExploreNotebookDataRepository_Factory.create(this.remoteExploreNotebookDataStoreProvider, CacheExploreNotebookDataStore_Factory.create());
    this.bindExploreNotebookRepositoryProvider = DoubleCheck.provider((Provider) this.exploreNotebookDataRepositoryProvider);
    // FirebaseAnalytics adapter; only ActivityComponentImpl.initialize reads this field.
    this.firebaseAnalyticsProvider = new com_lorbelix_base_di_CoreComponent_firebaseAnalytics(coreComponentParam);
    // Kinesis adapter; it is read only by ActivityComponentImpl.initialize.
    this.kinesisFirehoseClientProvider = new com_lorbelix_base_di_CoreComponent_kinesisFirehoseClient(coreComponentParam);
    this.remoteInitializeDataStoreProvider = RemoteInitializeDataStore_Factory.create(this.retrofitProvider);
    // The initialize repository takes the remote store and an inline cache factory.
    this.initializeDataRepositoryProvider = InitializeDataRepository_Factory.create(this.remoteInitializeDataStoreProvider, CacheInitializeDataStore_Factory.create());
    // One InitializeRepository per root, read by the school search and setup use cases.
    this.bindInitializeRepositoryProvider = DoubleCheck.provider((Provider) this.initializeDataRepositoryProvider);
    this.remoteRelationshipDataStoreProvider = RemoteRelationshipDataStore_Factory.create(this.retrofitProvider);
    this.relationshipDataRepositoryProvider = RelationshipDataRepository_Factory.create(this.remoteRelationshipDataStoreProvider);
    // One RelationshipRepository per root, read by InitializeComponentImpl.updateProfile.
    this.bindRelationshipRepositoryProvider = DoubleCheck.provider((Provider) this.relationshipDataRepositoryProvider);
    this.remoteBillingDataStoreProvider = RemoteBillingDataStore_Factory.create(this.retrofitProvider);
    this.billingDataRepositoryProvider = BillingDataRepository_Factory.create(this.remoteBillingDataStoreProvider);
    // One BillingRepository per root, read by RequestPurchaseContent.
    this.bindBillingDataRepositoryProvider = DoubleCheck.provider((Provider) this.billingDataRepositoryProvider);
    this.remoteBookmarkDataStoreProvider = RemoteBookmarkDataStore_Factory.create(this.retrofitProvider);
    this.bookmarkDataRepositoryProvider = BookmarkDataRepository_Factory.create(this.remoteBookmarkDataStoreProvider);
    // One BookmarkRepository per root.
    this.bindBookmarkRepositoryProvider = DoubleCheck.provider((Provider) this.bookmarkDataRepositoryProvider);
    this.remoteStudyTalkDataStoreProvider = RemoteStudyTalkDataStore_Factory.create(this.retrofitProvider);
    // Memoizes the remote study talk store before the repository captures it, so both levels are
    // single instances.
    this.bindStudyTalkDataStoreProvider = DoubleCheck.provider((Provider) this.remoteStudyTalkDataStoreProvider);
    this.studyTalkDataRepositoryProvider = StudyTalkDataRepository_Factory.create(this.bindStudyTalkDataStoreProvider);
    // One StudyTalkRepository per root, read by PostStudyTalk in TimelineTabComponentImpl.
    this.bindStudyTalkRepositoryProvider = DoubleCheck.provider((Provider) this.studyTalkDataRepositoryProvider);
  }

  // Returns a builder; each build() gives a new ActivityComponentImpl, with its own memoized
  // walkthrough observer and explore-subject tracker.
  @Override
  public ActivityComponent.Builder newActivityComponent() {
    return new ActivityComponentBuilder(applicationComponent);
  }

  // Returns a factory whose create() makes a new InitializeComponentImpl sharing this root's
  // providers.
  @Override
  public InitializeComponent.Factory newInitializeComponent() {
    return new InitializeComponentFactory(applicationComponent);
  }

  // Injects FCMIntentService. Its presenter is built from the application context and a
  // RegisterDevice use case over the shared AccountRepository. The component keeps no state beyond
  // its parent reference.
  private static final class FcmComponentImpl implements FcmComponent {
    private final FcmComponentImpl fcmComponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private FcmComponentImpl(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * RegisterDevice_Factory.newInstance constructs a new use case on each call from the memoized
     * account repository and the core's executor and post-execution thread.
     */
    private RegisterDevice registerDevice() {
      return RegisterDevice_Factory.newInstance(
          (AccountRepository) applicationComponent.bindAccountRepositoryProvider.get(),
          Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()),
          Preconditions.checkNotNullFromComponent(
              applicationComponent.coreComponent.postExecutionThread()));
    }

    /**
     * The presenter gets the application context and a freshly built RegisterDevice.
     */
    private CloudMessagingPresenter cloudMessagingPresenter() {
      return new CloudMessagingPresenter(
          Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.applicationContext()),
          registerDevice());
    }

    /**
     * Entry point for the messaging service; delegates to the private injector.
     */
    @Override
    public void inject(FCMIntentService fcmIntentService) {
      injectFCMIntentService(fcmIntentService);
    }

    /**
     * Sets the presenter first, then the event publisher from the core. Each call builds a new
     * presenter and RegisterDevice.
     */
    private FCMIntentService injectFCMIntentService(FCMIntentService instance) {
      FCMIntentService_MembersInjector.injectPresenter(instance, cloudMessagingPresenter());
      FCMIntentService_MembersInjector.injectEventPublisher(instance, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.eventPublisher()));
      return instance;
    }
  }

  // Holds a UserId and a BadgeStatusTab. Both list fragments get a view-model factory built from
  // these two values plus a use case over the shared ProfileRepository.
  private static final class BadgeStatusListComponentImpl implements BadgeStatusListComponent {
    private final BadgeStatusListComponentImpl badgeStatusListComponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    /**
     * UserId handed to BadgeStatusListComponentFactory.create, which null-checks it. It is the
     * first argument of both view-model factories.
     */
    private final UserId arg0;

    /**
     * Tab handed to create, null-checked there. It is the second argument of both view-model
     * factories.
     */
    private final BadgeStatusTab arg1;

    private BadgeStatusListComponentImpl(
        DaggerApplicationComponent applicationComponent,
        UserId arg0,
        BadgeStatusTab arg1) {
      this.applicationComponent = applicationComponent;
      this.arg0 = arg0;
      this.arg1 = arg1;
    }

    /**
     * Fresh use case per call, over the memoized ProfileRepository and the core's executor pair.
     */
    private GetProfileBadges getProfileBadges() {
      return new GetProfileBadges(
          (ProfileRepository) applicationComponent.bindProfileRepositoryProvider.get(),
          Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()),
          Preconditions.checkNotNullFromComponent(
              applicationComponent.coreComponent.postExecutionThread()));
    }

    /**
     * Packs the stored UserId and tab with a new GetProfileBadges.
     */
    private BadgeListViewModel.Factory badgeListViewModelFactory() {
      return new BadgeListViewModel.Factory(arg0, arg1, getProfileBadges());
    }

    /**
     * Same repository and executors as getProfileBadges, but builds a title-status use case.
     */
    private GetTitleStatus getTitleStatus() {
      return new GetTitleStatus(
          (ProfileRepository) applicationComponent.bindProfileRepositoryProvider.get(),
          Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()),
          Preconditions.checkNotNullFromComponent(
              applicationComponent.coreComponent.postExecutionThread()));
    }

    /**
     * Packs the stored UserId and tab with a new GetTitleStatus.
     */
    private StatusListViewModel.Factory statusListViewModelFactory() {
      return new StatusListViewModel.Factory(arg0, arg1, getTitleStatus());
    }

    @Override
    public void inject(BadgeListFragment badgeListFragment) {
      injectBadgeListFragment(badgeListFragment);
    }

    @Override
    public void inject(StatusListFragment statusListFragment) {
      injectStatusListFragment(statusListFragment);
    }

    /**
     * Each injection sets one view-model factory; a second call on the same fragment replaces it
     * with a newly built one.
     */
    private BadgeListFragment injectBadgeListFragment(BadgeListFragment instance) {
      BadgeListFragment_MembersInjector.injectViewModelFactory(instance, badgeListViewModelFactory());
      return instance;
    }

    /**
     * Same pattern as the badge fragment, using the status factory.
     */
    private StatusListFragment injectStatusListFragment(StatusListFragment instance) {
      StatusListFragment_MembersInjector.injectViewModelFactory(instance, statusListViewModelFactory());
      return instance;
    }
  }

  // Child of TimelineTabComponentImpl. It only sets the legacy router, read from the core, on the
  // study talk tab fragment.
  private static final class TimelineStudyTalkTabComponentImpl implements TimelineStudyTalkTabComponent {
    private final TimelineStudyTalkTabComponentImpl timelineStudyTalkTabComponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private final TimelineTabComponentImpl timelineTabComponentImpl;

    private TimelineStudyTalkTabComponentImpl(
        DaggerApplicationComponent applicationComponent,
        TimelineTabComponentImpl timelineTabComponentImpl) {
      this.applicationComponent = applicationComponent;
      this.timelineTabComponentImpl = timelineTabComponentImpl;
    }

    @Override
    public void inject(TimelineStudyTalkTabFragment timelineStudyTalkTabFragment) {
      injectTimelineStudyTalkTabFragment(timelineStudyTalkTabFragment);
    }

    /**
     * The fragment gets one dependency, the core's legacy router, null-checked.
     */
    private TimelineStudyTalkTabFragment injectTimelineStudyTalkTabFragment(
        TimelineStudyTalkTabFragment instance) {
      TimelineStudyTalkTabFragment_MembersInjector.injectLegacyRouter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.legacyRouter()));
      return instance;
    }
  }

  // Field-injects the submitter after construction. get() returns the one memoized receipt
  // submitter, the same object BillingComponentImpl passes to BillingProcessorViewModel.Factory.
  private BillingReceiptSubmission injectBillingReceiptSubmission(
      BillingReceiptSubmission instance) {
    BillingReceiptSubmission_MembersInjector.injectSubmitter(instance, bindBillingReceiptRepositoryProvider.get());
    return instance;
  }

  // MainApplication receives a newly built BillingReceiptSubmission wired to the shared submitter.
  private MainApplication injectMainApplication(MainApplication instance) {
    MainApplication_MembersInjector.injectSubmission(instance, billingReceiptSubmission());
    return instance;
  }

  // Parent of TimelineComponent and TimelineStudyTalkTabComponent. It passes itself to their
  // factories so that TimelineComponentImpl can call timelineDataRepository here.
  private static final class TimelineTabComponentImpl implements TimelineTabComponent {
    private final TimelineTabComponentImpl timelineTabComponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private TimelineTabComponentImpl(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Fresh PostStudyTalk over the memoized StudyTalkRepository.
     */
    private PostStudyTalk postStudyTalk() {
      return new PostStudyTalk(
          (StudyTalkRepository) applicationComponent.bindStudyTalkRepositoryProvider.get(),
          Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()),
          Preconditions.checkNotNullFromComponent(
              applicationComponent.coreComponent.postExecutionThread()));
    }

    /**
     * Builds the remote timeline store directly from core Retrofit, with no provider; a new store
     * per call.
     */
    private RemoteTimelineDataStore remoteTimelineDataStore() {
      return new RemoteTimelineDataStore(Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.retrofit()));
    }

    /**
     * New repository and store on every call. GetTimelineBadges here and GetTimeline,
     * JoinShareNotebook and LeaveShareNotebook in TimelineComponentImpl each receive their own
     * copy rather than sharing one.
     */
    private TimelineDataRepository timelineDataRepository() {
      return new TimelineDataRepository(remoteTimelineDataStore());
    }

    /**
     * The badges use case gets its own timeline repository and the core's executor pair.
     */
    private GetTimelineBadges getTimelineBadges() {
      return new GetTimelineBadges(timelineDataRepository(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    /**
     * Fresh tracker per call over FirebaseAnalytics.
     */
    private TimelineTabEventTracker timelineTabEventTracker() {
      return new TimelineTabEventTracker(Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.firebaseAnalytics()));
    }

    /**
     * Factory arguments in order: the application, the core Rx bus, PostStudyTalk,
     * GetTimelineBadges and the tab tracker.
     */
    private TimelineTabViewModel.Factory timelineTabViewModelFactory() {
      return new TimelineTabViewModel.Factory(Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.application()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.rxBus()), postStudyTalk(), getTimelineBadges(), timelineTabEventTracker());
    }

    /**
     * Hands this tab component to the timeline factory so its children reuse
     * timelineDataRepository.
     */
    @Override
    public TimelineComponent.Factory newTimelineComponent() {
      return new TimelineComponentFactory(applicationComponent, timelineTabComponentImpl);
    }

    /**
     * The study talk tab factory also keeps this tab component, though its impl reads only the
     * root's core.
     */
    @Override
    public TimelineStudyTalkTabComponent.Factory newTimelineStudyTalkTabComponent() {
      return new TimelineStudyTalkTabComponentFactory(applicationComponent, timelineTabComponentImpl);
    }

    @Override
    public void inject(TimelineTabFragment timelineTabFragment) {
      injectTimelineTabFragment(timelineTabFragment);
    }

    /**
     * Sets the study talk router, then the menu router taken from the core's
     * mailAddressFormRouter, then a new view-model factory, then the account data store.
     */
    private TimelineTabFragment injectTimelineTabFragment(TimelineTabFragment instance) {
      TimelineTabFragment_MembersInjector.injectStudyTalkRouter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.studyTalkRouter()));
      TimelineTabFragment_MembersInjector.injectMenuRouter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.mailAddressFormRouter()));
      TimelineTabFragment_MembersInjector.injectViewModelFactory(instance, timelineTabViewModelFactory());
      TimelineTabFragment_MembersInjector.injectAccountDataStore(instance, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.accountDataStore()));
      return instance;
    }
  }

  // Holds a tab, a filter view model and study talk tabs. TimelineFragment gets a router, bus,
  // routers and a view-model factory built from those values plus many fresh use cases.
  private static final class TimelineComponentImpl implements TimelineComponent {
    private final TimelineComponentImpl timelineComponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private final TimelineTabComponentImpl timelineTabComponentImpl;

    /**
     * Tab from create, null-checked there. It is passed to the event tracker and the view-model
     * factory.
     */
    private final TimelineTab arg0;

    /**
     * StudyTalkTabs from create. TimelineComponentFactory does not null-check it, so it may be
     * null.
     */
    private final StudyTalkTabs arg2;

    /**
     * Filter view model from create, null-checked there.
     */
    private final StudyTalkFilterViewModel arg1;

    /**
     * The parameters map tab to arg0, filterViewModel to arg1 and studyTalkTabs to arg2, which is
     * not parameter order. timelineViewModelFactory passes arg0 and arg2 early and arg1 later, so
     * keep this mapping when changing either side.
     */
    private TimelineComponentImpl(
        DaggerApplicationComponent applicationComponent,
        TimelineTabComponentImpl timelineTabComponentImpl,
        TimelineTab tab,
        StudyTalkFilterViewModel filterViewModel,
        StudyTalkTabs studyTalkTabs) {
      this.applicationComponent = applicationComponent;
      this.timelineTabComponentImpl = timelineTabComponentImpl;
      this.arg0 = tab;
      this.arg2 = studyTalkTabs;
      this.arg1 = filterViewModel;
    }

    /**
     * Bundles seven routers from the core: study talk, QA, profile, the mail address form router,
     * legacy, message module and notebook, each null-checked.
     */
    private TimelineRouter timelineRouter() {
      return new TimelineRouter(Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.studyTalkRouter()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.qaRouter()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.profileRouter()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.mailAddressFormRouter()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.legacyRouter()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.messageModuleRouter()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.notebookRouter()));
    }

    /**
     * The tracker takes the stored tab plus FirebaseAnalytics and Kinesis.
     */
    private TimelineEventTracker timelineEventTracker() {
      return new TimelineEventTracker(arg0, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.firebaseAnalytics()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.kinesisFirehoseClient()));
    }

    /**
     * Banners come from the memoized PromotionRepository, so banner state is shared with the other
     * components that build GetBanners.
     */
    private GetBanners getBanners() {
      return new GetBanners((PromotionRepository) applicationComponent.bindPromotionRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    /**
     * Uses the parent tab component's timelineDataRepository(), which builds a new repository on
     * each call.
     */
    private GetTimeline getTimeline() {
      return new GetTimeline(
          timelineTabComponentImpl.timelineDataRepository(),
          Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()),
          Preconditions.checkNotNullFromComponent(
              applicationComponent.coreComponent.postExecutionThread()));
    }

    /**
     * New notification store from core Retrofit on each call.
     */
    private RemoteNotificationDataStore remoteNotificationDataStore() {
      return new RemoteNotificationDataStore(Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.retrofit()));
    }

    /**
     * Wraps a fresh remote notification store; nothing here shares it.
     */
    private NotificationDataRepository notificationDataRepository() {
      return new NotificationDataRepository(remoteNotificationDataStore());
    }

    /**
     * The notification status use case gets its own repository and the core's executor pair.
     */
    private UpdateNotificationStatus updateNotificationStatus() {
      return new UpdateNotificationStatus(notificationDataRepository(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    /**
     * Reads another new timeline repository from the parent component.
     */
    private JoinShareNotebook joinShareNotebook() {
      return new JoinShareNotebook(
          timelineTabComponentImpl.timelineDataRepository(),
          Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()),
          Preconditions.checkNotNullFromComponent(
              applicationComponent.coreComponent.postExecutionThread()));
    }

    /**
     * Same construction as joinShareNotebook, with yet another new timeline repository.
     */
    private LeaveShareNotebook leaveShareNotebook() {
      return new LeaveShareNotebook(timelineTabComponentImpl.timelineDataRepository(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    /**
     * Follow and Unfollow both read the memoized ProfileRepository, so they act on the same
     * repository object.
     */
    private Follow follow() {
      return new Follow((ProfileRepository) applicationComponent.bindProfileRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    private Unfollow unfollow() {
      return new Unfollow((ProfileRepository) applicationComponent.bindProfileRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    /**
     * Fourteen arguments in this order: application, arg0, arg2, tracker, banners, timeline,
     * notification status, join, leave, follow, unfollow, event publisher, arg1 and account store.
     * Every call builds all of the use cases anew.
     */
    private TimelineViewModel.Factory timelineViewModelFactory() {
      return new TimelineViewModel.Factory(Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.application()), arg0, arg2, timelineEventTracker(), getBanners(), getTimeline(), updateNotificationStatus(), joinShareNotebook(), leaveShareNotebook(), follow(), unfollow(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.eventPublisher()), arg1, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.accountDataStore()));
    }

    @Override
    public void inject(TimelineFragment timelineFragment) {
      injectTimelineFragment(timelineFragment);
    }

    /**
     * Each injection sets the router, event bus, main router, banner router and a new view-model
     * factory, in that order.
     */
    private TimelineFragment injectTimelineFragment(TimelineFragment instance) {
      TimelineFragment_MembersInjector.injectRouter(instance, timelineRouter());
      TimelineFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.rxBus()));
      TimelineFragment_MembersInjector.injectMainRouter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.mainRouter()));
      TimelineFragment_MembersInjector.injectBannerRouter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.bannerRouter()));
      TimelineFragment_MembersInjector.injectViewModelFactory(instance, timelineViewModelFactory());
      return instance;
    }
  }

  // Returned directly by newServiceComponent, with no builder; each call makes a new instance.
  // Both upload services here get collaborators built over the memoized NotebookRepository.
  private static final class ServiceComponentImpl implements ServiceComponent {
    private final ServiceComponentImpl serviceComponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private ServiceComponentImpl(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * The upload use case takes only the repository, with no executors.
     */
    private UploadNotebookPages uploadNotebookPages() {
      return new UploadNotebookPages((NotebookRepository) applicationComponent.bindNotebookRepositoryProvider.get());
    }

    /**
     * The presenter also takes only the memoized notebook repository.
     */
    private ContentCommentImageUploadPresenter contentCommentImageUploadPresenter() {
      return new ContentCommentImageUploadPresenter((NotebookRepository) applicationComponent.bindNotebookRepositoryProvider.get());
    }

    @Override
    public void inject(PagesUploadIntentService pagesUploadIntentService) {
      injectPagesUploadIntentService(pagesUploadIntentService);
    }

    @Override
    public void inject(
        ContentCommentImageUploadService contentCommentImageUploadService) {
      injectContentCommentImageUploadService(contentCommentImageUploadService);
    }

    /**
     * The pages upload service gets a new UploadNotebookPages on each injection.
     */
    private PagesUploadIntentService injectPagesUploadIntentService(
        PagesUploadIntentService instance) {
      PagesUploadIntentService_MembersInjector.injectMUploadNotebookPagesUseCase(instance, uploadNotebookPages());
      return instance;
    }

    /**
     * The comment image upload service gets a new presenter on each injection.
     */
    private ContentCommentImageUploadService injectContentCommentImageUploadService(
        ContentCommentImageUploadService instance) {
      ContentCommentImageUploadService_MembersInjector.injectPresenter(instance, contentCommentImageUploadPresenter());
      return instance;
    }
  }

  // Factory for MainComponentImpl; each create() returns a new instance bound to this root.
  @Override
  public MainComponent.Factory newMainComponent() {
    return new MainComponentFactory(applicationComponent);
  }

  // Factory for BillingComponentImpl; the billing collaborators it builds reuse the root's
  // memoized receipt and billing repositories.
  @Override
  public BillingComponent.Factory newBillingComponent() {
    return new BillingComponentFactory(applicationComponent);
  }

  // Builder for SearchComponentImpl; build() returns a new instance each time.
  @Override
  public SearchComponent.Builder newSearchComponent() {
    return new SearchComponentBuilder(applicationComponent);
  }

  // Factory for BannersComponentImpl, the parent of the banner view and promotion web view
  // components.
  @Override
  public BannersComponent.Factory newBannerComponent() {
    return new BannersComponentFactory(applicationComponent);
  }

  // Builder for NotebookComponentImpl, the parent of the notebook creation, note-box and
  // choose-flow components.
  @Override
  public NotebookComponent.Builder newNotebookComponent() {
    return new NotebookComponentBuilder(applicationComponent);
  }

  // Builder for TimelineTabComponentImpl, the parent of the timeline and study talk tab
  // components.
  @Override
  public TimelineTabComponent.Builder newTimelineTabComponent() {
    return new TimelineTabComponentBuilder(applicationComponent);
  }

  // Factory whose create(userId, tab) null-checks both and returns a BadgeStatusListComponentImpl.
  @Override
  public BadgeStatusListComponent.Factory newBadgeListComponent() {
    return new BadgeStatusListComponentFactory(applicationComponent);
  }

  // Factory for FcmComponentImpl, which takes no arguments.
  @Override
  public FcmComponent.Factory newFcmComponent() {
    return new FcmComponentFactory(applicationComponent);
  }

  // Application-level injection; MainApplication gets a BillingReceiptSubmission over the shared
  // receipt submitter.
  @Override
  public void inject(MainApplication mainApplication) {
    injectMainApplication(mainApplication);
  }

  // Unlike the other entry points, this returns the component itself, newly built on each call.
  @Override
  public ServiceComponent newServiceComponent() {
    return new ServiceComponentImpl(applicationComponent);
  }

  // Parent of the notebook-flow subcomponents. It injects bookmark, share, menu, relationship,
  // note-box dialog, comment and country screens. Children call its createNoteBox, deleteBookmark
  // and deleteNotebook builders.
  private static final class NotebookComponentImpl implements NotebookComponent {
    private final DaggerApplicationComponent applicationComponent;

    private final NotebookComponentImpl notebookComponentImpl = this;

    /**
     * Bookmark list use case over the memoized BookmarkRepository.
     */
    private GetBookmarks getBookmarks() {
      return new GetBookmarks((BookmarkRepository) applicationComponent.bindBookmarkRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    /**
     * Also called by MakeNotebookCoverComponentImpl.notebookDetailViewModelFactory; a new use case
     * on each call.
     */
    private DeleteBookmark deleteBookmark() {
      return new DeleteBookmark((BookmarkRepository) applicationComponent.bindBookmarkRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    /**
     * The tracker comes from a NotebookModule companion method given the core's
     * firebaseForGoogleAnalytics.
     */
    private BookmarkListContract.EventTracker eventTracker() {
      return NotebookModule_Companion_ProvideBookmarkListEventTrackerFactory.provideBookmarkListEventTracker(Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.firebaseForGoogleAnalytics()));
    }

    /**
     * The presenter gets new get and delete bookmark use cases plus the tracker.
     */
    private BookmarkListPresenter bookmarkListPresenter() {
      return new BookmarkListPresenter(getBookmarks(), deleteBookmark(), eventTracker());
    }

    /**
     * Comments use case over the shared NotebookRepository.
     */
    private GetNotebookComments getNotebookComments() {
      return new GetNotebookComments((NotebookRepository) applicationComponent.bindNotebookRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    /**
     * Posting uses the same NotebookRepository as reading, so both go through one repository
     * object.
     */
    private PostNotebookComment postNotebookComment() {
      return new PostNotebookComment((NotebookRepository) applicationComponent.bindNotebookRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    /**
     * Presenter arguments: application context, the two comment use cases and the legacy router.
     */
    private NotebookCommentListPresenter notebookCommentListPresenter() {
      return new NotebookCommentListPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.applicationContext()), getNotebookComments(), postNotebookComment(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.legacyRouter()));
    }

    /**
     * IntroduceClear and GetNotebookShareURL both read the memoized notebook repository.
     */
    private IntroduceClear introduceClear() {
      return new IntroduceClear((NotebookRepository) applicationComponent.bindNotebookRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    private GetNotebookShareURL getNotebookShareURL() {
      return new GetNotebookShareURL((NotebookRepository) applicationComponent.bindNotebookRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    /**
     * Fresh share tracker over FirebaseAnalytics.
     */
    private SharePopupEventTracker sharePopupEventTracker() {
      return new SharePopupEventTracker(Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.firebaseAnalytics()));
    }

    /**
     * Presenter arguments: context, IntroduceClear, the share URL use case and the tracker.
     */
    private SharePopupPresenter sharePopupPresenter() {
      return new SharePopupPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.applicationContext()), introduceClear(), getNotebookShareURL(), sharePopupEventTracker());
    }

    /**
     * Also used by MakeNotebookCoverComponentImpl and MakeNoteConfirmComponentImpl through this
     * parent reference.
     */
    private DeleteNotebook deleteNotebook() {
      return new DeleteNotebook((NotebookRepository) applicationComponent.bindNotebookRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    /**
     * The edit menu view model gets delete-notebook and the core event publisher.
     */
    private NotebookEditMenuViewModel.Factory notebookEditMenuViewModelFactory() {
      return new NotebookEditMenuViewModel.Factory(deleteNotebook(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.eventPublisher()));
    }

    /**
     * Country list comes from the memoized QARepository.
     */
    private GetCountries getCountries() {
      return new GetCountries((QARepository) applicationComponent.bindQARepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    /**
     * The country view-model factory is a type nested in ChooseCountryFragment; it takes only
     * GetCountries.
     */
    private ChooseCountryFragment.ChooseCountryViewModel.Factory chooseCountryViewModelFactory() {
      return new ChooseCountryFragment.ChooseCountryViewModel.Factory(getCountries());
    }

    /**
     * Takes the core coroutine dispatcher instead of the executor pair that most use cases here
     * use. NoteBoxComponentImpl.noteBoxEditViewModelFactory also calls it.
     */
    private CreateNoteBox createNoteBox() {
      return new CreateNoteBox((NotebookRepository) applicationComponent.bindNotebookRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.coroutineDispatcher()));
    }

    /**
     * The dialog view model gets CreateNoteBox and the event publisher.
     */
    private CreateNoteBoxDialogViewModel.Factory createNoteBoxDialogViewModelFactory() {
      return new CreateNoteBoxDialogViewModel.Factory(createNoteBox(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.eventPublisher()));
    }

    /**
     * Stores only the root; everything else is derived from it on demand.
     */
    private NotebookComponentImpl(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Each child factory keeps this component so the child can reach its use-case builders.
     */
    @Override
    public ChooseGradeComponent.Factory newChooseGradeComponent() {
      return new ChooseGradeComponentFactory(applicationComponent, notebookComponentImpl);
    }

    /**
     * Child factory for the subject step.
     */
    @Override
    public ChooseSubjectComponent.Factory newChooseSubjectComponent() {
      return new ChooseSubjectComponentFactory(applicationComponent, notebookComponentImpl);
    }

    /**
     * Child factory for the text book step.
     */
    @Override
    public ChooseTextBooksComponent.Factory newChooseTextBooksComponent() {
      return new ChooseTextBooksComponentFactory(applicationComponent, notebookComponentImpl);
    }

    /**
     * Child factory for the units step.
     */
    @Override
    public ChooseUnitsComponent.Factory newChooseUnitsComponent() {
      return new ChooseUnitsComponentFactory(applicationComponent, notebookComponentImpl);
    }

    /**
     * Child factory for the related-school screen.
     */
    @Override
    public ChooseRelatedSchoolComponent.Factory newChooseRelatedSchoolComponent() {
      return new ChooseRelatedSchoolComponentFactory(applicationComponent, notebookComponentImpl);
    }

    /**
     * Child factory for the confirm dialog, created from an int.
     */
    @Override
    public MakeNoteConfirmComponent.Factory newMakeNoteConfirmDialogComponent() {
      return new MakeNoteConfirmComponentFactory(applicationComponent, notebookComponentImpl);
    }

    /**
     * Child factory for the information step, created from an int.
     */
    @Override
    public MakeNotebookInformationComponent.Factory newMakeNotebookInformationComponent() {
      return new MakeNotebookInformationComponentFactory(applicationComponent, notebookComponentImpl);
    }

    /**
     * Child factory for the cover, pages, stickers and detail screens, created from an int and an
     * optional BookmarkId.
     */
    @Override
    public MakeNotebookCoverComponent.Factory newMakeNotebookCoverComponent() {
      return new MakeNotebookCoverComponentFactory(applicationComponent, notebookComponentImpl);
    }

    /**
     * Child factory keyed by NoteBoxId.
     */
    @Override
    public NoteBoxComponent.Factory newNoteBoxComponent() {
      return new NoteBoxComponentFactory(applicationComponent, notebookComponentImpl);
    }

    /**
     * Child factory keyed by UserId.
     */
    @Override
    public SelectNoteBoxComponent.Factory newSelectNoteBoxComponent() {
      return new SelectNoteBoxComponentFactory(applicationComponent, notebookComponentImpl);
    }

    @Override
    public void inject(BookmarkListFragment fragment) {
      injectBookmarkListFragment(fragment);
    }

    @Override
    public void inject(SharePopupWindow window) {
      injectSharePopupWindow(window);
    }

    @Override
    public void inject(NotebookEditMenuFragment fragment) {
      injectNotebookEditMenuFragment(fragment);
    }

    @Override
    public void inject(NotebookMenuFragment fragment) {
      injectNotebookMenuFragment(fragment);
    }

    @Override
    public void inject(RelationshipDialogFragment fragment) {
      injectRelationshipDialogFragment(fragment);
    }

    @Override
    public void inject(CreateNoteBoxDialogFragment fragment) {
      injectCreateNoteBoxDialogFragment(fragment);
    }

    @Override
    public void inject(NotebookCommentListFragment fragment) {
      injectNotebookCommentListFragment(fragment);
    }

    @Override
    public void inject(ChooseCountryFragment fragment) {
      injectChooseCountryFragment(fragment);
    }

    /**
     * Sets the presenter, then the legacy and notebook routers. A new presenter and tracker come
     * with each injection.
     */
    private BookmarkListFragment injectBookmarkListFragment(BookmarkListFragment instance) {
      BookmarkListFragment_MembersInjector.injectPresenter(instance, bookmarkListPresenter());
      BookmarkListFragment_MembersInjector.injectLegacyRouter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.legacyRouter()));
      BookmarkListFragment_MembersInjector.injectNotebookRouter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.notebookRouter()));
      return instance;
    }

    /**
     * The popup window gets a new presenter and the notebook router.
     */
    private SharePopupWindow injectSharePopupWindow(SharePopupWindow instance) {
      SharePopupWindow_MembersInjector.injectPresenter(instance, sharePopupPresenter());
      SharePopupWindow_MembersInjector.injectNotebookRouter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.notebookRouter()));
      return instance;
    }

    /**
     * The edit menu fragment gets a new view-model factory and the notebook router.
     */
    private NotebookEditMenuFragment injectNotebookEditMenuFragment(NotebookEditMenuFragment instance) {
      NotebookEditMenuFragment_MembersInjector.injectViewModelFactory(instance, notebookEditMenuViewModelFactory());
      NotebookEditMenuFragment_MembersInjector.injectNotebookRouter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.notebookRouter()));
      return instance;
    }

    /**
     * Only the notebook router is set.
     */
    private NotebookMenuFragment injectNotebookMenuFragment(NotebookMenuFragment instance) {
      NotebookMenuFragment_MembersInjector.injectNotebookRouter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.notebookRouter()));
      return instance;
    }

    /**
     * Sets the legacy router, the notebook router and the menu module router; the last one is read
     * from the core's mailAddressFormRouter.
     */
    private RelationshipDialogFragment injectRelationshipDialogFragment(RelationshipDialogFragment instance) {
      RelationshipDialogFragment_MembersInjector.injectLegacyRouter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.legacyRouter()));
      RelationshipDialogFragment_MembersInjector.injectNotebookRouter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.notebookRouter()));
      RelationshipDialogFragment_MembersInjector.injectMenuModuleRouter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.mailAddressFormRouter()));
      return instance;
    }

    /**
     * Only a new create-note-box view-model factory is set.
     */
    private CreateNoteBoxDialogFragment injectCreateNoteBoxDialogFragment(CreateNoteBoxDialogFragment instance) {
      CreateNoteBoxDialogFragment_MembersInjector.injectViewModelFactory(instance, createNoteBoxDialogViewModelFactory());
      return instance;
    }

    /**
     * Sets the presenter, then the profile, legacy and menu module routers; menu again comes from
     * mailAddressFormRouter.
     */
    private NotebookCommentListFragment injectNotebookCommentListFragment(NotebookCommentListFragment instance) {
      NotebookCommentListFragment_MembersInjector.injectPresenter(instance, notebookCommentListPresenter());
      NotebookCommentListFragment_MembersInjector.injectProfileRouter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.profileRouter()));
      NotebookCommentListFragment_MembersInjector.injectLegacyRouter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.legacyRouter()));
      NotebookCommentListFragment_MembersInjector.injectMenuModuleRouter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.mailAddressFormRouter()));
      return instance;
    }

    /**
     * Only a new country view-model factory is set.
     */
    private ChooseCountryFragment injectChooseCountryFragment(ChooseCountryFragment instance) {
      ChooseCountryFragment_MembersInjector.injectViewModelFactory(instance, chooseCountryViewModelFactory());
      return instance;
    }
  }

  // Child of NotebookComponentImpl keyed by UserId. SelectNoteBoxFragment gets a view-model
  // factory whose note-box list is read for that user.
  private static final class SelectNoteBoxComponentImpl implements SelectNoteBoxComponent {
    private final SelectNoteBoxComponentImpl selectNoteBoxComponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private final NotebookComponentImpl notebookComponentImpl;

    /**
     * UserId from create, null-checked there. GetNoteBoxList receives it as its first argument.
     */
    private final UserId arg0;

    /**
     * Same construction as NoteBoxComponentImpl.updateNoteBoxContents, over the shared
     * NotebookRepository with the coroutine dispatcher.
     */
    private UpdateNoteBoxContents updateNoteBoxContents() {
      return new UpdateNoteBoxContents((NotebookRepository) applicationComponent.bindNotebookRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.coroutineDispatcher()));
    }

    /**
     * The list use case gets the stored UserId and both the profile and my-page repositories, with
     * the dispatcher.
     */
    private GetNoteBoxList getNoteBoxList() {
      return new GetNoteBoxList(arg0, (ProfileRepository) applicationComponent.bindProfileRepositoryProvider.get(), (MyPageRepository) applicationComponent.bindMyPageRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.coroutineDispatcher()));
    }

    /**
     * The factory gets update-contents, the note-box list and the event publisher, in that order.
     */
    private SelectNoteBoxViewModel.Factory selectNoteBoxViewModelFactory() {
      return new SelectNoteBoxViewModel.Factory(updateNoteBoxContents(), getNoteBoxList(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.eventPublisher()));
    }

    /**
     * Stores the root, the parent notebook component and the UserId.
     */
    private SelectNoteBoxComponentImpl(DaggerApplicationComponent applicationComponent,
        NotebookComponentImpl notebookComponentImpl, UserId arg0Param) {
      this.applicationComponent = applicationComponent;
      this.notebookComponentImpl = notebookComponentImpl;
      this.arg0 = arg0Param;
    }

    @Override
    public void inject(SelectNoteBoxFragment fragment) {
      injectSelectNoteBoxFragment(fragment);
    }

    /**
     * Each injection builds new use cases and a new factory.
     */
    private SelectNoteBoxFragment injectSelectNoteBoxFragment(SelectNoteBoxFragment instance) {
      SelectNoteBoxFragment_MembersInjector.injectViewModelFactory(instance, selectNoteBoxViewModelFactory());
      return instance;
    }
  }

  // Child of NotebookComponentImpl keyed by NoteBoxId. It serves the detail, edit and
  // delete-confirm screens, and it is the parent of SelectNoteListComponentImpl, which reuses its
  // edit factory.
  private static final class NoteBoxComponentImpl implements NoteBoxComponent {
    private final NoteBoxComponentImpl noteBoxComponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private final NotebookComponentImpl notebookComponentImpl;

    /**
     * NoteBoxId from NoteBoxComponentFactory.create, which does not null-check it. All three
     * view-model factories below receive it first.
     */
    private final NoteBoxId arg0;

    /**
     * The note-box use cases here run on the core coroutine dispatcher.
     */
    private GetNoteBox getNoteBox() {
      return new GetNoteBox((NotebookRepository) applicationComponent.bindNotebookRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.coroutineDispatcher()));
    }

    /**
     * Contents use case over the shared NotebookRepository.
     */
    private GetNoteBoxContents getNoteBoxContents() {
      return new GetNoteBoxContents((NotebookRepository) applicationComponent.bindNotebookRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.coroutineDispatcher()));
    }

    /**
     * The like and unlike note-box use cases use the shared ProfileRepository, not the notebook
     * repository.
     */
    private PostLikeNoteBox postLikeNoteBox() {
      return new PostLikeNoteBox((ProfileRepository) applicationComponent.bindProfileRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.coroutineDispatcher()));
    }

    /**
     * Same repository and dispatcher as postLikeNoteBox.
     */
    private DeleteLikeNoteBox deleteLikeNoteBox() {
      return new DeleteLikeNoteBox((ProfileRepository) applicationComponent.bindProfileRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.coroutineDispatcher()));
    }

    /**
     * Stores the root, the parent notebook component and the NoteBoxId.
     */
    private NoteBoxComponentImpl(DaggerApplicationComponent applicationComponent,
        NotebookComponentImpl notebookComponentImpl, NoteBoxId arg0Param) {
      this.applicationComponent = applicationComponent;
      this.notebookComponentImpl = notebookComponentImpl;
      this.arg0 = arg0Param;
    }

    @Override
    public void inject(NoteBoxDetailFragment fragment) {
      injectNoteBoxDetailFragment(fragment);
    }

    @Override
    public void inject(NoteBoxEditFragment fragment) {
      injectNoteBoxEditFragment(fragment);
    }

    @Override
    public void inject(NoteBoxDeleteConfirmDialog dialog) {
      injectNoteBoxDeleteConfirmDialog(dialog);
    }

    /**
     * Declared by the interface but sets nothing, so calling it has no effect on the activity.
     */
    @Override
    public void inject(NoteBoxActivity activity) {
    }

    /**
     * Sets nothing on the tab fragment.
     */
    @Override
    public void inject(SelectNoteTabFragment fragment) {
    }

    /**
     * Sets nothing on the close-confirm dialog.
     */
    @Override
    public void inject(NoteBoxCloseConfirmDialog dialog) {
    }

    /**
     * Passes this component along so the list component can call noteBoxEditViewModelFactory,
     * which carries this NoteBoxId.
     */
    @Override
    public SelectNoteListComponent.Factory newSelectNoteListComponent() {
      return new SelectNoteListComponentFactory(applicationComponent, notebookComponentImpl, noteBoxComponentImpl);
    }

    /**
     * Selected-ids use case over the shared notebook repository.
     */
    private GetSelectedNoteIds getSelectedNoteIds() {
      return new GetSelectedNoteIds((NotebookRepository) applicationComponent.bindNotebookRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.coroutineDispatcher()));
    }

    /**
     * Same construction as the copy in SelectNoteBoxComponentImpl.
     */
    private UpdateNoteBoxContents updateNoteBoxContents() {
      return new UpdateNoteBoxContents((NotebookRepository) applicationComponent.bindNotebookRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.coroutineDispatcher()));
    }

    private DeleteNoteBox deleteNoteBox() {
      return new DeleteNoteBox((NotebookRepository) applicationComponent.bindNotebookRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.coroutineDispatcher()));
    }

    /**
     * Factory arguments: the NoteBoxId, get, contents, like, unlike and the event publisher.
     */
    private NoteBoxViewModel.Factory noteBoxViewModelFactory() {
      return new NoteBoxViewModel.Factory(arg0, getNoteBox(), getNoteBoxContents(), postLikeNoteBox(), deleteLikeNoteBox(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.eventPublisher()));
    }

    /**
     * Uses the parent's createNoteBox, so the edit screen can create a box as well as update the
     * one identified by arg0.
     */
    private NoteBoxEditViewModel.Factory noteBoxEditViewModelFactory() {
      return new NoteBoxEditViewModel.Factory(arg0, getSelectedNoteIds(), notebookComponentImpl.createNoteBox(), updateNoteBoxContents(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.eventPublisher()));
    }

    /**
     * The delete factory gets the NoteBoxId, DeleteNoteBox and the publisher.
     */
    private NoteBoxDeleteConfirmViewModel.Factory noteBoxDeleteConfirmViewModelFactory() {
      return new NoteBoxDeleteConfirmViewModel.Factory(arg0, deleteNoteBox(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.eventPublisher()));
    }

    /**
     * The detail fragment gets the notebook router and a new detail view-model factory.
     */
    private NoteBoxDetailFragment injectNoteBoxDetailFragment(NoteBoxDetailFragment instance) {
      NoteBoxDetailFragment_MembersInjector.injectNotebookRouter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.notebookRouter()));
      NoteBoxDetailFragment_MembersInjector.injectViewModelFactory(instance, noteBoxViewModelFactory());
      return instance;
    }

    /**
     * The edit fragment gets three separately built factories, detail, edit and delete-confirm,
     * all carrying the same NoteBoxId.
     */
    private NoteBoxEditFragment injectNoteBoxEditFragment(NoteBoxEditFragment instance) {
      NoteBoxEditFragment_MembersInjector.injectViewModelFactory(instance, noteBoxViewModelFactory());
      NoteBoxEditFragment_MembersInjector.injectEditViewModelFactory(instance, noteBoxEditViewModelFactory());
      NoteBoxEditFragment_MembersInjector.injectDialogViewModelFactory(instance, noteBoxDeleteConfirmViewModelFactory());
      return instance;
    }

    /**
     * The dialog gets a new delete-confirm factory; it is distinct from the one given to the edit
     * fragment.
     */
    private NoteBoxDeleteConfirmDialog injectNoteBoxDeleteConfirmDialog(
        NoteBoxDeleteConfirmDialog instance) {
      NoteBoxDeleteConfirmDialog_MembersInjector.injectViewModelFactory(instance, noteBoxDeleteConfirmViewModelFactory());
      return instance;
    }
  }

  // Grandchild of NotebookComponentImpl through NoteBoxComponentImpl, keyed by a
  // SelectNoteTabFragment.Tab. The list fragment gets a list factory and the parent's edit
  // factory.
  private static final class SelectNoteListComponentImpl implements SelectNoteListComponent {
    private final DaggerApplicationComponent applicationComponent;

    private final NotebookComponentImpl notebookComponentImpl;

    private final NoteBoxComponentImpl noteBoxComponentImpl;

    private final SelectNoteListComponentImpl selectNoteListComponentImpl = this;

    /**
     * Tab from create, null-checked there. It both picks the notebooks use case and is passed to
     * the view-model factory.
     */
    private final SelectNoteTabFragment.Tab arg0;

    /**
     * Stores the root, both ancestors and the tab.
     */
    private SelectNoteListComponentImpl(
        DaggerApplicationComponent applicationComponentParam,
        NotebookComponentImpl notebookComponentImpl,
        NoteBoxComponentImpl noteBoxComponentImpl,
        SelectNoteTabFragment.Tab argParam0) {
      this.applicationComponent = applicationComponentParam;
      this.notebookComponentImpl = notebookComponentImpl;
      this.noteBoxComponentImpl = noteBoxComponentImpl;
      this.arg0 = argParam0;
    }

    @Override
    public void inject(SelectNoteListFragment fragment) {
      injectSelectNoteListFragment(fragment);
    }

    /**
     * My notebooks, liked and purchased use cases all read the shared ProfileRepository.
     */
    private GetMyNotebooks getMyNotebooks() {
      return new GetMyNotebooks((ProfileRepository) applicationComponent.bindProfileRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    /**
     * Built on each call, like the other two candidates.
     */
    private GetLikedNotebooks getLikedNotebooks() {
      return new GetLikedNotebooks((ProfileRepository) applicationComponent.bindProfileRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    private GetMyPurchasedNotebooks getMyPurchasedNotebooks() {
      return new GetMyPurchasedNotebooks((ProfileRepository) applicationComponent.bindProfileRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    /**
     * The module method receives the tab with all three candidates and returns one
     * GetNotebooksUseCase. All three are built on each call, whichever one is returned.
     */
    private GetNotebooksUseCase getNotebooksUseCase() {
      return SelectNoteListModule_Companion_ProvideGetMyNotebooksUseCaseFactory.provideGetMyNotebooksUseCase(arg0, getMyNotebooks(), getLikedNotebooks(), getMyPurchasedNotebooks());
    }

    /**
     * The list factory gets the tab and the chosen use case.
     */
    private SelectNoteListViewModel.Factory selectNoteListViewModelFactory() {
      return new SelectNoteListViewModel.Factory(arg0, getNotebooksUseCase());
    }

    /**
     * The edit factory comes from the parent NoteBoxComponentImpl, so the list and the edit screen
     * carry the same NoteBoxId.
     */
    private SelectNoteListFragment injectSelectNoteListFragment(
        SelectNoteListFragment instance) {
      SelectNoteListFragment_MembersInjector.injectViewModelFactory(instance, selectNoteListViewModelFactory());
      SelectNoteListFragment_MembersInjector.injectEditViewModelFactory(instance, noteBoxComponentImpl.noteBoxEditViewModelFactory());
      return instance;
    }
  }

  // Child of NotebookComponentImpl for the notebook creation, stickers, detail, sharing and viewer
  // screens. It holds an Integer and an optional BookmarkId, which feed a large set of view-model
  // factories.
  private static final class MakeNotebookCoverComponentImpl implements MakeNotebookCoverComponent {
    private final DaggerApplicationComponent applicationComponent;

    private final NotebookComponentImpl notebookComponentImpl;

    private final MakeNotebookCoverComponentImpl makeNotebookCoverComponentImpl = this;

    /**
     * The Integer from create; it is the first argument of the pages, stickers and detail
     * view-model factories.
     */
    private final Integer arg0;

    /**
     * BookmarkId from create, which does not null-check it. Only notebookDetailViewModelFactory
     * reads it.
     */
    private final BookmarkId arg1;

    /**
     * Holds the same Integer as arg0 in both constructors. It is read by the public settings,
     * delete-confirm, share, detail-screen and article factories.
     */
    private final Integer notebookId;

    /**
     * Used by MakeNotebookCoverComponentFactory.create: the int argument becomes both arg0 and
     * notebookId.
     */
    private MakeNotebookCoverComponentImpl(
        DaggerApplicationComponent applicationComponentParam,
        NotebookComponentImpl notebookComponentImpl,
        Integer argParam0,
        BookmarkId argParam1) {
      this.applicationComponent = applicationComponentParam;
      this.notebookComponentImpl = notebookComponentImpl;
      this.arg0 = argParam0;
      this.arg1 = argParam1;
      this.notebookId = argParam0;
    }

    /**
     * Leaves arg1 null. A component built this way passes null as the BookmarkId into
     * notebookDetailViewModelFactory.
     */
    private MakeNotebookCoverComponentImpl(
        DaggerApplicationComponent applicationComponent,
        NotebookComponentImpl notebookComponentImpl,
        Integer notebookId) {
      this.applicationComponent = applicationComponent;
      this.notebookComponentImpl = notebookComponentImpl;
      this.notebookId = notebookId;
      this.arg0 = notebookId;
      this.arg1 = null;
    }

    /**
     * Page and cover use cases here use the thread executor pair, not the coroutine dispatcher.
     */
    private DeleteNotebookPage deleteNotebookPage() {
      return new DeleteNotebookPage((NotebookRepository) applicationComponent.bindNotebookRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    /**
     * Sort-notebooks use case over the shared notebook repository.
     */
    private UpdateSortNotebooks updateSortNotebooks() {
      return new UpdateSortNotebooks((NotebookRepository) applicationComponent.bindNotebookRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    /**
     * Cover image update over the shared notebook repository.
     */
    private UpdateNotebookCoverImage updateNotebookCoverImage() {
      return new UpdateNotebookCoverImage((NotebookRepository) applicationComponent.bindNotebookRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    /**
     * Observer use case for finished image processing; it is also passed to the detail factory.
     */
    private GetCompletedProcessingImageFilesObserver getCompletedProcessingImageFilesObserver(
        ) {
      return new GetCompletedProcessingImageFilesObserver((NotebookRepository) applicationComponent.bindNotebookRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    /**
     * Pages factory arguments: arg0, delete page, sort, cover image, legacy router and the image
     * observer. Every call builds them all.
     */
    private MakeNotebookPagesViewModel.Factory makeNotebookPagesViewModelFactory() {
      return new MakeNotebookPagesViewModel.Factory(arg0, deleteNotebookPage(), updateSortNotebooks(), updateNotebookCoverImage(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.legacyRouter()), getCompletedProcessingImageFilesObserver());
    }

    /**
     * The sticker use cases all read the memoized notebook repository.
     */
    private GetStickerTypes getStickerTypes() {
      return new GetStickerTypes((NotebookRepository) applicationComponent.bindNotebookRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    private CreateNotebookSticker createNotebookSticker() {
      return new CreateNotebookSticker((NotebookRepository) applicationComponent.bindNotebookRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    private UpdateNotebookSticker updateNotebookSticker() {
      return new UpdateNotebookSticker((NotebookRepository) applicationComponent.bindNotebookRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    private DeleteNotebookSticker deleteNotebookSticker() {
      return new DeleteNotebookSticker((NotebookRepository) applicationComponent.bindNotebookRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    private GetNotebookStickers getNotebookStickers() {
      return new GetNotebookStickers((NotebookRepository) applicationComponent.bindNotebookRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    /**
     * The stickers factory gets arg0 and five sticker use cases: types, create, update, delete and
     * list.
     */
    private StickersViewModel.Factory stickersViewModelFactory() {
      return new StickersViewModel.Factory(arg0, getStickerTypes(), createNotebookSticker(), updateNotebookSticker(), deleteNotebookSticker(), getNotebookStickers());
    }

    /**
     * Related notebooks from the shared notebook repository.
     */
    private GetRelatedNotebooks getRelatedNotebooks() {
      return new GetRelatedNotebooks((NotebookRepository) applicationComponent.bindNotebookRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    /**
     * Banners through the shared PromotionRepository.
     */
    private GetBanners getBanners() {
      return new GetBanners((PromotionRepository) applicationComponent.bindPromotionRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    private GetTextBooks getTextBooks() {
      return new GetTextBooks((NotebookRepository) applicationComponent.bindNotebookRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    /**
     * Detail use case over the shared notebook repository.
     */
    private GetNotebookDetail getNotebookDetail() {
      return new GetNotebookDetail((NotebookRepository) applicationComponent.bindNotebookRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    /**
     * Bookmark lookups and inserts use the shared BookmarkRepository; the matching delete comes
     * from the parent notebook component.
     */
    private GetNotebookBookmarks getNotebookBookmarks() {
      return new GetNotebookBookmarks((BookmarkRepository) applicationComponent.bindBookmarkRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    private InsertBookmark insertBookmark() {
      return new InsertBookmark((BookmarkRepository) applicationComponent.bindBookmarkRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    /**
     * Like updates go through the shared notebook repository; the article factory also uses this.
     */
    private UpdateNotebookLike updateNotebookLike() {
      return new UpdateNotebookLike((NotebookRepository) applicationComponent.bindNotebookRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    /**
     * The form use case is shared in kind with the public settings factory, but each call builds a
     * new one.
     */
    private GetNotebookForm getNotebookForm() {
      return new GetNotebookForm((NotebookRepository) applicationComponent.bindNotebookRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    private GetNotebookTags getNotebookTags() {
      return new GetNotebookTags((NotebookRepository) applicationComponent.bindNotebookRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    private UpdateNotebookInfo updateNotebookInfo() {
      return new UpdateNotebookInfo((NotebookRepository) applicationComponent.bindNotebookRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    /**
     * Twenty-two arguments, starting with the application, arg0 and arg1 and ending with the
     * legacy router, event publisher, Kinesis and account store. Each call builds every use case
     * anew, so the five fragments that receive this factory each get separate use case objects.
     */
    private NotebookDetailViewModel.Factory notebookDetailViewModelFactory() {
      return new NotebookDetailViewModel.Factory(Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.application()), arg0, arg1, getRelatedNotebooks(), getBanners(), getTextBooks(), getNotebookDetail(), getNotebookBookmarks(), insertBookmark(), notebookComponentImpl.deleteBookmark(), updateNotebookLike(), getNotebookForm(), getNotebookTags(), updateNotebookInfo(), getCompletedProcessingImageFilesObserver(), deleteNotebookPage(), updateNotebookCoverImage(), updateSortNotebooks(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.legacyRouter()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.eventPublisher()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.kinesisFirehoseClient()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.accountDataStore()));
    }

    /**
     * Friends lookup over the shared notebook repository; the share settings factory also uses it.
     */
    private GetNotebookFriends getNotebookFriends() {
      return new GetNotebookFriends(
          (NotebookRepository) applicationComponent.bindNotebookRepositoryProvider.get(),
          Preconditions.checkNotNullFromComponent(
              applicationComponent.coreComponent.threadExecutor()),
          Preconditions.checkNotNullFromComponent(
              applicationComponent.coreComponent.postExecutionThread()));
    }

    /**
     * Built through UpdateNotebookFriends_Factory.newInstance instead of a constructor call, with
     * the same three arguments.
     */
    private UpdateNotebookFriends updateNotebookFriends() {
      return UpdateNotebookFriends_Factory.newInstance(
          (NotebookRepository) applicationComponent.bindNotebookRepositoryProvider.get(),
          Preconditions.checkNotNullFromComponent(
              applicationComponent.coreComponent.threadExecutor()),
          Preconditions.checkNotNullFromComponent(
              applicationComponent.coreComponent.postExecutionThread()));
    }

    /**
     * Publish use case over the shared notebook repository.
     */
    private PublishNotebook publishNotebook() {
      return new PublishNotebook(
          (NotebookRepository) applicationComponent.bindNotebookRepositoryProvider.get(),
          Preconditions.checkNotNullFromComponent(
              applicationComponent.coreComponent.threadExecutor()),
          Preconditions.checkNotNullFromComponent(
              applicationComponent.coreComponent.postExecutionThread()));
    }

    /**
     * Keyed by notebookId rather than arg0, though both hold the same value.
     */
    private PublicNotebooksSettingsViewModel.Factory publicNotebooksSettingsViewModelFactory() {
      return new PublicNotebooksSettingsViewModel.Factory(
          notebookId,
          Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.application()),
          getNotebookForm(),
          getNotebookFriends(),
          updateNotebookFriends(),
          publishNotebook());
    }

    /**
     * Public contents come from the shared ProfileRepository.
     */
    private GetPublicContents getPublicContents() {
      return new GetPublicContents(
          (ProfileRepository) applicationComponent.bindProfileRepositoryProvider.get(),
          Preconditions.checkNotNullFromComponent(
              applicationComponent.coreComponent.threadExecutor()),
          Preconditions.checkNotNullFromComponent(
              applicationComponent.coreComponent.postExecutionThread()));
    }

    /**
     * The related notebooks factory gets the application and GetPublicContents; the same shape is
     * built in ChooseRelatedSchoolComponentImpl.
     */
    private RelatedNotebooksViewModel.Factory relatedNotebooksViewModelFactory() {
      return new RelatedNotebooksViewModel.Factory(
          Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.application()),
          getPublicContents());
    }

    /**
     * Uses the parent's deleteNotebook together with notebookId and the publisher.
     */
    private NotebookDeleteConfirmViewModel.Factory notebookDeleteConfirmViewModelFactory() {
      return new NotebookDeleteConfirmViewModel.Factory(notebookId, notebookComponentImpl.deleteNotebook(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.eventPublisher()));
    }

    /**
     * Share settings reuse the friends lookup and update use cases.
     */
    private ShareNotebookSettingsViewModel.Factory shareNotebookSettingsViewModelFactory() {
      return new ShareNotebookSettingsViewModel.Factory(
          notebookId, getNotebookFriends(), updateNotebookFriends());
    }

    /**
     * The detail screen factory gets notebookId and the account data store.
     */
    private NotebookDetailScreenViewModel.Factory notebookDetailScreenViewModelFactory() {
      return new NotebookDetailScreenViewModel.Factory(
          notebookId,
          Preconditions.checkNotNullFromComponent(
              applicationComponent.coreComponent.accountDataStore()));
    }

    /**
     * The article factory gets notebookId and a like updater.
     */
    private ArticleNotebookViewModel.Factory articleNotebookViewModelFactory() {
      return new ArticleNotebookViewModel.Factory(notebookId, updateNotebookLike());
    }

    /**
     * The pages fragment gets a pages factory and a stickers factory.
     */
    private MakeNotebookPagesFragment injectMakeNotebookPagesFragment(
        MakeNotebookPagesFragment instance) {
      MakeNotebookPagesFragment_MembersInjector.injectViewModelFactory(
          instance, makeNotebookPagesViewModelFactory());
      MakeNotebookPagesFragment_MembersInjector.injectStickersViewModelFactory(
          instance, stickersViewModelFactory());
      return instance;
    }

    /**
     * The cover fragment receives the pages factory, not a cover-specific one.
     */
    private MakeNotebookCoverFragment injectMakeNotebookCoverFragment(
        MakeNotebookCoverFragment instance) {
      MakeNotebookCoverFragment_MembersInjector.injectViewModelFactory(
          instance, makeNotebookPagesViewModelFactory());
      return instance;
    }

    /**
     * Sets the legacy router, then the pages factory, then the detail factory.
     */
    private MakeNotebookPagesBottomSheetMenuFragment injectMakeNotebookPagesBottomSheetMenuFragment(
        MakeNotebookPagesBottomSheetMenuFragment instance) {
      MakeNotebookPagesBottomSheetMenuFragment_MembersInjector.injectLegacyRouter(
          instance,
          Preconditions.checkNotNullFromComponent(
              applicationComponent.coreComponent.legacyRouter()));
      MakeNotebookPagesBottomSheetMenuFragment_MembersInjector.injectViewModelFactory(
          instance, makeNotebookPagesViewModelFactory());
      MakeNotebookPagesBottomSheetMenuFragment_MembersInjector.injectDetailViewModelFactory(
          instance, notebookDetailViewModelFactory());
      return instance;
    }

    /**
     * Only the legacy router is set.
     */
    private MakeNotebookCoverBottomSheetMenuFragment injectMakeNotebookCoverBottomSheetMenuFragment(
        MakeNotebookCoverBottomSheetMenuFragment instance) {
      MakeNotebookCoverBottomSheetMenuFragment_MembersInjector.injectLegacyRouter(
          instance,
          Preconditions.checkNotNullFromComponent(
              applicationComponent.coreComponent.legacyRouter()));
      return instance;
    }

    /**
     * The seal editor gets the legacy router plus the pages, detail and stickers factories.
     */
    private EditSealFragment injectEditSealFragment(EditSealFragment instance) {
      EditSealFragment_MembersInjector.injectLegacyRouter(
          instance,
          Preconditions.checkNotNullFromComponent(
              applicationComponent.coreComponent.legacyRouter()));
      EditSealFragment_MembersInjector.injectViewModelFactory(
          instance, makeNotebookPagesViewModelFactory());
      EditSealFragment_MembersInjector.injectDetailViewModelFactory(
          instance, notebookDetailViewModelFactory());
      EditSealFragment_MembersInjector.injectStickersViewModelFactory(
          instance, stickersViewModelFactory());
      return instance;
    }

    /**
     * The sort fragment gets the pages and detail factories.
     */
    private SortPagesFragment injectSortPagesFragment(SortPagesFragment instance) {
      SortPagesFragment_MembersInjector.injectViewModelFactory(
          instance, makeNotebookPagesViewModelFactory());
      SortPagesFragment_MembersInjector.injectDetailViewModelFactory(
          instance, notebookDetailViewModelFactory());
      return instance;
    }

    /**
     * The settings fragment gets the public settings factory and the pages factory.
     */
    private PublicNotebookSettings injectPublicNotebookSettings(PublicNotebookSettings instance) {
      PublicNotebookSettings_MembersInjector.injectViewModelFactory(
          instance, publicNotebooksSettingsViewModelFactory());
      PublicNotebookSettings_MembersInjector.injectPagesViewModelFactory(
          instance, makeNotebookPagesViewModelFactory());
      return instance;
    }

    /**
     * Only the legacy and notebook routers are set.
     */
    private ThanksPageFragment injectThanksPageFragment(ThanksPageFragment instance) {
      ThanksPageFragment_MembersInjector.injectLegacyRouter(
          instance,
          Preconditions.checkNotNullFromComponent(
              applicationComponent.coreComponent.legacyRouter()));
      ThanksPageFragment_MembersInjector.injectNotebookRouter(
          instance,
          Preconditions.checkNotNullFromComponent(
              applicationComponent.coreComponent.notebookRouter()));
      return instance;
    }

    /**
     * Only a related notebooks factory is set.
     */
    private RelatedNotebooksFragment injectRelatedNotebooksFragment(
        RelatedNotebooksFragment instance) {
      RelatedNotebooksFragment_MembersInjector.injectViewModelFactory(
          instance, relatedNotebooksViewModelFactory());
      return instance;
    }

    /**
     * The edit fragment gets four factories: stickers, info (the detail factory), delete-confirm
     * and share settings.
     */
    private EditNotebookFragment injectEditNotebookFragment(EditNotebookFragment instance) {
      EditNotebookFragment_MembersInjector.injectStickersViewModelFactory(
          instance, stickersViewModelFactory());
      EditNotebookFragment_MembersInjector.injectInfoViewModelFactory(
          instance, notebookDetailViewModelFactory());
      EditNotebookFragment_MembersInjector.injectDeleteConfirmViewModelFactory(
          instance, notebookDeleteConfirmViewModelFactory());
      EditNotebookFragment_MembersInjector.injectShareSettingsViewModelFactory(
          instance, shareNotebookSettingsViewModelFactory());
      return instance;
    }

    /**
     * The dialog gets its own delete-confirm factory built on notebookId.
     */
    private NotebookDeleteConfirmDialog injectNotebookDeleteConfirmDialog(
        NotebookDeleteConfirmDialog instance) {
      NotebookDeleteConfirmDialog_MembersInjector.injectViewModelFactory(
          instance, notebookDeleteConfirmViewModelFactory());
      return instance;
    }

    /**
     * Only a share settings factory is set.
     */
    private ShareNotebookSettingsFragment injectShareNotebookSettingsFragment(
        ShareNotebookSettingsFragment instance) {
      ShareNotebookSettingsFragment_MembersInjector.injectViewModelFactory(
          instance, shareNotebookSettingsViewModelFactory());
      return instance;
    }

    /**
     * Sets two factories and then eight routers. Meets comes from schoolActionRouter and menu from
     * mailAddressFormRouter; each router is null-checked.
     */
    private DetailNotebookFragment injectDetailNotebookFragment(DetailNotebookFragment instance) {
      DetailNotebookFragment_MembersInjector.injectInfoViewModelFactory(
          instance, notebookDetailViewModelFactory());
      DetailNotebookFragment_MembersInjector.injectScreenViewModelFactory(
          instance, notebookDetailScreenViewModelFactory());
      DetailNotebookFragment_MembersInjector.injectNotebookRouter(
          instance,
          Preconditions.checkNotNullFromComponent(
              applicationComponent.coreComponent.notebookRouter()));
      DetailNotebookFragment_MembersInjector.injectProfileRouter(
          instance,
          Preconditions.checkNotNullFromComponent(
              applicationComponent.coreComponent.profileRouter()));
      DetailNotebookFragment_MembersInjector.injectMenuModuleRouter(
          instance,
          Preconditions.checkNotNullFromComponent(
              applicationComponent.coreComponent.mailAddressFormRouter()));
      DetailNotebookFragment_MembersInjector.injectLegacyRouter(
          instance,
          Preconditions.checkNotNullFromComponent(
              applicationComponent.coreComponent.legacyRouter()));
      DetailNotebookFragment_MembersInjector.injectMessageModuleRouter(
          instance,
          Preconditions.checkNotNullFromComponent(
              applicationComponent.coreComponent.messageModuleRouter()));
      DetailNotebookFragment_MembersInjector.injectMeetsRouter(
          instance,
          Preconditions.checkNotNullFromComponent(
              applicationComponent.coreComponent.schoolActionRouter()));
      DetailNotebookFragment_MembersInjector.injectVideoRouter(
          instance,
          Preconditions.checkNotNullFromComponent(
              applicationComponent.coreComponent.videoRouter()));
      DetailNotebookFragment_MembersInjector.injectBannerRouter(
          instance,
          Preconditions.checkNotNullFromComponent(
              applicationComponent.coreComponent.bannerRouter()));
      return instance;
    }

    /**
     * Sets the stickers and detail factories, the Rx bus, and then five routers; the router field
     * takes schoolActionRouter.
     */
    private NotebookPageViewerLayoutFragment injectNotebookPageViewerLayoutFragment(
        NotebookPageViewerLayoutFragment instance) {
      NotebookPageViewerLayoutFragment_MembersInjector.injectStickersViewModelFactory(
          instance, stickersViewModelFactory());
      NotebookPageViewerLayoutFragment_MembersInjector.injectInfoViewModelFactory(
          instance, notebookDetailViewModelFactory());
      NotebookPageViewerLayoutFragment_MembersInjector.injectRxBus(
          instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.rxBus()));
      NotebookPageViewerLayoutFragment_MembersInjector.injectRouter(
          instance,
          Preconditions.checkNotNullFromComponent(
              applicationComponent.coreComponent.schoolActionRouter()));
      NotebookPageViewerLayoutFragment_MembersInjector.injectVideoRouter(
          instance,
          Preconditions.checkNotNullFromComponent(
              applicationComponent.coreComponent.videoRouter()));
      NotebookPageViewerLayoutFragment_MembersInjector.injectProfileRouter(
          instance,
          Preconditions.checkNotNullFromComponent(
              applicationComponent.coreComponent.profileRouter()));
      NotebookPageViewerLayoutFragment_MembersInjector.injectBillingRouter(
          instance,
          Preconditions.checkNotNullFromComponent(
              applicationComponent.coreComponent.billingRouter()));
      NotebookPageViewerLayoutFragment_MembersInjector.injectLegacyRouter(
          instance,
          Preconditions.checkNotNullFromComponent(
              applicationComponent.coreComponent.legacyRouter()));
      return instance;
    }

    /**
     * Sets the detail and stickers factories, the legacy and billing routers, and the account
     * store.
     */
    private FullScreenPageFragment injectFullScreenPageFragment(FullScreenPageFragment instance) {
      FullScreenPageFragment_MembersInjector.injectInfoViewModelFactory(
          instance, notebookDetailViewModelFactory());
      FullScreenPageFragment_MembersInjector.injectStickersViewModelFactory(
          instance, stickersViewModelFactory());
      FullScreenPageFragment_MembersInjector.injectLegacyRouter(
          instance,
          Preconditions.checkNotNullFromComponent(
              applicationComponent.coreComponent.legacyRouter()));
      FullScreenPageFragment_MembersInjector.injectBillingRouter(
          instance,
          Preconditions.checkNotNullFromComponent(
              applicationComponent.coreComponent.billingRouter()));
      FullScreenPageFragment_MembersInjector.injectAccountDataStore(
          instance,
          Preconditions.checkNotNullFromComponent(
              applicationComponent.coreComponent.accountDataStore()));
      return instance;
    }

    /**
     * Only an article factory is set.
     */
    private ArticleNotebookViewFragment injectArticleNotebookViewFragment(
        ArticleNotebookViewFragment instance) {
      ArticleNotebookViewFragment_MembersInjector.injectViewModelFactory(
          instance, articleNotebookViewModelFactory());
      return instance;
    }

    @Override
    public void inject(MakeNotebookPagesFragment fragment) {
      injectMakeNotebookPagesFragment(fragment);
    }

    @Override
    public void inject(MakeNotebookCoverFragment fragment) {
      injectMakeNotebookCoverFragment(fragment);
    }

    /**
     * The delete dialog gets nothing here; the call has no effect.
     */
    @Override
    public void inject(DeleteConfirmDialog dialog) {
    }

    @Override
    public void inject(MakeNotebookPagesBottomSheetMenuFragment fragment) {
      injectMakeNotebookPagesBottomSheetMenuFragment(fragment);
    }

    @Override
    public void inject(MakeNotebookCoverBottomSheetMenuFragment fragment) {
      injectMakeNotebookCoverBottomSheetMenuFragment(fragment);
    }

    @Override
    public void inject(EditSealFragment fragment) {
      injectEditSealFragment(fragment);
    }

    @Override
    public void inject(SortPagesFragment fragment) {
      injectSortPagesFragment(fragment);
    }

    @Override
    public void inject(PublicNotebookSettings fragment) {
      injectPublicNotebookSettings(fragment);
    }

    @Override
    public void inject(ThanksPageFragment fragment) {
      injectThanksPageFragment(fragment);
    }

    @Override
    public void inject(RelatedNotebooksFragment fragment) {
      injectRelatedNotebooksFragment(fragment);
    }

    @Override
    public void inject(EditNotebookFragment fragment) {
      injectEditNotebookFragment(fragment);
    }

    @Override
    public void inject(NotebookDeleteConfirmDialog dialog) {
      injectNotebookDeleteConfirmDialog(dialog);
    }

    @Override
    public void inject(ShareNotebookSettingsFragment fragment) {
      injectShareNotebookSettingsFragment(fragment);
    }

    @Override
    public void inject(DetailNotebookFragment fragment) {
      injectDetailNotebookFragment(fragment);
    }

    @Override
    public void inject(NotebookPageViewerLayoutFragment fragment) {
      injectNotebookPageViewerLayoutFragment(fragment);
    }

    @Override
    public void inject(FullScreenPageFragment fragment) {
      injectFullScreenPageFragment(fragment);
    }

    @Override
    public void inject(ArticleNotebookViewFragment fragment) {
      injectArticleNotebookViewFragment(fragment);
    }
  }

  // Child of NotebookComponentImpl keyed by an Integer. The information fragment gets a view-model
  // factory that updates notebook info for that value.
  private static final class MakeNotebookInformationComponentImpl implements MakeNotebookInformationComponent {
    private final NotebookComponentImpl notebookComponentImpl;

    /**
     * Integer from MakeNotebookInformationComponentFactory.create, boxed from an int there.
     */
    private final Integer notebookId;

    private final DaggerApplicationComponent applicationComponent;

    private final MakeNotebookInformationComponentImpl makeNotebookInformationComponentImpl =
        this;

    /**
     * Stores the root, the parent and the Integer.
     */
    private MakeNotebookInformationComponentImpl(
        DaggerApplicationComponent applicationComponent,
        NotebookComponentImpl notebookComponentImpl,
        Integer notebookId) {
      this.applicationComponent = applicationComponent;
      this.notebookComponentImpl = notebookComponentImpl;
      this.notebookId = notebookId;
    }

    /**
     * Info update use case over the shared notebook repository.
     */
    private UpdateNotebookInfo updateNotebookInfo() {
      return new UpdateNotebookInfo(
          (NotebookRepository) applicationComponent.bindNotebookRepositoryProvider.get(),
          Preconditions.checkNotNullFromComponent(
              applicationComponent.coreComponent.threadExecutor()),
          Preconditions.checkNotNullFromComponent(
              applicationComponent.coreComponent.postExecutionThread()));
    }

    /**
     * The factory gets notebookId and a new UpdateNotebookInfo.
     */
    private MakeNotebookInformationViewModel.Factory makeNotebookInformationViewModelFactory() {
      return new MakeNotebookInformationViewModel.Factory(notebookId, updateNotebookInfo());
    }

    /**
     * Each injection builds a new use case and factory.
     */
    private MakeNotebookInformationFragment injectMakeNotebookInformationFragment(
        MakeNotebookInformationFragment instance) {
      MakeNotebookInformationFragment_MembersInjector.injectViewModelFactory(
          instance, makeNotebookInformationViewModelFactory());
      return instance;
    }

    @Override
    public void inject(MakeNotebookInformationFragment fragment) {
      injectMakeNotebookInformationFragment(fragment);
    }
  }

  // Child of NotebookComponentImpl keyed by an Integer. The confirm dialog gets a confirm factory
  // and a pages factory, both built on that value.
  private static final class MakeNoteConfirmComponentImpl implements MakeNoteConfirmComponent {
    private final MakeNoteConfirmComponentImpl makeNoteConfirmComponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private final NotebookComponentImpl notebookComponentImpl;

    /**
     * Integer boxed from the int given to MakeNoteConfirmComponentFactory.create.
     */
    private final Integer notebookId;

    /**
     * Stores the root, the parent and the Integer.
     */
    private MakeNoteConfirmComponentImpl(DaggerApplicationComponent applicationComponent,
        NotebookComponentImpl notebookComponentImpl, Integer notebookId) {
      this.applicationComponent = applicationComponent;
      this.notebookComponentImpl = notebookComponentImpl;
      this.notebookId = notebookId;
    }

    private UpdateNotebookInfo updateNotebookInfo() {
      return new UpdateNotebookInfo((NotebookRepository) applicationComponent.bindNotebookRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    /**
     * Uses the parent's deleteNotebook together with an info updater and the publisher.
     */
    private MakeNoteConfirmDialog.MakeNoteConfirmViewModel.Factory makeNoteConfirmViewModelFactory() {
      return new MakeNoteConfirmDialog.MakeNoteConfirmViewModel.Factory(notebookId, notebookComponentImpl.deleteNotebook(), updateNotebookInfo(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.eventPublisher()));
    }

    /**
     * The page, sort, cover and observer use cases repeat the ones in
     * MakeNotebookCoverComponentImpl.
     */
    private DeleteNotebookPage deleteNotebookPage() {
      return new DeleteNotebookPage((NotebookRepository) applicationComponent.bindNotebookRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    private UpdateSortNotebooks updateSortNotebooks() {
      return new UpdateSortNotebooks((NotebookRepository) applicationComponent.bindNotebookRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    private UpdateNotebookCoverImage updateNotebookCoverImage() {
      return new UpdateNotebookCoverImage((NotebookRepository) applicationComponent.bindNotebookRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    private GetCompletedProcessingImageFilesObserver getCompletedProcessingImageFilesObserver() {
      return new GetCompletedProcessingImageFilesObserver((NotebookRepository) applicationComponent.bindNotebookRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    /**
     * Same argument list as the cover component's pages factory, keyed by notebookId.
     */
    private MakeNotebookPagesViewModel.Factory makeNotebookPagesViewModelFactory() {
      return new MakeNotebookPagesViewModel.Factory(notebookId, deleteNotebookPage(), updateSortNotebooks(), updateNotebookCoverImage(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.legacyRouter()), getCompletedProcessingImageFilesObserver());
    }

    @Override
    public void inject(MakeNoteConfirmDialog dialog) {
      injectMakeNoteConfirmDialog(dialog);
    }

    /**
     * The dialog gets the confirm factory and then the pages factory.
     */
    private MakeNoteConfirmDialog injectMakeNoteConfirmDialog(MakeNoteConfirmDialog instance) {
      MakeNoteConfirmDialog_MembersInjector.injectViewModelFactory(instance, makeNoteConfirmViewModelFactory());
      MakeNoteConfirmDialog_MembersInjector.injectPagesViewModelFactory(instance, makeNotebookPagesViewModelFactory());
      return instance;
    }
  }

  // Child of NotebookComponentImpl for choosing a grade. It holds one string and hands it with
  // grade and school-year use cases to the view-model factory.
  private static final class ChooseGradeComponentImpl implements ChooseGradeComponent {
    private final ChooseGradeComponentImpl chooseGradeComponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private final NotebookComponentImpl notebookComponentImpl;

    /**
     * The string passed to ChooseGradeComponentFactory.create, null-checked there. It is the first
     * argument of the grade view-model factory.
     */
    private final String keyword;

    /**
     * Stores the root, the parent and the string.
     */
    private ChooseGradeComponentImpl(DaggerApplicationComponent applicationComponent,
        NotebookComponentImpl notebookComponentImpl, String keyword) {
      this.applicationComponent = applicationComponent;
      this.notebookComponentImpl = notebookComponentImpl;
      this.keyword = keyword;

    }

    /**
     * Grades come from the shared QARepository.
     */
    private GetGrades getGrades() {
      return new GetGrades((QARepository) applicationComponent.bindQARepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    /**
     * School years come from the shared notebook repository.
     */
    private GetSchoolYears getSchoolYears() {
      return new GetSchoolYears((NotebookRepository) applicationComponent.bindNotebookRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    /**
     * The factory gets keyword, GetGrades and GetSchoolYears.
     */
    private ChooseGradeFragment.ChooseGradeViewModel.Factory chooseGradeViewModelFactory() {
      return new ChooseGradeFragment.ChooseGradeViewModel.Factory(keyword, getGrades(), getSchoolYears());
    }

    @Override
    public void inject(ChooseGradeFragment fragment) {
      injectChooseGradeFragment(fragment);
    }

    /**
     * Each injection builds a new factory with new use cases.
     */
    private ChooseGradeFragment injectChooseGradeFragment(ChooseGradeFragment instance) {
      ChooseGradeFragment_MembersInjector.injectViewModelFactory(instance, chooseGradeViewModelFactory());
      return instance;
    }
  }

  // Child for choosing a subject, keyed by a Country and a Grade, both non-null.
  private static final class ChooseSubjectComponentImpl implements ChooseSubjectComponent {
    private final ChooseSubjectComponentImpl chooseSubjectComponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private final NotebookComponentImpl notebookComponentImpl;

    private final Country country;

    private final Grade grade;

    /**
     * Stores the root, the parent, the country and the grade.
     */
    private ChooseSubjectComponentImpl(DaggerApplicationComponent applicationComponent,
        NotebookComponentImpl notebookComponentImpl, Country country, Grade grade) {
      this.applicationComponent = applicationComponent;
      this.notebookComponentImpl = notebookComponentImpl;
      this.country = country;
      this.grade = grade;

    }

    /**
     * Subjects and text books both read the shared notebook repository.
     */
    private GetSubjects getSubjects() {
      return new GetSubjects((NotebookRepository) applicationComponent.bindNotebookRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    private GetTextBooks getTextBooks() {
      return new GetTextBooks((NotebookRepository) applicationComponent.bindNotebookRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    /**
     * The factory gets country, grade, GetSubjects and GetTextBooks.
     */
    private ChooseSubjectFragment.ChooseSubjectViewModel.Factory chooseSubjectViewModelFactory() {
      return new ChooseSubjectFragment.ChooseSubjectViewModel.Factory(country, grade, getSubjects(), getTextBooks());
    }

    @Override
    public void inject(ChooseSubjectFragment fragment) {
      injectChooseSubjectFragment(fragment);
    }

    /**
     * Each injection builds a new subject factory.
     */
    private ChooseSubjectFragment injectChooseSubjectFragment(ChooseSubjectFragment instance) {
      ChooseSubjectFragment_MembersInjector.injectViewModelFactory(instance, chooseSubjectViewModelFactory());
      return instance;
    }
  }

  // Child for choosing text books. Country, grade and subject are non-null; schoolYear is not
  // checked by its factory and may be null.
  private static final class ChooseTextBooksComponentImpl implements ChooseTextBooksComponent {
    private final ChooseTextBooksComponentImpl chooseTextBooksComponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private final NotebookComponentImpl notebookComponentImpl;

    private final Country country;

    private final Grade grade;

    private final Subject subject;

    private final SchoolYear schoolYear;

    /**
     * Stores the root, the parent and the four selections.
     */
    private ChooseTextBooksComponentImpl(DaggerApplicationComponent applicationComponent,
        NotebookComponentImpl notebookComponentImpl, Country country, Grade grade, Subject subject,
        SchoolYear schoolYear) {
      this.applicationComponent = applicationComponent;
      this.notebookComponentImpl = notebookComponentImpl;
      this.country = country;
      this.grade = grade;
      this.subject = subject;
      this.schoolYear = schoolYear;

    }

    private GetTextBooks getTextBooks() {
      return new GetTextBooks((NotebookRepository) applicationComponent.bindNotebookRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    /**
     * Factory arguments: country, grade, subject, schoolYear and GetTextBooks.
     */
    private ChooseTextBooksFragment.ChooseTextBooksViewModel.Factory chooseTextBooksViewModelFactory() {
      return new ChooseTextBooksFragment.ChooseTextBooksViewModel.Factory(country, grade, subject, schoolYear, getTextBooks());
    }

    @Override
    public void inject(ChooseTextBooksFragment fragment) {
      injectChooseTextBooksFragment(fragment);
    }

    /**
     * Each injection builds a new text books factory.
     */
    private ChooseTextBooksFragment injectChooseTextBooksFragment(ChooseTextBooksFragment instance) {
      ChooseTextBooksFragment_MembersInjector.injectViewModelFactory(instance, chooseTextBooksViewModelFactory());
      return instance;
    }
  }

  // Child for choosing units. Country, grade, subject and units are non-null; textBook and
  // schoolYear are not checked and may be null.
  private static final class ChooseUnitsComponentImpl implements ChooseUnitsComponent {
    private final ChooseUnitsComponentImpl chooseUnitsComponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private final NotebookComponentImpl notebookComponentImpl;

    private final Country country;

    private final Grade grade;

    private final Subject subject;

    private final TextBook textBook;

    private final SchoolYear schoolYear;

    /**
     * List of units passed to create, null-checked there. It is handed on to the view-model
     * factory as is.
     */
    private final List<Unit> units;

    /**
     * Stores the root, the parent and the six selections.
     */
    private ChooseUnitsComponentImpl(DaggerApplicationComponent applicationComponent,
        NotebookComponentImpl notebookComponentImpl, Country country, Grade grade, Subject subject,
        TextBook textBook, SchoolYear schoolYear, List<Unit> units) {
      this.applicationComponent = applicationComponent;
      this.notebookComponentImpl = notebookComponentImpl;
      this.country = country;
      this.grade = grade;
      this.subject = subject;
      this.textBook = textBook;
      this.schoolYear = schoolYear;
      this.units = units;

    }

    /**
     * The older units use case over the shared notebook repository.
     */
    private OldGetUnits oldGetUnits() {
      return new OldGetUnits((NotebookRepository) applicationComponent.bindNotebookRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    /**
     * Factory arguments: the six stored values in order, then OldGetUnits.
     */
    private ChooseUnitsFragment.ChooseUnitsViewModel.Factory chooseUnitsViewModelFactory() {
      return new ChooseUnitsFragment.ChooseUnitsViewModel.Factory(country, grade, subject, textBook, schoolYear, units, oldGetUnits());
    }

    @Override
    public void inject(ChooseUnitsFragment fragment) {
      injectChooseUnitsFragment(fragment);
    }

    /**
     * Each injection builds a new units factory.
     */
    private ChooseUnitsFragment injectChooseUnitsFragment(ChooseUnitsFragment instance) {
      ChooseUnitsFragment_MembersInjector.injectViewModelFactory(instance, chooseUnitsViewModelFactory());
      return instance;
    }
  }

  // Child for choosing a related school. It takes no arguments and builds a related notebooks
  // factory from public contents.
  private static final class ChooseRelatedSchoolComponentImpl
      implements ChooseRelatedSchoolComponent {
    private final ChooseRelatedSchoolComponentImpl chooseRelatedSchoolComponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private final NotebookComponentImpl notebookComponentImpl;

    /**
     * Stores only the root and the parent.
     */
    private ChooseRelatedSchoolComponentImpl(DaggerApplicationComponent applicationComponent,
        NotebookComponentImpl notebookComponentImpl) {
      this.applicationComponent = applicationComponent;
      this.notebookComponentImpl = notebookComponentImpl;

    }

    /**
     * Public contents through the shared ProfileRepository.
     */
    private GetPublicContents getPublicContents() {
      return new GetPublicContents((ProfileRepository) applicationComponent.bindProfileRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    /**
     * Same construction as MakeNotebookCoverComponentImpl.relatedNotebooksViewModelFactory.
     */
    private RelatedNotebooksViewModel.Factory relatedNotebooksViewModelFactory() {
      return new RelatedNotebooksViewModel.Factory(Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.application()), getPublicContents());
    }

    @Override
    public void inject(RelatedNotebooksFragment fragment) {
      injectRelatedNotebooksFragment(fragment);
    }

    /**
     * The fragment gets a new related notebooks factory.
     */
    private RelatedNotebooksFragment injectRelatedNotebooksFragment(
        RelatedNotebooksFragment instance) {
      RelatedNotebooksFragment_MembersInjector.injectViewModelFactory(instance, relatedNotebooksViewModelFactory());
      return instance;
    }
  }

  // Parent of the banner view, banners view and promotion web view components. It also injects the
  // promotion page viewer activity.
  private static final class BannersComponentImpl implements BannersComponent {
    private final BannersComponentImpl bannersComponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private BannersComponentImpl(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * The tracker takes FirebaseAnalytics and Kinesis; ActivityComponentImpl builds an identical
     * one.
     */
    private PromotionPageViewerEventTracker promotionPageViewerEventTracker() {
      return new PromotionPageViewerEventTracker(Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.firebaseAnalytics()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.kinesisFirehoseClient()));
    }

    /**
     * The page viewer factory takes only the tracker.
     */
    private PromotionPageViewerViewModel.Factory promotionPageViewerViewModelFactory() {
      return new PromotionPageViewerViewModel.Factory(promotionPageViewerEventTracker());
    }

    /**
     * The child factory keeps this component, though the child reads only the root.
     */
    @Override
    public BannersViewComponent.Factory newBannersViewComponentFactory() {
      return new BannersViewComponentFactory(applicationComponent, bannersComponentImpl);
    }

    /**
     * The child banner view factory takes a Screen.
     */
    @Override
    public BannerViewComponent.Factory newBannerViewComponentFactory() {
      return new BannerViewComponentFactory(applicationComponent, bannersComponentImpl);
    }

    /**
     * The child web view factory takes a Screen.
     */
    @Override
    public PromotionWebViewComponent.Factory newPromotionWebViewComponentFactory() {
      return new PromotionWebViewComponentFactory(applicationComponent, bannersComponentImpl);
    }

    @Override
    public void inject(PromotionPageViewerActivity activity) {
      injectPromotionPageViewerActivity(activity);
    }

    /**
     * Sets the factory, then the banner and legacy routers.
     */
    private PromotionPageViewerActivity injectPromotionPageViewerActivity(
        PromotionPageViewerActivity instance) {
      PromotionPageViewerActivity_MembersInjector.injectFactory(instance, promotionPageViewerViewModelFactory());
      PromotionPageViewerActivity_MembersInjector.injectBannerRouter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.bannerRouter()));
      PromotionPageViewerActivity_MembersInjector.injectLegacyRouter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.legacyRouter()));
      return instance;
    }
  }

  // Keyed by a Screen. A single banner view gets routers and a view-model factory whose tracker is
  // tagged with that Screen.
  private static final class BannerViewComponentImpl implements BannerViewComponent {
    private final BannerViewComponentImpl bannerViewComponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private final BannersComponentImpl bannersComponentImpl;

    /**
     * Screen from create, null-checked there. It is passed to both the tracker and the view-model
     * factory.
     */
    private final Screen screen;

    /**
     * Stores the root, the parent and the Screen.
     */
    private BannerViewComponentImpl(DaggerApplicationComponent applicationComponent,
        BannersComponentImpl bannersComponentImpl, Screen screen) {
      this.applicationComponent = applicationComponent;
      this.bannersComponentImpl = bannersComponentImpl;
      this.screen = screen;

    }

    /**
     * The tracker uses the stored screen and Kinesis only, with no Firebase.
     */
    private BannerViewEventTracker bannerViewEventTracker() {
      return new BannerViewEventTracker(screen, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.kinesisFirehoseClient()));
    }

    /**
     * Factory arguments: application, screen and the tracker.
     */
    private BannerViewModel.Factory bannerViewModelFactory() {
      return new BannerViewModel.Factory(Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.application()), screen, bannerViewEventTracker());
    }

    @Override
    public void inject(BannerView fragment) {
      injectBannerView(fragment);
    }

    /**
     * Sets the legacy and banner routers, then a new factory.
     */
    private BannerView injectBannerView(BannerView instance) {
      BannerView_MembersInjector.injectLegacyRouter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.legacyRouter()));
      BannerView_MembersInjector.injectBannerRouter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.bannerRouter()));
      BannerView_MembersInjector.injectFactory(instance, bannerViewModelFactory());
      return instance;
    }
  }

  // Keyed by a Screen; the web view activity gets a factory built from that Screen and Kinesis.
  private static final class PromotionWebViewComponentImpl implements PromotionWebViewComponent {
    private final PromotionWebViewComponentImpl promotionWebViewComponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private final BannersComponentImpl bannersComponentImpl;

    /**
     * Screen from create, null-checked there.
     */
    private final Screen screen;

    /**
     * Stores the root, the parent and the Screen.
     */
    private PromotionWebViewComponentImpl(DaggerApplicationComponent applicationComponent,
        BannersComponentImpl bannersComponentImpl, Screen screen) {
      this.applicationComponent = applicationComponent;
      this.bannersComponentImpl = bannersComponentImpl;
      this.screen = screen;

    }

    /**
     * Factory arguments: screen and Kinesis.
     */
    private PromotionWebViewViewModel.Factory promotionWebViewViewModelFactory() {
      return new PromotionWebViewViewModel.Factory(screen, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.kinesisFirehoseClient()));
    }

    @Override
    public void inject(PromotionWebViewActivity activity) {
      injectPromotionWebViewActivity(activity);
    }

    /**
     * Each injection builds a new factory.
     */
    private PromotionWebViewActivity injectPromotionWebViewActivity(
        PromotionWebViewActivity instance) {
      PromotionWebViewActivity_MembersInjector.injectViewModelFactory(instance, promotionWebViewViewModelFactory());
      return instance;
    }
  }

  // Keyed by a Screen, a ScreenInfo and a flag. The banners view gets a view-model factory with
  // fresh banner use cases over the shared PromotionRepository.
  private static final class BannersViewComponentImpl implements BannersViewComponent {
    private final BannersViewComponentImpl bannersViewComponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private final BannersComponentImpl bannersComponentImpl;

    /**
     * Boxed from the boolean showHugeTopView given to the factory; it is the first factory
     * argument.
     */
    private final Boolean enabled;

    private final Screen screen;

    /**
     * ScreenInfo from create, null-checked there. Both the tracker and the view-model factory
     * receive it.
     */
    private final BannersViewModel.ScreenInfo screenInfo;

    /**
     * The parameters arrive as screen, screenInfo and enabled, but the view-model factory takes
     * enabled first.
     */
    private BannersViewComponentImpl(DaggerApplicationComponent applicationComponent,
        BannersComponentImpl bannersComponentImpl, Screen screenParam, BannersViewModel.ScreenInfo screenInfoParam, Boolean enabledParam) {
      this.applicationComponent = applicationComponent;
      this.bannersComponentImpl = bannersComponentImpl;
      this.enabled = enabledParam;
      this.screen = screenParam;
      this.screenInfo = screenInfoParam;
    }

    /**
     * Reads banners through the shared PromotionRepository.
     */
    private GetBanners getBanners() {
      return new GetBanners((PromotionRepository) applicationComponent.bindPromotionRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    /**
     * Hiding goes through the same shared repository, so a hidden banner is handled by the same
     * repository object that the banner reads use.
     */
    private HideBanner hideBanner() {
      return new HideBanner((PromotionRepository) applicationComponent.bindPromotionRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    /**
     * Tracker arguments: screenInfo, Kinesis and firebaseForGoogleAnalytics.
     */
    private PromotionBannersEventTracker promotionBannersEventTracker() {
      return new PromotionBannersEventTracker(screenInfo, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.kinesisFirehoseClient()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.firebaseForGoogleAnalytics()));
    }

    /**
     * Factory arguments: enabled, screen, screenInfo, GetBanners, HideBanner and the tracker.
     */
    private BannersViewModel.Factory bannersViewModelFactory() {
      return new BannersViewModel.Factory(enabled, screen, screenInfo, getBanners(), hideBanner(), promotionBannersEventTracker());
    }

    @Override
    public void inject(BannersView fragment) {
      injectBannersView(fragment);
    }

    /**
     * Sets the banner router, then the factory, then the legacy router.
     */
    private BannersView injectBannersView(BannersView instance) {
      BannersView_MembersInjector.injectBannerRouter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.bannerRouter()));
      BannersView_MembersInjector.injectFactory(instance, bannersViewModelFactory());
      BannersView_MembersInjector.injectLegacyRouter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.legacyRouter()));
      return instance;
    }
  }

  // School search component. SchoolsFragment gets a presenter with search and list use cases over
  // the shared InitializeRepository.
  private static final class SearchComponentImpl implements SearchComponent {
    private final SearchComponentImpl searchComponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private SearchComponentImpl(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * The publisher use case reads the shared initialize repository.
     */
    private SearchSchoolsPublisher searchSchoolsPublisher() {
      return new SearchSchoolsPublisher((InitializeRepository) applicationComponent.bindInitializeRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    /**
     * The list use case reads the same repository.
     */
    private GetSchools getSchools() {
      return new GetSchools((InitializeRepository) applicationComponent.bindInitializeRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    /**
     * The presenter gets the publisher and then the list use case.
     */
    private SchoolsPresenter schoolsPresenter() {
      return new SchoolsPresenter(searchSchoolsPublisher(), getSchools());
    }

    @Override
    public void inject(SchoolsFragment fragment) {
      injectSchoolsFragment(fragment);
    }

    /**
     * Each injection builds a new presenter and new use cases.
     */
    private SchoolsFragment injectSchoolsFragment(SchoolsFragment instance) {
      SchoolsFragment_MembersInjector.injectPresenter(instance, schoolsPresenter());
      return instance;
    }
  }

  // Billing component. Both billing screens get a view-model factory over the shared receipt
  // repository; the dialog also gets a purchase presenter over the shared BillingRepository.
  private static final class BillingComponentImpl implements BillingComponent {
    private final BillingComponentImpl billingComponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private BillingComponentImpl(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Passes the memoized receipt submitter, the same object that was field-injected into
     * MainApplication's submission.
     */
    private BillingProcessorViewModel.Factory billingProcessorViewModelFactory() {
      return new BillingProcessorViewModel.Factory(Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.application()), (BillingReceiptRepository) applicationComponent.bindBillingReceiptRepositoryProvider.get());
    }

    /**
     * The purchase request reads the shared BillingRepository.
     */
    private RequestPurchaseContent requestPurchaseContent() {
      return new RequestPurchaseContent((BillingRepository) applicationComponent.bindBillingDataRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    /**
     * The presenter takes only RequestPurchaseContent.
     */
    private PurchaseNotebookPresenter purchaseNotebookPresenter() {
      return new PurchaseNotebookPresenter(requestPurchaseContent());
    }

    @Override
    public void inject(BillingSelectionActivity activity) {
      injectBillingSelectionActivity(activity);
    }

    @Override
    public void inject(PurchaseNotebookDialogFragment fragment) {
      injectPurchaseNotebookDialogFragment(fragment);
    }

    /**
     * The menu module router is read from the core's mailAddressFormRouter.
     */
    private BillingSelectionActivity injectBillingSelectionActivity(BillingSelectionActivity instance) {
      BillingSelectionActivity_MembersInjector.injectMenuModuleRouter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.mailAddressFormRouter()));
      BillingSelectionActivity_MembersInjector.injectViewModelFactory(instance, billingProcessorViewModelFactory());
      return instance;
    }

    /**
     * Sets the factory, the presenter and then the notebook and menu routers.
     */
    private PurchaseNotebookDialogFragment injectPurchaseNotebookDialogFragment(
        PurchaseNotebookDialogFragment instance) {
      PurchaseNotebookDialogFragment_MembersInjector.injectViewModelFactory(instance, billingProcessorViewModelFactory());
      PurchaseNotebookDialogFragment_MembersInjector.injectPresenter(instance, purchaseNotebookPresenter());
      PurchaseNotebookDialogFragment_MembersInjector.injectNotebookRouter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.notebookRouter()));
      PurchaseNotebookDialogFragment_MembersInjector.injectMenuModuleRouter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.mailAddressFormRouter()));
      return instance;
    }
  }

  // Main-screen component. It injects the attachments pager, recommend users, promotion dialog,
  // interest contents, launch overlay and tutoring schools screens. It is also the parent of
  // StartupAdComponentImpl.
  private static final class MainComponentImpl implements MainComponent {
    private final MainComponentImpl mainComponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private MainComponentImpl(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Fresh tracker over FirebaseAnalytics.
     */
    private AttachmentsPagerEventTracker attachmentsPagerEventTracker() {
      return new AttachmentsPagerEventTracker(Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.firebaseAnalytics()));
    }

    /**
     * The presenter takes only the tracker.
     */
    private AttachmentsPagerPresenter attachmentsPagerPresenter() {
      return new AttachmentsPagerPresenter(attachmentsPagerEventTracker());
    }

    /**
     * Recommend and follow users both read the shared MainRepository.
     */
    private GetRecommendUsers getRecommendUsers() {
      return new GetRecommendUsers((MainRepository) applicationComponent.bindMainRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    private FollowUsers followUsers() {
      return new FollowUsers((MainRepository) applicationComponent.bindMainRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    /**
     * Factory arguments: GetRecommendUsers and FollowUsers.
     */
    private RecommendUsersViewModel.Factory recommendUsersViewModelFactory() {
      return new RecommendUsersViewModel.Factory(getRecommendUsers(), followUsers());
    }

    /**
     * Notebook creation over the shared notebook repository.
     */
    private CreateNotebook createNotebook() {
      return new CreateNotebook((NotebookRepository) applicationComponent.bindNotebookRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    /**
     * The promotion dialog factory takes only CreateNotebook.
     */
    private MakeNotebookPromotionDialog.MakeNotebookPromotionViewModel.Factory makeNotebookPromotionViewModelFactory() {
      return new MakeNotebookPromotionDialog.MakeNotebookPromotionViewModel.Factory(createNotebook());
    }

    /**
     * Interest contents read and update go through the shared MainRepository.
     */
    private GetInterestContents getInterestContents() {
      return new GetInterestContents((MainRepository) applicationComponent.bindMainRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    private UpdateInterestContents updateInterestContents() {
      return new UpdateInterestContents((MainRepository) applicationComponent.bindMainRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    /**
     * Factory arguments: get and then update interest contents.
     */
    private InterestContentsViewModel.Factory interestContentsViewModelFactory() {
      return new InterestContentsViewModel.Factory(getInterestContents(), updateInterestContents());
    }

    /**
     * Each launch-overlay use case reads the shared MainRepository.
     */
    private GetHintImageURLs getHintImageURLs() {
      return new GetHintImageURLs((MainRepository) applicationComponent.bindMainRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    private CanShowInterestContents canShowInterestContents() {
      return new CanShowInterestContents((MainRepository) applicationComponent.bindMainRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    private GetSelectedInterestContents getSelectedInterestContents() {
      return new GetSelectedInterestContents((MainRepository) applicationComponent.bindMainRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    private GetInAppMessage getInAppMessage() {
      return new GetInAppMessage((MainRepository) applicationComponent.bindMainRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    /**
     * Banners through the shared PromotionRepository.
     */
    private GetBanners getBanners() {
      return new GetBanners((PromotionRepository) applicationComponent.bindPromotionRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    /**
     * Factory arguments: application, hint URLs, can-show, selected interests, in-app message,
     * banners and the event publisher.
     */
    private LaunchOverlayManagerViewModel.Factory launchOverlayManagerViewModelFactory() {
      return new LaunchOverlayManagerViewModel.Factory(Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.application()), getHintImageURLs(), canShowInterestContents(), getSelectedInterestContents(), getInAppMessage(), getBanners(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.eventPublisher()));
    }

    /**
     * The startup ad factory keeps this component and null-checks the Banner and Screen.
     */
    @Override
    public StartupAdComponent.Factory newStartupAdComponent() {
      return new StartupAdComponentFactory(applicationComponent, mainComponentImpl);
    }

    @Override
    public void inject(AttachmentsPagerActivity activity) {
      injectAttachmentsPagerActivity(activity);
    }

    @Override
    public void inject(RecommendUserFragment fragment) {
      injectRecommendUserFragment(fragment);
    }

    @Override
    public void inject(MakeNotebookPromotionDialog dialogFragment) {
      injectMakeNotebookPromotionDialog(dialogFragment);
    }

    /**
     * Entry point taking a fragment named f; it delegates to the private injector.
     */
    @Override
    public void inject(InterestContentsFragment f) {
      injectInterestContentsFragment(f);
    }

    @Override
    public void inject(LaunchOverlayFragment f) {
      injectLaunchOverlayFragment(f);
    }

    @Override
    public void inject(TutoringSchoolsFragment f) {
      injectTutoringSchoolsFragment(f);
    }

    /**
     * Each injection builds a new presenter and tracker.
     */
    private AttachmentsPagerActivity injectAttachmentsPagerActivity(
        AttachmentsPagerActivity instance) {
      AttachmentsPagerActivity_MembersInjector.injectPresenter(instance, attachmentsPagerPresenter());
      return instance;
    }

    /**
     * Each injection builds a new recommend users factory.
     */
    private RecommendUserFragment injectRecommendUserFragment(RecommendUserFragment instance) {
      RecommendUserFragment_MembersInjector.injectViewModelFactory(instance, recommendUsersViewModelFactory());
      return instance;
    }

    /**
     * Sets a new factory, then the notebook router.
     */
    private MakeNotebookPromotionDialog injectMakeNotebookPromotionDialog(
        MakeNotebookPromotionDialog instance) {
      MakeNotebookPromotionDialog_MembersInjector.injectViewModelFactory(instance, makeNotebookPromotionViewModelFactory());
      MakeNotebookPromotionDialog_MembersInjector.injectNotebookRouter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.notebookRouter()));
      return instance;
    }

    /**
     * Each injection builds a new interest factory.
     */
    private InterestContentsFragment injectInterestContentsFragment(
        InterestContentsFragment instance) {
      InterestContentsFragment_MembersInjector.injectViewModelFactory(instance, interestContentsViewModelFactory());
      return instance;
    }

    /**
     * Sets the legacy and main routers, then a new launch overlay factory.
     */
    private LaunchOverlayFragment injectLaunchOverlayFragment(LaunchOverlayFragment instance) {
      LaunchOverlayFragment_MembersInjector.injectLegacyRouter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.legacyRouter()));
      LaunchOverlayFragment_MembersInjector.injectMainRouter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.mainRouter()));
      LaunchOverlayFragment_MembersInjector.injectViewModelFactory(instance, launchOverlayManagerViewModelFactory());
      return instance;
    }

    /**
     * Only the account data store is set.
     */
    private TutoringSchoolsFragment injectTutoringSchoolsFragment(TutoringSchoolsFragment instance) {
      TutoringSchoolsFragment_MembersInjector.injectAccountDataStore(instance, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.accountDataStore()));
      return instance;
    }
  }

  // Child of MainComponentImpl keyed by a Banner and a Screen. FullScreenAdFragment gets a
  // publisher, routers and a view-model factory built from those two values.
  private static final class StartupAdComponentImpl implements StartupAdComponent {
    private final StartupAdComponentImpl startupAdComponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private final MainComponentImpl mainComponentImpl;

    /**
     * Banner from create, null-checked there.
     */
    private final Banner banner;

    /**
     * Screen from create, null-checked there.
     */
    private final Screen screen;

    /**
     * Used by StartupAdComponentFactory.create.
     */
    private StartupAdComponentImpl(DaggerApplicationComponent applicationComponent,
        MainComponentImpl mainComponentImpl, Banner banner, Screen screen) {
      this.applicationComponent = applicationComponent;
      this.mainComponentImpl = mainComponentImpl;
      this.banner = banner;
      this.screen = screen;
    }

    /**
     * Leaves the parent, banner and screen null. A component built this way passes null banner and
     * screen into startupAdViewModelFactory.
     */
    private StartupAdComponentImpl(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
      this.mainComponentImpl = null;
      this.banner = null;
      this.screen = null;
    }

    /**
     * Factory arguments: banner, screen and Kinesis.
     */
    private StartupAdViewModel.Factory startupAdViewModelFactory() {
      return new StartupAdViewModel.Factory(banner, screen, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.kinesisFirehoseClient()));
    }

    @Override
    public void inject(FullScreenAdFragment fullScreenAdFragment) {
      injectFullScreenAdFragment(fullScreenAdFragment);
    }

    /**
     * Sets the publisher, the legacy and banner routers, and then a new factory.
     */
    private FullScreenAdFragment injectFullScreenAdFragment(FullScreenAdFragment instance) {
      FullScreenAdFragment_MembersInjector.injectPublisher(instance, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.eventPublisher()));
      FullScreenAdFragment_MembersInjector.injectLegacyRouter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.legacyRouter()));
      FullScreenAdFragment_MembersInjector.injectBannerRouter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.bannerRouter()));
      FullScreenAdFragment_MembersInjector.injectViewModelFactory(instance, startupAdViewModelFactory());
      return instance;
    }
  }

  // Initial setup component. It injects the attributes setup activity, the setup activity and the
  // first page fragment with presenters over the shared initialize, account and relationship
  // repositories.
  private static final class InitializeComponentImpl implements InitializeComponent {
    private final DaggerApplicationComponent applicationComponent;

    private final InitializeComponentImpl initializeComponentImpl = this;

    private InitializeComponentImpl(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Setup data comes from the shared InitializeRepository.
     */
    private GetSetup getSetup() {
      return new GetSetup((InitializeRepository) applicationComponent.bindInitializeRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    /**
     * Built through GetPrefectures_Factory.newInstance over the shared AccountRepository.
     */
    private GetPrefectures getPrefectures() {
      return GetPrefectures_Factory.newInstance((AccountRepository) applicationComponent.bindAccountRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    /**
     * Departments also come from the account repository.
     */
    private GetDepartments getDepartments() {
      return new GetDepartments((AccountRepository) applicationComponent.bindAccountRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    /**
     * The initial profile update goes through the account repository.
     */
    private UpdateInitialProfile updateInitialProfile() {
      return new UpdateInitialProfile((AccountRepository) applicationComponent.bindAccountRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    /**
     * Presenter arguments: context, setup, account store, prefectures, departments, initial
     * profile update and the core storeConfig.
     */
    private InitialAttributesSetupPresenter initialAttributesSetupPresenter() {
      return new InitialAttributesSetupPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.applicationContext()), getSetup(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.accountDataStore()), getPrefectures(), getDepartments(), updateInitialProfile(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.storeConfig()));
    }

    /**
     * The profile update takes both the account and relationship repositories.
     */
    private UpdateProfile updateProfile() {
      return new UpdateProfile((AccountRepository) applicationComponent.bindAccountRepositoryProvider.get(), (RelationshipRepository) applicationComponent.bindRelationshipRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    /**
     * Presenter arguments: context, setup and profile update.
     */
    private InitialSetupFirstPagePresenter initialSetupFirstPagePresenter() {
      return new InitialSetupFirstPagePresenter(Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.applicationContext()), getSetup(), updateProfile());
    }

    @Override
    public void inject(InitialAttributesSetupActivity initialAttributesSetupActivity) {
      injectInitialAttributesSetupActivity(initialAttributesSetupActivity);
    }

    @Override
    public void inject(InitialSetupActivity initialSetupActivity) {
      injectInitialSetupActivity(initialSetupActivity);
    }

    @Override
    public void inject(InitialSetupFirstPageFragment initialSetupFirstPageFragment) {
      injectInitialSetupFirstPageFragment(initialSetupFirstPageFragment);
    }

    /**
     * Sets the presenter and the legacy and search routers; storeConfig goes into the remoteConfig
     * field.
     */
    private InitialAttributesSetupActivity injectInitialAttributesSetupActivity(InitialAttributesSetupActivity instance) {
      InitialAttributesSetupActivity_MembersInjector.injectPresenter(instance, initialAttributesSetupPresenter());
      InitialAttributesSetupActivity_MembersInjector.injectLegacyRouter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.legacyRouter()));
      InitialAttributesSetupActivity_MembersInjector.injectSearchRouter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.searchRouter()));
      InitialAttributesSetupActivity_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.storeConfig()));
      return instance;
    }

    /**
     * The presenter is built with no arguments; only it and the legacy router are set.
     */
    private InitialSetupActivity injectInitialSetupActivity(InitialSetupActivity instance) {
      InitialSetupActivity_MembersInjector.injectPresenter(instance, new InitialSetupPresenter());
      InitialSetupActivity_MembersInjector.injectLegacyRouter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.legacyRouter()));
      return instance;
    }

    /**
     * Sets the presenter, then the menu router from mailAddressFormRouter.
     */
    private InitialSetupFirstPageFragment injectInitialSetupFirstPageFragment(InitialSetupFirstPageFragment instance) {
      InitialSetupFirstPageFragment_MembersInjector.injectPresenter(instance, initialSetupFirstPagePresenter());
      InitialSetupFirstPageFragment_MembersInjector.injectMenuModuleRouter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.mailAddressFormRouter()));
      return instance;
    }
  }

  // Activity-level component. It injects top, main, list, ranking, keyword, popup, walkthrough and
  // other activities. It is the parent of FragmentComponentImpl, which reuses its clearRepository,
  // exploreSettings, insertOrUpdateSearchSuggestion and getGrades builders.
  private static final class ActivityComponentImpl implements ActivityComponent {
    private final DaggerApplicationComponent applicationComponent;

    private final ActivityComponentImpl activityComponentImpl = this;

    /**
     * Memoized per activity component, so each activity component gives all its walkthrough
     * injections one observer.
     */
    private Provider<WalkthoroughVisibilityObserver> provideWalkthoroughVisiblityObserverProvider;

    /**
     * Memoized per activity component. ExploreSubjectFragmentComponentImpl reads it, so
     * explore-subject fragments under one activity component share a tracker.
     */
    private Provider<ExploreSubjectEventTracker> provideExploreSubjectEventTrackerProvider;

    /**
     * Stores the root, then runs initialize so that both provider fields are set before any inject
     * call.
     */
    private ActivityComponentImpl(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;

      initialize();
    }

    /**
     * New local source over the application context on each call.
     */
    private LocalDataSource localDataSource() {
      return new LocalDataSource(Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.applicationContext()));
    }

    /**
     * The web and cache sources are the memoized root instances; only the local source is new.
     * Fragment-level callers get a fresh ClearRepository each time over the same web and cache.
     */
    private ClearRepository clearRepository() {
      return new ClearRepository((WebDataSource) applicationComponent.provideWebDataSourceProvider.get(), (CacheDataSource) applicationComponent.provideCacheDataSourceProvider.get(), localDataSource());
    }

    /**
     * Badges come from the shared MyPageRepository.
     */
    private GetBadges getBadges() {
      return new GetBadges((MyPageRepository) applicationComponent.bindMyPageRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    /**
     * Same construction as FcmComponentImpl.registerDevice.
     */
    private RegisterDevice registerDevice() {
      return RegisterDevice_Factory.newInstance((AccountRepository) applicationComponent.bindAccountRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    /**
     * Search suggestion upsert over the shared MainRepository; the fragment component's settings
     * presenter also uses it.
     */
    private InsertOrUpdateSearchSuggestion insertOrUpdateSearchSuggestion() {
      return new InsertOrUpdateSearchSuggestion((MainRepository) applicationComponent.bindMainRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    /**
     * The local basic store takes the context and SharedPreferences.
     */
    private LocalBasicDataStore localBasicDataStore() {
      return new LocalBasicDataStore(Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.applicationContext()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.sharedPreferences()));
    }

    /**
     * Pairs a new local basic store with the root's directly built remote my-page store.
     */
    private BasicDataRepository basicDataRepository() {
      return new BasicDataRepository(localBasicDataStore(), applicationComponent.remoteMyPageDataStore());
    }

    /**
     * Read and save of the pending update version code each get their own BasicDataRepository.
     */
    private GetVersionCodeForPendedAppUpdate getVersionCodeForPendedAppUpdate() {
      return new GetVersionCodeForPendedAppUpdate(basicDataRepository(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    private SaveVersionCodeForPendedAppUpdate saveVersionCodeForPendedAppUpdate() {
      return new SaveVersionCodeForPendedAppUpdate(basicDataRepository(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    /**
     * A new ExploreSettings over the application context on each call. The fragment and
     * explore-subject components call this many times per injection.
     */
    private ExploreSettings exploreSettings() {
      return new ExploreSettings(Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.applicationContext()));
    }

    /**
     * Twelve arguments, from the application through the account store, including a new clear
     * repository, the top tracker from the root and a new ExploreSettings.
     */
    private TopViewModel.Factory topViewModelFactory() {
      return new TopViewModel.Factory(Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.application()), clearRepository(), getBadges(), registerDevice(), insertOrUpdateSearchSuggestion(), applicationComponent.topEventTracker(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.eventPublisher()), getVersionCodeForPendedAppUpdate(), saveVersionCodeForPendedAppUpdate(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.storeConfig()), exploreSettings(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.accountDataStore()));
    }

    private GetBanners getBanners() {
      return new GetBanners((PromotionRepository) applicationComponent.bindPromotionRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    /**
     * The full-screen ad factory takes only GetBanners; ExploreSubjectFragmentComponentImpl also
     * calls it.
     */
    private ExploreSubjectFullScreenAdViewModel.Factory exploreSubjectFullScreenAdViewModelFactory(
        ) {
      return new ExploreSubjectFullScreenAdViewModel.Factory(getBanners());
    }

    /**
     * Sign-up and sign-in are built through their _Factory.newInstance methods over the shared
     * AccountRepository.
     */
    private RequestSignUp requestSignUp() {
      return RequestSignUp_Factory.newInstance((AccountRepository) applicationComponent.bindAccountRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    private RequestSignIn requestSignIn() {
      return RequestSignIn_Factory.newInstance((AccountRepository) applicationComponent.bindAccountRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    /**
     * Presenter arguments: context, sign-up, sign-in, the memoized ClearRemoteConfig and
     * FirebaseAnalytics.
     */
    private MainPresenter mainPresenter() {
      return new MainPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.applicationContext()), requestSignUp(), requestSignIn(), (ClearRemoteConfig) applicationComponent.provideClearRemoteConfigProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.firebaseAnalytics()));
    }

    /**
     * Same construction as BannersComponentImpl.promotionPageViewerEventTracker.
     */
    private PromotionPageViewerEventTracker promotionPageViewerEventTracker() {
      return new PromotionPageViewerEventTracker(Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.firebaseAnalytics()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.kinesisFirehoseClient()));
    }

    private PromotionPageViewerViewModel.Factory promotionPageViewerViewModelFactory() {
      return new PromotionPageViewerViewModel.Factory(promotionPageViewerEventTracker());
    }

    /**
     * The walkthrough is read through the shared ADRepository.
     */
    private GetWalkthrough getWalkthrough() {
      return new GetWalkthrough((ADRepository) applicationComponent.bindADRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    /**
     * The walkthrough presenter reuses the promotion page tracker type along with GetWalkthrough.
     */
    private WalkthroughPresenter walkthroughPresenter() {
      return new WalkthroughPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.applicationContext()), promotionPageViewerEventTracker(), getWalkthrough());
    }

    /**
     * Grades through the shared QARepository; the fragment component's settings presenter also
     * uses it.
     */
    private GetGrades getGrades() {
      return new GetGrades((QARepository) applicationComponent.bindQARepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    /**
     * Ranking takes the shared ranking repository and a new ExploreSettings.
     */
    private GetUserRanking getUserRanking() {
      return new GetUserRanking((UserRankingRepository) applicationComponent.bindUserRankingRepositoryProvider.get(), exploreSettings(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    /**
     * Presenter arguments: grades, ranking and the root's ranking tracker.
     */
    private UserRankingPresenter userRankingPresenter() {
      return new UserRankingPresenter(getGrades(), getUserRanking(), applicationComponent.userRankingEventTracker());
    }

    private KeywordEventTracker keywordEventTracker() {
      return new KeywordEventTracker(Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.firebaseAnalytics()));
    }

    private KeywordPresenter keywordPresenter() {
      return new KeywordPresenter(keywordEventTracker());
    }

    private LinkStickerPopupEventTracker linkStickerPopupEventTracker() {
      return new LinkStickerPopupEventTracker(Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.firebaseAnalytics()));
    }

    private LinkStickerPopupPresenter linkStickerPopupPresenter() {
      return new LinkStickerPopupPresenter(linkStickerPopupEventTracker());
    }

    private StickyPopupPresenter stickyPopupPresenter() {
      return new StickyPopupPresenter(applicationComponent.stickyPopupEventTracker());
    }

    /**
     * Creates both memoized providers. The explore tracker provider captures the root's
     * FirebaseAnalytics and Kinesis adapters, which the root's initialize has already assigned.
     */
    private void initialize() {
      this.provideWalkthoroughVisiblityObserverProvider = DoubleCheck.provider(ActivityModule_Companion_ProvideWalkthoroughVisiblityObserverFactory.create());
      this.provideExploreSubjectEventTrackerProvider = DoubleCheck.provider(ActivityModule_Companion_ProvideExploreSubjectEventTrackerFactory.create(applicationComponent.firebaseAnalyticsProvider, applicationComponent.kinesisFirehoseClientProvider));
    }

    /**
     * Each built fragment component keeps this activity component, so fragments share its memoized
     * providers.
     */
    @Override
    public FragmentComponent.Builder newFragmentComponent() {
      return new FragmentComponentBuilder(applicationComponent, activityComponentImpl);
    }

    @Override
    public void inject(TopActivity topActivity) {
      injectTopActivity(topActivity);
    }

    @Override
    public void inject(NotebookListActivity notebookListActivity) {
      injectNotebookListActivity(notebookListActivity);
    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    /**
     * Sets two factories and then six routers, the first taken from studyTalkRouter.
     */
    private TopActivity injectTopActivity(TopActivity instance) {
      TopActivity_MembersInjector.injectViewModelFactory(instance, topViewModelFactory());
      TopActivity_MembersInjector.injectFullScreenAdViewModelFactory(instance, exploreSubjectFullScreenAdViewModelFactory());
      TopActivity_MembersInjector.injectRouter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.studyTalkRouter()));
      TopActivity_MembersInjector.injectTimelineRouter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.timelineRouter()));
      TopActivity_MembersInjector.injectQaRouter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.qaRouter()));
      TopActivity_MembersInjector.injectProfileRouter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.profileRouter()));
      TopActivity_MembersInjector.injectNotebookRouter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.notebookRouter()));
      TopActivity_MembersInjector.injectMainRouter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.mainRouter()));
      return instance;
    }

    /**
     * Sets a new ClearRepository, the notebook router and a new ExploreSettings.
     */
    private NotebookListActivity injectNotebookListActivity(NotebookListActivity instance) {
      NotebookListActivity_MembersInjector.injectMClearRepository(instance, clearRepository());
      NotebookListActivity_MembersInjector.injectNotebookRouter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.notebookRouter()));
      NotebookListActivity_MembersInjector.injectMExploreSettings(instance, exploreSettings());
      return instance;
    }

    /**
     * Sets the presenter and the initialize router.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectPresenter(instance, mainPresenter());
      MainActivity_MembersInjector.injectInitializeRouter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.initializeRouter()));
      return instance;
    }

    /**
     * Same wiring as BannersComponentImpl.injectPromotionPageViewerActivity, reached here through
     * the activity component.
     */
    private PromotionPageViewerActivity injectPromotionPageViewerActivity(
        PromotionPageViewerActivity instance) {
      PromotionPageViewerActivity_MembersInjector.injectFactory(instance, promotionPageViewerViewModelFactory());
      PromotionPageViewerActivity_MembersInjector.injectBannerRouter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.bannerRouter()));
      PromotionPageViewerActivity_MembersInjector.injectLegacyRouter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.legacyRouter()));
      return instance;
    }

    /**
     * The observer comes from the memoized provider; the presenter is new on each call.
     */
    private WalkThroughActivity injectWalkThroughActivity(WalkThroughActivity instance) {
      WalkThroughActivity_MembersInjector.injectObserver(instance, provideWalkthoroughVisiblityObserverProvider.get());
      WalkThroughActivity_MembersInjector.injectPresenter(instance, walkthroughPresenter());
      return instance;
    }

    /**
     * Each injection builds a new ranking presenter.
     */
    private UserRankingActivity injectUserRankingActivity(UserRankingActivity instance) {
      UserRankingActivity_MembersInjector.injectPresenter(instance, userRankingPresenter());
      return instance;
    }

    /**
     * Each injection builds a new keyword presenter and tracker.
     */
    private KeywordActivity injectKeywordActivity(KeywordActivity instance) {
      KeywordActivity_MembersInjector.injectPresenter(instance, keywordPresenter());
      return instance;
    }

    /**
     * Each injection builds a new link sticker presenter and tracker.
     */
    private LinkStickerPopupActivity injectLinkStickerPopupActivity(LinkStickerPopupActivity instance) {
      LinkStickerPopupActivity_MembersInjector.injectPresenter(instance, linkStickerPopupPresenter());
      return instance;
    }

    /**
     * The sticky popup presenter uses the root's sticky tracker builder.
     */
    private StickyPopupActivity injectStickyPopupActivity(StickyPopupActivity instance) {
      StickyPopupActivity_MembersInjector.injectPresenter(instance, stickyPopupPresenter());
      return instance;
    }

    /**
     * The support mail form router is read from mailAddressFormRouter.
     */
    private WhatsNewActivity injectWhatsNewActivity(WhatsNewActivity instance) {
      WhatsNewActivity_MembersInjector.injectSupportMailFormRouter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.mailAddressFormRouter()));
      return instance;
    }

    /**
     * Only the notebook router is set.
     */
    private NotebookShareGroupActivity injectNotebookShareGroupActivity(
        NotebookShareGroupActivity instance) {
      NotebookShareGroupActivity_MembersInjector.injectNotebookRouter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.notebookRouter()));
      return instance;
    }

    @Override
    public void inject(PromotionPageViewerActivity target) {
      injectPromotionPageViewerActivity(target);
    }

    @Override
    public void inject(WalkThroughActivity target) {
      injectWalkThroughActivity(target);
    }

    @Override
    public void inject(UserRankingActivity target) {
      injectUserRankingActivity(target);
    }

    @Override
    public void inject(KeywordActivity target) {
      injectKeywordActivity(target);
    }

    @Override
    public void inject(LinkStickerPopupActivity target) {
      injectLinkStickerPopupActivity(target);
    }

    @Override
    public void inject(StickyPopupActivity target) {
      injectStickyPopupActivity(target);
    }

    /**
     * Sets nothing on the image correction activity.
     */
    @Override
    public void inject(ImageCorrectionActivity target) {
    }

    @Override
    public void inject(WhatsNewActivity target) {
      injectWhatsNewActivity(target);
    }

    /**
     * Sets nothing on the search activity.
     */
    @Override
    public void inject(SearchActivity target) {
    }

    @Override
    public void inject(NotebookShareGroupActivity target) {
      injectNotebookShareGroupActivity(target);
    }
  }

  // Fragment-level component under ActivityComponentImpl. It injects explore, search, ranking and
  // share-group fragments, and is the parent of ExploreSubjectFragmentComponentImpl, which reuses
  // its exploreNotebooksControllerDelegateImpl.
  private static final class FragmentComponentImpl implements FragmentComponent {
    private final FragmentComponentImpl fragmentComponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private final ActivityComponentImpl activityComponentImpl;

    private FragmentComponentImpl(DaggerApplicationComponent applicationComponent,
        ActivityComponentImpl activityComponentImpl) {
      this.applicationComponent = applicationComponent;
      this.activityComponentImpl = activityComponentImpl;
    }

    /**
     * Takes a clear repository first and settings second; getTopNotebooks takes them the other way
     * round.
     */
    private GetBestUserRanking getBestUserRanking() {
      return new GetBestUserRanking(activityComponentImpl.clearRepository(), activityComponentImpl.exploreSettings(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    /**
     * Settings first, then the clear repository, then the executor pair.
     */
    private GetTopNotebooks getTopNotebooks() {
      return new GetTopNotebooks(activityComponentImpl.exploreSettings(), activityComponentImpl.clearRepository(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    /**
     * Like updates over the shared notebook repository.
     */
    private UpdateNotebookLike updateNotebookLike() {
      return new UpdateNotebookLike((NotebookRepository) applicationComponent.bindNotebookRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    /**
     * The delegate pairs a like updater with the root's explore notebooks tracker; both the top
     * view model and the explore subject view model receive one.
     */
    private ExploreNotebooksControllerDelegateImpl exploreNotebooksControllerDelegateImpl() {
      return new ExploreNotebooksControllerDelegateImpl(updateNotebookLike(), applicationComponent.exploreNotebooksEventTracker());
    }

    /**
     * Factory arguments: application, SharedPreferences, best ranking, top notebooks, settings,
     * account store, top tracker and the delegate.
     */
    private ExploreTopViewModel.Factory exploreTopViewModelFactory() {
      return new ExploreTopViewModel.Factory(Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.application()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.sharedPreferences()), getBestUserRanking(), getTopNotebooks(), activityComponentImpl.exploreSettings(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.accountDataStore()), applicationComponent.exploreTopEventTracker(), exploreNotebooksControllerDelegateImpl());
    }

    /**
     * The presenter takes the shared NotebookRepository directly, not a use case.
     */
    private ExploreSchoolYearsDialogFragmentPresenter exploreSchoolYearsDialogFragmentPresenter() {
      return new ExploreSchoolYearsDialogFragmentPresenter((NotebookRepository) applicationComponent.bindNotebookRepositoryProvider.get(), activityComponentImpl.exploreSettings());
    }

    /**
     * The tab-order presenter takes only a clear repository.
     */
    private ExploreTabOrderSettingsDialogFragmentPresenter exploreTabOrderSettingsDialogFragmentPresenter(
        ) {
      return new ExploreTabOrderSettingsDialogFragmentPresenter(activityComponentImpl.clearRepository());
    }

    /**
     * The explore main store takes the context, a clear repository and settings.
     */
    private ExploreMainDataStore exploreMainDataStore() {
      return new ExploreMainDataStore(Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.applicationContext()), activityComponentImpl.clearRepository(), activityComponentImpl.exploreSettings());
    }

    private CreateNotebook createNotebook() {
      return new CreateNotebook((NotebookRepository) applicationComponent.bindNotebookRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    /**
     * Factory arguments: data store, CreateNotebook, publisher, main tracker and account store.
     */
    private ExploreMainViewModel.Factory exploreMainViewModelFactory() {
      return new ExploreMainViewModel.Factory(exploreMainDataStore(), createNotebook(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.eventPublisher()), applicationComponent.exploreMainEventTracker(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.accountDataStore()));
    }

    /**
     * Wraps a new ExploreSettings.
     */
    private ExploreSettingsDataStore exploreSettingsDataStore() {
      return new ExploreSettingsDataStore(activityComponentImpl.exploreSettings());
    }

    /**
     * Presenter arguments: the parent's suggestion upsert and grades, settings and the settings
     * data store.
     */
    private ExploreSettingsPresenter exploreSettingsPresenter() {
      return new ExploreSettingsPresenter(activityComponentImpl.insertOrUpdateSearchSuggestion(), activityComponentImpl.getGrades(), activityComponentImpl.exploreSettings(), exploreSettingsDataStore());
    }

    private GetRecommendNotebooks getRecommendNotebooks() {
      return new GetRecommendNotebooks((NotebookRepository) applicationComponent.bindNotebookRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    private GetPublicContents getPublicContents() {
      return new GetPublicContents((ProfileRepository) applicationComponent.bindProfileRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    /**
     * Presenter arguments: recommend, public contents, like, the root's recommend tracker and the
     * publisher.
     */
    private NotebookRecommendLayoutFragmentPresenter notebookRecommendLayoutFragmentPresenter() {
      return new NotebookRecommendLayoutFragmentPresenter(getRecommendNotebooks(), getPublicContents(), updateNotebookLike(), applicationComponent.notebookRecommendLayoutEventTracker(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.eventPublisher()));
    }

    /**
     * The search takes settings, a clear repository and the shared SearchRepository.
     */
    private SearchNotebooks searchNotebooks() {
      return new SearchNotebooks(activityComponentImpl.exploreSettings(), activityComponentImpl.clearRepository(), (SearchRepository) applicationComponent.bindSearchRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    /**
     * Takes Kinesis first and Firebase second, the reverse of the other two-argument trackers
     * here.
     */
    private NotebookSearchResultEventTracker notebookSearchResultEventTracker() {
      return new NotebookSearchResultEventTracker(Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.kinesisFirehoseClient()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.firebaseAnalytics()));
    }

    /**
     * Presenter arguments: search, tracker and account store.
     */
    private NotebookSearchResultPresenter notebookSearchResultPresenter() {
      return new NotebookSearchResultPresenter(searchNotebooks(), notebookSearchResultEventTracker(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.accountDataStore()));
    }

    private NotebookSearchHistoryEventTracker notebookSearchHistoryEventTracker() {
      return new NotebookSearchHistoryEventTracker(Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.firebaseAnalytics()));
    }

    /**
     * Histories take a clear repository and the shared SearchRepository.
     */
    private GetSearchHistories getSearchHistories() {
      return new GetSearchHistories(activityComponentImpl.clearRepository(), (SearchRepository) applicationComponent.bindSearchRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    /**
     * Presenter arguments: context, tracker, histories and account store.
     */
    private NotebookSearchHistoryPresenter notebookSearchHistoryPresenter() {
      return new NotebookSearchHistoryPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.applicationContext()), notebookSearchHistoryEventTracker(), getSearchHistories(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.accountDataStore()));
    }

    /**
     * Suggestions take a clear repository, the shared AccountRepository and settings.
     */
    private GetSearchSuggestions getSearchSuggestions() {
      return new GetSearchSuggestions(activityComponentImpl.clearRepository(), (AccountRepository) applicationComponent.bindAccountRepositoryProvider.get(), activityComponentImpl.exploreSettings(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    /**
     * The selected school is recorded through the shared TrackingRepository.
     */
    private PostSelectedSuggestSchool postSelectedSuggestSchool() {
      return new PostSelectedSuggestSchool((TrackingRepository) applicationComponent.bindTrackingRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    /**
     * Presenter arguments: context, suggestions, school post, settings and account store.
     */
    private NotebookSearchSuggestListPresenter notebookSearchSuggestListPresenter() {
      return new NotebookSearchSuggestListPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.applicationContext()), getSearchSuggestions(), postSelectedSuggestSchool(), activityComponentImpl.exploreSettings(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.accountDataStore()));
    }

    private SearchResultTabPresenter searchResultTabPresenter() {
      return new SearchResultTabPresenter(applicationComponent.searchResultTabEventTracker());
    }

    private NotebookSearchResultTabViewModel.Factory notebookSearchResultTabViewModelFactory() {
      return new NotebookSearchResultTabViewModel.Factory(applicationComponent.notebookSearchResultTabEventTracker());
    }

    /**
     * The explore subject factory keeps the root, the activity component and this fragment
     * component.
     */
    @Override
    public ExploreSubjectFragmentComponent.Factory newExploreSubjectFragmentComponent() {
      return new ExploreSubjectFragmentComponentFactory(applicationComponent, activityComponentImpl, fragmentComponentImpl);
    }

    @Override
    public void inject(ExploreTopFragment target) {
      injectExploreTopFragment(target);
    }

    @Override
    public void inject(ExploreSchoolYearsDialogFragment target) {
      injectExploreSchoolYearsDialogFragment(target);
    }

    @Override
    public void inject(ExploreTabOrderSettingsDialogFragment target) {
      injectExploreTabOrderSettingsDialogFragment(target);
    }

    @Override
    public void inject(ExploreMainFragment target) {
      injectExploreMainFragment(target);
    }

    @Override
    public void inject(ExploreSettingsDialogFragment target) {
      injectExploreSettingsDialogFragment(target);
    }

    @Override
    public void inject(NotebookRecommendLayoutFragment fragment) {
      injectNotebookRecommendLayoutFragment(fragment);
    }

    @Override
    public void inject(NotebookShareGroupFragment fragment) {
      injectNotebookShareGroupFragment(fragment);
    }

    @Override
    public void inject(NotebookSearchResultFragment fragment) {
      injectNotebookSearchResultFragment(fragment);
    }

    @Override
    public void inject(NotebookSearchHistoryListFragment fragment) {
      injectNotebookSearchHistoryListFragment(fragment);
    }

    @Override
    public void inject(NotebookSearchSuggestListFragment fragment) {
      injectNotebookSearchSuggestListFragment(fragment);
    }

    @Override
    public void inject(UserRankingCategoryFragment fragment) {
      injectUserRankingCategoryFragment(fragment);
    }

    @Override
    public void inject(SearchResultTabFragment fragment) {
      injectSearchResultTabFragment(fragment);
    }

    @Override
    public void inject(NotebookSearchResultTabFragment fragment) {
      injectNotebookSearchResultTabFragment(fragment);
    }

    @Override
    public void inject(ProfileRegistrationPromptingDialog dialog) {
      injectProfileRegistrationPromptingDialog(dialog);
    }

    @Override
    public void inject(LeaveGroupWorkerFragment fragment) {
      injectLeaveGroupWorkerFragment(fragment);
    }

    // Nothing to inject for this fragment.
    @Override
    public void inject(ExploreNotebooksFragment fragment) {
    }

    /**
     * Sets the notebook and profile routers, SharedPreferences, the account store and a new top
     * factory.
     */
    private ExploreTopFragment injectExploreTopFragment(ExploreTopFragment fragment) {
      ExploreTopFragment_MembersInjector.injectNotebookRouter(fragment, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.notebookRouter()));
      ExploreTopFragment_MembersInjector.injectProfileRouter(fragment, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.profileRouter()));
      ExploreTopFragment_MembersInjector.injectSharedPreference(fragment, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.sharedPreferences()));
      ExploreTopFragment_MembersInjector.injectAccountDataStore(fragment, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.accountDataStore()));
      ExploreTopFragment_MembersInjector.injectViewModelFactory(fragment, exploreTopViewModelFactory());
      return fragment;
    }

    /**
     * Each injection builds a new school-years presenter.
     */
    private ExploreSchoolYearsDialogFragment injectExploreSchoolYearsDialogFragment(
        ExploreSchoolYearsDialogFragment fragment) {
      ExploreSchoolYearsDialogFragment_MembersInjector.injectPresenter(fragment, exploreSchoolYearsDialogFragmentPresenter());
      return fragment;
    }

    /**
     * Each injection builds a new tab-order presenter.
     */
    private ExploreTabOrderSettingsDialogFragment injectExploreTabOrderSettingsDialogFragment(
        ExploreTabOrderSettingsDialogFragment fragment) {
      ExploreTabOrderSettingsDialogFragment_MembersInjector.injectPresenter(fragment, exploreTabOrderSettingsDialogFragmentPresenter());
      return fragment;
    }

    /**
     * Sets a new ExploreSettings and a new factory, then the notebook, main and menu routers, then
     * the account store.
     */
    private ExploreMainFragment injectExploreMainFragment(ExploreMainFragment fragment) {
      ExploreMainFragment_MembersInjector.injectSettings(fragment, activityComponentImpl.exploreSettings());
      ExploreMainFragment_MembersInjector.injectFactory(fragment, exploreMainViewModelFactory());
      ExploreMainFragment_MembersInjector.injectNotebookRouter(fragment, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.notebookRouter()));
      ExploreMainFragment_MembersInjector.injectMainRouter(fragment, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.mainRouter()));
      ExploreMainFragment_MembersInjector.injectMenuRouter(fragment, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.mailAddressFormRouter()));
      ExploreMainFragment_MembersInjector.injectAccountDataStore(fragment, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.accountDataStore()));
      return fragment;
    }

    /**
     * The presenter and the fragment each get their own ExploreSettings object.
     */
    private ExploreSettingsDialogFragment injectExploreSettingsDialogFragment(
        ExploreSettingsDialogFragment fragment) {
      ExploreSettingsDialogFragment_MembersInjector.injectPresenter(fragment, exploreSettingsPresenter());
      ExploreSettingsDialogFragment_MembersInjector.injectSettings(fragment, activityComponentImpl.exploreSettings());
      return fragment;
    }

    /**
     * Sets a new presenter, a new ExploreSettings and the notebook router.
     */
    private NotebookRecommendLayoutFragment injectNotebookRecommendLayoutFragment(
        NotebookRecommendLayoutFragment fragment) {
      NotebookRecommendLayoutFragment_MembersInjector.injectPresenter(fragment, notebookRecommendLayoutFragmentPresenter());
      NotebookRecommendLayoutFragment_MembersInjector.injectExploreSettings(fragment, activityComponentImpl.exploreSettings());
      NotebookRecommendLayoutFragment_MembersInjector.injectNotebookRouter(fragment, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.notebookRouter()));
      return fragment;
    }

    /**
     * The presenter is built with no arguments.
     */
    private NotebookShareGroupFragment injectNotebookShareGroupFragment(
        NotebookShareGroupFragment fragment) {
      NotebookShareGroupFragment_MembersInjector.injectPresenter(fragment, new NotebookShareGroupPresenter());
      NotebookShareGroupFragment_MembersInjector.injectProfileRouter(fragment, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.profileRouter()));
      return fragment;
    }

    /**
     * Sets the presenter, then the search router and the notebook router.
     */
    private NotebookSearchResultFragment injectNotebookSearchResultFragment(
        NotebookSearchResultFragment fragment) {
      NotebookSearchResultFragment_MembersInjector.injectPresenter(fragment, notebookSearchResultPresenter());
      NotebookSearchResultFragment_MembersInjector.injectRouter(fragment, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.searchRouter()));
      NotebookSearchResultFragment_MembersInjector.injectNotebookRouter(fragment, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.notebookRouter()));
      return fragment;
    }

    /**
     * The account store goes through injectAccountDataString on the fragment's injector.
     */
    private NotebookSearchHistoryListFragment injectNotebookSearchHistoryListFragment(
        NotebookSearchHistoryListFragment fragment) {
      NotebookSearchHistoryListFragment_MembersInjector.injectPresenter(fragment, notebookSearchHistoryPresenter());
      NotebookSearchHistoryListFragment_MembersInjector.injectAccountDataString(fragment, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.accountDataStore()));
      return fragment;
    }

    /**
     * Each injection builds a new suggest presenter.
     */
    private NotebookSearchSuggestListFragment injectNotebookSearchSuggestListFragment(
        NotebookSearchSuggestListFragment fragment) {
      NotebookSearchSuggestListFragment_MembersInjector.injectPresenter(fragment, notebookSearchSuggestListPresenter());
      return fragment;
    }

    /**
     * Sets the root's category tracker and the profile router.
     */
    private UserRankingCategoryFragment injectUserRankingCategoryFragment(
        UserRankingCategoryFragment fragment) {
      UserRankingCategoryFragment_MembersInjector.injectEventTracker(fragment, applicationComponent.userRankingCategoryEventTracker());
      UserRankingCategoryFragment_MembersInjector.injectProfileRouter(fragment, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.profileRouter()));
      return fragment;
    }

    /**
     * The router set here is the core's studyTalkRouter.
     */
    private SearchResultTabFragment injectSearchResultTabFragment(SearchResultTabFragment fragment) {
      SearchResultTabFragment_MembersInjector.injectPresenter(fragment, searchResultTabPresenter());
      SearchResultTabFragment_MembersInjector.injectRouter(fragment, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.studyTalkRouter()));
      return fragment;
    }

    /**
     * Each injection builds a new tab factory.
     */
    private NotebookSearchResultTabFragment injectNotebookSearchResultTabFragment(
        NotebookSearchResultTabFragment fragment) {
      NotebookSearchResultTabFragment_MembersInjector.injectViewModelFactory(fragment, notebookSearchResultTabViewModelFactory());
      return fragment;
    }

    /**
     * The profile module scope field takes the core's profileRouter.
     */
    private ProfileRegistrationPromptingDialog injectProfileRegistrationPromptingDialog(
        ProfileRegistrationPromptingDialog dialog) {
      ProfileRegistrationPromptingDialog_MembersInjector.injectEventTracker(dialog, applicationComponent.profileRegistrationPromptingEventTracker());
      ProfileRegistrationPromptingDialog_MembersInjector.injectStoreConfig(dialog, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.storeConfig()));
      ProfileRegistrationPromptingDialog_MembersInjector.injectProfileModuleScope(dialog, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.profileRouter()));
      return dialog;
    }

    /**
     * The fragment gets core Retrofit directly.
     */
    private LeaveGroupWorkerFragment injectLeaveGroupWorkerFragment(LeaveGroupWorkerFragment fragment) {
      LeaveGroupWorkerFragment_MembersInjector.injectRetrofit(fragment, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.retrofit()));
      return fragment;
    }
  }

  // Grandchild of ActivityComponentImpl keyed by a content type, default params, a text book list
  // and a SubjectId, all non-null. ExploreSubjectFragment gets a view-model factory built from
  // them.
  private static final class ExploreSubjectFragmentComponentImpl implements ExploreSubjectFragmentComponent {
    private final ExploreSubjectFragmentComponentImpl exploreSubjectFragmentComponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private final ActivityComponentImpl activityComponentImpl;

    private final FragmentComponentImpl fragmentComponentImpl;

    /**
     * Content type from create; it is the third argument of the view-model factory.
     */
    private final TabData.ContentType arg0;

    /**
     * Default params from create. They go into GetExploreNotebooks and again as the last argument
     * of the view-model factory.
     */
    private final GetExploreNotebooks.DefaultParams arg1;

    /**
     * Text book list from create, handed on as is.
     */
    private final List<TextbookJson> arg2;

    /**
     * SubjectId from create.
     */
    private final SubjectId arg3;

    /**
     * Stores the root, both ancestors and the four arguments.
     */
    private ExploreSubjectFragmentComponentImpl(DaggerApplicationComponent applicationComponentParam,
        ActivityComponentImpl activityComponentImplParam,
        FragmentComponentImpl fragmentComponentImplParam,
        TabData.ContentType contentTypeParam, GetExploreNotebooks.DefaultParams paramsParam,
        List<TextbookJson> textbooksParam, SubjectId subjectIdParam) {
      this.applicationComponent = applicationComponentParam;
      this.activityComponentImpl = activityComponentImplParam;
      this.fragmentComponentImpl = fragmentComponentImplParam;
      this.arg0 = contentTypeParam;
      this.arg1 = paramsParam;
      this.arg2 = textbooksParam;
      this.arg3 = subjectIdParam;
    }

    /**
     * Arguments: the shared explore repository, a new ExploreSettings, arg1, the account store and
     * the executor pair.
     */
    private GetExploreNotebooks getExploreNotebooks() {
      return new GetExploreNotebooks((ExploreNotebookRepository) applicationComponent.bindExploreNotebookRepositoryProvider.get(), activityComponentImpl.exploreSettings(), arg1, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.accountDataStore()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    /**
     * The tracker comes from the activity's memoized provider; the controller delegate is built
     * new by the fragment component.
     */
    private ExploreSubjectViewModel.Factory exploreSubjectViewModelFactory() {
      return new ExploreSubjectViewModel.Factory(Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.application()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.sharedPreferences()), arg0, getExploreNotebooks(), (ExploreSubjectEventTracker) activityComponentImpl.provideExploreSubjectEventTrackerProvider.get(), arg2, arg3, fragmentComponentImpl.exploreNotebooksControllerDelegateImpl(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.accountDataStore()), arg1);
    }

    @Override
    public void inject(ExploreSubjectFragment fragment) {
      injectExploreSubjectFragment(fragment);
    }

    /**
     * Sets preferences, the notebook and main routers, the subject factory and the parent's
     * full-screen ad factory.
     */
    private ExploreSubjectFragment injectExploreSubjectFragment(ExploreSubjectFragment fragment) {
      ExploreSubjectFragment_MembersInjector.injectSharedPreferences(fragment, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.sharedPreferences()));
      ExploreSubjectFragment_MembersInjector.injectNotebookRouter(fragment, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.notebookRouter()));
      ExploreSubjectFragment_MembersInjector.injectMainRouter(fragment, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.mainRouter()));
      ExploreSubjectFragment_MembersInjector.injectViewModelFactory(fragment, exploreSubjectViewModelFactory());
      ExploreSubjectFragment_MembersInjector.injectFullScreenAdViewModelFactory(fragment, activityComponentImpl.exploreSubjectFullScreenAdViewModelFactory());
      return fragment;
    }
  }

  // Adapts coreComponent.kinesisFirehoseClient() to Provider. Each get() calls the core again and
  // null-checks the result.
  private static final class com_lorbelix_base_di_CoreComponent_kinesisFirehoseClient
      implements Provider<KinesisFirehoseClient> {
    private final CoreComponent coreComponent;

    com_lorbelix_base_di_CoreComponent_kinesisFirehoseClient(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public KinesisFirehoseClient get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.kinesisFirehoseClient());
    }
  }

  // Adapter over coreComponent.firebaseAnalytics(), with no caching.
  private static final class com_lorbelix_base_di_CoreComponent_firebaseAnalytics
      implements Provider<FirebaseAnalytics> {
    private final CoreComponent coreComponent;

    com_lorbelix_base_di_CoreComponent_firebaseAnalytics(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public FirebaseAnalytics get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.firebaseAnalytics());
    }
  }

  // Adapter over coreComponent.accountDataStore(), captured by the local search store factory.
  private static final class com_lorbelix_base_di_CoreComponent_accountDataStore
      implements Provider<AccountDataStore> {
    private final CoreComponent coreComponent;

    com_lorbelix_base_di_CoreComponent_accountDataStore(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AccountDataStore get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.accountDataStore());
    }
  }

  // Adapter over coreComponent.sharedPreferences().
  private static final class com_lorbelix_base_di_CoreComponent_sharedPreferences
      implements Provider<SharedPreferences> {
    private final CoreComponent coreComponent;

    com_lorbelix_base_di_CoreComponent_sharedPreferences(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public SharedPreferences get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.sharedPreferences());
    }
  }

  // Adapter over coreComponent.getSegment().
  private static final class com_lorbelix_base_di_CoreComponent_getSegment
      implements Provider<GetSegment> {
    private final CoreComponent coreComponent;

    com_lorbelix_base_di_CoreComponent_getSegment(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public GetSegment get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getSegment());
    }
  }

  // Adapter over coreComponent.applicationContext().
  private static final class com_lorbelix_base_di_CoreComponent_applicationContext
      implements Provider<Context> {
    private final CoreComponent coreComponent;

    com_lorbelix_base_di_CoreComponent_applicationContext(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.applicationContext());
    }
  }

  // Adapter over coreComponent.retrofit(); remote store factories call get() when they build a
  // store.
  private static final class com_lorbelix_base_di_CoreComponent_retrofit
      implements Provider<Retrofit> {
    private final CoreComponent coreComponent;

    com_lorbelix_base_di_CoreComponent_retrofit(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.retrofit());
    }
  }

  // The create() method takes no arguments and returns a new FcmComponentImpl each time.
  private static final class FcmComponentFactory implements FcmComponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private FcmComponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FcmComponent create() {
      return new FcmComponentImpl(applicationComponent);
    }
  }

  // Null-checks both arguments before building the badge list component.
  private static final class BadgeStatusListComponentFactory implements BadgeStatusListComponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private BadgeStatusListComponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Throws NullPointerException if either userId or badgeStatusTab is null.
     */
    @Override
    public BadgeStatusListComponent create(UserId userId, BadgeStatusTab badgeStatusTab) {
      Preconditions.checkNotNull(userId);
      Preconditions.checkNotNull(badgeStatusTab);
      return new BadgeStatusListComponentImpl(applicationComponent, userId, badgeStatusTab);
    }
  }

  // Root factory; create rejects a null core before constructing the root.
  private static final class Factory implements ApplicationComponent.Factory {
    @Override
    public ApplicationComponent create(CoreComponent coreComponent) {
      // Rejects a null core up front; otherwise the adapters would fail later on their first
      // get().
      Preconditions.checkNotNull(coreComponent);
      return new DaggerApplicationComponent(coreComponent);
    }
  }

  // The build() method returns a new activity component each time.
  private static final class ActivityComponentBuilder implements ActivityComponent.Builder {
    private final DaggerApplicationComponent applicationComponent;

    private ActivityComponentBuilder(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ActivityComponent build() {
      return new ActivityComponentImpl(applicationComponent);
    }
  }

  // Builds fragment components bound to one activity component.
  private static final class FragmentComponentBuilder implements FragmentComponent.Builder {
    private final DaggerApplicationComponent applicationComponent;

    private final ActivityComponentImpl activityComponentImpl;

    private FragmentComponentBuilder(DaggerApplicationComponent applicationComponent,
        ActivityComponentImpl activityComponentImpl) {
      this.applicationComponent = applicationComponent;
      this.activityComponentImpl = activityComponentImpl;
    }

    /**
     * Deprecated setter that null-checks the module, keeps nothing and returns this; build() does
     * not use the module.
     */
    @Override
    @Deprecated
    public FragmentComponentBuilder fragmentModule(FragmentModule fragmentModule) {
      Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    @Override
    public FragmentComponent build() {
      return new FragmentComponentImpl(applicationComponent, activityComponentImpl);
    }
  }

  // Creates explore subject components tied to one activity and fragment component.
  private static final class ExploreSubjectFragmentComponentFactory implements ExploreSubjectFragmentComponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private final ActivityComponentImpl activityComponentImpl;

    private final FragmentComponentImpl fragmentComponentImpl;

    private ExploreSubjectFragmentComponentFactory(DaggerApplicationComponent applicationComponent,
        ActivityComponentImpl activityComponentImpl, FragmentComponentImpl fragmentComponentImpl) {
      this.applicationComponent = applicationComponent;
      this.activityComponentImpl = activityComponentImpl;
      this.fragmentComponentImpl = fragmentComponentImpl;
    }

    /**
     * All four arguments are checked for null before the component is built.
     */
    @Override
    public ExploreSubjectFragmentComponent create(TabData.ContentType contentType,
        GetExploreNotebooks.DefaultParams subjectParams, List<TextbookJson> newTextbook, SubjectId subjectId) {
      Preconditions.checkNotNull(contentType);
      Preconditions.checkNotNull(subjectParams);
      Preconditions.checkNotNull(newTextbook);
      Preconditions.checkNotNull(subjectId);
      return new ExploreSubjectFragmentComponentImpl(applicationComponent, activityComponentImpl, fragmentComponentImpl, contentType, subjectParams, newTextbook, subjectId);
    }
  }

  // The create() method takes no arguments and returns a new initialize component.
  private static final class InitializeComponentFactory implements InitializeComponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private InitializeComponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public InitializeComponent create() {
      return new InitializeComponentImpl(applicationComponent);
    }
  }

  // The create() method returns a new main component each time.
  private static final class MainComponentFactory implements MainComponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private MainComponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public MainComponent create() {
      return new MainComponentImpl(applicationComponent);
    }
  }

  // Creates startup ad components under one main component.
  private static final class StartupAdComponentFactory implements StartupAdComponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private final MainComponentImpl mainComponentImpl;

    private StartupAdComponentFactory(DaggerApplicationComponent applicationComponent,
        MainComponentImpl mainComponentImpl) {
      this.applicationComponent = applicationComponent;
      this.mainComponentImpl = mainComponentImpl;
    }

    /**
     * Both the Banner and the Screen must be non-null.
     */
    @Override
    public StartupAdComponent create(Banner banner, Screen screen) {
      Preconditions.checkNotNull(banner);
      Preconditions.checkNotNull(screen);
      return new StartupAdComponentImpl(applicationComponent, mainComponentImpl, banner, screen);
    }
  }

  // The create() method returns a new billing component each time.
  private static final class BillingComponentFactory implements BillingComponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private BillingComponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public BillingComponent create() {
      return new BillingComponentImpl(applicationComponent);
    }
  }

  // The build() method returns a new search component each time.
  private static final class SearchComponentBuilder implements SearchComponent.Builder {
    private final DaggerApplicationComponent applicationComponent;

    private SearchComponentBuilder(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SearchComponent build() {
      return new SearchComponentImpl(applicationComponent);
    }
  }

  // Creates banners view components under one banners component.
  private static final class BannersViewComponentFactory implements BannersViewComponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private final BannersComponentImpl bannersComponentImpl;

    private BannersViewComponentFactory(DaggerApplicationComponent applicationComponent,
        BannersComponentImpl bannersComponentImpl) {
      this.applicationComponent = applicationComponent;
      this.bannersComponentImpl = bannersComponentImpl;
    }

    /**
     * The boolean is boxed for the null check and stored as the Boolean enabled field. The
     * argument order differs from the view-model factory's order.
     */
    @Override
    public BannersViewComponent create(Screen screen, BannersViewModel.ScreenInfo screenInfo,
        boolean showHugeTopView) {
      Preconditions.checkNotNull(screen);
      Preconditions.checkNotNull(screenInfo);
      Preconditions.checkNotNull(showHugeTopView);
      return new BannersViewComponentImpl(applicationComponent, bannersComponentImpl, screen, screenInfo, showHugeTopView);
    }
  }

  // Creates banner view components; the Screen must be non-null.
  private static final class BannerViewComponentFactory implements BannerViewComponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private final BannersComponentImpl bannersComponentImpl;

    private BannerViewComponentFactory(DaggerApplicationComponent applicationComponent,
        BannersComponentImpl bannersComponentImpl) {
      this.applicationComponent = applicationComponent;
      this.bannersComponentImpl = bannersComponentImpl;
    }

    @Override
    public BannerViewComponent create(Screen screen) {
      Preconditions.checkNotNull(screen);
      return new BannerViewComponentImpl(applicationComponent, bannersComponentImpl, screen);
    }
  }

  // Creates promotion web view components; the Screen must be non-null.
  private static final class PromotionWebViewComponentFactory implements PromotionWebViewComponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private final BannersComponentImpl bannersComponentImpl;

    private PromotionWebViewComponentFactory(DaggerApplicationComponent applicationComponent,
        BannersComponentImpl bannersComponentImpl) {
      this.applicationComponent = applicationComponent;
      this.bannersComponentImpl = bannersComponentImpl;
    }

    @Override
    public PromotionWebViewComponent create(Screen screen) {
      Preconditions.checkNotNull(screen);
      return new PromotionWebViewComponentImpl(applicationComponent, bannersComponentImpl, screen);
    }
  }

  // The create() method returns a new banners component each time.
  private static final class BannersComponentFactory implements BannersComponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private BannersComponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public BannersComponent create() {
      return new BannersComponentImpl(applicationComponent);
    }
  }

  // Creates grade components under one notebook component.
  private static final class ChooseGradeComponentFactory implements ChooseGradeComponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private final NotebookComponentImpl notebookComponentImpl;

    private ChooseGradeComponentFactory(DaggerApplicationComponent applicationComponent,
        NotebookComponentImpl notebookComponentImpl) {
      this.applicationComponent = applicationComponent;
      this.notebookComponentImpl = notebookComponentImpl;
    }

    /**
     * The string, named country here, is null-checked and becomes the component's keyword.
     */
    @Override
    public ChooseGradeComponent create(String country) {
      Preconditions.checkNotNull(country);
      return new ChooseGradeComponentImpl(applicationComponent, notebookComponentImpl, country);
    }
  }

  // Creates subject components; the country and grade must be non-null.
  private static final class ChooseSubjectComponentFactory implements ChooseSubjectComponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private final NotebookComponentImpl notebookComponentImpl;

    private ChooseSubjectComponentFactory(DaggerApplicationComponent applicationComponent,
        NotebookComponentImpl notebookComponentImpl) {
      this.applicationComponent = applicationComponent;
      this.notebookComponentImpl = notebookComponentImpl;
    }

    @Override
    public ChooseSubjectComponent create(Country country, Grade grade) {
      Preconditions.checkNotNull(country);
      Preconditions.checkNotNull(grade);
      return new ChooseSubjectComponentImpl(applicationComponent, notebookComponentImpl, country, grade);
    }
  }

  // Creates text books components under one notebook component.
  private static final class ChooseTextBooksComponentFactory implements ChooseTextBooksComponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private final NotebookComponentImpl notebookComponentImpl;

    private ChooseTextBooksComponentFactory(DaggerApplicationComponent applicationComponent,
        NotebookComponentImpl notebookComponentImpl) {
      this.applicationComponent = applicationComponent;
      this.notebookComponentImpl = notebookComponentImpl;
    }

    /**
     * Checks country, grade and subject for null; schoolYear passes through unchecked.
     */
    @Override
    public ChooseTextBooksComponent create(Country country, Grade grade, Subject subject,
        SchoolYear schoolYear) {
      Preconditions.checkNotNull(country);
      Preconditions.checkNotNull(grade);
      Preconditions.checkNotNull(subject);
      return new ChooseTextBooksComponentImpl(applicationComponent, notebookComponentImpl, country, grade, subject, schoolYear);
    }
  }

  // Creates units components under one notebook component.
  private static final class ChooseUnitsComponentFactory implements ChooseUnitsComponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private final NotebookComponentImpl notebookComponentImpl;

    private ChooseUnitsComponentFactory(DaggerApplicationComponent applicationComponent,
        NotebookComponentImpl notebookComponentImpl) {
      this.applicationComponent = applicationComponent;
      this.notebookComponentImpl = notebookComponentImpl;
    }

    /**
     * Checks country, grade, subject and units for null; textBook and schoolYear pass through
     * unchecked.
     */
    @Override
    public ChooseUnitsComponent create(Country country, Grade grade, Subject subject, TextBook textBook,
        SchoolYear schoolYear, List<Unit> units) {
      Preconditions.checkNotNull(country);
      Preconditions.checkNotNull(grade);
      Preconditions.checkNotNull(subject);
      Preconditions.checkNotNull(units);
      return new ChooseUnitsComponentImpl(applicationComponent, notebookComponentImpl, country, grade, subject, textBook, schoolYear, units);
    }
  }

  // The create() method takes no arguments.
  private static final class ChooseRelatedSchoolComponentFactory implements ChooseRelatedSchoolComponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private final NotebookComponentImpl notebookComponentImpl;

    private ChooseRelatedSchoolComponentFactory(DaggerApplicationComponent applicationComponent,
        NotebookComponentImpl notebookComponentImpl) {
      this.applicationComponent = applicationComponent;
      this.notebookComponentImpl = notebookComponentImpl;
    }

    @Override
    public ChooseRelatedSchoolComponent create() {
      return new ChooseRelatedSchoolComponentImpl(applicationComponent, notebookComponentImpl);
    }
  }

  // Creates confirm components under one notebook component.
  private static final class MakeNoteConfirmComponentFactory implements MakeNoteConfirmComponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private final NotebookComponentImpl notebookComponentImpl;

    private MakeNoteConfirmComponentFactory(DaggerApplicationComponent applicationComponent,
        NotebookComponentImpl notebookComponentImpl) {
      this.applicationComponent = applicationComponent;
      this.notebookComponentImpl = notebookComponentImpl;
    }

    /**
     * The int, named price here, is boxed, so the null check cannot fail. It becomes the
     * component's notebookId.
     */
    @Override
    public MakeNoteConfirmComponent create(int price) {
      Preconditions.checkNotNull(price);
      return new MakeNoteConfirmComponentImpl(applicationComponent, notebookComponentImpl, price);
    }
  }

  // Creates information components under one notebook component.
  private static final class MakeNotebookInformationComponentFactory implements MakeNotebookInformationComponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private final NotebookComponentImpl notebookComponentImpl;

    private MakeNotebookInformationComponentFactory(DaggerApplicationComponent applicationComponent,
        NotebookComponentImpl notebookComponentImpl) {
      this.applicationComponent = applicationComponent;
      this.notebookComponentImpl = notebookComponentImpl;
    }

    /**
     * The boxed int becomes notebookId of the new information component.
     */
    @Override
    public MakeNotebookInformationComponent create(int price) {
      Preconditions.checkNotNull(price);
      return new MakeNotebookInformationComponentImpl(applicationComponent, notebookComponentImpl, price);
    }
  }

  // Creates cover components under one notebook component.
  private static final class MakeNotebookCoverComponentFactory implements MakeNotebookCoverComponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private final NotebookComponentImpl notebookComponentImpl;

    private MakeNotebookCoverComponentFactory(DaggerApplicationComponent applicationComponent,
        NotebookComponentImpl notebookComponentImpl) {
      this.applicationComponent = applicationComponent;
      this.notebookComponentImpl = notebookComponentImpl;
    }

    /**
     * The boxed int becomes both arg0 and notebookId; bookmarkId is passed without a null check.
     */
    @Override
    public MakeNotebookCoverComponent create(int price, BookmarkId bookmarkId) {
      Preconditions.checkNotNull(price);
      return new MakeNotebookCoverComponentImpl(applicationComponent, notebookComponentImpl, price, bookmarkId);
    }
  }

  // The build() method returns a new notebook component each time.
  private static final class NotebookComponentBuilder implements NotebookComponent.Builder {
    private final DaggerApplicationComponent applicationComponent;

    private NotebookComponentBuilder(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public NotebookComponent build() {
      return new NotebookComponentImpl(applicationComponent);
    }
  }

  // Creates note-box components under one notebook component.
  private static final class NoteBoxComponentFactory implements NoteBoxComponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private final NotebookComponentImpl notebookComponentImpl;

    private NoteBoxComponentFactory(DaggerApplicationComponent applicationComponent,
        NotebookComponentImpl notebookComponentImpl) {
      this.applicationComponent = applicationComponent;
      this.notebookComponentImpl = notebookComponentImpl;
    }

    /**
     * The NoteBoxId is passed on without a null check.
     */
    @Override
    public NoteBoxComponent create(NoteBoxId noteBoxId) {
      return new NoteBoxComponentImpl(applicationComponent, notebookComponentImpl, noteBoxId);
    }
  }

  // Creates select-note-list components under one note-box component, so lists share that box's
  // NoteBoxId.
  private static final class SelectNoteListComponentFactory implements SelectNoteListComponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private final NotebookComponentImpl notebookComponentImpl;

    private final NoteBoxComponentImpl noteBoxComponentImpl;

    private SelectNoteListComponentFactory(DaggerApplicationComponent applicationComponent,
        NotebookComponentImpl notebookComponentImpl, NoteBoxComponentImpl noteBoxComponentImpl) {
      this.applicationComponent = applicationComponent;
      this.notebookComponentImpl = notebookComponentImpl;
      this.noteBoxComponentImpl = noteBoxComponentImpl;
    }

    /**
     * The tab must be non-null.
     */
    @Override
    public SelectNoteListComponent create(SelectNoteTabFragment.Tab tab) {
      Preconditions.checkNotNull(tab);
      return new SelectNoteListComponentImpl(applicationComponent, notebookComponentImpl, noteBoxComponentImpl, tab);
    }
  }

  // Creates select-note-box components; the UserId must be non-null.
  private static final class SelectNoteBoxComponentFactory implements SelectNoteBoxComponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private final NotebookComponentImpl notebookComponentImpl;

    private SelectNoteBoxComponentFactory(DaggerApplicationComponent applicationComponent,
        NotebookComponentImpl notebookComponentImpl) {
      this.applicationComponent = applicationComponent;
      this.notebookComponentImpl = notebookComponentImpl;
    }

    @Override
    public SelectNoteBoxComponent create(UserId userId) {
      Preconditions.checkNotNull(userId);
      return new SelectNoteBoxComponentImpl(applicationComponent, notebookComponentImpl, userId);
    }
  }

  // The build() method returns a new timeline tab component each time.
  private static final class TimelineTabComponentBuilder implements TimelineTabComponent.Builder {
    private final DaggerApplicationComponent applicationComponent;

    private TimelineTabComponentBuilder(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public TimelineTabComponent build() {
      return new TimelineTabComponentImpl(applicationComponent);
    }
  }

  // Creates timeline components under one tab component.
  private static final class TimelineComponentFactory implements TimelineComponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private final TimelineTabComponentImpl timelineTabComponentImpl;

    private TimelineComponentFactory(DaggerApplicationComponent applicationComponent,
        TimelineTabComponentImpl timelineTabComponentImpl) {
      this.applicationComponent = applicationComponent;
      this.timelineTabComponentImpl = timelineTabComponentImpl;
    }

    /**
     * Checks the tab and filter view model for null; the study talk tabs pass through unchecked.
     */
    @Override
    public TimelineComponent create(TimelineTab tab, StudyTalkFilterViewModel vm,
        StudyTalkTabs tabs) {
      Preconditions.checkNotNull(tab);
      Preconditions.checkNotNull(vm);
      return new TimelineComponentImpl(applicationComponent, timelineTabComponentImpl, tab, vm, tabs);
    }
  }

  // The create() method takes no arguments and returns a new study talk tab component.
  private static final class TimelineStudyTalkTabComponentFactory implements TimelineStudyTalkTabComponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private final TimelineTabComponentImpl timelineTabComponentImpl;

    private TimelineStudyTalkTabComponentFactory(DaggerApplicationComponent applicationComponent,
        TimelineTabComponentImpl timelineTabComponentImpl) {
      this.applicationComponent = applicationComponent;
      this.timelineTabComponentImpl = timelineTabComponentImpl;
    }

    @Override
    public TimelineStudyTalkTabComponent create() {
      return new TimelineStudyTalkTabComponentImpl(applicationComponent, timelineTabComponentImpl);
    }
  }
}

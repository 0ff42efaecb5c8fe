package com.lorvinia.speedy.android;

import android.app.Activity;
import android.app.Service;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import com.amazonaws.mobileconnectors.kinesis.kinesisrecorder.KinesisFirehoseRecorder;
import com.apollographql.apollo.ApolloClient;
import com.bugsnag.android.okhttp.BugsnagOkHttpPlugin;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.lorbelix.banner.data.datasource.CachePromotionDataStore;
import com.lorbelix.banner.data.datasource.LocalPromotionDataStore;
import com.lorbelix.banner.data.datasource.PromotionDataRepository;
import com.lorbelix.banner.data.datasource.RemotePromotionDataSource;
import com.lorbelix.banner.di.BannersModule_Companion_ScreenFactory;
import com.lorbelix.banner.di.BannersViewModule_Companion_ProvideFragmentManagerFactory;
import com.lorbelix.banner.domain.PromotionRepository;
import com.lorbelix.banner.domain.usecase.CanShowPremiumPromotion;
import com.lorbelix.banner.domain.usecase.GetBanners;
import com.lorbelix.banner.domain.usecase.GetInterstitialAd;
import com.lorbelix.banner.domain.usecase.GetNativeAds;
import com.lorbelix.banner.domain.usecase.HideBanner;
import com.lorbelix.banner.pages.PromotionPageViewerActivity;
import com.lorbelix.banner.pages.PromotionPageViewerActivity_MembersInjector;
import com.lorbelix.banner.pages.PromotionPageViewerEventTracker;
import com.lorbelix.banner.pages.PromotionPageViewerViewModel;
import com.lorbelix.banner.top.BannersView;
import com.lorbelix.banner.top.BannersViewModel;
import com.lorbelix.banner.top.BannersView_MembersInjector;
import com.lorbelix.banner.view.BannerView;
import com.lorbelix.banner.view.BannerViewEventTracker;
import com.lorbelix.banner.view.BannerViewModel;
import com.lorbelix.banner.view.BannerView_MembersInjector;
import com.lorbelix.banner.view.PromotionWebViewActivity;
import com.lorbelix.banner.view.PromotionWebViewActivity_MembersInjector;
import com.lorbelix.banner.view.PromotionWebViewViewModel;
import com.lorbelix.base.Analytics;
import com.lorbelix.base.JobExecutor;
import com.lorbelix.base.RxBus;
import com.lorbelix.base.UIThread;
import com.lorbelix.base.account.AccountDataStore;
import com.lorbelix.base.analytics.advertizement.KinesisFirehoseClient;
import com.lorbelix.base.di.CoreModule_Companion_ProvideAWSCredentialsRecorderFactory;
import com.lorbelix.base.di.CoreModule_Companion_ProvideApolloClientFactory;
import com.lorbelix.base.di.CoreModule_Companion_ProvideBugsnagOkHttpPluginFactory;
import com.lorbelix.base.di.CoreModule_Companion_ProvideEventPublisherFactory;
import com.lorbelix.base.di.CoreModule_Companion_ProvideEventTrackerFactory;
import com.lorbelix.base.di.CoreModule_Companion_ProvideFirebaseForGoogleAnalyticsFactory;
import com.lorbelix.base.di.CoreModule_Companion_ProvideFirebaseRemoteConfigFactory;
import com.lorbelix.base.di.CoreModule_Companion_ProvideIoDispatcherFactory;
import com.lorbelix.base.di.CoreModule_Companion_ProvideOkHttpClientFactory;
import com.lorbelix.base.di.CoreModule_Companion_ProvideSharedPreferencesFactory;
import com.lorbelix.base.di.CoreModule_Companion_ProvideSimpleCacheFactory;
import com.lorbelix.base.di.UseCaseModule_Companion_ProvideKtorClearWebApiFactory;
import com.lorbelix.base.remoteconfig.FirebaseStore;
import com.lorbelix.base.remoteconfig.StoreConfig;
import com.lorbelix.base.router.MessageModuleRouter;
import com.lorbelix.base.router.NotebookRouter;
import com.lorbelix.billing.BillingProcessorViewModel;
import com.lorbelix.billing.BillingProcessorViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lorbelix.billing.data.BillingManager;
import com.lorbelix.billing.data.BillingReceiptDataRepository;
import com.lorbelix.billing.data.DefaultBillingManager;
import com.lorbelix.billing.data.datasource.BillingReceiptDataStore;
import com.lorbelix.billing.data.datasource.RemoteBillingReceiptDataStore;
import com.lorbelix.billing.dialog.ChoosePricingPlanDialog;
import com.lorbelix.billing.dialog.PremiumPromotionDialog;
import com.lorbelix.billing.dialog.PremiumPromotionDialogActivity;
import com.lorbelix.billing.dialog.PremiumPromotionDialogViewModel;
import com.lorbelix.billing.dialog.PremiumPromotionDialogViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lorbelix.billing.dialog.PremiumPromotionDialog_MembersInjector;
import com.lorbelix.billing.domain.BillingReceiptRepository;
import com.lorbelix.billing.guidance.BillingGuidanceActivity;
import com.lorbelix.billing.guidance.BillingGuidanceFragment;
import com.lorbelix.billing.guidance.BillingGuidanceFragment_MembersInjector;
import com.lorbelix.billing.guidance.BillingGuidanceViewModel;
import com.lorbelix.billing.guidance.BillingGuidanceViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lorbelix.common.ApiParam;
import com.lorbelix.common.EventPublisher;
import com.lorbelix.common.WebSocketClient;
import com.lorbelix.common.data.CacheCommonDataStore;
import com.lorbelix.common.data.CommonDataRepository;
import com.lorbelix.common.data.CommonRepository;
import com.lorbelix.common.data.datasource.json.explore.TextbookJson;
import com.lorbelix.common.data.usecase.GetReactionIcons;
import com.lorbelix.common.data.usecase.GetSettings;
import com.lorbelix.common.domain.entity.Banner;
import com.lorbelix.common.domain.entity.BookmarkId;
import com.lorbelix.common.domain.entity.Country;
import com.lorbelix.common.domain.entity.Grade;
import com.lorbelix.common.domain.entity.MyNoteScreen;
import com.lorbelix.common.domain.entity.MyPageTab;
import com.lorbelix.common.domain.entity.NoteBoxId;
import com.lorbelix.common.domain.entity.NoteBoxScreen;
import com.lorbelix.common.domain.entity.QAScreen;
import com.lorbelix.common.domain.entity.QASort;
import com.lorbelix.common.domain.entity.SchoolYear;
import com.lorbelix.common.domain.entity.StudyTalkId;
import com.lorbelix.common.domain.entity.SubjectId;
import com.lorbelix.common.domain.entity.UserId;
import com.lorbelix.common.domain.executor.PostExecutionThread;
import com.lorbelix.common.domain.executor.ThreadExecutor;
import com.lorbelix.data.datasource.RemoteStudyTalkDataStore;
import com.lorbelix.data.datasource.StudyTalkDataStore;
import com.lorbelix.data.list.datasource.RemoteSchoolDataStore;
import com.lorbelix.data.list.datasource.SchoolsDataStore;
import com.lorbelix.data.list.repository.SchoolsDataRepository;
import com.lorbelix.data.repository.StudyTalkDataRepository;
import com.lorbelix.di.ChooseSubjectModule;
import com.lorbelix.di.ChooseSubjectModule_Companion_ProvideCountryFactory;
import com.lorbelix.di.ChooseSubjectModule_Companion_ProvideCountryKeyFactory;
import com.lorbelix.di.ChooseSubjectModule_Companion_ProvideGradeFactory;
import com.lorbelix.di.ChooseSubjectModule_Companion_ProvideSubjectFactory;
import com.lorbelix.di.ChooseUnitsModule_Companion_ProvideCountryFactory;
import com.lorbelix.di.MakeNotebookModule;
import com.lorbelix.di.MakeNotebookModule_Companion_ProvideBannerDelegateFactory;
import com.lorbelix.di.MakeNotebookModule_Companion_ProvideNotebookImageMediatorFactory;
import com.lorbelix.di.NoteBoxModule;
import com.lorbelix.di.NoteBoxModule_Companion_ProvideTabFactory;
import com.lorbelix.di.NotebookModule_Companion_ProvideBookmarkListEventTrackerFactory;
import com.lorbelix.dm.DirectChatMessageActivity;
import com.lorbelix.dm.DirectChatMessageActivity_MembersInjector;
import com.lorbelix.dm.DirectChatReactionsViewModel;
import com.lorbelix.dm.DirectChatReactionsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lorbelix.dm.DirectChatRouterImpl;
import com.lorbelix.dm.RealDirectChatMessageViewModel;
import com.lorbelix.dm.RealDirectChatMessageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lorbelix.dm.RealDirectChatUserSelectionViewModel;
import com.lorbelix.dm.RealDirectChatUserSelectionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lorbelix.dm.data.datastore.DMDataStore;
import com.lorbelix.dm.di.DMModule_Companion_ProvideDMDataStoreFactory;
import com.lorbelix.dm.di.DMModule_Companion_ProvidedDMRepositoryFactory;
import com.lorbelix.dm.domain.usecase.CreateDirectChat;
import com.lorbelix.dm.domain.usecase.CreateDirectChatMessage;
import com.lorbelix.dm.domain.usecase.DeleteDirectChatMessageReactionIcon;
import com.lorbelix.dm.domain.usecase.DirectChatMessagePosted;
import com.lorbelix.dm.domain.usecase.DisconnectWebSocket;
import com.lorbelix.dm.domain.usecase.GetDirectChatMessages;
import com.lorbelix.dm.domain.usecase.GetMutualFollowers;
import com.lorbelix.dm.domain.usecase.GetUser;
import com.lorbelix.dm.domain.usecase.PostDirectChatMessageReactionIcon;
import com.lorbelix.domain.StudyTalkRepository;
import com.lorbelix.domain.repository.SchoolsRepository;
import com.lorbelix.domain.usecase.DeleteStudyTalk;
import com.lorbelix.domain.usecase.DeleteStudyTalkComment;
import com.lorbelix.domain.usecase.DeleteTalkCommentReaction;
import com.lorbelix.domain.usecase.DeleteTalkReaction;
import com.lorbelix.domain.usecase.GetStudyTalk;
import com.lorbelix.domain.usecase.GetStudyTalkComments;
import com.lorbelix.domain.usecase.LikeStudyTalk;
import com.lorbelix.domain.usecase.LikeStudyTalkComment;
import com.lorbelix.domain.usecase.PostStudyTalk;
import com.lorbelix.domain.usecase.PostTalkCommentReaction;
import com.lorbelix.domain.usecase.PostTalkReaction;
import com.lorbelix.domain.usecase.SearchTalks;
import com.lorbelix.domain.usecase.SendStudyTalkReply;
import com.lorbelix.initialize.InitialSetupActivity;
import com.lorbelix.initialize.InitialSetupActivity_MembersInjector;
import com.lorbelix.initialize.InitialSetupPresenter;
import com.lorbelix.initialize.data.InitializeDataRepository;
import com.lorbelix.initialize.data.datasource.CacheInitializeDataStore;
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
import com.lorbelix.legacy.data.datasource.ad.RemoteADDataStore;
import com.lorbelix.legacy.data.datasource.allsubjects.LocalAllSubjectsDataStore;
import com.lorbelix.legacy.data.datasource.basic.LocalBasicDataStore;
import com.lorbelix.legacy.data.datasource.explore.CacheExploreNotebookDataStore;
import com.lorbelix.legacy.data.datasource.explore.LocalExploreNotebookDataStore;
import com.lorbelix.legacy.data.datasource.explore.RemoteExploreNotebookDataStore;
import com.lorbelix.legacy.data.datasource.ranking.RemoteUserRankingDateStore;
import com.lorbelix.legacy.data.datasource.search.notebooks.LocalSearchDataStore;
import com.lorbelix.legacy.data.datasource.search.notebooks.RemoteSearchDataStore;
import com.lorbelix.legacy.data.datasource.search.notebooks.SearchDataStore;
import com.lorbelix.legacy.data.datasource.tracking.LocalTrackingDataStore;
import com.lorbelix.legacy.data.datasource.tracking.RemoteTrackingDataStore;
import com.lorbelix.legacy.data.repository.ADDataRepository;
import com.lorbelix.legacy.data.repository.AllSubjectsDataRepository;
import com.lorbelix.legacy.data.repository.BasicDataRepository;
import com.lorbelix.legacy.data.repository.ExploreNotebookDataRepository;
import com.lorbelix.legacy.data.repository.SearchDataRepository;
import com.lorbelix.legacy.data.repository.TrackingDataRepository;
import com.lorbelix.legacy.data.repository.UserRankingDataRepository;
import com.lorbelix.legacy.di.ActivityModule_Companion_ProvideExploreSubjectEventTrackerFactory;
import com.lorbelix.legacy.di.ActivityModule_Companion_ProvideWalkthoroughVisiblityObserverFactory;
import com.lorbelix.legacy.di.ExploreSubjectFragmentModule_Companion_DefaultPramsFactory;
import com.lorbelix.legacy.di.ExploreSubjectFragmentModule_Companion_SubjectIdFactory;
import com.lorbelix.legacy.di.ExploreSubjectFragmentModule_Companion_TabTypeFactory;
import com.lorbelix.legacy.di.ExploreSubjectFragmentModule_Companion_TextbooksFactory;
import com.lorbelix.legacy.domain.ad.repository.ADRepository;
import com.lorbelix.legacy.domain.ad.usecase.GetWalkthrough;
import com.lorbelix.legacy.domain.allsubjects.repository.AllSubjectsRepository;
import com.lorbelix.legacy.domain.allsubjects.usecase.GetSubjects;
import com.lorbelix.legacy.domain.explore.repository.ExploreNotebookRepository;
import com.lorbelix.legacy.domain.explore.usecase.GetExploreNoteBoxes;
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
import com.lorbelix.main.SplashActivity;
import com.lorbelix.main.data.LocalMainDataStore;
import com.lorbelix.main.data.MainDataRepository;
import com.lorbelix.main.data.RemoteMainDataStore;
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
import com.lorbelix.main.ui.di.MainFragmentModule_Companion_BannerFactory;
import com.lorbelix.main.ui.explore.TabData;
import com.lorbelix.main.ui.explore.allsubjects.AllSubjectsActivity;
import com.lorbelix.main.ui.explore.allsubjects.AllSubjectsActivity_MembersInjector;
import com.lorbelix.main.ui.explore.allsubjects.AllSubjectsViewModel;
import com.lorbelix.main.ui.explore.allsubjects.AllSubjectsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lorbelix.main.ui.explore.main.ExploreMainDataStore;
import com.lorbelix.main.ui.explore.main.ExploreMainEventTracker;
import com.lorbelix.main.ui.explore.main.ExploreMainFragment;
import com.lorbelix.main.ui.explore.main.ExploreMainFragment_MembersInjector;
import com.lorbelix.main.ui.explore.main.ExploreMainViewModel;
import com.lorbelix.main.ui.explore.notebooks.ExploreNotebooksControllerDelegateImpl;
import com.lorbelix.main.ui.explore.notebooks.ExploreNotebooksEventTracker;
import com.lorbelix.main.ui.explore.notebooks.ExploreNotebooksFragment_MembersInjector;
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
import com.lorbelix.main.ui.interest.InterestContentsActivity;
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
import com.lorbelix.main.ui.router.MainRouterImpl;
import com.lorbelix.main.ui.school.TutoringSchoolsFragment;
import com.lorbelix.main.ui.school.TutoringSchoolsFragment_MembersInjector;
import com.lorbelix.main.ui.search.SearchActivity;
import com.lorbelix.main.ui.search.SearchComposeActivity;
import com.lorbelix.main.ui.search.SearchComposeActivity_MembersInjector;
import com.lorbelix.main.ui.search.compose.SearchComposeViewModel;
import com.lorbelix.main.ui.search.compose.SearchComposeViewModel_HiltModules_KeyModule_ProvideFactory;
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
import com.lorbelix.main.ui.search.result.notebox.NoteBoxSearchResultFragment;
import com.lorbelix.main.ui.search.result.notebox.NoteBoxSearchResultFragment_MembersInjector;
import com.lorbelix.main.ui.search.result.notebox.NoteBoxSearchResultViewModel;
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
import com.lorbelix.meets.actions.ui.ActionValidationCheckerActivity;
import com.lorbelix.meets.actions.ui.ActionValidationCheckerActivity_MembersInjector;
import com.lorbelix.meets.actions.ui.ActionValidationCheckerContract;
import com.lorbelix.meets.data.datasource.MeetsDataStore;
import com.lorbelix.meets.di.MeetsActivityModule_Companion_ProvideEventTrackerFactory;
import com.lorbelix.meets.di.MeetsActivityModule_Companion_ProvideMeetsDataStoreFactory;
import com.lorbelix.meets.di.MeetsActivityModule_Companion_ProvideMeetsRepositoryFactory;
import com.lorbelix.meets.di.MeetsActivityModule_Companion_ProvideSchoolActionsRouterPresenterFactory;
import com.lorbelix.meets.directmessage.di.DirectMessagePurposesChoiceComponentModule_Companion_ProvideDataModelFactory;
import com.lorbelix.meets.directmessage.di.DirectMessagePurposesChoiceComponentModule_Companion_ProvideDirectMessagePurposesChoicePresenterFactory;
import com.lorbelix.meets.directmessage.di.DirectMessagePurposesChoiceComponentModule_Companion_ProvideViewFactory;
import com.lorbelix.meets.directmessage.di.DirectMessagePurposesChoiceComponentModule_Companion_ProvideViewModelFactory;
import com.lorbelix.meets.directmessage.ui.DataModel;
import com.lorbelix.meets.directmessage.ui.DirectMessagePurposesChoiceContract;
import com.lorbelix.meets.directmessage.ui.DirectMessagePurposesChoiceFragment;
import com.lorbelix.meets.directmessage.ui.DirectMessagePurposesChoiceFragment_MembersInjector;
import com.lorbelix.meets.domain.MeetsRepository;
import com.lorbelix.meets.domain.usecase.Conversion;
import com.lorbelix.meets.domain.usecase.GetDirectMessageId;
import com.lorbelix.meets.domain.usecase.GetDirectMessagePurposes;
import com.lorbelix.meets.list.di.SchoolListComponentModule_Companion_ProvideSchoolListEventTrackerFactory;
import com.lorbelix.meets.list.di.SchoolListComponentModule_Companion_ProvideSchoolListPresenterFactory;
import com.lorbelix.meets.list.ui.SchoolListActivity;
import com.lorbelix.meets.list.ui.SchoolListContract;
import com.lorbelix.meets.list.ui.SchoolListFragment;
import com.lorbelix.meets.list.ui.SchoolListFragment_MembersInjector;
import com.lorbelix.meets.router.MeetsRouterImpl;
import com.lorbelix.meets.router.SchoolListRouterImpl;
import com.lorbelix.menu.ApplicationMenuViewModel;
import com.lorbelix.menu.MenuActivity;
import com.lorbelix.menu.RootMenuPreferenceFragment;
import com.lorbelix.menu.RootMenuPreferenceFragment_MembersInjector;
import com.lorbelix.menu.account.AboutAccountActivity;
import com.lorbelix.menu.account.AboutAccountActivity_MembersInjector;
import com.lorbelix.menu.account.AboutContentsInformation;
import com.lorbelix.menu.account.AboutPersonalInformation;
import com.lorbelix.menu.account.AccountDeleteFragment;
import com.lorbelix.menu.account.AccountDeleteNavigationActivity;
import com.lorbelix.menu.account.ByeByeFragment;
import com.lorbelix.menu.account.ByeByeFragment_MembersInjector;
import com.lorbelix.menu.account.ConfirmAccountDeleteDialog;
import com.lorbelix.menu.account.ConfirmAccountDeleteDialog_MembersInjector;
import com.lorbelix.menu.account.ConfirmAccountDeleteViewModel;
import com.lorbelix.menu.certified.CertifiedAuthorApplyActivity;
import com.lorbelix.menu.certified.CertifiedAuthorHelpActivity;
import com.lorbelix.menu.certified.CertifiedAuthorHelpActivity_MembersInjector;
import com.lorbelix.menu.certified.CertifiedAuthorWorkerFragment;
import com.lorbelix.menu.certified.CertifiedAuthorWorkerFragment_MembersInjector;
import com.lorbelix.menu.data.certified.datasource.RemoteCertifiedAuthorRepositoryDataStore;
import com.lorbelix.menu.data.certified.repository.CertifiedAuthorDataRepository;
import com.lorbelix.menu.data.directchat.datastore.DirectChatSettingsDataStore;
import com.lorbelix.menu.data.mail.datasource.MailDataStore;
import com.lorbelix.menu.data.notification.datasource.RemoteNotificationDataStore;
import com.lorbelix.menu.data.notification.repository.NotificationDataRepository;
import com.lorbelix.menu.data.point.BillingDataRepository;
import com.lorbelix.menu.data.point.datasource.RemoteBillingDataStore;
import com.lorbelix.menu.data.support.datasource.SupportMailFormDataStore;
import com.lorbelix.menu.data.violation.ViolationDataRepository;
import com.lorbelix.menu.data.violation.datasource.RemoteViolationDataStore;
import com.lorbelix.menu.di.DirectChatSettingsModule_Companion_ProvideDirectChatSettingsDataStoreFactory;
import com.lorbelix.menu.di.DirectChatSettingsModule_Companion_ProvidedDirectChatSettingsRepositoryFactory;
import com.lorbelix.menu.directchat.DirectChatSettingsActivity;
import com.lorbelix.menu.directchat.RealDirectChatSettingsViewModel;
import com.lorbelix.menu.directchat.RealDirectChatSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lorbelix.menu.domain.certified.usecase.RequestAuthorCertificate;
import com.lorbelix.menu.domain.directchat.usecase.GetSetting;
import com.lorbelix.menu.domain.directchat.usecase.UpdateSetting;
import com.lorbelix.menu.domain.mail.MailRepository;
import com.lorbelix.menu.domain.mail.usecase.GetMailAddress;
import com.lorbelix.menu.domain.mail.usecase.UpdateMailAddress;
import com.lorbelix.menu.domain.notification.usecase.GetNotificationStatus;
import com.lorbelix.menu.domain.notification.usecase.UpdateNotificationStatus;
import com.lorbelix.menu.domain.point.BillingRepository;
import com.lorbelix.menu.domain.point.usecase.GetPointHistory;
import com.lorbelix.menu.domain.point.usecase.RequestCancelSubscription;
import com.lorbelix.menu.domain.support.SupportMailFormRepository;
import com.lorbelix.menu.domain.support.usecase.PostSupportMail;
import com.lorbelix.menu.domain.violation.RequestViolationReport;
import com.lorbelix.menu.howtouse.HowToUseMenuPreferenceFragment;
import com.lorbelix.menu.howtouse.HowToUseMenuPreferenceFragment_MembersInjector;
import com.lorbelix.menu.howtouse.HowToUseMenuPresenter;
import com.lorbelix.menu.mail.di.MailModule_Companion_ProvideMailDataStoreFactory;
import com.lorbelix.menu.mail.di.MailModule_Companion_ProvidesMailRepositoryFactory;
import com.lorbelix.menu.mail.ui.MailAddressFormActivity;
import com.lorbelix.menu.mail.ui.MailAddressFormActivity_MembersInjector;
import com.lorbelix.menu.mail.ui.MailAddressFormPresenter;
import com.lorbelix.menu.notification.SettingNotificationActivity;
import com.lorbelix.menu.notification.SettingNotificationActivity_MembersInjector;
import com.lorbelix.menu.notification.SettingNotificationPresenter;
import com.lorbelix.menu.point.PointHistoryActivity;
import com.lorbelix.menu.point.PointHistoryActivity_MembersInjector;
import com.lorbelix.menu.point.PointHistoryPresenter;
import com.lorbelix.menu.qr.QrCodeActivity;
import com.lorbelix.menu.qr.QrCodeActivity_MembersInjector;
import com.lorbelix.menu.qr.QrCodePresenter;
import com.lorbelix.menu.qr.reader.QrCodeReaderActivity;
import com.lorbelix.menu.qr.reader.QrCodeReaderActivity_MembersInjector;
import com.lorbelix.menu.qr.reader.QrCodeReaderPresenter;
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
import com.lorbelix.menu.support.di.SupportMailFormModule_Companion_ProvideSupportMailFormDataStoreFactory;
import com.lorbelix.menu.support.di.SupportMailFormModule_Companion_ProvideSupportMailFormPresenterFactory;
import com.lorbelix.menu.support.di.SupportMailFormModule_Companion_ProvideSupportMailFormRepositoryFactory;
import com.lorbelix.menu.support.ui.SupportMailFormActivity;
import com.lorbelix.menu.support.ui.SupportMailFormActivity_MembersInjector;
import com.lorbelix.menu.support.ui.SupportMailFormContract;
import com.lorbelix.menu.violation.ViolationReportFormActivity;
import com.lorbelix.menu.violation.ViolationReportFormFragment;
import com.lorbelix.menu.violation.ViolationReportFormFragment_MembersInjector;
import com.lorbelix.menu.violation.ViolationReportFormViewModel;
import com.lorbelix.message.MessageActivity;
import com.lorbelix.message.MessagesListContract;
import com.lorbelix.message.MessagesListFragment;
import com.lorbelix.message.MessagesListFragment_MembersInjector;
import com.lorbelix.message.MessagesListPresenter;
import com.lorbelix.message.NotebookMessageListActivity;
import com.lorbelix.message.compose.NotebookMessageReactionsViewModel;
import com.lorbelix.message.compose.NotebookMessageReactionsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lorbelix.message.data.MessageDataRepository;
import com.lorbelix.message.data.MessageReactionDataRepository;
import com.lorbelix.message.data.datasource.RemoteMessageDataStore;
import com.lorbelix.message.di.MessagesModule_Companion_ProvideGetMessagesFactory;
import com.lorbelix.message.di.MessagesModule_Companion_ProvideGetNewMessagesFactory;
import com.lorbelix.message.di.MessagesModule_Companion_ProvideMessageTypeFactory;
import com.lorbelix.message.di.MessagesModule_Companion_ProvideMessagesListEventTrackerFactory;
import com.lorbelix.message.di.MessagesModule_Companion_ProvidePostMessageFactory;
import com.lorbelix.message.domain.usecase.DeleteNotebookMessageReaction;
import com.lorbelix.message.domain.usecase.GetMessages;
import com.lorbelix.message.domain.usecase.GetNewMessages;
import com.lorbelix.message.domain.usecase.PostMessage;
import com.lorbelix.message.domain.usecase.PostNotebookMessageReaction;
import com.lorbelix.message.router.MessageModuleRouterImpl;
import com.lorbelix.notebook.data.BookmarkDataRepository;
import com.lorbelix.notebook.data.HlsVideoDataRepository;
import com.lorbelix.notebook.data.NotebookDataRepository;
import com.lorbelix.notebook.data.datasource.bookmark.RemoteBookmarkDataStore;
import com.lorbelix.notebook.data.datasource.hls.RemoteHlsVideoDataStore;
import com.lorbelix.notebook.data.datasource.notebook.CacheNotebookDataStore;
import com.lorbelix.notebook.domain.entity.Subject;
import com.lorbelix.notebook.domain.repository.BookmarkRepository;
import com.lorbelix.notebook.domain.repository.HlsVideoRepository;
import com.lorbelix.notebook.domain.repository.NotebookRepository;
import com.lorbelix.notebook.domain.usecase.CreateNotebook;
import com.lorbelix.notebook.domain.usecase.DeleteEditedNotebookCoverImage;
import com.lorbelix.notebook.domain.usecase.DeleteNotebook;
import com.lorbelix.notebook.domain.usecase.DeleteNotebookCommentReaction;
import com.lorbelix.notebook.domain.usecase.DeleteNotebookPage;
import com.lorbelix.notebook.domain.usecase.GetCompletedProcessingImageFilesObserver;
import com.lorbelix.notebook.domain.usecase.GetHlsVideo;
import com.lorbelix.notebook.domain.usecase.GetLikedUsers;
import com.lorbelix.notebook.domain.usecase.GetNotebookComments;
import com.lorbelix.notebook.domain.usecase.GetNotebookDetail;
import com.lorbelix.notebook.domain.usecase.GetNotebookFriends;
import com.lorbelix.notebook.domain.usecase.GetNotebookTags;
import com.lorbelix.notebook.domain.usecase.GetRecommendNotebooks;
import com.lorbelix.notebook.domain.usecase.GetRelatedNotebooks;
import com.lorbelix.notebook.domain.usecase.GetStickerTypes;
import com.lorbelix.notebook.domain.usecase.GetVideoUploadLeft;
import com.lorbelix.notebook.domain.usecase.PostNotebookComment;
import com.lorbelix.notebook.domain.usecase.PostNotebookCommentReaction;
import com.lorbelix.notebook.domain.usecase.PostPremiumNotebookAd;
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
import com.lorbelix.photo.PhotoModuleRouterImpl;
import com.lorbelix.photo.detail.view.PreviewFragment;
import com.lorbelix.photo.detail.view.PreviewFragment_MembersInjector;
import com.lorbelix.photo.detail.view.PreviewPagerActivity;
import com.lorbelix.photo.detail.view.PreviewPagerActivity_MembersInjector;
import com.lorbelix.photo.detail.view.PreviewPagerViewModel;
import com.lorbelix.photo.detail.view.RepositoryModule;
import com.lorbelix.photo.detail.view.RepositoryModule_Companion_ProvideAlbumFactory;
import com.lorbelix.photo.detail.view.RepositoryModule_Companion_ProvideDefaultDisplayUriFactory;
import com.lorbelix.photo.entity.Album;
import com.lorbelix.photo.repository.LocalPhotoRepository;
import com.lorbelix.profile.badge.BadgeListActivity;
import com.lorbelix.profile.badge.BadgeListFragment;
import com.lorbelix.profile.badge.BadgeListFragment_MembersInjector;
import com.lorbelix.profile.badge.BadgeListViewModel;
import com.lorbelix.profile.badge.BadgeStatusTab;
import com.lorbelix.profile.badge.BadgeTabFragment;
import com.lorbelix.profile.badge.StatusListActivity;
import com.lorbelix.profile.badge.StatusListFragment;
import com.lorbelix.profile.badge.StatusListFragment_MembersInjector;
import com.lorbelix.profile.badge.StatusListViewModel;
import com.lorbelix.profile.block.BlockListContainerActivity;
import com.lorbelix.profile.block.BlockListFragment;
import com.lorbelix.profile.block.BlockListFragment_MembersInjector;
import com.lorbelix.profile.block.BlockListViewModel;
import com.lorbelix.profile.container.directchat.DirectChatFragment;
import com.lorbelix.profile.container.directchat.DirectChatFragment_MembersInjector;
import com.lorbelix.profile.container.directchat.RealDirectChatListViewModel;
import com.lorbelix.profile.container.directchat.RealDirectChatListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lorbelix.profile.container.notebook.NotebookFilterContract;
import com.lorbelix.profile.container.notebook.NotebookFilterFragment;
import com.lorbelix.profile.container.notebook.NotebookFilterFragment_MembersInjector;
import com.lorbelix.profile.container.notebook.list.NoteListEventTrackerImpl;
import com.lorbelix.profile.container.notebook.list.NoteListFragment;
import com.lorbelix.profile.container.notebook.list.NoteListFragment_MembersInjector;
import com.lorbelix.profile.container.notebook.list.NoteListModule_Companion_DefaultMyNoteScreenFactory;
import com.lorbelix.profile.container.notebook.list.NoteListModule_Companion_ProfileIconFactory;
import com.lorbelix.profile.container.notebook.list.NoteListModule_Companion_ProfileNameFactory;
import com.lorbelix.profile.container.notebook.list.NoteListModule_Companion_SortFactory;
import com.lorbelix.profile.container.notebook.list.NoteListViewModel;
import com.lorbelix.profile.container.notebook.search.NotebookSearchDialog;
import com.lorbelix.profile.container.notebook.search.NotebookSearchDialog_MembersInjector;
import com.lorbelix.profile.container.notebook.search.NotebookSearchViewModel;
import com.lorbelix.profile.container.notebox.NoteBoxFilterFragment;
import com.lorbelix.profile.container.notebox.NoteBoxFilterFragment_MembersInjector;
import com.lorbelix.profile.container.notebox.NoteBoxModule_Companion_NoteBoxScreenFactory;
import com.lorbelix.profile.container.notebox.NoteListFilterViewModel;
import com.lorbelix.profile.container.notebox.list.NoteBoxFragment;
import com.lorbelix.profile.container.notebox.list.NoteBoxFragment_MembersInjector;
import com.lorbelix.profile.container.notebox.list.NoteBoxViewModel;
import com.lorbelix.profile.container.qa.QAFilterContract;
import com.lorbelix.profile.container.qa.QAFilterFragment;
import com.lorbelix.profile.container.qa.QAFilterFragment_MembersInjector;
import com.lorbelix.profile.container.qa.QAFilterModule_Companion_ProfileTypeFactory;
import com.lorbelix.profile.container.qa.QAFilterModule_Companion_ProvideQAScreenFactory;
import com.lorbelix.profile.container.qa.list.QAListContract;
import com.lorbelix.profile.container.qa.list.QAListFragment;
import com.lorbelix.profile.container.qa.list.QAListFragment_MembersInjector;
import com.lorbelix.profile.container.qa.list.QAListModule_Companion_ProvideGetQAFactory;
import com.lorbelix.profile.container.qa.list.QAListModule_Companion_ProvideQAScreenFactory;
import com.lorbelix.profile.container.qa.list.QAListModule_Companion_ProvideQASortFactory;
import com.lorbelix.profile.container.qa.list.QAListRouter;
import com.lorbelix.profile.data.AccountDataRepository;
import com.lorbelix.profile.data.MyPageDataRepository;
import com.lorbelix.profile.data.ProfileDataRepository;
import com.lorbelix.profile.data.RelationshipDataRepository;
import com.lorbelix.profile.data.datastore.CacheProfileDataStore;
import com.lorbelix.profile.data.datastore.DirectChatListDataStore;
import com.lorbelix.profile.data.datastore.RemoteProfileDataStore;
import com.lorbelix.profile.data.datastore.RemoteRelationshipDataStore;
import com.lorbelix.profile.data.datastore.personal.LocalMyPageDataStore;
import com.lorbelix.profile.data.datastore.personal.RemoteMyPageDataStore;
import com.lorbelix.profile.detail.ProfileDetailContract;
import com.lorbelix.profile.detail.ProfileDetailFragment;
import com.lorbelix.profile.detail.ProfileDetailFragment_MembersInjector;
import com.lorbelix.profile.detail.menu.MenuBottomSheetDialog;
import com.lorbelix.profile.detail.menu.MenuBottomSheetDialogViewModel;
import com.lorbelix.profile.detail.menu.MenuBottomSheetDialog_MembersInjector;
import com.lorbelix.profile.detail.tab.ProfileTabFragment;
import com.lorbelix.profile.detail.tab.ProfileTabFragment_MembersInjector;
import com.lorbelix.profile.detail.tab.ProfileTabModule_Companion_ProvideMyNoteScreenFactory;
import com.lorbelix.profile.detail.tab.ProfileTabViewModel;
import com.lorbelix.profile.di.BadgeStatusList_Companion_ProvideBadgeStatusTabFactory;
import com.lorbelix.profile.di.ProfileDetailModule_Companion_ProvideProfileDetailRouterFactory;
import com.lorbelix.profile.di.ProfileModule_Companion_ProvideUserIdFactory;
import com.lorbelix.profile.di.RepositoryModule_Companion_ProvideDirectChatListDataStoreFactory;
import com.lorbelix.profile.di.RepositoryModule_Companion_ProvideDirectChatListRepositoryFactory;
import com.lorbelix.profile.domain.AccountRepository;
import com.lorbelix.profile.domain.DirectChatListRepository;
import com.lorbelix.profile.domain.MyPageRepository;
import com.lorbelix.profile.domain.ProfileRepository;
import com.lorbelix.profile.domain.RelationshipRepository;
import com.lorbelix.profile.domain.usecase.AddMutualFollower;
import com.lorbelix.profile.domain.usecase.CanShowUserRecommends;
import com.lorbelix.profile.domain.usecase.Follow;
import com.lorbelix.profile.domain.usecase.GetDepartments;
import com.lorbelix.profile.domain.usecase.GetFriendsUseCase;
import com.lorbelix.profile.domain.usecase.GetPrefectures;
import com.lorbelix.profile.domain.usecase.GetPrefectures_Factory;
import com.lorbelix.profile.domain.usecase.GetProfile;
import com.lorbelix.profile.domain.usecase.GetQrCode;
import com.lorbelix.profile.domain.usecase.GetSearchId;
import com.lorbelix.profile.domain.usecase.IsEnableSearchId;
import com.lorbelix.profile.domain.usecase.RegisterSearchId;
import com.lorbelix.profile.domain.usecase.SearchFriend;
import com.lorbelix.profile.domain.usecase.SignOut;
import com.lorbelix.profile.domain.usecase.Unfollow;
import com.lorbelix.profile.domain.usecase.UpdateInitialProfile;
import com.lorbelix.profile.domain.usecase.UpdateProfile;
import com.lorbelix.profile.domain.usecase.UpdateSearchableAccount;
import com.lorbelix.profile.domain.usecase.UpdateShowUserRecommends;
import com.lorbelix.profile.domain.usecase.account.DeleteAccount;
import com.lorbelix.profile.domain.usecase.block.Block;
import com.lorbelix.profile.domain.usecase.block.GetBlockUsers;
import com.lorbelix.profile.domain.usecase.block.Unblock;
import com.lorbelix.profile.domain.usecase.directchat.LoadDirectChats;
import com.lorbelix.profile.domain.usecase.lunch.RegisterDevice;
import com.lorbelix.profile.domain.usecase.lunch.RequestSignIn;
import com.lorbelix.profile.domain.usecase.lunch.RequestSignIn_Factory;
import com.lorbelix.profile.domain.usecase.lunch.RequestSignUp;
import com.lorbelix.profile.domain.usecase.lunch.RequestSignUp_Factory;
import com.lorbelix.profile.domain.usecase.menu.SetEmailAndPassword;
import com.lorbelix.profile.domain.usecase.notebook.GetLikedNotebooks;
import com.lorbelix.profile.domain.usecase.notebook.GetMyNotebooks;
import com.lorbelix.profile.domain.usecase.notebook.GetMyPurchasedNotebooks;
import com.lorbelix.profile.domain.usecase.notebook.GetNotebooksUseCase;
import com.lorbelix.profile.domain.usecase.notebook.GetPublicContents;
import com.lorbelix.profile.domain.usecase.notelist.DeleteLikeNoteBox;
import com.lorbelix.profile.domain.usecase.notelist.GetLikeNoteListSort;
import com.lorbelix.profile.domain.usecase.notelist.GetNoteBoxList;
import com.lorbelix.profile.domain.usecase.notelist.GetPersonalNoteListSort;
import com.lorbelix.profile.domain.usecase.notelist.PostLikeNoteBox;
import com.lorbelix.profile.domain.usecase.notelist.UpdateLikeNoteListSort;
import com.lorbelix.profile.domain.usecase.notelist.UpdatePersonalNoteListSort;
import com.lorbelix.profile.domain.usecase.personal.GetBadges;
import com.lorbelix.profile.domain.usecase.personal.GetMyNotebookSortSetting;
import com.lorbelix.profile.domain.usecase.personal.GetMyQASortSetting;
import com.lorbelix.profile.domain.usecase.personal.GetNotebookBadges;
import com.lorbelix.profile.domain.usecase.personal.GetOtherQASortSetting;
import com.lorbelix.profile.domain.usecase.personal.UpdateMyNotebookSortSetting;
import com.lorbelix.profile.domain.usecase.personal.UpdateMyQASortSetting;
import com.lorbelix.profile.domain.usecase.personal.UpdateOtherQASortSetting;
import com.lorbelix.profile.domain.usecase.personal.UpdateProfileAttribute;
import com.lorbelix.profile.domain.usecase.profilebadges.GetProfileBadges;
import com.lorbelix.profile.domain.usecase.profilestatus.GetTitleStatus;
import com.lorbelix.profile.domain.usecase.qa.GetMyLikedAllQA;
import com.lorbelix.profile.domain.usecase.qa.GetMyPersonalAllQA;
import com.lorbelix.profile.domain.usecase.qa.GetOtherAllAnswers;
import com.lorbelix.profile.domain.usecase.qa.GetOtherAllQA;
import com.lorbelix.profile.domain.usecase.qa.GetOtherAllQuestions;
import com.lorbelix.profile.domain.usecase.qa.GetQA;
import com.lorbelix.profile.edit.ProfileEditEventTracker;
import com.lorbelix.profile.edit.ProfileEditFragment;
import com.lorbelix.profile.edit.ProfileEditFragment_MembersInjector;
import com.lorbelix.profile.edit.ProfileEditPresenter;
import com.lorbelix.profile.edit.ProfileFormActivity;
import com.lorbelix.profile.friends.FriendsActivity;
import com.lorbelix.profile.friends.FriendsFragment;
import com.lorbelix.profile.friends.FriendsFragment_MembersInjector;
import com.lorbelix.profile.friends.FriendsModule_Companion_ProvideGetFriendsUseCaseFactory;
import com.lorbelix.profile.friends.FriendsModule_Companion_ProvideScreenFactory;
import com.lorbelix.profile.friends.FriendsPresenter;
import com.lorbelix.profile.friends.Screen;
import com.lorbelix.profile.root.ProfileActivity;
import com.lorbelix.profile.root.ProfileActivity_MembersInjector;
import com.lorbelix.profile.root.ProfileRootViewModel;
import com.lorbelix.profile.root.ProfileViewModel;
import com.lorbelix.qa.data.datasource.QAAnswerDataStore;
import com.lorbelix.qa.data.datasource.RemoteQAAnswerDataStore;
import com.lorbelix.qa.data.repository.QADataRepository;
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
import com.lorbelix.qa.domain.usecase.GetQAVideoUploadLeft;
import com.lorbelix.qa.domain.usecase.GetQuestionHlsVideo;
import com.lorbelix.qa.domain.usecase.GetQuestions;
import com.lorbelix.qa.domain.usecase.GetReactionStickers;
import com.lorbelix.qa.domain.usecase.PollVideoAnswerResponseUntilActive;
import com.lorbelix.qa.domain.usecase.PollVideoAnswerUntilActive;
import com.lorbelix.qa.domain.usecase.RequestFetchSubjectsUseCaseImpl;
import com.lorbelix.qa.domain.usecase.UpdateBestQAAnswer;
import com.lorbelix.qa.domain.usecase.UpdateQALike;
import com.lorbelix.qa.domain.usecase.UpdateQAQuestion;
import com.lorbelix.qa.domain.usecase.UpdateQAReaction;
import com.lorbelix.qa.router.QARouterImpl;
import com.lorbelix.qa.ui.QAMenuManager;
import com.lorbelix.qa.ui.detail.QuestionDetailActivity;
import com.lorbelix.qa.ui.detail.QuestionDetailEventTracker;
import com.lorbelix.qa.ui.detail.QuestionDetailFragment;
import com.lorbelix.qa.ui.detail.QuestionDetailFragment_MembersInjector;
import com.lorbelix.qa.ui.detail.QuestionDetailPresenter;
import com.lorbelix.qa.ui.detail.QuestionDetailPresenter_Factory;
import com.lorbelix.qa.ui.input.QAInputActivity;
import com.lorbelix.qa.ui.input.QAInputActivity_MembersInjector;
import com.lorbelix.qa.ui.input.QAInputEventTracker;
import com.lorbelix.qa.ui.input.QAInputPresenter;
import com.lorbelix.qa.ui.list.QuestionListEventTracker;
import com.lorbelix.qa.ui.list.QuestionListFragment;
import com.lorbelix.qa.ui.list.QuestionListFragment_MembersInjector;
import com.lorbelix.qa.ui.list.QuestionListViewModel;
import com.lorbelix.qa.ui.list.QuestionListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lorbelix.qa.ui.reply.ReplyAnswerActivity;
import com.lorbelix.qa.ui.reply.ReplyAnswerActivity_MembersInjector;
import com.lorbelix.qa.ui.reply.ReplyAnswerPresenter;
import com.lorbelix.qa.ui.reply.ReplyAnswerPresenter_Factory;
import com.lorbelix.search.ui.school.SearchSchoolActivity;
import com.lorbelix.search.ui.school.list.SchoolsFragment;
import com.lorbelix.search.ui.school.list.SchoolsFragment_MembersInjector;
import com.lorbelix.search.ui.school.list.SchoolsPresenter;
import com.lorbelix.studyrooms.domain.usecase.AddMessageToChatRoom;
import com.lorbelix.studyrooms.domain.usecase.DeleteChatMessageReactionIcon;
import com.lorbelix.studyrooms.domain.usecase.GetChatRoomMessages;
import com.lorbelix.studyrooms.domain.usecase.GetStudyRoomDetail;
import com.lorbelix.studyrooms.domain.usecase.GetStudyRooms;
import com.lorbelix.studyrooms.domain.usecase.GetStudyRoomsParticipants;
import com.lorbelix.studyrooms.domain.usecase.PostChatMessageReactionIcon;
import com.lorbelix.studyrooms.domain.usecase.UpdateStudyRoomStatus;
import com.lorbelix.studyrooms.ui.StudyRoomListActivity;
import com.lorbelix.studyrooms.ui.StudyRoomListActivity_MembersInjector;
import com.lorbelix.studyrooms.ui.detail.ChatMessageReactionsViewModel;
import com.lorbelix.studyrooms.ui.detail.ChatMessageReactionsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lorbelix.studyrooms.ui.detail.FakeStudyRoomDetailViewModel;
import com.lorbelix.studyrooms.ui.detail.FakeStudyRoomDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lorbelix.studyrooms.ui.detail.RealStudyRoomDetailViewModel;
import com.lorbelix.studyrooms.ui.detail.RealStudyRoomDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lorbelix.studyrooms.ui.di.StudyRoomModuleModule_Companion_ProvideStudyRoomsDataStoreFactory;
import com.lorbelix.studyrooms.ui.di.StudyRoomModuleModule_Companion_ProvideStudyRoomsRepositoryFactory;
import com.lorbelix.studyrooms.ui.list.FakeStudyRoomsViewModel;
import com.lorbelix.studyrooms.ui.list.FakeStudyRoomsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lorbelix.studyrooms.ui.list.RealStudyRoomsViewModel;
import com.lorbelix.studyrooms.ui.list.RealStudyRoomsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lorbelix.studyrooms.ui.router.StudyRoomRouterImpl;
import com.lorbelix.studytalk.di.StudyTalkReplyModule_Companion_ProvideStudyTalkIdFactory;
import com.lorbelix.studytalk.ui.input.StudyTalkChooseCategoryActivity;
import com.lorbelix.studytalk.ui.input.StudyTalkChooseCategoryFragment;
import com.lorbelix.studytalk.ui.input.StudyTalkChooseCategoryFragment_MembersInjector;
import com.lorbelix.studytalk.ui.input.StudyTalkInputActivity;
import com.lorbelix.studytalk.ui.input.StudyTalkInputContract;
import com.lorbelix.studytalk.ui.input.StudyTalkInputFragment;
import com.lorbelix.studytalk.ui.input.StudyTalkInputFragment_MembersInjector;
import com.lorbelix.studytalk.ui.input.di.StudyTalkInputModule_Companion_ProvideStudyTalkInputPresenterFactory;
import com.lorbelix.studytalk.ui.reply.StudyTalkReplyActivity;
import com.lorbelix.studytalk.ui.reply.StudyTalkReplyFragment;
import com.lorbelix.studytalk.ui.reply.StudyTalkReplyFragment_MembersInjector;
import com.lorbelix.studytalk.ui.reply.StudyTalkReplyViewModel;
import com.lorbelix.studytalk.ui.reply.compose.TalkReactionsViewModel;
import com.lorbelix.studytalk.ui.reply.compose.TalkReactionsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lorbelix.studytalk.ui.search.result.studytalk.StudyTalkSearchResultFragment;
import com.lorbelix.studytalk.ui.search.result.studytalk.StudyTalkSearchResultFragment_MembersInjector;
import com.lorbelix.studytalk.ui.search.result.studytalk.StudyTalkSearchResultPresenter;
import com.lorbelix.timeline.data.datasource.RemoteTimelineDataStore;
import com.lorbelix.timeline.data.repository.TimelineDataRepository;
import com.lorbelix.timeline.domain.usecase.GetTimeline;
import com.lorbelix.timeline.domain.usecase.GetTimelineBadges;
import com.lorbelix.timeline.domain.usecase.JoinShareNotebook;
import com.lorbelix.timeline.domain.usecase.LeaveShareNotebook;
import com.lorbelix.timeline.router.TimelineRouterImpl;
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
import com.lorbelix.timeline.ui.main.StudyTalkFilterMenuFragment;
import com.lorbelix.timeline.ui.main.StudyTalkFilterMenuFragment_MembersInjector;
import com.lorbelix.timeline.ui.main.StudyTalkFilterMenuPresenter;
import com.lorbelix.timeline.ui.main.StudyTalkFilterViewModel;
import com.lorbelix.timeline.ui.studytalk.StudyTalkTabs;
import com.lorbelix.timeline.ui.studytalk.TimelineStudyTalkTabFragment;
import com.lorbelix.timeline.ui.studytalk.TimelineStudyTalkTabFragment_MembersInjector;
import com.lorbelix.timeline.ui.studytalk.TimelineStudyTalkTabViewModel;
import com.lorbelix.ui.article.ArticleNotebookViewFragment;
import com.lorbelix.ui.article.ArticleNotebookViewFragment_MembersInjector;
import com.lorbelix.ui.article.ArticleNotebookViewModel;
import com.lorbelix.ui.bookmark.BookmarkActivity;
import com.lorbelix.ui.bookmark.BookmarkListContract;
import com.lorbelix.ui.bookmark.BookmarkListFragment;
import com.lorbelix.ui.bookmark.BookmarkListFragment_MembersInjector;
import com.lorbelix.ui.bookmark.BookmarkListPresenter;
import com.lorbelix.ui.comments.NotebookCommentListActivity;
import com.lorbelix.ui.comments.NotebookCommentListFragment;
import com.lorbelix.ui.comments.NotebookCommentListFragment_MembersInjector;
import com.lorbelix.ui.comments.NotebookCommentListPresenter;
import com.lorbelix.ui.compose.NotebookCommentReactionsViewModel;
import com.lorbelix.ui.compose.NotebookCommentReactionsViewModel_HiltModules_KeyModule_ProvideFactory;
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
import com.lorbelix.ui.create.info.ChooseUnitsFragmentArgs;
import com.lorbelix.ui.create.info.ChooseUnitsFragment_MembersInjector;
import com.lorbelix.ui.create.info.MakeNoteConfirmDialog;
import com.lorbelix.ui.create.info.MakeNoteConfirmDialog_MembersInjector;
import com.lorbelix.ui.create.info.MakeNotebookInformationFragment;
import com.lorbelix.ui.create.info.MakeNotebookInformationFragment_MembersInjector;
import com.lorbelix.ui.create.info.MakeNotebookInformationViewModel;
import com.lorbelix.ui.create.info.MakeNotebookNavigationActivity;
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
import com.lorbelix.ui.detail.NotebookDetailViewModel;
import com.lorbelix.ui.detail.NotebookViewActivity;
import com.lorbelix.ui.detail.container.DetailNotebookFragment;
import com.lorbelix.ui.detail.container.DetailNotebookFragment_MembersInjector;
import com.lorbelix.ui.detail.container.NotebookDetailScreenViewModel;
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
import com.lorbelix.ui.detail.viewer.adapter.NotebookGalleryDetailLastPageLayout;
import com.lorbelix.ui.detail.zoom.FullScreenPageFragment;
import com.lorbelix.ui.detail.zoom.FullScreenPageFragment_MembersInjector;
import com.lorbelix.ui.likedusers.LikedUsersDetailActivity;
import com.lorbelix.ui.likedusers.LikedUsersDetailActivity_MembersInjector;
import com.lorbelix.ui.likedusers.LikedUsersDetailViewModel;
import com.lorbelix.ui.notebox.CreateNoteBoxDialogFragment;
import com.lorbelix.ui.notebox.CreateNoteBoxDialogFragment_MembersInjector;
import com.lorbelix.ui.notebox.CreateNoteBoxDialogViewModel;
import com.lorbelix.ui.notebox.NoteBoxActivity;
import com.lorbelix.ui.notebox.NoteBoxDetailFragment;
import com.lorbelix.ui.notebox.NoteBoxDetailFragment_MembersInjector;
import com.lorbelix.ui.notebox.NoteBoxEditFragment;
import com.lorbelix.ui.notebox.NoteBoxEditFragment_MembersInjector;
import com.lorbelix.ui.notebox.NoteBoxEditViewModel;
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
import com.lorbelix.ui.share.SharePopupContract;
import com.lorbelix.ui.sort.SortPagesFragment;
import com.lorbelix.ui.sort.SortPagesFragment_MembersInjector;
import com.lorbelix.video.MediaSourceProvider;
import com.lorbelix.video.PlayerActivity;
import com.lorbelix.video.PlayerActivity_MembersInjector;
import com.lorbelix.video.di.PlayerModule_Companion_ProvideDataSourceFactoryFactory;
import com.lorbelix.video.router.VideoRouterImpl;
import com.lorvinia.speedy.android.di.ActivityModule_Companion_ProvideAppUpdateManagerFactory;
import com.lorvinia.speedy.android.di.ApplicationModule_Companion_ProvideApiParamFactory;
import com.lorvinia.speedy.android.di.ApplicationModule_Companion_ProvideClearRemoteConfigFactory;
import com.lorvinia.speedy.android.di.DataStoreModule_Companion_ProvideCacheDataSourceFactory;
import com.lorvinia.speedy.android.di.DataStoreModule_Companion_ProvideWebDataSourceFactory;
import com.lorvinia.speedy.android.di.FragmentModule_Companion_ProvideGetMyNotebooksUseCaseFactory;
import com.lorvinia.speedy.android.di.FragmentModule_Companion_ScreenFactory;
import com.lorvinia.speedy.android.fcm.CloudMessagingPresenter;
import com.lorvinia.speedy.android.fcm.FCMIntentService;
import com.lorvinia.speedy.android.fcm.FCMIntentService_MembersInjector;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import java.util.List;
import java.util.Map;
import java.util.Set;
import okhttp3.OkHttpClient;

/**
 * Holder for the component implementations. The private constructor blocks instantiation, so the
 * only entry point is builder().
 */
/**
 * Generated component that wires up the application's singleton dependencies: it builds
 * data stores, event trackers, routers and repositories, reusing shared providers where needed.
 */
/**
 * Application-wide Dagger component for MainApplication. It owns every singleton-scoped binding
 * listed below, and the application keeps a single instance of it for its whole lifetime.
 */
/**
 * Holds the application-wide component and the service and fragment components that are created
 * from it. Every nested component keeps a reference back to the one SingletonCImpl, so bindings
 * held there are reached through that same instance.
 */
/**
 * Generated Hilt component container; the nested implementation wires each object graph by direct
 * constructor and factory calls.
 */
/**
 * Holds the component implementations. The fragment-level one below reaches application-wide
 * bindings through singletonCImpl and activity-level ones through activityCImpl.
 */
/**
 * Holds the Hilt component implementations for MainApplication. FragmentCImpl below is the
 * fragment-level one.
 */
/**
 * Hilt component graph for the application. Member injection for each fragment reads from
 * singletonCImpl for app-wide bindings and from activityCImpl for bindings tied to the hosting
 * activity.
 */
/**
 * Outer holder for the fragment-level component type, which is nested as a private static class.
 */
/**
 * Holds the fragment-level component for the application's singleton graph. The nested types below
 * resolve fragment dependencies against the singleton, activity-retained and activity components
 * they hold.
 */
/**
 * Root of the component tree: the singleton component creates activity-retained components, which
 * create activity components, which create fragment components. Each child keeps references to all
 * of its ancestors so it can reach their bindings directly.
 */
/**
 * Dagger/Hilt component tree for MainApplication. Only the activity-level component is shown.
 * Singleton-wide bindings are read through singletonCImpl, so every activity shares them.
 */
/**
 * Holds the per-activity component implementation; activity-level bindings reach app-wide ones
 * through the singleton and activity-retained references it keeps.
 */
public final class DaggerMainApplication_HiltComponents_SingletonC {
  private DaggerMainApplication_HiltComponents_SingletonC() {
  }

  /**
   * Returns a new Builder on every call, so separate calls never share builder state.
   */
  public static Builder builder() {
    return new Builder();
  }

  private static final class ViewWithFragmentCImpl extends MainApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Set by the field initializer, which runs before the constructor body, so it is non-null by
     * the time initialize passes it to SwitchingProvider.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private Provider<BannerViewEventTracker> bannerViewEventTrackerProvider;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


      // This must run after the parent component fields above are assigned. initialize hands those
      // fields to SwitchingProvider, which would otherwise capture nulls and fail only when the
      // tracker is first requested.
      initialize(viewParam);

    }

    private FragmentManager fragmentManager() {
      // The FragmentManager is looked up from the hosting activity on each call rather than
      // cached, so it always reflects that activity.
      return BannersViewModule_Companion_ProvideFragmentManagerFactory.provideFragmentManager(activityCImpl.activity);
    }

    private BannerViewModel.Factory bannerViewModelFactory() {
      // A new Factory is created on every call. Only the tracker inside it is shared, through the
      // memoized provider, while the Application comes from the singleton's context module.
      return new BannerViewModel.Factory(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), bannerViewEventTrackerProvider.get());
    }

    private void initialize(final View viewParam) {
      // DoubleCheck makes the tracker lazy and memoized for this view component. It is built on
      // the first get() and then shared by every BannerViewModel.Factory this component creates,
      // so each factory does not get its own Kinesis-backed tracker.
      this.bannerViewEventTrackerProvider = DoubleCheck.provider(new SwitchingProvider<BannerViewEventTracker>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, viewWithFragmentCImpl, 0));
    }

    /**
     * Public entry point called by Hilt for a BannersView. It delegates to the private variant,
     * which also returns the instance.
     */
    @Override
    public void injectBannersView(BannersView bannersView) {
      injectBannersView2(bannersView);
    }

    @Override
    public void injectBannerView(BannerView bannerView) {
      injectBannerView2(bannerView);
    }

    /**
     * Fills the view's injected members one by one and returns the same instance. Routers and the
     * event publisher come from the singleton component, the view-model factory from the enclosing
     * fragment component, and the FragmentManager and activity context from the activity.
     */
    private BannersView injectBannersView2(BannersView instance) {
      BannersView_MembersInjector.injectBannerRouter(instance, singletonCImpl.bannerRouterImpl());
      BannersView_MembersInjector.injectFactory(instance, fragmentCImpl.bannersViewModelFactory());
      BannersView_MembersInjector.injectBillingRouter(instance, singletonCImpl.billingRouterImpl());
      BannersView_MembersInjector.injectLegacyRouter(instance, singletonCImpl.legacyRouterImpl());
      BannersView_MembersInjector.injectFm(instance, fragmentManager());
      BannersView_MembersInjector.injectEventPublisher(instance, singletonCImpl.provideEventPublisherProvider.get());
      BannersView_MembersInjector.injectActivityContext(instance, activityCImpl.activity);
      return instance;
    }

    /**
     * Unlike BannersView, BannerView gets its view-model factory from this view component, so it
     * uses the shared event tracker above.
     */
    private BannerView injectBannerView2(BannerView instance) {
      BannerView_MembersInjector.injectLegacyRouter(instance, singletonCImpl.legacyRouterImpl());
      BannerView_MembersInjector.injectBannerRouter(instance, singletonCImpl.bannerRouterImpl());
      BannerView_MembersInjector.injectFactory(instance, bannerViewModelFactory());
      return instance;
    }

    /**
     * A single provider class serves every binding of this component by switching on an integer
     * id, rather than one class per binding. It keeps references to all enclosing components so
     * any case can reach parent-scoped dependencies.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final FragmentCImpl fragmentCImpl;

      private final ViewWithFragmentCImpl viewWithFragmentCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl,
          ViewWithFragmentCImpl viewWithFragmentCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.fragmentCImpl = fragmentCImpl;
        this.viewWithFragmentCImpl = viewWithFragmentCImpl;
        this.id = id;
      }

      /**
       * The cast only holds if each id is paired with its own T when the provider is created. Id 0
       * must only be used as a Provider<BannerViewEventTracker>.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The id picks which binding to build. An id with no case throws AssertionError at get()
        // time, so any new binding needs both a new case here and a matching id in initialize.
        switch (id) {
          case 0: // com.lorbelix.banner.view.BannerViewEventTracker
          return (T) new BannerViewEventTracker(singletonCImpl.kinesisFirehoseClientProvider.get());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builds one view component bound to a single View. The parent components are fixed at
   * construction, so each builder only ever produces children of that fragment.
   */
  private static final class ViewWithFragmentCBuilder implements MainApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // A null view is rejected here with a NullPointerException instead of surfacing later at
      // build(). Calling view() again replaces the previous view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MainApplication_HiltComponents.ViewWithFragmentC build() {
      // Throws IllegalStateException if view() was never called, since a view component cannot be
      // built without its View.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Per-ViewModel component. It holds the ViewModel's SavedStateHandle and a provider field for
   * each ViewModel it can create.
   */
  /**
   * Component for a single ViewModel. It holds links to its singleton and activity-retained
   * parents, so scoped objects come from those parents and everything built here is created fresh
   * on each request.
   */
  private static final class ViewModelCImpl extends MainApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self reference kept so it can be passed along the same way as the parent component
     * references.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    private final SavedStateHandle savedStateHandle;

    private Provider<AllSubjectsViewModel> allSubjectsViewModelProvider;

    private Provider<BillingGuidanceViewModel> billingGuidanceViewModelProvider;

    private Provider<BillingProcessorViewModel> billingProcessorViewModelProvider;

    private Provider<ChatMessageReactionsViewModel> chatMessageReactionsViewModelProvider;

    private Provider<DirectChatReactionsViewModel> directChatReactionsViewModelProvider;

    private Provider<FakeStudyRoomDetailViewModel> fakeStudyRoomDetailViewModelProvider;

    private Provider<FakeStudyRoomsViewModel> fakeStudyRoomsViewModelProvider;

    private Provider<NotebookCommentReactionsViewModel> notebookCommentReactionsViewModelProvider;

    private Provider<NotebookMessageReactionsViewModel> notebookMessageReactionsViewModelProvider;

    private Provider<PremiumPromotionDialogViewModel> premiumPromotionDialogViewModelProvider;

    private Provider<QuestionListViewModel> questionListViewModelProvider;

    private Provider<RealDirectChatListViewModel> realDirectChatListViewModelProvider;

    private Provider<RealDirectChatMessageViewModel> realDirectChatMessageViewModelProvider;

    private Provider<RealDirectChatSettingsViewModel> realDirectChatSettingsViewModelProvider;

    private Provider<RealDirectChatUserSelectionViewModel> realDirectChatUserSelectionViewModelProvider;

    private Provider<RealStudyRoomDetailViewModel> realStudyRoomDetailViewModelProvider;

    private Provider<RealStudyRoomsViewModel> realStudyRoomsViewModelProvider;

    private Provider<SearchComposeViewModel> searchComposeViewModelProvider;

    private Provider<TalkReactionsViewModel> talkReactionsViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      // Stored before initialize runs, so anything set up there that reads savedStateHandle sees
      // the value for this ViewModel.
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Each use-case method below builds a new instance per call. Repositories are fetched from
     * singleton-level providers, so every instance of a given use case shares whatever those
     * providers return.
     */
    private GetSubjects getSubjects() {
      return new GetSubjects(singletonCImpl.bindAllSubjectsRepositoryProvider.get(), CoreModule_Companion_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    private ExploreSettings exploreSettings() {
      return new ExploreSettings(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private PostChatMessageReactionIcon postChatMessageReactionIcon() {
      return new PostChatMessageReactionIcon(singletonCImpl.provideStudyRoomsRepositoryProvider.get(), CoreModule_Companion_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    private DeleteChatMessageReactionIcon deleteChatMessageReactionIcon() {
      return new DeleteChatMessageReactionIcon(singletonCImpl.provideStudyRoomsRepositoryProvider.get(), CoreModule_Companion_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    private GetReactionIcons getReactionIcons() {
      return new GetReactionIcons(singletonCImpl.bindCommonRepositoryProvider.get(), CoreModule_Companion_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    private PostDirectChatMessageReactionIcon postDirectChatMessageReactionIcon() {
      return new PostDirectChatMessageReactionIcon(singletonCImpl.providedDMRepositoryProvider.get(), CoreModule_Companion_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    private DeleteDirectChatMessageReactionIcon deleteDirectChatMessageReactionIcon() {
      return new DeleteDirectChatMessageReactionIcon(singletonCImpl.providedDMRepositoryProvider.get(), CoreModule_Companion_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    private PostNotebookCommentReaction postNotebookCommentReaction() {
      return new PostNotebookCommentReaction(singletonCImpl.bindNotebookRepositoryProvider.get(), CoreModule_Companion_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    private DeleteNotebookCommentReaction deleteNotebookCommentReaction() {
      return new DeleteNotebookCommentReaction(singletonCImpl.bindNotebookRepositoryProvider.get(), CoreModule_Companion_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    private PostNotebookMessageReaction postNotebookMessageReaction() {
      // Notebook message reactions take the repository from a method call on the singleton rather
      // than from a provider field like the other repositories here.
      return new PostNotebookMessageReaction(singletonCImpl.messageReactionDataRepository(), CoreModule_Companion_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    private DeleteNotebookMessageReaction deleteNotebookMessageReaction() {
      return new DeleteNotebookMessageReaction(singletonCImpl.messageReactionDataRepository(), CoreModule_Companion_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    /**
     * GetBanners, GetGrades and GetQASubjects take a thread executor plus a post-execution thread
     * instead of the IO dispatcher the other use cases get. Their constructor arguments are not
     * interchangeable with the dispatcher-based ones.
     */
    private GetBanners getBanners() {
      return new GetBanners(singletonCImpl.bindPromotionRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private GetNativeAds getNativeAds() {
      // Native ads need only the application Context and the IO dispatcher, with no repository.
      return new GetNativeAds(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), CoreModule_Companion_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    private GetQuestions getQuestions() {
      return new GetQuestions(singletonCImpl.bindQARepositoryProvider.get(), CoreModule_Companion_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    private GetGrades getGrades() {
      return new GetGrades(singletonCImpl.bindQARepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private GetQASubjects getQASubjects() {
      return new GetQASubjects(singletonCImpl.bindQARepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private QuestionListEventTracker questionListEventTracker() {
      // The event tracker is rebuilt on each call around the singleton's Firebase Analytics
      // instance.
      return new QuestionListEventTracker(singletonCImpl.firebaseAnalytics());
    }

    private LoadDirectChats loadDirectChats() {
      return new LoadDirectChats(singletonCImpl.provideDirectChatListRepositoryProvider.get(), CoreModule_Companion_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    /**
     * Disconnecting the web socket goes through the same DM repository provider as the message use
     * cases, so it acts on the socket that repository manages.
     */
    private DisconnectWebSocket disconnectWebSocket() {
      return new DisconnectWebSocket(singletonCImpl.providedDMRepositoryProvider.get(), CoreModule_Companion_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    private GetUser getUser() {
      return new GetUser(singletonCImpl.providedDMRepositoryProvider.get(), CoreModule_Companion_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    private GetDirectChatMessages getDirectChatMessages() {
      return new GetDirectChatMessages(singletonCImpl.providedDMRepositoryProvider.get(), CoreModule_Companion_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    private CreateDirectChatMessage createDirectChatMessage() {
      return new CreateDirectChatMessage(singletonCImpl.providedDMRepositoryProvider.get(), CoreModule_Companion_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    private DirectChatMessagePosted directChatMessagePosted() {
      return new DirectChatMessagePosted(singletonCImpl.providedDMRepositoryProvider.get(), CoreModule_Companion_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    private GetSetting getSetting() {
      return new GetSetting(singletonCImpl.providedDirectChatSettingsRepositoryProvider.get(), CoreModule_Companion_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    private UpdateSetting updateSetting() {
      return new UpdateSetting(singletonCImpl.providedDirectChatSettingsRepositoryProvider.get(), CoreModule_Companion_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    private GetMutualFollowers getMutualFollowers() {
      return new GetMutualFollowers(singletonCImpl.providedDMRepositoryProvider.get(), CoreModule_Companion_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    private CreateDirectChat createDirectChat() {
      return new CreateDirectChat(singletonCImpl.providedDMRepositoryProvider.get(), CoreModule_Companion_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    private GetStudyRoomDetail getStudyRoomDetail() {
      return new GetStudyRoomDetail(singletonCImpl.provideStudyRoomsRepositoryProvider.get(), CoreModule_Companion_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    private GetChatRoomMessages getChatRoomMessages() {
      return new GetChatRoomMessages(singletonCImpl.provideStudyRoomsRepositoryProvider.get(), CoreModule_Companion_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    private AddMessageToChatRoom addMessageToChatRoom() {
      return new AddMessageToChatRoom(singletonCImpl.provideStudyRoomsRepositoryProvider.get(), CoreModule_Companion_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    private GetStudyRoomsParticipants getStudyRoomsParticipants() {
      return new GetStudyRoomsParticipants(singletonCImpl.provideStudyRoomsRepositoryProvider.get(), CoreModule_Companion_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    private UpdateStudyRoomStatus updateStudyRoomStatus() {
      return new UpdateStudyRoomStatus(singletonCImpl.provideStudyRoomsRepositoryProvider.get(), CoreModule_Companion_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    private GetStudyRooms getStudyRooms() {
      return new GetStudyRooms(singletonCImpl.provideStudyRoomsRepositoryProvider.get(), CoreModule_Companion_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    /**
     * Uses the application context, not an activity context, so this data source keeps no
     * reference to a screen.
     */
    private LocalDataSource localDataSource() {
      return new LocalDataSource(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * Builds a new ClearRepository and a new LocalDataSource on each call. The web and cache data
     * sources are shared, since they come from singleton providers. For example, building one
     * SearchComposeViewModel calls this three times, once each through getSearchHistories,
     * getSearchSuggestions and searchNotebooks, giving three repositories backed by one web source
     * and one cache source.
     */
    private ClearRepository clearRepository() {
      return new ClearRepository(singletonCImpl.provideWebDataSourceProvider.get(), singletonCImpl.provideCacheDataSourceProvider.get(), localDataSource());
    }

    /**
     * The thread executor and post-execution thread come from singleton providers, so every search
     * use case shares the same ones.
     */
    private GetSearchHistories getSearchHistories() {
      return new GetSearchHistories(clearRepository(), singletonCImpl.bindSearchRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private GetSearchSuggestions getSearchSuggestions() {
      return new GetSearchSuggestions(clearRepository(), singletonCImpl.bindAccountRepositoryProvider.get(), exploreSettings(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private SearchNotebooks searchNotebooks() {
      return new SearchNotebooks(exploreSettings(), clearRepository(), singletonCImpl.bindSearchRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    /**
     * Requests the IO dispatcher on each call instead of holding it in a field. The talk reaction
     * use cases below do the same.
     */
    private GetExploreNoteBoxes getExploreNoteBoxes() {
      return new GetExploreNoteBoxes(singletonCImpl.bindNotebookRepositoryProvider.get(), CoreModule_Companion_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    /**
     * Sends events both to the Kinesis Firehose client and to Firebase Analytics, and both come
     * from the singleton component.
     */
    private NotebookSearchResultEventTracker notebookSearchResultEventTracker() {
      return new NotebookSearchResultEventTracker(singletonCImpl.kinesisFirehoseClientProvider.get(), singletonCImpl.firebaseAnalytics());
    }

    /**
     * Each of the four talk reaction use cases gets the shared study-talk repository. Every call
     * returns a new use case object.
     */
    private PostTalkReaction postTalkReaction() {
      return new PostTalkReaction(singletonCImpl.bindStudyTalkRepositoryProvider.get(), CoreModule_Companion_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    private DeleteTalkReaction deleteTalkReaction() {
      return new DeleteTalkReaction(singletonCImpl.bindStudyTalkRepositoryProvider.get(), CoreModule_Companion_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    private PostTalkCommentReaction postTalkCommentReaction() {
      return new PostTalkCommentReaction(singletonCImpl.bindStudyTalkRepositoryProvider.get(), CoreModule_Companion_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    private DeleteTalkCommentReaction deleteTalkCommentReaction() {
      return new DeleteTalkCommentReaction(singletonCImpl.bindStudyTalkRepositoryProvider.get(), CoreModule_Companion_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    /**
     * Gives each ViewModel provider its own id from 0 to 18. To add a ViewModel, add a field, an
     * id here, a matching case in SwitchingProvider.get(), and a map entry, and raise the expected
     * size.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // The ids follow the alphabetical order of the simple class names, the same order used in
      // getHiltViewModelMap.
      this.allSubjectsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.billingGuidanceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.billingProcessorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.chatMessageReactionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.directChatReactionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.fakeStudyRoomDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.fakeStudyRoomsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.notebookCommentReactionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.notebookMessageReactionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.premiumPromotionDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.questionListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.realDirectChatListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.realDirectChatMessageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.realDirectChatSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.realDirectChatUserSelectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.realStudyRoomDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.realStudyRoomsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.searchComposeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.talkReactionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
    }

    /**
     * Maps each ViewModel class name to the provider that builds it. The map is rebuilt on every
     * call.
     */
    @Override
    public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // The keys are fully qualified class names, so renaming or moving a ViewModel class changes
      // its key. The raw casts are needed because Provider<AllSubjectsViewModel> is not a
      // Provider<ViewModel> under Java generics. Nineteen entries go in, which matches the size
      // hint. Guava's ImmutableMap throws on a duplicate key or a null value, so initialize must
      // have filled every provider field before this call.
      return ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(19).put("com.lorbelix.main.ui.explore.allsubjects.AllSubjectsViewModel", ((Provider) allSubjectsViewModelProvider)).put("com.lorbelix.billing.guidance.BillingGuidanceViewModel", ((Provider) billingGuidanceViewModelProvider)).put("com.lorbelix.billing.BillingProcessorViewModel", ((Provider) billingProcessorViewModelProvider)).put("com.lorbelix.studyrooms.ui.detail.ChatMessageReactionsViewModel", ((Provider) chatMessageReactionsViewModelProvider)).put("com.lorbelix.dm.DirectChatReactionsViewModel", ((Provider) directChatReactionsViewModelProvider)).put("com.lorbelix.studyrooms.ui.detail.FakeStudyRoomDetailViewModel", ((Provider) fakeStudyRoomDetailViewModelProvider)).put("com.lorbelix.studyrooms.ui.list.FakeStudyRoomsViewModel", ((Provider) fakeStudyRoomsViewModelProvider)).put("com.lorbelix.ui.compose.NotebookCommentReactionsViewModel", ((Provider) notebookCommentReactionsViewModelProvider)).put("com.lorbelix.message.compose.NotebookMessageReactionsViewModel", ((Provider) notebookMessageReactionsViewModelProvider)).put("com.lorbelix.billing.dialog.PremiumPromotionDialogViewModel", ((Provider) premiumPromotionDialogViewModelProvider)).put("com.lorbelix.qa.ui.list.QuestionListViewModel", ((Provider) questionListViewModelProvider)).put("com.lorbelix.profile.container.directchat.RealDirectChatListViewModel", ((Provider) realDirectChatListViewModelProvider)).put("com.lorbelix.dm.RealDirectChatMessageViewModel", ((Provider) realDirectChatMessageViewModelProvider)).put("com.lorbelix.menu.directchat.RealDirectChatSettingsViewModel", ((Provider) realDirectChatSettingsViewModelProvider)).put("com.lorbelix.dm.RealDirectChatUserSelectionViewModel", ((Provider) realDirectChatUserSelectionViewModelProvider)).put("com.lorbelix.studyrooms.ui.detail.RealStudyRoomDetailViewModel", ((Provider) realStudyRoomDetailViewModelProvider)).put("com.lorbelix.studyrooms.ui.list.RealStudyRoomsViewModel", ((Provider) realStudyRoomsViewModelProvider)).put("com.lorbelix.main.ui.search.compose.SearchComposeViewModel", ((Provider) searchComposeViewModelProvider)).put("com.lorbelix.studytalk.ui.reply.compose.TalkReactionsViewModel", ((Provider) talkReactionsViewModelProvider)).build();
    }

    /**
     * Always empty, because no ViewModel in this component takes assisted parameters.
     */
    @Override
    public Map<String, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<String, Object>of();
    }

    /**
     * Provider for one ViewModel type, chosen by id. It creates a new instance on every get() call
     * and caches nothing.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Selects which branch of the switch in get() runs. The ids handed out in initialize must
       * match the case numbers one-to-one, or a provider will build the wrong type or throw.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.lorbelix.main.ui.explore.allsubjects.AllSubjectsViewModel 
          return (T) new AllSubjectsViewModel(viewModelCImpl.getSubjects(), viewModelCImpl.exploreSettings());

          case 1: // com.lorbelix.billing.guidance.BillingGuidanceViewModel 
          return (T) new BillingGuidanceViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 2: // com.lorbelix.billing.BillingProcessorViewModel 
          return (T) new BillingProcessorViewModel(singletonCImpl.bindBillingReceiptRepositoryProvider.get(), singletonCImpl.bindPromotionRepositoryProvider.get(), singletonCImpl.accountDataStoreProvider.get());

          case 3: // com.lorbelix.studyrooms.ui.detail.ChatMessageReactionsViewModel 
          return (T) new ChatMessageReactionsViewModel(viewModelCImpl.postChatMessageReactionIcon(), viewModelCImpl.deleteChatMessageReactionIcon(), viewModelCImpl.getReactionIcons());

          case 4: // com.lorbelix.dm.DirectChatReactionsViewModel 
          return (T) new DirectChatReactionsViewModel(viewModelCImpl.postDirectChatMessageReactionIcon(), viewModelCImpl.deleteDirectChatMessageReactionIcon(), viewModelCImpl.getReactionIcons());

          // The fake study room ViewModels take no dependencies, so they can be built without
          // touching any repository.
          case 5: // com.lorbelix.studyrooms.ui.detail.FakeStudyRoomDetailViewModel 
          return (T) new FakeStudyRoomDetailViewModel();

          case 6: // com.lorbelix.studyrooms.ui.list.FakeStudyRoomsViewModel 
          return (T) new FakeStudyRoomsViewModel();

          case 7: // com.lorbelix.ui.compose.NotebookCommentReactionsViewModel 
          return (T) new NotebookCommentReactionsViewModel(viewModelCImpl.postNotebookCommentReaction(), viewModelCImpl.deleteNotebookCommentReaction(), viewModelCImpl.getReactionIcons());

          case 8: // com.lorbelix.message.compose.NotebookMessageReactionsViewModel 
          return (T) new NotebookMessageReactionsViewModel(viewModelCImpl.postNotebookMessageReaction(), viewModelCImpl.deleteNotebookMessageReaction(), viewModelCImpl.getReactionIcons());

          case 9: // com.lorbelix.billing.dialog.PremiumPromotionDialogViewModel 
          return (T) new PremiumPromotionDialogViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 10: // com.lorbelix.qa.ui.list.QuestionListViewModel 
          // Only the question list, direct chat message and study room detail ViewModels receive
          // this component's SavedStateHandle, so only they can read or restore per-screen saved
          // state.
          return (T) new QuestionListViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.apiParam(), viewModelCImpl.getBanners(), viewModelCImpl.getNativeAds(), viewModelCImpl.getQuestions(), viewModelCImpl.getGrades(), viewModelCImpl.getQASubjects(), viewModelCImpl.questionListEventTracker(), singletonCImpl.accountDataStoreProvider.get(), viewModelCImpl.savedStateHandle);

          case 11: // com.lorbelix.profile.container.directchat.RealDirectChatListViewModel 
          return (T) new RealDirectChatListViewModel(singletonCImpl.apiParam(), viewModelCImpl.loadDirectChats(), viewModelCImpl.disconnectWebSocket());

          case 12: // com.lorbelix.dm.RealDirectChatMessageViewModel 
          return (T) new RealDirectChatMessageViewModel(viewModelCImpl.getUser(), viewModelCImpl.getDirectChatMessages(), viewModelCImpl.createDirectChatMessage(), viewModelCImpl.disconnectWebSocket(), viewModelCImpl.directChatMessagePosted(), singletonCImpl.accountDataStoreProvider.get(), viewModelCImpl.savedStateHandle);

          case 13: // com.lorbelix.menu.directchat.RealDirectChatSettingsViewModel 
          return (T) new RealDirectChatSettingsViewModel(viewModelCImpl.getSetting(), viewModelCImpl.updateSetting(), singletonCImpl.provideSharedPreferencesProvider.get());

          case 14: // com.lorbelix.dm.RealDirectChatUserSelectionViewModel 
          return (T) new RealDirectChatUserSelectionViewModel(singletonCImpl.apiParam(), viewModelCImpl.getMutualFollowers(), viewModelCImpl.createDirectChat(), viewModelCImpl.disconnectWebSocket());

          case 15: // com.lorbelix.studyrooms.ui.detail.RealStudyRoomDetailViewModel 
          return (T) new RealStudyRoomDetailViewModel(viewModelCImpl.getStudyRoomDetail(), viewModelCImpl.getChatRoomMessages(), viewModelCImpl.addMessageToChatRoom(), viewModelCImpl.getStudyRoomsParticipants(), viewModelCImpl.updateStudyRoomStatus(), singletonCImpl.accountDataStoreProvider.get(), viewModelCImpl.savedStateHandle);

          case 16: // com.lorbelix.studyrooms.ui.list.RealStudyRoomsViewModel 
          return (T) new RealStudyRoomsViewModel(viewModelCImpl.getStudyRooms(), viewModelCImpl.updateStudyRoomStatus());

          case 17: // com.lorbelix.main.ui.search.compose.SearchComposeViewModel 
          // Several arguments here are created fresh per call, including the repositories inside
          // the three search use cases. The router and the account data store come from the
          // singleton component.
          return (T) new SearchComposeViewModel(singletonCImpl.notebookRouterImpl(), viewModelCImpl.getSearchHistories(), viewModelCImpl.getSearchSuggestions(), viewModelCImpl.searchNotebooks(), viewModelCImpl.getExploreNoteBoxes(), viewModelCImpl.exploreSettings(), singletonCImpl.accountDataStoreProvider.get(), viewModelCImpl.notebookSearchResultEventTracker());

          case 18: // com.lorbelix.studytalk.ui.reply.compose.TalkReactionsViewModel 
          return (T) new TalkReactionsViewModel(viewModelCImpl.postTalkReaction(), viewModelCImpl.deleteTalkReaction(), viewModelCImpl.postTalkCommentReaction(), viewModelCImpl.deleteTalkCommentReaction(), viewModelCImpl.getReactionIcons());

          // This is reached only if an id outside 0..18 was passed to the constructor.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Collects the two inputs that Hilt supplies for each ViewModel. Each setter rejects null at
   * once.
   */
  private static final class ViewModelCBuilder implements MainApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public MainApplication_HiltComponents.ViewModelC build() {
      // Throws if either setter was never called, so a ViewModelCImpl is never built with a
      // missing handle or lifecycle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Component for a single View. It keeps its singleton, activity-retained and activity parents so
   * that bindings can be looked up through them.
   */
  private static final class ViewCImpl extends MainApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  private static final class ViewCBuilder implements MainApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private View view;
  }

  /**
   * Every private factory method here builds a new object on each call, and so does every
   * dependency it builds beneath it. Callers share an object only when it is taken from one of the
   * Provider fields with get().
   */
  /**
   * One instance exists per application. Every provider wrapped in DoubleCheck here holds its
   * instance for as long as this object lives, so those objects share the application's lifetime.
   */
  /**
   * Application-wide component. It owns the providers and the helper methods that the
   * SwitchingProvider cases and the child components call.
   */
  private static final class SingletonCImpl extends MainApplication_HiltComponents.SingletonC {
    /**
     * This field is final and set once. Every Context handed to the data stores and routers below
     * comes from this module, so they all receive the application-level Context.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * The Provider fields are not final and have no initializer, so they stay null until assigned.
     * Any method below that calls get() on one of them throws NullPointerException if it runs
     * before that assignment.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<KinesisFirehoseClient> kinesisFirehoseClientProvider;

    private Provider<PostExecutionThread> bindPostExecutionThreadProvider;

    private Provider<ThreadExecutor> bindThreadExecutorProvider;

    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    /**
     * Each field is assigned exactly once in initialize(). A provider left null would fail on its
     * first get(), so a new binding needs both a field and an assignment there.
     */
    private Provider<BugsnagOkHttpPlugin> provideBugsnagOkHttpPluginProvider;

    private Provider<NotebookDataRepository> notebookDataRepositoryProvider;

    private Provider<NotebookRepository> bindNotebookRepositoryProvider;

    private Provider<JobExecutor> jobExecutorProvider;

    private Provider<BillingReceiptDataStore> bindBillingReceiptDataStoreProvider;

    private Provider<DefaultBillingManager> defaultBillingManagerProvider;

    private Provider<BillingManager> bindBillingManagerProvider;

    private Provider<BillingReceiptDataRepository> billingReceiptDataRepositoryProvider;

    private Provider<BillingReceiptRepository> bindBillingReceiptRepositoryProvider;

    private Provider<AccountDataRepository> accountDataRepositoryProvider;

    private Provider<AccountRepository> bindAccountRepositoryProvider;

    private Provider<AccountDataStore> accountDataStoreProvider;

    private Provider<KinesisFirehoseRecorder> provideAWSCredentialsRecorderProvider;

    private Provider<InitializeDataRepository> initializeDataRepositoryProvider;

    private Provider<InitializeRepository> bindInitializeRepositoryProvider;

    private Provider<FirebaseStore> firebaseStoreProvider;

    private Provider<StoreConfig> bindStoreConfigProvider;

    private Provider<ClearRemoteConfig> provideClearRemoteConfigProvider;

    private Provider<CacheDataSource> provideCacheDataSourceProvider;

    private Provider<QAAnswerDataStore> bindRemoteQAAnswerDataStoreProvider;

    private Provider<QARepository> bindQARepositoryProvider;

    private Provider<UserRankingRepository> bindUserRankingRepositoryProvider;

    private Provider<MyPageDataRepository> myPageDataRepositoryProvider;

    private Provider<MyPageRepository> bindMyPageRepositoryProvider;

    private Provider<MainDataRepository> mainDataRepositoryProvider;

    private Provider<MainRepository> bindMainRepositoryProvider;

    private Provider<EventPublisher> provideEventPublisherProvider;

    private Provider<PromotionDataRepository> promotionDataRepositoryProvider;

    private Provider<PromotionRepository> bindPromotionRepositoryProvider;

    private Provider<ADDataRepository> aDDataRepositoryProvider;

    private Provider<ADRepository> bindADRepositoryProvider;

    private Provider<SchoolsDataStore> bindSchoolsDataStoreProvider;

    private Provider<SchoolsRepository> bindSchoolsRepositoryProvider;

    private Provider<BillingDataRepository> billingDataRepositoryProvider;

    private Provider<BillingRepository> bindBillingDataRepositoryProvider;

    private Provider<RelationshipRepository> bindRelationshipRepositoryProvider;

    private Provider<ProfileDataRepository> profileDataRepositoryProvider;

    private Provider<ProfileRepository> bindProfileRepositoryProvider;

    private Provider<ExploreNotebookDataRepository> exploreNotebookDataRepositoryProvider;

    private Provider<ExploreNotebookRepository> bindExploreNotebookRepositoryProvider;

    private Provider<SearchDataStore> bindRemoteSearchDataStoreProvider;

    private Provider<LocalSearchDataStore> localSearchDataStoreProvider;

    private Provider<SearchDataStore> bindLocalSearchDataStoreProvider;

    private Provider<SearchRepository> bindSearchRepositoryProvider;

    private Provider<TrackingRepository> bindTrackingRepositoryProvider;

    private Provider<ApolloClient> provideApolloClientProvider;

    private Provider<DMDataStore> provideDMDataStoreProvider;

    private Provider<CommonDataRepository> commonDataRepositoryProvider;

    private Provider<CommonRepository> bindCommonRepositoryProvider;

    private Provider<StudyTalkDataStore> bindStudyTalkDataStoreProvider;

    private Provider<StudyTalkRepository> bindStudyTalkRepositoryProvider;

    private Provider<BookmarkDataRepository> bookmarkDataRepositoryProvider;

    private Provider<BookmarkRepository> bindBookmarkRepositoryProvider;

    private Provider<HlsVideoDataRepository> hlsVideoDataRepositoryProvider;

    private Provider<HlsVideoRepository> bindHlsVideoRepositoryProvider;

    private Provider<AllSubjectsDataRepository> allSubjectsDataRepositoryProvider;

    private Provider<AllSubjectsRepository> bindAllSubjectsRepositoryProvider;

    private Provider<DirectChatListDataStore> provideDirectChatListDataStoreProvider;

    private Provider<DirectChatListRepository> provideDirectChatListRepositoryProvider;

    private Provider<DirectChatSettingsDataStore> provideDirectChatSettingsDataStoreProvider;

    /**
     * Self-reference handed to each SwitchingProvider and child component, so they all resolve
     * bindings against this one instance.
     */
    private final SingletonCImpl singletonCImpl = this;

    private RemoteUserRankingDateStore remoteUserRankingDateStore() {
      return new RemoteUserRankingDateStore(retrofit());
    }

    private UserRankingEventTracker userRankingEventTracker() {
      return new UserRankingEventTracker(firebaseAnalytics());
    }

    private RemoteMyPageDataStore remoteMyPageDataStore() {
      return new RemoteMyPageDataStore(retrofit());
    }

    private LocalMyPageDataStore localMyPageDataStore() {
      return new LocalMyPageDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private RemoteMainDataStore remoteMainDataStore() {
      return new RemoteMainDataStore(retrofit());
    }

    private LocalMainDataStore localMainDataStore() {
      return new LocalMainDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private TopEventTracker topEventTracker() {
      return new TopEventTracker(firebaseAnalytics());
    }

    /**
     * ApiParam is derived only from the application Context, with no other input, and a new one is
     * produced on each call.
     */
    private ApiParam apiParam() {
      return ApplicationModule_Companion_ProvideApiParamFactory.provideApiParam(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private RemotePromotionDataSource remotePromotionDataSource() {
      return new RemotePromotionDataSource(retrofit());
    }

    private LocalPromotionDataStore localPromotionDataStore() {
      return new LocalPromotionDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Routers take only the application Context, so they can be built without any activity being
     * present.
     */
    private QARouterImpl qARouterImpl() {
      return new QARouterImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private VideoRouterImpl videoRouterImpl() {
      return new VideoRouterImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private RemoteADDataStore remoteADDataStore() {
      return new RemoteADDataStore(retrofit());
    }

    /**
     * Wraps firebaseAnalytics(). Of the trackers below, ExploreNotebooks and
     * ProfileRegistrationPrompting take this wrapper, while the rest take the value of
     * firebaseAnalytics() directly.
     */
    private Analytics.FirebaseForGoogleAnalytics firebaseForGoogleAnalytics() {
      return CoreModule_Companion_ProvideFirebaseForGoogleAnalyticsFactory.provideFirebaseForGoogleAnalytics(firebaseAnalytics());
    }

    private SchoolListRouterImpl schoolListRouterImpl() {
      return new SchoolListRouterImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private MessageModuleRouterImpl messageModuleRouterImpl() {
      return new MessageModuleRouterImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private MailDataStore mailDataStore() {
      return MailModule_Companion_ProvideMailDataStoreFactory.provideMailDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), retrofit());
    }

    /**
     * Depends on mailDataStore(), which needs both the Context and retrofit(), so a new data store
     * backs each repository returned here.
     */
    private MailRepository mailRepository() {
      return MailModule_Companion_ProvidesMailRepositoryFactory.providesMailRepository(mailDataStore());
    }

    private RemoteNotificationDataStore remoteNotificationDataStore() {
      return new RemoteNotificationDataStore(retrofit());
    }

    /**
     * Each call wraps a freshly built RemoteNotificationDataStore. The certified author, violation
     * and message reaction repositories below follow the same one-store-per-repository pattern.
     */
    private NotificationDataRepository notificationDataRepository() {
      return new NotificationDataRepository(remoteNotificationDataStore());
    }

    private RemoteBillingDataStore remoteBillingDataStore() {
      return new RemoteBillingDataStore(retrofit());
    }

    private RemoteRelationshipDataStore remoteRelationshipDataStore() {
      return new RemoteRelationshipDataStore(retrofit());
    }

    private RemoteProfileDataStore remoteProfileDataStore() {
      return new RemoteProfileDataStore(retrofit());
    }

    private SupportMailFormDataStore supportMailFormDataStore() {
      return SupportMailFormModule_Companion_ProvideSupportMailFormDataStoreFactory.provideSupportMailFormDataStore(retrofit());
    }

    private SupportMailFormRepository supportMailFormRepository() {
      return SupportMailFormModule_Companion_ProvideSupportMailFormRepositoryFactory.provideSupportMailFormRepository(supportMailFormDataStore());
    }

    /**
     * The repository chain is rebuilt here, but both executors come from their Providers. Argument
     * order is repository, worker executor, then post-execution thread.
     */
    private PostSupportMail postSupportMail() {
      return new PostSupportMail(supportMailFormRepository(), bindThreadExecutorProvider.get(), bindPostExecutionThreadProvider.get());
    }

    /**
     * Each presenter() call rebuilds the whole chain: a data store from retrofit(), the repository
     * around it, PostSupportMail, then the presenter. That is four new objects per call.
     */
    private SupportMailFormContract.Presenter presenter() {
      return SupportMailFormModule_Companion_ProvideSupportMailFormPresenterFactory.provideSupportMailFormPresenter(postSupportMail());
    }

    private NotebookRecommendLayoutEventTracker notebookRecommendLayoutEventTracker() {
      // Three trackers also take the KinesisFirehoseClient from its provider: this one,
      // ExploreNotebooks and ExploreTop. Each tracker call builds a new tracker but reuses
      // whatever the provider returns.
      return new NotebookRecommendLayoutEventTracker(firebaseAnalytics(), kinesisFirehoseClientProvider.get());
    }

    private RemoteExploreNotebookDataStore remoteExploreNotebookDataStore() {
      return new RemoteExploreNotebookDataStore(retrofit());
    }

    /**
     * apiParam() is built anew for every store created here, from the same application Context
     * that the store itself receives.
     */
    private LocalExploreNotebookDataStore localExploreNotebookDataStore() {
      return new LocalExploreNotebookDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), apiParam());
    }

    private ExploreMainEventTracker exploreMainEventTracker() {
      return new ExploreMainEventTracker(firebaseAnalytics());
    }

    private ExploreNotebooksEventTracker exploreNotebooksEventTracker() {
      return new ExploreNotebooksEventTracker(firebaseForGoogleAnalytics(), kinesisFirehoseClientProvider.get());
    }

    private ProfileRegistrationPromptingEventTracker profileRegistrationPromptingEventTracker() {
      return new ProfileRegistrationPromptingEventTracker(firebaseForGoogleAnalytics());
    }

    private StudyRoomRouterImpl studyRoomRouterImpl() {
      return new StudyRoomRouterImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private ExploreTopEventTracker exploreTopEventTracker() {
      return new ExploreTopEventTracker(firebaseAnalytics(), kinesisFirehoseClientProvider.get());
    }

    private UserRankingCategoryEventTracker userRankingCategoryEventTracker() {
      return new UserRankingCategoryEventTracker(firebaseAnalytics());
    }

    private SearchResultTabEventTracker searchResultTabEventTracker() {
      return new SearchResultTabEventTracker(firebaseAnalytics());
    }

    private NotebookSearchResultTabEventTracker notebookSearchResultTabEventTracker() {
      return new NotebookSearchResultTabEventTracker(firebaseAnalytics());
    }

    private RemoteTrackingDataStore remoteTrackingDataStore() {
      return new RemoteTrackingDataStore(retrofit());
    }

    /**
     * This local store reads from the SharedPreferences provider instead of taking a Context like
     * the other local stores here.
     */
    private LocalTrackingDataStore localTrackingDataStore() {
      return new LocalTrackingDataStore(provideSharedPreferencesProvider.get());
    }

    private RemoteCertifiedAuthorRepositoryDataStore remoteCertifiedAuthorRepositoryDataStore() {
      return new RemoteCertifiedAuthorRepositoryDataStore(retrofit());
    }

    private CertifiedAuthorDataRepository certifiedAuthorDataRepository() {
      return new CertifiedAuthorDataRepository(remoteCertifiedAuthorRepositoryDataStore());
    }

    private RemoteViolationDataStore remoteViolationDataStore() {
      return new RemoteViolationDataStore(retrofit());
    }

    private ViolationDataRepository violationDataRepository() {
      return new ViolationDataRepository(remoteViolationDataStore());
    }

    private DirectChatRouterImpl directChatRouterImpl() {
      return new DirectChatRouterImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * This is the only factory that takes the Application itself rather than a Context, and the
     * only one that uses the OkHttpClient provider.
     */
    private WebSocketClient webSocketClient() {
      return new WebSocketClient(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), provideOkHttpClientProvider.get());
    }

    private PhotoModuleRouterImpl photoModuleRouterImpl() {
      return new PhotoModuleRouterImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private AccountDataRepository accountDataRepository() {
      return new AccountDataRepository(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), remoteAccountDataStore());
    }

    /**
     * The suffix 2 separates this class from the imported
     * com.lorbelix.main.data.RemoteMainDataStore, which has the same simple name. Only one
     * of the two can be imported, so this one is written fully qualified.
     */
    private com.lorbelix.common.data.RemoteMainDataStore remoteMainDataStore2() {
      return new com.lorbelix.common.data.RemoteMainDataStore(retrofit());
    }

    private RemoteBookmarkDataStore remoteBookmarkDataStore() {
      return new RemoteBookmarkDataStore(retrofit());
    }

    private RemoteHlsVideoDataStore remoteHlsVideoDataStore() {
      return new RemoteHlsVideoDataStore(retrofit());
    }

    private MeetsRouterImpl meetsRouterImpl() {
      return new MeetsRouterImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private LocalAllSubjectsDataStore localAllSubjectsDataStore() {
      return new LocalAllSubjectsDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private RemoteMessageDataStore remoteMessageDataStore() {
      return new RemoteMessageDataStore(retrofit());
    }

    private MessageReactionDataRepository messageReactionDataRepository() {
      return new MessageReactionDataRepository(remoteMessageDataStore());
    }

    /**
     * The raw (Provider) casts below let a provider of a concrete class fill a field typed by its
     * interface. That produces unchecked warnings, which this suppresses.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // DoubleCheck.provider memoizes the first instance with thread-safe double-checked locking.
      // Every later get() returns that same object, and a second wrapper would create a second
      // singleton.
      this.provideBugsnagOkHttpPluginProvider = DoubleCheck.provider(new SwitchingProvider<BugsnagOkHttpPlugin>(singletonCImpl, 2));
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 1));
      // Pattern used throughout: the concrete class gets an unscoped SwitchingProvider, and only
      // the interface binding on the next line is wrapped in DoubleCheck. Injecting
      // NotebookRepository therefore shares one instance, but calling get() directly on this field
      // builds a new one each time.
      this.notebookDataRepositoryProvider = new SwitchingProvider<NotebookDataRepository>(singletonCImpl, 0);
      this.bindNotebookRepositoryProvider = DoubleCheck.provider((Provider) notebookDataRepositoryProvider);
      this.jobExecutorProvider = new SwitchingProvider<JobExecutor>(singletonCImpl, 3);
      this.bindThreadExecutorProvider = DoubleCheck.provider((Provider) jobExecutorProvider);
      this.uIThreadProvider = new SwitchingProvider(singletonCImpl, 4);
      this.bindPostExecutionThreadProvider = DoubleCheck.provider((Provider) uIThreadProvider);
      this.provideSharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 5));
      // The DoubleCheck wrapper on the interface is what makes it a singleton. Wrapping the
      // concrete provider as well would not add a second instance, but removing the wrapper on the
      // interface would.
      this.remoteBillingReceiptDataStoreProvider = new SwitchingProvider(singletonCImpl, 7);
      this.bindBillingReceiptDataStoreProvider = DoubleCheck.provider((Provider) remoteBillingReceiptDataStoreProvider);
      this.defaultBillingManagerProvider = new SwitchingProvider<DefaultBillingManager>(singletonCImpl, 8);
      this.bindBillingManagerProvider = DoubleCheck.provider((Provider) defaultBillingManagerProvider);
      this.billingReceiptDataRepositoryProvider = new SwitchingProvider<BillingReceiptDataRepository>(singletonCImpl, 6);
      this.bindBillingReceiptRepositoryProvider = DoubleCheck.provider((Provider) billingReceiptDataRepositoryProvider);
      this.accountDataRepositoryProvider = new SwitchingProvider<AccountDataRepository>(singletonCImpl, 11);
      this.bindAccountRepositoryProvider = DoubleCheck.provider((Provider) accountDataRepositoryProvider);
      // Here the scope sits on the provider itself because no separate interface binding exists.
      // Calling get() on this field always returns the shared instance.
      this.accountDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<AccountDataStore>(singletonCImpl, 10));
      this.provideAWSCredentialsRecorderProvider = DoubleCheck.provider(new SwitchingProvider<KinesisFirehoseRecorder>(singletonCImpl, 12));
      this.kinesisFirehoseClientProvider = DoubleCheck.provider(new SwitchingProvider<KinesisFirehoseClient>(singletonCImpl, 9));
      this.initializeDataRepositoryProvider = new SwitchingProvider<InitializeDataRepository>(singletonCImpl, 13);
      this.bindInitializeRepositoryProvider = DoubleCheck.provider((Provider) initializeDataRepositoryProvider);
      this.provideFirebaseRemoteConfigProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 15));
      // Two singleton providers expose the same object. bindStoreConfigProvider memoizes it, while
      // firebaseStoreProvider builds a fresh one on each get().
      this.firebaseStoreProvider = new SwitchingProvider<FirebaseStore>(singletonCImpl, 14);
      this.bindStoreConfigProvider = DoubleCheck.provider((Provider) firebaseStoreProvider);
      this.provideKtorClearWebApiProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 17));
      this.provideClearRemoteConfigProvider = DoubleCheck.provider(new SwitchingProvider<ClearRemoteConfig>(singletonCImpl, 16));
      this.provideCacheDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<CacheDataSource>(singletonCImpl, 19));
      this.provideWebDataSourceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 18));
      this.remoteQAAnswerDataStoreProvider = new SwitchingProvider(singletonCImpl, 21);
      this.bindRemoteQAAnswerDataStoreProvider = DoubleCheck.provider((Provider) remoteQAAnswerDataStoreProvider);
      this.qADataRepositoryProvider = new SwitchingProvider(singletonCImpl, 20);
      this.bindQARepositoryProvider = DoubleCheck.provider((Provider) qADataRepositoryProvider);
      this.userRankingDataRepositoryProvider = new SwitchingProvider(singletonCImpl, 22);
      this.bindUserRankingRepositoryProvider = DoubleCheck.provider((Provider) userRankingDataRepositoryProvider);
      this.myPageDataRepositoryProvider = new SwitchingProvider<MyPageDataRepository>(singletonCImpl, 23);
      this.bindMyPageRepositoryProvider = DoubleCheck.provider((Provider) myPageDataRepositoryProvider);
      this.mainDataRepositoryProvider = new SwitchingProvider<MainDataRepository>(singletonCImpl, 24);
      this.bindMainRepositoryProvider = DoubleCheck.provider((Provider) mainDataRepositoryProvider);
      this.provideEventPublisherProvider = DoubleCheck.provider(new SwitchingProvider<EventPublisher>(singletonCImpl, 25));
      this.promotionDataRepositoryProvider = new SwitchingProvider<PromotionDataRepository>(singletonCImpl, 26);
      this.bindPromotionRepositoryProvider = DoubleCheck.provider((Provider) promotionDataRepositoryProvider);
      this.aDDataRepositoryProvider = new SwitchingProvider<ADDataRepository>(singletonCImpl, 27);
      this.bindADRepositoryProvider = DoubleCheck.provider((Provider) aDDataRepositoryProvider);
      this.remoteSchoolDataStoreProvider = new SwitchingProvider(singletonCImpl, 29);
      this.bindSchoolsDataStoreProvider = DoubleCheck.provider((Provider) remoteSchoolDataStoreProvider);
      this.schoolsDataRepositoryProvider = new SwitchingProvider(singletonCImpl, 28);
      this.bindSchoolsRepositoryProvider = DoubleCheck.provider((Provider) schoolsDataRepositoryProvider);
      this.billingDataRepositoryProvider = new SwitchingProvider<BillingDataRepository>(singletonCImpl, 30);
      this.bindBillingDataRepositoryProvider = DoubleCheck.provider((Provider) billingDataRepositoryProvider);
      this.relationshipDataRepositoryProvider = new SwitchingProvider(singletonCImpl, 31);
      this.bindRelationshipRepositoryProvider = DoubleCheck.provider((Provider) relationshipDataRepositoryProvider);
      this.profileDataRepositoryProvider = new SwitchingProvider<ProfileDataRepository>(singletonCImpl, 32);
      this.bindProfileRepositoryProvider = DoubleCheck.provider((Provider) profileDataRepositoryProvider);
      this.provideSimpleCacheProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 33));
      this.exploreNotebookDataRepositoryProvider = new SwitchingProvider<ExploreNotebookDataRepository>(singletonCImpl, 34);
      this.bindExploreNotebookRepositoryProvider = DoubleCheck.provider((Provider) exploreNotebookDataRepositoryProvider);
      this.provideEventTrackerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 35));
      // Two distinct SearchDataStore bindings follow, one remote and one local. They share a type,
      // so each field has to stay paired with its own id. Swapping them still compiles but gives
      // the search repository the wrong store.
      this.remoteSearchDataStoreProvider = new SwitchingProvider(singletonCImpl, 37);
      this.bindRemoteSearchDataStoreProvider = DoubleCheck.provider((Provider) remoteSearchDataStoreProvider);
      this.localSearchDataStoreProvider = new SwitchingProvider<LocalSearchDataStore>(singletonCImpl, 38);
      this.bindLocalSearchDataStoreProvider = DoubleCheck.provider((Provider) localSearchDataStoreProvider);
      // The search repository binding is created after both data stores. Those stores only need to
      // be assigned before its first get(), not before this line.
      this.searchDataRepositoryProvider = new SwitchingProvider(singletonCImpl, 36);
      this.bindSearchRepositoryProvider = DoubleCheck.provider((Provider) searchDataRepositoryProvider);
      this.trackingDataRepositoryProvider = new SwitchingProvider(singletonCImpl, 39);
      this.bindTrackingRepositoryProvider = DoubleCheck.provider((Provider) trackingDataRepositoryProvider);
      this.provideApolloClientProvider = DoubleCheck.provider(new SwitchingProvider<ApolloClient>(singletonCImpl, 42));
      this.provideDMDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<DMDataStore>(singletonCImpl, 41));
      // The ids are not ordered by dependency. For example, 40 is created after 42 and 41, which
      // it may use. Ids are only labels for the binding a SwitchingProvider builds.
      this.providedDMRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 40));
      this.commonDataRepositoryProvider = new SwitchingProvider<CommonDataRepository>(singletonCImpl, 43);
      this.bindCommonRepositoryProvider = DoubleCheck.provider((Provider) commonDataRepositoryProvider);
      this.remoteStudyTalkDataStoreProvider = new SwitchingProvider(singletonCImpl, 45);
      this.bindStudyTalkDataStoreProvider = DoubleCheck.provider((Provider) remoteStudyTalkDataStoreProvider);
      this.studyTalkDataRepositoryProvider = new SwitchingProvider(singletonCImpl, 44);
      this.bindStudyTalkRepositoryProvider = DoubleCheck.provider((Provider) studyTalkDataRepositoryProvider);
      this.rxBusProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 46));
      this.bookmarkDataRepositoryProvider = new SwitchingProvider<BookmarkDataRepository>(singletonCImpl, 47);
      this.bindBookmarkRepositoryProvider = DoubleCheck.provider((Provider) bookmarkDataRepositoryProvider);
      this.hlsVideoDataRepositoryProvider = new SwitchingProvider<HlsVideoDataRepository>(singletonCImpl, 48);
      this.bindHlsVideoRepositoryProvider = DoubleCheck.provider((Provider) hlsVideoDataRepositoryProvider);
      this.allSubjectsDataRepositoryProvider = new SwitchingProvider<AllSubjectsDataRepository>(singletonCImpl, 49);
      this.bindAllSubjectsRepositoryProvider = DoubleCheck.provider((Provider) allSubjectsDataRepositoryProvider);
      this.provideStudyRoomsDataStoreProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 51));
      this.provideStudyRoomsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 50));
      this.provideDirectChatListDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<DirectChatListDataStore>(singletonCImpl, 53));
      this.provideDirectChatListRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DirectChatListRepository>(singletonCImpl, 52));
      this.provideDirectChatSettingsDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<DirectChatSettingsDataStore>(singletonCImpl, 55));
      this.providedDirectChatSettingsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 54));
    }

    /**
     * Field injection for the application object. It delegates to injectMainApplication2 and
     * discards its return value.
     */
    @Override
    public void injectMainApplication(MainApplication mainApplication) {
      injectMainApplication2(mainApplication);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // An empty set means nothing contributes this flag, so Hilt keeps its default Fragment
      // getContext behaviour.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // The builder receives this component, so activity-retained components created from it can
      // reach these singletons instead of creating their own.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Service components likewise share this component's singletons through the reference passed
      // in.
      return new ServiceCBuilder(singletonCImpl);
    }

    @Override
    public SharePopupContract.Presenter sharePopupPresenter() {
      // Lets code that is not field-injected obtain the share popup presenter from this component.
      return sharePopupPresenter2();
    }

    @Override
    public NotebookRouter notebookRouter() {
      // Gives code outside injection a NotebookRouter built from this component's bindings.
      return notebookRouterImpl();
    }

    /**
     * Each get() here triggers the first construction of that singleton if nothing has asked for
     * it yet. The billing receipt repository, for instance, pulls in its data store and billing
     * manager at this point. Calling this twice reuses the same instances because all three
     * providers are memoized.
     */
    private MainApplication injectMainApplication2(MainApplication instance) {
      // The preferences are injected first. This is only the order of the setter calls, since none
      // of these three providers depends on another setter having run.
      MainApplication_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
      MainApplication_MembersInjector.injectBugsnagOkHttpPlugin(instance, provideBugsnagOkHttpPluginProvider.get());
      MainApplication_MembersInjector.injectBillingReceiptRepository(instance, bindBillingReceiptRepositoryProvider.get());
      return instance;
    }

    /**
     * A single Provider class serves every binding. The id picks what it builds, and the
     * back-reference gives it access to the component's other provider fields when an instance is
     * requested.
     */
    /**
     * One provider class serves many bindings, chosen by id. get() keeps no cached value of its
     * own, so every call runs the matching case again and builds a new object. Any sharing depends
     * on how SingletonCImpl holds the provider.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      /**
       * This must be unique per binding, and it must match the binding that its field's declared
       * type expects. A wrong id yields an object of the wrong class, which only fails when the
       * instance is cast at use.
       */
      /**
       * Picks the case in get(). It must be one of 0 to 55, or get() throws an AssertionError.
       */
      private final int id;

      /**
       * Storing the component here, rather than copying provider references, lets this be created
       * before the providers it depends on are assigned.
       */
      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        // Cases that need other bindings call those providers' get() only when this case runs.
        // This means the order in which providers are set up does not matter for construction, but
        // two bindings that need each other would recurse.
        switch (id) {
          // Each construction pairs the remote and local stores with a new CacheNotebookDataStore.
          // The cache belongs to this repository instance only.
          case 0: // com.lorbelix.notebook.data.NotebookDataRepository
          return (T) new NotebookDataRepository(singletonCImpl.remoteNotebookDataStore(), singletonCImpl.localNotebookDataStore(), new CacheNotebookDataStore());

          case 1:
          // The OkHttp client is built with the Bugsnag plugin from its provider. Case 42 builds
          // the Apollo client on top of provideOkHttpClientProvider, so a change here also affects
          // Apollo traffic.
          return (T) CoreModule_Companion_ProvideOkHttpClientFactory.provideOkHttpClient(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideBugsnagOkHttpPluginProvider.get());

          case 2:
          return (T) CoreModule_Companion_ProvideBugsnagOkHttpPluginFactory.provideBugsnagOkHttpPlugin();

          case 3: // com.lorbelix.base.JobExecutor
          return (T) new JobExecutor();

          case 4: // com.lorbelix.base.UIThread
          return (T) new UIThread();

          case 5:
          // Case 38 reads these preferences through provideSharedPreferencesProvider.
          return (T) CoreModule_Companion_ProvideSharedPreferencesFactory.provideSharedPreferences(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 6: // com.lorbelix.billing.data.BillingReceiptDataRepository
          // Both the receipt store and the billing manager come through the bind providers rather
          // than being constructed here, so swapping an implementation only changes the bind side.
          return (T) new BillingReceiptDataRepository(singletonCImpl.bindBillingReceiptDataStoreProvider.get(), singletonCImpl.bindBillingManagerProvider.get());

          case 7: // com.lorbelix.billing.data.datasource.RemoteBillingReceiptDataStore
          return (T) new RemoteBillingReceiptDataStore(singletonCImpl.retrofit());

          case 8: // com.lorbelix.billing.data.DefaultBillingManager
          return (T) new DefaultBillingManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 9: // com.lorbelix.base.analytics.advertizement.KinesisFirehoseClient
          // Needs the account store and the AWS credentials recorder. Case 35 asks for this client
          // when building the event tracker, so creating the tracker pulls in this whole chain.
          return (T) new KinesisFirehoseClient(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.accountDataStoreProvider.get(), singletonCImpl.provideAWSCredentialsRecorderProvider.get());

          case 10: // com.lorbelix.base.account.AccountDataStore
          // getMyProfile() is evaluated every time this case runs, so each AccountDataStore gets
          // the value current at that moment.
          return (T) new AccountDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.getMyProfile());

          case 11: // com.lorbelix.profile.data.AccountDataRepository
          return (T) new AccountDataRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.remoteAccountDataStore());

          case 12:
          return (T) CoreModule_Companion_ProvideAWSCredentialsRecorderFactory.provideAWSCredentialsRecorder(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 13: // com.lorbelix.initialize.data.InitializeDataRepository
          // A new CacheInitializeDataStore is created on every construction. Its contents are not
          // shared with anything else.
          return (T) new InitializeDataRepository(singletonCImpl.remoteInitializeDataStore(), new CacheInitializeDataStore());

          case 14: // com.lorbelix.base.remoteconfig.FirebaseStore
          return (T) new FirebaseStore(singletonCImpl.provideFirebaseRemoteConfigProvider.get());

          case 15:
          return (T) CoreModule_Companion_ProvideFirebaseRemoteConfigFactory.provideFirebaseRemoteConfig();

          case 16:
          // The remote config is built from getSegment(), which is evaluated at construction time.
          return (T) ApplicationModule_Companion_ProvideClearRemoteConfigFactory.provideClearRemoteConfig(singletonCImpl.getSegment());

          case 17:
          return (T) UseCaseModule_Companion_ProvideKtorClearWebApiFactory.provideKtorClearWebApi(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.httpClient());

          case 18:
          // Combines the cache data source from its provider with a Retrofit instance from
          // retrofit().
          return (T) DataStoreModule_Companion_ProvideWebDataSourceFactory.provideWebDataSource(singletonCImpl.provideCacheDataSourceProvider.get(), singletonCImpl.retrofit());

          case 19:
          return (T) DataStoreModule_Companion_ProvideCacheDataSourceFactory.provideCacheDataSource();

          case 20: // com.lorbelix.qa.data.repository.QADataRepository
          // This case gets its own CacheCommonDataStore. Case 43 creates a separate one, so
          // entries written through QADataRepository are not visible to CommonDataRepository, and
          // the reverse holds too.
          return (T) new QADataRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.bindRemoteQAAnswerDataStoreProvider.get(), new CacheCommonDataStore());

          case 21: // com.lorbelix.qa.data.datasource.RemoteQAAnswerDataStore
          return (T) new RemoteQAAnswerDataStore(singletonCImpl.retrofit());

          case 22: // com.lorbelix.legacy.data.repository.UserRankingDataRepository
          return (T) new UserRankingDataRepository(singletonCImpl.remoteUserRankingDateStore());

          case 23: // com.lorbelix.profile.data.MyPageDataRepository
          return (T) new MyPageDataRepository(singletonCImpl.remoteMyPageDataStore(), singletonCImpl.localMyPageDataStore());

          case 24: // com.lorbelix.main.data.MainDataRepository
          return (T) new MainDataRepository(singletonCImpl.remoteMainDataStore(), singletonCImpl.localMainDataStore());

          case 25:
          return (T) CoreModule_Companion_ProvideEventPublisherFactory.provideEventPublisher(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 26: // com.lorbelix.banner.data.datasource.PromotionDataRepository
          return (T) new PromotionDataRepository(singletonCImpl.remotePromotionDataSource(), new CachePromotionDataStore(), singletonCImpl.localPromotionDataStore());

          case 27: // com.lorbelix.legacy.data.repository.ADDataRepository
          return (T) new ADDataRepository(singletonCImpl.remoteADDataStore());

          case 28: // com.lorbelix.data.list.repository.SchoolsDataRepository
          return (T) new SchoolsDataRepository(singletonCImpl.bindSchoolsDataStoreProvider.get());

          case 29: // com.lorbelix.data.list.datasource.RemoteSchoolDataStore
          return (T) new RemoteSchoolDataStore(singletonCImpl.retrofit());

          case 30: // com.lorbelix.menu.data.point.BillingDataRepository
          return (T) new BillingDataRepository(singletonCImpl.remoteBillingDataStore());

          case 31: // com.lorbelix.profile.data.RelationshipDataRepository
          return (T) new RelationshipDataRepository(singletonCImpl.remoteRelationshipDataStore());

          case 32: // com.lorbelix.profile.data.ProfileDataRepository
          return (T) new ProfileDataRepository(singletonCImpl.remoteProfileDataStore(), new CacheProfileDataStore(), singletonCImpl.retrofit());

          case 33:
          return (T) CoreModule_Companion_ProvideSimpleCacheFactory.provideSimpleCache(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 34: // com.lorbelix.legacy.data.repository.ExploreNotebookDataRepository
          return (T) new ExploreNotebookDataRepository(singletonCImpl.remoteExploreNotebookDataStore(), new CacheExploreNotebookDataStore(), singletonCImpl.localExploreNotebookDataStore());

          case 35:
          // The tracker receives the Kinesis client from its provider and a Firebase analytics
          // object from firebaseForGoogleAnalytics().
          return (T) CoreModule_Companion_ProvideEventTrackerFactory.provideEventTracker(singletonCImpl.kinesisFirehoseClientProvider.get(), singletonCImpl.firebaseForGoogleAnalytics());

          case 36: // com.lorbelix.legacy.data.repository.SearchDataRepository
          return (T) new SearchDataRepository(singletonCImpl.bindRemoteSearchDataStoreProvider.get(), singletonCImpl.bindLocalSearchDataStoreProvider.get());

          case 37: // com.lorbelix.legacy.data.datasource.search.notebooks.RemoteSearchDataStore
          return (T) new RemoteSearchDataStore(singletonCImpl.retrofit());

          case 38: // com.lorbelix.legacy.data.datasource.search.notebooks.LocalSearchDataStore
          // Depends on case 5's shared preferences and the account store. Both come from
          // providers, so their construction follows this provider's rules.
          return (T) new LocalSearchDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideSharedPreferencesProvider.get(), singletonCImpl.accountDataStoreProvider.get());

          case 39: // com.lorbelix.legacy.data.repository.TrackingDataRepository
          return (T) new TrackingDataRepository(singletonCImpl.remoteTrackingDataStore(), singletonCImpl.localTrackingDataStore());

          case 40:
          return (T) DMModule_Companion_ProvidedDMRepositoryFactory.providedDMRepository(singletonCImpl.provideDMDataStoreProvider.get());

          case 41:
          // The DM store uses both the Apollo client and webSocketClient(). Case 53 calls
          // webSocketClient() on its own as well.
          return (T) DMModule_Companion_ProvideDMDataStoreFactory.provideDMDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideApolloClientProvider.get(), singletonCImpl.webSocketClient());

          case 42:
          return (T) CoreModule_Companion_ProvideApolloClientFactory.provideApolloClient(singletonCImpl.provideOkHttpClientProvider.get());

          case 43: // com.lorbelix.common.data.CommonDataRepository
          // Another new CacheCommonDataStore, separate from the one given to QADataRepository in
          // case 20.
          return (T) new CommonDataRepository(new CacheCommonDataStore(), singletonCImpl.remoteMainDataStore2());

          case 44: // com.lorbelix.data.repository.StudyTalkDataRepository
          return (T) new StudyTalkDataRepository(singletonCImpl.bindStudyTalkDataStoreProvider.get());

          case 45: // com.lorbelix.data.datasource.RemoteStudyTalkDataStore
          return (T) new RemoteStudyTalkDataStore(singletonCImpl.retrofit());

          case 46: // com.lorbelix.base.RxBus
          return (T) new RxBus();

          case 47: // com.lorbelix.notebook.data.BookmarkDataRepository
          return (T) new BookmarkDataRepository(singletonCImpl.remoteBookmarkDataStore());

          case 48: // com.lorbelix.notebook.data.HlsVideoDataRepository
          return (T) new HlsVideoDataRepository(singletonCImpl.remoteHlsVideoDataStore());

          case 49: // com.lorbelix.legacy.data.repository.AllSubjectsDataRepository
          return (T) new AllSubjectsDataRepository(singletonCImpl.localAllSubjectsDataStore());

          case 50:
          return (T) StudyRoomModuleModule_Companion_ProvideStudyRoomsRepositoryFactory.provideStudyRoomsRepository(singletonCImpl.provideStudyRoomsDataStoreProvider.get());

          case 51:
          return (T) StudyRoomModuleModule_Companion_ProvideStudyRoomsDataStoreFactory.provideStudyRoomsDataStore(singletonCImpl.retrofit());

          case 52:
          return (T) RepositoryModule_Companion_ProvideDirectChatListRepositoryFactory.provideDirectChatListRepository(singletonCImpl.provideDirectChatListDataStoreProvider.get());

          case 53:
          return (T) RepositoryModule_Companion_ProvideDirectChatListDataStoreFactory.provideDirectChatListDataStore(singletonCImpl.webSocketClient());

          case 54:
          return (T) DirectChatSettingsModule_Companion_ProvidedDirectChatSettingsRepositoryFactory.providedDirectChatSettingsRepository(singletonCImpl.provideDirectChatSettingsDataStoreProvider.get());

          case 55:
          return (T) DirectChatSettingsModule_Companion_ProvideDirectChatSettingsDataStoreFactory.provideDirectChatSettingsDataStore(singletonCImpl.provideApolloClientProvider.get());

          // Reached only when a SwitchingProvider was created with an id that has no case. The id
          // is carried in the error.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builder for the per-service component. A service must be supplied before build().
   */
  private static final class ServiceCBuilder implements MainApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // Rejects null at the call that passes it, not later inside build().
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public MainApplication_HiltComponents.ServiceC build() {
      // Throws if service(...) was never called, so a component cannot be built without its
      // Service.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Per-service component. Objects made by its private methods are new on every call. Repositories
   * and executors come from the singleton's providers.
   */
  private static final class ServiceCImpl extends MainApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    /**
     * Builds a new presenter on each call. The notebook repository comes from the singleton's bind
     * provider.
     */
    private ContentCommentImageUploadPresenter contentCommentImageUploadPresenter() {
      return new ContentCommentImageUploadPresenter(singletonCImpl.bindNotebookRepositoryProvider.get());
    }

    private UploadNotebookPages uploadNotebookPages() {
      return new UploadNotebookPages(singletonCImpl.bindNotebookRepositoryProvider.get());
    }

    /**
     * Takes the account repository plus the background executor and the post-execution thread. All
     * three come from singleton providers.
     */
    private RegisterDevice registerDevice() {
      return new RegisterDevice(singletonCImpl.bindAccountRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    /**
     * Each call makes a new RegisterDevice through registerDevice(), so presenters never share
     * one.
     */
    private CloudMessagingPresenter cloudMessagingPresenter() {
      return new CloudMessagingPresenter(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), registerDevice());
    }

    @Override
    public void injectContentCommentImageUploadService(
        ContentCommentImageUploadService contentCommentImageUploadService) {
      // The public inject methods only forward to private versions that return the same instance
      // they were given.
      injectContentCommentImageUploadService2(contentCommentImageUploadService);
    }

    @Override
    public void injectPagesUploadIntentService(PagesUploadIntentService pagesUploadIntentService) {
      injectPagesUploadIntentService2(pagesUploadIntentService);
    }

    @Override
    public void injectFCMIntentService(FCMIntentService fcmIntentService) {
      injectFCMIntentService2(fcmIntentService);
    }

    private ContentCommentImageUploadService injectContentCommentImageUploadService2(
        ContentCommentImageUploadService instance) {
      ContentCommentImageUploadService_MembersInjector.injectPresenter(instance, contentCommentImageUploadPresenter());
      return instance;
    }

    private PagesUploadIntentService injectPagesUploadIntentService2(
        PagesUploadIntentService instance) {
      PagesUploadIntentService_MembersInjector.injectMUploadNotebookPagesUseCase(instance, uploadNotebookPages());
      return instance;
    }

    private FCMIntentService injectFCMIntentService2(FCMIntentService instance) {
      // Sets the presenter first and then the event publisher. Neither step reads the other, and
      // both fields are set before the instance is returned.
      FCMIntentService_MembersInjector.injectPresenter(instance, cloudMessagingPresenter());
      FCMIntentService_MembersInjector.injectEventPublisher(instance, singletonCImpl.provideEventPublisherProvider.get());
      return instance;
    }
  }

  /**
   * Per-fragment component. It keeps the singleton, activity-retained and activity components
   * along with the Fragment it was made for.
   */
    // Fragment-scoped component: builds presenters, view models and use cases for fragments.
  /**
   * Fragment-level Hilt component. It keeps no cached instances, so every method below builds a
   * fresh object graph each time it is called, and two callers never share a use case, repository
   * or view-model factory.
   */
  // Fragment-level component that builds view models, presenters and use cases for fragments,
  // drawing their dependencies from the singleton and activity components.
    /*
     * Fragment-scoped component implementation, which builds view models, presenters and
     * use cases for fragments.
     */
  /**
   * Fragment-level component. It keeps the singleton, retained-activity and activity components it
   * sits under, and the one Fragment it serves. Bindings it cannot build itself are fetched from
   * those parents, mostly through singletonCImpl. An instance belongs to exactly one fragment,
   * because noteBoxId() and tab() read that fragment.
   */
  /**
   * This is the fragment-level component. It keeps references to the singleton, activity-retained
   * and activity components so that each dependency can be taken from the component that owns it.
   * All three are needed because the inject methods below draw from both singletonCImpl and
   * activityCImpl.
   */
  // Fragment-scoped component: fills the injected fields of each fragment.
  /**
   * Fragment component. Each inject method fills one fragment type's fields from this component or
   * from the components it holds. The view model factories it hands out therefore get their
   * collaborators from the same fragment and activity instances.
   */
  private static final class FragmentCImpl extends MainApplication_HiltComponents.FragmentC {
        /**
         * Parent components. Application-wide dependencies are fetched through this one's
         * providers, and each `.get()` call decides for itself whether an instance is reused.
         */
    /**
     * Shared dependencies like the thread executors, repositories and event publisher come from
     * the parent singleton component through its providers. Only the wrappers built here are new
     * per call.
     */
    /**
     * Source of app-wide providers, routers and the application context module.
     */
        /**
         * Parent component. Every repository, executor and thread binding below is fetched through
         * its providers each time a builder method runs.
         */
    /**
     * Parent component. Every singletonCImpl.*Provider.get() and singletonCImpl.*Impl() call
     * resolves app-wide bindings through it.
     */
    /**
     * Parent components. Routers and app-wide providers come from singletonCImpl. The profile root
     * factory and the QA menu manager come from activityCImpl.
     */
    /**
     * Parent components are final and fixed for the life of this component. Dependencies resolved
     * through them outlive the fragment.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

        /**
         * Activity-level parent. Shared pieces such as `exploreSettings()`, `clearRepository()`
         * and `getBanners()` are taken from here, so every fragment under the same activity is
         * wired against the same activity component.
         */
    /**
     * Source of activity-scoped use cases and repositories shared by fragments of the same
     * activity.
     */
        /**
         * Activity-level parent. It is the source of the timeline repository, setup, countries,
         * grades and the event tracker used below.
         */
    /**
     * Enclosing activity component. PreviewFragment and QAFilterFragment take their factories from
     * it rather than from this component.
     */
    private final ActivityCImpl activityCImpl;

        /**
         * The fragment this component serves. Every fragment-derived value below (tab type,
         * default params, textbooks, subject id, banner, view) is computed from this reference on
         * each call rather than stored.
         */
    /**
     * Fragment-bound values such as the user id, message type, screen, sort and profile strings
     * are read from this fragment on every call. They are only as stable as what the fragment
     * holds at the time of the call.
     */
    /**
     * The host fragment this component was created for; every screen, sort, tab and id value below
     * is read from it through a module factory.
     */
        /**
         * The fragment this component serves. The module helpers read per-screen values such as
         * notebook id, bookmark id, country, grade and subject from it.
         */
    private final Fragment fragment;

    /**
     * Self reference handed to each SwitchingProvider in initialize(), so the provider can call
     * back into this component's methods.
     */
    /**
     * This aliases the component itself, so child builders can be handed the fragment component in
     * the same way as the three parent references.
     */
    /**
     * Self-reference so this component can be passed along in the same way as the parent component
     * fields.
     */
    private final FragmentCImpl fragmentCImpl = this;

    /**
     * The view-model factory providers are not assigned in their declarations. They stay null
     * until initialize(...) sets them up.
     */
    /**
     * This and the next four providers stay null until initialize() runs. They are the only
     * factories here kept behind a caching provider; every other factory method builds a new
     * object on each call.
     */
    /**
     * Used by both NoteListFragment and NotebookSearchDialog. Any change to this binding affects
     * both screens.
     */
    private Provider<NotebookSearchViewModel.Factory> factoryProvider;

    /**
     * Every inject method reads these Provider fields with get() on each call. Each field must be
     * assigned before any inject method that reads it runs, or get() throws NullPointerException.
     */
    private Provider<MenuBottomSheetDialogViewModel.Factory> factoryProvider2;

    private Provider<TimelineViewModel.Factory> factoryProvider3;

    /**
     * Read by both MakeNotebookCoverFragment and MakeNotebookPagesFragment for their stickers
     * view-model factory.
     */
    /**
     * Shared by EditNotebookFragment, NotebookPageViewerLayoutFragment, FullScreenPageFragment and
     * EditSealFragment. It is read with get() at each injection rather than held in the fragment.
     */
    private Provider<StickersViewModel.Factory> factoryProvider4;

    /**
     * Read only when injecting MakeNotebookPagesBottomSheetMenuFragment, as its detail view-model
     * factory.
     */
    /**
     * Read by every notebook detail, edit, viewer, zoom, seal and sort fragment below. Those
     * screens all obtain their NotebookDetailViewModel from this one factory binding.
     */
    private Provider<NotebookDetailViewModel.Factory> factoryProvider5;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      fragment = fragmentParam;

      // The component references and the fragment are assigned before this call, so they are
      // already set when initialize runs.
      initialize(fragmentParam);

    }

    /**
     * Builds a new UpdateProfile on each call, using the account and relationship repositories
     * plus both threads from the singleton.
     */
    private UpdateProfile updateProfile() {
      return new UpdateProfile(singletonCImpl.bindAccountRepositoryProvider.get(), singletonCImpl.bindRelationshipRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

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

    private DirectMessagePurposesChoiceContract.ViewModel viewModel() {
      return DirectMessagePurposesChoiceComponentModule_Companion_ProvideViewModelFactory.provideViewModel(fragment);
    }

    private DataModel dataModel() {
      return DirectMessagePurposesChoiceComponentModule_Companion_ProvideDataModelFactory.provideDataModel(fragment);
    }

    private GetDirectMessagePurposes getDirectMessagePurposes() {
      return new GetDirectMessagePurposes(activityCImpl.meetsRepository(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    /**
     * Built from the fragment-bound view model and data model plus a fresh
     * GetDirectMessagePurposes use case. Calling this again yields a presenter with separate
     * state.
     */
    private DirectMessagePurposesChoiceContract.Presenter presenter() {
      return DirectMessagePurposesChoiceComponentModule_Companion_ProvideDirectMessagePurposesChoicePresenterFactory.provideDirectMessagePurposesChoicePresenter(view(), viewModel(), dataModel(), getDirectMessagePurposes());
    }

    private SchoolListContract.EventTracker eventTracker() {
      return SchoolListComponentModule_Companion_ProvideSchoolListEventTrackerFactory.provideSchoolListEventTracker(singletonCImpl.firebaseForGoogleAnalytics());
    }

    /**
     * Both presenter2() and eventTracker() are numbered names that keep them apart from the
     * direct-message presenter and the message-list tracker in this component. The tracker logs
     * through the Google Analytics Firebase instance.
     */
    private SchoolListContract.Presenter presenter2() {
      return SchoolListComponentModule_Companion_ProvideSchoolListPresenterFactory.provideSchoolListPresenter(fragment, activityCImpl.getSchools(), eventTracker());
    }

    private SignOut signOut() {
      return new SignOut(singletonCImpl.bindAccountRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    /**
     * This factory takes the Application object itself, while the other factories here take the
     * application Context. The two constructor types must not be swapped.
     */
    private ApplicationMenuViewModel.Factory applicationMenuViewModelFactory() {
      return new ApplicationMenuViewModel.Factory(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), signOut(), singletonCImpl.accountDataStoreProvider.get());
    }

    /**
     * DeleteAccount runs on the IO coroutine dispatcher rather than the thread-executor and
     * post-execution-thread pair that most use cases here take. A replacement must match whichever
     * style its constructor expects.
     */
    private DeleteAccount deleteAccount() {
      return new DeleteAccount(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.bindAccountRepositoryProvider.get(), CoreModule_Companion_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    private ConfirmAccountDeleteViewModel.Factory confirmAccountDeleteViewModelFactory() {
      return new ConfirmAccountDeleteViewModel.Factory(deleteAccount());
    }

    private RequestAuthorCertificate requestAuthorCertificate() {
      return new RequestAuthorCertificate(singletonCImpl.certifiedAuthorDataRepository(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private HowToUseMenuPresenter howToUseMenuPresenter() {
      return new HowToUseMenuPresenter(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.firebaseStore(), singletonCImpl.accountDataStoreProvider.get());
    }

    private RequestViolationReport requestViolationReport() {
      return new RequestViolationReport(singletonCImpl.violationDataRepository(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private ViolationReportFormViewModel.Factory violationReportFormViewModelFactory() {
      return new ViolationReportFormViewModel.Factory(requestViolationReport());
    }

    /**
     * Message type is resolved from the fragment on every call, not once per component.
     */
    private MessageModuleRouter.MessageType messageType() {
      return MessagesModule_Companion_ProvideMessageTypeFactory.provideMessageType(fragment);
    }

    private RemoteMessageDataStore remoteMessageDataStore() {
      return new RemoteMessageDataStore(singletonCImpl.retrofit());
    }

    private MessageDataRepository messageDataRepository() {
      return new MessageDataRepository(remoteMessageDataStore());
    }

    /**
     * getMessages, postMessage and getNewMessages each call messageType() and
     * messageDataRepository() on their own. With them, eventTracker2() gives four reads of the
     * message type, and there are three separate repositories, each with its own remote store
     * built on the shared Retrofit instance.
     */
    private GetMessages getMessages() {
      return MessagesModule_Companion_ProvideGetMessagesFactory.provideGetMessages(fragment, messageType(), messageDataRepository(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private PostMessage postMessage() {
      return MessagesModule_Companion_ProvidePostMessageFactory.providePostMessage(fragment, messageType(), messageDataRepository(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private GetNewMessages getNewMessages() {
      return MessagesModule_Companion_ProvideGetNewMessagesFactory.provideGetNewMessages(fragment, messageType(), messageDataRepository(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    /**
     * This tracker is tied to the same message type as the message use cases, so its events follow
     * the current fragment's type.
     */
    private MessagesListContract.EventTracker eventTracker2() {
      return MessagesModule_Companion_ProvideMessagesListEventTrackerFactory.provideMessagesListEventTracker(fragment, messageType(), singletonCImpl.firebaseAnalytics());
    }

    /**
     * The presenter gets the application context, not the fragment, so holding it does not keep
     * the fragment alive. Its three message use cases and its tracker are all keyed to the same
     * messageType() read from the fragment.
     */
    private MessagesListPresenter messagesListPresenter() {
      return new MessagesListPresenter(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), getMessages(), postMessage(), getNewMessages(), eventTracker2());
    }

    private UserId userId() {
      return ProfileModule_Companion_ProvideUserIdFactory.provideUserId(fragment);
    }

    private BadgeStatusTab badgeStatusTab() {
      return BadgeStatusList_Companion_ProvideBadgeStatusTabFactory.provideBadgeStatusTab(fragment);
    }

    private GetProfileBadges getProfileBadges() {
      return new GetProfileBadges(singletonCImpl.bindProfileRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    /**
     * BadgeListViewModel and StatusListViewModel each get their own userId() and badgeStatusTab()
     * reads. They share only the singleton profile repository.
     */
    private BadgeListViewModel.Factory badgeListViewModelFactory() {
      return new BadgeListViewModel.Factory(userId(), badgeStatusTab(), getProfileBadges());
    }

    private GetTitleStatus getTitleStatus() {
      return new GetTitleStatus(singletonCImpl.bindProfileRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private StatusListViewModel.Factory statusListViewModelFactory() {
      return new StatusListViewModel.Factory(userId(), badgeStatusTab(), getTitleStatus());
    }

    private GetBlockUsers getBlockUsers() {
      return new GetBlockUsers(singletonCImpl.bindProfileRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private Unblock unblock() {
      return new Unblock(singletonCImpl.bindProfileRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private BlockListViewModel.Factory blockListViewModelFactory() {
      return new BlockListViewModel.Factory(getBlockUsers(), unblock());
    }

    /**
     * This is a different MyNoteScreen from myNoteScreen(). It is derived from the user id plus
     * the fragment, and only the notebook filter uses it. The note list uses myNoteScreen()
     * instead, so the two must not be swapped.
     */
    private MyNoteScreen defaultMyNoteScreenMyNoteScreen() {
      return NoteListModule_Companion_DefaultMyNoteScreenFactory.defaultMyNoteScreen(userId(), fragment);
    }

    private UpdateMyNotebookSortSetting updateMyNotebookSortSetting() {
      return new UpdateMyNotebookSortSetting(singletonCImpl.bindMyPageRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private GetMyNotebookSortSetting getMyNotebookSortSetting() {
      return new GetMyNotebookSortSetting(singletonCImpl.bindMyPageRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    /**
     * userId() is read twice for this factory: once directly and once inside
     * defaultMyNoteScreenMyNoteScreen(). Both reads must give the same id from the fragment, or
     * the filter and its default screen would describe different users.
     */
    private NotebookFilterContract.ViewModel.Factory viewModelFactory() {
      return new NotebookFilterContract.ViewModel.Factory(userId(), defaultMyNoteScreenMyNoteScreen(), updateMyNotebookSortSetting(), getMyNotebookSortSetting());
    }

    private CanShowUserRecommends canShowUserRecommends() {
      return new CanShowUserRecommends(singletonCImpl.bindMyPageRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private UpdateShowUserRecommends updateShowUserRecommends() {
      return new UpdateShowUserRecommends(singletonCImpl.bindMyPageRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    /**
     * The direct-message repository comes from its own singleton provider, and the use case runs
     * on the IO dispatcher instead of the executor pair.
     */
    private CreateDirectChat createDirectChat() {
      return new CreateDirectChat(singletonCImpl.providedDMRepositoryProvider.get(), CoreModule_Companion_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    /**
     * The first fourteen arguments are positional, and several of them share providers with other
     * screens. The event publisher and account data store come from the singleton component, so
     * the profile screen shares them with the note list.
     */
    private ProfileViewModel.Factory profileViewModelFactory() {
      return new ProfileViewModel.Factory(userId(), createNotebook(), activityCImpl.getProfile(), activityCImpl.getSearchId(), activityCImpl.follow(), activityCImpl.unfollow(), activityCImpl.getSetup(), canShowUserRecommends(), updateShowUserRecommends(), createDirectChat(), singletonCImpl.apiParam(), singletonCImpl.provideEventPublisherProvider.get(), singletonCImpl.accountDataStoreProvider.get(), singletonCImpl.bindBillingReceiptRepositoryProvider.get());
    }

    /**
     * Uses the fully qualified name because this GetSubjects lives in the profile entity package.
     */
    private com.lorbelix.profile.domain.entity.GetSubjects getSubjects() {
      return new com.lorbelix.profile.domain.entity.GetSubjects(singletonCImpl.bindProfileRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private MyNoteScreen myNoteScreen() {
      return FragmentModule_Companion_ScreenFactory.screen(fragment);
    }

    private GetMyNotebooks getMyNotebooks() {
      return new GetMyNotebooks(singletonCImpl.bindProfileRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private GetLikedNotebooks getLikedNotebooks() {
      return new GetLikedNotebooks(singletonCImpl.bindProfileRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private GetMyPurchasedNotebooks getMyPurchasedNotebooks() {
      return new GetMyPurchasedNotebooks(singletonCImpl.bindProfileRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    /**
     * The screen returned by myNoteScreen() picks which of the three notebook queries becomes the
     * GetNotebooksUseCase. All three queries are still constructed on every call, even though only
     * one is returned.
     */
    private GetNotebooksUseCase getNotebooksUseCase() {
      return FragmentModule_Companion_ProvideGetMyNotebooksUseCaseFactory.provideGetMyNotebooksUseCase(myNoteScreen(), getMyNotebooks(), getLikedNotebooks(), getMyPurchasedNotebooks());
    }

    private GetNotebookBadges getNotebookBadges() {
      return new GetNotebookBadges(singletonCImpl.bindMyPageRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private UpdateProfileAttribute updateProfileAttribute() {
      return new UpdateProfileAttribute(singletonCImpl.bindAccountRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private MyNoteScreen.Sort sort() {
      return NoteListModule_Companion_SortFactory.sort(fragment);
    }

    /**
     * Events from the note list go both to Kinesis Firehose and to Firebase Analytics.
     */
    private NoteListEventTrackerImpl noteListEventTrackerImpl() {
      return new NoteListEventTrackerImpl(singletonCImpl.kinesisFirehoseClientProvider.get(), singletonCImpl.firebaseAnalytics());
    }

    // Profile name taken from the fragment's arguments.
    private String namedString() {
      return NoteListModule_Companion_ProfileNameFactory.profileName(fragment);
    }

    // Profile icon taken from the fragment's arguments.
    private String namedString2() {
      return NoteListModule_Companion_ProfileIconFactory.profileIcon(fragment);
    }

    /**
     * The two String arguments at the end are matched by position only. The profile name must come
     * before the profile icon, and swapping them would still compile but show the wrong values.
     */
    private NoteListViewModel.Factory noteListViewModelFactory() {
      return new NoteListViewModel.Factory(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), userId(), myNoteScreen(), updateNotebookLike(), getNotebooksUseCase(), getPublicContents(), getNotebookBadges(), activityCImpl.getPrefectures(), createNotebook(), updateProfileAttribute(), sort(), singletonCImpl.provideEventPublisherProvider.get(), activityCImpl.getSetup(), singletonCImpl.accountDataStoreProvider.get(), noteListEventTrackerImpl(), namedString(), namedString2());
    }

    /**
     * Reading the sort uses the IO dispatcher, but updatePersonalNoteListSort() and
     * updateLikeNoteListSort() use the executor pair. Both sides still go through the same my-page
     * repository, so reads and updates see the same stored sort.
     */
    private GetPersonalNoteListSort getPersonalNoteListSort() {
      return new GetPersonalNoteListSort(singletonCImpl.bindMyPageRepositoryProvider.get(), CoreModule_Companion_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    private GetLikeNoteListSort getLikeNoteListSort() {
      return new GetLikeNoteListSort(singletonCImpl.bindMyPageRepositoryProvider.get(), CoreModule_Companion_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    private UpdatePersonalNoteListSort updatePersonalNoteListSort() {
      return new UpdatePersonalNoteListSort(singletonCImpl.bindMyPageRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private UpdateLikeNoteListSort updateLikeNoteListSort() {
      return new UpdateLikeNoteListSort(singletonCImpl.bindMyPageRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private NoteListFilterViewModel.Factory noteListFilterViewModelFactory() {
      return new NoteListFilterViewModel.Factory(userId(), getPersonalNoteListSort(), getLikeNoteListSort(), updatePersonalNoteListSort(), updateLikeNoteListSort());
    }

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

    /**
     * Each call builds a new use case from the singleton repository and executors. For example,
     * calling publicNotebooksSettingsViewModelFactory() twice creates two separate PublishNotebook
     * objects.
     */
    private PublishNotebook publishNotebook() {
      return new PublishNotebook(singletonCImpl.bindNotebookRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private PublicNotebooksSettingsViewModel.Factory publicNotebooksSettingsViewModelFactory(
        ) {
      return new PublicNotebooksSettingsViewModel.Factory(notebookIdInteger(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), getNotebookForm(), getNotebookFriends(), updateNotebookFriends(), publishNotebook());
    }

    private NotebookDetailScreenViewModel.Factory notebookDetailScreenViewModelFactory() {
      return new NotebookDetailScreenViewModel.Factory(notebookIdInteger(), getInterstitialAd(), canShowPremiumPromotion(), singletonCImpl.accountDataStoreProvider.get(), singletonCImpl.provideSharedPreferencesProvider.get());
    }

    private NotebookDeleteConfirmViewModel.Factory notebookDeleteConfirmViewModelFactory() {
      return new NotebookDeleteConfirmViewModel.Factory(notebookIdInteger(), deleteNotebook(), singletonCImpl.provideEventPublisherProvider.get());
    }

    private ShareNotebookSettingsViewModel.Factory shareNotebookSettingsViewModelFactory() {
      return new ShareNotebookSettingsViewModel.Factory(notebookIdInteger(), getNotebookFriends(), updateNotebookFriends());
    }

    private NotebookEditMenuViewModel.Factory notebookEditMenuViewModelFactory() {
      return new NotebookEditMenuViewModel.Factory(deleteNotebook(), singletonCImpl.provideEventPublisherProvider.get());
    }

    /**
     * CreateNoteBox runs on the IO dispatcher from CoreModule. The other note box use cases below
     * take the same dispatcher and the same repository.
     */
    private CreateNoteBox createNoteBox() {
      return new CreateNoteBox(singletonCImpl.bindNotebookRepositoryProvider.get(), CoreModule_Companion_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    private CreateNoteBoxDialogViewModel.Factory createNoteBoxDialogViewModelFactory() {
      return new CreateNoteBoxDialogViewModel.Factory(createNoteBox(), singletonCImpl.provideEventPublisherProvider.get());
    }

    /**
     * Read from the fragment on every call rather than stored, so each factory gets the value the
     * fragment holds at the moment the factory is built.
     */
    private NoteBoxId noteBoxId() {
      return NoteBoxModule.Companion.provideNoteBoxId(fragment);
    }

    private GetNoteBox getNoteBox() {
      return new GetNoteBox(singletonCImpl.bindNotebookRepositoryProvider.get(), CoreModule_Companion_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    private GetNoteBoxContents getNoteBoxContents() {
      return new GetNoteBoxContents(singletonCImpl.bindNotebookRepositoryProvider.get(), CoreModule_Companion_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    private com.lorbelix.ui.notebox.NoteBoxViewModel.Factory noteBoxViewModelFactory2() {
      // Arguments are evaluated left to right, so the note box id is read from the fragment before
      // any use case or ad loader is created. Written with the full package name; the simple name
      // NoteBoxViewModel is not imported here.
      return new com.lorbelix.ui.notebox.NoteBoxViewModel.Factory(noteBoxId(), getNoteBox(), getNoteBoxContents(), getNativeAds(), postLikeNoteBox(), deleteLikeNoteBox(), singletonCImpl.provideEventPublisherProvider.get(), singletonCImpl.accountDataStoreProvider.get());
    }

    private GetSelectedNoteIds getSelectedNoteIds() {
      return new GetSelectedNoteIds(singletonCImpl.bindNotebookRepositoryProvider.get(), CoreModule_Companion_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    private UpdateNoteBoxContents updateNoteBoxContents() {
      return new UpdateNoteBoxContents(singletonCImpl.bindNotebookRepositoryProvider.get(), CoreModule_Companion_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    private NoteBoxEditViewModel.Factory noteBoxEditViewModelFactory() {
      // createNoteBox() and updateNoteBoxContents() return fresh objects. This factory therefore
      // shares no use-case instance with createNoteBoxDialogViewModelFactory() or
      // selectNoteBoxViewModelFactory().
      return new NoteBoxEditViewModel.Factory(noteBoxId(), getSelectedNoteIds(), createNoteBox(), updateNoteBoxContents(), singletonCImpl.provideEventPublisherProvider.get());
    }

    private DeleteNoteBox deleteNoteBox() {
      return new DeleteNoteBox(singletonCImpl.bindNotebookRepositoryProvider.get(), CoreModule_Companion_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    private NoteBoxDeleteConfirmViewModel.Factory noteBoxDeleteConfirmViewModelFactory() {
      // The id comes from the same fragment as in noteBoxViewModelFactory2(). The confirm dialog
      // and the note box screen resolve the box independently, each at build time.
      return new NoteBoxDeleteConfirmViewModel.Factory(noteBoxId(), deleteNoteBox(), singletonCImpl.provideEventPublisherProvider.get());
    }

    private SelectNoteBoxViewModel.Factory selectNoteBoxViewModelFactory() {
      // Unlike the note box factories above, this one takes no fragment-derived id. Its input is
      // the singleton apiParam().
      return new SelectNoteBoxViewModel.Factory(singletonCImpl.apiParam(), updateNoteBoxContents(), getNoteBoxList(), singletonCImpl.provideEventPublisherProvider.get());
    }

    /**
     * Like noteBoxId(), this is taken from the fragment each time it is needed and is not cached
     * in this component.
     */
    private SelectNoteTabFragment.Tab tab() {
      return NoteBoxModule_Companion_ProvideTabFactory.provideTab(fragment);
    }

    private SelectNoteListViewModel.Factory selectNoteListViewModelFactory() {
      // The tab value decides which list this view model serves. Two fragments with different tabs
      // each get their own factory built from their own arguments.
      return new SelectNoteListViewModel.Factory(tab(), getNotebooksUseCase());
    }

    private RelatedNotebooksViewModel.Factory relatedNotebooksViewModelFactory() {
      return new RelatedNotebooksViewModel.Factory(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), getPublicContents());
    }

    /**
     * Must run before any of the five provider fields is read. SingleCheck makes the first get()
     * build the factory and later calls return that same object for the life of this component.
     * SingleCheck takes no lock, so two threads calling get() at once may each build one. The last
     * SwitchingProvider argument selects which binding is built. Each field has its own index, 0
     * through 4, and an index must stay paired with its field's type.
     */
    private void initialize(final Fragment fragmentParam) {
      this.factoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0));
      this.factoryProvider2 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 1));
      this.factoryProvider3 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 2));
      this.factoryProvider4 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 3));
      this.factoryProvider5 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 4));
    }

    /**
     * Each FragmentC inject override forwards unchanged to the method of the same name ending in
     * 2. Adding a fragment type needs both the override and that counterpart.
     */
    @Override
    public void injectPremiumPromotionDialog(PremiumPromotionDialog arg0) {
      injectPremiumPromotionDialog2(arg0);
    }

    @Override
    public void injectBillingGuidanceFragment(BillingGuidanceFragment arg0) {
      injectBillingGuidanceFragment2(arg0);
    }

    @Override
    public void injectInitialSetupFirstPageFragment(InitialSetupFirstPageFragment arg0) {
      injectInitialSetupFirstPageFragment2(arg0);
    }

    @Override
    public void injectLeaveGroupWorkerFragment(LeaveGroupWorkerFragment arg0) {
      injectLeaveGroupWorkerFragment2(arg0);
    }

    @Override
    public void injectNotebookRecommendLayoutFragment(NotebookRecommendLayoutFragment arg0) {
      injectNotebookRecommendLayoutFragment2(arg0);
    }

    @Override
    public void injectNotebookShareGroupFragment(NotebookShareGroupFragment arg0) {
      injectNotebookShareGroupFragment2(arg0);
    }

    @Override
    public void injectExploreMainFragment(ExploreMainFragment arg0) {
      injectExploreMainFragment2(arg0);
    }

    @Override
    public void injectExploreSchoolYearsDialogFragment(ExploreSchoolYearsDialogFragment arg0) {
      injectExploreSchoolYearsDialogFragment2(arg0);
    }

    @Override
    public void injectExploreSettingsDialogFragment(ExploreSettingsDialogFragment arg0) {
      injectExploreSettingsDialogFragment2(arg0);
    }

    @Override
    public void injectExploreTabOrderSettingsDialogFragment(
        ExploreTabOrderSettingsDialogFragment arg0) {
      injectExploreTabOrderSettingsDialogFragment2(arg0);
    }

    @Override
    public void injectExploreSubjectFragment(ExploreSubjectFragment arg0) {
      injectExploreSubjectFragment2(arg0);
    }

    @Override
    public void injectProfileRegistrationPromptingDialog(ProfileRegistrationPromptingDialog arg0) {
      injectProfileRegistrationPromptingDialog2(arg0);
    }

    @Override
    public void injectExploreTopFragment(ExploreTopFragment arg0) {
      injectExploreTopFragment2(arg0);
    }

    @Override
    public void injectMakeNotebookPromotionDialog(MakeNotebookPromotionDialog arg0) {
      injectMakeNotebookPromotionDialog2(arg0);
    }

    @Override
    public void injectInterestContentsFragment(InterestContentsFragment arg0) {
      injectInterestContentsFragment2(arg0);
    }

    @Override
    public void injectLaunchOverlayFragment(LaunchOverlayFragment arg0) {
      injectLaunchOverlayFragment2(arg0);
    }

    @Override
    public void injectUserRankingCategoryFragment(UserRankingCategoryFragment arg0) {
      injectUserRankingCategoryFragment2(arg0);
    }

    @Override
    public void injectRecommendUserFragment(RecommendUserFragment arg0) {
      injectRecommendUserFragment2(arg0);
    }

    @Override
    public void injectTutoringSchoolsFragment(TutoringSchoolsFragment arg0) {
      injectTutoringSchoolsFragment2(arg0);
    }

    @Override
    public void injectNotebookSearchHistoryListFragment(NotebookSearchHistoryListFragment arg0) {
      injectNotebookSearchHistoryListFragment2(arg0);
    }

    @Override
    public void injectSearchResultTabFragment(SearchResultTabFragment arg0) {
      injectSearchResultTabFragment2(arg0);
    }

    @Override
    public void injectNotebookSearchResultFragment(NotebookSearchResultFragment arg0) {
      injectNotebookSearchResultFragment2(arg0);
    }

    @Override
    public void injectNotebookSearchResultTabFragment(NotebookSearchResultTabFragment arg0) {
      injectNotebookSearchResultTabFragment2(arg0);
    }

    @Override
    public void injectNoteBoxSearchResultFragment(NoteBoxSearchResultFragment arg0) {
      injectNoteBoxSearchResultFragment2(arg0);
    }

    @Override
    public void injectNotebookSearchSuggestListFragment(
        NotebookSearchSuggestListFragment arg0) {
      injectNotebookSearchSuggestListFragment2(arg0);
    }

    @Override
    public void injectFullScreenAdFragment(FullScreenAdFragment arg0) {
      injectFullScreenAdFragment2(arg0);
    }

    @Override
    public void injectDirectMessagePurposesChoiceFragment(
        DirectMessagePurposesChoiceFragment arg0) {
      injectDirectMessagePurposesChoiceFragment2(arg0);
    }

    @Override
    public void injectSchoolListFragment(SchoolListFragment arg0) {
      injectSchoolListFragment2(arg0);
    }

    @Override
    public void injectRootMenuPreferenceFragment(RootMenuPreferenceFragment arg0) {
      injectRootMenuPreferenceFragment2(arg0);
    }

    @Override
    public void injectByeByeFragment(ByeByeFragment arg0) {
      injectByeByeFragment2(arg0);
    }

    @Override
    public void injectConfirmAccountDeleteDialog(ConfirmAccountDeleteDialog arg0) {
      injectConfirmAccountDeleteDialog2(arg0);
    }

    @Override
    public void injectCertifiedAuthorWorkerFragment(CertifiedAuthorWorkerFragment arg0) {
      injectCertifiedAuthorWorkerFragment2(arg0);
    }

    @Override
    public void injectHowToUseMenuPreferenceFragment(HowToUseMenuPreferenceFragment arg0) {
      injectHowToUseMenuPreferenceFragment2(arg0);
    }

    @Override
    public void injectViolationReportFormFragment(ViolationReportFormFragment arg0) {
      injectViolationReportFormFragment2(arg0);
    }

    @Override
    public void injectMessagesListFragment(MessagesListFragment arg0) {
      injectMessagesListFragment2(arg0);
    }

    @Override
    public void injectPreviewFragment(PreviewFragment arg0) {
      injectPreviewFragment2(arg0);
    }

    @Override
    public void injectBadgeListFragment(BadgeListFragment arg0) {
      injectBadgeListFragment2(arg0);
    }

    @Override
    public void injectStatusListFragment(StatusListFragment arg0) {
      injectStatusListFragment2(arg0);
    }

    @Override
    public void injectBlockListFragment(BlockListFragment arg0) {
      injectBlockListFragment2(arg0);
    }

    @Override
    public void injectDirectChatFragment(DirectChatFragment arg0) {
      injectDirectChatFragment2(arg0);
    }

    @Override
    public void injectNotebookFilterFragment(NotebookFilterFragment arg0) {
      injectNotebookFilterFragment2(arg0);
    }

    @Override
    public void injectNoteListFragment(NoteListFragment arg0) {
      injectNoteListFragment2(arg0);
    }

    @Override
    public void injectNotebookSearchDialog(NotebookSearchDialog arg0) {
      injectNotebookSearchDialog2(arg0);
    }

    @Override
    public void injectNoteBoxFilterFragment(NoteBoxFilterFragment arg0) {
      injectNoteBoxFilterFragment2(arg0);
    }

    @Override
    public void injectNoteBoxFragment(NoteBoxFragment arg0) {
      injectNoteBoxFragment2(arg0);
    }

    @Override
    public void injectQAFilterFragment(QAFilterFragment arg0) {
      injectQAFilterFragment2(arg0);
    }

    @Override
    public void injectQAListFragment(QAListFragment arg0) {
      injectQAListFragment2(arg0);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // This delegates to the activity component, so fragments use the same internal view model
      // factory setup as their host activity and do not build their own.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // A new builder is returned on every call and never cached. It carries all four component
      // references, so view components created under a fragment can reach every enclosing scope.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public void injectProfileDetailFragment(ProfileDetailFragment profileDetailFragment) {
      // Each public inject method forwards to a private counterpart that returns the same instance
      // it received. The public override has a void signature, so that returned value is discarded
      // here.
      injectProfileDetailFragment2(profileDetailFragment);
    }

    @Override
    public void injectMenuBottomSheetDialog(MenuBottomSheetDialog menuBottomSheetDialog) {
      injectMenuBottomSheetDialog2(menuBottomSheetDialog);
    }

    @Override
    public void injectProfileTabFragment(ProfileTabFragment profileTabFragment) {
      injectProfileTabFragment2(profileTabFragment);
    }

    @Override
    public void injectProfileEditFragment(ProfileEditFragment profileEditFragment) {
      injectProfileEditFragment2(profileEditFragment);
    }

    @Override
    public void injectFriendsFragment(FriendsFragment friendsFragment) {
      injectFriendsFragment2(friendsFragment);
    }

    @Override
    public void injectQuestionDetailFragment(QuestionDetailFragment questionDetailFragment) {
      injectQuestionDetailFragment2(questionDetailFragment);
    }

    @Override
    public void injectQuestionListFragment(QuestionListFragment questionListFragment) {
      injectQuestionListFragment2(questionListFragment);
    }

    @Override
    public void injectSchoolsFragment(SchoolsFragment schoolsFragment) {
      injectSchoolsFragment2(schoolsFragment);
    }

    @Override
    public void injectStudyTalkChooseCategoryFragment(
        StudyTalkChooseCategoryFragment studyTalkChooseCategoryFragment) {
      injectStudyTalkChooseCategoryFragment2(studyTalkChooseCategoryFragment);
    }

    @Override
    public void injectStudyTalkInputFragment(StudyTalkInputFragment studyTalkInputFragment) {
      injectStudyTalkInputFragment2(studyTalkInputFragment);
    }

    @Override
    public void injectStudyTalkReplyFragment(StudyTalkReplyFragment studyTalkReplyFragment) {
      injectStudyTalkReplyFragment2(studyTalkReplyFragment);
    }

    @Override
    public void injectStudyTalkSearchResultFragment(
        StudyTalkSearchResultFragment studyTalkSearchResultFragment) {
      injectStudyTalkSearchResultFragment2(studyTalkSearchResultFragment);
    }

    @Override
    public void injectTimelineFragment(TimelineFragment timelineFragment) {
      injectTimelineFragment2(timelineFragment);
    }

    @Override
    public void injectTimelineTabFragment(TimelineTabFragment timelineTabFragment) {
      injectTimelineTabFragment2(timelineTabFragment);
    }

    @Override
    public void injectStudyTalkFilterMenuFragment(
        StudyTalkFilterMenuFragment studyTalkFilterMenuFragment) {
      injectStudyTalkFilterMenuFragment2(studyTalkFilterMenuFragment);
    }

    @Override
    public void injectTimelineStudyTalkTabFragment(
        TimelineStudyTalkTabFragment timelineStudyTalkTabFragment) {
      injectTimelineStudyTalkTabFragment2(timelineStudyTalkTabFragment);
    }

    @Override
    public void injectArticleNotebookViewFragment(
        ArticleNotebookViewFragment articleNotebookViewFragment) {
      injectArticleNotebookViewFragment2(articleNotebookViewFragment);
    }

    @Override
    public void injectBookmarkListFragment(BookmarkListFragment bookmarkListFragment) {
      injectBookmarkListFragment2(bookmarkListFragment);
    }

    @Override
    public void injectNotebookCommentListFragment(
        NotebookCommentListFragment notebookCommentListFragment) {
      injectNotebookCommentListFragment2(notebookCommentListFragment);
    }

    @Override
    public void injectMakeNotebookCoverBottomSheetMenuFragment(
        MakeNotebookCoverBottomSheetMenuFragment makeNotebookCoverBottomSheetMenuFragment) {
      injectMakeNotebookCoverBottomSheetMenuFragment2(makeNotebookCoverBottomSheetMenuFragment);
    }

    @Override
    public void injectMakeNotebookCoverFragment(
        MakeNotebookCoverFragment makeNotebookCoverFragment) {
      injectMakeNotebookCoverFragment2(makeNotebookCoverFragment);
    }

    @Override
    public void injectChooseCountryFragment(ChooseCountryFragment chooseCountryFragment) {
      injectChooseCountryFragment2(chooseCountryFragment);
    }

    @Override
    public void injectChooseGradeFragment(ChooseGradeFragment chooseGradeFragment) {
      injectChooseGradeFragment2(chooseGradeFragment);
    }

    @Override
    public void injectChooseSubjectFragment(ChooseSubjectFragment chooseSubjectFragment) {
      injectChooseSubjectFragment2(chooseSubjectFragment);
    }

    @Override
    public void injectChooseTextBooksFragment(ChooseTextBooksFragment chooseTextBooksFragment) {
      injectChooseTextBooksFragment2(chooseTextBooksFragment);
    }

    @Override
    public void injectChooseUnitsFragment(ChooseUnitsFragment chooseUnitsFragment) {
      injectChooseUnitsFragment2(chooseUnitsFragment);
    }

    @Override
    public void injectMakeNoteConfirmDialog(MakeNoteConfirmDialog makeNoteConfirmDialog) {
      injectMakeNoteConfirmDialog2(makeNoteConfirmDialog);
    }

    @Override
    public void injectMakeNotebookInformationFragment(
        MakeNotebookInformationFragment makeNotebookInformationFragment) {
      injectMakeNotebookInformationFragment2(makeNotebookInformationFragment);
    }

    @Override
    public void injectMakeNotebookPagesBottomSheetMenuFragment(
        MakeNotebookPagesBottomSheetMenuFragment makeNotebookPagesBottomSheetMenuFragment) {
      injectMakeNotebookPagesBottomSheetMenuFragment2(makeNotebookPagesBottomSheetMenuFragment);
    }

    @Override
    public void injectMakeNotebookPagesFragment(
        MakeNotebookPagesFragment makeNotebookPagesFragment) {
      injectMakeNotebookPagesFragment2(makeNotebookPagesFragment);
    }

    @Override
    public void injectPublicNotebookSettings(PublicNotebookSettings publicNotebookSettings) {
      injectPublicNotebookSettings2(publicNotebookSettings);
    }

    @Override
    public void injectRelationshipDialogFragment(
        RelationshipDialogFragment relationshipDialogFragment) {
      injectRelationshipDialogFragment2(relationshipDialogFragment);
    }

    @Override
    public void injectThanksPageFragment(ThanksPageFragment thanksPageFragment) {
      injectThanksPageFragment2(thanksPageFragment);
    }

    @Override
    public void injectDetailNotebookFragment(DetailNotebookFragment detailNotebookFragment) {
      injectDetailNotebookFragment2(detailNotebookFragment);
    }

    @Override
    public void injectNotebookDeleteConfirmDialog(
        NotebookDeleteConfirmDialog notebookDeleteConfirmDialog) {
      injectNotebookDeleteConfirmDialog2(notebookDeleteConfirmDialog);
    }

    @Override
    public void injectEditNotebookFragment(EditNotebookFragment editNotebookFragment) {
      injectEditNotebookFragment2(editNotebookFragment);
    }

    @Override
    public void injectNotebookEditMenuFragment(NotebookEditMenuFragment notebookEditMenuFragment) {
      injectNotebookEditMenuFragment2(notebookEditMenuFragment);
    }

    @Override
    public void injectNotebookMenuFragment(NotebookMenuFragment notebookMenuFragment) {
      injectNotebookMenuFragment2(notebookMenuFragment);
    }

    @Override
    public void injectShareNotebookSettingsFragment(
        ShareNotebookSettingsFragment shareNotebookSettingsFragment) {
      injectShareNotebookSettingsFragment2(shareNotebookSettingsFragment);
    }

    @Override
    public void injectNotebookPageViewerLayoutFragment(
        NotebookPageViewerLayoutFragment notebookPageViewerLayoutFragment) {
      injectNotebookPageViewerLayoutFragment2(notebookPageViewerLayoutFragment);
    }

    @Override
    public void injectFullScreenPageFragment(FullScreenPageFragment fullScreenPageFragment) {
      injectFullScreenPageFragment2(fullScreenPageFragment);
    }

    @Override
    public void injectCreateNoteBoxDialogFragment(
        CreateNoteBoxDialogFragment createNoteBoxDialogFragment) {
      injectCreateNoteBoxDialogFragment2(createNoteBoxDialogFragment);
    }

    @Override
    public void injectNoteBoxDetailFragment(NoteBoxDetailFragment noteBoxDetailFragment) {
      injectNoteBoxDetailFragment2(noteBoxDetailFragment);
    }

    @Override
    public void injectNoteBoxEditFragment(NoteBoxEditFragment noteBoxEditFragment) {
      injectNoteBoxEditFragment2(noteBoxEditFragment);
    }

    @Override
    public void injectSelectNoteBoxFragment(SelectNoteBoxFragment selectNoteBoxFragment) {
      injectSelectNoteBoxFragment2(selectNoteBoxFragment);
    }

    @Override
    public void injectSelectNoteListFragment(SelectNoteListFragment selectNoteListFragment) {
      injectSelectNoteListFragment2(selectNoteListFragment);
    }

    @Override
    public void injectNoteBoxDeleteConfirmDialog(
        NoteBoxDeleteConfirmDialog noteBoxDeleteConfirmDialog) {
      injectNoteBoxDeleteConfirmDialog2(noteBoxDeleteConfirmDialog);
    }

    @Override
    public void injectRelatedNotebooksFragment(RelatedNotebooksFragment relatedNotebooksFragment) {
      injectRelatedNotebooksFragment2(relatedNotebooksFragment);
    }

    @Override
    public void injectEditSealFragment(EditSealFragment editSealFragment) {
      injectEditSealFragment2(editSealFragment);
    }

    @Override
    public void injectSortPagesFragment(SortPagesFragment sortPagesFragment) {
      injectSortPagesFragment2(sortPagesFragment);
    }

    /**
     * The private injectors set fields one by one and return the instance they were passed. No
     * member is set conditionally, so after return every listed field has been assigned.
     */
    private PremiumPromotionDialog injectPremiumPromotionDialog2(
        PremiumPromotionDialog instance) {
      // The menu router is obtained from the singleton component at injection time and assigned
      // straight onto the dialog.
      PremiumPromotionDialog_MembersInjector.injectMenuModuleRouter(instance, singletonCImpl.menuModuleRouterImpl());
      return instance;
    }

    private BillingGuidanceFragment injectBillingGuidanceFragment2(
        BillingGuidanceFragment instance) {
      BillingGuidanceFragment_MembersInjector.injectMenuModuleRouter(instance, singletonCImpl.menuModuleRouterImpl());
      return instance;
    }

    private InitialSetupFirstPageFragment injectInitialSetupFirstPageFragment2(
        InitialSetupFirstPageFragment instance) {
      // The presenter is set before the router, which is the order in which these fields become
      // non-null during injection.
      InitialSetupFirstPageFragment_MembersInjector.injectPresenter(instance, initialSetupFirstPagePresenter());
      InitialSetupFirstPageFragment_MembersInjector.injectMenuModuleRouter(instance, singletonCImpl.menuModuleRouterImpl());
      return instance;
    }

    private LeaveGroupWorkerFragment injectLeaveGroupWorkerFragment2(
        LeaveGroupWorkerFragment instance) {
      // Only the Retrofit instance is injected here, and it is taken from the singleton component.
      LeaveGroupWorkerFragment_MembersInjector.injectRetrofit(instance, singletonCImpl.retrofit());
      return instance;
    }

    private NotebookRecommendLayoutFragment injectNotebookRecommendLayoutFragment2(
        NotebookRecommendLayoutFragment instance) {
      // The presenter is created by this fragment component. The settings, data store and router
      // that follow come from the activity and singleton components.
      NotebookRecommendLayoutFragment_MembersInjector.injectPresenter(instance, notebookRecommendLayoutFragmentPresenter());
      // Explore settings come from the activity component. Fragments hosted by the same activity
      // component therefore resolve them from that component, not from a fragment-local source.
      NotebookRecommendLayoutFragment_MembersInjector.injectExploreSettings(instance, activityCImpl.exploreSettings());
      // The provider is read once at injection time. The fragment stores the resulting value, not
      // the provider, so any later change to what the provider returns is not seen by an already
      // injected fragment.
      NotebookRecommendLayoutFragment_MembersInjector.injectAccountDataStore(instance, singletonCImpl.accountDataStoreProvider.get());
      NotebookRecommendLayoutFragment_MembersInjector.injectNotebookRouter(instance, singletonCImpl.notebookRouterImpl());
      return instance;
    }

    private NotebookShareGroupFragment injectNotebookShareGroupFragment2(
        NotebookShareGroupFragment instance) {
      // The presenter is constructed inline, so every injected fragment instance gets its own
      // presenter. Nothing shares it with other fragments, and a recreated fragment that is
      // injected again receives a fresh one.
      NotebookShareGroupFragment_MembersInjector.injectPresenter(instance, new NotebookShareGroupPresenter());
      NotebookShareGroupFragment_MembersInjector.injectProfileRouter(instance, singletonCImpl.profileRouterImpl());
      return instance;
    }

    private ExploreMainFragment injectExploreMainFragment2(ExploreMainFragment instance) {
      // Settings are injected first from the activity component. The view model factory on the
      // next line is built by this fragment component.
      ExploreMainFragment_MembersInjector.injectSettings(instance, activityCImpl.exploreSettings());
      ExploreMainFragment_MembersInjector.injectFactory(instance, exploreMainViewModelFactory());
      ExploreMainFragment_MembersInjector.injectNotebookRouter(instance, singletonCImpl.notebookRouterImpl());
      // A new router is constructed on each injection rather than taken from the singleton
      // component. Each fragment therefore owns its own MainRouterImpl.
      ExploreMainFragment_MembersInjector.injectMainRouter(instance, new MainRouterImpl());
      ExploreMainFragment_MembersInjector.injectMenuRouter(instance, singletonCImpl.menuModuleRouterImpl());
      ExploreMainFragment_MembersInjector.injectAccountDataStore(instance, singletonCImpl.accountDataStoreProvider.get());
      // Like the main router above, a fresh TimelineRouterImpl is built per injection and is not
      // shared across fragments.
      ExploreMainFragment_MembersInjector.injectTimelineRouter(instance, new TimelineRouterImpl());
      return instance;
    }

    private ExploreSchoolYearsDialogFragment injectExploreSchoolYearsDialogFragment2(
        ExploreSchoolYearsDialogFragment instance) {
      ExploreSchoolYearsDialogFragment_MembersInjector.injectPresenter(instance, exploreSchoolYearsDialogFragmentPresenter());
      return instance;
    }

    private ExploreSettingsDialogFragment injectExploreSettingsDialogFragment2(
        ExploreSettingsDialogFragment instance) {
      // The presenter is built by this component, while the settings come from the activity
      // component, matching how ExploreMainFragment receives them.
      ExploreSettingsDialogFragment_MembersInjector.injectPresenter(instance, exploreSettingsPresenter());
      ExploreSettingsDialogFragment_MembersInjector.injectSettings(instance, activityCImpl.exploreSettings());
      return instance;
    }

    private ExploreTabOrderSettingsDialogFragment injectExploreTabOrderSettingsDialogFragment2(
        ExploreTabOrderSettingsDialogFragment instance) {
      ExploreTabOrderSettingsDialogFragment_MembersInjector.injectPresenter(instance, exploreTabOrderSettingsDialogFragmentPresenter());
      return instance;
    }

    private ExploreSubjectFragment injectExploreSubjectFragment2(ExploreSubjectFragment instance) {
      // This field is filled through ExploreNotebooksFragment's injector, which accepts this
      // instance, and it runs before this class's own members. Keep that call first so members
      // declared higher in the type hierarchy are set before the subclass's own fields.
      ExploreNotebooksFragment_MembersInjector.injectAccountDataStore(instance, singletonCImpl.accountDataStoreProvider.get());
      // The shared preferences are read from a singleton-level provider at the moment of injection
      // and stored directly on the fragment.
      ExploreSubjectFragment_MembersInjector.injectSharedPreferences(instance, singletonCImpl.provideSharedPreferencesProvider.get());
      ExploreSubjectFragment_MembersInjector.injectNotebookRouter(instance, singletonCImpl.notebookRouterImpl());
      ExploreSubjectFragment_MembersInjector.injectMainRouter(instance, new MainRouterImpl());
      ExploreSubjectFragment_MembersInjector.injectBillingRouter(instance, singletonCImpl.billingRouterImpl());
      ExploreSubjectFragment_MembersInjector.injectViewModelFactory(instance, exploreSubjectViewModelFactory());
      // This factory comes from the activity component, while the other view model factory on the
      // previous line is built by this fragment component. Keep the two sources distinct when
      // changing either binding.
      ExploreSubjectFragment_MembersInjector.injectFullScreenAdViewModelFactory(instance, activityCImpl.exploreSubjectFullScreenAdViewModelFactory());
      return instance;
    }

    private ProfileRegistrationPromptingDialog injectProfileRegistrationPromptingDialog2(
        ProfileRegistrationPromptingDialog instance) {
      // All three members of this dialog come from the singleton component. The store config and
      // event tracker are resolved at injection time and assigned directly.
      ProfileRegistrationPromptingDialog_MembersInjector.injectEventTracker(instance, singletonCImpl.profileRegistrationPromptingEventTracker());
      ProfileRegistrationPromptingDialog_MembersInjector.injectStoreConfig(instance, singletonCImpl.bindStoreConfigProvider.get());
      ProfileRegistrationPromptingDialog_MembersInjector.injectProfileModuleScope(instance, singletonCImpl.profileRouterImpl());
      return instance;
    }

    /**
     * Only ExploreTopFragment has its account store set through
     * ExploreNotebooksFragment_MembersInjector. ExploreTopFragment must stay assignable to the
     * type that injector accepts, or this line stops compiling.
     */
    private ExploreTopFragment injectExploreTopFragment2(ExploreTopFragment instance) {
      ExploreNotebooksFragment_MembersInjector.injectAccountDataStore(instance, singletonCImpl.accountDataStoreProvider.get());
      ExploreTopFragment_MembersInjector.injectNotebookRouter(instance, singletonCImpl.notebookRouterImpl());
      ExploreTopFragment_MembersInjector.injectProfileRouter(instance, singletonCImpl.profileRouterImpl());
      ExploreTopFragment_MembersInjector.injectSharedPreference(instance, singletonCImpl.provideSharedPreferencesProvider.get());
      ExploreTopFragment_MembersInjector.injectBillingRouter(instance, singletonCImpl.billingRouterImpl());
      ExploreTopFragment_MembersInjector.injectLegacyRouter(instance, singletonCImpl.legacyRouterImpl());
      ExploreTopFragment_MembersInjector.injectStudyRoomRouter(instance, singletonCImpl.studyRoomRouterImpl());
      // ExploreTopFragment receives two separate factories: this one for its own view model and
      // bannersViewModelFactory() for banners.
      ExploreTopFragment_MembersInjector.injectViewModelFactory(instance, exploreTopViewModelFactory());
      ExploreTopFragment_MembersInjector.injectBannersViewModelFactory(instance, bannersViewModelFactory());
      return instance;
    }

    private MakeNotebookPromotionDialog injectMakeNotebookPromotionDialog2(
        MakeNotebookPromotionDialog instance) {
      MakeNotebookPromotionDialog_MembersInjector.injectViewModelFactory(instance, makeNotebookPromotionViewModelFactory());
      MakeNotebookPromotionDialog_MembersInjector.injectNotebookRouter(instance, singletonCImpl.notebookRouterImpl());
      return instance;
    }

    private InterestContentsFragment injectInterestContentsFragment2(
        InterestContentsFragment instance) {
      InterestContentsFragment_MembersInjector.injectViewModelFactory(instance, interestContentsViewModelFactory());
      return instance;
    }

    private LaunchOverlayFragment injectLaunchOverlayFragment2(LaunchOverlayFragment instance) {
      LaunchOverlayFragment_MembersInjector.injectLegacyRouter(instance, singletonCImpl.legacyRouterImpl());
      // A new MainRouterImpl is built on every injection. Each LaunchOverlayFragment instance
      // therefore holds its own router, not one taken from singletonCImpl.
      LaunchOverlayFragment_MembersInjector.injectMainRouter(instance, new MainRouterImpl());
      LaunchOverlayFragment_MembersInjector.injectViewModelFactory(instance, launchOverlayManagerViewModelFactory());
      return instance;
    }

    private UserRankingCategoryFragment injectUserRankingCategoryFragment2(
        UserRankingCategoryFragment instance) {
      // This tracker comes from the singleton component, while the view model factories elsewhere
      // come from this fragment component.
      UserRankingCategoryFragment_MembersInjector.injectEventTracker(instance, singletonCImpl.userRankingCategoryEventTracker());
      UserRankingCategoryFragment_MembersInjector.injectProfileRouter(instance, singletonCImpl.profileRouterImpl());
      UserRankingCategoryFragment_MembersInjector.injectAccountDataStore(instance, singletonCImpl.accountDataStoreProvider.get());
      UserRankingCategoryFragment_MembersInjector.injectBillingRouter(instance, singletonCImpl.billingRouterImpl());
      return instance;
    }

    private RecommendUserFragment injectRecommendUserFragment2(RecommendUserFragment instance) {
      RecommendUserFragment_MembersInjector.injectViewModelFactory(instance, recommendUsersViewModelFactory());
      return instance;
    }

    private TutoringSchoolsFragment injectTutoringSchoolsFragment2(TutoringSchoolsFragment instance) {
      TutoringSchoolsFragment_MembersInjector.injectAccountDataStore(instance, singletonCImpl.accountDataStoreProvider.get());
      return instance;
    }

    private NotebookSearchHistoryListFragment injectNotebookSearchHistoryListFragment2(
        NotebookSearchHistoryListFragment instance) {
      NotebookSearchHistoryListFragment_MembersInjector.injectPresenter(instance, notebookSearchHistoryPresenter());
      // The account data store is passed through injectAccountDataString. The setter name differs
      // from the injectAccountDataStore used by the other fragments.
      NotebookSearchHistoryListFragment_MembersInjector.injectAccountDataString(instance, singletonCImpl.accountDataStoreProvider.get());
      return instance;
    }

    private SearchResultTabFragment injectSearchResultTabFragment2(
        SearchResultTabFragment instance) {
      SearchResultTabFragment_MembersInjector.injectPresenter(instance, searchResultTabPresenter());
      // This search result tab receives the studyTalk router under the plain name "router".
      // NotebookSearchResultFragment uses the same setter name for the search router.
      SearchResultTabFragment_MembersInjector.injectRouter(instance, singletonCImpl.studyTalkRouterImpl());
      return instance;
    }

    private NotebookSearchResultFragment injectNotebookSearchResultFragment2(
        NotebookSearchResultFragment instance) {
      NotebookSearchResultFragment_MembersInjector.injectPresenter(instance, notebookSearchResultPresenter());
      NotebookSearchResultFragment_MembersInjector.injectRouter(instance, singletonCImpl.searchRouterImpl());
      NotebookSearchResultFragment_MembersInjector.injectNotebookRouter(instance, singletonCImpl.notebookRouterImpl());
      return instance;
    }

    private NotebookSearchResultTabFragment injectNotebookSearchResultTabFragment2(
        NotebookSearchResultTabFragment instance) {
      NotebookSearchResultTabFragment_MembersInjector.injectViewModelFactory(instance, notebookSearchResultTabViewModelFactory());
      return instance;
    }

    private NoteBoxSearchResultFragment injectNoteBoxSearchResultFragment2(
        NoteBoxSearchResultFragment instance) {
      NoteBoxSearchResultFragment_MembersInjector.injectNotebookRouter(instance, singletonCImpl.notebookRouterImpl());
      NoteBoxSearchResultFragment_MembersInjector.injectViewModelFactory(instance, noteBoxSearchResultViewModelFactory());
      return instance;
    }

    private NotebookSearchSuggestListFragment injectNotebookSearchSuggestListFragment2(
        NotebookSearchSuggestListFragment instance) {
      NotebookSearchSuggestListFragment_MembersInjector.injectPresenter(instance, notebookSearchSuggestListPresenter());
      return instance;
    }

    private FullScreenAdFragment injectFullScreenAdFragment2(FullScreenAdFragment instance) {
      // The publisher is read from a singleton provider. Every FullScreenAdFragment instance
      // publishes through whatever that provider returns, not through a per-fragment object.
      FullScreenAdFragment_MembersInjector.injectPublisher(instance, singletonCImpl.provideEventPublisherProvider.get());
      FullScreenAdFragment_MembersInjector.injectLegacyRouter(instance, singletonCImpl.legacyRouterImpl());
      FullScreenAdFragment_MembersInjector.injectBannerRouter(instance, singletonCImpl.bannerRouterImpl());
      FullScreenAdFragment_MembersInjector.injectBillingRouter(instance, singletonCImpl.billingRouterImpl());
      FullScreenAdFragment_MembersInjector.injectViewModelFactory(instance, startupAdViewModelFactory());
      return instance;
    }

    private DirectMessagePurposesChoiceFragment injectDirectMessagePurposesChoiceFragment2(
        DirectMessagePurposesChoiceFragment instance) {
      // presenter() and presenter2() are two distinct bindings.
      // DirectMessagePurposesChoiceFragment and SchoolListFragment must keep their own numbered
      // variant.
      DirectMessagePurposesChoiceFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }

    private SchoolListFragment injectSchoolListFragment2(SchoolListFragment instance) {
      SchoolListFragment_MembersInjector.injectPresenter(instance, presenter2());
      SchoolListFragment_MembersInjector.injectProfileRouter(instance, singletonCImpl.profileRouterImpl());
      return instance;
    }

    private RootMenuPreferenceFragment injectRootMenuPreferenceFragment2(
        RootMenuPreferenceFragment instance) {
      RootMenuPreferenceFragment_MembersInjector.injectViewModelFactory(instance, applicationMenuViewModelFactory());
      RootMenuPreferenceFragment_MembersInjector.injectMenuModuleRouter(instance, singletonCImpl.menuModuleRouterImpl());
      RootMenuPreferenceFragment_MembersInjector.injectLegacyRouter(instance, singletonCImpl.legacyRouterImpl());
      RootMenuPreferenceFragment_MembersInjector.injectProfileRouter(instance, singletonCImpl.profileRouterImpl());
      RootMenuPreferenceFragment_MembersInjector.injectBillingRouter(instance, singletonCImpl.billingRouterImpl());
      return instance;
    }

    private ByeByeFragment injectByeByeFragment2(ByeByeFragment instance) {
      ByeByeFragment_MembersInjector.injectLegacyRouter(instance, singletonCImpl.legacyRouterImpl());
      return instance;
    }

    private ConfirmAccountDeleteDialog injectConfirmAccountDeleteDialog2(
        ConfirmAccountDeleteDialog instance) {
      ConfirmAccountDeleteDialog_MembersInjector.injectViewModelFactory(instance, confirmAccountDeleteViewModelFactory());
      return instance;
    }

    private CertifiedAuthorWorkerFragment injectCertifiedAuthorWorkerFragment2(
        CertifiedAuthorWorkerFragment instance) {
      CertifiedAuthorWorkerFragment_MembersInjector.injectUseCase(instance, requestAuthorCertificate());
      return instance;
    }

    private HowToUseMenuPreferenceFragment injectHowToUseMenuPreferenceFragment2(
        HowToUseMenuPreferenceFragment instance) {
      HowToUseMenuPreferenceFragment_MembersInjector.injectPresenter(instance, howToUseMenuPresenter());
      HowToUseMenuPreferenceFragment_MembersInjector.injectNotebookRouter(instance, singletonCImpl.notebookRouterImpl());
      HowToUseMenuPreferenceFragment_MembersInjector.injectMenuModuleRouter(instance, singletonCImpl.menuModuleRouterImpl());
      HowToUseMenuPreferenceFragment_MembersInjector.injectLegacyRouter(instance, singletonCImpl.legacyRouterImpl());
      return instance;
    }

    private ViolationReportFormFragment injectViolationReportFormFragment2(
        ViolationReportFormFragment instance) {
      ViolationReportFormFragment_MembersInjector.injectViewModelFactory(instance, violationReportFormViewModelFactory());
      return instance;
    }

    private MessagesListFragment injectMessagesListFragment2(MessagesListFragment instance) {
      MessagesListFragment_MembersInjector.injectPresenter(instance, messagesListPresenter());
      MessagesListFragment_MembersInjector.injectProfileRouter(instance, singletonCImpl.profileRouterImpl());
      MessagesListFragment_MembersInjector.injectNotebookRouter(instance, singletonCImpl.notebookRouterImpl());
      return instance;
    }

    private PreviewFragment injectPreviewFragment2(PreviewFragment instance) {
      // The view model factory is resolved by the activity component, not by this fragment
      // component.
      PreviewFragment_MembersInjector.injectViewModelFactory(instance, activityCImpl.previewPagerViewModelFactory());
      return instance;
    }

    private BadgeListFragment injectBadgeListFragment2(BadgeListFragment instance) {
      BadgeListFragment_MembersInjector.injectViewModelFactory(instance, badgeListViewModelFactory());
      return instance;
    }

    private StatusListFragment injectStatusListFragment2(StatusListFragment instance) {
      StatusListFragment_MembersInjector.injectViewModelFactory(instance, statusListViewModelFactory());
      return instance;
    }

    private BlockListFragment injectBlockListFragment2(BlockListFragment instance) {
      BlockListFragment_MembersInjector.injectViewModelFactory(instance, blockListViewModelFactory());
      return instance;
    }

    private DirectChatFragment injectDirectChatFragment2(DirectChatFragment instance) {
      DirectChatFragment_MembersInjector.injectDirectChatRouter(instance, singletonCImpl.directChatRouterImpl());
      return instance;
    }

    private NotebookFilterFragment injectNotebookFilterFragment2(NotebookFilterFragment instance) {
      // viewModelFactory() feeds the filter view model here. QAFilterFragment uses
      // viewModelFactory2() and QAListFragment uses viewModelFactory3(). The numbered variants are
      // different bindings and cannot be swapped.
      NotebookFilterFragment_MembersInjector.injectFilterViewModelFactory(instance, viewModelFactory());
      NotebookFilterFragment_MembersInjector.injectProfileViewModelFactory(instance, profileViewModelFactory());
      // userId() is also injected into NoteBoxFilterFragment and QAFilterFragment. The three
      // filter screens get their user id from the same method of this component.
      NotebookFilterFragment_MembersInjector.injectUserId(instance, userId());
      // Sets the screen the notebook filter starts on. QAFilterFragment gets its own starting
      // screen from defaultMyQAScreenQAScreen().
      NotebookFilterFragment_MembersInjector.injectInitMyNoteScreen(instance, defaultMyNoteScreenMyNoteScreen());
      return instance;
    }

    private NoteListFragment injectNoteListFragment2(NoteListFragment instance) {
      // The search factory comes from the shared factoryProvider field, while the note list and
      // profile factories are built by method calls.
      NoteListFragment_MembersInjector.injectSearchViewModelFactory(instance, factoryProvider.get());
      NoteListFragment_MembersInjector.injectNoteListViewModelFactory(instance, noteListViewModelFactory());
      NoteListFragment_MembersInjector.injectProfileViewModelFactory(instance, profileViewModelFactory());
      // The legacy router is injected under the setter name injectRouter. The search and notebook
      // routers have their own setters.
      NoteListFragment_MembersInjector.injectRouter(instance, singletonCImpl.legacyRouterImpl());
      NoteListFragment_MembersInjector.injectSearchRouter(instance, singletonCImpl.searchRouterImpl());
      NoteListFragment_MembersInjector.injectNotebookRouter(instance, singletonCImpl.notebookRouterImpl());
      return instance;
    }

    private NotebookSearchDialog injectNotebookSearchDialog2(NotebookSearchDialog instance) {
      // Same provider as NoteListFragment's search factory. Both read factoryProvider.get(), so a
      // change to its binding reaches both.
      NotebookSearchDialog_MembersInjector.injectFactory(instance, factoryProvider.get());
      return instance;
    }

    private NoteBoxFilterFragment injectNoteBoxFilterFragment2(NoteBoxFilterFragment instance) {
      NoteBoxFilterFragment_MembersInjector.injectNotebookRouter(instance, singletonCImpl.notebookRouterImpl());
      NoteBoxFilterFragment_MembersInjector.injectUserId(instance, userId());
      // noteListFilterViewModelFactory() also backs NoteBoxFragment's filter factory. The note box
      // list and its filter screen use the same filter binding.
      NoteBoxFilterFragment_MembersInjector.injectViewModelFactory(instance, noteListFilterViewModelFactory());
      return instance;
    }

    private NoteBoxFragment injectNoteBoxFragment2(NoteBoxFragment instance) {
      // NoteBoxFragment receives two factories: one for the list view model and one for the filter
      // view model.
      NoteBoxFragment_MembersInjector.injectViewModelFactory(instance, noteBoxViewModelFactory());
      NoteBoxFragment_MembersInjector.injectFilterViewModelFactory(instance, noteListFilterViewModelFactory());
      NoteBoxFragment_MembersInjector.injectNotebookRouter(instance, singletonCImpl.notebookRouterImpl());
      return instance;
    }

    private QAFilterFragment injectQAFilterFragment2(QAFilterFragment instance) {
      // Two factories are injected here. The activity-level one comes from
      // activityCImpl.factoryProvider, the fragment-level one from viewModelFactory2(). Merging
      // them would change which component owns the resulting view model factory.
      QAFilterFragment_MembersInjector.injectActivityFactory(instance, activityCImpl.factoryProvider.get());
      QAFilterFragment_MembersInjector.injectFactory(instance, viewModelFactory2());
      QAFilterFragment_MembersInjector.injectUserId(instance, userId());
      QAFilterFragment_MembersInjector.injectInitMyQAScreen(instance, defaultMyQAScreenQAScreen());
      return instance;
    }

    private QAListFragment injectQAListFragment2(QAListFragment instance) {
      QAListFragment_MembersInjector.injectFactory(instance, viewModelFactory3());
      return instance;
    }

    /**
     * Fills fields in the listed order and returns the same instance it was given. If a provider
     * call throws, the fields set before it stay set and the later ones stay unset. Every inject
     * method below follows this pattern.
     */
    private MenuBottomSheetDialog injectMenuBottomSheetDialog2(MenuBottomSheetDialog instance) {
      // Read from the same activity-level provider that ProfileDetailFragment uses for its profile
      // root factory.
      MenuBottomSheetDialog_MembersInjector.injectProfileRootViewModelFactory(instance, activityCImpl.factoryProvider.get());
      MenuBottomSheetDialog_MembersInjector.injectViewModelFactory(instance, factoryProvider2.get());
      MenuBottomSheetDialog_MembersInjector.injectMenuModuleRouter(instance, singletonCImpl.menuModuleRouterImpl());
      return instance;
    }

    /**
     * Builds a fresh ProfileTabViewModel.Factory on every call. It is a different object from the
     * one handed to ProfileDetailFragment.
     */
    private ProfileTabFragment injectProfileTabFragment2(ProfileTabFragment instance) {
      ProfileTabFragment_MembersInjector.injectFactory(instance, new ProfileTabViewModel.Factory());
      // The default tab and the user id come from this component's own methods, so the tab and the
      // detail fragment draw them from one source.
      ProfileTabFragment_MembersInjector.injectDefaultTab(instance, myPageTab());
      ProfileTabFragment_MembersInjector.injectUserId(instance, userId());
      return instance;
    }

    private ProfileEditFragment injectProfileEditFragment2(ProfileEditFragment instance) {
      ProfileEditFragment_MembersInjector.injectPresenter(instance, profileEditPresenter());
      ProfileEditFragment_MembersInjector.injectPhotoRouter(instance, singletonCImpl.photoModuleRouterImpl());
      ProfileEditFragment_MembersInjector.injectMenuRouter(instance, singletonCImpl.menuModuleRouterImpl());
      ProfileEditFragment_MembersInjector.injectSearchRouter(instance, singletonCImpl.searchRouterImpl());
      ProfileEditFragment_MembersInjector.injectLegacyRouter(instance, singletonCImpl.legacyRouterImpl());
      return instance;
    }

    private FriendsFragment injectFriendsFragment2(FriendsFragment instance) {
      FriendsFragment_MembersInjector.injectPresenter(instance, friendsPresenter());
      FriendsFragment_MembersInjector.injectProfileRouter(instance, singletonCImpl.profileRouterImpl());
      FriendsFragment_MembersInjector.injectMenuModuleRouter(instance, singletonCImpl.menuModuleRouterImpl());
      FriendsFragment_MembersInjector.injectNotebookRouter(instance, singletonCImpl.notebookRouterImpl());
      return instance;
    }

    /**
     * Sets the most fields of any fragment here: three view-model factories, the user id and seven
     * routers.
     */
    private ProfileDetailFragment injectProfileDetailFragment2(ProfileDetailFragment instance) {
      ProfileDetailFragment_MembersInjector.injectProfileRootViewModelFactory(instance, activityCImpl.factoryProvider.get());
      ProfileDetailFragment_MembersInjector.injectProfileDetailViewModelFactory(instance, profileViewModelFactory());
      // A separate ProfileTabViewModel.Factory instance, built here rather than shared with
      // ProfileTabFragment.
      ProfileDetailFragment_MembersInjector.injectProfileTabViewModelFactory(instance, new ProfileTabViewModel.Factory());
      ProfileDetailFragment_MembersInjector.injectNotebookRouter(instance, singletonCImpl.notebookRouterImpl());
      ProfileDetailFragment_MembersInjector.injectUserId(instance, userId());
      ProfileDetailFragment_MembersInjector.injectRouter(instance, router());
      ProfileDetailFragment_MembersInjector.injectQaRouter(instance, singletonCImpl.qARouterImpl());
      // A new MainRouterImpl is constructed for every fragment injected. No instance is shared
      // between fragments or between two injections of the same fragment.
      ProfileDetailFragment_MembersInjector.injectMainRouter(instance, new MainRouterImpl());
      ProfileDetailFragment_MembersInjector.injectBillingRouter(instance, singletonCImpl.billingRouterImpl());
      ProfileDetailFragment_MembersInjector.injectDirectChatRouter(instance, singletonCImpl.directChatRouterImpl());
      return instance;
    }

    private QuestionDetailFragment injectQuestionDetailFragment2(QuestionDetailFragment instance) {
      QuestionDetailFragment_MembersInjector.injectMPresenter(instance, questionDetailPresenter());
      QuestionDetailFragment_MembersInjector.injectLegacyRouter(instance, singletonCImpl.legacyRouterImpl());
      QuestionDetailFragment_MembersInjector.injectProfileRouter(instance, singletonCImpl.profileRouterImpl());
      QuestionDetailFragment_MembersInjector.injectVideoRouter(instance, singletonCImpl.videoRouterImpl());
      // The QA menu manager is taken from the activity component, not from the singleton.
      QuestionDetailFragment_MembersInjector.injectQaMenuManager(instance, activityCImpl.qAMenuManager());
      QuestionDetailFragment_MembersInjector.injectMainRouter(instance, new MainRouterImpl());
      // The store config is read through a singleton-level provider on each injection.
      QuestionDetailFragment_MembersInjector.injectConfig(instance, singletonCImpl.bindStoreConfigProvider.get());
      QuestionDetailFragment_MembersInjector.injectBillingRouter(instance, singletonCImpl.billingRouterImpl());
      return instance;
    }

    /**
     * Sets only the main and billing routers. This fragment receives no presenter or view-model
     * factory.
     */
    private QuestionListFragment injectQuestionListFragment2(QuestionListFragment instance) {
      QuestionListFragment_MembersInjector.injectMainRouter(instance, new MainRouterImpl());
      QuestionListFragment_MembersInjector.injectBillingRouter(instance, singletonCImpl.billingRouterImpl());
      return instance;
    }

    private SchoolsFragment injectSchoolsFragment2(SchoolsFragment instance) {
      SchoolsFragment_MembersInjector.injectPresenter(instance, schoolsPresenter());
      return instance;
    }

    private TimelineFragment injectTimelineFragment2(TimelineFragment instance) {
      TimelineFragment_MembersInjector.injectRouter(instance, timelineRouter());
      // The event bus comes from a singleton-level provider, the same one other components can
      // read.
      TimelineFragment_MembersInjector.injectEventBus(instance, singletonCImpl.rxBusProvider.get());
      TimelineFragment_MembersInjector.injectMainRouter(instance, new MainRouterImpl());
      TimelineFragment_MembersInjector.injectBannerRouter(instance, singletonCImpl.bannerRouterImpl());
      // Needs factoryProvider3 to be assigned, or this last step throws after the routers and bus
      // are already set.
      TimelineFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider3.get());
      return instance;
    }

    private TimelineTabFragment injectTimelineTabFragment2(TimelineTabFragment instance) {
      TimelineTabFragment_MembersInjector.injectStudyTalkRouter(instance, singletonCImpl.studyTalkRouterImpl());
      TimelineTabFragment_MembersInjector.injectMenuRouter(instance, singletonCImpl.menuModuleRouterImpl());
      TimelineTabFragment_MembersInjector.injectLegacyRouter(instance, singletonCImpl.legacyRouterImpl());
      TimelineTabFragment_MembersInjector.injectViewModelFactory(instance, timelineTabViewModelFactory());
      // The account data store is read through a singleton-level provider on every injection.
      TimelineTabFragment_MembersInjector.injectAccountDataStore(instance, singletonCImpl.accountDataStoreProvider.get());
      return instance;
    }

    private StudyTalkFilterMenuFragment injectStudyTalkFilterMenuFragment2(
        StudyTalkFilterMenuFragment instance) {
      StudyTalkFilterMenuFragment_MembersInjector.injectPresenter(instance, studyTalkFilterMenuPresenter());
      StudyTalkFilterMenuFragment_MembersInjector.injectProfileRouter(instance, singletonCImpl.profileRouterImpl());
      return instance;
    }

    private StudyTalkInputFragment injectStudyTalkInputFragment2(StudyTalkInputFragment instance) {
      StudyTalkInputFragment_MembersInjector.injectPresenter(instance, presenter3());
      // The field named router receives the legacy router, not a study-talk router.
      StudyTalkInputFragment_MembersInjector.injectRouter(instance, singletonCImpl.legacyRouterImpl());
      StudyTalkInputFragment_MembersInjector.injectProfileRouter(instance, singletonCImpl.profileRouterImpl());
      return instance;
    }

    private StudyTalkChooseCategoryFragment injectStudyTalkChooseCategoryFragment2(
        StudyTalkChooseCategoryFragment instance) {
      StudyTalkChooseCategoryFragment_MembersInjector.injectViewModelFactory(instance, chooseCategoryViewModelFactory());
      return instance;
    }

    private StudyTalkReplyFragment injectStudyTalkReplyFragment2(StudyTalkReplyFragment instance) {
      StudyTalkReplyFragment_MembersInjector.injectMenuModuleRouter(instance, singletonCImpl.menuModuleRouterImpl());
      StudyTalkReplyFragment_MembersInjector.injectProfileRouter(instance, singletonCImpl.profileRouterImpl());
      StudyTalkReplyFragment_MembersInjector.injectLegacyRouter(instance, singletonCImpl.legacyRouterImpl());
      StudyTalkReplyFragment_MembersInjector.injectMainRouter(instance, new MainRouterImpl());
      StudyTalkReplyFragment_MembersInjector.injectBillingRouter(instance, singletonCImpl.billingRouterImpl());
      StudyTalkReplyFragment_MembersInjector.injectViewModelFactory(instance, studyTalkReplyViewModelFactory());
      return instance;
    }

    private StudyTalkSearchResultFragment injectStudyTalkSearchResultFragment2(
        StudyTalkSearchResultFragment instance) {
      StudyTalkSearchResultFragment_MembersInjector.injectPresenter(instance, studyTalkSearchResultPresenter());
      return instance;
    }

    private TimelineStudyTalkTabFragment injectTimelineStudyTalkTabFragment2(
        TimelineStudyTalkTabFragment instance) {
      TimelineStudyTalkTabFragment_MembersInjector.injectViewModelFactory(instance, timelineStudyTalkTabViewModelFactory());
      TimelineStudyTalkTabFragment_MembersInjector.injectLegacyRouter(instance, singletonCImpl.legacyRouterImpl());
      TimelineStudyTalkTabFragment_MembersInjector.injectStudyTalkRouter(instance, singletonCImpl.studyTalkRouterImpl());
      // The event publisher comes from a singleton-level provider.
      TimelineStudyTalkTabFragment_MembersInjector.injectEventPublisher(instance, singletonCImpl.provideEventPublisherProvider.get());
      return instance;
    }

    private BookmarkListFragment injectBookmarkListFragment2(BookmarkListFragment instance) {
      BookmarkListFragment_MembersInjector.injectPresenter(instance, bookmarkListPresenter());
      BookmarkListFragment_MembersInjector.injectLegacyRouter(instance, singletonCImpl.legacyRouterImpl());
      BookmarkListFragment_MembersInjector.injectNotebookRouter(instance, singletonCImpl.notebookRouterImpl());
      return instance;
    }

    private ArticleNotebookViewFragment injectArticleNotebookViewFragment2(
        ArticleNotebookViewFragment instance) {
      ArticleNotebookViewFragment_MembersInjector.injectViewModelFactory(instance, articleNotebookViewModelFactory());
      return instance;
    }

    private NotebookCommentListFragment injectNotebookCommentListFragment2(
        NotebookCommentListFragment instance) {
      NotebookCommentListFragment_MembersInjector.injectPresenter(instance, notebookCommentListPresenter());
      NotebookCommentListFragment_MembersInjector.injectProfileRouter(instance, singletonCImpl.profileRouterImpl());
      NotebookCommentListFragment_MembersInjector.injectLegacyRouter(instance, singletonCImpl.legacyRouterImpl());
      NotebookCommentListFragment_MembersInjector.injectMenuModuleRouter(instance, singletonCImpl.menuModuleRouterImpl());
      return instance;
    }

    private MakeNotebookCoverBottomSheetMenuFragment injectMakeNotebookCoverBottomSheetMenuFragment2(
        MakeNotebookCoverBottomSheetMenuFragment instance) {
      MakeNotebookCoverBottomSheetMenuFragment_MembersInjector.injectLegacyRouter(instance, singletonCImpl.legacyRouterImpl());
      return instance;
    }

    private MakeNotebookCoverFragment injectMakeNotebookCoverFragment2(
        MakeNotebookCoverFragment instance) {
      // The cover screen's main view-model factory is the notebook-pages factory, the same source
      // used by the other notebook-creation screens.
      MakeNotebookCoverFragment_MembersInjector.injectViewModelFactory(instance, makeNotebookPagesViewModelFactory());
      // Same stickers provider as MakeNotebookPagesFragment.
      MakeNotebookCoverFragment_MembersInjector.injectViewModelStickersFactory(instance, factoryProvider4.get());
      return instance;
    }

    private ChooseCountryFragment injectChooseCountryFragment2(ChooseCountryFragment instance) {
      ChooseCountryFragment_MembersInjector.injectViewModelFactory(instance, chooseCountryViewModelFactory());
      return instance;
    }

    private ChooseGradeFragment injectChooseGradeFragment2(ChooseGradeFragment instance) {
      ChooseGradeFragment_MembersInjector.injectViewModelFactory(instance, chooseGradeViewModelFactory());
      return instance;
    }

    private ChooseSubjectFragment injectChooseSubjectFragment2(ChooseSubjectFragment instance) {
      ChooseSubjectFragment_MembersInjector.injectViewModelFactory(instance, chooseSubjectViewModelFactory());
      return instance;
    }

    private ChooseTextBooksFragment injectChooseTextBooksFragment2(
        ChooseTextBooksFragment instance) {
      ChooseTextBooksFragment_MembersInjector.injectViewModelFactory(instance, chooseTextBooksViewModelFactory());
      return instance;
    }

    private ChooseUnitsFragment injectChooseUnitsFragment2(ChooseUnitsFragment instance) {
      ChooseUnitsFragment_MembersInjector.injectViewModelFactory(instance, chooseUnitsViewModelFactory());
      return instance;
    }

    /**
     * Receives two factories: its own confirm factory and the notebook-pages factory.
     */
    private MakeNoteConfirmDialog injectMakeNoteConfirmDialog2(MakeNoteConfirmDialog instance) {
      MakeNoteConfirmDialog_MembersInjector.injectViewModelFactory(instance, makeNoteConfirmViewModelFactory());
      MakeNoteConfirmDialog_MembersInjector.injectPagesViewModelFactory(instance, makeNotebookPagesViewModelFactory());
      return instance;
    }

    private MakeNotebookInformationFragment injectMakeNotebookInformationFragment2(
        MakeNotebookInformationFragment instance) {
      MakeNotebookInformationFragment_MembersInjector.injectViewModelFactory(instance, makeNotebookInformationViewModelFactory());
      return instance;
    }

    private MakeNotebookPagesBottomSheetMenuFragment injectMakeNotebookPagesBottomSheetMenuFragment2(
        MakeNotebookPagesBottomSheetMenuFragment instance) {
      MakeNotebookPagesBottomSheetMenuFragment_MembersInjector.injectLegacyRouter(instance, singletonCImpl.legacyRouterImpl());
      MakeNotebookPagesBottomSheetMenuFragment_MembersInjector.injectViewModelFactory(instance, makeNotebookPagesViewModelFactory());
      // Needs factoryProvider5 to be assigned. It is the only reader of that field.
      MakeNotebookPagesBottomSheetMenuFragment_MembersInjector.injectDetailViewModelFactory(instance, factoryProvider5.get());
      return instance;
    }

    /**
     * Both factories match those given to MakeNotebookCoverFragment: the pages factory and
     * factoryProvider4.
     */
    private MakeNotebookPagesFragment injectMakeNotebookPagesFragment2(
        MakeNotebookPagesFragment instance) {
      MakeNotebookPagesFragment_MembersInjector.injectViewModelFactory(instance, makeNotebookPagesViewModelFactory());
      MakeNotebookPagesFragment_MembersInjector.injectStickersViewModelFactory(instance, factoryProvider4.get());
      return instance;
    }

    /**
     * Like MakeNoteConfirmDialog, it receives its own factory plus the shared notebook-pages
     * factory.
     */
    private PublicNotebookSettings injectPublicNotebookSettings2(PublicNotebookSettings instance) {
      PublicNotebookSettings_MembersInjector.injectViewModelFactory(instance, publicNotebooksSettingsViewModelFactory());
      PublicNotebookSettings_MembersInjector.injectPagesViewModelFactory(instance, makeNotebookPagesViewModelFactory());
      return instance;
    }

    /**
     * Nothing is set on this type, but the override must stay because FragmentC declares it. The
     * same holds for the other empty inject methods below.
     */
    @Override
    public void injectAboutContentsInformation(AboutContentsInformation aboutContentsInformation) {
      
    }

    @Override
    public void injectAboutPersonalInformation(AboutPersonalInformation aboutPersonalInformation) {
      
    }

    @Override
    public void injectBadgeTabFragment(BadgeTabFragment badgeTabFragment) {
      
    }

    @Override
    public void injectChoosePricingPlanDialog(ChoosePricingPlanDialog choosePricingPlanDialog) {
      
    }

    @Override
    public void injectAccountDeleteFragment(AccountDeleteFragment accountDeleteFragment) {
      
    }

    @Override
    public void injectNoteBoxCloseConfirmDialog(NoteBoxCloseConfirmDialog noteBoxCloseConfirmDialog) {
      
    }

    /**
     * Sets the three router fields on the given fragment. It returns the same instance, so a
     * caller can inject and use the fragment in one expression.
     */
    private RelationshipDialogFragment injectRelationshipDialogFragment2(
        RelationshipDialogFragment instance) {
      RelationshipDialogFragment_MembersInjector.injectLegacyRouter(instance, singletonCImpl.legacyRouterImpl());
      RelationshipDialogFragment_MembersInjector.injectNotebookRouter(instance, singletonCImpl.notebookRouterImpl());
      RelationshipDialogFragment_MembersInjector.injectMenuModuleRouter(instance, singletonCImpl.menuModuleRouterImpl());
      return instance;
    }

    private ThanksPageFragment injectThanksPageFragment2(ThanksPageFragment instance) {
      ThanksPageFragment_MembersInjector.injectLegacyRouter(instance, singletonCImpl.legacyRouterImpl());
      ThanksPageFragment_MembersInjector.injectNotebookRouter(instance, singletonCImpl.notebookRouterImpl());
      return instance;
    }

    /**
     * DetailNotebookFragment takes the widest set of dependencies here. It needs the
     * NotebookDetailViewModel factory from factoryProvider5 and a separate screen view model
     * factory, plus every router it can navigate with.
     */
    private DetailNotebookFragment injectDetailNotebookFragment2(DetailNotebookFragment instance) {
      DetailNotebookFragment_MembersInjector.injectInfoViewModelFactory(instance, factoryProvider5.get());
      DetailNotebookFragment_MembersInjector.injectScreenViewModelFactory(instance, notebookDetailScreenViewModelFactory());
      DetailNotebookFragment_MembersInjector.injectNotebookRouter(instance, singletonCImpl.notebookRouterImpl());
      DetailNotebookFragment_MembersInjector.injectProfileRouter(instance, singletonCImpl.profileRouterImpl());
      DetailNotebookFragment_MembersInjector.injectMenuModuleRouter(instance, singletonCImpl.menuModuleRouterImpl());
      DetailNotebookFragment_MembersInjector.injectLegacyRouter(instance, singletonCImpl.legacyRouterImpl());
      DetailNotebookFragment_MembersInjector.injectMessageModuleRouter(instance, singletonCImpl.messageModuleRouterImpl());
      DetailNotebookFragment_MembersInjector.injectMeetsRouter(instance, singletonCImpl.meetsRouterImpl());
      DetailNotebookFragment_MembersInjector.injectVideoRouter(instance, singletonCImpl.videoRouterImpl());
      DetailNotebookFragment_MembersInjector.injectBannerRouter(instance, singletonCImpl.bannerRouterImpl());
      DetailNotebookFragment_MembersInjector.injectBillingRouter(instance, singletonCImpl.billingRouterImpl());
      DetailNotebookFragment_MembersInjector.injectAccountDataStore(instance, singletonCImpl.accountDataStoreProvider.get());
      DetailNotebookFragment_MembersInjector.injectConfig(instance, singletonCImpl.bindStoreConfigProvider.get());
      // A new MainRouterImpl is built for every injected fragment, unlike the routers obtained
      // through singletonCImpl. No instance is shared between fragments.
      DetailNotebookFragment_MembersInjector.injectMainRouter(instance, new MainRouterImpl());
      DetailNotebookFragment_MembersInjector.injectSharedPreferences(instance, singletonCImpl.provideSharedPreferencesProvider.get());
      return instance;
    }

    private NotebookDeleteConfirmDialog injectNotebookDeleteConfirmDialog2(
        NotebookDeleteConfirmDialog instance) {
      NotebookDeleteConfirmDialog_MembersInjector.injectViewModelFactory(instance, notebookDeleteConfirmViewModelFactory());
      return instance;
    }

    /**
     * The edit screen needs four view model factories: stickers, notebook detail, delete
     * confirmation and share settings. Each factory is fetched at injection time.
     */
    private EditNotebookFragment injectEditNotebookFragment2(EditNotebookFragment instance) {
      EditNotebookFragment_MembersInjector.injectStickersViewModelFactory(instance, factoryProvider4.get());
      EditNotebookFragment_MembersInjector.injectInfoViewModelFactory(instance, factoryProvider5.get());
      EditNotebookFragment_MembersInjector.injectDeleteConfirmViewModelFactory(instance, notebookDeleteConfirmViewModelFactory());
      EditNotebookFragment_MembersInjector.injectShareSettingsViewModelFactory(instance, shareNotebookSettingsViewModelFactory());
      return instance;
    }

    private NotebookEditMenuFragment injectNotebookEditMenuFragment2(
        NotebookEditMenuFragment instance) {
      NotebookEditMenuFragment_MembersInjector.injectViewModelFactory(instance, notebookEditMenuViewModelFactory());
      NotebookEditMenuFragment_MembersInjector.injectNotebookRouter(instance, singletonCImpl.notebookRouterImpl());
      return instance;
    }

    private NotebookMenuFragment injectNotebookMenuFragment2(NotebookMenuFragment instance) {
      NotebookMenuFragment_MembersInjector.injectNotebookRouter(instance, singletonCImpl.notebookRouterImpl());
      return instance;
    }

    private ShareNotebookSettingsFragment injectShareNotebookSettingsFragment2(
        ShareNotebookSettingsFragment instance) {
      ShareNotebookSettingsFragment_MembersInjector.injectViewModelFactory(instance, shareNotebookSettingsViewModelFactory());
      return instance;
    }

    private NotebookPageViewerLayoutFragment injectNotebookPageViewerLayoutFragment2(
        NotebookPageViewerLayoutFragment instance) {
      NotebookPageViewerLayoutFragment_MembersInjector.injectStickersViewModelFactory(instance, factoryProvider4.get());
      NotebookPageViewerLayoutFragment_MembersInjector.injectInfoViewModelFactory(instance, factoryProvider5.get());
      NotebookPageViewerLayoutFragment_MembersInjector.injectBillingRouter(instance, singletonCImpl.billingRouterImpl());
      NotebookPageViewerLayoutFragment_MembersInjector.injectAccountDataStore(instance, singletonCImpl.accountDataStoreProvider.get());
      return instance;
    }

    private FullScreenPageFragment injectFullScreenPageFragment2(FullScreenPageFragment instance) {
      FullScreenPageFragment_MembersInjector.injectInfoViewModelFactory(instance, factoryProvider5.get());
      FullScreenPageFragment_MembersInjector.injectStickersViewModelFactory(instance, factoryProvider4.get());
      FullScreenPageFragment_MembersInjector.injectLegacyRouter(instance, singletonCImpl.legacyRouterImpl());
      FullScreenPageFragment_MembersInjector.injectBillingRouter(instance, singletonCImpl.billingRouterImpl());
      FullScreenPageFragment_MembersInjector.injectAccountDataStore(instance, singletonCImpl.accountDataStoreProvider.get());
      return instance;
    }

    private CreateNoteBoxDialogFragment injectCreateNoteBoxDialogFragment2(
        CreateNoteBoxDialogFragment instance) {
      CreateNoteBoxDialogFragment_MembersInjector.injectViewModelFactory(instance, createNoteBoxDialogViewModelFactory());
      return instance;
    }

    private NoteBoxDetailFragment injectNoteBoxDetailFragment2(NoteBoxDetailFragment instance) {
      NoteBoxDetailFragment_MembersInjector.injectNotebookRouter(instance, singletonCImpl.notebookRouterImpl());
      NoteBoxDetailFragment_MembersInjector.injectBillingRouter(instance, singletonCImpl.billingRouterImpl());
      // NoteBoxDetailFragment and NoteBoxEditFragment both take their view model factory from
      // noteBoxViewModelFactory2().
      NoteBoxDetailFragment_MembersInjector.injectViewModelFactory(instance, noteBoxViewModelFactory2());
      return instance;
    }

    private NoteBoxEditFragment injectNoteBoxEditFragment2(NoteBoxEditFragment instance) {
      NoteBoxEditFragment_MembersInjector.injectViewModelFactory(instance, noteBoxViewModelFactory2());
      NoteBoxEditFragment_MembersInjector.injectEditViewModelFactory(instance, noteBoxEditViewModelFactory());
      NoteBoxEditFragment_MembersInjector.injectDialogViewModelFactory(instance, noteBoxDeleteConfirmViewModelFactory());
      return instance;
    }

    private SelectNoteBoxFragment injectSelectNoteBoxFragment2(SelectNoteBoxFragment instance) {
      SelectNoteBoxFragment_MembersInjector.injectViewModelFactory(instance, selectNoteBoxViewModelFactory());
      return instance;
    }

    private SelectNoteListFragment injectSelectNoteListFragment2(SelectNoteListFragment instance) {
      SelectNoteListFragment_MembersInjector.injectViewModelFactory(instance, selectNoteListViewModelFactory());
      // The edit view model factory is also handed to NoteBoxEditFragment. Both fragments build
      // that view model from the same binding.
      SelectNoteListFragment_MembersInjector.injectEditViewModelFactory(instance, noteBoxEditViewModelFactory());
      return instance;
    }

    private NoteBoxDeleteConfirmDialog injectNoteBoxDeleteConfirmDialog2(
        NoteBoxDeleteConfirmDialog instance) {
      NoteBoxDeleteConfirmDialog_MembersInjector.injectViewModelFactory(instance, noteBoxDeleteConfirmViewModelFactory());
      return instance;
    }

    private RelatedNotebooksFragment injectRelatedNotebooksFragment2(
        RelatedNotebooksFragment instance) {
      RelatedNotebooksFragment_MembersInjector.injectViewModelFactory(instance, relatedNotebooksViewModelFactory());
      return instance;
    }

    /**
     * EditSealFragment and SortPagesFragment both use the make-notebook pages factory together
     * with the notebook detail factory.
     */
    private EditSealFragment injectEditSealFragment2(EditSealFragment instance) {
      EditSealFragment_MembersInjector.injectLegacyRouter(instance, singletonCImpl.legacyRouterImpl());
      EditSealFragment_MembersInjector.injectViewModelFactory(instance, makeNotebookPagesViewModelFactory());
      EditSealFragment_MembersInjector.injectDetailViewModelFactory(instance, factoryProvider5.get());
      EditSealFragment_MembersInjector.injectStickersViewModelFactory(instance, factoryProvider4.get());
      return instance;
    }

    private SortPagesFragment injectSortPagesFragment2(SortPagesFragment instance) {
      SortPagesFragment_MembersInjector.injectViewModelFactory(instance, makeNotebookPagesViewModelFactory());
      SortPagesFragment_MembersInjector.injectDetailViewModelFactory(instance, factoryProvider5.get());
      return instance;
    }

    /**
     * A single Provider class covers several bindings by switching on id, instead of one class per
     * binding. The component fields let each case reach dependencies of any scope it needs.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final FragmentCImpl fragmentCImpl;

      /**
       * Selects the case in get(). Only 0 through 4 are handled; any other value throws an
       * AssertionError carrying the id.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
          FragmentCImpl fragmentCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.fragmentCImpl = fragmentCImpl;
        this.id = id;
      }

      // Builds the assisted view model factory selected by id.
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The cast to T is unchecked. If an id is paired with the wrong Provider type, the error
        // shows up only as a ClassCastException where the result is used, not here. For example,
        // factoryProvider4 must carry id 3 and factoryProvider5 must carry id 4.
        switch (id) {
          case 0:
          // Each get() returns a new factory object. Dependencies are resolved inside create(), so
          // every view model it builds gets freshly obtained collaborators rather than ones
          // captured when the factory was made.
          return (T) new NotebookSearchViewModel.Factory() {
            @Override
            public NotebookSearchViewModel create(MyNoteScreen screen) {
              // screen is the runtime argument supplied by the caller. The subjects use case comes
              // from the fragment component and the account store from the singleton provider.
              return new NotebookSearchViewModel(screen, SwitchingProvider.this.fragmentCImpl.getSubjects(), SwitchingProvider.this.singletonCImpl.accountDataStoreProvider.get());
            }
          };

          case 1:
          return (T) new MenuBottomSheetDialogViewModel.Factory() {
            @Override
            public MenuBottomSheetDialogViewModel create(UserId userId) {
              // userId comes from the caller and the block use case from the fragment component.
              return new MenuBottomSheetDialogViewModel(userId, SwitchingProvider.this.fragmentCImpl.block());
            }
          };

          case 2:
          return (T) new TimelineViewModel.Factory() {
            @Override
            public TimelineViewModel create(TimelineTab timelineTab, StudyTalkTabs studyTalkTab,
                StudyTalkFilterViewModel studyTalkFilterViewModel) {
              // The three caller arguments come first, followed by the graph dependencies. The
              // order must match TimelineViewModel's constructor exactly. Banners, notification
              // status, follow and unfollow are drawn from the activity component, the other use
              // cases from the fragment component.
              return new TimelineViewModel(timelineTab, studyTalkTab, studyTalkFilterViewModel, SwitchingProvider.this.fragmentCImpl.timelineEventTracker(), SwitchingProvider.this.fragmentCImpl.getNativeAds(), SwitchingProvider.this.activityCImpl.getBanners(), SwitchingProvider.this.fragmentCImpl.getTimeline(), SwitchingProvider.this.fragmentCImpl.getSettings(), SwitchingProvider.this.activityCImpl.updateNotificationStatus(), SwitchingProvider.this.fragmentCImpl.joinShareNotebook(), SwitchingProvider.this.fragmentCImpl.leaveShareNotebook(), SwitchingProvider.this.activityCImpl.follow(), SwitchingProvider.this.activityCImpl.unfollow(), SwitchingProvider.this.singletonCImpl.provideEventPublisherProvider.get(), SwitchingProvider.this.singletonCImpl.accountDataStoreProvider.get());
            }
          };

          case 3:
          return (T) new StickersViewModel.Factory() {
            @Override
            public StickersViewModel create(int contentId) {
              // contentId selects the notebook whose stickers and cover image the view model
              // edits. All sticker and cover use cases come from the fragment component.
              return new StickersViewModel(contentId, SwitchingProvider.this.fragmentCImpl.getStickerTypes(), SwitchingProvider.this.fragmentCImpl.createNotebookSticker(), SwitchingProvider.this.fragmentCImpl.updateNotebookSticker(), SwitchingProvider.this.fragmentCImpl.deleteNotebookSticker(), SwitchingProvider.this.fragmentCImpl.getNotebookStickers(), SwitchingProvider.this.fragmentCImpl.updateNotebookCoverImage(), SwitchingProvider.this.fragmentCImpl.deleteEditedNotebookCoverImage(), SwitchingProvider.this.singletonCImpl.accountDataStoreProvider.get());
            }
          };

          case 4:
          return (T) new NotebookDetailViewModel.Factory() {
            @Override
            public NotebookDetailViewModel create(int contentId) {
              // contentId is the only caller argument; the other 28 arguments are resolved here in
              // constructor order. provideNotebookImageMediator() is a static call, not a provider
              // lookup, so it runs once per create(). Banners and liked users come from the
              // activity component, and the legacy router, event publisher, account store, store
              // config and API parameters come from the singleton component.
              return new NotebookDetailViewModel(contentId, SwitchingProvider.this.fragmentCImpl.bookmarkId(), SwitchingProvider.this.fragmentCImpl.getRelatedNotebooks(), SwitchingProvider.this.activityCImpl.getBanners(), SwitchingProvider.this.fragmentCImpl.getTextBooks(), SwitchingProvider.this.fragmentCImpl.getNotebookDetail(), SwitchingProvider.this.fragmentCImpl.getNotebookForm(), SwitchingProvider.this.fragmentCImpl.getNotebookBookmarks(), SwitchingProvider.this.fragmentCImpl.insertBookmark(), SwitchingProvider.this.fragmentCImpl.deleteBookmark(), SwitchingProvider.this.fragmentCImpl.updateNotebookLike(), SwitchingProvider.this.fragmentCImpl.getNotebookTags(), SwitchingProvider.this.fragmentCImpl.updateNotebookInfo(), SwitchingProvider.this.fragmentCImpl.getCompletedProcessingImageFilesObserver(), SwitchingProvider.this.singletonCImpl.legacyRouterImpl(), SwitchingProvider.this.fragmentCImpl.deleteNotebookPage(), SwitchingProvider.this.fragmentCImpl.updateNotebookCoverImage(), SwitchingProvider.this.fragmentCImpl.updateSortNotebooks(), SwitchingProvider.this.singletonCImpl.provideEventPublisherProvider.get(), SwitchingProvider.this.singletonCImpl.accountDataStoreProvider.get(), MakeNotebookModule_Companion_ProvideNotebookImageMediatorFactory.provideNotebookImageMediator(), SwitchingProvider.this.fragmentCImpl.bannerDelegate(), SwitchingProvider.this.singletonCImpl.bindStoreConfigProvider.get(), SwitchingProvider.this.fragmentCImpl.getInterstitialAd(), SwitchingProvider.this.fragmentCImpl.postPremiumNotebookAd(), SwitchingProvider.this.activityCImpl.getLikedUsers(), SwitchingProvider.this.fragmentCImpl.getHlsVideo(), SwitchingProvider.this.singletonCImpl.apiParam(), SwitchingProvider.this.fragmentCImpl.getVideoUploadLeft());
            }
          };

          // Reached only when id is outside 0 to 4. The id is carried in the error so the bad
          // pairing can be identified.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Collects the one required input for a fragment component. It carries the three ancestor
   * components unchanged into the FragmentCImpl it builds.
   */
  private static final class FragmentCBuilder implements MainApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * A null fragment fails here at once, rather than surfacing later from build().
     */
    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public MainApplication_HiltComponents.FragmentC build() {
      // build() fails if fragment(...) was never called. A builder can therefore never produce a
      // fragment component without its fragment.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Entry point for the singleton component. The application context module is the only input, and
   * it is mandatory.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Rejects null immediately. Calling this again replaces the earlier module, and the last value
     * set wins.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public MainApplication_HiltComponents.SingletonC build() {
      // Throws if applicationContextModule(...) was not called before build().
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Component scoped to the retained activity, so it outlives a single Activity instance. It owns
   * the retained lifecycle binding.
   */
  private static final class ActivityRetainedCImpl extends MainApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    /**
     * Self-reference so that helpers and providers can be handed this component the same way as
     * the other ancestors.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    /**
     * Wiring is done once, from the constructor, before any accessor can run.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck caches the first result, so every getActivityRetainedLifecycle() call on this
      // component returns the same lifecycle object. Without the wrapper, each call would get a
      // fresh one.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    /**
     * Returns a new activity-component builder on every call. Each one shares this retained
     * component as its parent.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * A single provider class that serves several bindings, picking one by a numeric id. This
     * avoids one provider class per binding.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      /**
       * Chooses the binding in get(). It must match a case below, and T must be the type that case
       * returns, because the cast is unchecked.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Id 0 is the retained lifecycle. Adding a binding means adding a case here and passing
        // the new id where the provider is created.
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // An id with no case is a wiring error, so it fails loudly instead of returning null.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builds a retained component. The SavedStateHandleHolder is required.
   */
  private static final class ActivityRetainedCBuilder implements MainApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public MainApplication_HiltComponents.ActivityRetainedC build() {
      // Throws if savedStateHandleHolder(...) was not called. Null is already rejected by the
      // setter.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Component scoped to a single Activity instance. Bindings here may depend on the activity
   * itself.
   */
  /**
   * One instance per Activity. Unscoped bindings below build a fresh object on every call. Only
   * the four Provider fields hold their value for this component's lifetime.
   */
  /**
   * One instance serves one activity. It keeps no state of its own beyond the parent references,
   * so each inject call only writes fields on the activity passed in.
   */
  /**
   * Activity-level Dagger component: one instance per built Activity. It sets the members of each
   * activity type it knows and reaches application-wide and retained bindings through the two
   * parent references.
   */
  private static final class ActivityCImpl extends MainApplication_HiltComponents.ActivityC {
    /**
     * Parent for app-wide bindings such as the routers and the store config provider; every router
     * used below is taken from here, except the main router.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Passed to each ViewModel, fragment and view builder, so objects created through them see the
     * same retained parent as this activity.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Passed into each SwitchingProvider so it can call back into this component's private factory
     * methods.
     */
    /**
     * A named self-reference, handed to the fragment and view builders so their components can
     * resolve activity-level bindings through this instance.
     */
    /**
     * Lets code that receives this component as a parameter, such as SwitchingProvider, refer to
     * it the same way as the parent references.
     */
    private final ActivityCImpl activityCImpl = this;

    /**
     * The activity this component was built for. screen() and appUpdateManager() are derived from
     * it, so they reflect this activity and no other.
     */
    private final Activity activity;

    private Provider<WalkthoroughVisibilityObserver> provideWalkthoroughVisiblityObserverProvider;

    private Provider<ExploreSubjectEventTracker> provideExploreSubjectEventTrackerProvider;

    /**
     * Read through get() each time a ProfileActivity is injected; whether that yields a shared
     * factory depends on how the provider was made.
     */
    private Provider<ProfileRootViewModel.Factory> factoryProvider;

    private Provider<LikedUsersDetailViewModel.Factory> factoryProvider2;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activityParam;

      // Called last in the constructor, after the ancestor references and the activity are
      // assigned, so that wiring can use them.
      initialize(activityParam);

    }

    /**
     * Every helper below builds a new object on each call, with no caching at this level. Only
     * values pulled from singletonCImpl providers can be shared across calls.
     */
    private PromotionPageViewerEventTracker promotionPageViewerEventTracker() {
      return new PromotionPageViewerEventTracker(singletonCImpl.firebaseAnalytics(), singletonCImpl.kinesisFirehoseClientProvider.get());
    }

    private PromotionPageViewerViewModel.Factory promotionPageViewerViewModelFactory() {
      return new PromotionPageViewerViewModel.Factory(promotionPageViewerEventTracker());
    }

    /**
     * Fully qualified because this Screen type is not imported.
     */
    private com.lorbelix.base.analytics.advertizement.Screen screen() {
      return BannersModule_Companion_ScreenFactory.screen(activity);
    }

    private PromotionWebViewViewModel.Factory promotionWebViewViewModelFactory() {
      return new PromotionWebViewViewModel.Factory(screen(), singletonCImpl.kinesisFirehoseClientProvider.get());
    }

    private GetSetup getSetup() {
      return new GetSetup(singletonCImpl.bindInitializeRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private GetPrefectures getPrefectures() {
      return GetPrefectures_Factory.newInstance(singletonCImpl.bindAccountRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private GetDepartments getDepartments() {
      return new GetDepartments(singletonCImpl.bindAccountRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private UpdateInitialProfile updateInitialProfile() {
      return new UpdateInitialProfile(singletonCImpl.bindAccountRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    /**
     * Assembles the setup presenter from the application context plus three account use cases.
     * Each use case gets its own new instance.
     */
    private InitialAttributesSetupPresenter initialAttributesSetupPresenter() {
      return new InitialAttributesSetupPresenter(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), getSetup(), singletonCImpl.accountDataStoreProvider.get(), getPrefectures(), getDepartments(), updateInitialProfile(), singletonCImpl.bindStoreConfigProvider.get());
    }

    private LinkStickerPopupEventTracker linkStickerPopupEventTracker() {
      return new LinkStickerPopupEventTracker(singletonCImpl.firebaseAnalytics());
    }

    private LinkStickerPopupPresenter linkStickerPopupPresenter() {
      return new LinkStickerPopupPresenter(linkStickerPopupEventTracker());
    }

    private StickyPopupPresenter stickyPopupPresenter() {
      return new StickyPopupPresenter(singletonCImpl.stickyPopupEventTracker());
    }

    private KeywordEventTracker keywordEventTracker() {
      return new KeywordEventTracker(singletonCImpl.firebaseAnalytics());
    }

    private KeywordPresenter keywordPresenter() {
      return new KeywordPresenter(keywordEventTracker());
    }

    private RequestSignUp requestSignUp() {
      return RequestSignUp_Factory.newInstance(singletonCImpl.bindAccountRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private RequestSignIn requestSignIn() {
      return RequestSignIn_Factory.newInstance(singletonCImpl.bindAccountRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    /**
     * Sign-up and sign-in each get a separate use case instance, although both draw on the same
     * account repository provider.
     */
    private MainPresenter mainPresenter() {
      return new MainPresenter(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), requestSignUp(), requestSignIn(), singletonCImpl.provideClearRemoteConfigProvider.get(), singletonCImpl.firebaseAnalytics(), singletonCImpl.firebaseStore());
    }

    private LocalDataSource localDataSource() {
      return new LocalDataSource(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * LocalDataSource is created anew for each repository. The web and cache sources come from the
     * singleton providers.
     */
    private ClearRepository clearRepository() {
      return new ClearRepository(singletonCImpl.provideWebDataSourceProvider.get(), singletonCImpl.provideCacheDataSourceProvider.get(), localDataSource());
    }

    private ExploreSettings exploreSettings() {
      return new ExploreSettings(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private GetGrades getGrades() {
      return new GetGrades(singletonCImpl.bindQARepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    /**
     * exploreSettings() is rebuilt here, so this instance is distinct from the one
     * topViewModelFactory() passes in.
     */
    private GetUserRanking getUserRanking() {
      return new GetUserRanking(singletonCImpl.bindUserRankingRepositoryProvider.get(), exploreSettings(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private UserRankingPresenter userRankingPresenter() {
      return new UserRankingPresenter(getGrades(), getUserRanking(), singletonCImpl.userRankingEventTracker());
    }

    private GetBadges getBadges() {
      return new GetBadges(singletonCImpl.bindMyPageRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private RegisterDevice registerDevice() {
      return new RegisterDevice(singletonCImpl.bindAccountRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private InsertOrUpdateSearchSuggestion insertOrUpdateSearchSuggestion() {
      return new InsertOrUpdateSearchSuggestion(singletonCImpl.bindMainRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private LocalBasicDataStore localBasicDataStore() {
      return new LocalBasicDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideSharedPreferencesProvider.get());
    }

    /**
     * Each call builds a new LocalBasicDataStore as well. Anyone holding a BasicDataRepository
     * holds their own local store wrapper over the shared preferences provider.
     */
    private BasicDataRepository basicDataRepository() {
      return new BasicDataRepository(localBasicDataStore(), singletonCImpl.remoteMyPageDataStore());
    }

    /**
     * This and saveVersionCodeForPendedAppUpdate() each call basicDataRepository(). One
     * TopViewModel.Factory therefore receives two separate repository instances for reading and
     * writing the pending version code.
     */
    private GetVersionCodeForPendedAppUpdate getVersionCodeForPendedAppUpdate() {
      return new GetVersionCodeForPendedAppUpdate(basicDataRepository(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private SaveVersionCodeForPendedAppUpdate saveVersionCodeForPendedAppUpdate() {
      return new SaveVersionCodeForPendedAppUpdate(basicDataRepository(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    /**
     * The widest graph in this component: thirteen arguments, several of them fresh use cases.
     * Calling this twice builds two entirely separate sets of them.
     */
    private TopViewModel.Factory topViewModelFactory() {
      return new TopViewModel.Factory(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), clearRepository(), getBadges(), registerDevice(), insertOrUpdateSearchSuggestion(), singletonCImpl.topEventTracker(), singletonCImpl.provideEventPublisherProvider.get(), getVersionCodeForPendedAppUpdate(), saveVersionCodeForPendedAppUpdate(), singletonCImpl.bindStoreConfigProvider.get(), exploreSettings(), singletonCImpl.accountDataStoreProvider.get(), singletonCImpl.apiParam());
    }

    private GetBanners getBanners() {
      return new GetBanners(singletonCImpl.bindPromotionRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private ExploreSubjectFullScreenAdViewModel.Factory exploreSubjectFullScreenAdViewModelFactory() {
      return new ExploreSubjectFullScreenAdViewModel.Factory(getBanners());
    }

    private GetQuestionHlsVideo getQuestionHlsVideo() {
      return new GetQuestionHlsVideo(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.bindQARepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private AttachmentsPagerEventTracker attachmentsPagerEventTracker() {
      return new AttachmentsPagerEventTracker(singletonCImpl.firebaseAnalytics());
    }

    private AttachmentsPagerPresenter attachmentsPagerPresenter() {
      return new AttachmentsPagerPresenter(getQuestionHlsVideo(), attachmentsPagerEventTracker());
    }

    private GetWalkthrough getWalkthrough() {
      return new GetWalkthrough(singletonCImpl.bindADRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private WalkthroughPresenter walkthroughPresenter() {
      return new WalkthroughPresenter(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), promotionPageViewerEventTracker(), getWalkthrough());
    }

    /**
     * Each call makes a new data store from the singleton retrofit().
     */
    private MeetsDataStore meetsDataStore() {
      return MeetsActivityModule_Companion_ProvideMeetsDataStoreFactory.provideMeetsDataStore(singletonCImpl.retrofit());
    }

    /**
     * Conversion and GetDirectMessageId each call this, so they do not share a MeetsRepository or
     * data store.
     */
    private MeetsRepository meetsRepository() {
      return MeetsActivityModule_Companion_ProvideMeetsRepositoryFactory.provideMeetsRepository(meetsDataStore());
    }

    private Conversion conversion() {
      return new Conversion(meetsRepository(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private com.lorbelix.domain.usecase.GetSchools getSchools() {
      return new com.lorbelix.domain.usecase.GetSchools(singletonCImpl.bindSchoolsRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private GetDirectMessageId getDirectMessageId() {
      return new GetDirectMessageId(meetsRepository(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    /**
     * Built from this component's activity on each call, not from the application context.
     */
    private AppUpdateManager appUpdateManager() {
      return ActivityModule_Companion_ProvideAppUpdateManagerFactory.provideAppUpdateManager(activity);
    }

    /**
     * The providers are lazy, so assignment order does not affect construction order. All four
     * must be assigned before anything calls get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Activity activityParam) {
      // DoubleCheck locks, so at most one observer exists per activity component, even with
      // concurrent first calls.
      this.provideWalkthoroughVisiblityObserverProvider = DoubleCheck.provider(new SwitchingProvider<WalkthoroughVisibilityObserver>(singletonCImpl, activityRetainedCImpl, activityCImpl, 0));
      // SingleCheck caches after the first get() but does not lock. Racing first calls may each
      // build a factory, so building one must have no lasting side effects.
      this.factoryProvider = SingleCheck.provider(new SwitchingProvider<ProfileRootViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, 1));
      this.factoryProvider2 = SingleCheck.provider(new SwitchingProvider<LikedUsersDetailViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, 2));
      // Same per-activity single instance as the walkthrough observer. Every caller in this
      // activity shares one tracker.
      this.provideExploreSubjectEventTrackerProvider = DoubleCheck.provider(new SwitchingProvider<ExploreSubjectEventTracker>(singletonCImpl, activityRetainedCImpl, activityCImpl, 3));
    }

    /**
     * Unscoped: every presenter() call builds a new tracker around the shared analytics object.
     */
    private ActionValidationCheckerContract.EventTracker eventTracker() {
      return MeetsActivityModule_Companion_ProvideEventTrackerFactory.provideEventTracker(activity, singletonCImpl.firebaseForGoogleAnalytics());
    }

    /**
     * Each call builds new collaborators; only the event publisher and account data store come
     * from singleton-wide providers.
     */
    private ActionValidationCheckerContract.Presenter presenter() {
      return MeetsActivityModule_Companion_ProvideSchoolActionsRouterPresenterFactory.provideSchoolActionsRouterPresenter(activity, conversion(), getSchools(), getDirectMessageId(), eventTracker(), singletonCImpl.provideEventPublisherProvider.get(), singletonCImpl.accountDataStoreProvider.get());
    }

    /**
     * Use cases in this component take (repository, thread executor, post-execution thread) in
     * that order. Both threads come from singleton providers, so all use cases run on the same
     * executors.
     */
    private GetMailAddress getMailAddress() {
      return new GetMailAddress(singletonCImpl.mailRepository(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private UpdateMailAddress updateMailAddress() {
      return new UpdateMailAddress(singletonCImpl.mailRepository(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    /**
     * Presenters get the application context, not the Activity, so they keep no reference to this
     * activity.
     */
    private MailAddressFormPresenter mailAddressFormPresenter() {
      return new MailAddressFormPresenter(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), getMailAddress(), updateMailAddress());
    }

    private UpdateNotificationStatus updateNotificationStatus() {
      return new UpdateNotificationStatus(singletonCImpl.notificationDataRepository(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private GetNotificationStatus getNotificationStatus() {
      return new GetNotificationStatus(singletonCImpl.notificationDataRepository(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    /**
     * Two separate use case objects over the same notification repository instance.
     */
    private SettingNotificationPresenter settingNotificationPresenter() {
      return new SettingNotificationPresenter(updateNotificationStatus(), getNotificationStatus());
    }

    private GetPointHistory getPointHistory() {
      return new GetPointHistory(singletonCImpl.bindBillingDataRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private PointHistoryPresenter pointHistoryPresenter() {
      return new PointHistoryPresenter(getPointHistory());
    }

    private GetQrCode getQrCode() {
      return new GetQrCode(singletonCImpl.bindRelationshipRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private QrCodePresenter qrCodePresenter() {
      return new QrCodePresenter(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), getQrCode());
    }

    private AddMutualFollower addMutualFollower() {
      return new AddMutualFollower(singletonCImpl.bindRelationshipRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private QrCodeReaderPresenter qrCodeReaderPresenter() {
      return new QrCodeReaderPresenter(addMutualFollower());
    }

    private SearchFriend searchFriend() {
      return new SearchFriend(singletonCImpl.bindRelationshipRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private SearchIdPresenter searchIdPresenter() {
      // addMutualFollower() builds a new instance here. It is not shared with the one
      // qrCodeReaderPresenter() builds.
      return new SearchIdPresenter(searchFriend(), addMutualFollower());
    }

    private IsEnableSearchId isEnableSearchId() {
      return new IsEnableSearchId(singletonCImpl.bindRelationshipRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private RegisterSearchId registerSearchId() {
      return new RegisterSearchId(singletonCImpl.bindRelationshipRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private GetSearchId getSearchId() {
      return new GetSearchId(singletonCImpl.bindRelationshipRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private UpdateSearchableAccount updateSearchableAccount() {
      return new UpdateSearchableAccount(singletonCImpl.bindRelationshipRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private SearchIdFormPresenter searchIdFormPresenter() {
      return new SearchIdFormPresenter(isEnableSearchId(), registerSearchId(), getSearchId(), updateSearchableAccount());
    }

    private GetProfile getProfile() {
      return new GetProfile(singletonCImpl.bindProfileRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private SignInPresenter signInPresenter() {
      // requestSignIn() and registerDevice() are called fresh here, so each presenter gets its own
      // instances. The account data store is the shared singleton one.
      return new SignInPresenter(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), requestSignIn(), registerDevice(), getProfile(), singletonCImpl.accountDataStoreProvider.get());
    }

    private SetEmailAndPassword setEmailAndPassword() {
      return new SetEmailAndPassword(singletonCImpl.bindAccountRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private SignUpPresenter signUpPresenter() {
      return new SignUpPresenter(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), setEmailAndPassword());
    }

    private RequestCancelSubscription requestCancelSubscription() {
      return new RequestCancelSubscription(singletonCImpl.bindBillingDataRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private SubscriptionPlanPresenter subscriptionPlanPresenter() {
      return new SubscriptionPlanPresenter(requestCancelSubscription());
    }

    /**
     * The limit depends on the Activity passed in. It is re-read on every call, so each
     * PreviewPagerViewModel.Factory sees the current activity's value.
     */
    private int integer() {
      return RepositoryModule.Companion.provideLimit(activity);
    }

    private Uri uri() {
      return RepositoryModule_Companion_ProvideDefaultDisplayUriFactory.provideDefaultDisplayUri(activity);
    }

    /**
     * Like the limit and default URI, the album is derived from this Activity at call time and
     * never cached.
     */
    private Album album() {
      return RepositoryModule_Companion_ProvideAlbumFactory.provideAlbum(activity);
    }

    /**
     * Only the application context is passed in, so the repository does not depend on which
     * activity created it.
     */
    private LocalPhotoRepository localPhotoRepository() {
      return new LocalPhotoRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * Argument order must match the constructor: limit, default display URI, album, repository. A
     * new factory is built on each call.
     */
    private PreviewPagerViewModel.Factory previewPagerViewModelFactory() {
      return new PreviewPagerViewModel.Factory(integer(), uri(), album(), localPhotoRepository());
    }

    private GetCountries getCountries() {
      return new GetCountries(singletonCImpl.bindQARepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private UpdateQALike updateQALike() {
      return new UpdateQALike(singletonCImpl.bindQARepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private GetQAQuestion getQAQuestion() {
      return new GetQAQuestion(singletonCImpl.bindQARepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private AddQAAnswer addQAAnswer() {
      return new AddQAAnswer(singletonCImpl.bindQARepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private AddQAQuestion addQAQuestion() {
      return new AddQAQuestion(singletonCImpl.bindQARepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private UpdateQAQuestion updateQAQuestion() {
      return new UpdateQAQuestion(singletonCImpl.bindQARepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private GetQATags getQATags() {
      return new GetQATags(singletonCImpl.bindQARepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    /**
     * A new tracker per call, over the shared analytics instance.
     */
    private QAInputEventTracker qAInputEventTracker() {
      return new QAInputEventTracker(singletonCImpl.firebaseAnalytics());
    }

    private GetQAVideoUploadLeft getQAVideoUploadLeft() {
      return new GetQAVideoUploadLeft(singletonCImpl.bindQARepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    /**
     * Eleven constructor arguments in a fixed order. getGrades() is resolved elsewhere in this
     * component; each call builds the whole use case set anew.
     */
    private QAInputPresenter qAInputPresenter() {
      return new QAInputPresenter(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), getCountries(), updateQALike(), getQAQuestion(), addQAAnswer(), addQAQuestion(), updateQAQuestion(), getQATags(), getGrades(), qAInputEventTracker(), getQAVideoUploadLeft());
    }

    /**
     * Unlike most QA use cases, this one takes no executor pair, only the context and the shared
     * QA repository.
     */
    private RequestFetchSubjectsUseCaseImpl requestFetchSubjectsUseCaseImpl() {
      return new RequestFetchSubjectsUseCaseImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.bindQARepositoryProvider.get());
    }

    private QAMenuManager qAMenuManager() {
      // The router comes from the singleton component, so QA menus in every activity share one
      // router.
      return new QAMenuManager(singletonCImpl.menuModuleRouterImpl());
    }

    private GetQAAnswer getQAAnswer() {
      return new GetQAAnswer(singletonCImpl.bindQARepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private DeleteQAAnswer deleteQAAnswer() {
      return new DeleteQAAnswer(singletonCImpl.bindQARepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private DeleteQAResponse deleteQAResponse() {
      return new DeleteQAResponse(singletonCImpl.bindQARepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private UpdateBestQAAnswer updateBestQAAnswer() {
      return new UpdateBestQAAnswer(singletonCImpl.bindQARepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private AddQAAnswerReply addQAAnswerReply() {
      return new AddQAAnswerReply(singletonCImpl.bindQARepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private PollVideoAnswerResponseUntilActive pollVideoAnswerResponseUntilActive() {
      return new PollVideoAnswerResponseUntilActive(singletonCImpl.bindQARepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    /**
     * Built through ReplyAnswerPresenter_Factory.newInstance rather than a plain constructor, with
     * ten arguments in fixed order. getQAQuestion() and updateQALike() here are separate instances
     * from those given to qAInputPresenter().
     */
    private ReplyAnswerPresenter replyAnswerPresenter() {
      return ReplyAnswerPresenter_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), getQAAnswer(), getQAQuestion(), deleteQAAnswer(), deleteQAResponse(), updateQALike(), updateBestQAAnswer(), addQAAnswerReply(), getQuestionHlsVideo(), pollVideoAnswerResponseUntilActive());
    }

    /**
     * Takes the IO coroutine dispatcher instead of the executor pair the other use cases receive.
     */
    private GetLikedUsers getLikedUsers() {
      return new GetLikedUsers(singletonCImpl.bindNotebookRepositoryProvider.get(), CoreModule_Companion_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    /**
     * Follow and Unfollow share the singleton profile repository with getProfile(), but each call
     * builds a new use case.
     */
    private Follow follow() {
      return new Follow(singletonCImpl.bindProfileRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private Unfollow unfollow() {
      return new Unfollow(singletonCImpl.bindProfileRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    /**
     * The simple cache is one instance app-wide. The DataSource.Factory is built per call from
     * this Activity, so factories for different activities all read and write the same cache.
     */
    private DataSource.Factory dataSourceFactory() {
      return PlayerModule_Companion_ProvideDataSourceFactoryFactory.provideDataSourceFactory(activity, singletonCImpl.provideSimpleCacheProvider.get());
    }

    /**
     * A new provider wraps a new data source factory on each call. Nothing here is cached per
     * activity.
     */
    private MediaSourceProvider mediaSourceProvider() {
      return new MediaSourceProvider(dataSourceFactory());
    }

    private QuestionDetailEventTracker questionDetailEventTracker() {
      return new QuestionDetailEventTracker(singletonCImpl.firebaseAnalytics());
    }

    /**
     * Reuses the singleton Retrofit instance; only the data store object is new per call.
     */
    private RemoteTimelineDataStore remoteTimelineDataStore() {
      return new RemoteTimelineDataStore(singletonCImpl.retrofit());
    }

    /**
     * Each repository gets its own remote data store, so nothing is shared between two
     * repositories built here.
     */
    private TimelineDataRepository timelineDataRepository() {
      return new TimelineDataRepository(remoteTimelineDataStore());
    }

    /**
     * The suffix only separates this BookmarkListContract tracker from eventTracker() above. Both
     * wrap the same firebaseForGoogleAnalytics() object.
     */
    private BookmarkListContract.EventTracker eventTracker2() {
      return NotebookModule_Companion_ProvideBookmarkListEventTrackerFactory.provideBookmarkListEventTracker(singletonCImpl.firebaseForGoogleAnalytics());
    }

    /**
     * Each public inject method only forwards to a private variant of the same name. The variant
     * returns the instance, but the value is discarded here, so callers see no result.
     */
    @Override
    public void injectPromotionPageViewerActivity(PromotionPageViewerActivity arg0) {
      injectPromotionPageViewerActivity2(arg0);
    }

    @Override
    public void injectPromotionWebViewActivity(PromotionWebViewActivity arg0) {
      injectPromotionWebViewActivity2(arg0);
    }

    @Override
    public void injectDirectChatMessageActivity(DirectChatMessageActivity arg0) {
      injectDirectChatMessageActivity2(arg0);
    }

    @Override
    public void injectInitialSetupActivity(InitialSetupActivity arg0) {
      injectInitialSetupActivity2(arg0);
    }

    @Override
    public void injectInitialAttributesSetupActivity(InitialAttributesSetupActivity arg0) {
      injectInitialAttributesSetupActivity2(arg0);
    }

    @Override
    public void injectLinkStickerPopupActivity(LinkStickerPopupActivity linkStickerPopupActivity) {
      injectLinkStickerPopupActivity2(linkStickerPopupActivity);
    }

    @Override
    public void injectStickyPopupActivity(StickyPopupActivity stickyPopupActivity) {
      injectStickyPopupActivity2(stickyPopupActivity);
    }

    @Override
    public void injectKeywordActivity(KeywordActivity keywordActivity) {
      injectKeywordActivity2(keywordActivity);
    }

    @Override
    public void injectNotebookShareGroupActivity(
        NotebookShareGroupActivity notebookShareGroupActivity) {
      injectNotebookShareGroupActivity2(notebookShareGroupActivity);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    @Override
    public void injectWhatsNewActivity(WhatsNewActivity whatsNewActivity) {
      injectWhatsNewActivity2(whatsNewActivity);
    }

    @Override
    public void injectAllSubjectsActivity(AllSubjectsActivity allSubjectsActivity) {
      injectAllSubjectsActivity2(allSubjectsActivity);
    }

    @Override
    public void injectNotebookListActivity(NotebookListActivity notebookListActivity) {
      injectNotebookListActivity2(notebookListActivity);
    }

    @Override
    public void injectUserRankingActivity(UserRankingActivity userRankingActivity) {
      injectUserRankingActivity2(userRankingActivity);
    }

    @Override
    public void injectSearchComposeActivity(SearchComposeActivity searchComposeActivity) {
      injectSearchComposeActivity2(searchComposeActivity);
    }

    @Override
    public void injectTopActivity(TopActivity topActivity) {
      injectTopActivity2(topActivity);
    }

    @Override
    public void injectAttachmentsPagerActivity(AttachmentsPagerActivity arg0) {
      injectAttachmentsPagerActivity2(arg0);
    }

    @Override
    public void injectWalkThroughActivity(WalkThroughActivity walkThroughActivity) {
      injectWalkThroughActivity2(walkThroughActivity);
    }

    @Override
    public void injectActionValidationCheckerActivity(ActionValidationCheckerActivity arg0) {
      injectActionValidationCheckerActivity2(arg0);
    }

    @Override
    public void injectAboutAccountActivity(AboutAccountActivity arg0) {
      injectAboutAccountActivity2(arg0);
    }

    @Override
    public void injectCertifiedAuthorHelpActivity(CertifiedAuthorHelpActivity arg0) {
      injectCertifiedAuthorHelpActivity2(arg0);
    }

    @Override
    public void injectMailAddressFormActivity(MailAddressFormActivity arg0) {
      injectMailAddressFormActivity2(arg0);
    }

    @Override
    public void injectSettingNotificationActivity(SettingNotificationActivity arg0) {
      injectSettingNotificationActivity2(arg0);
    }

    @Override
    public void injectPointHistoryActivity(PointHistoryActivity arg0) {
      injectPointHistoryActivity2(arg0);
    }

    @Override
    public void injectQrCodeActivity(QrCodeActivity arg0) {
      injectQrCodeActivity2(arg0);
    }

    @Override
    public void injectQrCodeReaderActivity(QrCodeReaderActivity arg0) {
      injectQrCodeReaderActivity2(arg0);
    }

    @Override
    public void injectSearchIdTopActivity(SearchIdTopActivity arg0) {
      injectSearchIdTopActivity2(arg0);
    }

    @Override
    public void injectSearchIdFormActivity(SearchIdFormActivity arg0) {
      injectSearchIdFormActivity2(arg0);
    }

    @Override
    public void injectSignInActivity(SignInActivity arg0) {
      injectSignInActivity2(arg0);
    }

    @Override
    public void injectSignUpActivity(SignUpActivity arg0) {
      injectSignUpActivity2(arg0);
    }

    @Override
    public void injectSubscriptionPlanActivity(SubscriptionPlanActivity arg0) {
      injectSubscriptionPlanActivity2(arg0);
    }

    @Override
    public void injectSupportMailFormActivity(SupportMailFormActivity arg0) {
      injectSupportMailFormActivity2(arg0);
    }

    @Override
    public void injectPreviewPagerActivity(PreviewPagerActivity arg0) {
      injectPreviewPagerActivity2(arg0);
    }

    @Override
    public void injectProfileActivity(ProfileActivity arg0) {
      injectProfileActivity2(arg0);
    }

    @Override
    public void injectQAInputActivity(QAInputActivity arg0) {
      injectQAInputActivity2(arg0);
    }

    @Override
    public void injectReplyAnswerActivity(ReplyAnswerActivity arg0) {
      injectReplyAnswerActivity2(arg0);
    }

    @Override
    public void injectStudyRoomListActivity(StudyRoomListActivity arg0) {
      injectStudyRoomListActivity2(arg0);
    }

    @Override
    public void injectLikedUsersDetailActivity(LikedUsersDetailActivity arg0) {
      injectLikedUsersDetailActivity2(arg0);
    }

    @Override
    public void injectPlayerActivity(PlayerActivity arg0) {
      injectPlayerActivity2(arg0);
    }

    /**
     * Builds the factory that decides which ViewModels this activity creates through the ViewModel
     * component. It pairs the key set with a new builder on every call, so no builder is shared
     * between calls.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Only ViewModels whose key is in this set are created through the ViewModel component. A
     * ViewModel added without its key provider here falls back to the default creation path and
     * gets no injection.
     */
    @Override
    public Set<String> getViewModelKeys() {
      // Each key comes from that ViewModel's own key provider rather than a literal, so renaming a
      // class cannot leave a stale key. ImmutableSet keeps the listed order and drops repeated
      // keys. Both the Fake and the Real study-room ViewModels are registered, so either can be
      // served.
      return ImmutableSet.<String>of(AllSubjectsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BillingGuidanceViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BillingProcessorViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChatMessageReactionsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DirectChatReactionsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FakeStudyRoomDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FakeStudyRoomsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NotebookCommentReactionsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NotebookMessageReactionsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PremiumPromotionDialogViewModel_HiltModules_KeyModule_ProvideFactory.provide(), QuestionListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RealDirectChatListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RealDirectChatMessageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RealDirectChatSettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RealDirectChatUserSelectionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RealStudyRoomDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RealStudyRoomsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SearchComposeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TalkReactionsViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    /**
     * Returns a new builder on each call; ViewModel components built from it share the
     * activity-retained parent but nothing with one another.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * The fragment component gets all three ancestors, so fragment bindings can depend on
     * activity-scoped ones as well as app-wide ones.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Views receive the same three ancestors as fragments, so view bindings resolve against this
     * activity's component.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Fields are set one after another on an activity that already exists. If any provider throws,
     * the fields set before it stay set and the rest stay unset.
     */
    private PromotionPageViewerActivity injectPromotionPageViewerActivity2(
        PromotionPageViewerActivity instance) {
      // The ViewModel factory comes from a method of this activity component, not from the
      // singleton one. The two routers that follow are app-wide.
      PromotionPageViewerActivity_MembersInjector.injectFactory(instance, promotionPageViewerViewModelFactory());
      PromotionPageViewerActivity_MembersInjector.injectBannerRouter(instance, singletonCImpl.bannerRouterImpl());
      PromotionPageViewerActivity_MembersInjector.injectLegacyRouter(instance, singletonCImpl.legacyRouterImpl());
      return instance;
    }

    private PromotionWebViewActivity injectPromotionWebViewActivity2(
        PromotionWebViewActivity instance) {
      PromotionWebViewActivity_MembersInjector.injectViewModelFactory(instance, promotionWebViewViewModelFactory());
      return instance;
    }

    private DirectChatMessageActivity injectDirectChatMessageActivity2(
        DirectChatMessageActivity instance) {
      DirectChatMessageActivity_MembersInjector.injectLegacyRouter(instance, singletonCImpl.legacyRouterImpl());
      DirectChatMessageActivity_MembersInjector.injectMenuModuleRouter(instance, singletonCImpl.menuModuleRouterImpl());
      DirectChatMessageActivity_MembersInjector.injectProfileRouter(instance, singletonCImpl.profileRouterImpl());
      // Unlike the other routers here, the main router is constructed directly on every injection,
      // so each activity instance gets its own object.
      DirectChatMessageActivity_MembersInjector.injectMainRouter(instance, new MainRouterImpl());
      DirectChatMessageActivity_MembersInjector.injectBillingRouter(instance, singletonCImpl.billingRouterImpl());
      return instance;
    }

    private InitialSetupActivity injectInitialSetupActivity2(InitialSetupActivity instance) {
      // A new presenter is created per injection. An activity injected again after being recreated
      // gets a fresh presenter rather than the previous one.
      InitialSetupActivity_MembersInjector.injectPresenter(instance, new InitialSetupPresenter());
      InitialSetupActivity_MembersInjector.injectLegacyRouter(instance, singletonCImpl.legacyRouterImpl());
      return instance;
    }

    private InitialAttributesSetupActivity injectInitialAttributesSetupActivity2(
        InitialAttributesSetupActivity instance) {
      InitialAttributesSetupActivity_MembersInjector.injectPresenter(instance, initialAttributesSetupPresenter());
      InitialAttributesSetupActivity_MembersInjector.injectLegacyRouter(instance, singletonCImpl.legacyRouterImpl());
      InitialAttributesSetupActivity_MembersInjector.injectSearchRouter(instance, singletonCImpl.searchRouterImpl());
      // The config is read from the singleton provider at injection time. The activity holds
      // whatever the provider returned then, not the provider itself.
      InitialAttributesSetupActivity_MembersInjector.injectRemoteConfig(instance, singletonCImpl.bindStoreConfigProvider.get());
      return instance;
    }

    private LinkStickerPopupActivity injectLinkStickerPopupActivity2(
        LinkStickerPopupActivity instance) {
      LinkStickerPopupActivity_MembersInjector.injectPresenter(instance, linkStickerPopupPresenter());
      return instance;
    }

    private StickyPopupActivity injectStickyPopupActivity2(StickyPopupActivity instance) {
      StickyPopupActivity_MembersInjector.injectPresenter(instance, stickyPopupPresenter());
      return instance;
    }

    private KeywordActivity injectKeywordActivity2(KeywordActivity instance) {
      KeywordActivity_MembersInjector.injectPresenter(instance, keywordPresenter());
      return instance;
    }

    private NotebookShareGroupActivity injectNotebookShareGroupActivity2(
        NotebookShareGroupActivity instance) {
      NotebookShareGroupActivity_MembersInjector.injectNotebookRouter(instance, singletonCImpl.notebookRouterImpl());
      return instance;
    }

    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectPresenter(instance, mainPresenter());
      MainActivity_MembersInjector.injectInitializeRouter(instance, singletonCImpl.initializeRouterImpl());
      return instance;
    }

    private WhatsNewActivity injectWhatsNewActivity2(WhatsNewActivity instance) {
      // The menu module router is injected in the support-mail-form router role. The same object
      // type satisfies that field, so changing its type affects this activity too.
      WhatsNewActivity_MembersInjector.injectSupportMailFormRouter(instance, singletonCImpl.menuModuleRouterImpl());
      return instance;
    }

    private AllSubjectsActivity injectAllSubjectsActivity2(AllSubjectsActivity instance) {
      AllSubjectsActivity_MembersInjector.injectLegacyRouter(instance, singletonCImpl.legacyRouterImpl());
      return instance;
    }

    private NotebookListActivity injectNotebookListActivity2(NotebookListActivity instance) {
      // The repository and the explore settings both come from methods of this activity component.
      // Only the notebook router is taken from the singleton component.
      NotebookListActivity_MembersInjector.injectMClearRepository(instance, clearRepository());
      NotebookListActivity_MembersInjector.injectNotebookRouter(instance, singletonCImpl.notebookRouterImpl());
      NotebookListActivity_MembersInjector.injectMExploreSettings(instance, exploreSettings());
      return instance;
    }

    private UserRankingActivity injectUserRankingActivity2(UserRankingActivity instance) {
      UserRankingActivity_MembersInjector.injectPresenter(instance, userRankingPresenter());
      return instance;
    }

    private SearchComposeActivity injectSearchComposeActivity2(SearchComposeActivity instance) {
      SearchComposeActivity_MembersInjector.injectBillingRouter(instance, singletonCImpl.billingRouterImpl());
      return instance;
    }

    /**
     * This activity has nothing for the component to set, so the call does nothing. It still has
     * to exist because the component interface declares it.
     */
    @Override
    public void injectBillingGuidanceActivity(BillingGuidanceActivity billingGuidanceActivity) {
    }

    @Override
    public void injectPremiumPromotionDialogActivity(
        PremiumPromotionDialogActivity premiumPromotionDialogActivity) {
    }

    @Override
    public void injectBookmarkActivity(BookmarkActivity bookmarkActivity) {
    }

    @Override
    public void injectNoteBoxActivity(NoteBoxActivity noteBoxActivity) {
    }

    @Override
    public void injectNotebookViewActivity(NotebookViewActivity notebookViewActivity) {
    }

    @Override
    public void injectNotebookCommentListActivity(
        NotebookCommentListActivity notebookCommentListActivity) {
    }

    @Override
    public void injectMakeNotebookNavigationActivity(
        MakeNotebookNavigationActivity makeNotebookNavigationActivity) {
    }

    @Override
    public void injectSearchActivity(SearchActivity searchActivity) {
    }

    @Override
    public void injectMenuActivity(MenuActivity menuActivity) {
    }

    @Override
    public void injectImageCorrectionActivity(ImageCorrectionActivity imageCorrectionActivity) {
    }

    @Override
    public void injectInterestContentsActivity(InterestContentsActivity interestContentsActivity) {
    }

    @Override
    public void injectSchoolListActivity(SchoolListActivity schoolListActivity) {
    }

    @Override
    public void injectSearchSchoolActivity(SearchSchoolActivity searchSchoolActivity) {
    }

    @Override
    public void injectMessageActivity(MessageActivity messageActivity) {
    }

    @Override
    public void injectNotebookMessageListActivity(
        NotebookMessageListActivity notebookMessageListActivity) {
    }

    @Override
    public void injectBlockListContainerActivity(
        BlockListContainerActivity blockListContainerActivity) {
    }

    @Override
    public void injectAccountDeleteNavigationActivity(
        AccountDeleteNavigationActivity accountDeleteNavigationActivity) {
    }

    @Override
    public void injectCertifiedAuthorApplyActivity(
        CertifiedAuthorApplyActivity certifiedAuthorApplyActivity) {
    }

    @Override
    public void injectViolationReportFormActivity(
        ViolationReportFormActivity violationReportFormActivity) {
    }

    @Override
    public void injectDirectChatSettingsActivity(
        DirectChatSettingsActivity directChatSettingsActivity) {
    }

    @Override
    public void injectBadgeListActivity(BadgeListActivity badgeListActivity) {
    }

    @Override
    public void injectFriendsActivity(FriendsActivity friendsActivity) {
    }

    @Override
    public void injectStatusListActivity(StatusListActivity statusListActivity) {
    }

    @Override
    public void injectProfileFormActivity(ProfileFormActivity profileFormActivity) {
    }

    @Override
    public void injectQuestionDetailActivity(QuestionDetailActivity questionDetailActivity) {
    }

    @Override
    public void injectStudyTalkInputActivity(StudyTalkInputActivity studyTalkInputActivity) {
    }

    @Override
    public void injectStudyTalkChooseCategoryActivity(
        StudyTalkChooseCategoryActivity studyTalkChooseCategoryActivity) {
    }

    @Override
    public void injectStudyTalkReplyActivity(StudyTalkReplyActivity studyTalkReplyActivity) {
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
    }

    /**
     * Sets every dependency TopActivity takes and returns the same instance. The timeline and main
     * routers are new objects per injection. The other routers come from the application-level
     * component.
     */
    private TopActivity injectTopActivity2(TopActivity instance) {
      TopActivity_MembersInjector.injectViewModelFactory(instance, topViewModelFactory());
      TopActivity_MembersInjector.injectFullScreenAdViewModelFactory(instance, exploreSubjectFullScreenAdViewModelFactory());
      TopActivity_MembersInjector.injectRouter(instance, singletonCImpl.studyTalkRouterImpl());
      TopActivity_MembersInjector.injectTimelineRouter(instance, new TimelineRouterImpl());
      TopActivity_MembersInjector.injectQaRouter(instance, singletonCImpl.qARouterImpl());
      TopActivity_MembersInjector.injectProfileRouter(instance, singletonCImpl.profileRouterImpl());
      TopActivity_MembersInjector.injectNotebookRouter(instance, singletonCImpl.notebookRouterImpl());
      TopActivity_MembersInjector.injectMainRouter(instance, new MainRouterImpl());
      TopActivity_MembersInjector.injectAppUpdateManager(instance, appUpdateManager());
      return instance;
    }

    private AttachmentsPagerActivity injectAttachmentsPagerActivity2(
        AttachmentsPagerActivity instance) {
      AttachmentsPagerActivity_MembersInjector.injectPresenter(instance, attachmentsPagerPresenter());
      AttachmentsPagerActivity_MembersInjector.injectVideoRouter(instance, singletonCImpl.videoRouterImpl());
      return instance;
    }

    private WalkThroughActivity injectWalkThroughActivity2(WalkThroughActivity instance) {
      // The observer comes from the provider on each injection; its lifetime follows that
      // provider's binding.
      WalkThroughActivity_MembersInjector.injectObserver(instance, provideWalkthoroughVisiblityObserverProvider.get());
      WalkThroughActivity_MembersInjector.injectPresenter(instance, walkthroughPresenter());
      return instance;
    }

    /**
     * Needs four routers besides the presenter. Three of them, all but the school list router, are
     * also used by other activities injected here.
     */
    private ActionValidationCheckerActivity injectActionValidationCheckerActivity2(
        ActionValidationCheckerActivity instance) {
      ActionValidationCheckerActivity_MembersInjector.injectPresenter(instance, presenter());
      ActionValidationCheckerActivity_MembersInjector.injectRouter(instance, singletonCImpl.profileRouterImpl());
      ActionValidationCheckerActivity_MembersInjector.injectSchoolListRouter(instance, singletonCImpl.schoolListRouterImpl());
      ActionValidationCheckerActivity_MembersInjector.injectMessageRouter(instance, singletonCImpl.messageModuleRouterImpl());
      ActionValidationCheckerActivity_MembersInjector.injectLegacyRouter(instance, singletonCImpl.legacyRouterImpl());
      return instance;
    }

    /**
     * The account data store comes from the application-level component's provider, not from this
     * activity component.
     */
    private AboutAccountActivity injectAboutAccountActivity2(AboutAccountActivity instance) {
      AboutAccountActivity_MembersInjector.injectAccountDataStore(instance, singletonCImpl.accountDataStoreProvider.get());
      return instance;
    }

    private CertifiedAuthorHelpActivity injectCertifiedAuthorHelpActivity2(
        CertifiedAuthorHelpActivity instance) {
      CertifiedAuthorHelpActivity_MembersInjector.injectNotebookRouter(instance, singletonCImpl.notebookRouterImpl());
      return instance;
    }

    private MailAddressFormActivity injectMailAddressFormActivity2(
        MailAddressFormActivity instance) {
      MailAddressFormActivity_MembersInjector.injectPresenter(instance, mailAddressFormPresenter());
      return instance;
    }

    private SettingNotificationActivity injectSettingNotificationActivity2(
        SettingNotificationActivity instance) {
      SettingNotificationActivity_MembersInjector.injectPresenter(instance, settingNotificationPresenter());
      return instance;
    }

    private PointHistoryActivity injectPointHistoryActivity2(PointHistoryActivity instance) {
      PointHistoryActivity_MembersInjector.injectPresenter(instance, pointHistoryPresenter());
      PointHistoryActivity_MembersInjector.injectNotebookRouter(instance, singletonCImpl.notebookRouterImpl());
      return instance;
    }

    private QrCodeActivity injectQrCodeActivity2(QrCodeActivity instance) {
      QrCodeActivity_MembersInjector.injectPresenter(instance, qrCodePresenter());
      return instance;
    }

    private QrCodeReaderActivity injectQrCodeReaderActivity2(QrCodeReaderActivity instance) {
      QrCodeReaderActivity_MembersInjector.injectPresenter(instance, qrCodeReaderPresenter());
      return instance;
    }

    private SearchIdTopActivity injectSearchIdTopActivity2(SearchIdTopActivity instance) {
      SearchIdTopActivity_MembersInjector.injectPresenter(instance, searchIdPresenter());
      return instance;
    }

    private SearchIdFormActivity injectSearchIdFormActivity2(SearchIdFormActivity instance) {
      SearchIdFormActivity_MembersInjector.injectPresenter(instance, searchIdFormPresenter());
      return instance;
    }

    private SignInActivity injectSignInActivity2(SignInActivity instance) {
      SignInActivity_MembersInjector.injectPresenter(instance, signInPresenter());
      SignInActivity_MembersInjector.injectLegacyRouter(instance, singletonCImpl.legacyRouterImpl());
      return instance;
    }

    private SignUpActivity injectSignUpActivity2(SignUpActivity instance) {
      SignUpActivity_MembersInjector.injectPresenter(instance, signUpPresenter());
      SignUpActivity_MembersInjector.injectLegacyRouter(instance, singletonCImpl.legacyRouterImpl());
      return instance;
    }

    private SubscriptionPlanActivity injectSubscriptionPlanActivity2(
        SubscriptionPlanActivity instance) {
      SubscriptionPlanActivity_MembersInjector.injectPresenter(instance, subscriptionPlanPresenter());
      return instance;
    }

    /**
     * Unlike the other presenters here, this one comes from the application-level component rather
     * than from a method of this component.
     */
    private SupportMailFormActivity injectSupportMailFormActivity2(
        SupportMailFormActivity instance) {
      SupportMailFormActivity_MembersInjector.injectPresenter(instance, singletonCImpl.presenter());
      SupportMailFormActivity_MembersInjector.injectLegacyRouter(instance, singletonCImpl.legacyRouterImpl());
      return instance;
    }

    private PreviewPagerActivity injectPreviewPagerActivity2(PreviewPagerActivity instance) {
      PreviewPagerActivity_MembersInjector.injectViewModelFactory(instance, previewPagerViewModelFactory());
      return instance;
    }

    /**
     * The activity gets a factory, not a view model, so it can supply the UserId itself when it
     * builds the view model.
     */
    private ProfileActivity injectProfileActivity2(ProfileActivity instance) {
      ProfileActivity_MembersInjector.injectFactory(instance, factoryProvider.get());
      return instance;
    }

    /**
     * Injects seven members. The main router is a new object on each call, while the other routers
     * come from the application-level component.
     */
    private QAInputActivity injectQAInputActivity2(QAInputActivity instance) {
      QAInputActivity_MembersInjector.injectPresenter(instance, qAInputPresenter());
      QAInputActivity_MembersInjector.injectLegacyRouter(instance, singletonCImpl.legacyRouterImpl());
      QAInputActivity_MembersInjector.injectProfileRouter(instance, singletonCImpl.profileRouterImpl());
      QAInputActivity_MembersInjector.injectVideoRouter(instance, singletonCImpl.videoRouterImpl());
      QAInputActivity_MembersInjector.injectFetchSubjectsUseCase(instance, requestFetchSubjectsUseCaseImpl());
      QAInputActivity_MembersInjector.injectMainRouter(instance, new MainRouterImpl());
      QAInputActivity_MembersInjector.injectQaMenuManager(instance, qAMenuManager());
      return instance;
    }

    private ReplyAnswerActivity injectReplyAnswerActivity2(ReplyAnswerActivity instance) {
      ReplyAnswerActivity_MembersInjector.injectPresenter(instance, replyAnswerPresenter());
      ReplyAnswerActivity_MembersInjector.injectLegacyRouter(instance, singletonCImpl.legacyRouterImpl());
      ReplyAnswerActivity_MembersInjector.injectVideoRouter(instance, singletonCImpl.videoRouterImpl());
      ReplyAnswerActivity_MembersInjector.injectProfileRouter(instance, singletonCImpl.profileRouterImpl());
      ReplyAnswerActivity_MembersInjector.injectQaMenuManager(instance, qAMenuManager());
      ReplyAnswerActivity_MembersInjector.injectMainRouter(instance, new MainRouterImpl());
      return instance;
    }

    private StudyRoomListActivity injectStudyRoomListActivity2(StudyRoomListActivity instance) {
      StudyRoomListActivity_MembersInjector.injectLegacyRouter(instance, singletonCImpl.legacyRouterImpl());
      StudyRoomListActivity_MembersInjector.injectProfileRouter(instance, singletonCImpl.profileRouterImpl());
      StudyRoomListActivity_MembersInjector.injectBillingRouter(instance, singletonCImpl.billingRouterImpl());
      return instance;
    }

    /**
     * As with ProfileActivity, the activity receives a factory and supplies the content id when it
     * builds the view model.
     */
    private LikedUsersDetailActivity injectLikedUsersDetailActivity2(
        LikedUsersDetailActivity instance) {
      LikedUsersDetailActivity_MembersInjector.injectFactory(instance, factoryProvider2.get());
      LikedUsersDetailActivity_MembersInjector.injectProfileRouter(instance, singletonCImpl.profileRouterImpl());
      return instance;
    }

    private PlayerActivity injectPlayerActivity2(PlayerActivity instance) {
      PlayerActivity_MembersInjector.injectMediaSourceProvider(instance, mediaSourceProvider());
      return instance;
    }

    /**
     * Hands out one of several bindings from a single class, choosing by id, so each binding
     * doesn't need its own provider class. The id passed in decides what get() returns, so it must
     * match the case whose return value is the T the caller expects. The unchecked cast can't
     * catch a mismatch here; it shows up as a ClassCastException where the value is used.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      /**
       * Fixed at construction; only the values 0 to 3 have a case in get().
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.lorbelix.main.ui.walkthrough.WalkthoroughVisibilityObserver 
          return (T) ActivityModule_Companion_ProvideWalkthoroughVisiblityObserverFactory.provideWalkthoroughVisiblityObserver();

          case 1: // com.lorbelix.profile.root.ProfileRootViewModel.Factory 
          // Each create call builds a new view model. It passes the userId through unchanged and
          // takes a fresh profile dependency from the enclosing activity component. The factory
          // holds no state of its own, so one instance can serve any number of users.
          return (T) new ProfileRootViewModel.Factory() {
            @Override
            public ProfileRootViewModel create(UserId userId) {
              return new ProfileRootViewModel(userId, activityCImpl.getProfile());
            }
          };

          case 2: // com.lorbelix.ui.likedusers.LikedUsersDetailViewModel.Factory 
          // The contentId given to create goes straight into the view model. The liked-users,
          // follow and unfollow dependencies are fetched from the activity component on every
          // create call, not once when the factory is made.
          return (T) new LikedUsersDetailViewModel.Factory() {
            @Override
            public LikedUsersDetailViewModel create(int contentId) {
              return new LikedUsersDetailViewModel(contentId, activityCImpl.getLikedUsers(), activityCImpl.follow(), activityCImpl.unfollow());
            }
          };

          // Joins two application-wide sources, the Firebase analytics instance and the Kinesis
          // Firehose client provider, into a tracker requested at activity level.
          case 3: // explore subject event tracker
          return (T) ActivityModule_Companion_ProvideExploreSubjectEventTrackerFactory.provideExploreSubjectEventTracker(singletonCImpl.firebaseAnalytics(), singletonCImpl.kinesisFirehoseClientProvider.get());

          // An id without a case fails on the first get() with the id in the message, not when the
          // provider is built.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Collects the one required input, the Activity, before an activity component is built. Each
   * build() makes a new component that shares the given application-level and retained parents.
   */
  private static final class ActivityCBuilder implements MainApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Stays null until activity() is called; build() refuses to proceed while it is null.
     */
    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null activity is rejected at once with a NullPointerException, so build() only sees a
      // missing value if activity() was never called.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public MainApplication_HiltComponents.ActivityC build() {
      // Throws IllegalStateException naming Activity when activity() was not called before
      // build().
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // A later activity() call on the same builder replaces the stored activity. Any components
      // already built keep the one they were given.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }
}

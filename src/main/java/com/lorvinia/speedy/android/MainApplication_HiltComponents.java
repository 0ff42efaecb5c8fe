/*
 * Declares the tree of Dagger components that Hilt uses to inject this app, and which modules and
 * injected Android classes belong to each level. SingletonC is the root. ActivityRetainedC and
 * ServiceC hang from it, ActivityC and ViewModelC hang from ActivityRetainedC, FragmentC and ViewC
 * hang from ActivityC, and ViewWithFragmentC sits under FragmentC. Each child is attached by a
 * small module that names it in subcomponents and binds its Builder to Hilt's generic builder
 * interface, which is how Hilt's component managers create a child from its parent at runtime. A
 * binding is visible to the level that installs it and to every level below, never above or
 * sideways.
 */
package com.lorvinia.speedy.android;

import com.lorbelix.banner.di.BannersModule;
import com.lorbelix.banner.di.BannersViewModule;
import com.lorbelix.banner.pages.PromotionPageViewerActivity_GeneratedInjector;
import com.lorbelix.banner.top.BannersView_GeneratedInjector;
import com.lorbelix.banner.view.BannerView_GeneratedInjector;
import com.lorbelix.banner.view.PromotionWebViewActivity_GeneratedInjector;
import com.lorbelix.base.di.CoreModule;
import com.lorbelix.base.di.UseCaseModule;
import com.lorbelix.billing.BillingProcessorViewModel_HiltModules;
import com.lorbelix.billing.di.BillingComponentModule;
import com.lorbelix.billing.dialog.ChoosePricingPlanDialog_GeneratedInjector;
import com.lorbelix.billing.dialog.PremiumPromotionDialogActivity_GeneratedInjector;
import com.lorbelix.billing.dialog.PremiumPromotionDialogViewModel_HiltModules;
import com.lorbelix.billing.dialog.PremiumPromotionDialog_GeneratedInjector;
import com.lorbelix.billing.guidance.BillingGuidanceActivity_GeneratedInjector;
import com.lorbelix.billing.guidance.BillingGuidanceFragment_GeneratedInjector;
import com.lorbelix.billing.guidance.BillingGuidanceViewModel_HiltModules;
import com.lorbelix.di.ChooseSubjectModule;
import com.lorbelix.di.ChooseUnitsModule;
import com.lorbelix.di.MakeNotebookModule;
import com.lorbelix.di.NoteBoxModule;
import com.lorbelix.di.NotebookComponentEntryPoint;
import com.lorbelix.di.NotebookModule;
import com.lorbelix.di.SharePopupModule;
import com.lorbelix.dm.DirectChatMessageActivity_GeneratedInjector;
import com.lorbelix.dm.DirectChatReactionsViewModel_HiltModules;
import com.lorbelix.dm.RealDirectChatMessageViewModel_HiltModules;
import com.lorbelix.dm.RealDirectChatUserSelectionViewModel_HiltModules;
import com.lorbelix.dm.di.DMModule;
import com.lorbelix.initialize.InitialSetupActivity_GeneratedInjector;
import com.lorbelix.initialize.setup.InitialAttributesSetupActivity_GeneratedInjector;
import com.lorbelix.initialize.setup.first.InitialSetupFirstPageFragment_GeneratedInjector;
import com.lorbelix.legacy.di.ActivityModule;
import com.lorbelix.legacy.di.ExploreSubjectFragmentModule;
import com.lorbelix.legacy.notebook.LeaveGroupWorkerFragment_GeneratedInjector;
import com.lorbelix.legacy.notebook.LinkStickerPopupActivity_GeneratedInjector;
import com.lorbelix.legacy.notebook.StickyPopupActivity_GeneratedInjector;
import com.lorbelix.legacy.ui.camera.ContentCommentImageUploadService_GeneratedInjector;
import com.lorbelix.legacy.ui.camera.correction.ImageCorrectionActivity_GeneratedInjector;
import com.lorbelix.legacy.ui.keyword.KeywordActivity_GeneratedInjector;
import com.lorbelix.legacy.ui.notebook.main.recommend.NotebookRecommendLayoutFragment_GeneratedInjector;
import com.lorbelix.legacy.ui.notebook.sharegroup.NotebookShareGroupActivity_GeneratedInjector;
import com.lorbelix.legacy.ui.notebook.sharegroup.NotebookShareGroupFragment_GeneratedInjector;
import com.lorbelix.legacy.util.PagesUploadIntentService_GeneratedInjector;
import com.lorbelix.main.MainActivity_GeneratedInjector;
import com.lorbelix.main.SplashActivity_GeneratedInjector;
import com.lorbelix.main.ui.WhatsNewActivity_GeneratedInjector;
import com.lorbelix.main.ui.di.MainFragmentModule;
import com.lorbelix.main.ui.di.MainModule;
import com.lorbelix.main.ui.explore.allsubjects.AllSubjectsActivity_GeneratedInjector;
import com.lorbelix.main.ui.explore.allsubjects.AllSubjectsViewModel_HiltModules;
import com.lorbelix.main.ui.explore.main.ExploreMainFragment_GeneratedInjector;
import com.lorbelix.main.ui.explore.settings.ExploreSchoolYearsDialogFragment_GeneratedInjector;
import com.lorbelix.main.ui.explore.settings.ExploreSettingsDialogFragment_GeneratedInjector;
import com.lorbelix.main.ui.explore.settings.ExploreTabOrderSettingsDialogFragment_GeneratedInjector;
import com.lorbelix.main.ui.explore.subject.ExploreSubjectFragment_GeneratedInjector;
import com.lorbelix.main.ui.explore.subject.ProfileRegistrationPromptingDialog_GeneratedInjector;
import com.lorbelix.main.ui.explore.top.ExploreTopFragment_GeneratedInjector;
import com.lorbelix.main.ui.explore.units.NotebookListActivity_GeneratedInjector;
import com.lorbelix.main.ui.inappmessages.MakeNotebookPromotionDialog_GeneratedInjector;
import com.lorbelix.main.ui.interest.InterestContentsActivity_GeneratedInjector;
import com.lorbelix.main.ui.interest.InterestContentsFragment_GeneratedInjector;
import com.lorbelix.main.ui.launchoverlay.LaunchOverlayFragment_GeneratedInjector;
import com.lorbelix.main.ui.ranking.UserRankingActivity_GeneratedInjector;
import com.lorbelix.main.ui.ranking.UserRankingCategoryFragment_GeneratedInjector;
import com.lorbelix.main.ui.recommend.RecommendUserFragment_GeneratedInjector;
import com.lorbelix.main.ui.school.TutoringSchoolsFragment_GeneratedInjector;
import com.lorbelix.main.ui.search.SearchActivity_GeneratedInjector;
import com.lorbelix.main.ui.search.SearchComposeActivity_GeneratedInjector;
import com.lorbelix.main.ui.search.compose.SearchComposeViewModel_HiltModules;
import com.lorbelix.main.ui.search.history.NotebookSearchHistoryListFragment_GeneratedInjector;
import com.lorbelix.main.ui.search.result.SearchResultTabFragment_GeneratedInjector;
import com.lorbelix.main.ui.search.result.notebook.NotebookSearchResultFragment_GeneratedInjector;
import com.lorbelix.main.ui.search.result.notebook.NotebookSearchResultTabFragment_GeneratedInjector;
import com.lorbelix.main.ui.search.result.notebox.NoteBoxSearchResultFragment_GeneratedInjector;
import com.lorbelix.main.ui.search.suggest.NotebookSearchSuggestListFragment_GeneratedInjector;
import com.lorbelix.main.ui.startupad.FullScreenAdFragment_GeneratedInjector;
import com.lorbelix.main.ui.top.TopActivity_GeneratedInjector;
import com.lorbelix.main.ui.viewer.AttachmentsPagerActivity_GeneratedInjector;
import com.lorbelix.main.ui.walkthrough.WalkThroughActivity_GeneratedInjector;
import com.lorbelix.meets.actions.ui.ActionValidationCheckerActivity_GeneratedInjector;
import com.lorbelix.meets.di.MeetsActivityModule;
import com.lorbelix.meets.directmessage.di.DirectMessagePurposesChoiceComponentModule;
import com.lorbelix.meets.directmessage.ui.DirectMessagePurposesChoiceFragment_GeneratedInjector;
import com.lorbelix.meets.list.di.SchoolListComponentModule;
import com.lorbelix.meets.list.ui.SchoolListActivity_GeneratedInjector;
import com.lorbelix.meets.list.ui.SchoolListFragment_GeneratedInjector;
import com.lorbelix.menu.MenuActivity_GeneratedInjector;
import com.lorbelix.menu.RootMenuPreferenceFragment_GeneratedInjector;
import com.lorbelix.menu.account.AboutAccountActivity_GeneratedInjector;
import com.lorbelix.menu.account.AboutContentsInformation_GeneratedInjector;
import com.lorbelix.menu.account.AboutPersonalInformation_GeneratedInjector;
import com.lorbelix.menu.account.AccountDeleteFragment_GeneratedInjector;
import com.lorbelix.menu.account.AccountDeleteNavigationActivity_GeneratedInjector;
import com.lorbelix.menu.account.ByeByeFragment_GeneratedInjector;
import com.lorbelix.menu.account.ConfirmAccountDeleteDialog_GeneratedInjector;
import com.lorbelix.menu.certified.CertifiedAuthorApplyActivity_GeneratedInjector;
import com.lorbelix.menu.certified.CertifiedAuthorHelpActivity_GeneratedInjector;
import com.lorbelix.menu.certified.CertifiedAuthorWorkerFragment_GeneratedInjector;
import com.lorbelix.menu.di.DirectChatSettingsModule;
import com.lorbelix.menu.directchat.DirectChatSettingsActivity_GeneratedInjector;
import com.lorbelix.menu.directchat.RealDirectChatSettingsViewModel_HiltModules;
import com.lorbelix.menu.howtouse.HowToUseMenuPreferenceFragment_GeneratedInjector;
import com.lorbelix.menu.mail.di.MailModule;
import com.lorbelix.menu.mail.ui.MailAddressFormActivity_GeneratedInjector;
import com.lorbelix.menu.notification.SettingNotificationActivity_GeneratedInjector;
import com.lorbelix.menu.point.PointHistoryActivity_GeneratedInjector;
import com.lorbelix.menu.point.PointHistoryModule;
import com.lorbelix.menu.qr.QrCodeActivity_GeneratedInjector;
import com.lorbelix.menu.qr.reader.QrCodeReaderActivity_GeneratedInjector;
import com.lorbelix.menu.searchid.SearchIdTopActivity_GeneratedInjector;
import com.lorbelix.menu.searchid.form.SearchIdFormActivity_GeneratedInjector;
import com.lorbelix.menu.signin.SignInActivity_GeneratedInjector;
import com.lorbelix.menu.signup.SignUpActivity_GeneratedInjector;
import com.lorbelix.menu.subscription.SubscriptionPlanActivity_GeneratedInjector;
import com.lorbelix.menu.support.di.SupportMailFormModule;
import com.lorbelix.menu.support.ui.SupportMailFormActivity_GeneratedInjector;
import com.lorbelix.menu.violation.ViolationReportFormActivity_GeneratedInjector;
import com.lorbelix.menu.violation.ViolationReportFormFragment_GeneratedInjector;
import com.lorbelix.message.MessageActivity_GeneratedInjector;
import com.lorbelix.message.MessagesListFragment_GeneratedInjector;
import com.lorbelix.message.NotebookMessageListActivity_GeneratedInjector;
import com.lorbelix.message.compose.NotebookMessageReactionsViewModel_HiltModules;
import com.lorbelix.message.di.MessageReactionsModule;
import com.lorbelix.message.di.MessagesModule;
import com.lorbelix.photo.detail.view.PreviewFragment_GeneratedInjector;
import com.lorbelix.photo.detail.view.PreviewPagerActivity_GeneratedInjector;
import com.lorbelix.photo.detail.view.RepositoryModule;
import com.lorbelix.profile.badge.BadgeListActivity_GeneratedInjector;
import com.lorbelix.profile.badge.BadgeListFragment_GeneratedInjector;
import com.lorbelix.profile.badge.BadgeTabFragment_GeneratedInjector;
import com.lorbelix.profile.badge.StatusListActivity_GeneratedInjector;
import com.lorbelix.profile.badge.StatusListFragment_GeneratedInjector;
import com.lorbelix.profile.block.BlockListContainerActivity_GeneratedInjector;
import com.lorbelix.profile.block.BlockListFragment_GeneratedInjector;
import com.lorbelix.profile.container.directchat.DirectChatFragment_GeneratedInjector;
import com.lorbelix.profile.container.directchat.RealDirectChatListViewModel_HiltModules;
import com.lorbelix.profile.container.notebook.NotebookFilterFragment_GeneratedInjector;
import com.lorbelix.profile.container.notebook.list.NoteListFragment_GeneratedInjector;
import com.lorbelix.profile.container.notebook.list.NoteListModule;
import com.lorbelix.profile.container.notebook.search.NotebookSearchDialog_GeneratedInjector;
import com.lorbelix.profile.container.notebox.NoteBoxFilterFragment_GeneratedInjector;
import com.lorbelix.profile.container.notebox.list.NoteBoxFragment_GeneratedInjector;
import com.lorbelix.profile.container.qa.QAFilterFragment_GeneratedInjector;
import com.lorbelix.profile.container.qa.QAFilterModule;
import com.lorbelix.profile.container.qa.list.QAListFragment_GeneratedInjector;
import com.lorbelix.profile.container.qa.list.QAListModule;
import com.lorbelix.profile.detail.ProfileDetailFragment_GeneratedInjector;
import com.lorbelix.profile.detail.menu.MenuBottomSheetDialog_GeneratedInjector;
import com.lorbelix.profile.detail.tab.ProfileTabFragment_GeneratedInjector;
import com.lorbelix.profile.detail.tab.ProfileTabModule;
import com.lorbelix.profile.di.BadgeStatusList;
import com.lorbelix.profile.di.ProfileDetailModule;
import com.lorbelix.profile.di.ProfileEditModule;
import com.lorbelix.profile.di.ProfileModule;
import com.lorbelix.profile.edit.ProfileEditFragment_GeneratedInjector;
import com.lorbelix.profile.edit.ProfileFormActivity_GeneratedInjector;
import com.lorbelix.profile.friends.FriendsActivity_GeneratedInjector;
import com.lorbelix.profile.friends.FriendsFragment_GeneratedInjector;
import com.lorbelix.profile.friends.FriendsModule;
import com.lorbelix.profile.root.ProfileActivity_GeneratedInjector;
import com.lorbelix.qa.di.QAModule;
import com.lorbelix.qa.ui.detail.QuestionDetailActivity_GeneratedInjector;
import com.lorbelix.qa.ui.detail.QuestionDetailFragment_GeneratedInjector;
import com.lorbelix.qa.ui.input.QAInputActivity_GeneratedInjector;
import com.lorbelix.qa.ui.list.QuestionListFragment_GeneratedInjector;
import com.lorbelix.qa.ui.list.QuestionListViewModel_HiltModules;
import com.lorbelix.qa.ui.reply.ReplyAnswerActivity_GeneratedInjector;
import com.lorbelix.search.ui.school.SearchSchoolActivity_GeneratedInjector;
import com.lorbelix.search.ui.school.list.SchoolsFragment_GeneratedInjector;
import com.lorbelix.studyrooms.ui.StudyRoomListActivity_GeneratedInjector;
import com.lorbelix.studyrooms.ui.detail.ChatMessageReactionsViewModel_HiltModules;
import com.lorbelix.studyrooms.ui.detail.FakeStudyRoomDetailViewModel_HiltModules;
import com.lorbelix.studyrooms.ui.detail.RealStudyRoomDetailViewModel_HiltModules;
import com.lorbelix.studyrooms.ui.di.StudyRoomModuleModule;
import com.lorbelix.studyrooms.ui.list.FakeStudyRoomsViewModel_HiltModules;
import com.lorbelix.studyrooms.ui.list.RealStudyRoomsViewModel_HiltModules;
import com.lorbelix.studytalk.di.StudyTalkReplyModule;
import com.lorbelix.studytalk.ui.input.StudyTalkChooseCategoryActivity_GeneratedInjector;
import com.lorbelix.studytalk.ui.input.StudyTalkChooseCategoryFragment_GeneratedInjector;
import com.lorbelix.studytalk.ui.input.StudyTalkInputActivity_GeneratedInjector;
import com.lorbelix.studytalk.ui.input.StudyTalkInputFragment_GeneratedInjector;
import com.lorbelix.studytalk.ui.input.di.StudyTalkInputModule;
import com.lorbelix.studytalk.ui.reply.StudyTalkReplyActivity_GeneratedInjector;
import com.lorbelix.studytalk.ui.reply.StudyTalkReplyFragment_GeneratedInjector;
import com.lorbelix.studytalk.ui.reply.compose.TalkReactionsViewModel_HiltModules;
import com.lorbelix.studytalk.ui.search.result.studytalk.StudyTalkSearchResultFragment_GeneratedInjector;
import com.lorbelix.timeline.di.TimelineModule;
import com.lorbelix.timeline.ui.TimelineFragment_GeneratedInjector;
import com.lorbelix.timeline.ui.base.TimelineTabFragment_GeneratedInjector;
import com.lorbelix.timeline.ui.base.di.TimelineTabModule;
import com.lorbelix.timeline.ui.main.StudyTalkFilterMenuFragment_GeneratedInjector;
import com.lorbelix.timeline.ui.studytalk.TimelineStudyTalkTabFragment_GeneratedInjector;
import com.lorbelix.ui.article.ArticleNotebookViewFragment_GeneratedInjector;
import com.lorbelix.ui.bookmark.BookmarkActivity_GeneratedInjector;
import com.lorbelix.ui.bookmark.BookmarkListFragment_GeneratedInjector;
import com.lorbelix.ui.comments.NotebookCommentListActivity_GeneratedInjector;
import com.lorbelix.ui.comments.NotebookCommentListFragment_GeneratedInjector;
import com.lorbelix.ui.compose.NotebookCommentReactionsViewModel_HiltModules;
import com.lorbelix.ui.create.cover.MakeNotebookCoverBottomSheetMenuFragment_GeneratedInjector;
import com.lorbelix.ui.create.cover.MakeNotebookCoverFragment_GeneratedInjector;
import com.lorbelix.ui.create.info.ChooseCountryFragment_GeneratedInjector;
import com.lorbelix.ui.create.info.ChooseGradeFragment_GeneratedInjector;
import com.lorbelix.ui.create.info.ChooseSubjectFragment_GeneratedInjector;
import com.lorbelix.ui.create.info.ChooseTextBooksFragment_GeneratedInjector;
import com.lorbelix.ui.create.info.ChooseUnitsFragment_GeneratedInjector;
import com.lorbelix.ui.create.info.MakeNoteConfirmDialog_GeneratedInjector;
import com.lorbelix.ui.create.info.MakeNotebookInformationFragment_GeneratedInjector;
import com.lorbelix.ui.create.info.MakeNotebookNavigationActivity_GeneratedInjector;
import com.lorbelix.ui.create.page.MakeNotebookPagesBottomSheetMenuFragment_GeneratedInjector;
import com.lorbelix.ui.create.page.MakeNotebookPagesFragment_GeneratedInjector;
import com.lorbelix.ui.create.settings.PublicNotebookSettings_GeneratedInjector;
import com.lorbelix.ui.create.settings.RelationshipDialogFragment_GeneratedInjector;
import com.lorbelix.ui.create.thanks.ThanksPageFragment_GeneratedInjector;
import com.lorbelix.ui.detail.NotebookViewActivity_GeneratedInjector;
import com.lorbelix.ui.detail.container.DetailNotebookFragment_GeneratedInjector;
import com.lorbelix.ui.detail.dialog.NotebookDeleteConfirmDialog_GeneratedInjector;
import com.lorbelix.ui.detail.edit.EditNotebookFragment_GeneratedInjector;
import com.lorbelix.ui.detail.menu.NotebookEditMenuFragment_GeneratedInjector;
import com.lorbelix.ui.detail.menu.NotebookMenuFragment_GeneratedInjector;
import com.lorbelix.ui.detail.share.ShareNotebookSettingsFragment_GeneratedInjector;
import com.lorbelix.ui.detail.viewer.NotebookPageViewerLayoutFragment_GeneratedInjector;
import com.lorbelix.ui.detail.zoom.FullScreenPageFragment_GeneratedInjector;
import com.lorbelix.ui.likedusers.LikedUsersDetailActivity_GeneratedInjector;
import com.lorbelix.ui.notebox.CreateNoteBoxDialogFragment_GeneratedInjector;
import com.lorbelix.ui.notebox.NoteBoxActivity_GeneratedInjector;
import com.lorbelix.ui.notebox.NoteBoxDetailFragment_GeneratedInjector;
import com.lorbelix.ui.notebox.NoteBoxEditFragment_GeneratedInjector;
import com.lorbelix.ui.notebox.SelectNoteBoxFragment_GeneratedInjector;
import com.lorbelix.ui.notebox.SelectNoteListFragment_GeneratedInjector;
import com.lorbelix.ui.notebox.dialog.NoteBoxCloseConfirmDialog_GeneratedInjector;
import com.lorbelix.ui.notebox.dialog.NoteBoxDeleteConfirmDialog_GeneratedInjector;
import com.lorbelix.ui.related.RelatedNotebooksFragment_GeneratedInjector;
import com.lorbelix.ui.seal.EditSealFragment_GeneratedInjector;
import com.lorbelix.ui.sort.SortPagesFragment_GeneratedInjector;
import com.lorbelix.video.PlayerActivity_GeneratedInjector;
import com.lorbelix.video.di.PlayerModule;
import com.lorvinia.speedy.android.di.ApplicationModule;
import com.lorvinia.speedy.android.di.DataStoreModule;
import com.lorvinia.speedy.android.di.EventTrackModule;
import com.lorvinia.speedy.android.di.FragmentModule;
import com.lorvinia.speedy.android.di.RouterModule;
import com.lorvinia.speedy.android.fcm.FCMIntentService_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Groups the component classes; all behaviour lives in the nested types and in what Dagger builds
 * from their annotations. Where a module is listed decides where its bindings are visible. A
 * binding an activity needs must sit in ActivityC or an ancestor, never only in FragmentC or
 * ViewModelC. A binding shared by services and activities must sit in SingletonC, because ServiceC
 * and the activity branch share no other ancestor.
 */
public final class MainApplication_HiltComponents {
  /**
   * Private so the holder is never instantiated; it carries no instance state and exists only to
   * enclose the nested declarations.
   */
  private MainApplication_HiltComponents() {}

  @Component(
      modules = {
          ApplicationContextModule.class,
          ApplicationModule.class,
          BillingComponentModule.class,
          CoreModule.class,
          DMModule.class,
          DataStoreModule.class,
          DirectChatSettingsModule.class,
          EventTrackModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          MailModule.class,
          MainApplication_HiltComponents.ActivityRetainedCBuilderModule.class,
          MainApplication_HiltComponents.ServiceCBuilderModule.class,
          MessageReactionsModule.class,
          com.lorbelix.menu.di.RepositoryModule.class,
          com.lorbelix.profile.di.RepositoryModule.class,
          com.lorvinia.speedy.android.di.RepositoryModule.class,
          RouterModule.class,
          SharePopupModule.class,
          StudyRoomModuleModule.class,
          SupportMailFormModule.class,
          UseCaseModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements NotebookComponentEntryPoint,
      MainApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Installed in SingletonC, this module makes ActivityRetainedC a child of it. Naming the
   * subcomponent here lets ActivityRetainedC resolve every SingletonC binding and exposes
   * ActivityRetainedC.Builder inside SingletonC. If this module were dropped from SingletonC's
   * list, the builder entry point that SingletonC implements would have no binding to return, and
   * Dagger would fail the build with a missing binding.
   */
  @Module(
      subcomponents = MainApplication_HiltComponents.ActivityRetainedC.class
  )
  static interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder activityRetainedC(
        ActivityRetainedC.Builder builder);
  }

  @Subcomponent(
      modules = {
          AllSubjectsViewModel_HiltModules.KeyModule.class,
          BillingGuidanceViewModel_HiltModules.KeyModule.class,
          BillingProcessorViewModel_HiltModules.KeyModule.class,
          ChatMessageReactionsViewModel_HiltModules.KeyModule.class,
          DirectChatReactionsViewModel_HiltModules.KeyModule.class,
          FakeStudyRoomDetailViewModel_HiltModules.KeyModule.class,
          FakeStudyRoomsViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          MainApplication_HiltComponents.ActivityCBuilderModule.class,
          MainApplication_HiltComponents.ViewModelCBuilderModule.class,
          NotebookCommentReactionsViewModel_HiltModules.KeyModule.class,
          NotebookMessageReactionsViewModel_HiltModules.KeyModule.class,
          PremiumPromotionDialogViewModel_HiltModules.KeyModule.class,
          QuestionListViewModel_HiltModules.KeyModule.class,
          RealDirectChatListViewModel_HiltModules.KeyModule.class,
          RealDirectChatMessageViewModel_HiltModules.KeyModule.class,
          RealDirectChatSettingsViewModel_HiltModules.KeyModule.class,
          RealDirectChatUserSelectionViewModel_HiltModules.KeyModule.class,
          RealStudyRoomDetailViewModel_HiltModules.KeyModule.class,
          RealStudyRoomsViewModel_HiltModules.KeyModule.class,
          SearchComposeViewModel_HiltModules.KeyModule.class,
          TalkReactionsViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      ActivityRetainedComponent,
      GeneratedComponent {
    // Extending ActivityRetainedComponentBuilder gives this builder the methods Hilt's interface
    // declares. Hilt's ActivityRetainedComponentManager obtains it through SingletonC's entry
    // point and builds one when an activity's retained component is first requested. The lifecycle
    // and saved-state wrapper modules in the list above supply bindings that the retained level
    // and its ViewModels can ask for.
    @Subcomponent.Builder
    static interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Makes ServiceC a direct child of SingletonC, not of any activity component. Services therefore
   * see application-wide bindings, but none from ActivityRetainedC, ActivityC, FragmentC or the
   * modules those levels install.
   */
  @Module(
      subcomponents = MainApplication_HiltComponents.ServiceC.class
  )
  static interface ServiceCBuilderModule {
    /**
     * Aliases Hilt's ServiceComponentBuilder to ServiceC.Builder. ServiceComponentManager reaches
     * it through the entry point on SingletonC and creates a ServiceC for each service instance it
     * injects.
     */
    @Binds
    ServiceComponentBuilder serviceC(ServiceC.Builder builder);
  }

  /**
   * Component for ContentCommentImageUploadService, PagesUploadIntentService and FCMIntentService,
   * whose injector interfaces it implements. It installs no modules, so every dependency those
   * services take must be bound in SingletonC's modules or be constructor-injectable. A service
   * needing bindings that exist only at activity level cannot get them here; they would have to
   * move into a module installed in ServiceC or SingletonC.
   */
  @Subcomponent
  public abstract static class ServiceC implements ContentCommentImageUploadService_GeneratedInjector,
      PagesUploadIntentService_GeneratedInjector,
      FCMIntentService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Hilt's ServiceComponentBuilder declares a setter for the Service instance, and Dagger binds
     * what is passed there so anything in ServiceC can inject the service itself. build() then
     * returns the component whose inject methods fill each listed service's fields.
     */
    @Subcomponent.Builder
    static interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Installed in ActivityRetainedC, so ActivityC is a child of the retained component rather than
   * of SingletonC directly. An activity's graph can use retained bindings and application
   * singletons. A retained binding, however, must not depend on anything bound only in ActivityC,
   * because a parent never sees its child's bindings.
   */
  @Module(
      subcomponents = MainApplication_HiltComponents.ActivityC.class
  )
  static interface ActivityCBuilderModule {
    /**
     * Lets ActivityComponentManager request the generic ActivityComponentBuilder through
     * ActivityRetainedC's entry point and receive ActivityC.Builder. A fresh ActivityC is built
     * for each activity instance, so after a rotation the activity gets a new ActivityC under the
     * same surviving ActivityRetainedC.
     */
    @Binds
    ActivityComponentBuilder activityC(ActivityC.Builder builder);
  }

  /**
   * The unqualified ActivityModule is the imported com.lorbelix.legacy.di one. The
   * unqualified RepositoryModule is com.lorbelix.photo.detail.view's. The second
   * ActivityModule is spelled out because Java imports only one class per simple name. Bindings
   * from these modules reach these activities and their fragments and views, but not ViewModelC or
   * ServiceC, which sit on other branches.
   */
  @Subcomponent(
      modules = {
          ActivityModule.class,
          com.lorvinia.speedy.android.di.ActivityModule.class,
          BannersModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          MainApplication_HiltComponents.FragmentCBuilderModule.class,
          MainApplication_HiltComponents.ViewCBuilderModule.class,
          MainModule.class,
          MeetsActivityModule.class,
          NotebookModule.class,
          PlayerModule.class,
          PointHistoryModule.class,
          QAModule.class,
          RepositoryModule.class,
          TimelineTabModule.class
      }
  )
  public abstract static class ActivityC implements PromotionPageViewerActivity_GeneratedInjector,
      PromotionWebViewActivity_GeneratedInjector,
      PremiumPromotionDialogActivity_GeneratedInjector,
      BillingGuidanceActivity_GeneratedInjector,
      DirectChatMessageActivity_GeneratedInjector,
      InitialSetupActivity_GeneratedInjector,
      InitialAttributesSetupActivity_GeneratedInjector,
      LinkStickerPopupActivity_GeneratedInjector,
      StickyPopupActivity_GeneratedInjector,
      ImageCorrectionActivity_GeneratedInjector,
      KeywordActivity_GeneratedInjector,
      NotebookShareGroupActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      WhatsNewActivity_GeneratedInjector,
      AllSubjectsActivity_GeneratedInjector,
      NotebookListActivity_GeneratedInjector,
      InterestContentsActivity_GeneratedInjector,
      UserRankingActivity_GeneratedInjector,
      SearchActivity_GeneratedInjector,
      SearchComposeActivity_GeneratedInjector,
      TopActivity_GeneratedInjector,
      AttachmentsPagerActivity_GeneratedInjector,
      WalkThroughActivity_GeneratedInjector,
      ActionValidationCheckerActivity_GeneratedInjector,
      SchoolListActivity_GeneratedInjector,
      MenuActivity_GeneratedInjector,
      AboutAccountActivity_GeneratedInjector,
      AccountDeleteNavigationActivity_GeneratedInjector,
      CertifiedAuthorApplyActivity_GeneratedInjector,
      CertifiedAuthorHelpActivity_GeneratedInjector,
      DirectChatSettingsActivity_GeneratedInjector,
      MailAddressFormActivity_GeneratedInjector,
      SettingNotificationActivity_GeneratedInjector,
      PointHistoryActivity_GeneratedInjector,
      QrCodeActivity_GeneratedInjector,
      QrCodeReaderActivity_GeneratedInjector,
      SearchIdTopActivity_GeneratedInjector,
      SearchIdFormActivity_GeneratedInjector,
      SignInActivity_GeneratedInjector,
      SignUpActivity_GeneratedInjector,
      SubscriptionPlanActivity_GeneratedInjector,
      SupportMailFormActivity_GeneratedInjector,
      ViolationReportFormActivity_GeneratedInjector,
      MessageActivity_GeneratedInjector,
      NotebookMessageListActivity_GeneratedInjector,
      PreviewPagerActivity_GeneratedInjector,
      BadgeListActivity_GeneratedInjector,
      StatusListActivity_GeneratedInjector,
      BlockListContainerActivity_GeneratedInjector,
      ProfileFormActivity_GeneratedInjector,
      FriendsActivity_GeneratedInjector,
      ProfileActivity_GeneratedInjector,
      QuestionDetailActivity_GeneratedInjector,
      QAInputActivity_GeneratedInjector,
      ReplyAnswerActivity_GeneratedInjector,
      SearchSchoolActivity_GeneratedInjector,
      StudyRoomListActivity_GeneratedInjector,
      StudyTalkChooseCategoryActivity_GeneratedInjector,
      StudyTalkInputActivity_GeneratedInjector,
      StudyTalkReplyActivity_GeneratedInjector,
      BookmarkActivity_GeneratedInjector,
      NotebookCommentListActivity_GeneratedInjector,
      MakeNotebookNavigationActivity_GeneratedInjector,
      NotebookViewActivity_GeneratedInjector,
      LikedUsersDetailActivity_GeneratedInjector,
      NoteBoxActivity_GeneratedInjector,
      PlayerActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Hilt's ActivityComponentBuilder supplies the setter that takes the Activity, and Dagger
    // binds that instance inside ActivityC so activity modules, fragments and views below can
    // inject the host Activity. ActivityC is the injector for every activity interface it
    // implements; an activity whose injector interface is absent from that list has no inject
    // method in this graph. Through DefaultViewModelFactories.ActivityEntryPoint and the
    // HiltViewModelFactory creator entry point, it also supplies the ViewModelProvider factory
    // activities use, backed by the key set held in ActivityRetainedC.
    @Subcomponent.Builder
    static interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Installed in ActivityC, which makes FragmentC a child of it. A binding used only by fragments
   * can therefore live in FragmentC's modules without reaching activities. A binding an activity
   * also needs must go into an ActivityC module instead, where both levels can see it.
   */
  @Module(
      subcomponents = MainApplication_HiltComponents.FragmentC.class
  )
  static interface FragmentCBuilderModule {
    /**
     * Aliases the generic FragmentComponentBuilder to FragmentC.Builder for
     * FragmentComponentManager. The manager reaches it through the
     * FragmentComponentBuilderEntryPoint that ActivityC implements.
     */
    @Binds
    FragmentComponentBuilder fragmentC(FragmentC.Builder builder);
  }

  /**
   * The unqualified NoteBoxModule is com.lorbelix.di's; the profile container's module of
   * the same name is written out in full. These modules are visible to the listed fragments and
   * their views only, not to activities or ViewModels. A fragment injected here builds its
   * component from its host activity's ActivityC, so that host must itself be injected through
   * ActivityC.
   */
  @Subcomponent(
      modules = {
          BadgeStatusList.class,
          ChooseSubjectModule.class,
          ChooseUnitsModule.class,
          DirectMessagePurposesChoiceComponentModule.class,
          ExploreSubjectFragmentModule.class,
          FragmentModule.class,
          FriendsModule.class,
          MainApplication_HiltComponents.ViewWithFragmentCBuilderModule.class,
          MainFragmentModule.class,
          MakeNotebookModule.class,
          MessagesModule.class,
          NoteBoxModule.class,
          com.lorbelix.profile.container.notebox.NoteBoxModule.class,
          NoteListModule.class,
          ProfileDetailModule.class,
          ProfileEditModule.class,
          ProfileModule.class,
          ProfileTabModule.class,
          QAFilterModule.class,
          QAListModule.class,
          SchoolListComponentModule.class,
          StudyTalkInputModule.class,
          StudyTalkReplyModule.class,
          TimelineModule.class
      }
  )
  public abstract static class FragmentC implements ChoosePricingPlanDialog_GeneratedInjector,
      PremiumPromotionDialog_GeneratedInjector,
      BillingGuidanceFragment_GeneratedInjector,
      InitialSetupFirstPageFragment_GeneratedInjector,
      LeaveGroupWorkerFragment_GeneratedInjector,
      NotebookRecommendLayoutFragment_GeneratedInjector,
      NotebookShareGroupFragment_GeneratedInjector,
      ExploreMainFragment_GeneratedInjector,
      ExploreSchoolYearsDialogFragment_GeneratedInjector,
      ExploreSettingsDialogFragment_GeneratedInjector,
      ExploreTabOrderSettingsDialogFragment_GeneratedInjector,
      ExploreSubjectFragment_GeneratedInjector,
      ProfileRegistrationPromptingDialog_GeneratedInjector,
      ExploreTopFragment_GeneratedInjector,
      MakeNotebookPromotionDialog_GeneratedInjector,
      InterestContentsFragment_GeneratedInjector,
      LaunchOverlayFragment_GeneratedInjector,
      UserRankingCategoryFragment_GeneratedInjector,
      RecommendUserFragment_GeneratedInjector,
      TutoringSchoolsFragment_GeneratedInjector,
      NotebookSearchHistoryListFragment_GeneratedInjector,
      SearchResultTabFragment_GeneratedInjector,
      NotebookSearchResultFragment_GeneratedInjector,
      NotebookSearchResultTabFragment_GeneratedInjector,
      NoteBoxSearchResultFragment_GeneratedInjector,
      NotebookSearchSuggestListFragment_GeneratedInjector,
      FullScreenAdFragment_GeneratedInjector,
      DirectMessagePurposesChoiceFragment_GeneratedInjector,
      SchoolListFragment_GeneratedInjector,
      RootMenuPreferenceFragment_GeneratedInjector,
      AboutContentsInformation_GeneratedInjector,
      AboutPersonalInformation_GeneratedInjector,
      AccountDeleteFragment_GeneratedInjector,
      ByeByeFragment_GeneratedInjector,
      ConfirmAccountDeleteDialog_GeneratedInjector,
      CertifiedAuthorWorkerFragment_GeneratedInjector,
      HowToUseMenuPreferenceFragment_GeneratedInjector,
      ViolationReportFormFragment_GeneratedInjector,
      MessagesListFragment_GeneratedInjector,
      PreviewFragment_GeneratedInjector,
      BadgeListFragment_GeneratedInjector,
      BadgeTabFragment_GeneratedInjector,
      StatusListFragment_GeneratedInjector,
      BlockListFragment_GeneratedInjector,
      DirectChatFragment_GeneratedInjector,
      NotebookFilterFragment_GeneratedInjector,
      NoteListFragment_GeneratedInjector,
      NotebookSearchDialog_GeneratedInjector,
      NoteBoxFilterFragment_GeneratedInjector,
      NoteBoxFragment_GeneratedInjector,
      QAFilterFragment_GeneratedInjector,
      QAListFragment_GeneratedInjector,
      ProfileDetailFragment_GeneratedInjector,
      MenuBottomSheetDialog_GeneratedInjector,
      ProfileTabFragment_GeneratedInjector,
      ProfileEditFragment_GeneratedInjector,
      FriendsFragment_GeneratedInjector,
      QuestionDetailFragment_GeneratedInjector,
      QuestionListFragment_GeneratedInjector,
      SchoolsFragment_GeneratedInjector,
      StudyTalkChooseCategoryFragment_GeneratedInjector,
      StudyTalkInputFragment_GeneratedInjector,
      StudyTalkReplyFragment_GeneratedInjector,
      StudyTalkSearchResultFragment_GeneratedInjector,
      TimelineFragment_GeneratedInjector,
      TimelineTabFragment_GeneratedInjector,
      StudyTalkFilterMenuFragment_GeneratedInjector,
      TimelineStudyTalkTabFragment_GeneratedInjector,
      ArticleNotebookViewFragment_GeneratedInjector,
      BookmarkListFragment_GeneratedInjector,
      NotebookCommentListFragment_GeneratedInjector,
      MakeNotebookCoverBottomSheetMenuFragment_GeneratedInjector,
      MakeNotebookCoverFragment_GeneratedInjector,
      ChooseCountryFragment_GeneratedInjector,
      ChooseGradeFragment_GeneratedInjector,
      ChooseSubjectFragment_GeneratedInjector,
      ChooseTextBooksFragment_GeneratedInjector,
      ChooseUnitsFragment_GeneratedInjector,
      MakeNoteConfirmDialog_GeneratedInjector,
      MakeNotebookInformationFragment_GeneratedInjector,
      MakeNotebookPagesBottomSheetMenuFragment_GeneratedInjector,
      MakeNotebookPagesFragment_GeneratedInjector,
      PublicNotebookSettings_GeneratedInjector,
      RelationshipDialogFragment_GeneratedInjector,
      ThanksPageFragment_GeneratedInjector,
      DetailNotebookFragment_GeneratedInjector,
      NotebookDeleteConfirmDialog_GeneratedInjector,
      EditNotebookFragment_GeneratedInjector,
      NotebookEditMenuFragment_GeneratedInjector,
      NotebookMenuFragment_GeneratedInjector,
      ShareNotebookSettingsFragment_GeneratedInjector,
      NotebookPageViewerLayoutFragment_GeneratedInjector,
      FullScreenPageFragment_GeneratedInjector,
      CreateNoteBoxDialogFragment_GeneratedInjector,
      NoteBoxDetailFragment_GeneratedInjector,
      NoteBoxEditFragment_GeneratedInjector,
      SelectNoteBoxFragment_GeneratedInjector,
      SelectNoteListFragment_GeneratedInjector,
      NoteBoxCloseConfirmDialog_GeneratedInjector,
      NoteBoxDeleteConfirmDialog_GeneratedInjector,
      RelatedNotebooksFragment_GeneratedInjector,
      EditSealFragment_GeneratedInjector,
      SortPagesFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // The inherited setter takes the Fragment, which Dagger binds inside FragmentC so any
    // fragment-level module can inject it; each fragment instance gets its own FragmentC. With
    // this many modules side by side, Dagger checks all of them against each other and against
    // every ancestor for duplicate keys when the graph is built. FragmentC also implements
    // DefaultViewModelFactories.FragmentEntryPoint, which gives fragments the Hilt ViewModel
    // factory. It implements the ViewWithFragmentComponentBuilderEntryPoint as well, used to
    // create ViewWithFragmentC for views inside these fragments.
    @Subcomponent.Builder
    static interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Installed in FragmentC, making ViewWithFragmentC a grandchild of ActivityC. Views built
   * through it can see fragment, activity, retained and singleton bindings alike.
   */
  @Module(
      subcomponents = MainApplication_HiltComponents.ViewWithFragmentC.class
  )
  static interface ViewWithFragmentCBuilderModule {
    /**
     * Aliases Hilt's ViewWithFragmentComponentBuilder to ViewWithFragmentC.Builder.
     * ViewComponentManager can then create the component for a view whose host fragment is itself
     * injected through FragmentC.
     */
    @Binds
    ViewWithFragmentComponentBuilder viewWithFragmentC(
        ViewWithFragmentC.Builder builder);
  }

  /**
   * Only BannersView and BannerView are injected here, and BannersViewModule is visible to them
   * alone. Because this component sits under FragmentC, those two views can be injected only while
   * attached inside a Hilt-injected fragment; Hilt's view manager fails at injection time if no
   * such fragment is found. A view that needs FragmentC bindings belongs here rather than in
   * ViewC.
   */
  @Subcomponent(
      modules = BannersViewModule.class
  )
  public abstract static class ViewWithFragmentC implements BannersView_GeneratedInjector,
      BannerView_GeneratedInjector,
      ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Hilt's ViewWithFragmentComponentBuilder declares the setter for the View, and Dagger binds
     * that instance inside this component. One component is built per injected view instance, so
     * two banner views on one screen do not share a ViewWithFragmentC.
     */
    @Subcomponent.Builder
    static interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Installed in ActivityC, so ViewC is a sibling of FragmentC. Views built through it see
   * activity-level bindings, but none from FragmentC's modules or from ViewWithFragmentC's
   * BannersViewModule.
   */
  @Module(
      subcomponents = MainApplication_HiltComponents.ViewC.class
  )
  static interface ViewCBuilderModule {
    /**
     * Aliases the generic ViewComponentBuilder to ViewC.Builder for ViewComponentManager. The
     * manager reaches it through the ViewComponentBuilderEntryPoint that ActivityC implements.
     */
    @Binds
    ViewComponentBuilder viewC(ViewC.Builder builder);
  }

  /**
   * Installs no modules and lists no view injectors beyond Hilt's marker interfaces. A view
   * injected through it therefore receives only bindings from ActivityC and its ancestors, plus
   * the View itself.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Inherits the View setter from ViewComponentBuilder. The instance passed there is the only
     * binding this component adds to what ActivityC already offers.
     */
    @Subcomponent.Builder
    static interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Installed in ActivityRetainedC, not ActivityC. A ViewModel's dependencies may come from
   * retained and singleton bindings but never from an activity, fragment or view module, so no
   * Activity or Fragment instance can be injected into a ViewModel.
   */
  @Module(
      subcomponents = MainApplication_HiltComponents.ViewModelC.class
  )
  static interface ViewModelCBuilderModule {
    /**
     * Aliases Hilt's ViewModelComponentBuilder to ViewModelC.Builder. HiltViewModelFactory obtains
     * it and builds a new ViewModelC for each ViewModel it creates, passing in that ViewModel's
     * SavedStateHandle.
     */
    @Binds
    ViewModelComponentBuilder viewModelC(ViewModelC.Builder builder);
  }

  @Subcomponent(
      modules = {
          AllSubjectsViewModel_HiltModules.BindsModule.class,
          BillingGuidanceViewModel_HiltModules.BindsModule.class,
          BillingProcessorViewModel_HiltModules.BindsModule.class,
          ChatMessageReactionsViewModel_HiltModules.BindsModule.class,
          DirectChatReactionsViewModel_HiltModules.BindsModule.class,
          FakeStudyRoomDetailViewModel_HiltModules.BindsModule.class,
          FakeStudyRoomsViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          NotebookCommentReactionsViewModel_HiltModules.BindsModule.class,
          NotebookMessageReactionsViewModel_HiltModules.BindsModule.class,
          PremiumPromotionDialogViewModel_HiltModules.BindsModule.class,
          QuestionListViewModel_HiltModules.BindsModule.class,
          RealDirectChatListViewModel_HiltModules.BindsModule.class,
          RealDirectChatMessageViewModel_HiltModules.BindsModule.class,
          RealDirectChatSettingsViewModel_HiltModules.BindsModule.class,
          RealDirectChatUserSelectionViewModel_HiltModules.BindsModule.class,
          RealStudyRoomDetailViewModel_HiltModules.BindsModule.class,
          RealStudyRoomsViewModel_HiltModules.BindsModule.class,
          SearchComposeViewModel_HiltModules.BindsModule.class,
          TalkReactionsViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // The setters come from ViewModelComponentBuilder, and the SavedStateHandle passed in is bound
    // here, so any of these ViewModels can take it as a constructor argument. Implementing
    // ViewModelFactoriesEntryPoint is what hands the factory the map of ViewModel providers once
    // build() returns.
    @Subcomponent.Builder
    static interface Builder extends ViewModelComponentBuilder {
    }
  }
}

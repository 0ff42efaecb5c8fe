package com.lorvinia.speedy.android;

import com.lorbelix.banner.pages.PromotionPageViewerActivity;
import com.lorbelix.banner.pages.PromotionPageViewerActivity_MembersInjector;
import com.lorbelix.banner.view.PromotionWebViewActivity;
import com.lorbelix.banner.view.PromotionWebViewActivity_MembersInjector;
import com.lorbelix.billing.BillingProcessorViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lorbelix.billing.dialog.PremiumPromotionDialogViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lorbelix.billing.guidance.BillingGuidanceViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lorbelix.dm.DirectChatMessageActivity;
import com.lorbelix.dm.DirectChatMessageActivity_MembersInjector;
import com.lorbelix.dm.DirectChatReactionsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lorbelix.dm.RealDirectChatMessageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lorbelix.dm.RealDirectChatUserSelectionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lorbelix.initialize.InitialSetupActivity;
import com.lorbelix.initialize.InitialSetupActivity_MembersInjector;
import com.lorbelix.initialize.InitialSetupPresenter;
import com.lorbelix.initialize.setup.InitialAttributesSetupActivity;
import com.lorbelix.initialize.setup.InitialAttributesSetupActivity_MembersInjector;
import com.lorbelix.legacy.notebook.LinkStickerPopupActivity;
import com.lorbelix.legacy.notebook.LinkStickerPopupActivity_MembersInjector;
import com.lorbelix.legacy.notebook.StickyPopupActivity;
import com.lorbelix.legacy.notebook.StickyPopupActivity_MembersInjector;
import com.lorbelix.legacy.ui.keyword.KeywordActivity;
import com.lorbelix.legacy.ui.keyword.KeywordActivity_MembersInjector;
import com.lorbelix.legacy.ui.notebook.sharegroup.NotebookShareGroupActivity;
import com.lorbelix.legacy.ui.notebook.sharegroup.NotebookShareGroupActivity_MembersInjector;
import com.lorbelix.main.MainActivity;
import com.lorbelix.main.MainActivity_MembersInjector;
import com.lorbelix.main.ui.WhatsNewActivity;
import com.lorbelix.main.ui.WhatsNewActivity_MembersInjector;
import com.lorbelix.main.ui.explore.allsubjects.AllSubjectsActivity;
import com.lorbelix.main.ui.explore.allsubjects.AllSubjectsActivity_MembersInjector;
import com.lorbelix.main.ui.explore.allsubjects.AllSubjectsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lorbelix.main.ui.explore.units.NotebookListActivity;
import com.lorbelix.main.ui.explore.units.NotebookListActivity_MembersInjector;
import com.lorbelix.main.ui.ranking.UserRankingActivity;
import com.lorbelix.main.ui.ranking.UserRankingActivity_MembersInjector;
import com.lorbelix.main.ui.router.MainRouterImpl;
import com.lorbelix.main.ui.search.SearchComposeActivity;
import com.lorbelix.main.ui.search.SearchComposeActivity_MembersInjector;
import com.lorbelix.main.ui.search.compose.SearchComposeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lorbelix.main.ui.top.TopActivity;
import com.lorbelix.main.ui.viewer.AttachmentsPagerActivity;
import com.lorbelix.main.ui.walkthrough.WalkThroughActivity;
import com.lorbelix.meets.actions.ui.ActionValidationCheckerActivity;
import com.lorbelix.menu.account.AboutAccountActivity;
import com.lorbelix.menu.certified.CertifiedAuthorHelpActivity;
import com.lorbelix.menu.directchat.RealDirectChatSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lorbelix.menu.mail.ui.MailAddressFormActivity;
import com.lorbelix.menu.notification.SettingNotificationActivity;
import com.lorbelix.menu.point.PointHistoryActivity;
import com.lorbelix.menu.qr.QrCodeActivity;
import com.lorbelix.menu.qr.reader.QrCodeReaderActivity;
import com.lorbelix.menu.searchid.SearchIdTopActivity;
import com.lorbelix.menu.searchid.form.SearchIdFormActivity;
import com.lorbelix.menu.signin.SignInActivity;
import com.lorbelix.menu.signup.SignUpActivity;
import com.lorbelix.menu.subscription.SubscriptionPlanActivity;
import com.lorbelix.menu.support.ui.SupportMailFormActivity;
import com.lorbelix.message.compose.NotebookMessageReactionsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lorbelix.photo.detail.view.PreviewPagerActivity;
import com.lorbelix.profile.container.directchat.RealDirectChatListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lorbelix.profile.root.ProfileActivity;
import com.lorbelix.qa.ui.input.QAInputActivity;
import com.lorbelix.qa.ui.list.QuestionListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lorbelix.qa.ui.reply.ReplyAnswerActivity;
import com.lorbelix.studyrooms.ui.StudyRoomListActivity;
import com.lorbelix.studyrooms.ui.detail.ChatMessageReactionsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lorbelix.studyrooms.ui.detail.FakeStudyRoomDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lorbelix.studyrooms.ui.detail.RealStudyRoomDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lorbelix.studyrooms.ui.list.FakeStudyRoomsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lorbelix.studyrooms.ui.list.RealStudyRoomsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lorbelix.studytalk.ui.reply.compose.TalkReactionsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lorbelix.ui.compose.NotebookCommentReactionsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lorbelix.ui.likedusers.LikedUsersDetailActivity;
import com.lorbelix.video.PlayerActivity;
import com.google.common.collect.ImmutableSet;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import java.util.Set;

/**
 * Holds the per-activity component implementation; activity-level bindings reach app-wide ones
 * through the singleton and activity-retained references it keeps.
 */
public final class DaggerMainApplication_HiltComponents_SingletonC {

  /**
   * One instance serves one activity. It keeps no state of its own beyond the parent references,
   * so each inject call only writes fields on the activity passed in.
   */
  private static final class ActivityCImpl extends MainApplication_HiltComponents.ActivityC {
    /**
     * A named self-reference, handed to the fragment and view builders so their components can
     * resolve activity-level bindings through this instance.
     */
    private final ActivityCImpl activityCImpl = this;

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
  }
}

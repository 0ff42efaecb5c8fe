package com.lorvinia.speedy.android;

import android.app.Activity;
import com.lorbelix.billing.dialog.PremiumPromotionDialogActivity;
import com.lorbelix.billing.guidance.BillingGuidanceActivity;
import com.lorbelix.common.domain.entity.UserId;
import com.lorbelix.legacy.di.ActivityModule_Companion_ProvideExploreSubjectEventTrackerFactory;
import com.lorbelix.legacy.di.ActivityModule_Companion_ProvideWalkthoroughVisiblityObserverFactory;
import com.lorbelix.legacy.ui.camera.correction.ImageCorrectionActivity;
import com.lorbelix.main.SplashActivity;
import com.lorbelix.main.ui.interest.InterestContentsActivity;
import com.lorbelix.main.ui.router.MainRouterImpl;
import com.lorbelix.main.ui.search.SearchActivity;
import com.lorbelix.main.ui.top.TopActivity;
import com.lorbelix.main.ui.top.TopActivity_MembersInjector;
import com.lorbelix.main.ui.viewer.AttachmentsPagerActivity;
import com.lorbelix.main.ui.viewer.AttachmentsPagerActivity_MembersInjector;
import com.lorbelix.main.ui.walkthrough.WalkThroughActivity;
import com.lorbelix.main.ui.walkthrough.WalkThroughActivity_MembersInjector;
import com.lorbelix.main.ui.walkthrough.WalkthoroughVisibilityObserver;
import com.lorbelix.meets.actions.ui.ActionValidationCheckerActivity;
import com.lorbelix.meets.actions.ui.ActionValidationCheckerActivity_MembersInjector;
import com.lorbelix.meets.list.ui.SchoolListActivity;
import com.lorbelix.menu.MenuActivity;
import com.lorbelix.menu.account.AboutAccountActivity;
import com.lorbelix.menu.account.AboutAccountActivity_MembersInjector;
import com.lorbelix.menu.account.AccountDeleteNavigationActivity;
import com.lorbelix.menu.certified.CertifiedAuthorApplyActivity;
import com.lorbelix.menu.certified.CertifiedAuthorHelpActivity;
import com.lorbelix.menu.certified.CertifiedAuthorHelpActivity_MembersInjector;
import com.lorbelix.menu.directchat.DirectChatSettingsActivity;
import com.lorbelix.menu.mail.ui.MailAddressFormActivity;
import com.lorbelix.menu.mail.ui.MailAddressFormActivity_MembersInjector;
import com.lorbelix.menu.notification.SettingNotificationActivity;
import com.lorbelix.menu.notification.SettingNotificationActivity_MembersInjector;
import com.lorbelix.menu.point.PointHistoryActivity;
import com.lorbelix.menu.point.PointHistoryActivity_MembersInjector;
import com.lorbelix.menu.qr.QrCodeActivity;
import com.lorbelix.menu.qr.QrCodeActivity_MembersInjector;
import com.lorbelix.menu.qr.reader.QrCodeReaderActivity;
import com.lorbelix.menu.qr.reader.QrCodeReaderActivity_MembersInjector;
import com.lorbelix.menu.searchid.SearchIdTopActivity;
import com.lorbelix.menu.searchid.SearchIdTopActivity_MembersInjector;
import com.lorbelix.menu.searchid.form.SearchIdFormActivity;
import com.lorbelix.menu.searchid.form.SearchIdFormActivity_MembersInjector;
import com.lorbelix.menu.signin.SignInActivity;
import com.lorbelix.menu.signin.SignInActivity_MembersInjector;
import com.lorbelix.menu.signup.SignUpActivity;
import com.lorbelix.menu.signup.SignUpActivity_MembersInjector;
import com.lorbelix.menu.subscription.SubscriptionPlanActivity;
import com.lorbelix.menu.subscription.SubscriptionPlanActivity_MembersInjector;
import com.lorbelix.menu.support.ui.SupportMailFormActivity;
import com.lorbelix.menu.support.ui.SupportMailFormActivity_MembersInjector;
import com.lorbelix.menu.violation.ViolationReportFormActivity;
import com.lorbelix.message.MessageActivity;
import com.lorbelix.message.NotebookMessageListActivity;
import com.lorbelix.photo.detail.view.PreviewPagerActivity;
import com.lorbelix.photo.detail.view.PreviewPagerActivity_MembersInjector;
import com.lorbelix.profile.badge.BadgeListActivity;
import com.lorbelix.profile.badge.StatusListActivity;
import com.lorbelix.profile.block.BlockListContainerActivity;
import com.lorbelix.profile.edit.ProfileFormActivity;
import com.lorbelix.profile.friends.FriendsActivity;
import com.lorbelix.profile.root.ProfileActivity;
import com.lorbelix.profile.root.ProfileActivity_MembersInjector;
import com.lorbelix.profile.root.ProfileRootViewModel;
import com.lorbelix.qa.ui.detail.QuestionDetailActivity;
import com.lorbelix.qa.ui.input.QAInputActivity;
import com.lorbelix.qa.ui.input.QAInputActivity_MembersInjector;
import com.lorbelix.qa.ui.reply.ReplyAnswerActivity;
import com.lorbelix.qa.ui.reply.ReplyAnswerActivity_MembersInjector;
import com.lorbelix.search.ui.school.SearchSchoolActivity;
import com.lorbelix.studyrooms.ui.StudyRoomListActivity;
import com.lorbelix.studyrooms.ui.StudyRoomListActivity_MembersInjector;
import com.lorbelix.studytalk.ui.input.StudyTalkChooseCategoryActivity;
import com.lorbelix.studytalk.ui.input.StudyTalkInputActivity;
import com.lorbelix.studytalk.ui.reply.StudyTalkReplyActivity;
import com.lorbelix.timeline.router.TimelineRouterImpl;
import com.lorbelix.ui.bookmark.BookmarkActivity;
import com.lorbelix.ui.comments.NotebookCommentListActivity;
import com.lorbelix.ui.create.info.MakeNotebookNavigationActivity;
import com.lorbelix.ui.detail.NotebookViewActivity;
import com.lorbelix.ui.likedusers.LikedUsersDetailActivity;
import com.lorbelix.ui.likedusers.LikedUsersDetailActivity_MembersInjector;
import com.lorbelix.ui.likedusers.LikedUsersDetailViewModel;
import com.lorbelix.ui.notebox.NoteBoxActivity;
import com.lorbelix.video.PlayerActivity;
import com.lorbelix.video.PlayerActivity_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerMainApplication_HiltComponents_SingletonC {
  /**
   * Activity-level Dagger component: one instance per built Activity. It sets the members of each
   * activity type it knows and reaches application-wide and retained bindings through the two
   * parent references.
   */
  private static final class ActivityCImpl extends MainApplication_HiltComponents.ActivityC {
    /**
     * Read through get() each time a ProfileActivity is injected; whether that yields a shared
     * factory depends on how the provider was made.
     */
    private Provider<ProfileRootViewModel.Factory> factoryProvider;

    private Provider<LikedUsersDetailViewModel.Factory> factoryProvider2;

    private Provider<WalkthoroughVisibilityObserver> provideWalkthoroughVisiblityObserverProvider;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Lets code that receives this component as a parameter, such as SwitchingProvider, refer to
     * it the same way as the parent references.
     */
    private final ActivityCImpl activityCImpl = this;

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

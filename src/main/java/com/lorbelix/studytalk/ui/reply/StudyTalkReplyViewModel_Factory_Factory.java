/*
 * Builds StudyTalkReplyViewModel.Factory objects for Dagger from fourteen dependencies. These are
 * the Application, a StudyTalkId, use cases for loading, replying to, liking and deleting study
 * talks and their comments, banner and native-ad lookups, an event publisher, the account store
 * and settings. The instance holds one provider per dependency. get() resolves all of them and
 * passes the values to newInstance, which calls the Factory constructor. The static create and
 * newInstance methods serve callers that hold providers or ready-made values respectively.
 */
package com.lorbelix.studytalk.ui.reply;

import android.app.Application;

import com.lorbelix.banner.domain.usecase.GetBanners;
import com.lorbelix.banner.domain.usecase.GetNativeAds;
import com.lorbelix.base.account.AccountDataStore;
import com.lorbelix.common.EventPublisher;
import com.lorbelix.common.data.usecase.GetSettings;
import com.lorbelix.common.domain.entity.StudyTalkId;
import com.lorbelix.domain.usecase.DeleteStudyTalk;
import com.lorbelix.domain.usecase.DeleteStudyTalkComment;
import com.lorbelix.domain.usecase.GetStudyTalk;
import com.lorbelix.domain.usecase.GetStudyTalkComments;
import com.lorbelix.domain.usecase.LikeStudyTalk;
import com.lorbelix.domain.usecase.LikeStudyTalkComment;
import com.lorbelix.domain.usecase.SendStudyTalkReply;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudyTalkReplyViewModel_Factory_Factory implements Factory<StudyTalkReplyViewModel.Factory> {
  private final Provider<Application> applicationProvider;

  /**
   * Resolved again on each get(), so every Factory built is tied to the StudyTalkId this provider
   * returns at that moment.
   */
  private final Provider<StudyTalkId> studyTalkIdProvider;

  private final Provider<GetStudyTalk> getStudyTalkProvider;

  private final Provider<GetStudyTalkComments> getStudyTalkCommentsProvider;

  private final Provider<SendStudyTalkReply> sendStudyTalkReplyProvider;

  private final Provider<LikeStudyTalk> likeStudyTalkProvider;

  private final Provider<LikeStudyTalkComment> likeStudyTalkCommentProvider;

  /**
   * Feeds the deleteStudyTalk argument of newInstance; deleteCommentProvider likewise feeds
   * deleteStudyTalkComment.
   */
  private final Provider<DeleteStudyTalk> deleteTalkProvider;

  private final Provider<DeleteStudyTalkComment> deleteCommentProvider;

  private final Provider<GetBanners> getBannersProvider;

  private final Provider<GetNativeAds> getNativeAdsProvider;

  private final Provider<EventPublisher> eventPublisherProvider;

  private final Provider<AccountDataStore> accountDataStoreProvider;

  private final Provider<GetSettings> getSettingsProvider;

  /**
   * Stores the providers without calling any of them, so no dependency is created until get()
   * runs.
   */
  public StudyTalkReplyViewModel_Factory_Factory(Provider<Application> applicationProvider,
      Provider<StudyTalkId> studyTalkIdProvider, Provider<GetStudyTalk> getStudyTalkProvider,
      Provider<GetStudyTalkComments> getStudyTalkCommentsProvider,
      Provider<SendStudyTalkReply> sendStudyTalkReplyProvider,
      Provider<LikeStudyTalk> likeStudyTalkProvider,
      Provider<LikeStudyTalkComment> likeStudyTalkCommentProvider,
      Provider<DeleteStudyTalk> deleteTalkProvider,
      Provider<DeleteStudyTalkComment> deleteCommentProvider,
      Provider<GetBanners> getBannersProvider, Provider<GetNativeAds> getNativeAdsProvider,
      Provider<EventPublisher> eventPublisherProvider,
      Provider<AccountDataStore> accountDataStoreProvider,
      Provider<GetSettings> getSettingsProvider) {
    this.applicationProvider = applicationProvider;
    this.studyTalkIdProvider = studyTalkIdProvider;
    this.getStudyTalkProvider = getStudyTalkProvider;
    this.getStudyTalkCommentsProvider = getStudyTalkCommentsProvider;
    this.sendStudyTalkReplyProvider = sendStudyTalkReplyProvider;
    this.likeStudyTalkProvider = likeStudyTalkProvider;
    this.likeStudyTalkCommentProvider = likeStudyTalkCommentProvider;
    this.deleteTalkProvider = deleteTalkProvider;
    this.deleteCommentProvider = deleteCommentProvider;
    this.getBannersProvider = getBannersProvider;
    this.getNativeAdsProvider = getNativeAdsProvider;
    this.eventPublisherProvider = eventPublisherProvider;
    this.accountDataStoreProvider = accountDataStoreProvider;
    this.getSettingsProvider = getSettingsProvider;
  }

  @Override
  public StudyTalkReplyViewModel.Factory get() {
    // Calls every provider once, in parameter order, then constructs a new Factory, so two calls
    // give two distinct Factory objects. If any provider throws, no Factory is built and the
    // providers after it are not called.
    return newInstance(applicationProvider.get(), studyTalkIdProvider.get(), getStudyTalkProvider.get(), getStudyTalkCommentsProvider.get(), sendStudyTalkReplyProvider.get(), likeStudyTalkProvider.get(), likeStudyTalkCommentProvider.get(), deleteTalkProvider.get(), deleteCommentProvider.get(), getBannersProvider.get(), getNativeAdsProvider.get(), eventPublisherProvider.get(), accountDataStoreProvider.get(), getSettingsProvider.get());
  }

  /**
   * Equivalent to the constructor, taking the providers in the same order as the fields.
   */
  public static StudyTalkReplyViewModel_Factory_Factory create(
      Provider<Application> applicationProvider, Provider<StudyTalkId> studyTalkIdProvider,
      Provider<GetStudyTalk> getStudyTalkProvider,
      Provider<GetStudyTalkComments> getStudyTalkCommentsProvider,
      Provider<SendStudyTalkReply> sendStudyTalkReplyProvider,
      Provider<LikeStudyTalk> likeStudyTalkProvider,
      Provider<LikeStudyTalkComment> likeStudyTalkCommentProvider,
      Provider<DeleteStudyTalk> deleteTalkProvider,
      Provider<DeleteStudyTalkComment> deleteCommentProvider,
      Provider<GetBanners> getBannersProvider, Provider<GetNativeAds> getNativeAdsProvider,
      Provider<EventPublisher> eventPublisherProvider,
      Provider<AccountDataStore> accountDataStoreProvider,
      Provider<GetSettings> getSettingsProvider) {
    return new StudyTalkReplyViewModel_Factory_Factory(applicationProvider, studyTalkIdProvider, getStudyTalkProvider, getStudyTalkCommentsProvider, sendStudyTalkReplyProvider, likeStudyTalkProvider, likeStudyTalkCommentProvider, deleteTalkProvider, deleteCommentProvider, getBannersProvider, getNativeAdsProvider, eventPublisherProvider, accountDataStoreProvider, getSettingsProvider);
  }

  /**
   * Arguments are positional and go to the Factory constructor in the same order. Any change to
   * that constructor's parameter list must therefore be mirrored here, in get() and in create.
   */
  public static StudyTalkReplyViewModel.Factory newInstance(Application application,
      StudyTalkId studyTalkId, GetStudyTalk getStudyTalk,
      GetStudyTalkComments getStudyTalkComments, SendStudyTalkReply sendStudyTalkReply,
      LikeStudyTalk likeStudyTalk, LikeStudyTalkComment likeStudyTalkComment,
      DeleteStudyTalk deleteStudyTalk, DeleteStudyTalkComment deleteStudyTalkComment,
      GetBanners getBanners, GetNativeAds getNativeAds, EventPublisher eventPublisher,
      AccountDataStore accountDataStore, GetSettings getSettings) {
    // No null checks happen here; whatever values arrive are handed on unchanged.
    return new StudyTalkReplyViewModel.Factory(application, studyTalkId, getStudyTalk, getStudyTalkComments, sendStudyTalkReply, likeStudyTalk, likeStudyTalkComment, deleteStudyTalk, deleteStudyTalkComment, getBanners, getNativeAds, eventPublisher, accountDataStore, getSettings);
  }
}

/*
 * Supplies a NotebookDetailViewModel.Factory built from twenty-two dependencies to a Dagger object
 * graph. The graph calls create once with one provider per dependency, and the instance keeps
 * them. Each later get() pulls one value from every provider and hands them to newInstance, which
 * calls the Factory constructor. Code that already holds the values can call newInstance directly
 * and skip the providers.
 */
package com.lorbelix.ui.detail;

import android.app.Application;

import com.lorbelix.banner.domain.usecase.GetBanners;
import com.lorbelix.base.account.AccountDataStore;
import com.lorbelix.base.analytics.advertizement.KinesisFirehoseClient;
import com.lorbelix.base.router.LegacyRouter;
import com.lorbelix.common.EventPublisher;
import com.lorbelix.common.domain.entity.BookmarkId;
import com.lorbelix.notebook.domain.usecase.DeleteNotebookPage;
import com.lorbelix.notebook.domain.usecase.GetCompletedProcessingImageFilesObserver;
import com.lorbelix.notebook.domain.usecase.GetNotebookDetail;
import com.lorbelix.notebook.domain.usecase.GetNotebookTags;
import com.lorbelix.notebook.domain.usecase.GetRelatedNotebooks;
import com.lorbelix.notebook.domain.usecase.UpdateNotebookCoverImage;
import com.lorbelix.notebook.domain.usecase.UpdateNotebookLike;
import com.lorbelix.notebook.domain.usecase.UpdateSortNotebooks;
import com.lorbelix.notebook.domain.usecase.bookmark.DeleteBookmark;
import com.lorbelix.notebook.domain.usecase.bookmark.GetNotebookBookmarks;
import com.lorbelix.notebook.domain.usecase.bookmark.InsertBookmark;
import com.lorbelix.notebook.domain.usecase.exploresetting.GetNotebookForm;
import com.lorbelix.notebook.domain.usecase.exploresetting.GetTextBooks;
import com.lorbelix.notebook.domain.usecase.exploresetting.UpdateNotebookInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds no state except its providers, so one instance can serve any number of get() calls. Each
 * call returns a separate Factory.
 */
public final class NotebookDetailViewModel_Factory_Factory implements Factory<NotebookDetailViewModel.Factory> {
  private final Provider<Application> applicationProvider;

  /**
   * Holds a boxed Integer, but newInstance takes an int. In get() the value is unboxed, so a
   * provider that returns null makes get() throw NullPointerException before any Factory is built.
   */
  private final Provider<Integer> contentIdProvider;

  private final Provider<BookmarkId> bookmarkIdProvider;

  private final Provider<GetRelatedNotebooks> getRelatedNotebooksProvider;

  private final Provider<GetBanners> getBannersProvider;

  private final Provider<GetTextBooks> getTextBooksProvider;

  private final Provider<GetNotebookDetail> getNotebookProvider;

  private final Provider<GetNotebookBookmarks> getBookmarksProvider;

  private final Provider<InsertBookmark> insertBookmarkProvider;

  private final Provider<DeleteBookmark> deleteBookmarkProvider;

  private final Provider<UpdateNotebookLike> updateLikeNotebookProvider;

  private final Provider<GetNotebookForm> getNotebookFormProvider;

  private final Provider<GetNotebookTags> getNotebookTagsProvider;

  private final Provider<UpdateNotebookInfo> updateNotebookInfoProvider;

  /**
   * Supplies GetCompletedProcessingImageFilesObserver. The field and parameter are named polling,
   * and the Factory receives the value under that name.
   */
  private final Provider<GetCompletedProcessingImageFilesObserver> pollingProvider;

  private final Provider<DeleteNotebookPage> deletePageProvider;

  private final Provider<UpdateNotebookCoverImage> updateCoverProvider;

  /**
   * Supplies UpdateSortNotebooks, which reaches the Factory as its swapPages argument.
   */
  private final Provider<UpdateSortNotebooks> swapPagesProvider;

  private final Provider<LegacyRouter> legacyRouterProvider;

  private final Provider<EventPublisher> eventPublisherProvider;

  private final Provider<KinesisFirehoseClient> kinesisFirehoseClientProvider;

  private final Provider<AccountDataStore> accountDataStoreProvider;

  public NotebookDetailViewModel_Factory_Factory(Provider<Application> applicationProvider,
      Provider<Integer> contentIdProvider, Provider<BookmarkId> bookmarkIdProvider,
      Provider<GetRelatedNotebooks> getRelatedNotebooksProvider,
      Provider<GetBanners> getBannersProvider, Provider<GetTextBooks> getTextBooksProvider,
      Provider<GetNotebookDetail> getNotebookProvider,
      Provider<GetNotebookBookmarks> getBookmarksProvider,
      Provider<InsertBookmark> insertBookmarkProvider,
      Provider<DeleteBookmark> deleteBookmarkProvider,
      Provider<UpdateNotebookLike> updateLikeNotebookProvider,
      Provider<GetNotebookForm> getNotebookFormProvider,
      Provider<GetNotebookTags> getNotebookTagsProvider,
      Provider<UpdateNotebookInfo> updateNotebookInfoProvider,
      Provider<GetCompletedProcessingImageFilesObserver> pollingProvider,
      Provider<DeleteNotebookPage> deletePageProvider,
      Provider<UpdateNotebookCoverImage> updateCoverProvider,
      Provider<UpdateSortNotebooks> swapPagesProvider, Provider<LegacyRouter> legacyRouterProvider,
      Provider<EventPublisher> eventPublisherProvider,
      Provider<KinesisFirehoseClient> kinesisFirehoseClientProvider,
      Provider<AccountDataStore> accountDataStoreProvider) {
    // Stores every provider as given, with no null check. A null provider fails only when get()
    // first calls it.
    this.applicationProvider = applicationProvider;
    this.contentIdProvider = contentIdProvider;
    this.bookmarkIdProvider = bookmarkIdProvider;
    this.getRelatedNotebooksProvider = getRelatedNotebooksProvider;
    this.getBannersProvider = getBannersProvider;
    this.getTextBooksProvider = getTextBooksProvider;
    this.getNotebookProvider = getNotebookProvider;
    this.getBookmarksProvider = getBookmarksProvider;
    this.insertBookmarkProvider = insertBookmarkProvider;
    this.deleteBookmarkProvider = deleteBookmarkProvider;
    this.updateLikeNotebookProvider = updateLikeNotebookProvider;
    this.getNotebookFormProvider = getNotebookFormProvider;
    this.getNotebookTagsProvider = getNotebookTagsProvider;
    this.updateNotebookInfoProvider = updateNotebookInfoProvider;
    this.pollingProvider = pollingProvider;
    this.deletePageProvider = deletePageProvider;
    this.updateCoverProvider = updateCoverProvider;
    this.swapPagesProvider = swapPagesProvider;
    this.legacyRouterProvider = legacyRouterProvider;
    this.eventPublisherProvider = eventPublisherProvider;
    this.kinesisFirehoseClientProvider = kinesisFirehoseClientProvider;
    this.accountDataStoreProvider = accountDataStoreProvider;
  }

  @Override
  public NotebookDetailViewModel.Factory get() {
    // Calls each provider exactly once per get(), in field order, so every call yields a new
    // Factory. Whether two Factories share a use case depends only on how the graph scopes that
    // provider. For example, an unscoped GetBanners provider gives each Factory its own
    // GetBanners.
    return newInstance(applicationProvider.get(), contentIdProvider.get(), bookmarkIdProvider.get(), getRelatedNotebooksProvider.get(), getBannersProvider.get(), getTextBooksProvider.get(), getNotebookProvider.get(), getBookmarksProvider.get(), insertBookmarkProvider.get(), deleteBookmarkProvider.get(), updateLikeNotebookProvider.get(), getNotebookFormProvider.get(), getNotebookTagsProvider.get(), updateNotebookInfoProvider.get(), pollingProvider.get(), deletePageProvider.get(), updateCoverProvider.get(), swapPagesProvider.get(), legacyRouterProvider.get(), eventPublisherProvider.get(), kinesisFirehoseClientProvider.get(), accountDataStoreProvider.get());
  }

  /**
   * Takes the same twenty-two providers in the same order as the constructor and only wraps them,
   * giving the graph a static entry point.
   */
  public static NotebookDetailViewModel_Factory_Factory create(
      Provider<Application> applicationProvider, Provider<Integer> contentIdProvider,
      Provider<BookmarkId> bookmarkIdProvider,
      Provider<GetRelatedNotebooks> getRelatedNotebooksProvider,
      Provider<GetBanners> getBannersProvider, Provider<GetTextBooks> getTextBooksProvider,
      Provider<GetNotebookDetail> getNotebookProvider,
      Provider<GetNotebookBookmarks> getBookmarksProvider,
      Provider<InsertBookmark> insertBookmarkProvider,
      Provider<DeleteBookmark> deleteBookmarkProvider,
      Provider<UpdateNotebookLike> updateLikeNotebookProvider,
      Provider<GetNotebookForm> getNotebookFormProvider,
      Provider<GetNotebookTags> getNotebookTagsProvider,
      Provider<UpdateNotebookInfo> updateNotebookInfoProvider,
      Provider<GetCompletedProcessingImageFilesObserver> pollingProvider,
      Provider<DeleteNotebookPage> deletePageProvider,
      Provider<UpdateNotebookCoverImage> updateCoverProvider,
      Provider<UpdateSortNotebooks> swapPagesProvider, Provider<LegacyRouter> legacyRouterProvider,
      Provider<EventPublisher> eventPublisherProvider,
      Provider<KinesisFirehoseClient> kinesisFirehoseClientProvider,
      Provider<AccountDataStore> accountDataStoreProvider) {
    return new NotebookDetailViewModel_Factory_Factory(applicationProvider, contentIdProvider, bookmarkIdProvider, getRelatedNotebooksProvider, getBannersProvider, getTextBooksProvider, getNotebookProvider, getBookmarksProvider, insertBookmarkProvider, deleteBookmarkProvider, updateLikeNotebookProvider, getNotebookFormProvider, getNotebookTagsProvider, updateNotebookInfoProvider, pollingProvider, deletePageProvider, updateCoverProvider, swapPagesProvider, legacyRouterProvider, eventPublisherProvider, kinesisFirehoseClientProvider, accountDataStoreProvider);
  }

  /**
   * Builds the Factory from ready-made values without any provider. The parameter order matches
   * get() and the Factory constructor one to one. Because contentId is a primitive int here,
   * callers cannot pass null for it.
   */
  public static NotebookDetailViewModel.Factory newInstance(Application application, int contentId,
      BookmarkId bookmarkId, GetRelatedNotebooks getRelatedNotebooks, GetBanners getBanners,
      GetTextBooks getTextBooks, GetNotebookDetail getNotebook, GetNotebookBookmarks getBookmarks,
      InsertBookmark insertBookmark, DeleteBookmark deleteBookmark,
      UpdateNotebookLike updateLikeNotebook, GetNotebookForm getNotebookForm,
      GetNotebookTags getNotebookTags, UpdateNotebookInfo updateNotebookInfo,
      GetCompletedProcessingImageFilesObserver polling, DeleteNotebookPage deletePage,
      UpdateNotebookCoverImage updateCover, UpdateSortNotebooks swapPages, LegacyRouter legacyRouter,
      EventPublisher eventPublisher, KinesisFirehoseClient kinesisFirehoseClient,
      AccountDataStore accountDataStore) {
    // Passes each argument straight through, unchanged and unchecked. The Factory constructor
    // receives them in the same positional order as this method's parameters.
    return new NotebookDetailViewModel.Factory(application, contentId, bookmarkId, getRelatedNotebooks, getBanners, getTextBooks, getNotebook, getBookmarks, insertBookmark, deleteBookmark, updateLikeNotebook, getNotebookForm, getNotebookTags, updateNotebookInfo, polling, deletePage, updateCover, swapPages, legacyRouter, eventPublisher, kinesisFirehoseClient, accountDataStore);
  }
}

/*
 * Builds StickersViewModel.Factory objects from six providers: one boxed Integer content id and
 * five sticker use cases. The constructor only stores the providers. Each get call reads one value
 * from every provider and passes them to newInstance, which calls the Factory constructor
 * directly. create is a static shortcut for the constructor, and newInstance lets a caller build a
 * Factory from values it already holds. Nothing is cached, so every get call yields a new Factory
 * and asks each provider again.
 */
package com.lorbelix.ui.seal;

import com.lorbelix.notebook.domain.usecase.GetStickerTypes;
import com.lorbelix.notebook.domain.usecase.sticker.CreateNotebookSticker;
import com.lorbelix.notebook.domain.usecase.sticker.DeleteNotebookSticker;
import com.lorbelix.notebook.domain.usecase.sticker.GetNotebookStickers;
import com.lorbelix.notebook.domain.usecase.sticker.UpdateNotebookSticker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StickersViewModel_Factory_Factory implements Factory<StickersViewModel.Factory> {
  /**
   * Supplies the content id as a boxed Integer; newInstance takes an int, so a null from this
   * provider would throw on unboxing inside get.
   */
  private final Provider<Integer> contentIdProvider;

  private final Provider<GetStickerTypes> getStickerTypesProvider;

  private final Provider<CreateNotebookSticker> addStickerProvider;

  private final Provider<UpdateNotebookSticker> updateStickerProvider;

  private final Provider<DeleteNotebookSticker> deleteStickerProvider;

  private final Provider<GetNotebookStickers> getNotebookStickersProvider;

  public StickersViewModel_Factory_Factory(Provider<Integer> contentIdProvider,
      Provider<GetStickerTypes> getStickerTypesProvider,
      Provider<CreateNotebookSticker> addStickerProvider,
      Provider<UpdateNotebookSticker> updateStickerProvider,
      Provider<DeleteNotebookSticker> deleteStickerProvider,
      Provider<GetNotebookStickers> getNotebookStickersProvider) {
    this.contentIdProvider = contentIdProvider;
    this.getStickerTypesProvider = getStickerTypesProvider;
    this.addStickerProvider = addStickerProvider;
    this.updateStickerProvider = updateStickerProvider;
    this.deleteStickerProvider = deleteStickerProvider;
    this.getNotebookStickersProvider = getNotebookStickersProvider;
  }

  @Override
  public StickersViewModel.Factory get() {
    // All six providers are read left to right in the order of the newInstance parameters, and the
    // Integer is unboxed to int at this call.
    return newInstance(contentIdProvider.get(), getStickerTypesProvider.get(), addStickerProvider.get(), updateStickerProvider.get(), deleteStickerProvider.get(), getNotebookStickersProvider.get());
  }

  public static StickersViewModel_Factory_Factory create(Provider<Integer> contentIdProvider,
      Provider<GetStickerTypes> getStickerTypesProvider,
      Provider<CreateNotebookSticker> addStickerProvider,
      Provider<UpdateNotebookSticker> updateStickerProvider,
      Provider<DeleteNotebookSticker> deleteStickerProvider,
      Provider<GetNotebookStickers> getNotebookStickersProvider) {
    return new StickersViewModel_Factory_Factory(contentIdProvider, getStickerTypesProvider, addStickerProvider, updateStickerProvider, deleteStickerProvider, getNotebookStickersProvider);
  }

  /**
   * Performs no null checks and no provider lookups; it simply forwards its arguments to the
   * Factory constructor in the same order.
   */
  public static StickersViewModel.Factory newInstance(int contentId,
      GetStickerTypes getStickerTypes, CreateNotebookSticker addSticker,
      UpdateNotebookSticker updateSticker, DeleteNotebookSticker deleteSticker,
      GetNotebookStickers getNotebookStickers) {
    // A new Factory per call; two calls with the same arguments still give two distinct objects.
    return new StickersViewModel.Factory(contentId, getStickerTypes, addSticker, updateSticker, deleteSticker, getNotebookStickers);
  }
}

/*
 * Builds NoteBoxViewModel.Factory objects from six dependencies: the UserId, the GetNoteBoxList
 * use case, a NoteBoxScreen, like and unlike use cases for note boxes, and an EventPublisher.
 * get() reads every provider once per call and passes the values to newInstance, which forwards
 * them unchanged and in the same order to the Factory constructor. create only wraps the
 * providers, and newInstance can be called directly with ready-made values.
 */
package com.lorbelix.profile.container.notebox.list;

import com.lorbelix.common.EventPublisher;
import com.lorbelix.common.domain.entity.NoteBoxScreen;
import com.lorbelix.common.domain.entity.UserId;
import com.lorbelix.profile.domain.usecase.notelist.DeleteLikeNoteBox;
import com.lorbelix.profile.domain.usecase.notelist.GetNoteBoxList;
import com.lorbelix.profile.domain.usecase.notelist.PostLikeNoteBox;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoteBoxViewModel_Factory_Factory implements Factory<NoteBoxViewModel.Factory> {
  private final Provider<UserId> userIdProvider;

  /**
   * The field names do not follow their types: getNoteListProvider holds GetNoteBoxList,
   * likeProvider holds PostLikeNoteBox and unlikeProvider holds DeleteLikeNoteBox. newInstance
   * uses the same short names for its parameters.
   */
  private final Provider<GetNoteBoxList> getNoteListProvider;

  private final Provider<NoteBoxScreen> screenProvider;

  private final Provider<PostLikeNoteBox> likeProvider;

  private final Provider<DeleteLikeNoteBox> unlikeProvider;

  private final Provider<EventPublisher> eventPublisherProvider;

  public NoteBoxViewModel_Factory_Factory(Provider<UserId> userIdProvider,
      Provider<GetNoteBoxList> getNoteListProvider, Provider<NoteBoxScreen> screenProvider,
      Provider<PostLikeNoteBox> likeProvider, Provider<DeleteLikeNoteBox> unlikeProvider,
      Provider<EventPublisher> eventPublisherProvider) {
    this.userIdProvider = userIdProvider;
    this.getNoteListProvider = getNoteListProvider;
    this.screenProvider = screenProvider;
    this.likeProvider = likeProvider;
    this.unlikeProvider = unlikeProvider;
    this.eventPublisherProvider = eventPublisherProvider;
  }

  @Override
  public NoteBoxViewModel.Factory get() {
    // Every call resolves all six providers again and builds a separate Factory. A caller that
    // needs one shared Factory has to keep the returned object itself.
    return newInstance(userIdProvider.get(), getNoteListProvider.get(), screenProvider.get(), likeProvider.get(), unlikeProvider.get(), eventPublisherProvider.get());
  }

  public static NoteBoxViewModel_Factory_Factory create(Provider<UserId> userIdProvider,
      Provider<GetNoteBoxList> getNoteListProvider, Provider<NoteBoxScreen> screenProvider,
      Provider<PostLikeNoteBox> likeProvider, Provider<DeleteLikeNoteBox> unlikeProvider,
      Provider<EventPublisher> eventPublisherProvider) {
    return new NoteBoxViewModel_Factory_Factory(userIdProvider, getNoteListProvider, screenProvider, likeProvider, unlikeProvider, eventPublisherProvider);
  }

  public static NoteBoxViewModel.Factory newInstance(UserId userId, GetNoteBoxList getNoteList,
      NoteBoxScreen screen, PostLikeNoteBox like, DeleteLikeNoteBox unlike,
      EventPublisher eventPublisher) {
    return new NoteBoxViewModel.Factory(userId, getNoteList, screen, like, unlike, eventPublisher);
  }
}

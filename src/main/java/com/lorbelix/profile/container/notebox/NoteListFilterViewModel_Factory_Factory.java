/*
 * Builds NoteListFilterViewModel.Factory objects from a UserId and four sort use cases: a get and
 * an update for personal note lists, and a get and an update for liked note lists. get() reads all
 * five providers and hands the results to newInstance, which calls the Factory constructor in the
 * same argument order. create is a static shortcut for the constructor. Each get() call builds a
 * new Factory, and whether its arguments are shared depends on how the providers are bound.
 */
package com.lorbelix.profile.container.notebox;

import com.lorbelix.common.domain.entity.UserId;
import com.lorbelix.profile.domain.usecase.notelist.GetLikeNoteListSort;
import com.lorbelix.profile.domain.usecase.notelist.GetPersonalNoteListSort;
import com.lorbelix.profile.domain.usecase.notelist.UpdateLikeNoteListSort;
import com.lorbelix.profile.domain.usecase.notelist.UpdatePersonalNoteListSort;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoteListFilterViewModel_Factory_Factory implements Factory<NoteListFilterViewModel.Factory> {
  private final Provider<UserId> userIdProvider;

  private final Provider<GetPersonalNoteListSort> getPersonalNoteListSortProvider;

  private final Provider<GetLikeNoteListSort> getLikeNoteListSortProvider;

  private final Provider<UpdatePersonalNoteListSort> updatePersonalNoteListSortProvider;

  private final Provider<UpdateLikeNoteListSort> updateLikeNoteListSortProvider;

  /**
   * The providers are only stored here. Resolving them waits until get(), so this object can be
   * created before any of the use cases exist.
   */
  public NoteListFilterViewModel_Factory_Factory(Provider<UserId> userIdProvider,
      Provider<GetPersonalNoteListSort> getPersonalNoteListSortProvider,
      Provider<GetLikeNoteListSort> getLikeNoteListSortProvider,
      Provider<UpdatePersonalNoteListSort> updatePersonalNoteListSortProvider,
      Provider<UpdateLikeNoteListSort> updateLikeNoteListSortProvider) {
    this.userIdProvider = userIdProvider;
    this.getPersonalNoteListSortProvider = getPersonalNoteListSortProvider;
    this.getLikeNoteListSortProvider = getLikeNoteListSortProvider;
    this.updatePersonalNoteListSortProvider = updatePersonalNoteListSortProvider;
    this.updateLikeNoteListSortProvider = updateLikeNoteListSortProvider;
  }

  @Override
  public NoteListFilterViewModel.Factory get() {
    // The argument order is userId, personal get, like get, personal update, like update, matching
    // newInstance and the Factory constructor. Because all five parameter types differ, a swapped
    // argument fails to compile instead of passing the wrong use case.
    return newInstance(userIdProvider.get(), getPersonalNoteListSortProvider.get(), getLikeNoteListSortProvider.get(), updatePersonalNoteListSortProvider.get(), updateLikeNoteListSortProvider.get());
  }

  public static NoteListFilterViewModel_Factory_Factory create(
      Provider<UserId> userIdProvider,
      Provider<GetPersonalNoteListSort> getPersonalNoteListSortProvider,
      Provider<GetLikeNoteListSort> getLikeNoteListSortProvider,
      Provider<UpdatePersonalNoteListSort> updatePersonalNoteListSortProvider,
      Provider<UpdateLikeNoteListSort> updateLikeNoteListSortProvider) {
    return new NoteListFilterViewModel_Factory_Factory(userIdProvider, getPersonalNoteListSortProvider, getLikeNoteListSortProvider, updatePersonalNoteListSortProvider, updateLikeNoteListSortProvider);
  }

  /**
   * This bypasses providers entirely, so a caller can pass ready-made use cases and get a Factory
   * back.
   */
  public static NoteListFilterViewModel.Factory newInstance(UserId userId,
      GetPersonalNoteListSort getPersonalNoteListSort, GetLikeNoteListSort getLikeNoteListSort,
      UpdatePersonalNoteListSort updatePersonalNoteListSort,
      UpdateLikeNoteListSort updateLikeNoteListSort) {
    return new NoteListFilterViewModel.Factory(userId, getPersonalNoteListSort, getLikeNoteListSort, updatePersonalNoteListSort, updateLikeNoteListSort);
  }
}

/*
 * Supplies a GetNotebooksUseCase to the Dagger graph by handing the current MyNoteScreen and three
 * notebook use cases to NoteListModule.Companion.provideGetMyNotebooksUseCase. The four Provider
 * fields are set once in the constructor. Each get() call reads a value from every one of them
 * before delegating. The static provide method performs the same construction from ready-made
 * values, and it turns a null result into an exception.
 */
package com.lorbelix.profile.container.notebook.list;

import com.lorbelix.common.domain.entity.MyNoteScreen;
import com.lorbelix.profile.domain.usecase.notebook.GetLikedNotebooks;
import com.lorbelix.profile.domain.usecase.notebook.GetMyNotebooks;
import com.lorbelix.profile.domain.usecase.notebook.GetMyPurchasedNotebooks;
import com.lorbelix.profile.domain.usecase.notebook.GetNotebooksUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NoteListModule_Companion_ProvideGetMyNotebooksUseCaseFactory implements Factory<GetNotebooksUseCase> {
  private final Provider<MyNoteScreen> screenProvider;

  private final Provider<GetMyNotebooks> getMyNotebooksProvider;

  private final Provider<GetLikedNotebooks> getMyLikedNotebooksProvider;

  private final Provider<GetMyPurchasedNotebooks> getMyPurchasedNotebooksProvider;

  public NoteListModule_Companion_ProvideGetMyNotebooksUseCaseFactory(
      Provider<MyNoteScreen> screenProvider, Provider<GetMyNotebooks> getMyNotebooksProvider,
      Provider<GetLikedNotebooks> getMyLikedNotebooksProvider,
      Provider<GetMyPurchasedNotebooks> getMyPurchasedNotebooksProvider) {
    this.screenProvider = screenProvider;
    this.getMyNotebooksProvider = getMyNotebooksProvider;
    this.getMyLikedNotebooksProvider = getMyLikedNotebooksProvider;
    this.getMyPurchasedNotebooksProvider = getMyPurchasedNotebooksProvider;
  }

  @Override
  public GetNotebooksUseCase get() {
    // All four providers are resolved on every call, in parameter order. Nothing is cached here,
    // so whether instances are shared between calls depends only on how those providers are
    // scoped.
    return provideGetMyNotebooksUseCase(screenProvider.get(), getMyNotebooksProvider.get(), getMyLikedNotebooksProvider.get(), getMyPurchasedNotebooksProvider.get());
  }

  /**
   * create only stores the providers; none of them is read until get() runs, so providers wired in
   * at graph-build time may still be lazy.
   */
  public static NoteListModule_Companion_ProvideGetMyNotebooksUseCaseFactory create(
      Provider<MyNoteScreen> screenProvider, Provider<GetMyNotebooks> getMyNotebooksProvider,
      Provider<GetLikedNotebooks> getMyLikedNotebooksProvider,
      Provider<GetMyPurchasedNotebooks> getMyPurchasedNotebooksProvider) {
    return new NoteListModule_Companion_ProvideGetMyNotebooksUseCaseFactory(screenProvider, getMyNotebooksProvider, getMyLikedNotebooksProvider, getMyPurchasedNotebooksProvider);
  }

  /**
   * Callable without Dagger providers, which makes it the direct path for building the use case
   * from concrete objects, such as in a test.
   */
  public static GetNotebooksUseCase provideGetMyNotebooksUseCase(MyNoteScreen screen,
      GetMyNotebooks getMyNotebooks, GetLikedNotebooks getMyLikedNotebooks,
      GetMyPurchasedNotebooks getMyPurchasedNotebooks) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // consumer of this factory never receives a null use case.
    return Preconditions.checkNotNullFromProvides(NoteListModule.Companion.provideGetMyNotebooksUseCase(screen, getMyNotebooks, getMyLikedNotebooks, getMyPurchasedNotebooks));
  }
}

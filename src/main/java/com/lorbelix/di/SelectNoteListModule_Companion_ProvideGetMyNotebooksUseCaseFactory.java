/*
 * Supplies Dagger with a GetNotebooksUseCase for a given tab. get takes the tab and three notebook
 * use cases from their providers and hands them to
 * SelectNoteListModule.Companion.provideGetMyNotebooksUseCase, which chooses what to return. All
 * three candidates are resolved on every call, whatever the tab, so each must be resolvable in the
 * graph wherever this factory is used.
 */
package com.lorbelix.di;

import com.lorbelix.profile.domain.usecase.notebook.GetLikedNotebooks;
import com.lorbelix.profile.domain.usecase.notebook.GetMyNotebooks;
import com.lorbelix.profile.domain.usecase.notebook.GetMyPurchasedNotebooks;
import com.lorbelix.profile.domain.usecase.notebook.GetNotebooksUseCase;
import com.lorbelix.ui.notebox.SelectNoteTabFragment.Tab;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectNoteListModule_Companion_ProvideGetMyNotebooksUseCaseFactory implements Factory<GetNotebooksUseCase> {
  private final Provider<Tab> tabProvider;

  private final Provider<GetMyNotebooks> getMyNotebooksProvider;

  private final Provider<GetLikedNotebooks> getMyLikedNotebooksProvider;

  private final Provider<GetMyPurchasedNotebooks> getMyPurchasedNotebooksProvider;

  public SelectNoteListModule_Companion_ProvideGetMyNotebooksUseCaseFactory(
      Provider<Tab> tabProvider, Provider<GetMyNotebooks> getMyNotebooksProvider,
      Provider<GetLikedNotebooks> getMyLikedNotebooksProvider,
      Provider<GetMyPurchasedNotebooks> getMyPurchasedNotebooksProvider) {
    this.tabProvider = tabProvider;
    this.getMyNotebooksProvider = getMyNotebooksProvider;
    this.getMyLikedNotebooksProvider = getMyLikedNotebooksProvider;
    this.getMyPurchasedNotebooksProvider = getMyPurchasedNotebooksProvider;
  }

  @Override
  public GetNotebooksUseCase get() {
    // Providers are called in parameter order: tab, own notebooks, liked, purchased; unscoped
    // providers yield new instances on each get.
    return provideGetMyNotebooksUseCase(tabProvider.get(), getMyNotebooksProvider.get(), getMyLikedNotebooksProvider.get(), getMyPurchasedNotebooksProvider.get());
  }

  public static SelectNoteListModule_Companion_ProvideGetMyNotebooksUseCaseFactory create(
      Provider<Tab> tabProvider, Provider<GetMyNotebooks> getMyNotebooksProvider,
      Provider<GetLikedNotebooks> getMyLikedNotebooksProvider,
      Provider<GetMyPurchasedNotebooks> getMyPurchasedNotebooksProvider) {
    // create only stores the four providers; nothing is resolved until get is called.
    return new SelectNoteListModule_Companion_ProvideGetMyNotebooksUseCaseFactory(tabProvider, getMyNotebooksProvider, getMyLikedNotebooksProvider, getMyPurchasedNotebooksProvider);
  }

  public static GetNotebooksUseCase provideGetMyNotebooksUseCase(Tab tab,
      GetMyNotebooks getMyNotebooks, GetLikedNotebooks getMyLikedNotebooks,
      GetMyPurchasedNotebooks getMyPurchasedNotebooks) {
    // Throws a NullPointerException if the module method returns null, because Dagger treats a
    // provides result as non-null unless it is marked nullable.
    return Preconditions.checkNotNullFromProvides(SelectNoteListModule.Companion.provideGetMyNotebooksUseCase(tab, getMyNotebooks, getMyLikedNotebooks, getMyPurchasedNotebooks));
  }
}

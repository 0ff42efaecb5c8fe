/*
 * Provides the MyNoteScreen binding. get() reads a UserId and a Fragment from its providers and
 * passes them to defaultMyNoteScreen, which delegates to the defaultMyNoteScreen function of
 * NoteListModule.Companion.
 */
package com.lorbelix.profile.container.notebook.list;

import androidx.fragment.app.Fragment;

import com.lorbelix.common.domain.entity.MyNoteScreen;
import com.lorbelix.common.domain.entity.UserId;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NoteListModule_Companion_DefaultMyNoteScreenFactory implements Factory<MyNoteScreen> {
  private final Provider<UserId> userIdProvider;

  private final Provider<Fragment> fragmentProvider;

  public NoteListModule_Companion_DefaultMyNoteScreenFactory(Provider<UserId> userIdProvider,
      Provider<Fragment> fragmentProvider) {
    this.userIdProvider = userIdProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public MyNoteScreen get() {
    return defaultMyNoteScreen(userIdProvider.get(), fragmentProvider.get());
  }

  public static NoteListModule_Companion_DefaultMyNoteScreenFactory create(
      Provider<UserId> userIdProvider, Provider<Fragment> fragmentProvider) {
    return new NoteListModule_Companion_DefaultMyNoteScreenFactory(userIdProvider, fragmentProvider);
  }

  public static MyNoteScreen defaultMyNoteScreen(UserId userId, Fragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException if the module function returns null,
    // so a null MyNoteScreen never reaches the graph. A non-null result is returned unchanged.
    return Preconditions.checkNotNullFromProvides(NoteListModule.Companion.defaultMyNoteScreen(userId, fragment));
  }
}

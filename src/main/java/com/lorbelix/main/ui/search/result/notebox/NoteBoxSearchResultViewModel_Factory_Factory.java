/*
 * Builds NoteBoxSearchResultViewModel.Factory objects from ExploreSettings and GetExploreNoteBoxes
 * providers. get() resolves both dependencies, settings first, and passes them to newInstance,
 * which calls the Factory constructor. create() is the static entry point that wraps the two
 * providers.
 */
package com.lorbelix.main.ui.search.result.notebox;

import com.lorbelix.legacy.domain.explore.usecase.GetExploreNoteBoxes;
import com.lorbelix.main.ui.explore.settings.ExploreSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoteBoxSearchResultViewModel_Factory_Factory implements Factory<NoteBoxSearchResultViewModel.Factory> {
  private final Provider<ExploreSettings> settingsProvider;

  private final Provider<GetExploreNoteBoxes> getNoteBoxesProvider;

  public NoteBoxSearchResultViewModel_Factory_Factory(Provider<ExploreSettings> settingsProvider,
      Provider<GetExploreNoteBoxes> getNoteBoxesProvider) {
    this.settingsProvider = settingsProvider;
    this.getNoteBoxesProvider = getNoteBoxesProvider;
  }

  /**
   * Nothing is cached: each call invokes both providers and returns a distinct Factory, built with
   * new.
   */
  @Override
  public NoteBoxSearchResultViewModel.Factory get() {
    return newInstance(settingsProvider.get(), getNoteBoxesProvider.get());
  }

  public static NoteBoxSearchResultViewModel_Factory_Factory create(
      Provider<ExploreSettings> settingsProvider,
      Provider<GetExploreNoteBoxes> getNoteBoxesProvider) {
    return new NoteBoxSearchResultViewModel_Factory_Factory(settingsProvider, getNoteBoxesProvider);
  }

  /**
   * Argument order must match the Factory constructor: settings, then getNoteBoxes.
   */
  public static NoteBoxSearchResultViewModel.Factory newInstance(ExploreSettings settings,
      GetExploreNoteBoxes getNoteBoxes) {
    return new NoteBoxSearchResultViewModel.Factory(settings, getNoteBoxes);
  }
}

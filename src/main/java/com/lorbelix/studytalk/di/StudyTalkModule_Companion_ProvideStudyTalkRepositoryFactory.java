/*
 * Supplies a StudyTalkRepository to the Dagger graph. Each get() pulls a StudyTalkDataStore from
 * its provider and passes it to the companion module's provideStudyTalkRepository. The static
 * create() only wraps a provider, and the static provide method can be called directly with a data
 * store already in hand.
 */
package com.lorbelix.studytalk.di;

import com.lorbelix.data.datasource.StudyTalkDataStore;
import com.lorbelix.domain.StudyTalkRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StudyTalkModule_Companion_ProvideStudyTalkRepositoryFactory implements Factory<StudyTalkRepository> {
  private final Provider<StudyTalkDataStore> remoteStudyTalkDataStoreProvider;

  public StudyTalkModule_Companion_ProvideStudyTalkRepositoryFactory(
      Provider<StudyTalkDataStore> remoteStudyTalkDataStoreProvider) {
    this.remoteStudyTalkDataStoreProvider = remoteStudyTalkDataStoreProvider;
  }

  @Override
  public StudyTalkRepository get() {
    return provideStudyTalkRepository(remoteStudyTalkDataStoreProvider.get());
  }

  public static StudyTalkModule_Companion_ProvideStudyTalkRepositoryFactory create(
      Provider<StudyTalkDataStore> remoteStudyTalkDataStoreProvider) {
    return new StudyTalkModule_Companion_ProvideStudyTalkRepositoryFactory(remoteStudyTalkDataStoreProvider);
  }

  public static StudyTalkRepository provideStudyTalkRepository(
      StudyTalkDataStore remoteStudyTalkDataStore) {
    // If the module method returns null, this call throws a NullPointerException here, before the
    // null can reach any injection site.
    return Preconditions.checkNotNullFromProvides(StudyTalkModule.Companion.provideStudyTalkRepository(remoteStudyTalkDataStore));
  }
}

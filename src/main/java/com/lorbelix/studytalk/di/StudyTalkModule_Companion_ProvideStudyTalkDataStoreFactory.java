/*
 * Supplies a StudyTalkDataStore for Dagger by passing a Retrofit instance to
 * StudyTalkModule.Companion.provideStudyTalkDataStore; get() resolves the Retrofit provider on
 * every call.
 */
package com.lorbelix.studytalk.di;

import com.lorbelix.data.datasource.StudyTalkDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class StudyTalkModule_Companion_ProvideStudyTalkDataStoreFactory implements Factory<StudyTalkDataStore> {
  private final Provider<Retrofit> retrofitProvider;

  public StudyTalkModule_Companion_ProvideStudyTalkDataStoreFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StudyTalkDataStore get() {
    return provideStudyTalkDataStore(retrofitProvider.get());
  }

  public static StudyTalkModule_Companion_ProvideStudyTalkDataStoreFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new StudyTalkModule_Companion_ProvideStudyTalkDataStoreFactory(retrofitProvider);
  }

  public static StudyTalkDataStore provideStudyTalkDataStore(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // such as the component's studyTalkDataStore() never receive a null data store.
    return Preconditions.checkNotNullFromProvides(StudyTalkModule.Companion.provideStudyTalkDataStore(retrofit));
  }
}

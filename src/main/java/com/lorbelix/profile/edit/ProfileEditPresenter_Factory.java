/*
 * Creates ProfileEditPresenter objects from nine dependencies: an Android Context, five use-case
 * objects, a search-suggestion writer, an event tracker and an AccountDataStore. get resolves
 * every provider and passes the values to newInstance, which calls the presenter's constructor
 * with the parameters in the same order. create is a static alternative to the constructor and
 * takes the same arguments. The factory stores only providers, so each get call builds a new
 * presenter and asks every provider again rather than reusing an earlier result.
 */
package com.lorbelix.profile.edit;

import android.content.Context;

import com.lorbelix.base.account.AccountDataStore;
import com.lorbelix.initialize.domain.usecase.GetSetup;
import com.lorbelix.main.domain.usecase.InsertOrUpdateSearchSuggestion;
import com.lorbelix.profile.domain.usecase.GetDepartments;
import com.lorbelix.profile.domain.usecase.GetPrefectures;
import com.lorbelix.profile.domain.usecase.GetProfile;
import com.lorbelix.profile.domain.usecase.UpdateProfile;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileEditPresenter_Factory implements Factory<ProfileEditPresenter> {
  /**
   * The Context comes from a provider like every other dependency, so which context is passed
   * depends on the binding, not on this class.
   */
  private final Provider<Context> contextProvider;

  private final Provider<GetProfile> getProfileUseCaseProvider;

  private final Provider<GetSetup> getSetupUseCaseProvider;

  private final Provider<GetPrefectures> getPrefecturesUseCaseProvider;

  private final Provider<UpdateProfile> updateProfileUseCaseProvider;

  private final Provider<GetDepartments> getDepartmentsProvider;

  private final Provider<InsertOrUpdateSearchSuggestion> insertOrUpdateSearchSuggestionUseCaseProvider;

  private final Provider<ProfileEditContract.EventTracker> eventTrackerProvider;

  private final Provider<AccountDataStore> accountDataStoreProvider;

  /**
   * Each of the nine providers is stored without calling get. Building the factory therefore
   * creates no dependencies; they are created only when get runs.
   */
  public ProfileEditPresenter_Factory(Provider<Context> contextProvider,
      Provider<GetProfile> getProfileUseCaseProvider,
      Provider<GetSetup> getSetupUseCaseProvider,
      Provider<GetPrefectures> getPrefecturesUseCaseProvider,
      Provider<UpdateProfile> updateProfileUseCaseProvider,
      Provider<GetDepartments> getDepartmentsProvider,
      Provider<InsertOrUpdateSearchSuggestion> insertOrUpdateSearchSuggestionUseCaseProvider,
      Provider<ProfileEditContract.EventTracker> eventTrackerProvider,
      Provider<AccountDataStore> accountDataStoreProvider) {
    this.contextProvider = contextProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.getSetupUseCaseProvider = getSetupUseCaseProvider;
    this.getPrefecturesUseCaseProvider = getPrefecturesUseCaseProvider;
    this.updateProfileUseCaseProvider = updateProfileUseCaseProvider;
    this.getDepartmentsProvider = getDepartmentsProvider;
    this.insertOrUpdateSearchSuggestionUseCaseProvider = insertOrUpdateSearchSuggestionUseCaseProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.accountDataStoreProvider = accountDataStoreProvider;
  }

  @Override
  public ProfileEditPresenter get() {
    // Providers are resolved in field order, one get each. If any of them throws, no presenter is
    // constructed and the exception reaches the caller.
    return newInstance(contextProvider.get(), getProfileUseCaseProvider.get(), getSetupUseCaseProvider.get(), getPrefecturesUseCaseProvider.get(), updateProfileUseCaseProvider.get(), getDepartmentsProvider.get(), insertOrUpdateSearchSuggestionUseCaseProvider.get(), eventTrackerProvider.get(), accountDataStoreProvider.get());
  }

  public static ProfileEditPresenter_Factory create(Provider<Context> contextProvider,
      Provider<GetProfile> getProfileUseCaseProvider,
      Provider<GetSetup> getSetupUseCaseProvider,
      Provider<GetPrefectures> getPrefecturesUseCaseProvider,
      Provider<UpdateProfile> updateProfileUseCaseProvider,
      Provider<GetDepartments> getDepartmentsProvider,
      Provider<InsertOrUpdateSearchSuggestion> insertOrUpdateSearchSuggestionUseCaseProvider,
      Provider<ProfileEditContract.EventTracker> eventTrackerProvider,
      Provider<AccountDataStore> accountDataStoreProvider) {
    return new ProfileEditPresenter_Factory(contextProvider, getProfileUseCaseProvider, getSetupUseCaseProvider, getPrefecturesUseCaseProvider, updateProfileUseCaseProvider, getDepartmentsProvider, insertOrUpdateSearchSuggestionUseCaseProvider, eventTrackerProvider, accountDataStoreProvider);
  }

  /**
   * newInstance lets callers build a presenter from ready values, without providers. The tracker
   * parameter receives the value the factory pulls from eventTrackerProvider.
   */
  public static ProfileEditPresenter newInstance(Context context, GetProfile getProfileUseCase,
      GetSetup getSetupUseCase, GetPrefectures getPrefecturesUseCase,
      UpdateProfile updateProfileUseCase, GetDepartments getDepartments,
      InsertOrUpdateSearchSuggestion insertOrUpdateSearchSuggestionUseCase,
      ProfileEditContract.EventTracker tracker, AccountDataStore accountDataStore) {
    // No argument is checked for null before the constructor runs.
    return new ProfileEditPresenter(context, getProfileUseCase, getSetupUseCase, getPrefecturesUseCase, updateProfileUseCase, getDepartments, insertOrUpdateSearchSuggestionUseCase, tracker, accountDataStore);
  }
}

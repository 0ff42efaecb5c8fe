/*
 * Turns the current ProfileActivity.ProfileType into a MyQAScreen by delegating to
 * QAFilterModule.Companion.provideMyQAScreen. The profile type is read from its provider again on
 * every get() call, so the screen follows whatever type that provider yields at that moment.
 */
package com.lorbelix.profile.container.qa;

import com.lorbelix.common.domain.entity.MyQAScreen;
import com.lorbelix.profile.root.ProfileActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QAFilterModule_Companion_ProvideMyQAScreenFactory implements Factory<MyQAScreen> {
  private final Provider<ProfileActivity.ProfileType> profileTypeProvider;

  public QAFilterModule_Companion_ProvideMyQAScreenFactory(
      Provider<ProfileActivity.ProfileType> profileTypeProvider) {
    this.profileTypeProvider = profileTypeProvider;
  }

  @Override
  public MyQAScreen get() {
    return provideMyQAScreen(profileTypeProvider.get());
  }

  public static QAFilterModule_Companion_ProvideMyQAScreenFactory create(
      Provider<ProfileActivity.ProfileType> profileTypeProvider) {
    return new QAFilterModule_Companion_ProvideMyQAScreenFactory(profileTypeProvider);
  }

  public static MyQAScreen provideMyQAScreen(ProfileActivity.ProfileType profileType) {
    // If the module method returns null, a NullPointerException is raised here instead of a null
    // screen reaching dependent bindings.
    return Preconditions.checkNotNullFromProvides(QAFilterModule.Companion.provideMyQAScreen(profileType));
  }
}

/*
 * Creates MyMessagePresenter objects from a GetLatestMessages use case. get() asks its provider
 * for a use case each time and passes it to newInstance, which constructs a new presenter on every
 * call.
 */
package com.lorbelix.profile.container.message;

import com.lorbelix.profile.domain.usecase.personal.GetLatestMessages;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyMessagePresenter_Factory implements Factory<MyMessagePresenter> {
  private final Provider<GetLatestMessages> getMessagesProvider;

  public MyMessagePresenter_Factory(Provider<GetLatestMessages> getMessagesProvider) {
    this.getMessagesProvider = getMessagesProvider;
  }

  @Override
  public MyMessagePresenter get() {
    return newInstance(getMessagesProvider.get());
  }

  public static MyMessagePresenter_Factory create(
      Provider<GetLatestMessages> getMessagesProvider) {
    return new MyMessagePresenter_Factory(getMessagesProvider);
  }

  /**
   * Static path for callers that already hold a use case and need no Provider.
   */
  public static MyMessagePresenter newInstance(GetLatestMessages getMessages) {
    return new MyMessagePresenter(getMessages);
  }
}

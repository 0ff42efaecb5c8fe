/*
 * Builds a QAListContract.ViewModel.Factory from five injected Providers: user id, profile lookup,
 * Q&A lookup, default sort and router. create and the constructor only store the providers. Each
 * get resolves all five and passes them, in the same order, to newInstance, which calls the
 * Factory constructor, so every get call yields a new Factory.
 */
package com.lorbelix.profile.container.qa.list;

import com.lorbelix.common.domain.entity.QASort;
import com.lorbelix.common.domain.entity.UserId;
import com.lorbelix.profile.domain.usecase.GetProfile;
import com.lorbelix.profile.domain.usecase.qa.GetQA;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * @see QAListContract.ViewModel.Factory
 */
public final class QAListContract_ViewModel_Factory_Factory implements Factory<QAListContract.ViewModel.Factory> {
  private final Provider<UserId> userIdProvider;

  private final Provider<GetProfile> getProfileProvider;

  private final Provider<GetQA> getQAProvider;

  private final Provider<QASort> defaultSortProvider;

  private final Provider<QAListContract.Router> routerProvider;

  public QAListContract_ViewModel_Factory_Factory(Provider<UserId> userIdProvider,
      Provider<GetProfile> getProfileProvider, Provider<GetQA> getQAProvider,
      Provider<QASort> defaultSortProvider, Provider<QAListContract.Router> routerProvider) {
    this.userIdProvider = userIdProvider;
    this.getProfileProvider = getProfileProvider;
    this.getQAProvider = getQAProvider;
    this.defaultSortProvider = defaultSortProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public QAListContract.ViewModel.Factory get() {
    // All five values are resolved on each call, not at construction. That includes
    // defaultSortProvider, so the sort a new Factory starts with is whatever that provider returns
    // at this moment.
    return newInstance(userIdProvider.get(), getProfileProvider.get(), getQAProvider.get(), defaultSortProvider.get(), routerProvider.get());
  }

  public static QAListContract_ViewModel_Factory_Factory create(
      Provider<UserId> userIdProvider, Provider<GetProfile> getProfileProvider,
      Provider<GetQA> getQAProvider, Provider<QASort> defaultSortProvider,
      Provider<QAListContract.Router> routerProvider) {
    return new QAListContract_ViewModel_Factory_Factory(userIdProvider, getProfileProvider, getQAProvider, defaultSortProvider, routerProvider);
  }

  /**
   * Builds the Factory directly when the caller already has the values; this path involves no
   * Providers.
   */
  public static QAListContract.ViewModel.Factory newInstance(UserId userId, GetProfile getProfile,
      GetQA getQA, QASort defaultSort, QAListContract.Router router) {
    return new QAListContract.ViewModel.Factory(userId, getProfile, getQA, defaultSort, router);
  }
}

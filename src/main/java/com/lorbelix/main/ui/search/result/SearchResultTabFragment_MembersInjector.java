/*
 * Sets a SearchResultTabFragment's presenter and router from providers held since construction.
 * injectMembers reads each provider once per call, presenter first, and assigns the results
 * through the public static helpers.
 */
package com.lorbelix.main.ui.search.result;

import com.lorbelix.base.router.StudyTalkRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchResultTabFragment_MembersInjector implements MembersInjector<SearchResultTabFragment> {
  private final Provider<SearchResultTabPresenter> presenterProvider;

  private final Provider<StudyTalkRouter> routerProvider;

  public SearchResultTabFragment_MembersInjector(
      Provider<SearchResultTabPresenter> presenterProvider,
      Provider<StudyTalkRouter> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<SearchResultTabFragment> create(
      Provider<SearchResultTabPresenter> presenterProvider,
      Provider<StudyTalkRouter> routerProvider) {
    return new SearchResultTabFragment_MembersInjector(presenterProvider, routerProvider);
  }

  /**
   * A fresh get() runs on every call, so injecting the same fragment twice may replace both fields
   * with different objects, depending on the bindings' scope.
   */
  @Override
  public void injectMembers(SearchResultTabFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectPresenter(SearchResultTabFragment instance,
      SearchResultTabPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Writes the field directly, so router in SearchResultTabFragment has to stay non-private for
   * this class to compile.
   */
  public static void injectRouter(SearchResultTabFragment instance, StudyTalkRouter router) {
    instance.router = router;
  }
}

/*
 * Fills three fields of a MainApplication instance from injected providers. The constructor or
 * create only stores the providers. injectMembers calls get on each provider in a fixed order:
 * shared preferences, then the Bugsnag OkHttp plugin, then the billing receipt repository. It
 * passes each value to a static method that assigns the matching field directly. Those static
 * methods can also be called alone to set one field without going through the providers.
 */
package com.lorvinia.speedy.android;

import android.content.SharedPreferences;

import com.bugsnag.android.okhttp.BugsnagOkHttpPlugin;
import com.lorbelix.billing.domain.BillingReceiptRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainApplication_MembersInjector implements MembersInjector<MainApplication> {

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<BugsnagOkHttpPlugin> bugsnagOkHttpPluginProvider;

  private final Provider<BillingReceiptRepository> billingReceiptRepositoryProvider;

  public MainApplication_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<BugsnagOkHttpPlugin> bugsnagOkHttpPluginProvider,
      Provider<BillingReceiptRepository> billingReceiptRepositoryProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.bugsnagOkHttpPluginProvider = bugsnagOkHttpPluginProvider;
    this.billingReceiptRepositoryProvider = billingReceiptRepositoryProvider;
  }

  /**
   * Returns the same injector as the constructor. The providers are kept rather than resolved, so
   * no get runs until injectMembers is called.
   */
  public static MembersInjector<MainApplication> create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<BugsnagOkHttpPlugin> bugsnagOkHttpPluginProvider,
      Provider<BillingReceiptRepository> billingReceiptRepositoryProvider) {
    return new MainApplication_MembersInjector(sharedPreferencesProvider, bugsnagOkHttpPluginProvider, billingReceiptRepositoryProvider);
  }

  @Override
  public void injectMembers(MainApplication instance) {
    // Calls get once per injection, so whether repeated calls hand out the same object depends on
    // how each provider is scoped.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectBugsnagOkHttpPlugin(instance, bugsnagOkHttpPluginProvider.get());
    injectBillingReceiptRepository(instance, billingReceiptRepositoryProvider.get());
  }

  /**
   * Assigns the field directly, so MainApplication must declare sharedPreferences as a non-private
   * field reachable from this package.
   */
  public static void injectSharedPreferences(MainApplication instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectBugsnagOkHttpPlugin(MainApplication instance,
      BugsnagOkHttpPlugin bugsnagOkHttpPlugin) {
    instance.bugsnagOkHttpPlugin = bugsnagOkHttpPlugin;
  }

  public static void injectBillingReceiptRepository(MainApplication instance,
      BillingReceiptRepository billingReceiptRepository) {
    instance.billingReceiptRepository = billingReceiptRepository;
  }
}

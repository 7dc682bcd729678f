/*
 * Sets the two injected fields of AcceptTermsActivity from providers: the ConfigManager declared
 * on BaseActivity, and the presenter. injectMembers asks each provider for a value on every call,
 * so any caching depends on the providers passed in.
 */
package com.brarimex.trackandtrace.ui.terms.acceptterms;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.ui.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AcceptTermsActivity_MembersInjector
    implements MembersInjector<AcceptTermsActivity> {
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<AcceptTermsMvp.Presenter> presenterProvider;

  public AcceptTermsActivity_MembersInjector(
      Provider<ConfigManager> configManagerProvider,
      Provider<AcceptTermsMvp.Presenter> presenterProvider) {
    this.configManagerProvider = configManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AcceptTermsActivity> create(
      Provider<ConfigManager> configManagerProvider,
      Provider<AcceptTermsMvp.Presenter> presenterProvider) {
    return new AcceptTermsActivity_MembersInjector(configManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AcceptTermsActivity instance) {
    // The base class field is set first, then this class's own presenter field.
    BaseActivity_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      AcceptTermsActivity instance, AcceptTermsMvp.Presenter presenter) {
    // Writes the package-visible field directly, which is why presenter cannot be private.
    instance.presenter = presenter;
  }
}

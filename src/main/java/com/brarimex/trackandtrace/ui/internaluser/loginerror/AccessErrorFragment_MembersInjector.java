/*
 * Fills the injected fields of an AccessErrorFragment from four providers. The three manager
 * fields declared on BaseFragment go through BaseFragment_MembersInjector, then the presenter
 * field is set directly. create and the constructor only store the providers, and nothing is
 * fetched until injectMembers runs.
 */
package com.brarimex.trackandtrace.ui.internaluser.loginerror;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccessErrorFragment_MembersInjector implements MembersInjector<AccessErrorFragment> {
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<AccessErrorMVP.Presenter> presenterProvider;

  public AccessErrorFragment_MembersInjector(Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AccessErrorMVP.Presenter> presenterProvider) {
    this.configManagerProvider = configManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AccessErrorFragment> create(
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AccessErrorMVP.Presenter> presenterProvider) {
    return new AccessErrorFragment_MembersInjector(configManagerProvider, analyticsManagerProvider, preferenceManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AccessErrorFragment instance) {
    // Each provider's get() is called on every injection, so whether instances are shared depends
    // on how each provider was built; base-class fields are filled before the subclass presenter.
    BaseFragment_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so a caller that already holds a presenter, such as DaggerAccessErrorComponent, can
   * set the package-private field without building a full injector.
   */
  public static void injectPresenter(AccessErrorFragment instance,
      AccessErrorMVP.Presenter presenter) {
    instance.presenter = presenter;
  }
}

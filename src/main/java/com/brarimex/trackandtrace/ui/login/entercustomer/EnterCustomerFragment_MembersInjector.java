/*
 * Fills the injectable fields of an EnterCustomerFragment from four providers: first the three
 * BaseFragment managers through BaseFragment_MembersInjector, then the presenter.
 * DaggerEnterCustomerComponent calls the static injectPresenter directly with its own scoped
 * presenter.
 */
package com.brarimex.trackandtrace.ui.login.entercustomer;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterCustomerFragment_MembersInjector implements MembersInjector<EnterCustomerFragment> {
  /**
   * get() on each of these providers is called again on every injectMembers, so whether two
   * injections share an instance depends on the provider passed in.
   */
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<EnterCustomerMvp.Presenter> presenterProvider;

  public EnterCustomerFragment_MembersInjector(
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<EnterCustomerMvp.Presenter> presenterProvider) {
    this.configManagerProvider = configManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EnterCustomerFragment> create(
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<EnterCustomerMvp.Presenter> presenterProvider) {
    return new EnterCustomerFragment_MembersInjector(configManagerProvider, analyticsManagerProvider, preferenceManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(EnterCustomerFragment instance) {
    BaseFragment_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(EnterCustomerFragment instance,
      EnterCustomerMvp.Presenter presenter) {
    // Writes the package-private presenter field directly, which is why this class lives in the
    // fragment's package.
    instance.presenter = presenter;
  }
}

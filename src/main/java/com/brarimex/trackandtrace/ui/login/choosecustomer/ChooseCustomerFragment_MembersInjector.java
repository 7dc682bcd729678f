/*
 * Fills the injectable fields of ChooseCustomerFragment. injectMembers gets a value from each of
 * five providers, passes the three base-class dependencies to BaseFragment_MembersInjector and
 * sets presenter and adapter directly. The static inject methods each set one field and need no
 * injector object.
 */
package com.brarimex.trackandtrace.ui.login.choosecustomer;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseCustomerFragment_MembersInjector implements MembersInjector<ChooseCustomerFragment> {
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<ChooseCustomerMvp.Presenter> presenterProvider;

  private final Provider<CustomerListAdapter> adapterProvider;

  /**
   * Keeps only the providers; their values are resolved when injectMembers runs.
   */
  public ChooseCustomerFragment_MembersInjector(Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<ChooseCustomerMvp.Presenter> presenterProvider,
      Provider<CustomerListAdapter> adapterProvider) {
    this.configManagerProvider = configManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ChooseCustomerFragment> create(
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<ChooseCustomerMvp.Presenter> presenterProvider,
      Provider<CustomerListAdapter> adapterProvider) {
    return new ChooseCustomerFragment_MembersInjector(configManagerProvider, analyticsManagerProvider, preferenceManagerProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ChooseCustomerFragment instance) {
    // Base-class fields are set first, then the fragment's own; each provider is asked once per
    // injectMembers call.
    BaseFragment_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Writes the field directly, so presenter and adapter in the fragment must stay non-private and
   * in this package.
   */
  public static void injectPresenter(ChooseCustomerFragment instance,
      ChooseCustomerMvp.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(ChooseCustomerFragment instance, CustomerListAdapter adapter) {
    instance.adapter = adapter;
  }
}

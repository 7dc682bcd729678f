/*
 * Fills the fragment's injected fields from six providers. Three values belong to the base
 * fragment and are set through the base fragment's injector helpers; the presenter and the two
 * list adapters are written straight to this fragment's fields. Each injectMembers call asks every
 * provider for a value, so whether the fragment gets a fresh instance or a shared one depends on
 * how that provider is scoped. The fragment triggers this through the component's inject call in
 * onAttach.
 */
package com.brarimex.trackandtrace.ui.internaluser.customerdata;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerDataFragment_MembersInjector implements MembersInjector<CustomerDataFragment> {
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<CustomerDataPresenter> presenterProvider;

  private final Provider<CountryListAdapter> countryListAdapterProvider;

  private final Provider<OfficeListAdapter> officeListAdapterProvider;

  public CustomerDataFragment_MembersInjector(Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<CustomerDataPresenter> presenterProvider,
      Provider<CountryListAdapter> countryListAdapterProvider,
      Provider<OfficeListAdapter> officeListAdapterProvider) {
    this.configManagerProvider = configManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.presenterProvider = presenterProvider;
    this.countryListAdapterProvider = countryListAdapterProvider;
    this.officeListAdapterProvider = officeListAdapterProvider;
  }

  /**
   * Static factory with the same parameters as the constructor, in the same order.
   */
  public static MembersInjector<CustomerDataFragment> create(
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<CustomerDataPresenter> presenterProvider,
      Provider<CountryListAdapter> countryListAdapterProvider,
      Provider<OfficeListAdapter> officeListAdapterProvider) {
    return new CustomerDataFragment_MembersInjector(configManagerProvider,
        analyticsManagerProvider,
        preferenceManagerProvider,
        presenterProvider,
        countryListAdapterProvider,
        officeListAdapterProvider);
  }

  /**
   * The base fragment's fields are filled first, then the presenter and the adapters, in the order
   * the providers are declared.
   */
  @Override
  public void injectMembers(CustomerDataFragment instance) {
    BaseFragment_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectCountryListAdapter(instance, countryListAdapterProvider.get());
    injectOfficeListAdapter(instance, officeListAdapterProvider.get());
  }

  /**
   * Static setters let other injectors set these fields on a fragment without holding an instance
   * of this class.
   */
  public static void injectPresenter(CustomerDataFragment instance, CustomerDataPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectCountryListAdapter(CustomerDataFragment instance,
      CountryListAdapter countryListAdapter) {
    instance.countryListAdapter = countryListAdapter;
  }

  public static void injectOfficeListAdapter(CustomerDataFragment instance,
      OfficeListAdapter officeListAdapter) {
    instance.officeListAdapter = officeListAdapter;
  }
}

/*
 * Fills a spot container fragment's injected fields from five providers. The three manager fields
 * live in the base fragment; the presenter and the pager adapter belong to this screen. The static
 * inject methods write the package-private fields directly, and the component's own injection path
 * calls them too, so both routes set the fields the same way. Each injectMembers call asks every
 * provider afresh, so whether an object is shared or new depends on how its provider was built.
 */
package com.brarimex.trackandtrace.ui.spotOffers.containers;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpotContainerFragment_MembersInjector
    implements MembersInjector<SpotContainerFragment> {
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  /**
   * Supplies the presenter field; any scoping comes from the provider passed in, not from this
   * class.
   */
  private final Provider<SpotContainerMvp.Presenter> presenterProvider;

  private final Provider<SpotContainerPagerAdapter> adapterProvider;

  public SpotContainerFragment_MembersInjector(
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<SpotContainerMvp.Presenter> presenterProvider,
      Provider<SpotContainerPagerAdapter> adapterProvider) {
    this.configManagerProvider = configManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<SpotContainerFragment> create(
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<SpotContainerMvp.Presenter> presenterProvider,
      Provider<SpotContainerPagerAdapter> adapterProvider) {
    return new SpotContainerFragment_MembersInjector(configManagerProvider, analyticsManagerProvider, preferenceManagerProvider, presenterProvider, adapterProvider);
  }

  /**
   * Base-class fields go in before the screen's own fields, in the same order the component uses.
   */
  @Override
  public void injectMembers(SpotContainerFragment instance) {
    BaseFragment_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Static, so the component can set the field without building an injector instance.
   */
  public static void injectPresenter(SpotContainerFragment instance,
      SpotContainerMvp.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(SpotContainerFragment instance,
      SpotContainerPagerAdapter adapter) {
    instance.adapter = adapter;
  }
}

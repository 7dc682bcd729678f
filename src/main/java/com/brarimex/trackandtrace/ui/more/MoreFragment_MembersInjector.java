/*
 * Sets every injected field of a MoreFragment from five providers. injectMembers fills the three
 * BaseFragment fields first, then presenter and adapter. The static injectPresenter and
 * injectAdapter are also called on their own by DaggerMoreComponent, which supplies the base
 * fields itself.
 */
package com.brarimex.trackandtrace.ui.more;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;
import com.brarimex.trackandtrace.ui.main.ExpandableMenuAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreFragment_MembersInjector implements MembersInjector<MoreFragment> {
  /**
   * Each provider is stored, not resolved, so get() runs only when injectMembers is called.
   * Caching depends on what the caller passes in.
   */
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<MoreMvp.Presenter> presenterProvider;

  private final Provider<ExpandableMenuAdapter> adapterProvider;

  public MoreFragment_MembersInjector(
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<MoreMvp.Presenter> presenterProvider,
      Provider<ExpandableMenuAdapter> adapterProvider) {
    this.configManagerProvider = configManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<MoreFragment> create(
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<MoreMvp.Presenter> presenterProvider,
      Provider<ExpandableMenuAdapter> adapterProvider) {
    return new MoreFragment_MembersInjector(
        configManagerProvider,
        analyticsManagerProvider,
        preferenceManagerProvider,
        presenterProvider,
        adapterProvider);
  }

  /**
   * Calls get() on each provider in field order, so an exception from one provider leaves the
   * later fields unset.
   */
  @Override
  public void injectMembers(MoreFragment instance) {
    BaseFragment_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsManager(
        instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectPreferenceManager(
        instance, preferenceManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why this sits in the same package as
   * MoreFragment.
   */
  public static void injectPresenter(MoreFragment instance, MoreMvp.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(MoreFragment instance, ExpandableMenuAdapter adapter) {
    instance.adapter = adapter;
  }
}

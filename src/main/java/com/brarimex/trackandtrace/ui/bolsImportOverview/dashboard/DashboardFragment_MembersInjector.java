/*
 * Fills the five injected fields of a DashboardFragment from Providers. The three inherited fields
 * are set through BaseFragment_MembersInjector, and presenter and adapterEtaChanges are written
 * directly. Each injectMembers call asks every provider for a value with get(), so whether the
 * fragment shares instances depends on how those providers are scoped.
 */
package com.brarimex.trackandtrace.ui.bolsImportOverview.dashboard;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardFragment_MembersInjector implements MembersInjector<DashboardFragment> {
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<DashboardMvp.Presenter> presenterProvider;

  private final Provider<DashboardETAChangesAdapter> adapterEtaChangesProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public DashboardFragment_MembersInjector(Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<DashboardMvp.Presenter> presenterProvider,
      Provider<DashboardETAChangesAdapter> adapterEtaChangesProvider) {
    this.configManagerProvider = configManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.presenterProvider = presenterProvider;
    this.adapterEtaChangesProvider = adapterEtaChangesProvider;
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static MembersInjector<DashboardFragment> create(
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<DashboardMvp.Presenter> presenterProvider,
      Provider<DashboardETAChangesAdapter> adapterEtaChangesProvider) {
    return new DashboardFragment_MembersInjector(configManagerProvider, analyticsManagerProvider, preferenceManagerProvider, presenterProvider, adapterEtaChangesProvider);
  }

  /**
   * Base-class fields are set before the fragment's own, so presenter and adapter arrive last.
   */
  @Override
  public void injectMembers(DashboardFragment instance) {
    BaseFragment_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAdapterEtaChanges(instance, adapterEtaChangesProvider.get());
  }

  /**
   * Writes the fields directly, which requires them to be visible to this package rather than
   * private.
   */
  public static void injectPresenter(DashboardFragment instance,
      DashboardMvp.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Same direct assignment for the ETA adapter field.
   */
  public static void injectAdapterEtaChanges(DashboardFragment instance,
      DashboardETAChangesAdapter adapterEtaChanges) {
    instance.adapterEtaChanges = adapterEtaChanges;
  }
}

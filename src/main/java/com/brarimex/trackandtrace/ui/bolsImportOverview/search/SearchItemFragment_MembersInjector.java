/*
 * Fills a SearchItemFragment's dependency fields for Dagger. The five providers given at
 * construction are held, and injectMembers pulls one value from each and assigns it. The config,
 * analytics and preference fields are set through BaseFragment_MembersInjector before the
 * presenter and adapter are set through this class's own static helpers. The static inject methods
 * write the fragment's fields directly, so those fields must be reachable from this package.
 */
package com.brarimex.trackandtrace.ui.bolsImportOverview.search;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchItemFragment_MembersInjector implements MembersInjector<SearchItemFragment> {
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<SearchItemMvp.Presenter> presenterProvider;

  private final Provider<SearchItemAdapter> searchItemAdapterProvider;

  public SearchItemFragment_MembersInjector(Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<SearchItemMvp.Presenter> presenterProvider,
      Provider<SearchItemAdapter> searchItemAdapterProvider) {
    this.configManagerProvider = configManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.presenterProvider = presenterProvider;
    this.searchItemAdapterProvider = searchItemAdapterProvider;
  }

  public static MembersInjector<SearchItemFragment> create(
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<SearchItemMvp.Presenter> presenterProvider,
      Provider<SearchItemAdapter> searchItemAdapterProvider) {
    return new SearchItemFragment_MembersInjector(configManagerProvider, analyticsManagerProvider, 
        preferenceManagerProvider, presenterProvider, searchItemAdapterProvider);
  }

  /**
   * Calls get() on each provider once per injection. Whether two fragments share a presenter or
   * adapter depends on the scope behind each provider; this class caches nothing.
   */
  @Override
  public void injectMembers(SearchItemFragment instance) {
    BaseFragment_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectSearchItemAdapter(instance, searchItemAdapterProvider.get());
  }

  /**
   * Assigns the field directly and does no null check of its own.
   */
  public static void injectPresenter(SearchItemFragment instance,
      SearchItemMvp.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSearchItemAdapter(SearchItemFragment instance,
      SearchItemAdapter searchItemAdapter) {
    instance.searchItemAdapter = searchItemAdapter;
  }
}

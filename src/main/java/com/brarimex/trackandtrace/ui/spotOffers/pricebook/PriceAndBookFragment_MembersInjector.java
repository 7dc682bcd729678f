/*
 * Fills a PriceAndBookFragment's injected fields from four providers: the three services declared
 * by BaseFragment and the presenter. injectMembers calls get() on every provider each time, so any
 * caching is up to the providers, and it sets the base-class fields before the presenter.
 */
package com.brarimex.trackandtrace.ui.spotOffers.pricebook;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PriceAndBookFragment_MembersInjector implements MembersInjector<PriceAndBookFragment> {
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  /**
   * The only field this class writes directly; the other three go through
   * BaseFragment_MembersInjector.
   */
  private final Provider<PriceBookMvp.Presenter> presenterProvider;

  public PriceAndBookFragment_MembersInjector(
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<PriceBookMvp.Presenter> presenterProvider) {
    this.configManagerProvider = configManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that does the same as calling the constructor.
   */
  public static MembersInjector<PriceAndBookFragment> create(
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<PriceBookMvp.Presenter> presenterProvider) {
    return new PriceAndBookFragment_MembersInjector(
        configManagerProvider, analyticsManagerProvider, preferenceManagerProvider, presenterProvider);
  }

  /**
   * injectPresenter stores whatever presenterProvider returns, null included.
   */
  @Override
  public void injectMembers(PriceAndBookFragment instance) {
    BaseFragment_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-private presenter field directly, which is why the component in the same
   * package can call it without an injector instance.
   */
  public static void injectPresenter(PriceAndBookFragment instance, PriceBookMvp.Presenter presenter) {
    instance.presenter = presenter;
  }
}

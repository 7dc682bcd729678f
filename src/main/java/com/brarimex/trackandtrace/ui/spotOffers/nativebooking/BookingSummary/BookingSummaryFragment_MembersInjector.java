/*
 * Fills the injected fields of a BookingSummaryFragment from providers. injectMembers first writes
 * the three fields the fragment inherits from BaseFragment, through BaseFragment_MembersInjector,
 * and then writes the presenter. Every call to injectMembers calls get() on each provider again,
 * so whether the same instances come back depends on the providers themselves.
 */
package com.brarimex.trackandtrace.ui.spotOffers.nativebooking.BookingSummary;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookingSummaryFragment_MembersInjector implements MembersInjector<BookingSummaryFragment> {
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<BookingSummaryMVP.Presenter> presenterProvider;

  public BookingSummaryFragment_MembersInjector(Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<BookingSummaryMVP.Presenter> presenterProvider) {
    this.configManagerProvider = configManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static entry point that the component uses to build this injector from its four providers.
   */
  public static MembersInjector<BookingSummaryFragment> create(
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<BookingSummaryMVP.Presenter> presenterProvider) {
    return new BookingSummaryFragment_MembersInjector(configManagerProvider, analyticsManagerProvider, preferenceManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BookingSummaryFragment instance) {
    BaseFragment_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, which is why presenter is package-visible in the fragment rather
   * than private.
   */
  public static void injectPresenter(BookingSummaryFragment instance,
      BookingSummaryMVP.Presenter presenter) {
    instance.presenter = presenter;
  }
}

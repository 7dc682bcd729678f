/*
 * Fills the fragment's injected fields from providers. The three base-fragment dependencies go
 * through the base class's injector, then this class's own presenter and preference manager fields
 * are set.
 */
package com.brarimex.trackandtrace.ui.spotOffers.nativebooking.BookingError;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider per dependency. No value is fetched until injectMembers runs.
 */
public final class BookingErrorFragment_MembersInjector implements MembersInjector<BookingErrorFragment> {
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<BookingErrorMVP.Presenter> presenterProvider;

  public BookingErrorFragment_MembersInjector(Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<BookingErrorMVP.Presenter> presenterProvider) {
    this.configManagerProvider = configManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<BookingErrorFragment> create(
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<BookingErrorMVP.Presenter> presenterProvider) {
    return new BookingErrorFragment_MembersInjector(configManagerProvider, analyticsManagerProvider, preferenceManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BookingErrorFragment instance) {
    // get() is called on each provider for every injection. preferenceManagerProvider is asked
    // twice, once for the base field and once for the fragment's own field, so whether both fields
    // hold the same instance depends on that provider.
    BaseFragment_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  /**
   * These static setters write the fields directly, which is why the fragment's injected fields
   * are not private.
   */
  public static void injectPresenter(BookingErrorFragment instance,
      BookingErrorMVP.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPreferenceManager(BookingErrorFragment instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}

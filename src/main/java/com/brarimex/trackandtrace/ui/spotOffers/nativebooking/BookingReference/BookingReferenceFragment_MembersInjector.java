/*
 * Sets the injectable fields of a BookingReferenceFragment from four providers: the three managers
 * declared on BaseFragment and the fragment's own presenter. create() only stores the providers,
 * and nothing is resolved until injectMembers runs.
 */
package com.brarimex.trackandtrace.ui.spotOffers.nativebooking.BookingReference;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookingReferenceFragment_MembersInjector
    implements MembersInjector<BookingReferenceFragment> {
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<BookingReferenceMVP.Presenter> presenterProvider;

  public BookingReferenceFragment_MembersInjector(
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<BookingReferenceMVP.Presenter> presenterProvider) {
    this.configManagerProvider = configManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BookingReferenceFragment> create(
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<BookingReferenceMVP.Presenter> presenterProvider) {
    return new BookingReferenceFragment_MembersInjector(
        configManagerProvider,
        analyticsManagerProvider,
        preferenceManagerProvider,
        presenterProvider);
  }

  /**
   * Base class fields come first, then the presenter. Each provider's get() is called once per
   * injection, so an unscoped provider hands each fragment its own instance.
   */
  @Override
  public void injectMembers(BookingReferenceFragment instance) {
    BaseFragment_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so a component can assign the presenter without building an injector. It writes the
   * package-private field directly and does no null check.
   */
  public static void injectPresenter(
      BookingReferenceFragment instance, BookingReferenceMVP.Presenter presenter) {
    instance.presenter = presenter;
  }
}

/*
 * Fills a BookingConfirmationFragment's injectable fields from four providers. The three
 * base-fragment managers go through BaseFragment_MembersInjector, then this class's presenter and
 * preferenceManager fields are set. create builds an injector that holds the providers,
 * injectMembers pulls from them on each call, and the static inject methods let callers set a
 * single field directly.
 */
package com.brarimex.trackandtrace.ui.spotOffers.nativebooking.BookingConfirmation;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookingConfirmationFragment_MembersInjector implements MembersInjector<BookingConfirmationFragment> {
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<BookingConfirmationMVP.Presenter> presenterProvider;

  public BookingConfirmationFragment_MembersInjector(
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<BookingConfirmationMVP.Presenter> presenterProvider) {
    this.configManagerProvider = configManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BookingConfirmationFragment> create(
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<BookingConfirmationMVP.Presenter> presenterProvider) {
    return new BookingConfirmationFragment_MembersInjector(configManagerProvider, analyticsManagerProvider, preferenceManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BookingConfirmationFragment instance) {
    BaseFragment_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    // The presenter is set before the subclass preferenceManager, after all base-class fields.
    injectPresenter(instance, presenterProvider.get());
    // preferenceManagerProvider is read twice, once for the base-class field and once for this
    // class's own field; whether both fields get the same object depends on that provider.
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  public static void injectPresenter(BookingConfirmationFragment instance,
      BookingConfirmationMVP.Presenter presenter) {
    // Assigns the field directly, which compiles only because the fragment field is not private
    // and both classes share a package.
    instance.presenter = presenter;
  }

  public static void injectPreferenceManager(BookingConfirmationFragment instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}

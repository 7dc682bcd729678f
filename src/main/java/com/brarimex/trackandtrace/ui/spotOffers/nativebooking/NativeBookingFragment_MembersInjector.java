/*
 * Fills in the dependencies of NativeBookingFragment: it holds five providers, and injectMembers
 * takes one instance from each provider on every call. The three base-fragment fields are set
 * through BaseFragment_MembersInjector, then the presenter and the adapter are set by the static
 * helpers. Those helpers assign the fields directly, so the fields must stay visible within the
 * package.
 */
package com.brarimex.trackandtrace.ui.spotOffers.nativebooking;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NativeBookingFragment_MembersInjector implements MembersInjector<NativeBookingFragment> {
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<NativeBookingMVP.Presenter> presenterProvider;

  private final Provider<BookingDetailsAdapter> adapterProvider;

  /**
   * Only stores the providers; no instance is created until injectMembers runs.
   */
  public NativeBookingFragment_MembersInjector(Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<NativeBookingMVP.Presenter> presenterProvider,
      Provider<BookingDetailsAdapter> adapterProvider) {
    this.configManagerProvider = configManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<NativeBookingFragment> create(
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<NativeBookingMVP.Presenter> presenterProvider,
      Provider<BookingDetailsAdapter> adapterProvider) {
    return new NativeBookingFragment_MembersInjector(configManagerProvider, analyticsManagerProvider, preferenceManagerProvider, presenterProvider, adapterProvider);
  }

  /**
   * Each provider's get is called once per injection, in the order base fields, presenter,
   * adapter.
   */
  @Override
  public void injectMembers(NativeBookingFragment instance) {
    BaseFragment_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Writes the package-private field directly; making it private would break this assignment.
   */
  public static void injectPresenter(NativeBookingFragment instance,
      NativeBookingMVP.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(NativeBookingFragment instance, BookingDetailsAdapter adapter) {
    instance.adapter = adapter;
  }
}

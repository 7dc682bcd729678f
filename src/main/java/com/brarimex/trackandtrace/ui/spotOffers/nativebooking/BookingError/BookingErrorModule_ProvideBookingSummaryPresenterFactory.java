/*
 * Provider for the presenter binding. On each get() it pulls one value from each of the six
 * dependency providers and hands them, with the module, to the module's presenter method. A null
 * result is rejected.
 */
package com.brarimex.trackandtrace.ui.spotOffers.nativebooking.BookingError;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.SpotManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds the module and six providers. Values are resolved only when get() is called.
 */
public final class BookingErrorModule_ProvideBookingSummaryPresenterFactory implements
    Factory<BookingErrorMVP.Presenter> {
  private final BookingErrorModule module;

  private final Provider<BookingErrorMVP.View> viewProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<SpotManager> sportsManagerProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ConfigManager> configManagerProvider;

  /**
   * Only stores references; no provider is queried during construction.
   */
  public BookingErrorModule_ProvideBookingSummaryPresenterFactory(BookingErrorModule module,
      Provider<BookingErrorMVP.View> viewProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<SpotManager> sportsManagerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ConfigManager> configManagerProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.sportsManagerProvider = sportsManagerProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public BookingErrorMVP.Presenter get() {
    // Every call goes through provideInstance, so each get() resolves all six dependencies again.
    return provideInstance(module, viewProvider, preferenceManagerProvider, sportsManagerProvider, loginManagerProvider, analyticsManagerProvider, configManagerProvider);
  }

  public static BookingErrorMVP.Presenter provideInstance(BookingErrorModule module,
      Provider<BookingErrorMVP.View> viewProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<SpotManager> sportsManagerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ConfigManager> configManagerProvider) {
    // Dependencies are resolved in this order: view, preference manager, spot manager, login
    // manager, analytics manager, config manager. If any provider throws, the presenter is not
    // built.
    return proxyProvideBookingSummaryPresenter(module, viewProvider.get(), preferenceManagerProvider.get(), sportsManagerProvider.get(), loginManagerProvider.get(), analyticsManagerProvider.get(), configManagerProvider.get());
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static BookingErrorModule_ProvideBookingSummaryPresenterFactory create(
      BookingErrorModule module, Provider<BookingErrorMVP.View> viewProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<SpotManager> sportsManagerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ConfigManager> configManagerProvider) {
    return new BookingErrorModule_ProvideBookingSummaryPresenterFactory(module, viewProvider, preferenceManagerProvider, sportsManagerProvider, loginManagerProvider, analyticsManagerProvider, configManagerProvider);
  }

  /**
   * Static entry that calls the module method with values that have already been resolved.
   */
  public static BookingErrorMVP.Presenter proxyProvideBookingSummaryPresenter(
      BookingErrorModule instance, BookingErrorMVP.View view,
      PreferenceManager preferenceManager, SpotManager sportsManager,
      LoginManager loginManager, AnalyticsManager analyticsManager,
      ConfigManager configManager) {
    // checkNotNull throws with this message if the module method returns null.
    return Preconditions.checkNotNull(instance.provideBookingSummaryPresenter(view, preferenceManager, sportsManager, loginManager, analyticsManager, configManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}

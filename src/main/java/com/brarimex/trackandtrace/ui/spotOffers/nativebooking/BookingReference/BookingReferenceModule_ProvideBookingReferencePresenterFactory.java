/*
 * Builds the booking-reference presenter for injection by resolving five providers (view,
 * preferences, spot, login and analytics managers) and passing their values, along with the
 * module, to the module's provideBookingReferencePresenter. The component obtains an instance
 * through create, and get() then routes through the static provideInstance and proxy methods.
 * Those static methods can also be called directly without a factory instance. If the module
 * returns null, an exception is thrown instead of passing null on.
 */
package com.brarimex.trackandtrace.ui.spotOffers.nativebooking.BookingReference;

import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.SpotManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingReferenceModule_ProvideBookingReferencePresenterFactory implements Factory<BookingReferenceMVP.Presenter> {
  /**
   * Module whose provideBookingReferencePresenter builds the presenter; it is held so every get()
   * calls the same module object.
   */
  private final BookingReferenceModule module;

  private final Provider<BookingReferenceMVP.View> viewProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  /**
   * Supplies the SpotManager that reaches the module as its spotManager argument.
   */
  private final Provider<SpotManager> sportsManagerProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public BookingReferenceModule_ProvideBookingReferencePresenterFactory(BookingReferenceModule module, Provider<BookingReferenceMVP.View> viewProvider, Provider<PreferenceManager> preferenceManagerProvider, Provider<SpotManager> sportsManagerProvider, Provider<LoginManager> loginManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.sportsManagerProvider = sportsManagerProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public BookingReferenceMVP.Presenter get() {
    // Nothing is cached here, so each call builds a new presenter; only a wrapping provider such
    // as DoubleCheck makes the result reused.
    return provideInstance(module, viewProvider, preferenceManagerProvider, sportsManagerProvider, loginManagerProvider, analyticsManagerProvider);
  }

  public static BookingReferenceMVP.Presenter provideInstance(BookingReferenceModule module, Provider<BookingReferenceMVP.View> viewProvider, Provider<PreferenceManager> preferenceManagerProvider, Provider<SpotManager> sportsManagerProvider, Provider<LoginManager> loginManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    // Every provider's get() runs on each call, in the order view, preferences, spot, login,
    // analytics, so dependencies are looked up again for every presenter built.
    return proxyProvideBookingReferencePresenter(module, viewProvider.get(), preferenceManagerProvider.get(), sportsManagerProvider.get(), loginManagerProvider.get(), analyticsManagerProvider.get());
  }

  public static BookingReferenceModule_ProvideBookingReferencePresenterFactory create(BookingReferenceModule module, Provider<BookingReferenceMVP.View> viewProvider, Provider<PreferenceManager> preferenceManagerProvider, Provider<SpotManager> sportsManagerProvider, Provider<LoginManager> loginManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    return new BookingReferenceModule_ProvideBookingReferencePresenterFactory(module, viewProvider, preferenceManagerProvider, sportsManagerProvider, loginManagerProvider, analyticsManagerProvider);
  }

  public static BookingReferenceMVP.Presenter proxyProvideBookingReferencePresenter(BookingReferenceModule instance, BookingReferenceMVP.View view, PreferenceManager preferenceManager, SpotManager spotManager, LoginManager loginManager, AnalyticsManager analyticsManager) {
    // checkNotNull throws a NullPointerException carrying this message when the module method
    // returns null.
    return Preconditions.checkNotNull(instance.provideBookingReferencePresenter(view, preferenceManager, spotManager, loginManager, analyticsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}

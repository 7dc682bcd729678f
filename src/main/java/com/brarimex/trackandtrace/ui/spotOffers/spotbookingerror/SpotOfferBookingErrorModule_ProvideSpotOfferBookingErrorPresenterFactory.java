/*
 * Supplies the booking-error presenter on request by pulling a view, preference manager, analytics
 * manager, spot manager and connectivity stream from their providers and passing them to the
 * module's provide method. The instance method get() and the static provideInstance share one
 * path: get() forwards its stored fields, provideInstance resolves each provider, and the proxy
 * method calls the module and rejects a null result. Nothing is cached here, so every get()
 * resolves all five providers again and returns whatever the module builds that time.
 */
package com.brarimex.trackandtrace.ui.spotOffers.spotbookingerror;

import com.brarimex.trackandtrace.data.SpotManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;

public final class SpotOfferBookingErrorModule_ProvideSpotOfferBookingErrorPresenterFactory
    implements Factory<SpotOfferBookingErrorMVP.Presenter> {
  private final SpotOfferBookingErrorModule module;
  private final Provider<SpotOfferBookingErrorMVP.View> viewProvider;
  private final Provider<PreferenceManager> preferenceManagerProvider;
  private final Provider<AnalyticsManager> analyticsManagerProvider;
  private final Provider<SpotManager> spotManagerProvider;

  /**
   * Supplies the stream of connectivity states for the presenter; the Observable itself is passed
   * on, not a current value.
   */
  private final Provider<Observable<Boolean>> connectivityStatusProvider;

  public SpotOfferBookingErrorModule_ProvideSpotOfferBookingErrorPresenterFactory(
      SpotOfferBookingErrorModule module,
      Provider<SpotOfferBookingErrorMVP.View> viewProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SpotManager> spotManagerProvider,
      Provider<Observable<Boolean>> connectivityStatusProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.spotManagerProvider = spotManagerProvider;
    this.connectivityStatusProvider = connectivityStatusProvider;
  }

  @Override
  public SpotOfferBookingErrorMVP.Presenter get() {
    return provideInstance(
        module,
        viewProvider,
        preferenceManagerProvider,
        analyticsManagerProvider,
        spotManagerProvider,
        connectivityStatusProvider);
  }

  public static SpotOfferBookingErrorMVP.Presenter provideInstance(
      SpotOfferBookingErrorModule module,
      Provider<SpotOfferBookingErrorMVP.View> viewProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SpotManager> spotManagerProvider,
      Provider<Observable<Boolean>> connectivityStatusProvider) {
    // Java evaluates arguments left to right, so the providers are resolved in the order view,
    // preferences, analytics, spot, connectivity; a provider that throws stops the later ones from
    // being resolved.
    return proxyProvideSpotOfferBookingErrorPresenter(
        module,
        viewProvider.get(),
        preferenceManagerProvider.get(),
        analyticsManagerProvider.get(),
        spotManagerProvider.get(),
        connectivityStatusProvider.get());
  }

  /**
   * Holds the providers without resolving any of them; nothing is resolved until get() is called.
   */
  public static SpotOfferBookingErrorModule_ProvideSpotOfferBookingErrorPresenterFactory create(
      SpotOfferBookingErrorModule module,
      Provider<SpotOfferBookingErrorMVP.View> viewProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SpotManager> spotManagerProvider,
      Provider<Observable<Boolean>> connectivityStatusProvider) {
    return new SpotOfferBookingErrorModule_ProvideSpotOfferBookingErrorPresenterFactory(
        module,
        viewProvider,
        preferenceManagerProvider,
        analyticsManagerProvider,
        spotManagerProvider,
        connectivityStatusProvider);
  }

  public static SpotOfferBookingErrorMVP.Presenter proxyProvideSpotOfferBookingErrorPresenter(
      SpotOfferBookingErrorModule instance,
      SpotOfferBookingErrorMVP.View view,
      PreferenceManager preferenceManager,
      AnalyticsManager analyticsManager,
      SpotManager spotManager,
      Observable<Boolean> connectivityStatus) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // get() never hands back a null presenter.
    return Preconditions.checkNotNull(
        instance.provideSpotOfferBookingErrorPresenter(
            view, preferenceManager, analyticsManager, spotManager, connectivityStatus),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

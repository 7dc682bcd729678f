/*
 * Builds a landing presenter on demand. get resolves the tracking manager, view, preference
 * manager and connectivity observable from their providers, passes them to
 * TrackingLandingModule.provideTrackingLandingPresenter, and rejects a null result. The factory
 * keeps no cache, so every get makes a new presenter; the component wraps it in DoubleCheck to
 * keep one per component. The static methods let callers skip the provider layer, using either
 * providers or already-resolved values.
 */
package com.brarimex.trackandtrace.ui.landing;

import com.brarimex.trackandtrace.data.TrackingManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrackingLandingModule_ProvideTrackingLandingPresenterFactory implements
    Factory<TrackingLandingMvp.Presenter> {
  // The module whose provide method is invoked. Its own view field is not read here; only the view
  // from viewProvider reaches the presenter.
  private final TrackingLandingModule module;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<TrackingLandingMvp.View> viewProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<Observable<Boolean>> connectivityStatusProvider;

  public TrackingLandingModule_ProvideTrackingLandingPresenterFactory(
      TrackingLandingModule module, Provider<TrackingManager> trackingManagerProvider,
      Provider<TrackingLandingMvp.View> viewProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<Observable<Boolean>> connectivityStatusProvider) {
    this.module = module;
    this.trackingManagerProvider = trackingManagerProvider;
    this.viewProvider = viewProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.connectivityStatusProvider = connectivityStatusProvider;
  }

  @Override
  public TrackingLandingMvp.Presenter get() {
    return provideInstance(module, trackingManagerProvider, viewProvider, preferenceManagerProvider, connectivityStatusProvider);
  }

  // Resolves each provider exactly once, in the order tracking manager, view, preferences,
  // connectivity, before the module method runs. A provider that throws stops construction at that
  // point.
  public static TrackingLandingMvp.Presenter provideInstance(TrackingLandingModule module,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<TrackingLandingMvp.View> viewProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<Observable<Boolean>> connectivityStatusProvider) {
    return proxyProvideTrackingLandingPresenter(module, trackingManagerProvider.get(), viewProvider.get(), preferenceManagerProvider.get(), connectivityStatusProvider.get());
  }

  public static TrackingLandingModule_ProvideTrackingLandingPresenterFactory create(
      TrackingLandingModule module, Provider<TrackingManager> trackingManagerProvider,
      Provider<TrackingLandingMvp.View> viewProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<Observable<Boolean>> connectivityStatusProvider) {
    return new TrackingLandingModule_ProvideTrackingLandingPresenterFactory(module, trackingManagerProvider, viewProvider, preferenceManagerProvider, connectivityStatusProvider);
  }

  // A null from the module method raises NullPointerException with the given message instead of
  // being returned.
  public static TrackingLandingMvp.Presenter proxyProvideTrackingLandingPresenter(
      TrackingLandingModule instance, TrackingManager trackingManager,
      TrackingLandingMvp.View view, PreferenceManager preferenceManager,
      Observable<Boolean> connectivityStatus) {
    return Preconditions.checkNotNull(instance.provideTrackingLandingPresenter(trackingManager, view, preferenceManager, connectivityStatus), "Cannot return null from a non-@Nullable @Provides method");
  }
}

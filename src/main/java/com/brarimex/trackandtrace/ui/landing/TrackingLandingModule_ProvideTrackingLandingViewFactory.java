/*
 * Hands out the view stored in a TrackingLandingModule, checking it for null on every get. The
 * factory keeps nothing of its own, so the same object comes back each time only because the
 * module holds a single view.
 */
package com.brarimex.trackandtrace.ui.landing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrackingLandingModule_ProvideTrackingLandingViewFactory implements
    Factory<TrackingLandingMvp.View> {
  private final TrackingLandingModule module;

  public TrackingLandingModule_ProvideTrackingLandingViewFactory(TrackingLandingModule module) {
    this.module = module;
  }

  @Override
  public TrackingLandingMvp.View get() {
    return provideInstance(module);
  }

  public static TrackingLandingMvp.View provideInstance(TrackingLandingModule module) {
    return proxyProvideTrackingLandingView(module);
  }

  public static TrackingLandingModule_ProvideTrackingLandingViewFactory create(
      TrackingLandingModule module) {
    return new TrackingLandingModule_ProvideTrackingLandingViewFactory(module);
  }

  // Throws NullPointerException when the module was built with a null view, so a missing view
  // fails on first request rather than inside the presenter.
  public static TrackingLandingMvp.View proxyProvideTrackingLandingView(TrackingLandingModule instance) {
    return Preconditions.checkNotNull(instance.provideTrackingLandingView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Produces the container list presenter. get() resolves the view, tracking and analytics providers
 * and passes them to the module's provide method. The result is null-checked. No caching happens
 * here, so each get() builds a new presenter unless a caller wraps this factory.
 */
package com.brarimex.trackandtrace.ui.bolDetails.containersList;

import com.brarimex.trackandtrace.data.TrackingManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContainersListModule_ProvideContainersListPresenterFactory implements Factory<ContainersListMvp.Presenter> {
  private final ContainersListModule module;

  private final Provider<ContainersListMvp.View> viewProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public ContainersListModule_ProvideContainersListPresenterFactory(ContainersListModule module,
      Provider<ContainersListMvp.View> viewProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Delegates to the static path so that callers holding only providers and a module can get the
   * same result.
   */
  @Override
  public ContainersListMvp.Presenter get() {
    return provideInstance(module, viewProvider, trackingManagerProvider, analyticsManagerProvider);
  }

  public static ContainersListMvp.Presenter provideInstance(ContainersListModule module,
      Provider<ContainersListMvp.View> viewProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    // All three dependencies are resolved before the module method runs, so a failing provider
    // stops creation before any presenter exists.
    return proxyProvideContainersListPresenter(module, viewProvider.get(), trackingManagerProvider.get(), analyticsManagerProvider.get());
  }

  public static ContainersListModule_ProvideContainersListPresenterFactory create(
      ContainersListModule module, Provider<ContainersListMvp.View> viewProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ContainersListModule_ProvideContainersListPresenterFactory(module, viewProvider, trackingManagerProvider, analyticsManagerProvider);
  }

  public static ContainersListMvp.Presenter proxyProvideContainersListPresenter(
      ContainersListModule instance, ContainersListMvp.View view,
      TrackingManager trackingManager, AnalyticsManager analyticsManager) {
    // A null return from the module raises a NullPointerException with this message instead of
    // passing null on.
    return Preconditions.checkNotNull(instance.provideContainersListPresenter(view, trackingManager, analyticsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}

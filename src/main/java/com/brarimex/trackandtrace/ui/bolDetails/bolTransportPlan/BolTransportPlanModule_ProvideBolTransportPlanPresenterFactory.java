/*
 * Creates the screen presenter by calling provideBolTransportPlanPresenter on the module with a
 * view, a TrackingManager and an AnalyticsManager taken from their providers. get delegates to
 * provideInstance, which resolves the three providers and forwards them to the null-checking
 * proxy. Each call runs the module method again, and that method constructs a new
 * BolTransportPlanPresenter. The static create and proxy methods give the same result without
 * needing an instance of this factory.
 */
package com.brarimex.trackandtrace.ui.bolDetails.bolTransportPlan;

import com.brarimex.trackandtrace.data.TrackingManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BolTransportPlanModule_ProvideBolTransportPlanPresenterFactory
    implements Factory<BolTransportPlanMvp.Presenter> {
  private final BolTransportPlanModule module;

  /**
   * Providers are held instead of instances, so each dependency is resolved only when get is
   * called.
   */
  private final Provider<BolTransportPlanMvp.View> viewProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public BolTransportPlanModule_ProvideBolTransportPlanPresenterFactory(
      BolTransportPlanModule module,
      Provider<BolTransportPlanMvp.View> viewProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public BolTransportPlanMvp.Presenter get() {
    return provideInstance(module, viewProvider, trackingManagerProvider, analyticsManagerProvider);
  }

  public static BolTransportPlanMvp.Presenter provideInstance(
      BolTransportPlanModule module,
      Provider<BolTransportPlanMvp.View> viewProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    // Providers are read in the order of the module method's parameters: view, then tracking
    // manager, then analytics manager.
    return proxyProvideBolTransportPlanPresenter(
        module, viewProvider.get(), trackingManagerProvider.get(), analyticsManagerProvider.get());
  }

  /**
   * Only stores the module and the providers; nothing is resolved until get is called.
   */
  public static BolTransportPlanModule_ProvideBolTransportPlanPresenterFactory create(
      BolTransportPlanModule module,
      Provider<BolTransportPlanMvp.View> viewProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new BolTransportPlanModule_ProvideBolTransportPlanPresenterFactory(
        module, viewProvider, trackingManagerProvider, analyticsManagerProvider);
  }

  /**
   * Building the presenter also tags the BOL_DETAILS screen in analytics, so every call here has
   * that side effect.
   */
  public static BolTransportPlanMvp.Presenter proxyProvideBolTransportPlanPresenter(
      BolTransportPlanModule instance,
      BolTransportPlanMvp.View view,
      TrackingManager trackingManager,
      AnalyticsManager analyticsManager) {
    // Fails with the quoted message rather than returning a null presenter.
    return Preconditions.checkNotNull(
        instance.provideBolTransportPlanPresenter(view, trackingManager, analyticsManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

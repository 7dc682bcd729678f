/*
 * Supplies the Tracker by first resolving GoogleAnalytics from its provider and then passing it to
 * BaseAnalyticsModule.provideTracker. A null from the module is turned into a
 * NullPointerException. No instance is cached here, so each get() resolves the provider and calls
 * the module method again.
 */
package com.brarimex.trackandtrace.data.analytics;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseAnalyticsModule_ProvideTrackerFactory implements Factory<Tracker> {
  private final BaseAnalyticsModule module;

  /**
   * Resolving this provider may itself run the GoogleAnalytics factory, so a single get() can walk
   * the chain back to the Application.
   */
  private final Provider<GoogleAnalytics> googleAnalyticsProvider;

  public BaseAnalyticsModule_ProvideTrackerFactory(
      BaseAnalyticsModule module, Provider<GoogleAnalytics> googleAnalyticsProvider) {
    this.module = module;
    this.googleAnalyticsProvider = googleAnalyticsProvider;
  }

  @Override
  public Tracker get() {
    return provideInstance(module, googleAnalyticsProvider);
  }

  /**
   * Static so other code can build a Tracker from a module and provider without holding a factory
   * object.
   */
  public static Tracker provideInstance(
      BaseAnalyticsModule module, Provider<GoogleAnalytics> googleAnalyticsProvider) {
    return proxyProvideTracker(module, googleAnalyticsProvider.get());
  }

  public static BaseAnalyticsModule_ProvideTrackerFactory create(
      BaseAnalyticsModule module, Provider<GoogleAnalytics> googleAnalyticsProvider) {
    return new BaseAnalyticsModule_ProvideTrackerFactory(module, googleAnalyticsProvider);
  }

  public static Tracker proxyProvideTracker(
      BaseAnalyticsModule instance, GoogleAnalytics googleAnalytics) {
    return Preconditions.checkNotNull(
        instance.provideTracker(googleAnalytics),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

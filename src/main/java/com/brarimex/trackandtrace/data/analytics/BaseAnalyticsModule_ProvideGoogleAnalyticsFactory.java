/*
 * Supplies GoogleAnalytics to the dependency graph through BaseAnalyticsModule. Each get() reads
 * the Application from its provider at that moment, calls the module method with it and rejects a
 * null result. This class keeps no instance of its own, so every get() calls the module again.
 */
package com.brarimex.trackandtrace.data.analytics;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseAnalyticsModule_ProvideGoogleAnalyticsFactory
    implements Factory<GoogleAnalytics> {
  private final BaseAnalyticsModule module;

  /**
   * A Provider is kept instead of the Application so the lookup happens on each get(), not at
   * construction.
   */
  private final Provider<Application> applicationProvider;

  public BaseAnalyticsModule_ProvideGoogleAnalyticsFactory(
      BaseAnalyticsModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GoogleAnalytics get() {
    return provideInstance(module, applicationProvider);
  }

  public static GoogleAnalytics provideInstance(
      BaseAnalyticsModule module, Provider<Application> applicationProvider) {
    return proxyProvideGoogleAnalytics(module, applicationProvider.get());
  }

  /**
   * Same result as the constructor; the static form lets callers build the factory without naming
   * the class.
   */
  public static BaseAnalyticsModule_ProvideGoogleAnalyticsFactory create(
      BaseAnalyticsModule module, Provider<Application> applicationProvider) {
    return new BaseAnalyticsModule_ProvideGoogleAnalyticsFactory(module, applicationProvider);
  }

  public static GoogleAnalytics proxyProvideGoogleAnalytics(
      BaseAnalyticsModule instance, Application application) {
    return Preconditions.checkNotNull(
        instance.provideGoogleAnalytics(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the AnalyticsManager by resolving three providers and passing the results to
 * BaseAnalyticsModule.providesAnalyticsManager. The Application, the Tracker and the
 * PreferenceManager are each fetched at the moment get() runs. The Tracker lookup can in turn
 * resolve GoogleAnalytics, so one call may trigger the whole analytics chain. This class caches
 * nothing, so repeated get() calls reach the module each time.
 */
package com.brarimex.trackandtrace.data.analytics;

import android.app.Application;

import com.google.android.gms.analytics.Tracker;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseAnalyticsModule_ProvidesAnalyticsManagerFactory
    implements Factory<AnalyticsManager> {
  private final BaseAnalyticsModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<Tracker> trackerProvider;

  /**
   * Four collaborators are held as providers so none is created until the manager itself is
   * requested.
   */
  private final Provider<PreferenceManager> preferenceManagerProvider;

  public BaseAnalyticsModule_ProvidesAnalyticsManagerFactory(
      BaseAnalyticsModule module,
      Provider<Application> applicationProvider,
      Provider<Tracker> trackerProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.trackerProvider = trackerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public AnalyticsManager get() {
    return provideInstance(
        module, applicationProvider, trackerProvider, preferenceManagerProvider);
  }

  /**
   * Java evaluates arguments left to right, so the Application is resolved first, then the
   * Tracker, then the PreferenceManager. A failure in an earlier lookup stops the later ones.
   */
  public static AnalyticsManager provideInstance(
      BaseAnalyticsModule module,
      Provider<Application> applicationProvider,
      Provider<Tracker> trackerProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return proxyProvidesAnalyticsManager(
        module, applicationProvider.get(), trackerProvider.get(), preferenceManagerProvider.get());
  }

  /**
   * Takes the same four arguments as the constructor and returns a fresh factory, so each call
   * yields a separate factory.
   */
  public static BaseAnalyticsModule_ProvidesAnalyticsManagerFactory create(
      BaseAnalyticsModule module,
      Provider<Application> applicationProvider,
      Provider<Tracker> trackerProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new BaseAnalyticsModule_ProvidesAnalyticsManagerFactory(
        module, applicationProvider, trackerProvider, preferenceManagerProvider);
  }

  /**
   * Rejects a null manager with a NullPointerException and the message below. Callers that already
   * hold the three values can use this directly and skip the providers.
   */
  public static AnalyticsManager proxyProvidesAnalyticsManager(
      BaseAnalyticsModule instance,
      Application application,
      Tracker tracker,
      PreferenceManager preferenceManager) {
    return Preconditions.checkNotNull(
        instance.providesAnalyticsManager(application, tracker, preferenceManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

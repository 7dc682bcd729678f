/*
 * Resolves eight dependencies from their providers and passes them, with the module, to
 * provideBolDetailPresenter, rejecting a null presenter. The factory only stores providers. get()
 * runs provideInstance, which reads each provider and hands the values to
 * proxyProvideBolDetailPresenter for the module call and the null check. No presenter is cached
 * here, so each get() asks the module again.
 */
package com.brarimex.trackandtrace.ui.bolDetails;

import android.content.Context;
import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.NotificationManager;
import com.brarimex.trackandtrace.data.TrackingManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import rx.Observable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the presenter through the module, reading each dependency from its provider when get() is called.
 */
public final class BolDetailModule_ProvideBolDetailPresenterFactory implements Factory<BolDetailMvp.Presenter> {
  /**
   * Module on which provideBolDetailPresenter is called at each get().
   */
  private final BolDetailModule module;

  private final Provider<Context> contextProvider;

  private final Provider<BolDetailMvp.View> viewProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  /**
   * The only dependency given as an Observable of Boolean rather than a manager or platform
   * object; the factory passes the Observable itself and never subscribes to it.
   */
  private final Provider<Observable<Boolean>> loginStateObservableProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  /**
   * Stores the module and the eight providers without reading or null-checking them; a null
   * provider fails with a NullPointerException only when get() runs.
   */
  public BolDetailModule_ProvideBolDetailPresenterFactory(BolDetailModule module, Provider<Context> contextProvider, Provider<BolDetailMvp.View> viewProvider, Provider<TrackingManager> trackingManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<LoginManager> loginManagerProvider, Provider<PreferenceManager> preferenceManagerProvider, Provider<Observable<Boolean>> loginStateObservableProvider, Provider<NotificationManager> notificationManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.loginStateObservableProvider = loginStateObservableProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  /**
   * Each call repeats the provider reads and the module call, so two calls can yield two
   * presenters if the module builds a new one each time.
   */
  @Override
  public BolDetailMvp.Presenter get() {
    return provideInstance(module, contextProvider, viewProvider, trackingManagerProvider, analyticsManagerProvider, loginManagerProvider, preferenceManagerProvider, loginStateObservableProvider, notificationManagerProvider);
  }

  public static BolDetailMvp.Presenter provideInstance(BolDetailModule module, Provider<Context> contextProvider, Provider<BolDetailMvp.View> viewProvider, Provider<TrackingManager> trackingManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<LoginManager> loginManagerProvider, Provider<PreferenceManager> preferenceManagerProvider, Provider<Observable<Boolean>> loginStateObservableProvider, Provider<NotificationManager> notificationManagerProvider) {
    // Arguments are evaluated left to right, so contextProvider is read first and
    // notificationManagerProvider last; an exception from one stops the later reads and the module
    // call.
    return proxyProvideBolDetailPresenter(module, contextProvider.get(), viewProvider.get(), trackingManagerProvider.get(), analyticsManagerProvider.get(), loginManagerProvider.get(), preferenceManagerProvider.get(), loginStateObservableProvider.get(), notificationManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor with the same parameter order.
   */
  public static BolDetailModule_ProvideBolDetailPresenterFactory create(BolDetailModule module, Provider<Context> contextProvider, Provider<BolDetailMvp.View> viewProvider, Provider<TrackingManager> trackingManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<LoginManager> loginManagerProvider, Provider<PreferenceManager> preferenceManagerProvider, Provider<Observable<Boolean>> loginStateObservableProvider, Provider<NotificationManager> notificationManagerProvider) {
    return new BolDetailModule_ProvideBolDetailPresenterFactory(module, contextProvider, viewProvider, trackingManagerProvider, analyticsManagerProvider, loginManagerProvider, preferenceManagerProvider, loginStateObservableProvider, notificationManagerProvider);
  }

  /**
   * Takes values that are already resolved, so it can build the presenter without any providers.
   * checkNotNull turns a null from the module into a NullPointerException with the given message.
   */
  public static BolDetailMvp.Presenter proxyProvideBolDetailPresenter(BolDetailModule instance, Context context, BolDetailMvp.View view, TrackingManager trackingManager, AnalyticsManager analyticsManager, LoginManager loginManager, PreferenceManager preferenceManager, Observable<Boolean> loginStateObservable, NotificationManager notificationManager) {
    return Preconditions.checkNotNull(instance.provideBolDetailPresenter(context, view, trackingManager, analyticsManager, loginManager, preferenceManager, loginStateObservable, notificationManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}

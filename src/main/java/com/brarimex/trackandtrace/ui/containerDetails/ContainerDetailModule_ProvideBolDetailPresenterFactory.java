/*
 * Supplies the container-detail presenter to dependency injection. get() passes the module and
 * eight providers to provideInstance. That method calls each provider's get() once, in argument
 * order, and hands the values to proxyProvideBolDetailPresenter, which calls the module's
 * provideBolDetailPresenter and rejects a null result. create is a static shortcut for the
 * constructor. The factory keeps no presenter of its own, so whether repeated get() calls share an
 * instance depends on the module and the providers.
 */
package com.brarimex.trackandtrace.ui.containerDetails;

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
public final class ContainerDetailModule_ProvideBolDetailPresenterFactory implements Factory<ContainerDetailMvp.Presenter> {
  private final ContainerDetailModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ContainerDetailMvp.View> viewProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  /**
   * Provider of the Boolean stream passed as the seventh argument to provideBolDetailPresenter.
   * Like every other provider here, it is read on each get() and not at construction.
   */
  private final Provider<Observable<Boolean>> loggedOutProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  /**
   * The constructor only stores its arguments and calls none of the providers, so dependencies are
   * resolved later, when get() runs.
   */
  public ContainerDetailModule_ProvideBolDetailPresenterFactory(ContainerDetailModule module, Provider<Context> contextProvider, Provider<ContainerDetailMvp.View> viewProvider, Provider<TrackingManager> trackingManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<LoginManager> loginManagerProvider, Provider<PreferenceManager> preferenceManagerProvider, Provider<Observable<Boolean>> loggedOutProvider, Provider<NotificationManager> notificationManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.loggedOutProvider = loggedOutProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public ContainerDetailMvp.Presenter get() {
    // Adds nothing of its own and forwards the stored module and providers, so the instance path
    // and the static path behave the same.
    return provideInstance(module, contextProvider, viewProvider, trackingManagerProvider, analyticsManagerProvider, loginManagerProvider, preferenceManagerProvider, loggedOutProvider, notificationManagerProvider);
  }

  public static ContainerDetailMvp.Presenter provideInstance(ContainerDetailModule module, Provider<Context> contextProvider, Provider<ContainerDetailMvp.View> viewProvider, Provider<TrackingManager> trackingManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<LoginManager> loginManagerProvider, Provider<PreferenceManager> preferenceManagerProvider, Provider<Observable<Boolean>> loggedOutProvider, Provider<NotificationManager> notificationManagerProvider) {
    // Each provider is read in parameter-list order before the module is called. A provider that
    // throws aborts the call before provideBolDetailPresenter is reached.
    return proxyProvideBolDetailPresenter(module, contextProvider.get(), viewProvider.get(), trackingManagerProvider.get(), analyticsManagerProvider.get(), loginManagerProvider.get(), preferenceManagerProvider.get(), loggedOutProvider.get(), notificationManagerProvider.get());
  }

  /**
   * Static entry equivalent to the constructor. It does not check its arguments.
   */
  public static ContainerDetailModule_ProvideBolDetailPresenterFactory create(ContainerDetailModule module, Provider<Context> contextProvider, Provider<ContainerDetailMvp.View> viewProvider, Provider<TrackingManager> trackingManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<LoginManager> loginManagerProvider, Provider<PreferenceManager> preferenceManagerProvider, Provider<Observable<Boolean>> loggedOutProvider, Provider<NotificationManager> notificationManagerProvider) {
    return new ContainerDetailModule_ProvideBolDetailPresenterFactory(module, contextProvider, viewProvider, trackingManagerProvider, analyticsManagerProvider, loginManagerProvider, preferenceManagerProvider, loggedOutProvider, notificationManagerProvider);
  }

  public static ContainerDetailMvp.Presenter proxyProvideBolDetailPresenter(ContainerDetailModule instance, Context context, ContainerDetailMvp.View view, TrackingManager trackingManager, AnalyticsManager analyticsManager, LoginManager loginManager, PreferenceManager preferenceManager, Observable<Boolean> loggedOut, NotificationManager notificationManager) {
    // If the module returns a null presenter, checkNotNull throws a NullPointerException with this
    // message instead of returning null.
    return Preconditions.checkNotNull(instance.provideBolDetailPresenter(context, view, trackingManager, analyticsManager, loginManager, preferenceManager, loggedOut, notificationManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}

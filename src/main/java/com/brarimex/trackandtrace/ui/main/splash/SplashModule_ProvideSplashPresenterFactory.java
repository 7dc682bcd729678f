/*
 * Builds a SplashMvp.Presenter on demand from a SplashModule and ten providers. get hands the
 * stored module and providers to provideInstance, which calls get on each provider and passes the
 * values to proxyProvideSplashPresenter. That method calls the module's provideSplashPresenter and
 * turns a null result into a NullPointerException carrying the given message. create is a static
 * shortcut for the constructor, and the static methods let a presenter be built without holding a
 * factory.
 */
package com.brarimex.trackandtrace.ui.main.splash;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.HelpManager;
import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.NotificationManager;
import com.brarimex.trackandtrace.data.SchedulesManager;
import com.brarimex.trackandtrace.data.TrackingManager;
import com.brarimex.trackandtrace.data.api.RxMfp;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;

/**
 * Keeps no presenter of its own: each get call goes through the module again, and the module
 * constructs a new SplashPresenter every time.
 */
public final class SplashModule_ProvideSplashPresenterFactory
    implements Factory<SplashMvp.Presenter> {
  /**
   * Module whose provideSplashPresenter does the actual construction. It is called directly, so it
   * must not be null.
   */
  private final SplashModule module;

  private final Provider<SplashMvp.View> viewProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SchedulesManager> schedulesManagerProvider;

  private final Provider<HelpManager> helpManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  /**
   * Supplies the Boolean stream that the presenter subscribes to in its constructor to track
   * connectivity.
   */
  private final Provider<Observable<Boolean>> connectivityStatusProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<RxMfp> rxmfpProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<ConfigManager> configManagerProvider;

  /**
   * Only stores the module and providers and calls none of them, so no dependency is resolved
   * until get runs.
   */
  public SplashModule_ProvideSplashPresenterFactory(
      SplashModule module,
      Provider<SplashMvp.View> viewProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SchedulesManager> schedulesManagerProvider,
      Provider<HelpManager> helpManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<Observable<Boolean>> connectivityStatusProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<RxMfp> rxmfpProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<ConfigManager> configManagerProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.schedulesManagerProvider = schedulesManagerProvider;
    this.helpManagerProvider = helpManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.connectivityStatusProvider = connectivityStatusProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.rxmfpProvider = rxmfpProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.configManagerProvider = configManagerProvider;
  }

  /**
   * Each call resolves every provider afresh, so a provider that is not scoped can hand a
   * different instance to each presenter built here.
   */
  @Override
  public SplashMvp.Presenter get() {
    return provideInstance(
        module,
        viewProvider,
        trackingManagerProvider,
        schedulesManagerProvider,
        helpManagerProvider,
        preferenceManagerProvider,
        connectivityStatusProvider,
        notificationManagerProvider,
        rxmfpProvider,
        loginManagerProvider,
        configManagerProvider);
  }

  /**
   * Values are fetched in parameter order, view first and config manager last. If one provider
   * throws, the providers after it are never asked and no presenter is built.
   */
  public static SplashMvp.Presenter provideInstance(
      SplashModule module,
      Provider<SplashMvp.View> viewProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SchedulesManager> schedulesManagerProvider,
      Provider<HelpManager> helpManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<Observable<Boolean>> connectivityStatusProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<RxMfp> rxmfpProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<ConfigManager> configManagerProvider) {
    return proxyProvideSplashPresenter(
        module,
        viewProvider.get(),
        trackingManagerProvider.get(),
        schedulesManagerProvider.get(),
        helpManagerProvider.get(),
        preferenceManagerProvider.get(),
        connectivityStatusProvider.get(),
        notificationManagerProvider.get(),
        rxmfpProvider.get(),
        loginManagerProvider.get(),
        configManagerProvider.get());
  }

  /**
   * Same as calling the constructor. It matches the static create entry point of the view factory.
   */
  public static SplashModule_ProvideSplashPresenterFactory create(
      SplashModule module,
      Provider<SplashMvp.View> viewProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SchedulesManager> schedulesManagerProvider,
      Provider<HelpManager> helpManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<Observable<Boolean>> connectivityStatusProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<RxMfp> rxmfpProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<ConfigManager> configManagerProvider) {
    return new SplashModule_ProvideSplashPresenterFactory(
        module,
        viewProvider,
        trackingManagerProvider,
        schedulesManagerProvider,
        helpManagerProvider,
        preferenceManagerProvider,
        connectivityStatusProvider,
        notificationManagerProvider,
        rxmfpProvider,
        loginManagerProvider,
        configManagerProvider);
  }

  /**
   * Takes values that are already resolved, so a presenter can be built without any providers. The
   * arguments reach the module method in the same order.
   */
  public static SplashMvp.Presenter proxyProvideSplashPresenter(
      SplashModule instance,
      SplashMvp.View view,
      TrackingManager trackingManager,
      SchedulesManager schedulesManager,
      HelpManager helpManager,
      PreferenceManager preferenceManager,
      Observable<Boolean> connectivityStatus,
      NotificationManager notificationManager,
      RxMfp rxmfp,
      LoginManager loginManager,
      ConfigManager configManager) {
    // A null from the module method throws here with this message, so a null presenter never
    // reaches the activity.
    return Preconditions.checkNotNull(
        instance.provideSplashPresenter(
            view,
            trackingManager,
            schedulesManager,
            helpManager,
            preferenceManager,
            connectivityStatus,
            notificationManager,
            rxmfp,
            loginManager,
            configManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

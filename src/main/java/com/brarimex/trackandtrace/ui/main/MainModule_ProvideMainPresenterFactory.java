/*
 * Supplies the main screen's presenter by passing a MainMvp.View and eight collaborators to
 * MainModule.provideMainPresenter. Each dependency arrives as a Provider held in a final field
 * that the constructor sets once. get() hands all of them to provideInstance, which resolves every
 * provider and passes the values to the proxy method. The proxy calls the module and rejects a
 * null presenter. Nothing is cached, so each get() resolves all nine providers and calls the
 * module again.
 */
package com.brarimex.trackandtrace.ui.main;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.HelpManager;
import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.TrackingManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.data.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;

public final class MainModule_ProvideMainPresenterFactory implements Factory<MainMvp.Presenter> {
  private final MainModule module;

  private final Provider<MainMvp.View> viewProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<HelpManager> helpManagerProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  /**
   * Supplies the rx Observable<Boolean> itself, so the presenter receives the stream of
   * connectivity values rather than a single value read at build time.
   */
  private final Provider<Observable<Boolean>> connectivityStatusProvider;

  private final Provider<ConfigManager> configManagerProvider;

  /**
   * The ten parameters must arrive in this order, and create passes them through in the same
   * order.
   */
  public MainModule_ProvideMainPresenterFactory(MainModule module,
      Provider<MainMvp.View> viewProvider, Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<HelpManager> helpManagerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<Observable<Boolean>> connectivityStatusProvider,
      Provider<ConfigManager> configManagerProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.helpManagerProvider = helpManagerProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.connectivityStatusProvider = connectivityStatusProvider;
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public MainMvp.Presenter get() {
    // Delegates to the static path, so instance and static callers share one construction route.
    return provideInstance(module, viewProvider, trackingManagerProvider, analyticsManagerProvider, userRepositoryProvider, helpManagerProvider, loginManagerProvider, preferenceManagerProvider, connectivityStatusProvider, configManagerProvider);
  }

  public static MainMvp.Presenter provideInstance(MainModule module,
      Provider<MainMvp.View> viewProvider, Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<HelpManager> helpManagerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<Observable<Boolean>> connectivityStatusProvider,
      Provider<ConfigManager> configManagerProvider) {
    // Java evaluates these arguments left to right, so the view is resolved first and the config
    // manager last. If any provider throws, the later ones are not asked and the module is never
    // called.
    return proxyProvideMainPresenter(module, viewProvider.get(), trackingManagerProvider.get(), analyticsManagerProvider.get(), userRepositoryProvider.get(), helpManagerProvider.get(), loginManagerProvider.get(), preferenceManagerProvider.get(), connectivityStatusProvider.get(), configManagerProvider.get());
  }

  public static MainModule_ProvideMainPresenterFactory create(MainModule module,
      Provider<MainMvp.View> viewProvider, Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<HelpManager> helpManagerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<Observable<Boolean>> connectivityStatusProvider,
      Provider<ConfigManager> configManagerProvider) {
    return new MainModule_ProvideMainPresenterFactory(module, viewProvider, trackingManagerProvider, analyticsManagerProvider, userRepositoryProvider, helpManagerProvider, loginManagerProvider, preferenceManagerProvider, connectivityStatusProvider, configManagerProvider);
  }

  /**
   * Takes values that are already resolved, so a caller holding the dependencies directly can
   * build the presenter without wrapping them in providers.
   */
  public static MainMvp.Presenter proxyProvideMainPresenter(MainModule module,
      MainMvp.View view, TrackingManager trackingManager, AnalyticsManager analyticsManager,
      UserRepository userRepository, HelpManager helpManager, LoginManager loginManager,
      PreferenceManager preferenceManager, Observable<Boolean> connectivityStatus,
      ConfigManager configManager) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message when the
    // module returns null, so a null presenter never reaches the caller.
    return Preconditions.checkNotNull(module.provideMainPresenter(view, trackingManager, analyticsManager, userRepository, helpManager, loginManager, preferenceManager, connectivityStatus, configManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}

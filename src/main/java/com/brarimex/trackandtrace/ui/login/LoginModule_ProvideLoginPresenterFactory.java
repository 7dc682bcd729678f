/*
 * Supplies the login presenter to Dagger by forwarding seven dependencies into the module's
 * provider method. Each call to get pulls a fresh value from every provider and passes those
 * values to the module. The module then builds the presenter, and a null result is rejected. The
 * class keeps no presenter between calls, so any reuse depends on how the providers and the
 * binding are scoped.
 */
package com.brarimex.trackandtrace.ui.login;

import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.TrackingManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.data.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideLoginPresenterFactory implements Factory<LoginMvp.Presenter> {
  /**
   * The module whose provideLoginPresenter method actually builds the presenter; every lookup goes
   * through this one instance.
   */
  private final LoginModule module;

  /**
   * Each dependency is held as a Provider rather than a value, so it is only resolved when get is
   * called, not when the factory is built.
   */
  private final Provider<LoginMvp.View> viewProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public LoginModule_ProvideLoginPresenterFactory(
      LoginModule module,
      Provider<LoginMvp.View> viewProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  /**
   * Resolves the presenter on demand using the stored module and providers; every call runs the
   * full resolution again.
   */
  @Override
  public LoginMvp.Presenter get() {
    return provideInstance(
        module,
        viewProvider,
        analyticsManagerProvider,
        loginManagerProvider,
        userRepositoryProvider,
        trackingManagerProvider,
        preferenceManagerProvider);
  }

  /**
   * Calls get on each provider in parameter order, view first and preference manager last, and
   * then hands the resolved values to the module method. Any exception thrown by a provider stops
   * the call before the module is reached.
   */
  public static LoginMvp.Presenter provideInstance(
      LoginModule module,
      Provider<LoginMvp.View> viewProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return proxyProvideLoginPresenter(
        module,
        viewProvider.get(),
        analyticsManagerProvider.get(),
        loginManagerProvider.get(),
        userRepositoryProvider.get(),
        trackingManagerProvider.get(),
        preferenceManagerProvider.get());
  }

  /**
   * Static entry point that is equivalent to the constructor; it does no validation and resolves
   * nothing up front.
   */
  public static LoginModule_ProvideLoginPresenterFactory create(
      LoginModule module,
      Provider<LoginMvp.View> viewProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new LoginModule_ProvideLoginPresenterFactory(
        module,
        viewProvider,
        analyticsManagerProvider,
        loginManagerProvider,
        userRepositoryProvider,
        trackingManagerProvider,
        preferenceManagerProvider);
  }

  /**
   * Lets callers that already hold resolved values skip the providers and invoke the module method
   * directly.
   */
  public static LoginMvp.Presenter proxyProvideLoginPresenter(
      LoginModule instance,
      LoginMvp.View view,
      AnalyticsManager analyticsManager,
      LoginManager loginManager,
      UserRepository userRepository,
      TrackingManager trackingManager,
      PreferenceManager preferenceManager) {
    // If the module method returns null, this throws a NullPointerException carrying the message
    // below, so callers never receive a null presenter.
    return Preconditions.checkNotNull(
        instance.provideLoginPresenter(
            view, analyticsManager, loginManager, userRepository, trackingManager, preferenceManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds the choose-customer presenter for dependency injection by resolving one instance from
 * each of six providers and passing them, with the module, to the module's
 * provideChooseCustomerPresenter method. The static create method packs the module and providers
 * into a factory whose get does this work on every call. The static provideInstance and
 * proxyProvideChooseCustomerPresenter methods reach the same construction without a factory
 * object. A null result from the module is rejected with a NullPointerException instead of being
 * handed to the caller.
 */
package com.brarimex.trackandtrace.ui.login.choosecustomer;

import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.TrackingManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.data.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChooseCustomerModule_ProvideChooseCustomerPresenterFactory implements Factory<ChooseCustomerMvp.Presenter> {
  /**
   * The module does the real construction; it is only stored here and is not called until get
   * runs.
   */
  private final ChooseCustomerModule module;

  private final Provider<ChooseCustomerMvp.View> viewProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public ChooseCustomerModule_ProvideChooseCustomerPresenterFactory(ChooseCustomerModule module, Provider<ChooseCustomerMvp.View> viewProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<UserRepository> userRepositoryProvider, Provider<LoginManager> loginManagerProvider, Provider<PreferenceManager> preferenceManagerProvider, Provider<TrackingManager> trackingManagerProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public ChooseCustomerMvp.Presenter get() {
    // Each call resolves all providers again and asks the module for a new presenter. The
    // component wraps this factory in DoubleCheck.provider, so there it runs at most once.
    return provideInstance(module, viewProvider, analyticsManagerProvider, userRepositoryProvider, loginManagerProvider, preferenceManagerProvider, trackingManagerProvider);
  }

  public static ChooseCustomerMvp.Presenter provideInstance(ChooseCustomerModule module, Provider<ChooseCustomerMvp.View> viewProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<UserRepository> userRepositoryProvider, Provider<LoginManager> loginManagerProvider, Provider<PreferenceManager> preferenceManagerProvider, Provider<TrackingManager> trackingManagerProvider) {
    // Providers are resolved left to right: view, analytics, user repository, login, preferences,
    // tracking. If any provider throws, the module is never called.
    return proxyProvideChooseCustomerPresenter(module, viewProvider.get(), analyticsManagerProvider.get(), userRepositoryProvider.get(), loginManagerProvider.get(), preferenceManagerProvider.get(), trackingManagerProvider.get());
  }

  public static ChooseCustomerModule_ProvideChooseCustomerPresenterFactory create(ChooseCustomerModule module, Provider<ChooseCustomerMvp.View> viewProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<UserRepository> userRepositoryProvider, Provider<LoginManager> loginManagerProvider, Provider<PreferenceManager> preferenceManagerProvider, Provider<TrackingManager> trackingManagerProvider) {
    return new ChooseCustomerModule_ProvideChooseCustomerPresenterFactory(module, viewProvider, analyticsManagerProvider, userRepositoryProvider, loginManagerProvider, preferenceManagerProvider, trackingManagerProvider);
  }

  /**
   * Takes instances that are already resolved, so callers holding plain objects instead of
   * providers can still get the same null check.
   */
  public static ChooseCustomerMvp.Presenter proxyProvideChooseCustomerPresenter(ChooseCustomerModule instance, ChooseCustomerMvp.View view, AnalyticsManager analyticsManager, UserRepository userRepository, LoginManager loginManager, PreferenceManager preferenceManager, TrackingManager trackingManager) {
    // The message names the rule being broken so that a module method returning null can be
    // traced.
    return Preconditions.checkNotNull(instance.provideChooseCustomerPresenter(view, analyticsManager, userRepository, loginManager, preferenceManager, trackingManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}

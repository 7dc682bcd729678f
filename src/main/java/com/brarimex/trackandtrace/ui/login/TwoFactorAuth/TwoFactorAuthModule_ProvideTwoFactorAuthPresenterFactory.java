/*
 * Supplies the two-factor presenter to the Dagger graph. The factory holds the module and one
 * Provider per dependency. Each get() call asks every provider for a value and passes the values
 * to the module's provideTwoFactorAuthPresenter. The static create only builds the factory.
 * provideInstance resolves the providers, and proxyProvideTwoFactorAuthPresenter makes the module
 * call and rejects a null result.
 */
package com.brarimex.trackandtrace.ui.login.TwoFactorAuth;

import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.data.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory so a component can hold it as a Provider of the presenter and call
 * get() whenever one is needed.
 */
public final class TwoFactorAuthModule_ProvideTwoFactorAuthPresenterFactory implements Factory<TwoFactorAuthMVP.Presenter> {
  private final TwoFactorAuthModule module;

  private final Provider<TwoFactorAuthMVP.View> viewProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public TwoFactorAuthModule_ProvideTwoFactorAuthPresenterFactory(TwoFactorAuthModule module,
      Provider<TwoFactorAuthMVP.View> viewProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public TwoFactorAuthMVP.Presenter get() {
    // Passes the stored fields, so every get() repeats the full lookup; any caching comes from the
    // component, not from here.
    return provideInstance(module, viewProvider, analyticsManagerProvider, loginManagerProvider, userRepositoryProvider, preferenceManagerProvider);
  }

  public static TwoFactorAuthMVP.Presenter provideInstance(TwoFactorAuthModule module,
      Provider<TwoFactorAuthMVP.View> viewProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    // Each provider is asked in argument order on every call. Whether the same objects come back
    // depends on how the providers are scoped.
    return proxyProvideTwoFactorAuthPresenter(module, viewProvider.get(), analyticsManagerProvider.get(), loginManagerProvider.get(), userRepositoryProvider.get(), preferenceManagerProvider.get());
  }

  /**
   * Only stores the module and providers; nothing is resolved until get() runs.
   */
  public static TwoFactorAuthModule_ProvideTwoFactorAuthPresenterFactory create(
      TwoFactorAuthModule module, Provider<TwoFactorAuthMVP.View> viewProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new TwoFactorAuthModule_ProvideTwoFactorAuthPresenterFactory(module, viewProvider, analyticsManagerProvider, loginManagerProvider, userRepositoryProvider, preferenceManagerProvider);
  }

  public static TwoFactorAuthMVP.Presenter proxyProvideTwoFactorAuthPresenter(
      TwoFactorAuthModule instance, Object view, AnalyticsManager analyticsManager,
      LoginManager loginManager, UserRepository userRepository,
      PreferenceManager preferenceManager) {
    // The view arrives as Object and is cast back to TwoFactorAuthMVP.View. If the module returns
    // null, checkNotNull throws NullPointerException with this message, so a null presenter never
    // reaches the caller.
    return Preconditions.checkNotNull(instance.provideTwoFactorAuthPresenter((TwoFactorAuthMVP.View) view, analyticsManager, loginManager, userRepository, preferenceManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}

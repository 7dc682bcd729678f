/*
 * Builds a forgot-password presenter on request. get reads the view, analytics manager and login
 * manager from their providers at call time and passes them to the module's provider method, and a
 * null result is rejected. The static create and provideInstance let callers build the factory or
 * get a presenter without holding an instance. proxyProvideForgotPasswordPresenter is the single
 * place the module is called.
 */
package com.brarimex.trackandtrace.ui.login.forgotpassword;

import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgotPasswordModule_ProvideForgotPasswordPresenterFactory implements Factory<ForgotPasswordMvp.Presenter> {
  private final ForgotPasswordModule module;

  private final Provider<ForgotPasswordMvp.View> viewProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public ForgotPasswordModule_ProvideForgotPasswordPresenterFactory(ForgotPasswordModule module,
      Provider<ForgotPasswordMvp.View> viewProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public ForgotPasswordMvp.Presenter get() {
    // Each call builds a new presenter. Any caching is up to whatever wraps this factory.
    return provideInstance(module, viewProvider, analyticsManagerProvider, loginManagerProvider);
  }

  public static ForgotPasswordMvp.Presenter provideInstance(ForgotPasswordModule module,
      Provider<ForgotPasswordMvp.View> viewProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<LoginManager> loginManagerProvider) {
    // Dependencies are read from the providers in the order view, analytics, login on each call,
    // not when the factory is built.
    return proxyProvideForgotPasswordPresenter(module, viewProvider.get(), analyticsManagerProvider.get(), loginManagerProvider.get());
  }

  public static ForgotPasswordModule_ProvideForgotPasswordPresenterFactory create(
      ForgotPasswordModule module, Provider<ForgotPasswordMvp.View> viewProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new ForgotPasswordModule_ProvideForgotPasswordPresenterFactory(module, viewProvider, analyticsManagerProvider, loginManagerProvider);
  }

  public static ForgotPasswordMvp.Presenter proxyProvideForgotPasswordPresenter(
      ForgotPasswordModule instance, ForgotPasswordMvp.View view, AnalyticsManager analyticsManager,
      LoginManager loginManager) {
    // If the module returns null, this fails at once with this message rather than passing null on
    // to the injection target.
    return Preconditions.checkNotNull(instance.provideForgotPasswordPresenter(view, analyticsManager, loginManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}

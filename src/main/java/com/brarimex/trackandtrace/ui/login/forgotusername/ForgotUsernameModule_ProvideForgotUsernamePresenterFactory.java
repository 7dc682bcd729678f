/*
 * Dagger factory that builds a forgot-username presenter by asking ForgotUsernameModule to create
 * one. get resolves all four dependencies from their providers at call time, then passes them to
 * the module method. A null result is rejected there. The static create and provideInstance let
 * callers use the same path with or without an instance. Each get builds a new presenter, so any
 * reuse has to come from whatever wraps this factory.
 */
package com.brarimex.trackandtrace.ui.login.forgotusername;

import android.content.Context;

import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgotUsernameModule_ProvideForgotUsernamePresenterFactory
    implements Factory<ForgotUsernameMvp.Presenter> {
  /**
   * The module whose provideForgotUsernamePresenter does the actual construction.
   */
  private final ForgotUsernameModule module;

  private final Provider<ForgotUsernameMvp.View> viewProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<Context> contextProvider;

  public ForgotUsernameModule_ProvideForgotUsernamePresenterFactory(
      ForgotUsernameModule module,
      Provider<ForgotUsernameMvp.View> viewProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ForgotUsernameMvp.Presenter get() {
    // Delegates to the static path so instance and static callers share one code path.
    return provideInstance(
        module,
        viewProvider,
        analyticsManagerProvider,
        loginManagerProvider,
        contextProvider);
  }

  public static ForgotUsernameMvp.Presenter provideInstance(
      ForgotUsernameModule module,
      Provider<ForgotUsernameMvp.View> viewProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<Context> contextProvider) {
    // Each provider is queried here, once per presenter, so a provider that returns a fresh object
    // gives each presenter its own.
    return proxyProvideForgotUsernamePresenter(
        module,
        viewProvider.get(),
        analyticsManagerProvider.get(),
        loginManagerProvider.get(),
        contextProvider.get());
  }

  /**
   * Wraps the providers without resolving any of them, so building the factory has no side
   * effects.
   */
  public static ForgotUsernameModule_ProvideForgotUsernamePresenterFactory create(
      ForgotUsernameModule module,
      Provider<ForgotUsernameMvp.View> viewProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<Context> contextProvider) {
    return new ForgotUsernameModule_ProvideForgotUsernamePresenterFactory(
        module,
        viewProvider,
        analyticsManagerProvider,
        loginManagerProvider,
        contextProvider);
  }

  /** Proxies {@link ForgotUsernameModule#provideForgotUsernamePresenter(ForgotUsernameMvp.View, AnalyticsManager, LoginManager, Context)}. */
  public static ForgotUsernameMvp.Presenter proxyProvideForgotUsernamePresenter(
      ForgotUsernameModule instance,
      ForgotUsernameMvp.View view,
      AnalyticsManager analyticsManager,
      LoginManager forgotUsernameManager,
      Context context) {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // method returns null.
    return Preconditions.checkNotNull(
        instance.provideForgotUsernamePresenter(
            view, analyticsManager, forgotUsernameManager, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds the enter-customer presenter for Dagger by taking one instance from each of five
 * providers and passing them, with the module, to the module's provideEnterCustomerPresenter. get
 * delegates to the static provideInstance, which resolves the providers.
 * proxyProvideEnterCustomerPresenter then makes the module call and rejects a null result. create
 * is the static way to build the factory. The factory itself caches nothing, so each get asks
 * every provider again and calls the module again.
 */
package com.brarimex.trackandtrace.ui.login.entercustomer;

import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.TrackingManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EnterCustomerModule_ProvideEnterCustomerPresenterFactory implements Factory<EnterCustomerMvp.Presenter> {
  /**
   * Module instance whose provide method does the actual construction; the same module is used for
   * every get call.
   */
  private final EnterCustomerModule module;

  private final Provider<EnterCustomerMvp.View> viewProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public EnterCustomerModule_ProvideEnterCustomerPresenterFactory(EnterCustomerModule module,
      Provider<EnterCustomerMvp.View> viewProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public EnterCustomerMvp.Presenter get() {
    // Passes the stored module and providers unchanged, so get and the static provideInstance
    // always produce a presenter the same way.
    return provideInstance(module, viewProvider, analyticsManagerProvider, loginManagerProvider, preferenceManagerProvider, trackingManagerProvider);
  }

  public static EnterCustomerMvp.Presenter provideInstance(
      EnterCustomerModule module, Provider<EnterCustomerMvp.View> viewProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    // Providers are resolved in argument order: view, analytics, login, preferences, tracking. The
    // results go straight into the module method by position, so the order must match its
    // parameter list.
    return proxyProvideEnterCustomerPresenter(module, viewProvider.get(), analyticsManagerProvider.get(), loginManagerProvider.get(), preferenceManagerProvider.get(), trackingManagerProvider.get());
  }

  public static EnterCustomerModule_ProvideEnterCustomerPresenterFactory create(
      EnterCustomerModule module, Provider<EnterCustomerMvp.View> viewProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new EnterCustomerModule_ProvideEnterCustomerPresenterFactory(module, viewProvider, analyticsManagerProvider, loginManagerProvider, preferenceManagerProvider, trackingManagerProvider);
  }

  public static EnterCustomerMvp.Presenter proxyProvideEnterCustomerPresenter(
      EnterCustomerModule instance, EnterCustomerMvp.View view,
      AnalyticsManager analyticsManager, LoginManager loginManager,
      PreferenceManager preferenceManager, TrackingManager trackingManager) {
    // A null from the module method throws NullPointerException with this message instead of being
    // handed to whoever asked for a presenter.
    return Preconditions.checkNotNull(
        instance.provideEnterCustomerPresenter(view, analyticsManager, loginManager, preferenceManager, trackingManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}

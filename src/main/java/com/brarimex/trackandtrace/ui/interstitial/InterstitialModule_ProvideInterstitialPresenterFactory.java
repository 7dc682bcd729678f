/*
 * Dagger factory that builds the interstitial presenter. get reads the view and each manager from
 * their providers at call time and passes them to InterstitialModule.provideInterstitialPresenter.
 * The factory caches nothing itself; DaggerInterstitialComponent wraps it in DoubleCheck, so only
 * the first get builds a presenter. Callers can go through providers with create and get, or pass
 * ready values to proxyProvideInterstitialPresenter. A null result from the module fails at once.
 */
package com.brarimex.trackandtrace.ui.interstitial;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class InterstitialModule_ProvideInterstitialPresenterFactory implements Factory<InterstitialMVP.Presenter> {
  private final InterstitialModule module;

  private final Provider<InterstitialMVP.View> viewProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public InterstitialModule_ProvideInterstitialPresenterFactory(InterstitialModule module,
      Provider<InterstitialMVP.View> viewProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.configManagerProvider = configManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public InterstitialMVP.Presenter get() {
    // Each call builds a new presenter; any sharing depends on the wrapper around this factory.
    return provideInstance(module, viewProvider, configManagerProvider, preferenceManagerProvider, analyticsManagerProvider);
  }

  public static InterstitialMVP.Presenter provideInstance(InterstitialModule module,
      Provider<InterstitialMVP.View> viewProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    // The providers are read in argument order (view, config, preference, analytics), so one that
    // throws stops creation before the module is called.
    return proxyProvideInterstitialPresenter(module, viewProvider.get(), configManagerProvider.get(), preferenceManagerProvider.get(), analyticsManagerProvider.get());
  }

  public static InterstitialModule_ProvideInterstitialPresenterFactory create(
      InterstitialModule module, Provider<InterstitialMVP.View> viewProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    // create only stores the references; no provider is read until get.
    return new InterstitialModule_ProvideInterstitialPresenterFactory(module, viewProvider, configManagerProvider, preferenceManagerProvider, analyticsManagerProvider);
  }

  public static InterstitialMVP.Presenter proxyProvideInterstitialPresenter(
      InterstitialModule instance, InterstitialMVP.View view, ConfigManager configManager,
      PreferenceManager preferenceManager, AnalyticsManager analyticsManager) {
    // A null from the module throws NullPointerException with this message instead of passing null
    // on to injection.
    return Preconditions.checkNotNull(instance.provideInterstitialPresenter(view, configManager, preferenceManager, analyticsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}

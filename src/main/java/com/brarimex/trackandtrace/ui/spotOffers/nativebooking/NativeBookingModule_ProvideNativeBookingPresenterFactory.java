/*
 * Supplies the booking presenter by resolving the View and five manager providers and passing them
 * to NativeBookingModule.provideNativeBookingPresenter. The constructor or create captures the
 * providers. get forwards them to provideInstance, which calls get on each one.
 * proxyProvideNativeBookingPresenter then invokes the module method and rejects a null return. The
 * static methods let callers build a presenter either from providers or from ready instances
 * without holding a factory object.
 */
package com.brarimex.trackandtrace.ui.spotOffers.nativebooking;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.SpotManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NativeBookingModule_ProvideNativeBookingPresenterFactory implements Factory<NativeBookingMVP.Presenter> {
  private final NativeBookingModule module;

  private final Provider<NativeBookingMVP.View> viewProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<SpotManager> spotManagerProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ConfigManager> configManagerProvider;

  /**
   * Stores the module and all six providers without calling them, so no manager or presenter is
   * created until get is invoked.
   */
  public NativeBookingModule_ProvideNativeBookingPresenterFactory(NativeBookingModule module,
      Provider<NativeBookingMVP.View> viewProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<SpotManager> spotManagerProvider, Provider<LoginManager> loginManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ConfigManager> configManagerProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.spotManagerProvider = spotManagerProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public NativeBookingMVP.Presenter get() {
    return provideInstance(module, viewProvider, preferenceManagerProvider, spotManagerProvider, loginManagerProvider, analyticsManagerProvider, configManagerProvider);
  }

  public static NativeBookingMVP.Presenter provideInstance(NativeBookingModule module,
      Provider<NativeBookingMVP.View> viewProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<SpotManager> spotManagerProvider, Provider<LoginManager> loginManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ConfigManager> configManagerProvider) {
    // Resolves the providers in the same order as the module method's parameters: view,
    // preference, spot, login, analytics, config. Each call resolves all six again. The module
    // builds a new NativeBookingPresenter every time, so each call returns a fresh presenter
    // unless scoping elsewhere caches the result.
    return proxyProvideNativeBookingPresenter(module, viewProvider.get(), preferenceManagerProvider.get(), spotManagerProvider.get(), loginManagerProvider.get(), analyticsManagerProvider.get(), configManagerProvider.get());
  }

  /**
   * Static counterpart to the constructor for obtaining a factory from the same module and
   * providers.
   */
  public static NativeBookingModule_ProvideNativeBookingPresenterFactory create(NativeBookingModule module,
      Provider<NativeBookingMVP.View> viewProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<SpotManager> spotManagerProvider, Provider<LoginManager> loginManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ConfigManager> configManagerProvider) {
    return new NativeBookingModule_ProvideNativeBookingPresenterFactory(module, viewProvider, preferenceManagerProvider, spotManagerProvider, loginManagerProvider, analyticsManagerProvider, configManagerProvider);
  }

  public static NativeBookingMVP.Presenter proxyProvideNativeBookingPresenter(NativeBookingModule instance,
      NativeBookingMVP.View view, PreferenceManager preferenceManager,
      SpotManager spotManager, LoginManager loginManager, AnalyticsManager analyticsManager,
      ConfigManager configManager) {
    // Throws a NullPointerException with this message if provideNativeBookingPresenter returns
    // null. As shown, that method always returns a new presenter, so the check passes.
    return Preconditions.checkNotNull(instance.provideNativeBookingPresenter(view, preferenceManager, spotManager, loginManager, analyticsManager, configManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}

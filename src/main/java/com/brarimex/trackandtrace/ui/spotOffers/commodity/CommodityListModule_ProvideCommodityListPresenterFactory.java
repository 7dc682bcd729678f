/*
 * Supplies the commodity list presenter to the dependency graph by calling the module's
 * provideCommodityListPresenter with values from six providers: the view, config, preferences,
 * analytics, spot manager and a connectivity Observable<Boolean>. The constructor and create()
 * only store the module and providers. provideInstance reads each provider and hands the values to
 * proxyProvideCommodityListPresenter, which casts the view and rejects a null presenter.
 */
package com.brarimex.trackandtrace.ui.spotOffers.commodity;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.SpotManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;

public final class CommodityListModule_ProvideCommodityListPresenterFactory implements Factory<CommodityListMVP.Presenter> {
  /**
   * The module whose provideCommodityListPresenter does the construction; a null module fails with
   * NullPointerException at the first get().
   */
  private final CommodityListModule module;

  private final Provider<CommodityListMVP.View> viewProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SpotManager> sportsManagerProvider;

  /**
   * The presenter receives this Observable itself, taken once per get(), rather than a single
   * connectivity value.
   */
  private final Provider<Observable<Boolean>> connectivityStatusProvider;

  /**
   * Stores references only; no provider is called until get() or provideInstance runs.
   */
  public CommodityListModule_ProvideCommodityListPresenterFactory(CommodityListModule module,
      Provider<CommodityListMVP.View> viewProvider, Provider<ConfigManager> configManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SpotManager> sportsManagerProvider,
      Provider<Observable<Boolean>> connectivityStatusProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.configManagerProvider = configManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sportsManagerProvider = sportsManagerProvider;
    this.connectivityStatusProvider = connectivityStatusProvider;
  }

  @Override
  public CommodityListMVP.Presenter get() {
    // Every call resolves all providers again and runs the module method, which constructs a new
    // CommodityListPresenter.
    return provideInstance(module, viewProvider, configManagerProvider, preferenceManagerProvider, analyticsManagerProvider, sportsManagerProvider, connectivityStatusProvider);
  }

  public static CommodityListMVP.Presenter provideInstance(CommodityListModule module,
      Provider<CommodityListMVP.View> viewProvider, Provider<ConfigManager> configManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SpotManager> sportsManagerProvider,
      Provider<Observable<Boolean>> connectivityStatusProvider) {
    // Providers are read in parameter order, each exactly once per call; if one throws, the module
    // method never runs.
    return proxyProvideCommodityListPresenter(module, viewProvider.get(), configManagerProvider.get(), preferenceManagerProvider.get(), analyticsManagerProvider.get(), sportsManagerProvider.get(), connectivityStatusProvider.get());
  }

  /**
   * Static alternative to the constructor; it makes the same assignments and does no null checks
   * on the module or providers.
   */
  public static CommodityListModule_ProvideCommodityListPresenterFactory create(
      CommodityListModule module, Provider<CommodityListMVP.View> viewProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SpotManager> sportsManagerProvider,
      Provider<Observable<Boolean>> connectivityStatusProvider) {
    return new CommodityListModule_ProvideCommodityListPresenterFactory(module, viewProvider, configManagerProvider, preferenceManagerProvider, analyticsManagerProvider, sportsManagerProvider, connectivityStatusProvider);
  }

  /**
   * The view is typed Object because CommodityListMVP.View is package-private. A value that is not
   * such a View fails with ClassCastException.
   */
  public static CommodityListMVP.Presenter proxyProvideCommodityListPresenter(CommodityListModule instance,
      Object view, ConfigManager configManager, PreferenceManager preferenceManager,
      AnalyticsManager analyticsManager, SpotManager sportsManager,
      Observable<Boolean> connectivityStatus) {
    // checkNotNull throws NullPointerException with this message when the module method returns
    // null, so callers never receive a null presenter.
    return Preconditions.checkNotNull(instance.provideCommodityListPresenter((CommodityListMVP.View) view, configManager, preferenceManager, analyticsManager, sportsManager, connectivityStatus), "Cannot return null from a non-@Nullable @Provides method");
  }
}

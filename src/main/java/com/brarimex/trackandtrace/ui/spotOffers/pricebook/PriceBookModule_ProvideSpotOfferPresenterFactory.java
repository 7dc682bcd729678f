/*
 * Dagger factory that builds the presenter through PriceBookModule. It holds one Provider per
 * dependency. On each request it asks every Provider for a value and passes the results, together
 * with the module, to provideSpotOfferPresenter. create wraps the providers in a factory instance,
 * while provideInstance and the proxy method let callers build a presenter without one. The result
 * is checked for null before it is returned.
 */
package com.brarimex.trackandtrace.ui.spotOffers.pricebook;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.SpotManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;

public final class PriceBookModule_ProvideSpotOfferPresenterFactory implements Factory<PriceBookMvp.Presenter> {
  private final PriceBookModule module;

  /**
   * The providers are stored unresolved. Nothing is fetched from them until get or provideInstance
   * runs, so building this factory creates no dependencies.
   */
  private final Provider<PriceBookMvp.View> priceBookViewProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<SpotManager> spotsManagerProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<Observable<Boolean>> connectivityStatusProvider;

  public PriceBookModule_ProvideSpotOfferPresenterFactory(PriceBookModule module,
      Provider<PriceBookMvp.View> priceBookViewProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<SpotManager> spotsManagerProvider, Provider<LoginManager> loginManagerProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Observable<Boolean>> connectivityStatusProvider) {
    this.module = module;
    this.priceBookViewProvider = priceBookViewProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.spotsManagerProvider = spotsManagerProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.configManagerProvider = configManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.connectivityStatusProvider = connectivityStatusProvider;
  }

  /**
   * Each call goes through provideInstance and calls provideSpotOfferPresenter again. Whether one
   * presenter is shared therefore depends on how the component wraps this factory.
   */
  @Override
  public PriceBookMvp.Presenter get() {
    return provideInstance(module, priceBookViewProvider, preferenceManagerProvider, spotsManagerProvider, loginManagerProvider, configManagerProvider, analyticsManagerProvider, connectivityStatusProvider);
  }

  /**
   * Calls get on every provider exactly once, in the order of the module method's parameters, and
   * passes the values straight to the proxy. A provider that fails stops the build before the
   * module method runs.
   */
  public static PriceBookMvp.Presenter provideInstance(PriceBookModule module,
      Provider<PriceBookMvp.View> priceBookViewProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<SpotManager> spotsManagerProvider, Provider<LoginManager> loginManagerProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Observable<Boolean>> connectivityStatusProvider) {
    return proxyProvideSpotOfferPresenter(module, priceBookViewProvider.get(), preferenceManagerProvider.get(), spotsManagerProvider.get(), loginManagerProvider.get(), configManagerProvider.get(), analyticsManagerProvider.get(), connectivityStatusProvider.get());
  }

  /**
   * A static entry point, so the component can wire the factory without calling the constructor
   * itself. The arguments are stored unchanged.
   */
  public static PriceBookModule_ProvideSpotOfferPresenterFactory create(PriceBookModule module,
      Provider<PriceBookMvp.View> priceBookViewProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<SpotManager> spotsManagerProvider, Provider<LoginManager> loginManagerProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Observable<Boolean>> connectivityStatusProvider) {
    return new PriceBookModule_ProvideSpotOfferPresenterFactory(module, priceBookViewProvider, preferenceManagerProvider, spotsManagerProvider, loginManagerProvider, configManagerProvider, analyticsManagerProvider, connectivityStatusProvider);
  }

  /**
   * Takes values that are already resolved, not providers, so a presenter can be built from plain
   * objects. checkNotNull throws if the module method returns null, with the message naming the
   * non-Nullable Provides rule.
   */
  public static PriceBookMvp.Presenter proxyProvideSpotOfferPresenter(PriceBookModule instance,
      PriceBookMvp.View priceBookView, PreferenceManager preferenceManager,
      SpotManager spotManager, LoginManager loginManager, ConfigManager configManager,
      AnalyticsManager analyticsManager, Observable<Boolean> connectivityStatus) {
    return Preconditions.checkNotNull(instance.provideSpotOfferPresenter(priceBookView, preferenceManager, spotManager, loginManager, configManager, analyticsManager, connectivityStatus), "Cannot return null from a non-@Nullable @Provides method");
  }
}

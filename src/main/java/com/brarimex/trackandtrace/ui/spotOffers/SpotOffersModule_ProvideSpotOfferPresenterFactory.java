/*
 * Creates the spot offers presenter on demand. It holds a provider for each argument of the
 * module's presenter method, resolves them all when asked, calls the method and rejects a null
 * result. The static methods perform the same steps without an instance. Nothing is cached here:
 * each get builds a new presenter.
 */
package com.brarimex.trackandtrace.ui.spotOffers;

import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.SpotManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;

public final class SpotOffersModule_ProvideSpotOfferPresenterFactory implements Factory<SpotOffersMvp.Presenter> {
  private final SpotOffersModule module;

  /**
   * This provider supplies the view passed as the presenter's first argument.
   */
  private final Provider<SpotOffersMvp.View> schedulesViewProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<SpotManager> spotsManagerProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Yields the Boolean connectivity Observable itself, which the presenter receives as a stream
   * rather than a current value.
   */
  private final Provider<Observable<Boolean>> connectivityStatusProvider;

  public SpotOffersModule_ProvideSpotOfferPresenterFactory(SpotOffersModule module,
      Provider<SpotOffersMvp.View> schedulesViewProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<SpotManager> spotsManagerProvider, Provider<LoginManager> loginManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Observable<Boolean>> connectivityStatusProvider) {
    this.module = module;
    this.schedulesViewProvider = schedulesViewProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.spotsManagerProvider = spotsManagerProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.connectivityStatusProvider = connectivityStatusProvider;
  }

  /**
   * Each call resolves all six providers and constructs a fresh presenter. Callers that want a
   * single instance must keep the result.
   */
  @Override
  public SpotOffersMvp.Presenter get() {
    return provideInstance(module, schedulesViewProvider, preferenceManagerProvider, spotsManagerProvider, loginManagerProvider, analyticsManagerProvider, connectivityStatusProvider);
  }

  /**
   * Providers are read in argument order: view, preferences, spot manager, login, analytics,
   * connectivity. All are read before the module method runs, so an exception from any provider
   * means no presenter is created.
   */
  public static SpotOffersMvp.Presenter provideInstance(SpotOffersModule module,
      Provider<SpotOffersMvp.View> schedulesViewProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<SpotManager> spotsManagerProvider, Provider<LoginManager> loginManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Observable<Boolean>> connectivityStatusProvider) {
    return proxyProvideSpotOfferPresenter(module, schedulesViewProvider.get(), preferenceManagerProvider.get(), spotsManagerProvider.get(), loginManagerProvider.get(), analyticsManagerProvider.get(), connectivityStatusProvider.get());
  }

  /**
   * Only stores the module and the providers; nothing is resolved until get is called.
   */
  public static SpotOffersModule_ProvideSpotOfferPresenterFactory create(SpotOffersModule module,
      Provider<SpotOffersMvp.View> schedulesViewProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<SpotManager> spotsManagerProvider, Provider<LoginManager> loginManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Observable<Boolean>> connectivityStatusProvider) {
    return new SpotOffersModule_ProvideSpotOfferPresenterFactory(module, schedulesViewProvider, preferenceManagerProvider, spotsManagerProvider, loginManagerProvider, analyticsManagerProvider, connectivityStatusProvider);
  }

  /**
   * Takes already-resolved values. checkNotNull throws with the quoted message if the module
   * method returns null, which the shown module method cannot do because it returns a newly
   * constructed object.
   */
  public static SpotOffersMvp.Presenter proxyProvideSpotOfferPresenter(SpotOffersModule instance,
      SpotOffersMvp.View mvp, PreferenceManager preferenceManager, SpotManager spotsManager,
      LoginManager loginManager, AnalyticsManager analyticsManager,
      Observable<Boolean> connectivityStatus) {
    return Preconditions.checkNotNull(instance.provideSpotOfferPresenter(mvp, preferenceManager, spotsManager, loginManager, analyticsManager, connectivityStatus), "Cannot return null from a non-@Nullable @Provides method");
  }
}

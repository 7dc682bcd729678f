/*
 * Builds a SpotOfferDetailPresenter for Dagger by pulling each dependency from its own Provider
 * and passing them to SpotOfferDetailModule.provideSpotOfferDetailPresenter. get delegates to
 * provideInstance, which resolves the providers. provideInstance hands off to
 * proxyProvideSpotOfferDetailPresenter for the module call and the null check. The factory keeps
 * no instance of its own, so each get yields a fresh presenter, and any reuse has to come from
 * whatever holds this factory.
 */
package com.brarimex.trackandtrace.ui.spotOffers.spotofferdetail;

import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.SpotManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;

public final class SpotOfferDetailModule_ProvideSpotOfferDetailPresenterFactory implements Factory<SpotOfferDetailMVP.Presenter> {
  private final SpotOfferDetailModule module;

  private final Provider<SpotOfferDetailMVP.View> viewProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SpotManager> spotManagerProvider;

  /**
   * Supplies the Observable<Boolean> that the module method receives as isConnectedWithNetwork;
   * only the name differs.
   */
  private final Provider<Observable<Boolean>> connectivityStatusProvider;

  private final Provider<LoginManager> loginManagerProvider;

  /**
   * Providers are stored unresolved, so no dependency is created until get runs.
   */
  public SpotOfferDetailModule_ProvideSpotOfferDetailPresenterFactory(SpotOfferDetailModule module, Provider<SpotOfferDetailMVP.View> viewProvider, Provider<PreferenceManager> preferenceManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<SpotManager> spotManagerProvider, Provider<Observable<Boolean>> connectivityStatusProvider, Provider<LoginManager> loginManagerProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.spotManagerProvider = spotManagerProvider;
    this.connectivityStatusProvider = connectivityStatusProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public SpotOfferDetailMVP.Presenter get() {
    return provideInstance(module, viewProvider, preferenceManagerProvider, analyticsManagerProvider, spotManagerProvider, connectivityStatusProvider, loginManagerProvider);
  }

  public static SpotOfferDetailMVP.Presenter provideInstance(SpotOfferDetailModule module, Provider<SpotOfferDetailMVP.View> viewProvider, Provider<PreferenceManager> preferenceManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<SpotManager> spotManagerProvider, Provider<Observable<Boolean>> connectivityStatusProvider, Provider<LoginManager> loginManagerProvider) {
    // Each provider is resolved once per call, and the values are passed positionally in the
    // module method's parameter order: view, preferences, analytics, spot, connectivity, login.
    return proxyProvideSpotOfferDetailPresenter(module, viewProvider.get(), preferenceManagerProvider.get(), analyticsManagerProvider.get(), spotManagerProvider.get(), connectivityStatusProvider.get(), loginManagerProvider.get());
  }

  /**
   * Static creation entry equivalent to the constructor; it performs no checks of its own.
   */
  public static SpotOfferDetailModule_ProvideSpotOfferDetailPresenterFactory create(SpotOfferDetailModule module, Provider<SpotOfferDetailMVP.View> viewProvider, Provider<PreferenceManager> preferenceManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<SpotManager> spotManagerProvider, Provider<Observable<Boolean>> connectivityStatusProvider, Provider<LoginManager> loginManagerProvider) {
    return new SpotOfferDetailModule_ProvideSpotOfferDetailPresenterFactory(module, viewProvider, preferenceManagerProvider, analyticsManagerProvider, spotManagerProvider, connectivityStatusProvider, loginManagerProvider);
  }

  public static SpotOfferDetailMVP.Presenter proxyProvideSpotOfferDetailPresenter(SpotOfferDetailModule instance, SpotOfferDetailMVP.View view, PreferenceManager preferenceManager, AnalyticsManager analyticsManager, SpotManager spotManager, Observable<Boolean> isConnectedWithNetwork, LoginManager loginManager) {
    // Preconditions.checkNotNull turns a null from the module into a NullPointerException with
    // this message. The module method ends in a constructor call, so the check never fires for it
    // as written.
    return Preconditions.checkNotNull(instance.provideSpotOfferDetailPresenter(view, preferenceManager, analyticsManager, spotManager, isConnectedWithNetwork, loginManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}

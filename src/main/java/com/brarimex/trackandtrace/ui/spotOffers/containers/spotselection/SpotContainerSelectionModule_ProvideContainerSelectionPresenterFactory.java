/*
 * Supplies the screen's presenter by calling
 * SpotContainerSelectionModule.provideContainerSelectionPresenter with seven dependencies. The
 * constructor stores the module and one Provider per dependency. get hands them all to
 * provideInstance, which resolves each Provider once, in parameter order, and passes the values to
 * the proxy. The proxy calls the module method and rejects a null result, so a caller of get
 * receives either a presenter or an exception. create only forwards its arguments to the
 * constructor.
 */
package com.brarimex.trackandtrace.ui.spotOffers.containers.spotselection;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.SpotManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;

/**
 * A {@link Factory} for {@link SpotContainerSelectionModule#provideContainerSelectionPresenter(SpotContainerSelectionMvp.View, ConfigManager, PreferenceManager, AnalyticsManager, SpotManager, LoginManager, Observable)}
 */
public final class SpotContainerSelectionModule_ProvideContainerSelectionPresenterFactory
    implements Factory<SpotContainerSelectionMvp.Presenter> {
  private final SpotContainerSelectionModule module;

  /**
   * Supplies the View the presenter will drive.
   */
  private final Provider<SpotContainerSelectionMvp.View> viewProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Provider for the SpotManager that the module passes to the presenter as spotOffersManager.
   */
  private final Provider<SpotManager> spotManagerProvider;

  private final Provider<LoginManager> loginManagerProvider;

  /**
   * Provider of the connectivity stream; the presenter subscribes to the Observable it returns, so
   * its emissions decide whether a connection error can be shown.
   */
  private final Provider<Observable<Boolean>> connectivityStatusProvider;

  public SpotContainerSelectionModule_ProvideContainerSelectionPresenterFactory(
      SpotContainerSelectionModule module,
      Provider<SpotContainerSelectionMvp.View> viewProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SpotManager> spotManagerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<Observable<Boolean>> connectivityStatusProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.configManagerProvider = configManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.spotManagerProvider = spotManagerProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.connectivityStatusProvider = connectivityStatusProvider;
  }

  @Override
  public SpotContainerSelectionMvp.Presenter get() {
    // Nothing is cached here: every call resolves all seven Providers again and asks the module
    // for another presenter.
    return provideInstance(
        module,
        viewProvider,
        configManagerProvider,
        preferenceManagerProvider,
        analyticsManagerProvider,
        spotManagerProvider,
        loginManagerProvider,
        connectivityStatusProvider);
  }

  public static SpotContainerSelectionMvp.Presenter provideInstance(
      SpotContainerSelectionModule module,
      Provider<SpotContainerSelectionMvp.View> viewProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SpotManager> spotManagerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<Observable<Boolean>> connectivityStatusProvider) {
    // Arguments are resolved left to right, so viewProvider.get runs first and
    // connectivityStatusProvider.get runs last; an exception from any Provider stops the call
    // before the module is reached.
    return proxyProvideContainerSelectionPresenter(
        module,
        viewProvider.get(),
        configManagerProvider.get(),
        preferenceManagerProvider.get(),
        analyticsManagerProvider.get(),
        spotManagerProvider.get(),
        loginManagerProvider.get(),
        connectivityStatusProvider.get());
  }

  public static SpotContainerSelectionModule_ProvideContainerSelectionPresenterFactory
      create(
          SpotContainerSelectionModule module,
          Provider<SpotContainerSelectionMvp.View> viewProvider,
          Provider<ConfigManager> configManagerProvider,
          Provider<PreferenceManager> preferenceManagerProvider,
          Provider<AnalyticsManager> analyticsManagerProvider,
          Provider<SpotManager> spotManagerProvider,
          Provider<LoginManager> loginManagerProvider,
          Provider<Observable<Boolean>> connectivityStatusProvider) {
    // Only forwards the module and the seven Providers to the constructor.
    return new SpotContainerSelectionModule_ProvideContainerSelectionPresenterFactory(
        module,
        viewProvider,
        configManagerProvider,
        preferenceManagerProvider,
        analyticsManagerProvider,
        spotManagerProvider,
        loginManagerProvider,
        connectivityStatusProvider);
  }

  /**
   * Proxies {@link SpotContainerSelectionModule#provideContainerSelectionPresenter(SpotContainerSelectionMvp.View, ConfigManager, PreferenceManager, AnalyticsManager, SpotManager, LoginManager, Observable)}.
   */
  public static SpotContainerSelectionMvp.Presenter proxyProvideContainerSelectionPresenter(
      SpotContainerSelectionModule instance,
      SpotContainerSelectionMvp.View view,
      ConfigManager configManager,
      PreferenceManager preferenceManager,
      AnalyticsManager analyticsManager,
      SpotManager spotOffersManager,
      LoginManager loginManager,
      Observable<Boolean> connectivityStatus) {
    // checkNotNull throws a NullPointerException carrying this message when the module method
    // returns null, since that @Provides method is not marked @Nullable.
    return Preconditions.checkNotNull(
        instance.provideContainerSelectionPresenter(
            view,
            configManager,
            preferenceManager,
            analyticsManager,
            spotOffersManager,
            loginManager,
            connectivityStatus),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

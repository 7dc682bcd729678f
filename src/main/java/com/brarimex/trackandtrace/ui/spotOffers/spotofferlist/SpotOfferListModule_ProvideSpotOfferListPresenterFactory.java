/*
 * Adapts SpotOfferListModule's presenter method to Dagger's Factory interface. The factory keeps
 * one Provider for each of the presenter's six dependencies. get() resolves all of them and hands
 * them to the module, which constructs a SpotOfferListPresenter. Nothing is cached here, so each
 * get() builds a new presenter and pulls a fresh value from each provider; any reuse depends on
 * how those providers are scoped.
 */
package com.brarimex.trackandtrace.ui.spotOffers.spotofferlist;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.SpotManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;

public final class SpotOfferListModule_ProvideSpotOfferListPresenterFactory implements Factory<SpotOfferListPresenter> {
    private final SpotOfferListModule module;

    private final Provider<SpotOfferListMVP.View> viewProvider;

    private final Provider<PreferenceManager> preferenceManagerProvider;

    private final Provider<SpotManager> spotManagerProvider;

    private final Provider<AnalyticsManager> analyticsManagerProvider;

    /**
     * Supplies the connectivity stream that the presenter subscribes to in its constructor to keep
     * its online flag current.
     */
    private final Provider<Observable<Boolean>> connectivityStatusProvider;

    private final Provider<ConfigManager> configManagerProvider;

    public SpotOfferListModule_ProvideSpotOfferListPresenterFactory(SpotOfferListModule module,
            Provider<SpotOfferListMVP.View> viewProvider,
            Provider<PreferenceManager> preferenceManagerProvider,
            Provider<SpotManager> spotManagerProvider,
            Provider<AnalyticsManager> analyticsManagerProvider,
            Provider<Observable<Boolean>> connectivityStatusProvider,
            Provider<ConfigManager> configManagerProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
        this.preferenceManagerProvider = preferenceManagerProvider;
        this.spotManagerProvider = spotManagerProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.connectivityStatusProvider = connectivityStatusProvider;
        this.configManagerProvider = configManagerProvider;
    }

    @Override
    public SpotOfferListPresenter get() {
        // Delegates to the static path, so callers that hold only the providers can build a
        // presenter without creating a factory.
        return provideInstance(module, viewProvider, preferenceManagerProvider, spotManagerProvider, analyticsManagerProvider, connectivityStatusProvider, configManagerProvider);
    }

    public static SpotOfferListPresenter provideInstance(SpotOfferListModule module,
            Provider<SpotOfferListMVP.View> viewProvider,
            Provider<PreferenceManager> preferenceManagerProvider,
            Provider<SpotManager> spotManagerProvider,
            Provider<AnalyticsManager> analyticsManagerProvider,
            Provider<Observable<Boolean>> connectivityStatusProvider,
            Provider<ConfigManager> configManagerProvider) {
        // Dependencies are resolved left to right in the presenter constructor's order: view,
        // preferences, spot manager, analytics, connectivity, then config. A provider that throws
        // stops the build before the module is called.
        return proxyProvideSpotOfferListPresenter(module, viewProvider.get(), preferenceManagerProvider.get(), spotManagerProvider.get(), analyticsManagerProvider.get(), connectivityStatusProvider.get(), configManagerProvider.get());
    }

    /**
     * Only stores the module and the providers, so no dependency is resolved until get() runs.
     */
    public static SpotOfferListModule_ProvideSpotOfferListPresenterFactory create(
            SpotOfferListModule module, Provider<SpotOfferListMVP.View> viewProvider,
            Provider<PreferenceManager> preferenceManagerProvider,
            Provider<SpotManager> spotManagerProvider,
            Provider<AnalyticsManager> analyticsManagerProvider,
            Provider<Observable<Boolean>> connectivityStatusProvider,
            Provider<ConfigManager> configManagerProvider) {
        return new SpotOfferListModule_ProvideSpotOfferListPresenterFactory(module, viewProvider, preferenceManagerProvider, spotManagerProvider, analyticsManagerProvider, connectivityStatusProvider, configManagerProvider);
    }

    public static SpotOfferListPresenter proxyProvideSpotOfferListPresenter(SpotOfferListModule instance,
            SpotOfferListMVP.View view, PreferenceManager preferenceManager,
            SpotManager spotManager, AnalyticsManager analyticsManager,
            Observable<Boolean> connectivityStatus, ConfigManager configManager) {
        return Preconditions.checkNotNull(
                instance.provideSpotOfferListPresenter(view, preferenceManager, spotManager, analyticsManager, connectivityStatus, configManager),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

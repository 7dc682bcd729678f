/*
 * Dagger factory that produces the recent-address presenter. get resolves all four dependency
 * providers at call time and passes the results to the module's provide method, rejecting a null
 * return. It does no caching itself: each get yields a new presenter unless the caller wraps the
 * factory, as the component does with DoubleCheck.
 */
package com.brarimex.trackandtrace.ui.spotOffers.nativebooking.RecentAddress;

import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.SpotManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CarrierHaulageModule_ProvideCarrierHaulagePresenterFactory implements Factory<CarrierHaulageMVP.Presenter> {
    private final CarrierHaulageModule module;
    private final Provider<CarrierHaulageMVP.View> viewProvider;
    private final Provider<PreferenceManager> preferenceManagerProvider;
    private final Provider<SpotManager> sportsManagerProvider;
    private final Provider<LoginManager> loginManagerProvider;

    /**
     * Stores providers rather than values, so nothing is resolved until get is called.
     */
    public CarrierHaulageModule_ProvideCarrierHaulagePresenterFactory(CarrierHaulageModule module, Provider<CarrierHaulageMVP.View> view, Provider<PreferenceManager> preferenceManagerProvider, Provider<SpotManager> sportsManagerProvider, Provider<LoginManager> loginManagerProvider) {
        this.module = module;
        this.viewProvider = view;
        this.preferenceManagerProvider = preferenceManagerProvider;
        this.sportsManagerProvider = sportsManagerProvider;
        this.loginManagerProvider = loginManagerProvider;
    }

    @Override
    public CarrierHaulageMVP.Presenter get() {
        return provideInstance(this.module, this.viewProvider, this.preferenceManagerProvider, this.sportsManagerProvider, this.loginManagerProvider);
    }

    public static  CarrierHaulageMVP.Presenter provideInstance(CarrierHaulageModule module, Provider<CarrierHaulageMVP.View> view, Provider<PreferenceManager> preferenceManagerProvider, Provider<SpotManager> sportsManagerProvider, Provider<LoginManager> loginManagerProvider) {
        // Each provider's get runs here on every call, in parameter order: view,
        // PreferenceManager, SpotManager, LoginManager.
        return proxyProvideCarrierHaulagePresenter(module, view.get(), preferenceManagerProvider.get(), sportsManagerProvider.get(), loginManagerProvider.get());
    }

    /**
     * Static entry point the component uses to build this factory once during its initialization.
     */
    public static CarrierHaulageModule_ProvideCarrierHaulagePresenterFactory create(CarrierHaulageModule module, Provider<CarrierHaulageMVP.View> view, Provider<PreferenceManager> preferenceManagerProvider, Provider<SpotManager> sportsManagerProvider, Provider<LoginManager> loginManagerProvider) {
        return new CarrierHaulageModule_ProvideCarrierHaulagePresenterFactory(module, view, preferenceManagerProvider, sportsManagerProvider, loginManagerProvider);
    }

    public static CarrierHaulageMVP.Presenter proxyProvideCarrierHaulagePresenter(CarrierHaulageModule instance, CarrierHaulageMVP.View spotOffers, PreferenceManager preferenceManager, SpotManager sportsManager, LoginManager loginManager) {
        // A null presenter from the module throws NullPointerException with this message instead
        // of being injected.
        return Preconditions.checkNotNull(instance.provideCarrierHaulagePresenter(spotOffers, preferenceManager, sportsManager, loginManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}

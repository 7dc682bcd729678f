/*
 * Dagger factory that returns the view the module was constructed with, throwing if it is null.
 * Each get delegates through provideInstance to the module, so every call yields the same stored
 * object.
 */
package com.brarimex.trackandtrace.ui.spotOffers.nativebooking.RecentAddress;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CarrierHaulageModule_ProvideCarrierHaulageViewFactory implements Factory<CarrierHaulageMVP.View> {
    private final CarrierHaulageModule module;

    public CarrierHaulageModule_ProvideCarrierHaulageViewFactory(CarrierHaulageModule module) {
        this.module = module;
    }

    @Override
    public CarrierHaulageMVP.View get() {
        return provideInstance(this.module);
    }

    public static  CarrierHaulageMVP.View provideInstance(CarrierHaulageModule module) {
        return proxyProvideCarrierHaulageView(module);
    }

    public static CarrierHaulageModule_ProvideCarrierHaulageViewFactory create(CarrierHaulageModule module) {
        return new CarrierHaulageModule_ProvideCarrierHaulageViewFactory(module);
    }

    /**
     * checkNotNull turns a null module view into an immediate NullPointerException at provision
     * time.
     */
    public static CarrierHaulageMVP.View proxyProvideCarrierHaulageView(CarrierHaulageModule instance) {
        return Preconditions.checkNotNull(instance.provideCarrierHaulageView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Exposes the view instance held by SpotOfferListModule as a Dagger Factory; every get() returns
 * the instance passed to the module's constructor.
 */
package com.brarimex.trackandtrace.ui.spotOffers.spotofferlist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpotOfferListModule_ProvideSpotOfferListViewFactory implements Factory<SpotOfferListMVP.View> {
    private final SpotOfferListModule module;

    public SpotOfferListModule_ProvideSpotOfferListViewFactory(SpotOfferListModule module) {
        this.module = module;
    }

    @Override
    public SpotOfferListMVP.View get() {
        return provideInstance(module);
    }

    public static SpotOfferListMVP.View provideInstance(SpotOfferListModule module) {
        return proxyProvideSpotOfferListView(module);
    }

    public static SpotOfferListModule_ProvideSpotOfferListViewFactory create(
            SpotOfferListModule module) {
        return new SpotOfferListModule_ProvideSpotOfferListViewFactory(module);
    }

    /**
     * If the module was built with a null view, this throws NullPointerException with the message
     * below rather than handing null to dependents such as the presenter factory.
     */
    public static SpotOfferListMVP.View proxyProvideSpotOfferListView(SpotOfferListModule instance) {
        return Preconditions.checkNotNull(
                instance.provideSpotOfferListView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

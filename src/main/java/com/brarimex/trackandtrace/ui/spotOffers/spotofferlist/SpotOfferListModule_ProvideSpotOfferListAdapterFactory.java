/*
 * Adapts SpotOfferListModule's adapter method to Dagger's Factory interface: get() pulls a Context
 * from its provider and asks the module to build a SpotOfferListAdapter.
 */
package com.brarimex.trackandtrace.ui.spotOffers.spotofferlist;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SpotOfferListModule_ProvideSpotOfferListAdapterFactory implements Factory<SpotOfferListAdapter> {
    private final SpotOfferListModule module;

    private final Provider<Context> contextProvider;

    public SpotOfferListModule_ProvideSpotOfferListAdapterFactory(SpotOfferListModule module,
            Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public SpotOfferListAdapter get() {
        return provideInstance(module, contextProvider);
    }

    /**
     * The Context is resolved on each call, so none is fetched until an adapter is actually
     * requested.
     */
    public static SpotOfferListAdapter provideInstance(SpotOfferListModule module,
            Provider<Context> contextProvider) {
        return proxyProvideSpotOfferListAdapter(module, contextProvider.get());
    }

    public static SpotOfferListModule_ProvideSpotOfferListAdapterFactory create(SpotOfferListModule module,
            Provider<Context> contextProvider) {
        return new SpotOfferListModule_ProvideSpotOfferListAdapterFactory(module, contextProvider);
    }

    public static SpotOfferListAdapter proxyProvideSpotOfferListAdapter(SpotOfferListModule instance,
            Context ctx) {
        return Preconditions.checkNotNull(
                instance.provideSpotOfferListAdapter(ctx),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

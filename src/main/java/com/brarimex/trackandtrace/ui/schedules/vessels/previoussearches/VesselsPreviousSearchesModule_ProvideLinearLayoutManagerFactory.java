/*
 * Dagger factory that produces a LinearLayoutManager by calling the module's
 * provideLinearLayoutManager. The get method delegates to the static provideInstance. That method
 * fetches a Context from its provider and passes it to proxyProvideLinearLayoutManager, which
 * calls the module and throws if the result is null. create builds the factory without resolving
 * anything. Nothing is cached here, and the module method constructs a new manager each time, so
 * every get yields a fresh one.
 */
package com.brarimex.trackandtrace.ui.schedules.vessels.previoussearches;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VesselsPreviousSearchesModule_ProvideLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
    private final VesselsPreviousSearchesModule module;

    private final Provider<Context> contextProvider;

    public VesselsPreviousSearchesModule_ProvideLinearLayoutManagerFactory(VesselsPreviousSearchesModule module,
                                                                           Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public LinearLayoutManager get() {
        return provideInstance(module, contextProvider);
    }

    public static LinearLayoutManager provideInstance(VesselsPreviousSearchesModule module,
                                                      Provider<Context> contextProvider) {
        // The Context is taken from its provider only at the moment a manager is requested, not
        // when the factory is built.
        return proxyProvideLinearLayoutManager(module, contextProvider.get());
    }

    public static VesselsPreviousSearchesModule_ProvideLinearLayoutManagerFactory create(
            VesselsPreviousSearchesModule module, Provider<Context> contextProvider) {
        return new VesselsPreviousSearchesModule_ProvideLinearLayoutManagerFactory(module, contextProvider);
    }

    public static LinearLayoutManager proxyProvideLinearLayoutManager(VesselsPreviousSearchesModule instance,
                                                                      Context context) {
        return Preconditions.checkNotNull(
                instance.provideLinearLayoutManager(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}

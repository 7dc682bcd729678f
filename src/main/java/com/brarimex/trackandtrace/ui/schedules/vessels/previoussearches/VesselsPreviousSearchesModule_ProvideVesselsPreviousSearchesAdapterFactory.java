/*
 * Dagger factory that builds the list adapter through the module's
 * provideVesselsPreviousSearchesAdapter. It holds the module and three providers, for the Context,
 * the presenter and the date formatter. On get, the static provideInstance resolves each provider
 * and hands the results to proxyProvideVesselsPreviousSearchesAdapter, which calls the module and
 * rejects a null adapter. The static methods let the adapter be built either from providers or
 * from ready objects.
 */
package com.brarimex.trackandtrace.ui.schedules.vessels.previoussearches;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.joda.time.format.DateTimeFormatter;

public final class VesselsPreviousSearchesModule_ProvideVesselsPreviousSearchesAdapterFactory implements Factory<VesselsPreviousSearchesAdapter> {
    private final VesselsPreviousSearchesModule module;

    private final Provider<Context> contextProvider;

    private final Provider<VesselsPreviousSearchesMvp.Presenter> presenterProvider;

    private final Provider<DateTimeFormatter> formatterProvider;

    public VesselsPreviousSearchesModule_ProvideVesselsPreviousSearchesAdapterFactory(
            VesselsPreviousSearchesModule module,
            Provider<Context> contextProvider,
            Provider<VesselsPreviousSearchesMvp.Presenter> presenterProvider,
            Provider<DateTimeFormatter> formatterProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.presenterProvider = presenterProvider;
        this.formatterProvider = formatterProvider;
    }

    @Override
    public VesselsPreviousSearchesAdapter get() {
        return provideInstance(module, contextProvider, presenterProvider, formatterProvider);
    }

    public static VesselsPreviousSearchesAdapter provideInstance(VesselsPreviousSearchesModule module,
                                                                 Provider<Context> contextProvider,
                                                                 Provider<VesselsPreviousSearchesMvp.Presenter> presenterProvider,
                                                                 Provider<DateTimeFormatter> formatterProvider) {
        // Every call asks all three providers again, in the order context, presenter, formatter.
        // Whether the same presenter comes back each time depends on how the graph binds it.
        return proxyProvideVesselsPreviousSearchesAdapter(
                module, contextProvider.get(), presenterProvider.get(), formatterProvider.get());
    }

    /**
     * Only stores the module and providers; none of them is called until get runs.
     */
    public static VesselsPreviousSearchesModule_ProvideVesselsPreviousSearchesAdapterFactory create(VesselsPreviousSearchesModule module,
                                                                                                   Provider<Context> contextProvider,
                                                                                                   Provider<VesselsPreviousSearchesMvp.Presenter> presenterProvider,
                                                                                                   Provider<DateTimeFormatter> formatterProvider) {
        return new VesselsPreviousSearchesModule_ProvideVesselsPreviousSearchesAdapterFactory(module, contextProvider, presenterProvider, formatterProvider);
    }

    public static VesselsPreviousSearchesAdapter proxyProvideVesselsPreviousSearchesAdapter(VesselsPreviousSearchesModule instance,
                                                                                             Context context,
                                                                                             VesselsPreviousSearchesMvp.Presenter presenter,
                                                                                             DateTimeFormatter formatter) {
        // A null adapter from the module makes checkNotNull throw NullPointerException with this
        // message, so get never returns null.
        return Preconditions.checkNotNull(
                instance.provideVesselsPreviousSearchesAdapter(context, presenter, formatter), "Cannot return null from a non-@Nullable @Provides method");
    }
}

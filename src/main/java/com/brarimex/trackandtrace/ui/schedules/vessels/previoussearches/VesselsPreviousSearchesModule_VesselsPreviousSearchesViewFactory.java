/*
 * Dagger factory that hands out the view the module was built with, through the module's
 * VesselsPreviousSearchesView method. get and provideInstance both end in
 * proxyVesselsPreviousSearchesView, which throws rather than return null.
 */
package com.brarimex.trackandtrace.ui.schedules.vessels.previoussearches;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VesselsPreviousSearchesModule_VesselsPreviousSearchesViewFactory implements Factory<VesselsPreviousSearchesMvp.View> {
    private final VesselsPreviousSearchesModule module;

    public VesselsPreviousSearchesModule_VesselsPreviousSearchesViewFactory(VesselsPreviousSearchesModule module) {
        this.module = module;
    }

    @Override
    public VesselsPreviousSearchesMvp.View get() {
        return provideInstance(module);
    }

    public static VesselsPreviousSearchesMvp.View provideInstance(VesselsPreviousSearchesModule module) {
        return proxyVesselsPreviousSearchesView(module);
    }

    public static VesselsPreviousSearchesModule_VesselsPreviousSearchesViewFactory create(
            VesselsPreviousSearchesModule module) {
        return new VesselsPreviousSearchesModule_VesselsPreviousSearchesViewFactory(module);
    }

    public static VesselsPreviousSearchesMvp.View proxyVesselsPreviousSearchesView(VesselsPreviousSearchesModule instance) {
        // If the module was constructed with a null view, the first request for the view throws
        // here.
        return Preconditions.checkNotNull(
                instance.VesselsPreviousSearchesView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Dagger factory that builds the screen's presenter through the module's
 * provideVesselsPreviousSearchesPresenter. It keeps the module and providers for the view, the
 * SchedulesManager and the AnalyticsManager. get calls the static provideInstance, which resolves
 * the three providers and passes the results to proxyProvideVesselsPreviousSearchesPresenter. That
 * method invokes the module and throws if it returns null. create wraps the same constructor for
 * callers that build the graph.
 */
package com.brarimex.trackandtrace.ui.schedules.vessels.previoussearches;

import com.brarimex.trackandtrace.data.SchedulesManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VesselsPreviousSearchesModule_ProvideVesselsPreviousSearchesPresenterFactory implements Factory<VesselsPreviousSearchesMvp.Presenter> {
    private final VesselsPreviousSearchesModule module;

    /**
     * The module binds this view to the object given to its own constructor, so the presenter
     * built here talks to that view.
     */
    private final Provider<VesselsPreviousSearchesMvp.View> viewProvider;

    private final Provider<SchedulesManager> schedulesManagerProvider;

    private final Provider<AnalyticsManager> analyticsManagerProvider;

    public VesselsPreviousSearchesModule_ProvideVesselsPreviousSearchesPresenterFactory(
            VesselsPreviousSearchesModule module,
            Provider<VesselsPreviousSearchesMvp.View> viewProvider,
            Provider<SchedulesManager> schedulesManagerProvider,
            Provider<AnalyticsManager> analyticsManagerProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
        this.schedulesManagerProvider = schedulesManagerProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
    }

    @Override
    public VesselsPreviousSearchesMvp.Presenter get() {
        return provideInstance(module, viewProvider, schedulesManagerProvider, analyticsManagerProvider);
    }

    public static VesselsPreviousSearchesMvp.Presenter provideInstance(VesselsPreviousSearchesModule module,
                                                                       Provider<VesselsPreviousSearchesMvp.View> viewProvider,
                                                                       Provider<SchedulesManager> schedulesManagerProvider,
                                                                       Provider<AnalyticsManager> analyticsManagerProvider) {
        // Providers are resolved in argument order on every call, so each get builds a new
        // presenter from the current bindings. The module method itself always constructs a new
        // VesselsPreviousSearchesPresenter.
        return proxyProvideVesselsPreviousSearchesPresenter(
                module, viewProvider.get(), schedulesManagerProvider.get(), analyticsManagerProvider.get());
    }

    public static VesselsPreviousSearchesModule_ProvideVesselsPreviousSearchesPresenterFactory create(VesselsPreviousSearchesModule module,
                                                                                                     Provider<VesselsPreviousSearchesMvp.View> viewProvider,
                                                                                                     Provider<SchedulesManager> schedulesManagerProvider,
                                                                                                     Provider<AnalyticsManager> analyticsManagerProvider) {
        return new VesselsPreviousSearchesModule_ProvideVesselsPreviousSearchesPresenterFactory(module, viewProvider, schedulesManagerProvider, analyticsManagerProvider);
    }

    public static VesselsPreviousSearchesMvp.Presenter proxyProvideVesselsPreviousSearchesPresenter(
            VesselsPreviousSearchesModule instance, VesselsPreviousSearchesMvp.View view, SchedulesManager schedulesManager, AnalyticsManager analyticsManager) {
        // The module method always returns a new object here, so this check can fail only if that
        // method changes to return null.
        return Preconditions.checkNotNull(
                instance.provideVesselsPreviousSearchesPresenter(view, schedulesManager, analyticsManager),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Produces BookOnlineMvp.Presenter values for the dependency graph by delegating to
 * BookOnlineModule.provideBookOnline. get reads one value from each of four providers and hands
 * them, together with the module, to the static proxy. The proxy calls the module method and
 * rejects a null result. The static create and provideInstance methods let callers build the
 * factory, or obtain a presenter, from the module and providers without holding a factory
 * instance.
 */
package com.brarimex.trackandtrace.ui.bookonline;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookOnlineModule_ProvideBookOnlineFactory implements Factory<BookOnlineMvp.Presenter> {
    private final BookOnlineModule module;

    private final Provider<BookOnlineMvp.View> viewProvider;

    private final Provider<AnalyticsManager> analyticsManagerProvider;

    private final Provider<PreferenceManager> preferenceManagerProvider;

    private final Provider<ConfigManager> configManagerProvider;

    public BookOnlineModule_ProvideBookOnlineFactory(BookOnlineModule module,
                                                     Provider<BookOnlineMvp.View> viewProvider,
                                                     Provider<AnalyticsManager> analyticsManagerProvider,
                                                     Provider<PreferenceManager> preferenceManagerProvider,
                                                     Provider<ConfigManager> configManagerProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.preferenceManagerProvider = preferenceManagerProvider;
        this.configManagerProvider = configManagerProvider;
    }

    @Override
    public BookOnlineMvp.Presenter get() {
        // Each call reads all four providers again and calls the module once more, so a new
        // BookOnlinePresenter is built every time.
        return provideInstance(module,
                viewProvider,
                analyticsManagerProvider,
                preferenceManagerProvider,
                configManagerProvider);
    }

    public static BookOnlineMvp.Presenter provideInstance(BookOnlineModule module,
                                                         Provider<BookOnlineMvp.View> viewProvider,
                                                         Provider<AnalyticsManager> analyticsManagerProvider,
                                                         Provider<PreferenceManager> preferenceManagerProvider,
                                                         Provider<ConfigManager> configManagerProvider) {
        // Values are passed in the module method's parameter order: view, analytics manager,
        // preference manager, config manager.
        return proxyProvideBookOnline(module, viewProvider.get(), analyticsManagerProvider.get(), preferenceManagerProvider.get(), configManagerProvider.get());
    }

    /**
     * Only stores the module and providers; no provider is queried until get or provideInstance
     * runs.
     */
    public static BookOnlineModule_ProvideBookOnlineFactory create(BookOnlineModule module,
                                                                   Provider<BookOnlineMvp.View> viewProvider,
                                                                   Provider<AnalyticsManager> analyticsManagerProvider,
                                                                   Provider<PreferenceManager> preferenceManagerProvider,
                                                                   Provider<ConfigManager> configManagerProvider) {
        return new BookOnlineModule_ProvideBookOnlineFactory(module,
                viewProvider,
                analyticsManagerProvider,
                preferenceManagerProvider,
                configManagerProvider);
    }

    public static BookOnlineMvp.Presenter proxyProvideBookOnline(BookOnlineModule instance,
                                                                 BookOnlineMvp.View view,
                                                                 AnalyticsManager analyticsManager,
                                                                 PreferenceManager preferenceManager,
                                                                 ConfigManager configManager) {
        // If the module method returns null, this throws a NullPointerException with the given
        // message instead of handing null to the graph.
        return Preconditions.checkNotNull(instance.provideBookOnline(view, analyticsManager, preferenceManager, configManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}

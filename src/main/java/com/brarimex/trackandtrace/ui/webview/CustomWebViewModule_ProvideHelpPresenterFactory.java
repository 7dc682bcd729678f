/*
 * Dagger factory that builds the presenter from the view and three managers read from their
 * providers. get() goes through the static provideInstance, which resolves each provider. That in
 * turn calls proxyProvideHelpPresenter, which calls the module's provideHelpPresenter and rejects
 * a null result with the message shown. Nothing is cached here, so each get() call builds a new
 * presenter.
 */
package com.brarimex.trackandtrace.ui.webview;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomWebViewModule_ProvideHelpPresenterFactory implements Factory<CustomWebViewMvp.Presenter> {

    private final CustomWebViewModule module;
    private final Provider<CustomWebViewMvp.View> viewProvider;
    private final Provider<AnalyticsManager> analyticsManagerProvider;
    private final Provider<PreferenceManager> preferenceManagerProvider;
    private final Provider<ConfigManager> configManagerProvider;

    public CustomWebViewModule_ProvideHelpPresenterFactory(CustomWebViewModule module, Provider<CustomWebViewMvp.View> viewProvider,
                                                           Provider<AnalyticsManager> analyticsManagerProvider, Provider<PreferenceManager> preferenceManagerProvider,
                                                           Provider<ConfigManager> configManagerProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.preferenceManagerProvider = preferenceManagerProvider;
        this.configManagerProvider = configManagerProvider;
    }

    @Override
    public CustomWebViewMvp.Presenter get() {
        return provideInstance(module, viewProvider, analyticsManagerProvider, preferenceManagerProvider, configManagerProvider);
    }

    public static CustomWebViewMvp.Presenter provideInstance(CustomWebViewModule module, Provider<CustomWebViewMvp.View> viewProvider,
                                                             Provider<AnalyticsManager> analyticsManagerProvider, Provider<PreferenceManager> preferenceManagerProvider,
                                                             Provider<ConfigManager> configManagerProvider) {
        // Providers are resolved in argument order: view, analytics, preferences, then config.
        return proxyProvideHelpPresenter(module, viewProvider.get(), analyticsManagerProvider.get(), preferenceManagerProvider.get(),
                configManagerProvider.get());
    }

    /**
     * Returns the same as the constructor given these arguments.
     */
    public static CustomWebViewModule_ProvideHelpPresenterFactory create(CustomWebViewModule module, Provider<CustomWebViewMvp.View> viewProvider,
                                                                         Provider<AnalyticsManager> analyticsManagerProvider, Provider<PreferenceManager> preferenceManagerProvider,
                                                                         Provider<ConfigManager> configManagerProvider) {
        return new CustomWebViewModule_ProvideHelpPresenterFactory(module, viewProvider, analyticsManagerProvider, preferenceManagerProvider,
                configManagerProvider);
    }

    public static CustomWebViewMvp.Presenter proxyProvideHelpPresenter(CustomWebViewModule instance, CustomWebViewMvp.View view,
                                                                       AnalyticsManager analyticsManager, PreferenceManager preferenceManager,
                                                                       ConfigManager configManager) {
        // checkNotNull throws with this message if the module method returns null.
        // provideHelpPresenter always returns a new object, so that does not happen with this
        // module.
        return Preconditions.checkNotNull(instance.provideHelpPresenter(view, analyticsManager, preferenceManager, configManager),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

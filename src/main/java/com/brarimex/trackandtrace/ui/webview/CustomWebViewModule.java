/*
 * Dagger module that supplies the fragment's view, held from construction, and a
 * CustomWebViewPresenter built from that view and three managers provided by the parent component.
 */
package com.brarimex.trackandtrace.ui.webview;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class CustomWebViewModule {

    private final CustomWebViewMvp.View view;

    public CustomWebViewModule(CustomWebViewMvp.View view) {
        this.view = view;
    }

    /**
     * Both bindings are per-fragment scoped, so within one component the same view and a single
     * presenter are handed out.
     */
    @PerFragment
    @Provides
    CustomWebViewMvp.View provideHelpView() {
        return view;
    }

    @PerFragment
    @Provides
    CustomWebViewMvp.Presenter provideHelpPresenter(CustomWebViewMvp.View view,
                                                    AnalyticsManager analyticsManager, PreferenceManager preferenceManager, ConfigManager configManager) {
        return new CustomWebViewPresenter(view, analyticsManager, preferenceManager, configManager);
    }

}

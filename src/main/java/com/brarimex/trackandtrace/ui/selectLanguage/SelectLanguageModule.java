/*
 * Supplies the language screen's view, presenter and adapter, each under the activity scope, so
 * that within one component every request for a type gets the same instance.
 */
package com.brarimex.trackandtrace.ui.selectLanguage;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.PerActivity;

import dagger.Module;
import dagger.Provides;

/**
 * The @{@link Module} for {@link SelectLanguageActivity}.
 */
@Module
public class SelectLanguageModule {
    /**
     * Stored as given; a null view is rejected only later, when a provider factory checks the
     * return value.
     */
    private final SelectLanguageMvp.View view;

    public SelectLanguageModule(SelectLanguageMvp.View view) {
        this.view = view;
    }

    @Provides
    @PerActivity
    SelectLanguageMvp.View provideSelectLanguageView() {
        return view;
    }

    @Provides
    @PerActivity
	SelectLanguageMvp.Presenter provideSelectLanguagePresenter(SelectLanguageMvp.View view,
                                                               ConfigManager configManager,
                                                               PreferenceManager preferenceManager,
                                                               AnalyticsManager analyticsManager) {
        // The view parameter comes from provideSelectLanguageView, so the presenter and the
        // activity share one view object.
        return new SelectLanguagePresenter(view, configManager, preferenceManager, analyticsManager);
    }

    @Provides
    @PerActivity
    SelectLanguageAdapter provideSelectLanguageAdapter() {
        return new SelectLanguageAdapter();
    }

}

/*
 * Supplies the change-language objects: it holds the view it was built with, and creates the
 * presenter and the adapter from that view and the managers. Every provider is per-fragment
 * scoped, so within one component each object is made once and then shared.
 */
package com.brarimex.trackandtrace.ui.changeLanguage;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.PerFragment;
import com.brarimex.trackandtrace.ui.selectLanguage.SelectLanguageAdapter;

import dagger.Module;
import dagger.Provides;

@Module
public class ChangeLanguageModule {

    private final ChangeLanguageMvp.View view;

    public ChangeLanguageModule(ChangeLanguageMvp.View view) {
        this.view = view;
    }

    @PerFragment
    @Provides
    ChangeLanguageMvp.View provideChangeLanguageView() {
        return view;
    }

    /**
     * The view argument is resolved through provideChangeLanguageView, so the presenter talks to
     * the same fragment the module was created with.
     */
    @PerFragment
    @Provides
    ChangeLanguageMvp.Presenter provideChangeLanguagePresenter(ChangeLanguageMvp.View view,
                                                               ConfigManager configManager,
                                                               PreferenceManager preferenceManager,
                                                               AnalyticsManager analyticsManager) {
        return new ChangeLanguagePresenter(view, configManager, preferenceManager, analyticsManager);
    }

    @PerFragment
    @Provides
    SelectLanguageAdapter provideSelectLanguageAdapter() {
        return new SelectLanguageAdapter();
    }
}

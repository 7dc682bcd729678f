/*
 * Supplies the booking view and presenter to the per-fragment graph. The view given to the
 * constructor is returned unchanged, and the presenter is built from that view plus the analytics,
 * preference and config managers from the parent graph.
 */
package com.brarimex.trackandtrace.ui.bookonline;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Provides;

@dagger.Module
public class BookOnlineModule {

    private final BookOnlineMvp.View view;

    public BookOnlineModule(BookOnlineMvp.View view) {
        this.view = view;
    }

    @PerFragment
    @Provides
    BookOnlineMvp.View provideBookOnlineView() {
        return view;
    }

    /**
     * Because of the PerFragment scope, one presenter is kept for each component instance.
     */
    @PerFragment
    @Provides
    BookOnlineMvp.Presenter provideBookOnline(
            BookOnlineMvp.View view,
            AnalyticsManager analyticsManager,
            PreferenceManager preferenceManager,
            ConfigManager configManager) {
        return new BookOnlinePresenter(view, analyticsManager, preferenceManager, configManager);
    }
}

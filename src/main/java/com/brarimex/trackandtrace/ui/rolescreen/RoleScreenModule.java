/*
 * Holds the view supplied at construction and provides it, together with a presenter built from
 * that view and the preference and analytics managers that come from AppComponent. Both are
 * @PerActivity, so one component yields one view and one presenter.
 */
package com.brarimex.trackandtrace.ui.rolescreen;

import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.PerActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class RoleScreenModule {
    private final RoleScreenMvp.View view;

    public RoleScreenModule(RoleScreenMvp.View view) {
        this.view = view;
    }

    @PerActivity
    @Provides
    RoleScreenMvp.View provideroleScreenView() {
        return view;
    }

    @PerActivity
    @Provides
    RoleScreenMvp.Presenter provideRoleScreenPresenter(
            RoleScreenMvp.View view,
            PreferenceManager preferenceManager,
            AnalyticsManager analyticsManager) {
        return new RoleScreenPresenter(view, preferenceManager, analyticsManager);
    }
}

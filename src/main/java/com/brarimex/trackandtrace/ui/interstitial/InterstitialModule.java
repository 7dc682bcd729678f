/*
 * Dagger module that binds the interstitial view passed to its constructor. It builds the
 * presenter from that view plus three managers taken from AppComponent. Both bindings are scoped
 * per activity, so within one component each is created only once.
 */
package com.brarimex.trackandtrace.ui.interstitial;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.PerActivity;

import dagger.Provides;

@dagger.Module
public class InterstitialModule {

    private final InterstitialMVP.View view;

    public InterstitialModule(InterstitialMVP.View view) {
        this.view = view;
    }

    @Provides
    @PerActivity
    InterstitialMVP.View provideInterstitialView() {
        return view;
    }

    /**
     * The view parameter is resolved through provideInterstitialView, so the presenter receives
     * the same view that was given to the constructor.
     */
    @Provides
    @PerActivity
    InterstitialMVP.Presenter provideInterstitialPresenter(InterstitialMVP.View view, ConfigManager configManager,
                                                           PreferenceManager preferenceManager, AnalyticsManager analyticsManager) {
        return new InterstitialPresenter(view, configManager, preferenceManager, analyticsManager);
    }
}

/*
 * Handles the interstitial screen's actions. Skip and got it both run decideNextScreen, which
 * reads the PIN and login flags and tells the view where to go. setToTrue stores that the
 * interstitial has been shown.
 */
package com.brarimex.trackandtrace.ui.interstitial;

import android.util.Pair;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BasePresenter;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InterstitialPresenter extends BasePresenter<InterstitialMVP.View> implements InterstitialMVP.Presenter {

    private ConfigManager configManager;
    private PreferenceManager preferenceManager;
    private AnalyticsManager analyticsManager;

    protected InterstitialPresenter(InterstitialMVP.View view, ConfigManager configManager, PreferenceManager preferenceManager, AnalyticsManager analyticsManager) {
        super(view);
        this.configManager = configManager;
        this.preferenceManager = preferenceManager;
        this.analyticsManager = analyticsManager;
    }

    @Override
    public void setToTrue(){
        preferenceManager.setInterstitialShown(true);
    }

    @Override
    public void skip() {
        decideNextScreen();
    }

    @Override
    public void gotIt() {
        decideNextScreen();
    }

    /**
     * zip pairs the first value of each flag, and take(1) makes it emit once. The work is
     * subscribed on io and delivered on the main thread, so navigation runs on the UI thread. For
     * example, hasPin true and isLoggedIn false gives false, so a redirecting view opens the
     * shipments screen.
     */
    private void decideNextScreen() {
        Observable.zip(preferenceManager.hasMobilPin().take(1),
                preferenceManager.isLoggedIn().take(1),
                (hasPin, isLoggedIn) -> Pair.create(hasPin, isLoggedIn))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(p -> {
                    // The result arrives later on the main thread, so nothing is delivered if view
                    // is null at that moment.
                    if (view != null) {
                        view.goToNextScreen(p.first && p.second); //PinLogin and LOGGED IN
                    }
                });
    }
}

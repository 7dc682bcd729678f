/*
 * Handles a role choice. Each of the four click methods records that the role screen was shown,
 * sends the chosen role label to analytics, and then runs goToNextScreen. That method reads the
 * interstitial flag on the io scheduler. Back on the main thread, it either opens the interstitial
 * or combines the PIN and login flags to tell the view whether PIN authentication should follow.
 */
package com.brarimex.trackandtrace.ui.rolescreen;

import android.util.Pair;

import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BasePresenter;
import com.brarimex.trackandtrace.util.AppLogger;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RoleScreenPresenter extends BasePresenter<RoleScreenMvp.View> implements RoleScreenMvp.Presenter {

    private final PreferenceManager preferenceManager;

    private final AnalyticsManager analyticsManager;

    public RoleScreenPresenter(RoleScreenMvp.View view,
                               PreferenceManager preferenceManager,
                               AnalyticsManager analyticsManager) {
        super(view);
        this.preferenceManager = preferenceManager;
        this.analyticsManager = analyticsManager;
    }

    @Override
    public void clickExistingCustomer() {
        preferenceManager.isRolesScreenShown(true);
        analyticsManager.trackUserRole("Existing Customer");
        goToNextScreen();
    }

    @Override
    public void clickThirdPartyAgent() {
        preferenceManager.isRolesScreenShown(true);
        analyticsManager.trackUserRole("Third party agent");
        goToNextScreen();
    }

    @Override
    public void clickTrucker() {
        preferenceManager.isRolesScreenShown(true);
        analyticsManager.trackUserRole("Trucker");
        goToNextScreen();
    }

    @Override
    public void clickNoneOfTheAbove() {
        preferenceManager.isRolesScreenShown(true);
        analyticsManager.trackUserRole("None of the above");
        goToNextScreen();
    }

    public void goToNextScreen() {
        // The map only logs the flag and passes it on unchanged.
        preferenceManager.isInterstitialShown().map(
                b -> {
                    AppLogger.info(getClass().getName(), "isShown ----" + b);
                    return b;
                }
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(b -> {
            // When the interstitial has not been shown, it wins, and the PIN and login flags are
            // not read at all.
            if (!b) {
                view.openInterStitial();
            } else {
                // take(1) on each source makes zip emit at most one pair and then complete, even
                // if the flags keep emitting. Example: hasMobilPin true and isLoggedIn false give
                // the pair (true, false), so nextScreen(false).
                Observable.zip(
                        preferenceManager.hasMobilPin().take(1),
                        preferenceManager.isLoggedIn().take(1),
                        Pair::create).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(pair -> {
                            // Skips the callback if the view reference is null by the time the
                            // combined flags arrive.
                            if (view != null) {
                                view.nextScreen(pair.first && pair.second);
                            }

                        });
            }
        });
    }
}

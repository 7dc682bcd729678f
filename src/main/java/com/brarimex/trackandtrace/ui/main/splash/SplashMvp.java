/*
 * Pairs the splash presenter and view contracts. SplashPresenter starts with create and reruns
 * with retry, and the view offers the destinations and error state that the startup result can
 * lead to.
 */
package com.brarimex.trackandtrace.ui.main.splash;

import com.google.firebase.perf.metrics.Trace;
import com.brarimex.trackandtrace.ui.BaseMvp;
import com.brarimex.trackandtrace.ui.main.MainPresenter;

public interface SplashMvp {
    interface Presenter extends BaseMvp.Presenter {
        void create(MainPresenter.State state, String languageCode, Trace myTrace);

        void retry();
    }

    interface View extends BaseMvp.View {
        void showUpdateApp();

        void showError(boolean connection);

        void openSurvey();

        void openMain(MainPresenter.State state);

        void openSelectLanguage();

        void showPinAuthActivity(boolean fromSpotOffers);

        void openInterstitial();
    }
}

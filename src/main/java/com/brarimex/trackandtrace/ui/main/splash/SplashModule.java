/*
 * Supplies the splash screen's view and presenter bindings. The module keeps the view passed to
 * its constructor and returns it as the SplashMvp.View binding. The presenter method receives that
 * view plus nine managers and streams from the graph, and wraps them all in a new SplashPresenter.
 * Both bindings are scoped per activity, so one component instance yields one view and one
 * presenter.
 */
package com.brarimex.trackandtrace.ui.main.splash;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.HelpManager;
import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.NotificationManager;
import com.brarimex.trackandtrace.data.SchedulesManager;
import com.brarimex.trackandtrace.data.TrackingManager;
import com.brarimex.trackandtrace.data.api.RxMfp;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.PerActivity;

import dagger.Provides;

import rx.Observable;

@dagger.Module
public class SplashModule {

    /**
     * Kept for the life of the module, and provideSplashView returns this same reference on every
     * call.
     */
    private final SplashMvp.View view;

    public SplashModule(SplashMvp.View view) {
        this.view = view;
    }

    @PerActivity
    @Provides
    SplashMvp.View provideSplashView() {
        return view;
    }

    @PerActivity
    @Provides
    SplashMvp.Presenter provideSplashPresenter(SplashMvp.View view, TrackingManager trackingManager,
                                               SchedulesManager schedulesManager,
                                               HelpManager helpManager, PreferenceManager preferenceManager,
                                               Observable<Boolean> connectivityStatus,
                                               NotificationManager notificationManager,
                                               RxMfp rxmfp, LoginManager loginManager,
                                               ConfigManager configManager) {
        return new SplashPresenter(view, trackingManager, schedulesManager, helpManager, preferenceManager,
                connectivityStatus, notificationManager, rxmfp, loginManager, configManager);
    }

}

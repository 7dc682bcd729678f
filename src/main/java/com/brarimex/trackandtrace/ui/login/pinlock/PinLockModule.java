/*
 * Dagger module for the pin lock screen. It holds the view passed in when the module is built and
 * exposes it. It also provides a presenter built from that view and five data-layer dependencies.
 * Both bindings carry the PerFragment scope annotation.
 */
package com.brarimex.trackandtrace.ui.login.pinlock;

import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.TrackingManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.data.repository.UserRepository;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class PinLockModule {

    private final PinLockMVP.View view;

    public PinLockModule(PinLockMVP.View view) {
        this.view = view;
    }

    @Provides
    @PerFragment
    PinLockMVP.View providePinLockView() {
        return this.view;
    }

    /**
     * The view parameter is resolved through providePinLockView above, so the presenter receives
     * the same view this module was constructed with.
     */
    @Provides
    @PerFragment
    PinLockMVP.Presenter providePinLockPresenter(final PinLockMVP.View view,
                                                 final AnalyticsManager analyticsManager,
                                                 final LoginManager loginManager,
                                                 final PreferenceManager preferenceManager,
                                                 final UserRepository userRepository,
                                                 final TrackingManager trackingManager) {
        return new PinLockPresenter(view, analyticsManager, loginManager, preferenceManager, userRepository, trackingManager);
    }
}

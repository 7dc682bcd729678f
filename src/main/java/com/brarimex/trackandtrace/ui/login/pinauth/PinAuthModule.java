/*
 * Supplies the PIN screen's view and presenter: the view is the one passed to the constructor, and
 * the presenter is built from that view and the app's PreferenceManager. Both are activity-scoped.
 */
package com.brarimex.trackandtrace.ui.login.pinauth;

import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.PerActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class PinAuthModule {

    private final PinAuthMvp.View view;

    public PinAuthModule(PinAuthMvp.View view) {
        this.view = view;
    }

    @PerActivity
    @Provides
    PinAuthMvp.View providePinAuthView() {return view;}

    @PerActivity
    @Provides
    PinAuthMvp.Presenter providePinAuthPresenter(PinAuthMvp.View view, PreferenceManager preferenceManager) {
        return new PinAuthPresenter(view, preferenceManager);
    }
}

/*
 * Supplies the two-factor screen's view and presenter to the component, both in the PerActivity
 * scope, with the view fixed when the module is constructed.
 */
package com.brarimex.trackandtrace.ui.login.TwoFactorAuth;

import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.data.repository.UserRepository;
import com.brarimex.trackandtrace.ui.PerActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class TwoFactorAuthModule {
    private final TwoFactorAuthMVP.View view;

    public TwoFactorAuthModule(TwoFactorAuthMVP.View view) {
        this.view = view;
    }

    @Provides
    @PerActivity
    TwoFactorAuthMVP.View provideTwoFactorAuthView() {
        return view;
    }

    /**
     * The view parameter resolves to the instance returned by provideTwoFactorAuthView, so the
     * presenter gets the same fragment the module was built with.
     */
    @Provides
    @PerActivity
    TwoFactorAuthMVP.Presenter provideTwoFactorAuthPresenter(TwoFactorAuthMVP.View view, AnalyticsManager analyticsManager, LoginManager loginManager, UserRepository userRepository, PreferenceManager preferenceManager) {
        return new TwoFactorAuthPresenter(view, analyticsManager, loginManager, userRepository, preferenceManager);
    }
}

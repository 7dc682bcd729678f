/*
 * Holds the view handed to its constructor and supplies it, along with a presenter built from it,
 * to the forgot-username fragment's Dagger graph. Both bindings are @PerFragment. The presenter
 * takes its view as a parameter resolved through provideForgotUsernameView, so it gets the same
 * object stored here.
 */
package com.brarimex.trackandtrace.ui.login.forgotusername;

import android.content.Context;

import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Module;
import dagger.Provides;

/**
 * Dagger module providing the forgot-username view and presenter.
 */
@Module
public class ForgotUsernameModule {
    private final ForgotUsernameMvp.View view;

    public ForgotUsernameModule(ForgotUsernameMvp.View view) {
        this.view = view;
    }

    @Provides
    @PerFragment
    ForgotUsernameMvp.View provideForgotUsernameView() {
        return view;
    }

    @Provides
    @PerFragment
    ForgotUsernameMvp.Presenter provideForgotUsernamePresenter(ForgotUsernameMvp.View view, AnalyticsManager analyticsManager, LoginManager forgotUsernameManager, Context context) {
        return new ForgotUsernamePresenter(view, analyticsManager, forgotUsernameManager,context);
    }

}

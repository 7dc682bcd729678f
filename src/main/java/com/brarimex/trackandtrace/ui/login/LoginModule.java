/*
 * Supplies the login screen's MVP pieces per fragment: the view passed to its constructor, and a
 * LoginPresenter built from that view plus five AppComponent managers.
 */
package com.brarimex.trackandtrace.ui.login;

import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.TrackingManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.data.repository.UserRepository;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Provides;

@dagger.Module
public class LoginModule {
	private final LoginMvp.View view;

	public LoginModule(LoginMvp.View view) {
		this.view = view;
	}

	@PerFragment
	@Provides
	LoginMvp.View provideLoginView() {
		return view;
	}

	@PerFragment
	@Provides
	LoginMvp.Presenter provideLoginPresenter(LoginMvp.View view,
											 AnalyticsManager analyticsManager, LoginManager loginManager,
											 UserRepository userRepository, TrackingManager trackingManager,
											 PreferenceManager preferenceManager) {
		// A new presenter is created on each call; per-fragment reuse comes from the component's
		// scoped provider.
		return new LoginPresenter(view, analyticsManager, loginManager, userRepository, trackingManager, preferenceManager);
	}
}

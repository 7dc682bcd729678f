/*
 * Dagger component for the login fragment scope: it takes shared managers from AppComponent and
 * the view and presenter from LoginModule, and Initializer assembles it.
 */
package com.brarimex.trackandtrace.ui.login;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = AppComponent.class, modules = LoginModule.class)
public interface LoginComponent {
	void inject(LoginFragment loginFragment);

	final class Initializer {
		private Initializer() {
		} // No instances

		public static LoginComponent init(AppComponent configComponent, LoginMvp.View view) {
			return DaggerLoginComponent.builder().appComponent(configComponent).loginModule(new LoginModule(view)).build();
		}
	}
}

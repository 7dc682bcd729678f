/*
 * Declares the fragment-scoped Dagger component for the guest followed-bols screen, which depends
 * on AppComponent; Initializer.init builds it with a module wrapping the given view, ready for
 * inject.
 */
package com.brarimex.trackandtrace.ui.bolsImportOverview.guestFollowedBols;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Component;

@PerFragment
@Component(
		dependencies = AppComponent.class,
		modules = GuestFollowedBolsModule.class)
public interface GuestFollowedBolsComponent {
	void inject(GuestFollowedBolsFragment fragment);

	final class Initializer {
		private Initializer() {
		}

		/**
		 * Builds a new component on each call.
		 */
		public static GuestFollowedBolsComponent init(AppComponent appComponent, GuestFollowedBolsMvp.View view) {
			return DaggerGuestFollowedBolsComponent
					.builder()
					.appComponent(appComponent)
					.guestFollowedBolsModule(new GuestFollowedBolsModule(view))
					.build();
		}
	}
}

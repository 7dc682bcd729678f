/*
 * Declares the fragment-scoped injector for the landing screen, built on AppComponent with
 * TrackingLandingModule, and offers Initializer.init as the one-call way to assemble it around a
 * given view.
 */
package com.brarimex.trackandtrace.ui.landing;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = AppComponent.class, modules = TrackingLandingModule.class)
public interface TrackingLandingComponent {

    void inject(TrackingLandingFragment frag);

    final class Initializer {

        private Initializer() {
            // not called
        }

        /**
         * Each call builds a fresh component, and with it a fresh presenter; the view passed in is
         * the one that presenter receives.
         */
        public static TrackingLandingComponent init(AppComponent appComponent,
            TrackingLandingMvp.View view) {
            return DaggerTrackingLandingComponent.builder()
                .appComponent(appComponent)
                .trackingLandingModule(new TrackingLandingModule(view))
                .build();
        }
    }

}

/*
 * Declares the fragment-scoped injector for the previous-searches screen, built on AppComponent
 * and PortCallsPreviousSearchesModule, with Initializer.init as a one-call way to build it for a
 * given view.
 */
package com.brarimex.trackandtrace.ui.schedules.portcalls.previoussearches;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Component;

@PerFragment
@Component(
        dependencies = {
                AppComponent.class
        },
        modules = {
                PortCallsPreviousSearchesModule.class
        }
)
public interface PortCallsPreviousSearchesComponent {

    void inject(PortCallsPreviousSearchesFragment previousSearchesFragment);

    final class Initializer {

        private Initializer() {
        }

        public static PortCallsPreviousSearchesComponent init(AppComponent appComponent, PortCallsPreviousSearchesMvp.View view) {

            // The view is wrapped in a new module here, so each init yields a separate component
            // with its own presenter and adapter.
            return DaggerPortCallsPreviousSearchesComponent
                    .builder()
                    .appComponent(appComponent)
                    .portCallsPreviousSearchesModule(new PortCallsPreviousSearchesModule(view))
                    .build();
        }
    }
}

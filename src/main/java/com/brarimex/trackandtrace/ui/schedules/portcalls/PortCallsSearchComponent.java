/*
 * Declares the fragment-scoped graph for the port-calls search screen, built from AppComponent and
 * a PortCallsSearchModule wrapped around the view. Initializer.init wires both into the builder,
 * so callers supply only the app component and the view.
 */
package com.brarimex.trackandtrace.ui.schedules.portcalls;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Component;

@PerFragment
@Component(
    dependencies = AppComponent.class,

    modules = PortCallsSearchModule.class
)
public interface PortCallsSearchComponent {

    void inject(PortCallsSearchFragment fragment);

    final class Initializer {
        private Initializer() {
        }

        public static PortCallsSearchComponent init(
                AppComponent component,
                PortCallsSearchMvp.View view
        ) {
            return DaggerPortCallsSearchComponent
                    .builder()
                    .appComponent(component)
                    .portCallsSearchModule(new PortCallsSearchModule(view))
                    .build();
        }
    }
}

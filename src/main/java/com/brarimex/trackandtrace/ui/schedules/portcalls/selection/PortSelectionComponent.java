/*
 * Declares the fragment-scoped Dagger component for port selection, which depends on AppComponent,
 * uses PortSelectionModule and injects PortSelectionFragment. Initializer.init wraps the given
 * view in a new module and builds the component in one call.
 */
package com.brarimex.trackandtrace.ui.schedules.portcalls.selection;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = AppComponent.class, modules = PortSelectionModule.class)
public interface PortSelectionComponent {
    void inject(PortSelectionFragment fragment);

    final class Initializer {

        /**
         * The private constructor keeps Initializer a holder for the static init method.
         */
        private Initializer() {}

        /**
         * The builder rejects a null appComponent at once and checks in build that both parts were
         * supplied.
         */
        public static PortSelectionComponent init(AppComponent appComponent, PortSelectionMvp.View view) {
            return DaggerPortSelectionComponent.builder()
                    .appComponent(appComponent)
                    .portSelectionModule(new PortSelectionModule(view))
                    .build();
        }

    }
}

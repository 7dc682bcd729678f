/*
 * Wires the container-picker fragment into the app's object graph. Initializer builds a
 * per-fragment component from the app component and a module that wraps the fragment as its view,
 * and inject then fills that fragment's fields.
 */
package com.brarimex.trackandtrace.ui.schedules.pointtopoint.containers;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = AppComponent.class, modules = ContainerModule.class)
public interface ContainerComponent {

    void inject(ContainerFragment fragment);

    final class Initializer {

        private Initializer() {

        }

        /**
         * A null argument makes the builder throw before any component is built.
         */
        public static ContainerComponent init(AppComponent appComponent, ContainerMvp.View view) {
            return DaggerContainerComponent.builder()
                                           .appComponent(appComponent)
                                           .containerModule(new ContainerModule(view))
                                           .build();
        }
    }

}

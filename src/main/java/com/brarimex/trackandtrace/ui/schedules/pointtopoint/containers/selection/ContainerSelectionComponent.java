/*
 * Dagger component for the container picker screen, scoped per fragment. It takes shared bindings
 * such as Context from AppComponent and screen bindings from ContainerSelectionModule. Initializer
 * builds the component around the fragment acting as the view.
 */
package com.brarimex.trackandtrace.ui.schedules.pointtopoint.containers.selection;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = AppComponent.class, modules = ContainerSelectionModule.class)
public interface ContainerSelectionComponent {

    void inject(ContainerSelectionFragment fragment);

    /**
     * Cannot be instantiated; it only holds the static builder helper.
     */
    final class Initializer {
        private Initializer() {
        }

        public static ContainerSelectionComponent init(AppComponent appComponent, ContainerSelectionMvp.View view) {
            // A new module is created for each call, so each fragment gets its own presenter and
            // adapter.
            return DaggerContainerSelectionComponent.builder()
                    .appComponent(appComponent)
                    .containerSelectionModule(new ContainerSelectionModule(view))
                    .build();
        }
    }
}

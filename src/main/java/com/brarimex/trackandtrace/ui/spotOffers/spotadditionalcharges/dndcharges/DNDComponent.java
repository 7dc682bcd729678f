/*
 * A Dagger component, scoped per fragment, that fills DNDFragment's injected fields from DNDModule
 * plus whatever AppComponent exposes. Initializer.init wires the two together for one view.
 */
package com.brarimex.trackandtrace.ui.spotOffers.spotadditionalcharges.dndcharges;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = AppComponent.class, modules = DNDModule.class)
public interface DNDComponent {
    /**
     * Must run before the fragment uses its presenter or adapter.
     */
    void inject(DNDFragment fragment);

    // builds the component for the given view
    final class Initializer {
        /**
         * Not instantiable; callers use only the static init.
         */
        private Initializer() {
        }

        public static DNDComponent init(AppComponent appComponent,
                                        DNDMvp.View view) {
            return DaggerDNDComponent.builder()
                    .appComponent(appComponent)
                    .dNDModule(new DNDModule(view))
                    .build();
        }
    }
}

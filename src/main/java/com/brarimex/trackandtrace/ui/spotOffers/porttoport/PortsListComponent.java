/*
 * Declares the fragment-scoped Dagger component that injects a PortsListFragment, built from
 * AppComponent and PortsListModule.
 */
package com.brarimex.trackandtrace.ui.spotOffers.porttoport;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = AppComponent.class, modules = PortsListModule.class)
public interface PortsListComponent {

    void inject(PortsListFragment fragment);

    final class Initializer {
        private Initializer() {
        }

        /**
         * Sets both builder inputs, so build() cannot fail on a missing requirement; a null
         * appComponent still throws in appComponent().
         */
        public static PortsListComponent init(AppComponent appComponent, PortsListMVP.View view) {
            return DaggerPortsListComponent
                    .builder()
                    .appComponent(appComponent)
                    .portsListModule(new PortsListModule(view))
                    .build();
        }
    }
}

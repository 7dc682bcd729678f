/*
 * Defines the fragment-scoped Dagger component for the add-address screen, built on AppComponent,
 * with the view supplied through AddAddressModule. Initializer.init wires both and returns a
 * component whose inject fills the fragment.
 */
package com.brarimex.trackandtrace.ui.spotOffers.nativebooking.AddAddress;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = AppComponent.class, modules = AddAddressModule.class)
public interface AddAddressComponent {

    void inject(AddAddressFragment booking2Fragment);

    final class Initializer {

        private Initializer() {
        }

        public static AddAddressComponent init(AppComponent appComponent, AddAddressMVP.View view) {
            // Called from the fragment's onAttach; each call creates a fresh component and module.
            return DaggerAddAddressComponent.builder()
                    .appComponent(appComponent)
                    .addAddressModule(new AddAddressModule(view))
                    .build();
        }
    }
}

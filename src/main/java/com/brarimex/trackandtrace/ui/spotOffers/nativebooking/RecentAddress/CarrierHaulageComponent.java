/*
 * Declares a component annotated with @PerFragment that depends on AppComponent and injects
 * CarrierHaulageFragment, with Initializer as a helper to build it.
 */
package com.brarimex.trackandtrace.ui.spotOffers.nativebooking.RecentAddress;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Component;

@PerFragment
@Component(modules = CarrierHaulageModule.class,
        dependencies = AppComponent.class)
public interface CarrierHaulageComponent {
    void inject(CarrierHaulageFragment fragment);


    final class Initializer {

        /**
         * Wraps the given view in a new CarrierHaulageModule on every call, so each call yields a
         * separate component with its own scoped objects.
         */
        public static CarrierHaulageComponent init(AppComponent appComponent,
                                                   CarrierHaulageMVP.View view){
            return
                    DaggerCarrierHaulageComponent.builder()
                            .appComponent(appComponent)
                            .carrierHaulageModule(new CarrierHaulageModule(view))
                            .build();
        }

        private Initializer() {
        }
    }
}

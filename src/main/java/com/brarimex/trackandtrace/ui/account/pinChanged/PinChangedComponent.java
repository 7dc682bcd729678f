/*
 * Dagger component interface, scoped per fragment, that declares how a PinChangedFragment is
 * injected from AppComponent. Initializer hides the builder calls; it wraps the view passed in a
 * PinChangedModule, which the built component does not keep.
 */
package com.brarimex.trackandtrace.ui.account.pinChanged;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Component;

@PerFragment
@Component(
        modules = {PinChangedModule.class},
        dependencies = {AppComponent.class}
)
public interface PinChangedComponent {
    void inject(PinChangedFragment fragment);

    final class Initializer {
        private Initializer() {
        }

        public static PinChangedComponent init(AppComponent appComponent, PinChangedMvp.View view) {

            return DaggerPinChangedComponent
                    .builder()
                    .appComponent(appComponent)
                    .pinChangedModule(new PinChangedModule(view))
                    .build();
        }
    }
}

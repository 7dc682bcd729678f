/*
 * Declares the per-activity Dagger graph for the terms screen, built on AppComponent plus
 * AcceptTermsModule. Initializer.init wraps the given view in a new module and builds the
 * generated implementation; inject then fills the activity's fields.
 */
package com.brarimex.trackandtrace.ui.terms.acceptterms;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.ui.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = {AppComponent.class}, modules = {AcceptTermsModule.class})
public interface AcceptTermsComponent {

    final class Initializer {
        /**
         * Private so the holder class cannot be instantiated; only the static init is used.
         */
        private Initializer() {
            //no-op
        }

        public static AcceptTermsComponent init(AppComponent appComponent, AcceptTermsMvp.View view) {
            return DaggerAcceptTermsComponent.builder()
                    .appComponent(appComponent)
                    .acceptTermsModule(new AcceptTermsModule(view))
                    .build();
        }
    }

    void inject(AcceptTermsActivity acceptTermsActivity);
}

/*
 * Declares the per-activity Dagger component for the terms screen, which combines TermsModule
 * bindings with those exposed by AppComponent.
 */
package com.brarimex.trackandtrace.ui.terms;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.ui.PerActivity;

import dagger.Component;

@PerActivity
@Component(modules = TermsModule.class, dependencies = AppComponent.class)
public interface TermsComponent {
    void inject(TermsActivity activity);

    final class Initializer {
        private Initializer() {
        } // No instances

        /**
         * Builds a fresh component per call. Each call therefore creates its own scoped presenter.
         */
        public static TermsComponent init(AppComponent component, TermsMvp.View view) {
            return DaggerTermsComponent.builder()
                    .appComponent(component)
                    .termsModule(new TermsModule(view)).build();
        }
    }
}

/*
 * Declares the per-fragment injector for TermsFragment, which takes shared managers from
 * AppComponent and the view and presenter from TermsFragmentModule. TermsFragment builds one
 * through Initializer.init in onAttach and then injects itself.
 */
package com.brarimex.trackandtrace.ui.termsFragment;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = AppComponent.class, modules = TermsFragmentModule.class)
public interface TermsFragmentComponent {

    void inject(TermsFragment fragment);

    final class Initializer {

        private Initializer() {
        }

        /**
         * Each call builds a new component, and therefore a new presenter, for the given view.
         */
        public static TermsFragmentComponent init(AppComponent appComponent, TermsFragmentMvp.View view) {

            return DaggerTermsFragmentComponent.builder()
                                               .appComponent(appComponent)
                                               .termsFragmentModule(new TermsFragmentModule(view))
                                               .build();
        }

    }
}

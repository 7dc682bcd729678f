/*
 * Declares the per-fragment component that injects LocalOfficeSearchFragment from the AppComponent
 * and a module holding the view; Initializer.init builds it.
 */
package com.brarimex.trackandtrace.ui.localoffice.search;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Component;

@PerFragment
@Component(
        dependencies = {AppComponent.class},
        modules = {LocalOfficeSearchModule.class})
public interface LocalOfficeSearchComponent {
    void inject(LocalOfficeSearchFragment localOfficeSearchFragment);

    final class Initializer {
        private Initializer(){}

        /**
         * The view goes into the module, which supplies it to the presenter factory inside the
         * component.
         */
        public static LocalOfficeSearchComponent init(AppComponent appComponent, LocalOfficeSearchMvp.View view) {
            return DaggerLocalOfficeSearchComponent.builder()
                    .appComponent(appComponent)
                    .localOfficeSearchModule(new LocalOfficeSearchModule(view))
                    .build();
        }
    }
}

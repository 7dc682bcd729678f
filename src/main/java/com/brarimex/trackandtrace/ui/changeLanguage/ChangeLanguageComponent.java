/*
 * Declares the change-language injector, which takes the shared managers from AppComponent and the
 * view, presenter and adapter from ChangeLanguageModule, all in per-fragment scope. Initializer
 * builds it in one call from the app component and the view.
 */
package com.brarimex.trackandtrace.ui.changeLanguage;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Component;

@Component(dependencies = AppComponent.class,
        modules = ChangeLanguageModule.class)
@PerFragment
public interface ChangeLanguageComponent {

    void inject(ChangeLanguageFragment fragment);

    final class Initializer {

        private Initializer() {
            // no-op
        }

        public static ChangeLanguageComponent init(AppComponent activityComponent,
                                                   ChangeLanguageMvp.View view) {
            return DaggerChangeLanguageComponent.builder()
                                                .appComponent(activityComponent)
                                                .changeLanguageModule(new ChangeLanguageModule(view))
                                                .build();
        }
    }
}

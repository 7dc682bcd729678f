/*
 * Defines the per-activity injection graph for the language screen on top of the application graph
 * and SelectLanguageModule; Initializer.init builds it with the given view so the module can hand
 * that view to the presenter.
 */
package com.brarimex.trackandtrace.ui.selectLanguage;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.ui.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = AppComponent.class, modules = {SelectLanguageModule.class})
public interface SelectLanguageComponent {
    void inject(SelectLanguageActivity selectLanguageActivity);

    final class Initializer {
        private Initializer() { }

        public static SelectLanguageComponent init(AppComponent appComponent, SelectLanguageMvp.View view) {
            return DaggerSelectLanguageComponent.builder()
                    .appComponent(appComponent)
                    .selectLanguageModule(new SelectLanguageModule(view))
                    .build();
        }
    }
}

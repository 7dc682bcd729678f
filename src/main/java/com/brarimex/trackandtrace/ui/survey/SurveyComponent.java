package com.brarimex.trackandtrace.ui.survey;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.ui.PerActivity;

import dagger.Component;

/**
 * Per-activity scope. Preferences, config and context are taken from the AppComponent dependency.
 */
@PerActivity
@Component(
    dependencies = AppComponent.class,
    modules = {SurveyModule.class}
)
public interface SurveyComponent {
    void inject(SurveyActivity activity);

    final class Initializer {
        private Initializer() {
        }

        /**
         * The view passed here is the one the presenter and the adapter both receive.
         */
        public static SurveyComponent init(AppComponent appComponent, SurveyMvp.View view) {
            return DaggerSurveyComponent.builder()
                .appComponent(appComponent)
                .surveyModule(new SurveyModule(view))
                .build();
        }
    }
}

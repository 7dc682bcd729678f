/*
 * Declares the per-activity graph for the survey thanks screen. It draws app-wide objects from
 * AppComponent and the view and presenter from SurveyThanksModule. Each Initializer.init call
 * builds a fresh component, so each activity instance gets its own presenter.
 */
package com.brarimex.trackandtrace.ui.survey.surveyThanks;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.ui.PerActivity;

import dagger.Component;

@PerActivity
@Component(
  dependencies = AppComponent.class,
  modules = {SurveyThanksModule.class}
)
public interface SurveyThanksComponent {
    void inject(SurveyThanksActivity activity);

    final class Initializer {
        private Initializer() {
        }

        public static SurveyThanksComponent init(AppComponent appComponent, SurveyThanksMvp.View view) {
            return DaggerSurveyThanksComponent.builder()
                .appComponent(appComponent)
                .surveyThanksModule(new SurveyThanksModule(view))
                .build();
        }
    }
}

/*
 * Holds the view given at construction and supplies it, plus a SurveyThanksPresenter built from it
 * and the preference manager. With @PerActivity and the component's DoubleCheck wrapping, each
 * component creates the presenter once.
 */
package com.brarimex.trackandtrace.ui.survey.surveyThanks;

import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.PerActivity;

import dagger.Provides;

@dagger.Module
public class SurveyThanksModule {
    private final SurveyThanksMvp.View view;

    public SurveyThanksModule(SurveyThanksMvp.View view) {

        this.view = view;
    }

    @PerActivity
    @Provides
    SurveyThanksMvp.View provideSurveyThanksView() {
        return view;
    }

    @PerActivity
    @Provides
    SurveyThanksMvp.Presenter provideSurveyPresenter(SurveyThanksMvp.View view, PreferenceManager preferenceManager) {
        return new SurveyThanksPresenter(view, preferenceManager);
    }
}

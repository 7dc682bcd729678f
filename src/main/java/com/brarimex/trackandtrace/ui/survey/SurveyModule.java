/*
 * Supplies the survey screen's Dagger bindings from the one view passed to the constructor: the
 * view itself, a presenter built on it with the app graph's preferences and config, and an answer
 * adapter, each scoped per activity.
 */
package com.brarimex.trackandtrace.ui.survey;

import android.content.Context;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.PerActivity;

import dagger.Provides;

@dagger.Module
public class SurveyModule {
    private final SurveyMvp.View view;

    public SurveyModule(SurveyMvp.View view) {
        this.view = view;
    }

    @PerActivity
    @Provides
    SurveyMvp.View provideSurveyView() {
        return view;
    }

    /**
     * The view parameter is the one provideSurveyView returns, so the presenter and the activity
     * share one instance.
     */
    @PerActivity
    @Provides
    SurveyMvp.Presenter provideSurveyPresenter(SurveyMvp.View view, PreferenceManager preferenceManager,
                                               ConfigManager configManager) {
        return new SurveyPresenter(view, preferenceManager, configManager);
    }

    /**
     * The adapter is bound to the view's graph but only needs the context.
     */
    @PerActivity
    @Provides
    SurveyAnswerAdapter provideSurveyAnswerAdapter(Context context, SurveyMvp.View view) {
        return new SurveyAnswerAdapter(context);
    }
}

package com.brarimex.trackandtrace.ui.survey;

import android.content.res.Resources;
import android.util.Pair;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.model.survey.Answer;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The active survey is the value of the SURVEY_ACTIVE_KEY config, stored at start-up. Its texts
 * are translations keyed by that id: "<id>_question", "<id>_hint" and "<id>_answer_1",
 * "<id>_answer_2", ... up to the first number without a translation. The key of the chosen answer
 * is counted on the server.
 */
public class SurveyPresenter extends BasePresenter<SurveyMvp.View> implements SurveyMvp.Presenter {

    private final PreferenceManager preferenceManager;
    private final ConfigManager configManager;
    private String surveyId;
    private List<Answer> answers = new ArrayList<>();

    public SurveyPresenter(SurveyMvp.View view, PreferenceManager preferenceManager, ConfigManager configManager) {
        super(view);
        this.preferenceManager = preferenceManager;
        this.configManager = configManager;
    }

    @Override
    public void create() {
        subscription.add(preferenceManager.getActiveSurvey()
            .take(1)
            .map(id -> {
                surveyId = id;
                List<Answer> list = new ArrayList<>();
                String answer;
                for (int i = 1; (answer = translation(id + "_answer_" + i)) != null; i++) {
                    list.add(Answer.builder().index(String.valueOf(i)).value(answer).key(id + "_answer_" + i).build());
                }
                return list;
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(list -> {
                answers = list;
                view.setQuestion(translation(surveyId + "_question"));
                view.setHint(translation(surveyId + "_hint"));
                view.setAnswerList(list);
            }, Throwable::printStackTrace));
    }

    /**
     * A counted answer marks the survey as submitted, so the same survey is not shown again.
     */
    @Override
    public void clickSubmit(int answerIndex) {
        subscription.add(configManager.incrementSurveyCount(surveyId, answers.get(answerIndex).key())
            .take(1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(counted -> {
                if (counted) {
                    preferenceManager.setSurveySubmitted(true);
                    view.openThanksActivity();
                } else {
                    view.showError();
                }
            }, e -> view.showError()));
    }

    /**
     * Same decision as closing the thanks screen: PIN screen, main screen or language selection.
     */
    @Override
    public void clickSkip() {
        subscription.add(Observable.zip(
            preferenceManager.hasMobilPin().take(1),
            preferenceManager.isLoggedIn().take(1),
            preferenceManager.getTermsAccepted().take(1),
            (hasPin, isLoggedIn, termsAccepted) -> Pair.create(hasPin && isLoggedIn, termsAccepted))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(result -> view.skipSurvey(result.first, result.second)));
    }

    /**
     * The translation of key, or null when neither the translations nor the bundled strings hold it.
     */
    private String translation(String key) {
        try {
            return configManager.getTranslation(key);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}

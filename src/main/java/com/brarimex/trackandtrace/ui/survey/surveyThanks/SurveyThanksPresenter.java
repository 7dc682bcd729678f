/*
 * Handles the close tap by reading three preference streams and passing two flags back to the
 * view. The reads are subscribed on the io scheduler and the result is delivered on the main
 * thread. The subscription is added to the inherited subscription, so it shares that object's
 * lifetime.
 */
package com.brarimex.trackandtrace.ui.survey.surveyThanks;

import android.util.Pair;

import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BasePresenter;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SurveyThanksPresenter extends BasePresenter<SurveyThanksMvp.View>
    implements SurveyThanksMvp.Presenter {
    private final PreferenceManager preferenceManager;

    public SurveyThanksPresenter(SurveyThanksMvp.View view, PreferenceManager preferenceManager) {
        super(view);
        this.preferenceManager = preferenceManager;
    }

    /**
     * combineLatest emits only after all three sources have emitted once. If any one never emits,
     * the view is never called. PIN and login are limited to their first value, but terms is not,
     * so a later terms emission calls view.clickClose again. Example: hasPin true, isLoggedIn
     * false, terms true gives Pair(false, true), and the view opens the main screen.
     */
    @Override
    public void clickClose() {
        // first: has a PIN and is logged in, second: terms accepted
        subscription.add(Observable.combineLatest(
            preferenceManager.hasMobilPin()
                .take(1),
            preferenceManager.isLoggedIn()
                .take(1),
            preferenceManager.getTermsAccepted(),
            (hasPin, isLoggedIn, termsAccepted) ->
                Pair.create(hasPin && isLoggedIn, termsAccepted))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(result -> view.clickClose(result.first, result.second)));
    }
}

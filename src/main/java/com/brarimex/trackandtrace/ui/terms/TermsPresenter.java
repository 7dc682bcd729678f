/*
 * Loads the terms text from PreferenceManager and gives it to the view. getTerms is subscribed on
 * an io thread, and the value is delivered on the Android main thread through the inherited
 * subscription.
 */
package com.brarimex.trackandtrace.ui.terms;

import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BasePresenter;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TermsPresenter extends BasePresenter<TermsMvp.View> implements TermsMvp.Presenter {


    private final PreferenceManager preferenceManager;

    public TermsPresenter(TermsMvp.View view, PreferenceManager preferenceManager) {
        super(view);
        this.preferenceManager = preferenceManager;
    }

    @Override
    public void create() {

        subscription.add(preferenceManager.getTerms()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(terms -> view.showTerms(terms), Throwable::printStackTrace));
    }

}

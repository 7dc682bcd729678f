/*
 * Loads the terms text from PreferenceManager and passes it to the view. create() subscribes on
 * the io scheduler, delivers results on the Android main thread, and adds the subscription to the
 * inherited subscription field. Errors are only printed as stack traces, so the view is never
 * called back on failure.
 */
package com.brarimex.trackandtrace.ui.termsFragment;

import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BasePresenter;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TermsFragmentPresenter
    extends BasePresenter<TermsFragmentMvp.View>
        implements TermsFragmentMvp.Presenter {

    private final PreferenceManager preferenceManager;

    public TermsFragmentPresenter(TermsFragmentMvp.View view, PreferenceManager preferenceManager) {
        super(view);
        this.preferenceManager = preferenceManager;
    }

    @Override
    public void create() {
        // Results are delivered on the main thread because showFragmentTerms changes view
        // visibility and text.
        subscription.add(preferenceManager.getTerms()
                                          .subscribeOn(Schedulers.io())
                                          .observeOn(AndroidSchedulers.mainThread())
                                          .subscribe(s -> view.showFragmentTerms(s),
                                                     e -> e.printStackTrace()));
    }
}

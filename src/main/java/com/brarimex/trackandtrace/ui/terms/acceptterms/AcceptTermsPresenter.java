/*
 * Records acceptance of the terms and chooses the next screen from stored preference flags.
 * clickAccept saves acceptance, reads the PIN flag and the roles-screen flag on the io scheduler,
 * and calls the matching view callback on the main thread. decideNextScreen does the same with the
 * interstitial flag. Each callback is skipped when view is null.
 */
package com.brarimex.trackandtrace.ui.terms.acceptterms;

import android.util.Pair;

import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BasePresenter;
import com.brarimex.trackandtrace.util.AppLogger;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AcceptTermsPresenter extends BasePresenter<AcceptTermsMvp.View> implements AcceptTermsMvp.Presenter {

    private final PreferenceManager preferenceManager;
    private boolean isRolesScreenShown=false;
    private boolean isLoggedIn = false;

    public AcceptTermsPresenter(AcceptTermsMvp.View view, PreferenceManager preferenceManager) {
        super(view);
        this.preferenceManager = preferenceManager;
    }

    @Override
    public void clickAccept() {
        // Acceptance is saved synchronously before the reads start, so storing it does not depend
        // on the callback arriving.
        preferenceManager.setTermsAccepted(true);

        // take(1) on each source makes zip emit at most one pair and then complete. For example,
        // PIN true and roles shown true give the pair (true, true), which calls acceptTerms(true).
        Observable.zip(
                preferenceManager.hasMobilPin().take(1), preferenceManager.getRolesScreenShown().take(1),
                (aBoolean, aBoolean2) -> Pair.create(aBoolean, aBoolean2))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pair -> {
                    if(pair.second){
                        if (view != null) {
                            view.acceptTerms(pair.first);
                        }
                    }
                    else{
                        if (view != null) {
                            // When the roles screen has not been shown yet, the first argument is
                            // always false and the PIN flag goes second.
                            view.acceptTermsShowRoles(false,pair.first);
                        }
                    }
                });

    }

    @Override
    public void decideNextScreen() {
        // The map only logs the flag and passes it through unchanged.
        preferenceManager.isInterstitialShown().map(b -> {
            AppLogger.info(getClass().getName(), "isShown ----"+b);
            return b;
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                    // False means the interstitial has not been shown yet, so it is opened; true
                    // goes to openPinOrMain.
                    if(!aBoolean){
                        if (view != null) {
                            view.openInterStitial();
                        }
                    }
                    else{
                        if (view != null) {
                            view.openPinOrMain();
                        }
                    }
                });
    }
}

/*
 * Runs the splash startup as one Rx chain and routes the view to the next screen. create stores
 * the state, language code and trace, then subscribes a chain that seeds the language, connects
 * through RxMfp, checks for a required update, updates configs, and resets some preferences for
 * old version codes. It then syncs help content and reads preferences into a StartModel paired
 * with the PIN result. The subscriber picks one view destination from that pair. retry either
 * pushes into refreshRelay to rerun the chain or calls create again, and connectionStatus, fed
 * from the constructor, steers error and PIN decisions.
 */
package com.brarimex.trackandtrace.ui.main.splash;

import android.util.Pair;

import com.google.firebase.perf.metrics.Trace;
import com.jakewharton.rxrelay.PublishRelay;
import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.HelpManager;
import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.NotificationManager;
import com.brarimex.trackandtrace.data.SchedulesManager;
import com.brarimex.trackandtrace.data.TrackingManager;
import com.brarimex.trackandtrace.data.api.RxMfp;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BasePresenter;
import com.brarimex.trackandtrace.ui.main.MainPresenter;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class SplashPresenter extends BasePresenter<SplashMvp.View> implements SplashMvp.Presenter {

    private final NotificationManager notificationManager;
    private final TrackingManager trackingManager;
    private final SchedulesManager schedulesManager;
    private final HelpManager helpManager;
    private final PreferenceManager preferenceManager;
    private final LoginManager loginManager;
    /**
     * Latest value from the connectivity stream. It stays false until that stream first emits.
     */
    private boolean connectionStatus;
    private final RxMfp rxmfp;
    /**
     * state, languageCode and myTrace are stored by create so that retry can call create again
     * with the same arguments.
     */
    MainPresenter.State state;
    String languageCode;
    Trace myTrace;
    String surveyActiveKey;
    private final ConfigManager configManager;
    /**
     * Each value pushed here reruns the chain from the language step, but only while the chain's
     * subscription is still active.
     */
    private PublishRelay<Boolean> refreshRelay = PublishRelay.create();
    /**
     * Handle on the current startup chain. retry checks it to choose between pushing into
     * refreshRelay and calling create afresh.
     */
    private Subscription startupSubscription;

    protected SplashPresenter(SplashMvp.View view, TrackingManager trackingManager,
                              SchedulesManager schedulesManager, HelpManager helpManager,
                              PreferenceManager preferenceManager, Observable<Boolean> connectivityStatus,
                              NotificationManager notificationManager, RxMfp rxmfp, LoginManager loginManager,
                              ConfigManager configManager) {
        super(view);
        this.notificationManager = notificationManager;
        this.trackingManager = trackingManager;
        this.schedulesManager = schedulesManager;
        this.helpManager = helpManager;
        this.preferenceManager = preferenceManager;
        this.loginManager = loginManager;
        this.rxmfp = rxmfp;
        // Subscribed at construction, so the status is tracked before create runs. The
        // subscription is added to the presenter's shared set.
        subscription.add(connectivityStatus.subscribe(b -> connectionStatus = b));
        this.configManager = configManager;
    }

    @Override
    public void create(MainPresenter.State state, String languageCode, Trace myTrace) {
        this.state = state;
        this.languageCode = languageCode;
        this.myTrace = myTrace;
        // startWith(true) runs the chain once immediately, and later refreshRelay values run it
        // again. Most steps take only the first value of their source.
        subscription.add(startupSubscription = refreshRelay
                .startWith(true)
                .flatMap(b -> preferenceManager.getLanguageCode().take(1))
                .map(s -> {
                    // The create argument is written only when no language is stored, so a saved
                    // choice is kept.
                    if (s == null) {
                        preferenceManager.setLanguageCode(languageCode);
                    }
                    return true;
                })
                .flatMap(b -> rxmfp.connectToMfpObservable().take(1))
                .flatMap(b -> b ? helpManager.updateNeeded().take(1) : Observable.just(false))
                .flatMap(b ->
                        configManager.updateConfigs()
                                .flatMap(b2 -> Observable.just(b))
                )
                .flatMap(b -> preferenceManager.getVersionCode().take(1).flatMap(integer -> {
                    // Example: a stored version code of 390 is raised to 395, and terms and
                    // interstitial are cleared so they are shown again. A code of 395 or higher is
                    // left untouched.
                    if (integer < 395) {
                        preferenceManager.setVersionCode(395);
                        preferenceManager.setTermsAccepted(false);
                        preferenceManager.setInterstitialShown(false);
                    }
                    return Observable.just(b);
                }))
                .flatMap((Func1<Boolean, Observable<Pair<StartModel, Boolean>>>) b -> {
                    // Counted as success each time a value reaches this point, before any sync
                    // result is known.
                    myTrace.incrementMetric("item_Splash_Screen_successful", 1);
                    // A null flag yields a pair of nulls, which the subscriber answers by pushing
                    // into refreshRelay to rerun the chain.
                    if (b == null) {
                        return Observable.zip(
                                Observable.just(null),
                                Observable.just(null),
                                (o, o1) -> Pair.create((StartModel) o, (Boolean) o1));
                    } else if (b) {
                        // Only updateNeeded is set and the second value is null. The subscriber
                        // checks updateNeeded first, so that null Boolean is never unboxed on this
                        // path.
                        return Observable.zip(
                                Observable.just(StartModel.builder()
                                        .updateNeeded(true)
                                        .build()),
                                Observable.just(null),
                                (o, o1) -> Pair.create(o, (Boolean) o1));
                    } else {
                        // combineLatest emits once all nine sources have emitted, and zip pairs
                        // that result with the single PIN value, so at most one pair comes out.
                        // The sync succeeds only if glossary terms, local offices, terms and
                        // conditions and the dictionary all report true, and onboardingSeen is
                        // always true.
                        return Observable.zip(
                                Observable.combineLatest(
                                        helpManager.syncGlossaryTerms(),
                                        helpManager.syncLocalOffices(),
                                        helpManager.syncTermsAndConditions(),
                                        preferenceManager.getTermsAccepted(),
                                        configManager.syncDictionary(),
                                        preferenceManager.getHasLanguage(),
                                        preferenceManager.getShowSurvey(),
                                        preferenceManager.getRolesScreenShown(),
                                        preferenceManager.isInterstitialShown(),
                                        (b1, b2, b3, b4, b5, b6, b7, b8, b9) ->
                                                StartModel.builder()
                                                        .updateNeeded(false)
                                                        .syncSuccessful(b1 && b2 && b3 && b5)
                                                        .termsAccepted(b4)
                                                        .onboardingSeen(true)
                                                        .languageSet(b6)
                                                        .showSurvey(b7)
                                                        .showRoleScreen(b8)
                                                        .isInterstitialSeen(b9)
                                                        .build()
                                ),
                                preferenceManager.hasMobilPin().take(1)
                                        .flatMap(b1 -> {
                                            // Without a PIN the user is signed out first, and
                                            // false is emitted only after signOut yields a value.
                                            if (!b1) {
                                                return loginManager.signOut().take(1).map(v -> b1);
                                            } else {
                                                return Observable.just(b1);
                                            }
                                        }),
                                (a, b1) -> Pair.create(a, b1)
                        );
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pair -> {
                    // A null model means no decision could be made, so the whole chain reruns.
                    if (pair.first == null) {
                        refreshRelay.call(true);
                    } else {
                        StartModel startModel = pair.first;
                        // Checks run in order: update, sync failure, survey, then terms accepted
                        // together with the role-screen flag. Anything else opens language
                        // selection. Example: sync ok, no survey, terms not accepted leads to
                        // openSelectLanguage.
                        if (startModel.updateNeeded()) {
                            view.showUpdateApp();
                        } else if (!startModel.syncSuccessful()) {
                            view.showError(connectionStatus);
                        } else if (startModel.showSurvey()) {
                            view.openSurvey();
                        } else if (startModel.termsAccepted() && startModel.showRoleScreen()) {
                            if (!startModel.isInterstitialSeen()) {
                                view.openInterstitial();
                            } else {
                                // The trace is stopped only on this path, once the interstitial
                                // has been seen.
                                myTrace.stop();
                                // With a PIN and a live connection, the login flag is cleared and
                                // the PIN screen opens, flagged as spot offers only when state is
                                // SPOT_OFFERS. Otherwise the user is signed out and main opens
                                // with the stored state. state must be non-null here.
                                if (pair.second && connectionStatus) {
                                    preferenceManager.setLoggedIn(false);
                                    view.showPinAuthActivity(state.equals(MainPresenter.State.SPOT_OFFERS));
                                } else {
                                    subscription.add(loginManager.signOut().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                                            subscribe(v -> view.openMain(state)));
                                }
                            }
                        } else {
                            view.openSelectLanguage();
                        }
                    }
                }, e -> {
                    e.printStackTrace();
                    myTrace.incrementMetric("item_Splash_Screen_failure", 1);
                    view.showError(connectionStatus);
                }));
    }

    @Override
    public void retry() {
        // An active chain is rerun through the relay. A finished, failed or never-started chain is
        // rebuilt with the stored create arguments.
        if (startupSubscription != null && !startupSubscription.isUnsubscribed()) {
            refreshRelay.call(true);
        } else {
            create(state, languageCode, myTrace);
        }
    }

}

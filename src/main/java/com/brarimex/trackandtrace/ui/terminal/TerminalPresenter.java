/*
 * Loads one terminal record and shows it on the terminal screen. Each create overload first asks
 * TrackingManager for a stored terminal and keeps only its first emission. When that is null, the
 * chain may fetch the terminal from the server, pass a non-null result through saveTerminalInfo,
 * and then re-emit the server object. Lookups run on RxJava io threads, and results reach the view
 * on the Android main thread. Both chains are added to the inherited subscription, and the outcome
 * selects updateTerminalData, showNoInfo, showNoInternetConnection or showError on the view.
 */
package com.brarimex.trackandtrace.ui.terminal;

import android.content.Context;

import com.brarimex.trackandtrace.data.TrackingManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.ui.BasePresenter;
import com.brarimex.trackandtrace.util.AppLogger;
import com.brarimex.trackandtrace.util.StringUtils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TerminalPresenter extends BasePresenter<TerminalMvp.View> implements TerminalMvp.Presenter {

    private final TrackingManager trackingManager;
    private final AnalyticsManager analyticsManager;
    private Context context;

    public TerminalPresenter(Context context, TerminalMvp.View view, AnalyticsManager analyticsManager, TrackingManager trackingManager) {
        super(view);
        this.context = context;
        this.trackingManager = trackingManager;
        this.analyticsManager = analyticsManager;
    }

    /**
     * Looks the terminal up by terminalId. If nothing is stored, it queries the server only when
     * loadOnline is true; otherwise it emits null so the view can report that there is no
     * connection.
     */
    @Override
    public void create(final String terminalId, final String terminalPlace, final String countryCode, final boolean saveToDB, final boolean loadOnline) {

        // take(1) keeps only the first answer of the local lookup, so the chain completes after
        // one value even if the source would emit more.
        subscription.add(trackingManager.getTerminal(terminalId)
                .take(1)
                .flatMap(terminal1 -> {
                    if (terminal1 == null) {
                        if(loadOnline) {
                            // terminalPlace must have the form "place, country name". The text
                            // before the first comma is the place, and the trimmed text after it
                            // is turned into a country code. For example, "Rotterdam, Netherlands"
                            // gives "Rotterdam" and "Netherlands", and any text after a second
                            // comma is ignored. Without a comma, the [1] lookup throws.
                            return trackingManager.retriveTerminalInfoFromServer(terminalId, terminalPlace.split(",")[0], StringUtils.getCountryCodeFromName(terminalPlace.split(",")[1].trim()), countryCode)
                                    .take(1)
                                    .flatMap(terminal2 -> {
                                        if (terminal2 != null && !saveToDB) {
                                            // On the save branch, the saved value is discarded and
                                            // terminal2 is emitted instead, so the view gets the
                                            // server object. doOnError only logs, so a failed save
                                            // still reaches the subscriber's error handler.
                                            return trackingManager.saveTerminalInfo(terminal2)
                                                    .take(1).flatMap(terminal -> Observable.just(terminal2))
                                                    .doOnError(throwable -> AppLogger.debug("AppError", throwable.getMessage())
                                                    );
                                        } else
                                            return Observable.just(terminal2);
                                    });
                        } else
                            return Observable.just(null);
                    } else {
                        // A stored terminal is used as is, with no server call.
                        return Observable.just(terminal1);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(terminal -> {

                            // When view is null, the result is dropped without touching the UI.
                            if (view != null) {

                                if (terminal != null) {
                                    view.updateTerminalData(terminal);
                                } else {
                                    // With loadOnline true, null means the server was asked and
                                    // had nothing, so showNoInfo is used. With loadOnline false,
                                    // the server was never asked, so the view reports no internet
                                    // connection instead.
                                    if(loadOnline)
                                        view.showNoInfo();
                                    else
                                        view.showNoInternetConnection();
                                }
                            }
                        },
                        throwable -> {
                            // Errors from any step of the chain end up here, including the server
                            // call and a failed save.
                            AppLogger.debug("AppError", "failed to load terminal " + terminalId + " from database");
                            view.showError();
                        }));
    }

    /**
     * Follows the same lookup-then-server flow, but the local lookup is keyed by shipmentLine
     * while the server is asked with terminalCode. A missing stored terminal always triggers the
     * server call.
     */
    @Override
    public void create(final String shipmentLine, final String terminalCode, final boolean saveToDB
                      ) {

        subscription.add(trackingManager.getTerminal(shipmentLine)
                .take(1)
                .flatMap(terminal1 -> {
                    if (terminal1 == null) {
                            return trackingManager.retriveTerminalInfoFromServer(terminalCode)
                                    .take(1)
                                    .flatMap(terminal2 -> {
                                        if (terminal2 != null && !saveToDB) {
                                            return trackingManager.saveTerminalInfo(terminal2)
                                                    .take(1).flatMap(terminal -> Observable.just(terminal2))
                                                    .doOnError(throwable -> AppLogger.debug("AppError", throwable.getMessage())
                                                    );
                                        } else
                                            return Observable.just(terminal2);
                                    });
                    } else {
                        return Observable.just(terminal1);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(terminal -> {

                            if (view != null) {

                                if (terminal != null) {
                                    view.updateTerminalData(terminal);
                                } else {
                                        // The server is always queried here, so null means neither
                                        // the store nor the server had the terminal.
                                        view.showNoInfo();
                                }
                            }
                        },
                        throwable -> {
                            AppLogger.debug("AppError", "failed to load terminal " + shipmentLine + " from database");
                            view.showError();
                        }));
    }
}

/*
 * Drives the spot offer list screen. It follows connectivity, loads offers either from a bundled
 * raw JSON file or from the network, and reports user actions to analytics. The network path
 * chains a token from preferences, the consumer key from config and the spot offer call, then
 * routes the result to the view on the main thread. Subscriptions go into the inherited
 * subscription container, which clearSubscriptions() and onDestroy() empty.
 */
package com.brarimex.trackandtrace.ui.spotOffers.spotofferlist;

import android.content.Context;

import com.google.gson.Gson;
import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.ConfigManagerImpl;
import com.brarimex.trackandtrace.data.SpotManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.model.spot.SpotOfferErrorResponse;
import com.brarimex.trackandtrace.data.model.spot.SpotOfferRequest;
import com.brarimex.trackandtrace.data.model.spot.SpotOffersResponse;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BasePresenter;
import com.brarimex.trackandtrace.util.FileUtils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SpotOfferListPresenter extends BasePresenter<SpotOfferListMVP.View> implements SpotOfferListMVP.Presenter {

    private PreferenceManager preferenceManager;
    private SpotManager spotManager;
    private AnalyticsManager analyticsManager;
    /**
     * Holds the last value emitted by the connectivity stream. It stays false until that stream
     * emits, so a request made before the first emission takes the offline path.
     */
    private boolean connectionStatus;
    private ConfigManager configManager;

    public SpotOfferListPresenter(SpotOfferListMVP.View view, PreferenceManager preferenceManager,
                                  SpotManager spotManager, AnalyticsManager analyticsManager, Observable<Boolean> connectivityStatus, ConfigManager configManager) {
        super(view);
        this.preferenceManager = preferenceManager;
        this.spotManager = spotManager;
        this.analyticsManager = analyticsManager;
        this.configManager = configManager;
        subscription.add(connectivityStatus.subscribe(status -> connectionStatus = status));
    }

    /**
     * Sets only the view and leaves the managers unset, so an instance built this way can only use
     * calls that need none of them, such as create(Context).
     */
    public SpotOfferListPresenter(SpotOfferListMVP.View view) {
        super(view);
    }

    // Loads a bundled sample response from the raw resources.
    @Override
    public void create(Context context) {
        String json = FileUtils.getJsonStringFromRawFile(R.raw.saf_jawahar_jebel, context);

        Gson gson = new Gson();
        // Gson parses the whole file into one SpotOffersResponse, which goes straight to the view
        // with no connectivity check and no loading callbacks.
        SpotOffersResponse spotOffersResponse = gson.fromJson(json, SpotOffersResponse.class);
        view.loadSpotOffers(spotOffersResponse);
    }

    @Override
    public void create(Context context, SpotOfferRequest spotOfferRequest) {
        // Checked once, when the call is made. When offline, no request is made and the view is
        // only told that the connection is missing.
        if (connectionStatus) {
            subscription.add(preferenceManager.getFrIdToken()
                    .flatMap(token ->
                            configManager
                                    .getConfig(ConfigManagerImpl.CONSUMER_KEY)
                                    .take(1)
                                    .flatMap(
                                            (config) -> {
                                                // Writes the key into the caller's request object,
                                                // so a retry with the same object simply overwrites
                                                // it.
                                                spotOfferRequest.setConsumerKey(config.value());
                                                return spotManager.getSpotOffers(token, spotOfferRequest);
                                            }
                                    ))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        // A null response means no offers arrived. The connection flag is read
                        // again here because it may have changed while the request was running.
                        if (response == null) {
                            if (!connectionStatus) {
                                view.showNoConnectionError();
                            }
                            view.hideLoading(true);
                        } else if (response instanceof SpotOfferErrorResponse) {
                            view.show429ErrorScreen();
                        } else {
                            view.loadSpotOffers(response);
                            view.hideLoading(false);
                        }
                    }));
        } else {
            view.showNoConnectionError();
        }
    }

    @Override
    public void trackNoResultsShown() {
        analyticsManager.tagScreen(AnalyticsManager.Screen.SPOT_NO_RESULT_SCREEN);
        analyticsManager.trackEvent("Spot", "No results shown", "n/a");
    }

    @Override
    public void clearSubscriptions() {
        subscription.clear();
    }

    @Override
    public void onDestroy() {
        subscription.clear();
    }

    @Override
    public void trackEditSearchEvent() {
        analyticsManager.trackEvent("Spot", "No results - edit search", "n/a");
    }

    @Override
    public void trackSubmitQuoteEvent() {
        analyticsManager.trackEvent("Spot", "No results - submit quote", "n/a");
    }

    @Override
    public void trackNumberOfResults(int numberOfOffers) {
        analyticsManager.tagScreen(AnalyticsManager.Screen.Spot_offer_search_results);
        analyticsManager.trackEvent("Spot", "Number of Spot offers", Integer.toString(numberOfOffers));
    }

    @Override
    public void trackOnClickOfOffer(String spotCurrency) {
        analyticsManager.trackEvent("Spot", "Spot offer details", spotCurrency);
    }

    @Override
    public void clickRetry(Context context, SpotOfferRequest spotOfferRequest) {
        // A retry reruns the network load with the same request, including the connectivity check.
        create(context, spotOfferRequest);
    }

    @Override
    public void trackSpotOfferResultDetail(String firstPickupTerminalName) {
        analyticsManager.trackEvent("Spot", "Spot offer results", firstPickupTerminalName);
    }
}

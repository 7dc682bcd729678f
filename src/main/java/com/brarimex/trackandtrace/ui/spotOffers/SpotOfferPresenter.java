/*
 * Drives the spot offer search form. The view feeds in its choices through the setters (cities,
 * haulage, commodity, date, container count and weight, tag), which only store them. create()
 * checks login and loads the favourite and full commodity lists into storage, and
 * clickFromPrices() fetches offers for a request and hands them to the view. trackFormSubmit()
 * later reads the stored choices to build one analytics event. Each Rx stream runs on the io
 * scheduler, delivers on the main thread and is added to the inherited subscription, and the
 * latest connectivity value is kept for clickRetry().
 */
package com.brarimex.trackandtrace.ui.spotOffers;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.jakewharton.rxrelay.PublishRelay;
import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.SpotManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.model.Haulage;
import com.brarimex.trackandtrace.data.model.spot.Commodity;
import com.brarimex.trackandtrace.data.model.spot.FavouriteCommodity;
import com.brarimex.trackandtrace.data.model.spot.RecentSpotSearch;
import com.brarimex.trackandtrace.data.model.spot.SelectedCommodity;
import com.brarimex.trackandtrace.data.model.spot.SpotLocation;
import com.brarimex.trackandtrace.data.model.spot.SpotOfferRequest;
import com.brarimex.trackandtrace.data.model.spot.submit.form.analytics.City;
import com.brarimex.trackandtrace.data.model.spot.submit.form.analytics.Container;
import com.brarimex.trackandtrace.data.model.spot.submit.form.analytics.Data;
import com.brarimex.trackandtrace.data.model.spot.submit.form.analytics.SpotOfferForm;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SpotOfferPresenter extends BasePresenter<SpotOffersMvp.View>
        implements SpotOffersMvp.Presenter {


    private final PreferenceManager preferenceManager;
    private SpotManager spotManager;
    private LoginManager loginManager;
    private AnalyticsManager analyticsManager;
    /**
     * Set by the commodity fetch in create(); it is replaced, possibly with null, whenever that
     * fetch emits.
     */
    private List<Commodity> commodityList;
    private List<String> favoriteCommodities;
    private SelectedCommodity commodity;
    private String departureDate;
    private String query;
    private PublishRelay<String> queryRelay = PublishRelay.create();
    /**
     * Latest value from the connectivity stream; it stays false until the first emission.
     */
    private boolean connectionStatus;
    private Haulage toHaulage;
    private Haulage fromHaulage;
    private SpotLocation mtoCity;
    private SpotLocation mfromCity;
    /**
     * Stored as given; trackFormSubmit() copies these two values into the form without range
     * checks.
     */
    private int containerQuanity;
    private int containerWeight;
    /**
     * Stored here and copied into the submitted form as tagID.
     */
    private String tagID;


    public SpotOfferPresenter(SpotOffersMvp.View view,
                              PreferenceManager preferenceManager,
                              SpotManager spotManager, LoginManager loginManager,
                              AnalyticsManager analyticsManager, Observable<Boolean> connectivityStatus) {
        super(view);
        this.preferenceManager = preferenceManager;
        this.spotManager = spotManager;
        this.loginManager = loginManager;
        this.analyticsManager = analyticsManager;

        // Subscribing here tracks the status from construction on, so clickRetry() sees the most
        // recent value.
        subscription.add(connectivityStatus.subscribe(status -> this.connectionStatus = status));
    }

    @Override
    public void setToHaulage(Haulage selectedHaulageTo) {
        this.toHaulage = selectedHaulageTo;
    }

    @Override
    public void setFromCity(SpotLocation selectedCityFrom) {
        this.mfromCity = selectedCityFrom;
    }

    @Override
    public void setFromHaulage(Haulage selectedHaulageFrom) {
        this.fromHaulage = selectedHaulageFrom;
    }

    @Override
    public void setToCity(SpotLocation selectedCityTo) {
        this.mtoCity = selectedCityTo;
    }

    @Override
    public void setContainerQuantity(int quantity) {
        this.containerQuanity = quantity;
    }

    @Override
    public void setContainerWeight(int weight) {
        this.containerWeight = weight;
    }

    @Override
    public void create() {
        // The screen is tagged before any loading starts, on every create() call.
        analyticsManager.tagScreen(AnalyticsManager.Screen.SPOT_FORM);
        // Loading is shown before two independent streams start, and their results can arrive in
        // either order.
        view.showLoading();

        subscription.add(preferenceManager.isLoggedIn()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loggedIn -> {
                    // When not logged in, only the login screen is shown and favourites are not
                    // fetched.
                    if (loggedIn == false) view.showLogin();
                    else {
                        fetchFavoriteCommodities();
                        if (view != null) view.showSpotOffers();
                    }
                }));

        // The fetched list is stored in commodityList. When it is not null, it is also saved
        // through spotManager, in a subscription that has no callbacks.
        subscription.add(spotManager.getCommodities("", "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commodities -> {
                    commodityList = commodities;
                    if (commodities != null) {
                        Observable<Void> result = spotManager.saveCommodities(commodities);
                        subscription.add(result
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe());
                    }
                }));

    }

    /**
     * Takes only the first selected customer, then an ID token, then asks spotManager for that
     * customer's favourite commodity names. The names are wrapped as FavouriteCommodity objects
     * and saved, and nothing is passed back to the view.
     */
    public void fetchFavoriteCommodities() {
        subscription.add(loginManager.getSelectedCustomer()
                .take(1)
                .flatMap(customer -> preferenceManager.getFrIdToken()
                        .flatMap(s -> spotManager.getFavouriteCommodities(s, "MCPU", customer.getCustomerCode()))
                ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commodities -> {
                    favoriteCommodities = new ArrayList<String>();
                    favoriteCommodities = commodities;
                    if (commodities != null) {
                        List<FavouriteCommodity> fc = new ArrayList<>();
                        for (String c : favoriteCommodities) {
                            fc.add(new FavouriteCommodity(c));
                        }
                        Observable<Void> result = spotManager.saveFavouriteCommodities(fc);
                        subscription.add(result
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe());
                        Log.e("favoriteCommodities", commodities.size() + "");
                    }
                }));
    }


    @Override
    public void setCommodity(SelectedCommodity commodity) {
        this.commodity = commodity;
    }

    @Override
    public void setDepartureDate(String date) {
        this.departureDate = date;
    }

    @Override
    public void clickFromPrices(SpotOfferRequest request) {
        view.showLoading();
        getSpotOffers(request);
    }

    /**
     * Uses the same customer-then-token chain as the favourites fetch. The request's API path is
     * set inside the chain, just before the call, from the request's own departure date, so the
     * request object is changed as a side effect.
     */
    private void getSpotOffers(SpotOfferRequest request) {
        subscription.add(loginManager.getSelectedCustomer()
                .take(1)
                .flatMap(customer -> preferenceManager.getFrIdToken()
                        .flatMap(s -> {
                            request.setAPIPath("https://offers.api-stage.brarimex.com/offers/v2/offers/brand/MCPU" +
                                    "/departuredate" + "/" + request.getDepartureDate());
                            return spotManager.getSpotOffers(s, request);
                        })
                ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The loading indicator is hidden for every response. Prices are shown only for a
                    // response with at least one offer.
                    view.hideLoading();
                    if (response != null && !response.offers.isEmpty()) {
                        // get(0) cannot fail here because the check above ensures at least one
                        // offer; the log records the first offer's route schedule count.
                        Log.e("SpotOFFER RESPONSE", String.valueOf(response.offers.get(0).routeSchedulesWithPrices.size()));
                        view.viewPrices(response);
                    }
                }));

    }

    @Override
    public void setTagID(String tag) {
        this.tagID = tag;
    }

    @Override
    public void saveSpotSearch(RecentSpotSearch spotSearch) {
        // The save is subscribed with no callbacks, so the view is not told when it completes.
        subscription.add(spotManager.saveSearchDetail(spotSearch)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe());
    }

    @Override
    public void getRecentSpotSearches() {
        subscription.add(spotManager.getRecentSearches()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(recentSearch -> {
                    // The event label is the count as text; for example, four recent searches give
                    // "4".
                    view.showRecentSearches(recentSearch);
                    analyticsManager.trackEvent("Spot", "Form - shown",Integer.toString(recentSearch.size()));
                }));
    }

    @Override
    public void trackRecentSearchSelected(int i) {
        // The index is zero-based and the label one-based, so i = 0 is sent as "1".
        analyticsManager.trackEvent("Spot", "Form - recent search select",Integer.toString((i+1)));
    }

    @Override
    public void trackContainerTypeHelpLink() {
        analyticsManager.trackEvent("Spot", "Spot form link", "Help link");
    }

    @Override
    public void trackContainerCount() {
        analyticsManager.trackEvent("Spot", "Form - container count", "Select - manual");
    }

    @Override
    public void trackContainerWeight() {
        analyticsManager.trackEvent("Spot", "Form - weight", "Select - manual");
    }

    @Override
    public void clickRetry() {
        // Uses the cached connectivity value rather than a fresh check. When online, the view
        // retries the price request; when offline, it shows the error.
        if (connectionStatus) view.clickViewPrices();
        else view.showNoConnectionError();
    }

    @Override
    public void trackFormSubmit(Data spotForm) {
        // Every field read here depends on the setters having run. If either city, either haulage
        // or the commodity is still null, a NullPointerException is thrown, the catch sends it to
        // Crashlytics, and no event is sent. Quantity and weight are 0 if they were never set.
        try {
            SpotOfferForm form = new SpotOfferForm();

            City from = new City();
            from.displayName = mfromCity.displayName();
            from.geoID = mfromCity.brarimexGeoLocationId();
            from.mode = fromHaulage.type();
            from.rkstCode = mfromCity.brarimexRkstCode();
            form.from = from;

            City to = new City();
            to.displayName = mtoCity.displayName();
            to.geoID = mtoCity.brarimexGeoLocationId();
            to.mode = toHaulage.type();
            to.rkstCode = mtoCity.brarimexRkstCode();
            form.to = to;

            // Only one container entry is built, holding the count, the weight and the form data
            // passed in.
            Container container = new Container();
            container.quantity = containerQuanity;
            container.weight = containerWeight;
            container.data = spotForm;

            // Fully qualified because this analytics Commodity shares its simple name with the
            // spot Commodity imported above.
            com.brarimex.trackandtrace.data.model.spot.submit.form.analytics.Commodity spotFormcommodity =
                    new com.brarimex.trackandtrace.data.model.spot.submit.form.analytics.Commodity();
            spotFormcommodity.commodityCode = commodity.commodityCode();
            spotFormcommodity.commodityName = commodity.commodityName();

            container.commodity = spotFormcommodity;


            List<Container> containers = new ArrayList<>();
            containers.add(container);

            form.containers = containers;
            form.departureDate = departureDate;
            form.tagID = tagID;

            // The whole form goes into the event as a JSON string, passed as the third argument.
            Gson gson = new Gson();
            String strJson = gson.toJson(form);
            analyticsManager.trackEvent("Spot", "Form - submit ", strJson);
        } catch (Exception e) {
            // Failures are recorded rather than rethrown, so a tracking failure does not interrupt
            // the caller.
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }



}

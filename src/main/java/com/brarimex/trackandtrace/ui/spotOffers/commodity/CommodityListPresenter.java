/*
 * Keeps the commodity picker's favourite list in step with stored data and feeds search results to
 * the view. On create it reads the commodities from the database, then the favourite commodities,
 * keeps the commodities whose code appears among the favourites, and saves those as the favourite
 * list. Each later search reads that saved list for the query, sorts a copy by name off the main
 * thread, and passes it to the view. Every Rx subscription goes into the inherited subscription
 * container.
 */
package com.brarimex.trackandtrace.ui.spotOffers.commodity;

import android.os.Parcel;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.SpotManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.model.spot.Commodity;
import com.brarimex.trackandtrace.data.model.spot.FavouriteCommodity;
import com.brarimex.trackandtrace.data.model.spot.SelectedCommodity;
import com.brarimex.trackandtrace.data.model.spot.SortByCommodityName;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BasePresenter;
import com.brarimex.trackandtrace.util.AppLogger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class CommodityListPresenter extends BasePresenter<CommodityListMVP.View> implements CommodityListMVP.Presenter {
    /**
     * Together with favoriteCommodities this is null until create() runs; create() first sets an
     * empty list, then replaces it with the database result.
     */
    private List<Commodity> commodityList;
    private List<FavouriteCommodity> favoriteCommodities;
    /**
     * Latest search result, already sorted by name; written only by getCommodities.
     */
    private List<SelectedCommodity> selectedCommodityList;
    private ConfigManager configManager;
    private PreferenceManager preferenceManager;
    private AnalyticsManager analyticsManager;
    /**
     * Last value from the connectivity observable; false until the first emission arrives.
     */
    private boolean connectionStatus;
    private SpotManager spotManager;

    public CommodityListPresenter(CommodityListMVP.View view, ConfigManager configManager,
                           PreferenceManager preferenceManager, AnalyticsManager analyticsManager,
                           SpotManager spotManager, Observable<Boolean> connectionStatus) {
        super(view);
        this.configManager = configManager;
        this.preferenceManager = preferenceManager;
        this.analyticsManager = analyticsManager;
        this.spotManager = spotManager;
        // Each emission overwrites connectionStatus; the subscription sits with the data queries
        // in the same inherited container.
        subscription.add(connectionStatus.subscribe(status -> {
            this.connectionStatus = status;
        }));
    }

    @Override
    public void create() {
        commodityList = new ArrayList<>();
        favoriteCommodities = new ArrayList<>();
        Observable<List<Commodity>> commodityListObservable;
        commodityListObservable = spotManager.getCommoditiesFromDB();
        // The favourites query starts only inside the commodity callback, so filterCommodities
        // runs once both lists are loaded; started side by side, it could match against the empty
        // placeholder lists. The lambda parameter shadows the field, hence the explicit
        // this.commodityList.
        subscription.add(commodityListObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(commodityList -> {
            this.commodityList = commodityList;
            subscription.add(spotManager.getFavouriteCommoditiesDB().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(favoriteCommodities -> {
                this.favoriteCommodities = favoriteCommodities;
                List<SelectedCommodity> selectedCommodityList = filterCommodities();
                // Saves only when both inputs and the match are non-empty. With commodities A, B,
                // C and favourite codes B and X, the match is [B] and gets saved; with favourite
                // code X alone the match is empty and nothing is written.
                if (this.commodityList.size() > 0 && this.favoriteCommodities.size() > 0 && selectedCommodityList != null && selectedCommodityList.size() > 0) {
                    Observable obs = spotManager.saveFavouriteListCommodities(selectedCommodityList);
                    // Subscribed without callbacks, so the save runs only for its side effect and
                    // any emitted value is ignored.
                    subscription.add(obs.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe());
                }
            }));
        }));
    }

    /**
     * Gathers the favourite codes first, then walks commodityList in order, so the result keeps
     * database order. A commodity listed twice is added twice, while a repeated favourite code
     * adds nothing extra. Each match is wrapped in a SelectedCommodity that reads through to the
     * original Commodity.
     */
    private List<SelectedCommodity> filterCommodities() {
        List<SelectedCommodity> selectedCommodityList = new ArrayList<>();
        List<String> commodityCodeList = new ArrayList<>();
        for (FavouriteCommodity favCommodity : favoriteCommodities) {
            commodityCodeList.add(favCommodity.getCommodityCode());
        }
        for (Commodity commodity : commodityList) {
            if (commodityCodeList.contains(commodity.commodityCode())) {
                selectedCommodityList.add(new SelectedCommodity() {
                    @Override
                    public String commodityName() {
                        return commodity.commodityName();
                    }

                    @Override
                    public String commodityCode() {
                        return commodity.commodityCode();
                    }

                    @Override
                    public String commodityGroupCode() {
                        return commodity.commodityGroupCode();
                    }

                    @Override
                    public String commodityGroupType() {
                        return commodity.commodityGroupType();
                    }

                    @Override
                    public String commodityGroupName() {
                        return commodity.commodityGroupName();
                    }

                    @Override
                    public String commoditySystemCd() {
                        return commodity.commoditySystemCd();
                    }

                    @Override
                    public String usFlagIndicator() {
                        return commodity.usFlagIndicator();
                    }

                    @Override
                    public void writeToParcel(Parcel parcel, int i) {
                        parcel.writeString(commodityName());
                        parcel.writeString(commodityCode());
                        parcel.writeString(commodityGroupCode());
                        parcel.writeString(commodityGroupName());
                        parcel.writeString(commodityGroupType());
                        parcel.writeString(commoditySystemCd());
                        parcel.writeString(usFlagIndicator());
                    }

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public Builder toBuilder() {
                        return null;
                    }
                });
            }
        }
        AppLogger.info(getClass().getSimpleName(), "size---" + selectedCommodityList.size());
        return selectedCommodityList;
    }


    @Override
    public void saveSelectedCommodity(SelectedCommodity selectedCommodity) {
        view.clearData();
        view.popBack();
    }

    @Override
    public void getCommodities(String searchQuery) {
        // The sort happens inside map on the io thread, so only the finished list is delivered to
        // the main thread.
        subscription.add(spotManager.getFavouriteListCommoditiesDB(searchQuery).subscribeOn(Schedulers.io()).map(new Func1<List<SelectedCommodity>, List<SelectedCommodity>>() {
            @Override
            public List<SelectedCommodity> call(List<SelectedCommodity> selectedCommodities) {
                // Sorting a copy leaves the list emitted by getFavouriteListCommoditiesDB in its
                // original order.
                List<SelectedCommodity> selectedCommodityList = new ArrayList<>(selectedCommodities);
                Collections.sort(selectedCommodityList, new SortByCommodityName());
                return selectedCommodityList;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(selectedCommodities -> {
            // Stored before showing, so the field matches what the view displays.
            selectedCommodityList = selectedCommodities;
            view.showCommodities(selectedCommodityList);
        }));
    }

    @Override
    public void trackCommoditySelection(boolean manual) {
        // Category and action are identical for both cases; only the label tells a manual search
        // from a list pick.
        if (manual) {
            analyticsManager.trackEvent("Spot", "Form - commodity", "Search - manual");
        } else {
            analyticsManager.trackEvent("Spot", "Form - commodity", "Search - list select");
        }
    }

}

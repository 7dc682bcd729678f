/*
 * Implements SpotManager by asking ConfigManager for an endpoint URL and then calling SpotService,
 * while local data goes straight to SpotRepository. The remote methods follow one pattern.
 * getConfig is called with a key constant and emits endpoint details. flatMap then uses their
 * value, or the production URL for that key when the emission is null. Reads of recent locations,
 * recent searches and booking addresses sort repository emissions by timestamp in descending
 * order. Offer and data-set requests carry their own API path, which is set just before the
 * service call.
 */
package com.brarimex.trackandtrace.data;

import com.google.firebase.perf.metrics.Trace;
import com.brarimex.trackandtrace.data.api.SpotService;
import com.brarimex.trackandtrace.data.model.booking.BookingAddress;
import com.brarimex.trackandtrace.data.model.spot.Commodity;
import com.brarimex.trackandtrace.data.model.spot.Containers;
import com.brarimex.trackandtrace.data.model.spot.FavouriteCommodity;
import com.brarimex.trackandtrace.data.model.spot.RecentSpotSearch;
import com.brarimex.trackandtrace.data.model.spot.SelectedCommodity;
import com.brarimex.trackandtrace.data.model.spot.SpotLocationResponse;
import com.brarimex.trackandtrace.data.model.spot.SpotLocationSelection;
import com.brarimex.trackandtrace.data.model.spot.SpotOfferRequest;
import com.brarimex.trackandtrace.data.model.spot.SpotOffersResponse;
import com.brarimex.trackandtrace.data.model.spot.dataset.DataSetRequest;
import com.brarimex.trackandtrace.data.model.spot.dataset.DataSetResponse;
import com.brarimex.trackandtrace.data.model.spot.nativebooking.BookingOffices;
import com.brarimex.trackandtrace.data.model.spot.nativebooking.BookingRequest;
import com.brarimex.trackandtrace.data.model.spot.nativebooking.BookingSuccessResponse;
import com.brarimex.trackandtrace.data.model.spot.nativebooking.EXTCustomerData;
import com.brarimex.trackandtrace.data.model.spot.nativebooking.INTCustomerData;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.data.repository.SpotRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * Collaborators are injected once through the constructor and held in package-private fields. The
 * class keeps no other mutable state of its own.
 */
public class SpotManagerImpl implements SpotManager {

    SpotService spotService;
    PreferenceManager preferenceManager;
    ConfigManager configManager;
    SpotRepository spotRepository;
    /**
     * Each key constant passed to getConfig is grouped with the URLs for that service. The PROD
     * URL of the group is the one used when no configured endpoint is emitted.
     */
    private final String SPOT_Location_API = "SPOT_Location_API";
    private final String SPOT_Location_API_DEV = "https://api-cdt.carrier.example/locations";
    private final String SPOT_Location_API_PREPROD = "https://api-stage.carrier.example/locations";
    private final String SPOT_Location_API_PROD = "https://api.carrier.example/locations";
    private final String SPOT_Commodity_API = "SPOT_Commodity_API";
    private final String SPOT_Commodity_DEV = "https://api-cdt.carrier.example/commodities";
    private final String SPOT_Commodity_PREPROD = "https://api-stage.carrier.example/commodities";
    private final String SPOT_Commodity_PROD = "https://api.carrier.example/commodities";
    private final String SPOT_FAVORITE_COMMODITY_API = "SPOT_FAVORITE_COMMODITY_API";
    private final String SPOT_FAVORITE_COMMODITY_DEV = "https://api-cdt.carrier.example/favourites";
    private final String SPOT_FAVORITE_COMMODITY_PREPROD = "https://api-stage.carrier.example/favourites";
    private final String SPOT_FAVORITE_COMMODITY_PROD = "https://api.carrier.example/favourites";
    private final String SPOT_Container_API = "SPOT_Container_API";
    private final String SPOT_Container_API_DEV = "https://offers.api-cdt.carrier.example/offers/v2/offers/containers";
    private final String SPOT_Container_API_PREPROD = "https://offers.api-stage.carrier.example/offers/v2/offers/containers";
    private final String SPOT_Container_API_PROD = "https://offers.api.carrier.example/offers/v2/offers/containers";
    /**
     * Unlike the other groups, the offers URLs end with a slash. The chosen value is stored on the
     * request through setAPIPath instead of being passed as a service argument.
     */
    private final String SPOT_OFFERS_API = "SPOT_OFFERS_API";
    private final String SPOT_OFFERS_API_DEV = "https://offers.api-cdt.carrier.example/offers/v2/offers/";
    private final String SPOT_OFFERS_API_PREPROD = "https://offers.api-stage.carrier.example/offers/v2/offers/";
    private final String SPOT_OFFERS_API_PROD = "https://offers.api.carrier.example/offers/v2/offers/";
    private final String SPOT_DATASET_API = "SPOT_DATASET_API";
    private final String SPOT_DATASET_API_DEV = "https://api-cdt.carrier.example/dataSets";
    private final String SPOT_DATASET_API_PREPROD = "https://api-stage.carrier.example/dataSets";
    private final String SPOT_DATASET_API_PROD = "https://api.carrier.example/dataSets";
    private final String CUSTOMER_EXTERNAL_API = "CUSTOMER_EXTERNAL_API";
    private final String CUSTOMER_DATA_API_DEV = "https://api-cdt.carrier.example/customers/publicData";
    private final String CUSTOMER_DATA__API_PRE_PROD = "https://api-stage.carrier.example/customers/publicData";
    private final String CUSTOMER_DATA__API_PROD = "https://api.carrier.example/customers/publicData";
    private final String CUSTOMER_INTERNAL_API = "CUSTOMER_INTERNAL_API";
    private final String INT_CUSTOMER_DATA_API_DEV = "https://api-cdt.carrier.example/customers";
    private final String INT_CUSTOMER_DATA__API_PRE_PROD = "https://api-stage.carrier.example/customers";
    private final String INT_CUSTOMER_DATA__API_PROD = "https://api.carrier.example/customers";
    private final String BOOKING_OFFICES_API = "BOOKING_OFFICES_API";
    private final String BOOKING_OFFICES_API_DEV = "https://api-cdt.carrier.example/offices";
    private final String BOOKING_OFFICES__API_PRE_PROD = "https://api-stage.carrier.example/offices";
    private final String BOOKING_OFFICES__API_PROD = "https://api.carrier.example/offices";
    private final String BOOKING_API = "BOOKING_API";
    private final String BOOKING_API_DEV = "https://api-cdt.carrier.example/bookings";
    private final String BOOKING_API_PRE_PROD = "https://api-stage.carrier.example/bookings";
    private final String BOOKING_API_PROD = "https://api.carrier.example/bookings";

    /**
     * Only stores the collaborators; no config lookup or network work starts here.
     */
    @Inject
    public SpotManagerImpl(SpotService spotService, PreferenceManager preferenceManager, ConfigManager configManager, SpotRepository spotRepository) {
        this.spotService = spotService;
        this.preferenceManager = preferenceManager;
        this.configManager = configManager;
        this.spotRepository = spotRepository;
    }

    @Override
    public Observable<SpotLocationResponse> getPortCities(String query, String requestID) {
        // The null check comes before value() because a null emission would otherwise throw. For
        // example, a null result for SPOT_Location_API sends the query to the production locations
        // URL.
        return configManager.getConfig(SPOT_Location_API).flatMap(endPointDetails -> {
            if (endPointDetails != null)
                return spotService.getCitiesByQuery(query, endPointDetails.value(), requestID);
            else
                return spotService.getCitiesByQuery(query, SPOT_Location_API_PROD, requestID);

        });
    }

    @Override
    public Observable<SpotOffersResponse> getSpotOffers() {
        return null;
    }

    @Override
    public Observable<List<Commodity>> getCommodities(String requestID, String accessToken) {
        // Same endpoint pattern as getPortCities, but the service argument order is requestID,
        // URL, token, unlike the city lookup's query, URL, requestID.
        return configManager.getConfig(SPOT_Commodity_API).flatMap(endPointDetails -> {
            if (endPointDetails != null)
                return spotService.getCommodities(requestID, endPointDetails.value(), accessToken);
            else
                return spotService.getCommodities(requestID, SPOT_Commodity_PROD, accessToken);

        });
    }

    @Override
    public Observable<Void> putSelectedLocation(SpotLocationSelection selection) {
        // Delegates with no sorting or filtering; ordering is applied only when locations are
        // read.
        return spotRepository.putSelectedSpotLocation(selection);
    }

    @Override
    public Observable<List<SpotLocationSelection>> getRecentSearchedLocation(boolean isOrigin) {
        // Each repository emission is turned into a list sorted by selectionTime in descending
        // order. The comparator compares other to the current item, so times 5, 9, 7 come out as
        // 9, 7, 5.
        return spotRepository.getLocationSelections()
                .flatMap(locationSelections -> Observable.from(locationSelections).
                        toSortedList((locationSelection, other) -> other.selectionTime().compareTo(locationSelection.selectionTime())))
                .flatMap(locationSelections -> {
                    // Sorting first matters: distinct keeps the first of equal entries, so the
                    // newest copy survives, and take(10) then keeps the ten most recent of the
                    // chosen side. With 15 origin and 3 destination selections, isOrigin true
                    // yields 10 items and false yields 3. distinct relies on how
                    // SpotLocationSelection defines equality.
                    return Observable.from(locationSelections).distinct()
                            .filter(isOrigin ? SpotLocationSelection::isFrom : SpotLocationSelection::isTo)
                            .take(10)
                            .toList();
                });
    }

    @Override
    public Observable<List<Containers>> getOfferContainers(String requestID, String accessToken) {
        // Containers use the same null fallback, here to the production containers URL.
        return configManager.getConfig(SPOT_Container_API).flatMap(endPointDetails -> {
            if (endPointDetails != null)
                return spotService.getOfferContainers(requestID, endPointDetails.value(), accessToken);
            else
                return spotService.getOfferContainers(requestID, SPOT_Container_API_PROD, accessToken);

        });
    }

    @Override
    public Observable<List<String>> getFavouriteCommodities(String requestID, String accessToken, String commodities) {
        // commodities is sent unchanged with the token. The endpoint fallback works as in the
        // other remote calls.
        return configManager.getConfig(SPOT_FAVORITE_COMMODITY_API).flatMap(endPointDetails -> {
            if (endPointDetails != null)
                return spotService.getFavouriteCommodities(requestID, endPointDetails.value(), accessToken, commodities);
            else
                return spotService.getFavouriteCommodities(requestID, SPOT_FAVORITE_COMMODITY_PROD, accessToken, commodities);

        });
    }


    @Override
    public Observable<Void> saveCommodities(List<Commodity> commodities) {
        // This save and the repository reads and writes below are pure delegation. They add no
        // ordering or de-duplication, unlike the recent-search and address reads.
        return spotRepository.saveCommodities(commodities);
    }

    @Override
    public Observable<List<Commodity>> getCommoditiesFromDB() {
        return spotRepository.getCommodityDetails();
    }

    @Override
    public Observable<List<FavouriteCommodity>> getFavouriteCommoditiesDB() {
        return spotRepository.getFavouriteCommodityDetails();
    }

    @Override
    public Observable<List<SelectedCommodity>> getFavouriteListCommoditiesDB() {
        return spotRepository.getFavouriteCommodityListDetails();
    }

    @Override
    public Observable<List<SelectedCommodity>> getFavouriteListCommoditiesDB(String commodityName) {
        // commodityName is passed straight through, and matching is left to the repository.
        return spotRepository.getFavouriteCommodityListDetails(commodityName);
    }

    @Override
    public Observable<Void> saveFavouriteCommodities(List<FavouriteCommodity> commodities) {
        return spotRepository.saveFavouriteCommodities(commodities);
    }

    @Override
    public Observable<Void> saveFavouriteListCommodities(List<SelectedCommodity> commodities) {
        return spotRepository.saveFavouriteListCommodities(commodities);
    }

    @Override
    public Observable<SpotOffersResponse> getSpotOffers(String requestID, SpotOfferRequest offerRequest) {
        return configManager.getConfig(SPOT_OFFERS_API).flatMap(endPointDetails -> {
            if (endPointDetails != null) {
                // setAPIPath changes the caller's offerRequest before the call. A request object
                // reused across calls keeps the last chosen path until it is set again.
                offerRequest.setAPIPath(endPointDetails.value());
                return spotService.getSpotOffers(requestID, offerRequest);
            } else {
                offerRequest.setAPIPath(SPOT_OFFERS_API_PROD);
                return spotService.getSpotOffers(requestID, offerRequest);
            }
        });
    }

    @Override
    public Observable<Void> saveSearchDetail(RecentSpotSearch spotSearch) {
        return spotRepository.saveSearchDetail(spotSearch);
    }

    @Override
    public Observable<List<RecentSpotSearch>> getRecentSearches() {
        // Sorted by searchTime in descending order, then distinct keeps the newest of equal
        // searches. Unlike recent locations there is no filter and no limit, so every unique
        // search is returned.
        return spotRepository.getRecentSearches()
                .flatMap(recentSearches -> Observable.from(recentSearches).
                        toSortedList((recentSpotSearch, other) -> other.searchTime().compareTo(recentSpotSearch.searchTime())))
                .flatMap(recentSearches -> Observable.from(recentSearches).distinct().toList());
    }

    @Override
    public Observable<Void> saveBookingAddress(BookingAddress bookingAddress) {
        return spotRepository.saveBookingAddress(bookingAddress);
    }

    @Override
    public Observable<List<BookingAddress>> getBookingAddress() {
        // Sorts addresses by searchTime, newest first. Here distinct is applied to the emitted
        // lists themselves. It suppresses a later list equal to one already emitted; it does not
        // remove repeated addresses inside a list.
        return spotRepository.getBookingAddress().flatMap(bookingAddresses -> Observable.from(bookingAddresses).
                toSortedList((bookingAddress, other) -> other.searchTime().compareTo(bookingAddress.searchTime())))
                .distinct();
    }

    @Override
    public Observable<List<BookingAddress>> getBookingAddressByCityName(String cityGeoId) {
        // Same ordering as getBookingAddress, with the repository restricting rows to cityGeoId.
        return spotRepository.getBookingAddressByCityName(cityGeoId).flatMap(bookingAddresses -> Observable.from(bookingAddresses).
                toSortedList((bookingAddress, other) -> other.searchTime().compareTo(bookingAddress.searchTime())))
                .distinct();
    }

    @Override
    public Observable<DataSetResponse> getDataSets(String requestID, DataSetRequest dataSetRequest) {
        return configManager.getConfig(SPOT_DATASET_API).flatMap(endPointDetails -> {
            if (endPointDetails != null) {
                // As in getSpotOffers, the endpoint is stored on dataSetRequest, which changes the
                // caller's object.
                dataSetRequest.setAPIPath(endPointDetails.value());
                return spotService.getDataSets(requestID, dataSetRequest);
            } else {
                dataSetRequest.setAPIPath(SPOT_DATASET_API_PROD);
                return spotService.getDataSets(requestID, dataSetRequest);
            }
        });
    }

    @Override
    public Observable<List<EXTCustomerData>> getExtCustomerData(String requestId, String customerCode) {
        return configManager.getConfig(CUSTOMER_EXTERNAL_API).flatMap(endPointDetails -> {
            // Here the URL comes first in the service call, before requestId and customerCode.
            if (endPointDetails != null)
                return spotService.getEXTCustomerData(endPointDetails.value(), requestId, customerCode);
            else
                return spotService.getEXTCustomerData(CUSTOMER_DATA__API_PROD, requestId, customerCode);

        });
    }

    @Override
    public Observable<List<INTCustomerData>> getIntCustomerData(String requestId, String customerCode) {
        return configManager.getConfig(CUSTOMER_INTERNAL_API).flatMap(endPointDetails -> {
            // The internal customer lookup mirrors the external one, with its own config key and
            // fallback URL.
            if (endPointDetails != null)
                return spotService.getINTCustomerData(endPointDetails.value(), requestId, customerCode);
            else
                return spotService.getINTCustomerData(INT_CUSTOMER_DATA__API_PROD, requestId, customerCode);

        });
    }

    @Override
    public Observable<BookingOffices> getOffices(String requestId, String tradeLaneID, String originCountryCode, String originCityCode) {
        return configManager.getConfig(BOOKING_OFFICES_API).flatMap(endPointDetails -> {
            if (endPointDetails != null) {
                // A null originCityCode selects the four-argument overload, so the city is left
                // out rather than sent as null. For example, a trade lane and country with a null
                // city queries offices by trade lane and country only.
                if (originCityCode != null)
                    return spotService.getOffices(endPointDetails.value(), requestId, tradeLaneID, originCountryCode, originCityCode);
                else
                    return spotService.getOffices(endPointDetails.value(), requestId, tradeLaneID, originCountryCode);
            } else {
                // The fallback branch repeats the same city check against the production offices
                // URL.
                if (originCityCode != null)
                    return spotService.getOffices(BOOKING_OFFICES__API_PROD, requestId, tradeLaneID, originCountryCode, originCityCode);
                else
                    return spotService.getOffices(BOOKING_OFFICES__API_PROD, requestId, tradeLaneID, originCountryCode);
            }

        });
    }

    @Override
    public Observable<BookingSuccessResponse> bookingAPI(String requestId, BookingRequest bookingRequest, Trace myTrace, String signatureTiming) {
        return configManager.getConfig(BOOKING_API).flatMap(endPointDetails -> {
            // myTrace and signatureTiming are only forwarded here; what they record is up to
            // SpotService.
            if (endPointDetails != null)
                return spotService.bookingAPI(endPointDetails.value(), requestId, bookingRequest, myTrace, signatureTiming);
            else
                return spotService.bookingAPI(BOOKING_API_PROD, requestId, bookingRequest, myTrace, signatureTiming);

        });
    }

}

/*
 * Declares the spot-booking data operations: remote lookups for port cities, containers,
 * commodities, favourites, offers, data sets, customer records, offices and bookings. It also
 * declares local reads and writes of selected locations, recent searches, commodities and booking
 * addresses. Every operation returns an RxJava 1 Observable. In SpotManagerImpl, remote calls
 * first resolve their endpoint from configuration and local calls delegate to a repository. The
 * recent-location, recent-search and booking-address reads return entries sorted newest first.
 */
package com.brarimex.trackandtrace.data;

import com.google.firebase.perf.metrics.Trace;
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

import java.util.List;

import rx.Observable;

public interface SpotManager {

    /**
     * query and requestID are passed through unchanged to the city lookup, together with the
     * resolved endpoint.
     */
    Observable<SpotLocationResponse> getPortCities(String query, String requestID);

    Observable<SpotOffersResponse> getSpotOffers();

    Observable<Void> putSelectedLocation(SpotLocationSelection spotLocationSelection);

    /**
     * isOrigin true returns origin selections and false returns destination ones. The
     * implementation returns at most ten, newest first, with equal entries removed.
     */
    Observable<List<SpotLocationSelection>> getRecentSearchedLocation(boolean isOrigin);

    Observable<List<Containers>> getOfferContainers(String requestID, String accessToken);

    Observable<List<Commodity>> getCommodities(String requestID, String accessToken);

    /**
     * commodities is forwarded as given to the favourites endpoint, along with the token and
     * request ID.
     */
    Observable<List<String>> getFavouriteCommodities(String requestID, String accessToken, String commodities);

    Observable<Void> saveCommodities(List<Commodity> commodities);

    Observable<List<Commodity>> getCommoditiesFromDB();

    Observable<List<SelectedCommodity>> getFavouriteListCommoditiesDB();

    /**
     * Overload narrowed by commodityName; how the name is matched is left to the repository.
     */
    Observable<List<SelectedCommodity>> getFavouriteListCommoditiesDB(String commodityName);

    Observable<List<FavouriteCommodity>> getFavouriteCommoditiesDB();

    Observable<Void> saveFavouriteCommodities(List<FavouriteCommodity> commodities);

    Observable<Void> saveFavouriteListCommodities(List<SelectedCommodity> commodities);

    /**
     * The implementation writes the resolved endpoint into offerRequest before sending it, so the
     * object passed in is modified.
     */
    Observable<SpotOffersResponse> getSpotOffers(String requestID, SpotOfferRequest offerRequest);

    Observable<Void> saveSearchDetail(RecentSpotSearch spotSearch);

    Observable<List<RecentSpotSearch>> getRecentSearches();

    Observable<Void> saveBookingAddress(BookingAddress bookingAddress);

    Observable<List<BookingAddress>> getBookingAddress();

    /**
     * The cityGeoId value goes to the repository unchanged, and the results come back sorted
     * newest first by searchTime.
     */
    Observable<List<BookingAddress>> getBookingAddressByCityName(String cityGeoId);

    Observable<DataSetResponse> getDataSets(String requestID, DataSetRequest dataSetRequest);

    Observable<List<EXTCustomerData>> getExtCustomerData(String requestId, String customerCode);

    Observable<List<INTCustomerData>> getIntCustomerData(String requestId, String customerCode);

    /**
     * originCityCode may be null; the implementation then leaves the city out of the office
     * lookup.
     */
    Observable<BookingOffices> getOffices(String requestId, String tradeLaneID, String originCountryCode, String originCityCode);

    /**
     * myTrace and signatureTiming are passed to the service call unchanged, alongside the booking
     * request.
     */
    Observable<BookingSuccessResponse> bookingAPI(String requestId, BookingRequest bookingRequest, Trace myTrace, String signatureTiming);
}

/*
 * Declares the reactive data access for spot features: reading and saving the commodity list,
 * favourite commodities, location selections, recent searches and booking addresses. Every method
 * returns an RxJava 1 Observable. The write methods emit Void, so a caller learns only of
 * completion or an error, never a row count or the stored object.
 */
package com.brarimex.trackandtrace.data.repository;

import com.brarimex.trackandtrace.data.model.booking.BookingAddress;
import com.brarimex.trackandtrace.data.model.spot.Commodity;
import com.brarimex.trackandtrace.data.model.spot.FavouriteCommodity;
import com.brarimex.trackandtrace.data.model.spot.RecentSpotSearch;
import com.brarimex.trackandtrace.data.model.spot.SelectedCommodity;
import com.brarimex.trackandtrace.data.model.spot.SpotLocationSelection;

import java.util.List;

import rx.Observable;

public interface SpotRepository {

    Observable<List<Commodity>> getCommodityDetails();

    Observable<List<FavouriteCommodity>> getFavouriteCommodityDetails();

    Observable<List<SelectedCommodity>> getFavouriteCommodityListDetails();

    /**
     * Overload of the method above that narrows the result by a code argument.
     */
    Observable<List<SelectedCommodity>> getFavouriteCommodityListDetails(String code);

    Observable<List<BookingAddress>> getBookingAddress();

    Observable<List<BookingAddress>> getBookingAddressByCityName(String cityGeoId);

    Observable<Void> saveCommodities(List<Commodity> details);

    Observable<Void> saveFavouriteCommodities(List<FavouriteCommodity> details);

    Observable<Void> saveFavouriteListCommodities(List<SelectedCommodity> details);

    Observable<Void> putSelectedSpotLocation(SpotLocationSelection spotLocation);

    Observable<List<SpotLocationSelection>> getLocationSelections();

    Observable<List<RecentSpotSearch>> getRecentSearches();

    Observable<Void> saveSearchDetail(RecentSpotSearch recentSearchesSpot);

    Observable<Void> saveBookingAddress(BookingAddress bookingAddresses);


}

/*
 * Implements SpotRepository on one StorIOSQLite handle. It stores and reads spot location
 * selections, commodities, favourites, recent searches and booking addresses. Every write is a
 * put() mapped to Observable<Void>, so callers learn only that it finished or failed. Reads run
 * prepared queries, mostly the QUERY_ALL constants of the matching table-meta classes, and hand
 * back lists through Rx observables. Two readers build their own queries: one with a LIKE filter,
 * one with a city filter and a limit. No query runs until a caller subscribes.
 */
package com.brarimex.trackandtrace.data.repository;

import com.brarimex.trackandtrace.data.model.booking.BookingAddress;
import com.brarimex.trackandtrace.data.model.spot.Commodity;
import com.brarimex.trackandtrace.data.model.spot.FavouriteCommodity;
import com.brarimex.trackandtrace.data.model.spot.RecentSpotSearch;
import com.brarimex.trackandtrace.data.model.spot.SelectedCommodity;
import com.brarimex.trackandtrace.data.model.spot.SpotLocationSelection;
import com.pushtorefresh.storio.sqlite.StorIOSQLite;
import com.pushtorefresh.storio.sqlite.queries.Query;

import java.util.List;

import rx.Observable;

public class StoreIOSpotRepository implements SpotRepository {

    /**
     * The single database handle comes from the constructor, and no method here opens or closes
     * it, so its lifecycle belongs to whoever supplies it.
     */
    private final StorIOSQLite storIOSQLite;

    public StoreIOSpotRepository(StorIOSQLite storIOSQLite) {
        this.storIOSQLite = storIOSQLite;
    }

    @Override
    public Observable<Void> putSelectedSpotLocation(SpotLocationSelection spotLocationSelection) {
        // The put result is dropped: the map turns it into one null, so a subscriber sees only
        // completion or an error.
        return storIOSQLite.put().object(spotLocationSelection).prepare().asRxObservable().map(getResponse -> null);
    }


    @Override
    public Observable<List<SpotLocationSelection>> getLocationSelections() {
        // Reads every stored selection with no filter; an empty table gives an empty list, not an
        // error.
        return storIOSQLite.get()
                .listOfObjects(SpotLocationSelection.class)
                .withQuery(SpotLocationSelectionTableMeta.QUERY_ALL)
                .prepare()
                .asRxObservable();
    }

    @Override
    public Observable<Void> saveCommodities(List<Commodity> commodities) {
        // Stores the whole list in one prepared put, and as with single objects the results are
        // replaced by null.
        return storIOSQLite.put()
                .objects(commodities)
                .prepare()
                .asRxObservable()
                .map(putResults -> null);
    }

    @Override
    public Observable<Void> saveFavouriteCommodities(List<FavouriteCommodity> commodities) {
        return storIOSQLite.put()
                .objects(commodities)
                .prepare()
                .asRxObservable()
                .map(putResults -> null);
    }


    /**
     * Writes SelectedCommodity rows, the type that both getFavouriteCommodityListDetails overloads
     * read back.
     */
    @Override
    public Observable<Void> saveFavouriteListCommodities(List<SelectedCommodity> commodities) {

        return storIOSQLite.put()
                .objects(commodities)
                .prepare()
                .asRxObservable()
                .map(putResults -> null);
    }

    @Override
    public Observable<List<Commodity>> getCommodityDetails() {
        return storIOSQLite.get()
                .listOfObjects(Commodity.class)
                .withQuery(SpotCommodityTableMeta.QUERY_ALL)
                .prepare()
                .asRxObservable();
    }

    @Override
    public Observable<List<FavouriteCommodity>> getFavouriteCommodityDetails() {
        return storIOSQLite.get()
                .listOfObjects(FavouriteCommodity.class)
                .withQuery(SpotFavouriteCommodityTableMeta.QUERY_ALL)
                .prepare()
                .asRxObservable();
    }

    @Override
    public Observable<List<SelectedCommodity>> getFavouriteCommodityListDetails() {
        return storIOSQLite.get()
                .listOfObjects(SelectedCommodity.class)
                .withQuery(FavouriteCommodityTableMeta.QUERY_ALL)
                .prepare()
                .asRxObservable();
    }


    @Override
    public Observable<List<SelectedCommodity>> getFavouriteCommodityListDetails(String queryString) {
        // Null or empty text returns every row through QUERY_ALL. Any other text becomes a
        // substring match on commodityName: "rice" becomes the pattern "%rice%" and matches "Brown
        // rice". The text is bound as an argument, yet any % or _ in it still acts as a LIKE
        // wildcard, and SQLite's LIKE ignores ASCII case.
        if (queryString != null && !queryString.isEmpty()) {
            // This branch names the FavouriteCommodity table as a literal string, not through a
            // table-meta constant, so a renamed table must also be changed here.
            return storIOSQLite.get()
                    .listOfObjects(SelectedCommodity.class)
                    .withQuery(Query.builder()
                            .table("FavouriteCommodity")
                            .where("commodityName LIKE ?")
                            .whereArgs("%" + queryString + "%")
                            .build())
                    .prepare()
                    .asRxObservable();
        } else {
            return storIOSQLite.get()
                    .listOfObjects(SelectedCommodity.class)
                    .withQuery(FavouriteCommodityTableMeta.QUERY_ALL)
                    .prepare()
                    .asRxObservable();
        }

    }

    @Override
    public Observable<Void> saveSearchDetail(RecentSpotSearch spotSearch) {
        // A single recent search is written the same way as the lists above, with its put result
        // discarded.
        return storIOSQLite.put()
                .object(spotSearch)
                .prepare()
                .asRxObservable()
                .map(
                        putResponse -> null
                );
    }

    @Override
    public Observable<List<RecentSpotSearch>> getRecentSearches() {
        return storIOSQLite.get()
                .listOfObjects(RecentSpotSearch.class)
                .withQuery(RecentSpotSearchTableMeta.QUERY_ALL)
                .prepare()
                .asRxObservable();
    }

    @Override
    public Observable<Void> saveBookingAddress(BookingAddress bookingAddress) {
        // Each booking address is put on its own, so how an existing row is matched is left to the
        // put resolver for BookingAddress.
        return storIOSQLite.put()
                .object(bookingAddress)
                .prepare()
                .asRxObservable()
                .map(
                        putResponse -> null
                );
    }

    @Override
    public Observable<List<BookingAddress>> getBookingAddress() {
        // Returns all booking addresses unfiltered, whereas the city lookup below returns at most
        // five.
        return storIOSQLite.get()
                .listOfObjects(BookingAddress.class)
                .withQuery(BookingAddressTableData.QUERY_ALL)
                .prepare()
                .asRxObservable();
    }
    @Override
    public Observable<List<BookingAddress>> getBookingAddressByCityName(String  bookingCityGeoId) {
        // Keeps rows whose bookingCityGeoId equals the argument, newest search_time first, and
        // cuts the list to five. With seven matching rows only the five latest come back. A row
        // whose column is NULL never passes the equality test.
        return storIOSQLite.get()
                .listOfObjects(BookingAddress.class)
                .withQuery(Query.builder()
                        .table("BookingAddress")
                        .where("bookingCityGeoId = ?")
                        .whereArgs(bookingCityGeoId)
                        .orderBy("search_time DESC")
                        .limit(5)
                        .build())
                .prepare()
                .asRxObservable();
    }

}

/*
 * Implements USICountryRepository on a StorIOSQLite handle. It saves a country list as one put
 * mapped to Observable<Void>. It reads countries either all at once or filtered by name, in both
 * cases through Rx observables.
 */
package com.brarimex.trackandtrace.data.repository;

import com.brarimex.trackandtrace.data.model.internaluser.CountryEntity;
import com.pushtorefresh.storio.sqlite.StorIOSQLite;
import com.pushtorefresh.storio.sqlite.queries.Query;

import java.util.List;

import rx.Observable;

public class StoreIOUSICountryRepository implements USICountryRepository{

    private final StorIOSQLite storIOSQLite;

    public StoreIOUSICountryRepository(StorIOSQLite storIOSQLite) {
        this.storIOSQLite = storIOSQLite;
    }

    @Override
    public Observable<List<CountryEntity>> getUSICountries(String queryString) {
        // Null or empty text selects every row via USICountryTableMeta.QUERY_ALL. Other text is a
        // substring match on Country_Name, so "ger" becomes "%ger%" and matches both "Germany" and
        // "Algeria".
        if (queryString != null && !queryString.isEmpty()) {
            return storIOSQLite.get()
                    .listOfObjects(CountryEntity.class)
                    .withQuery(Query.builder()
                            .table("USI_Country_Table")
                            .where("Country_Name LIKE ?")
                            .whereArgs("%" + queryString + "%")
                            .build())
                    .prepare()
                    .asRxObservable();
        } else {
            return storIOSQLite.get()
                    .listOfObjects(CountryEntity.class)
                    .withQuery(USICountryTableMeta.QUERY_ALL)
                    .prepare()
                    .asRxObservable();
        }
    }

    /**
     * The put results are discarded; a subscriber gets one null on success, or the error.
     */
    @Override
    public Observable<Void> saveUSICountries(List<CountryEntity> countryEntityList) {
        return storIOSQLite.put()
                .objects(countryEntityList)
                .prepare()
                .asRxObservable()
                .map(putResults -> null);
    }
}

/*
 * Implements ConfigRepository on a StorIOSQLite instance handed in through the constructor,
 * reading, writing and clearing ConfigGetResponse rows as RxJava observables. Reads and writes
 * without an explicit resolver rely on the type mappings that instance was built with.
 */
package com.brarimex.trackandtrace.data.repository;

import com.brarimex.trackandtrace.data.model.ConfigGetResponse;
import com.pushtorefresh.storio.sqlite.StorIOSQLite;
import com.pushtorefresh.storio.sqlite.queries.Query;

import java.util.List;

import rx.Observable;

public class StorIOConfigRepository implements ConfigRepository {

    private final StorIOSQLite storIOSQLite;

    public StorIOConfigRepository(StorIOSQLite storIOSQLite) {
        this.storIOSQLite = storIOSQLite;
    }

    @Override
    public Observable<List<ConfigGetResponse>> getConfigs() {
        return storIOSQLite.get()
                .listOfObjects(ConfigGetResponse.class)
                .withQuery(ConfigTableMeta.QUERY_ALL)
                .prepare()
                .asRxObservable();
    }

    @Override
    public Observable<ConfigGetResponse> getConfig(String keyName) {
        // Looks up one row by config_key, with the table and column names written as literals
        // rather than ConfigTableMeta constants. StorIO's single-object get emits null when no row
        // matches.
        return storIOSQLite.get()
                .object(ConfigGetResponse.class)
                .withQuery(Query.builder()
                        .table("configs")
                        .where("config_key = ?")
                        .whereArgs(keyName)
                        .build())
                .withGetResolver(ConfigTableMeta.GET_RESOLVER)
                .prepare()
                .asRxObservable();
    }

    @Override
    public Observable<Boolean> putConfigs(List<ConfigGetResponse> config) {
        // The put results are discarded and mapped to true, so any completed write emits true. A
        // failed write arrives as onError, never as false.
        return storIOSQLite.put()
                .objects(config)
                .prepare()
                .asRxObservable()
                .map(putResults -> true);
    }

    @Override
    public Observable<Boolean> deleteConfigs() {
        return storIOSQLite.delete()
                .byQuery(ConfigTableMeta.QUERY_DELETE_ALL)
                .prepare()
                .asRxObservable()
                .map(deleteResult -> true);
    }
}

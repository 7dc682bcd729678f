/*
 * Stores and looks up translation strings in SQLite through a StorIOSQLite instance. The
 * single-key lookup runs synchronously, while the bulk put and the clear-all delete are returned
 * as Observables that run only when subscribed.
 */
package com.brarimex.trackandtrace.data.repository;

import com.brarimex.trackandtrace.data.model.Translation;
import com.pushtorefresh.storio.sqlite.StorIOSQLite;
import com.pushtorefresh.storio.sqlite.queries.Query;

import java.util.List;

import rx.Observable;

public class StorIOTranslationsRepository implements TranslationsRepository {

    private final StorIOSQLite storIOSQLite;

    public StorIOTranslationsRepository(StorIOSQLite storIOSQLite) {
        this.storIOSQLite = storIOSQLite;
    }

    /**
     * Runs the query on the calling thread with executeAsBlocking and returns the mapped
     * Translation directly, so a call from the main thread blocks on disk I/O. StorIO returns null
     * when no row has the key.
     */
    @Override
    public Translation getTranslation(String key) {
        return storIOSQLite.get()
                .object(Translation.class)
                .withQuery(Query.builder()
                        .table("translations")
                        .where("translation_key = ?")
                        .whereArgs(key)
                        .build()
                )
                .withGetResolver(TranslationTableMeta.GET_RESOLVER)
                .prepare()
                .executeAsBlocking();
    }

    /**
     * Emits true once the whole list is written; a failure arrives as an error, never as false.
     */
    @Override
    public Observable<Boolean> putTranslations(List<Translation> translations) {
        return storIOSQLite.put()
                .objects(translations)
                .prepare()
                .asRxObservable()
                .map(results -> true);
    }

    @Override
    public Observable<Boolean> deleteTranslations() {
        return storIOSQLite.delete()
                .byQuery(TranslationTableMeta.QUERY_DELETE_ALL)
                .prepare()
                .asRxObservable()
                .map(result -> true);
    }

}

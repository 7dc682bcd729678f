/*
 * Maps GlossaryTerm objects to and from rows of the glossary_terms SQLite table through StorIO.
 * Every field is a string column, and a term is identified by its id in the _id column. The put
 * resolver updates the row with that id or inserts a new one, and the delete resolver removes it.
 * QUERY_ALL reads all terms, and QUERY_DELETE_ALL clears the table.
 */
package com.brarimex.trackandtrace.data.repository;

import android.content.ContentValues;
import android.database.Cursor;
import android.support.annotation.NonNull;

import com.brarimex.trackandtrace.data.model.GlossaryTerm;
import com.pushtorefresh.storio.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio.sqlite.operations.delete.DeleteResolver;
import com.pushtorefresh.storio.sqlite.operations.get.DefaultGetResolver;
import com.pushtorefresh.storio.sqlite.operations.get.GetResolver;
import com.pushtorefresh.storio.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio.sqlite.operations.put.PutResolver;
import com.pushtorefresh.storio.sqlite.queries.DeleteQuery;
import com.pushtorefresh.storio.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio.sqlite.queries.Query;
import com.pushtorefresh.storio.sqlite.queries.UpdateQuery;

public class GlossaryTermTableMeta {

    public static final String TABLE = "glossary_terms";
    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_ABBREVIATION = "abbreviation";
    public static final String COLUMN_TERM = "term";
    /**
     * The term's key is stored as _key.
     */
    public static final String COLUMN_KEY = "_key";
    public static final String COLUMN_DEFINITION = "definition";

    public static final PutResolver<GlossaryTerm> PUT_RESOLVER = new DefaultPutResolver<GlossaryTerm>() {

        @NonNull
        @Override
        protected InsertQuery mapToInsertQuery(@NonNull GlossaryTerm term) {
            return InsertQuery.builder()
                    .table(TABLE)
                    .build();
        }

        @NonNull
        @Override
        protected UpdateQuery mapToUpdateQuery(@NonNull GlossaryTerm term) {
            // Keyed on _id only, so two terms with the same text but different ids stay as
            // separate rows.
            return UpdateQuery.builder()
                    .table(TABLE)
                    .where(COLUMN_ID + " = ?")
                    .whereArgs(term.id())
                    .build();
        }

        @NonNull
        @Override
        protected ContentValues mapToContentValues(@NonNull GlossaryTerm term) {

            ContentValues contentValues = new ContentValues(5);

            // The id is written explicitly, so inserted rows keep the term's own id and later puts
            // and deletes by that id find them.
            contentValues.put(COLUMN_ID, term.id());
            contentValues.put(COLUMN_ABBREVIATION, term.abbreviation());
            contentValues.put(COLUMN_TERM, term.term());
            contentValues.put(COLUMN_KEY, term.key());
            contentValues.put(COLUMN_DEFINITION, term.definition());

            return contentValues;
        }
    };

    public static final GetResolver<GlossaryTerm> GET_RESOLVER = new DefaultGetResolver<GlossaryTerm>() {
        @NonNull
        @Override
        public GlossaryTerm mapFromCursor(@NonNull Cursor cursor) {
            // All five fields are read by column name with getString, so column order in the table
            // does not matter.
            return GlossaryTerm.builder()
                    .id(cursor.getString(cursor.getColumnIndex(COLUMN_ID)))
                    .abbreviation(cursor.getString(cursor.getColumnIndex(COLUMN_ABBREVIATION)))
                    .term(cursor.getString(cursor.getColumnIndex(COLUMN_TERM)))
                    .key(cursor.getString(cursor.getColumnIndex(COLUMN_KEY)))
                    .definition(cursor.getString(cursor.getColumnIndex(COLUMN_DEFINITION)))
                    .build();
        }
    };

    public static final DeleteResolver<GlossaryTerm> DELETE_RESOLVER = new DefaultDeleteResolver<GlossaryTerm>() {
        @NonNull
        @Override
        protected DeleteQuery mapToDeleteQuery(@NonNull GlossaryTerm term) {
            return DeleteQuery.builder()
                    .table(TABLE)
                    .where(COLUMN_ID + " = ?")
                    .whereArgs(term.id())
                    .build();
        }
    };

    public static final Query QUERY_ALL = Query.builder()
            .table(TABLE)
            .build();

    /**
     * Has no where clause, so it removes every term.
     */
    public static final DeleteQuery QUERY_DELETE_ALL = DeleteQuery.builder()
            .table(TABLE)
            .build();
}

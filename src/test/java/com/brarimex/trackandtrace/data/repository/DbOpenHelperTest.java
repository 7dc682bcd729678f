package com.brarimex.trackandtrace.data.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.robolectric.RuntimeEnvironment;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DbOpenHelperTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void upgradeFromVersion12AddsTheNewColumnsAndKeepsRows() {
        // A version-12 database: the three tables without the columns that versions 13 to 15 add.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("trackandtrace.db"), null);
        // Same file name that DbOpenHelper opens, so the helper finds this database instead of
        // creating a new one.
        old.execSQL("CREATE TABLE city_selections(city_geo_id TEXT NOT NULL, city_name TEXT NOT NULL, "
                + "city_country_code TEXT NOT NULL, is_from INTEGER NOT NULL, selection_time INTEGER NOT NULL, "
                + "PRIMARY KEY (city_geo_id, is_from));");
        old.execSQL("CREATE TABLE point_to_point_searches(departure_location_geo_id TEXT NOT NULL)");
        old.execSQL("CREATE TABLE port_searches(port_code TEXT NOT NULL)");
        // One row made before the upgrade; it must survive, with the added column left null.
        old.execSQL("INSERT INTO city_selections VALUES('GEO1', 'Antwerp', 'BE', 1, 5)");
        // Version 12 makes the helper upgrade from there when it opens the file.
        old.setVersion(12);
        old.close();

        SQLiteDatabase db = new DbOpenHelper(context).getWritableDatabase();

        assertEquals(17, db.getVersion());
        // The old row keeps its name and reads null in the column the upgrade added.
        try (Cursor c = db.rawQuery("SELECT city_name, city_country_NAME FROM city_selections", null)) {
            assertTrue(c.moveToFirst());
            assertEquals("Antwerp", c.getString(0));
            assertTrue(c.isNull(1));
        }
        assertTrue(columns(db, "point_to_point_searches").contains("arrival_location_country_name"));
        assertTrue(columns(db, "port_searches").contains("port_country_name"));
        // Any column at all shows the containers table now exists, since the version-12 file had
        // none.
        assertTrue(columns(db, "containers").length() > 0);
    }

    @Test
    public void freshInstallCreatesTheSchemaOnce() {
        SQLiteDatabase db = new DbOpenHelper(context).getWritableDatabase();

        assertEquals(17, db.getVersion());
        assertTrue(columns(db, "city_selections").contains("city_country_NAME"));
        assertTrue(columns(db, "point_to_point_searches").contains("departure_location_country_name"));
    }

    private static String columns(SQLiteDatabase db, String table) {
        StringBuilder names = new StringBuilder();
        try (Cursor c = db.rawQuery("PRAGMA table_info(" + table + ")", null)) {
            while (c.moveToNext()) {
                names.append(c.getString(1)).append(' ');
            }
        }
        return names.toString();
    }
}

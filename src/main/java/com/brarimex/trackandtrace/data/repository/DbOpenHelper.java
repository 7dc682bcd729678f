/*
 * Defines the app's local SQLite schema and keeps it current through Android's SQLiteOpenHelper
 * life cycle. The framework calls onConfigure on each new connection. It then calls onCreate for a
 * fresh file, or onUpgrade when the stored version is below DATABASE_VERSION. Both paths run
 * createTables, which issues CREATE TABLE IF NOT EXISTS for live tables and DROP TABLE IF EXISTS
 * for retired ones, so it can run again and again against an existing file. onUpgrade then runs
 * version-gated ALTER TABLE steps that add columns older installs lack. The helper keeps only
 * static constants; every method works on the SQLiteDatabase handle the framework passes in.
 */
package com.brarimex.trackandtrace.data.repository;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * All schema work happens in callbacks that the framework drives. Callers never invoke the private
 * static builders directly, and each builder runs exactly the statements shown against the handle
 * it receives.
 */
public class DbOpenHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "trackandtrace.db";
    /**
     * Raising this number is what makes the framework call onUpgrade, passing the stored value as
     * oldVersion. A device already at 17 sees neither onCreate nor onUpgrade, so a table added
     * only to createTables reaches existing installs only after this number is bumped.
     */
    private static final int DATABASE_VERSION = 17;

    /**
     * Building the helper does not open the file. The create or upgrade callbacks run the first
     * time a caller asks the inherited getReadableDatabase or getWritableDatabase for a
     * connection.
     */
    public DbOpenHelper(final Context context) {
        // The null cursor factory means queries return the platform's default cursors.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(final SQLiteDatabase db) {
        // On a new file, each IF NOT EXISTS creates its table and each DROP IF EXISTS does
        // nothing. The CREATE statements already list the columns the alter steps add, so a fresh
        // install needs no alters.
        createTables(db);
    }

    @Override
    public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
        // Running createTables first adds tables introduced since oldVersion and removes retired
        // ones. Existing tables and their rows stay untouched, because CREATE TABLE IF NOT EXISTS
        // does nothing for a table that already exists and never compares its columns. That is why
        // column additions need the separate version-gated steps below.
        createTables(db);
        // These are independent ifs, not else-ifs, so an install several versions behind gets
        // every step it missed. From version 12 all three alters run, from 14 only the port search
        // alter runs, and from 15 or 16 none do.
        if (oldVersion < 13) {
            alterCitySelectionTable(db);
        }
        if (oldVersion < 14) {
            alterPointToPointSearchTable(db);
        }
        if (oldVersion < 15) {
            alterPortSearchTable(db);
        }
    }

    @Override
    public void onConfigure(final SQLiteDatabase db) {
        super.onConfigure(db);

        // SQLite leaves foreign key enforcement off by default, and the setting belongs to each
        // connection rather than to the file. Setting it here applies it to every connection
        // before onCreate or onUpgrade runs.
        db.setForeignKeyConstraintsEnabled(true);
    }

    /**
     * None of the table definitions below has a REFERENCES clause, so this order only sets the
     * sequence of statements, not whether they succeed. The framework runs onCreate and onUpgrade
     * inside a transaction, so any statement that throws aborts the whole create or upgrade and
     * leaves the stored version unchanged.
     */
    private static void createTables(final SQLiteDatabase db) {
        createPointToPointSearchTableQuery(db);
        createCitySelectionTableQuery(db);
        createPortSearchTableQuery(db);
        createPortSelectionTableQuery(db);
        createVesselSearchTableQuery(db);
        createVesselSelectionTableQuery(db);
        createCountryTableQuery(db);
        createGlossaryTermTableQuery(db);
        createCountryOfficesTableQuery(db);
        createOfficeTableQuery(db);
        createOfficeSelectionTableQuery(db);
        // Despite their names, the shipment, bill of lading, shipment selection, subscribe retry
        // and followed BOL calls in this list only drop their tables. Those tables exist in no
        // schema this helper produces, and any rows they held are deleted on the next upgrade.
        createShipmentTableQuery(db);
        createBillOfLadingTableQuery(db);
        createFeedbackTableQuery(db);
        createContactTableQuery(db);
        createShipmentSelectionTableQuery(db);
        createSubscribeRetryTableQuery(db);
        createTerminalTableQuery(db);
        createCustomersTableQuery(db);
        // The notification and both pending task calls drop a table under an old name and then
        // create its replacement under a new name.
        createNotificationTableQuery(db);
        createUserShipmentTableQuery(db);
        createTranslationTableQuery(db);
        createPendingTaskSITableQuery(db);
        createPendingTaskVGMTableQuery(db);
        createTransportPlansTableQuery(db);
        createContainersTableQuery(db);
        createLocationsTableQuery(db);
        createEventsTableQuery(db);
        createLatestTableQuery(db);
        createUserBolsTableQuery(db);
        createFollowedBolsTableQuery(db);
        createConfigTableQuery(db);
        createSpotLocationTableQuery(db);
        createSpotCommodityTableQuery(db);
        createFavSpotCommodityTableQuery(db);
        createSpotFavouriteCommodityTableQuery(db);
        createRecentSpotSearchTable(db);
        createBookingAddress(db);
        createUSICountryTableQuery(db);
        createRecentPortsTable(db);
        createPortScheduleSearchTable(db);
    }

    private static void alterCitySelectionTable(final SQLiteDatabase db) {
        // The new column is nullable because ADD COLUMN cannot add a NOT NULL column without a
        // non-null default. Rows that already exist get NULL for the city's country name.
        final String alterCitySelectionQuery = "ALTER TABLE city_selections ADD COLUMN city_country_NAME TEXT;";

        db.execSQL(alterCitySelectionQuery);
    }

    /**
     * Each row is one remembered route search. The key covers every search parameter except
     * search_time, so repeating a search with the same locations, haulage flags, container, weeks,
     * departure mode and date collides with the stored row. Flags such as the haulage columns and
     * is_earliest_departure are INTEGER because SQLite has no boolean type.
     */
    private static void createPointToPointSearchTableQuery(final SQLiteDatabase db) {
        final String createPointToPointSearchTableQuery = "CREATE TABLE IF " +
                                                          "NOT EXISTS point_to_point_searches" +
                                                          "(" +
                                                          "departure_location_geo_id TEXT NOT NULL, " +
                                                          "departure_location_name TEXT NOT NULL, " +
                                                          "departure_location_country_code TEXT NOT NULL, " +
                                                          "departure_location_country_name TEXT, " +
                                                          "departure_haulage INTEGER NOT NULL, " +
                                                          "arrival_location_geo_id TEXT NOT NULL, " +
                                                          "arrival_location_name TEXT NOT NULL, " +
                                                          "arrival_location_country_code TEXT NOT NULL, " +
                                                          "arrival_location_country_name TEXT, " +
                                                          "arrival_haulage INTEGER NOT NULL, " +
                                                          "container INTEGER NOT NULL, " +
                                                          "weeks INTEGER NOT NULL, " +
                                                          "is_earliest_departure INTEGER NOT NULL, " +
                                                          "departure_or_arrival_date INTEGER NOT NULL, " +
                                                          "search_time INTEGER NOT NULL, " +
                                                          "PRIMARY KEY (departure_location_geo_id, departure_haulage, arrival_location_geo_id, arrival_haulage," +
                                                          " container, weeks, is_earliest_departure, departure_or_arrival_date));";

        // Only the two country name columns are nullable, matching the columns
        // alterPointToPointSearchTable adds to older tables, where existing rows hold NULL.
        db.execSQL(createPointToPointSearchTableQuery);
    }

    private static void alterPointToPointSearchTable(final SQLiteDatabase db) {
        // Two statements are needed because execSQL runs a single SQL statement and SQLite's ALTER
        // TABLE adds one column per statement.
        final String alterPointToPointSearchDepTableQuery = "ALTER TABLE point_to_point_searches ADD COLUMN departure_location_country_name TEXT; ";
        final String alterPointToPointSearchArrTableQuery = "ALTER TABLE point_to_point_searches ADD COLUMN arrival_location_country_name TEXT;";

        db.execSQL(alterPointToPointSearchDepTableQuery);
        db.execSQL(alterPointToPointSearchArrTableQuery);
    }

    /**
     * Including is_from in the key lets the same city be stored once as an origin and once as a
     * destination. For example, rows (city X, 1) and (city X, 0) are distinct, while a second
     * (city X, 1) collides.
     */
    private static void createCitySelectionTableQuery(final SQLiteDatabase db) {
        final String createCitySelectionTableQuery = "CREATE TABLE IF " +
                                                     "NOT EXISTS city_selections" +
                                                     "(" +
                                                     "city_geo_id TEXT NOT NULL, " +
                                                     "city_name TEXT NOT NULL, " +
                                                     "city_country_code TEXT NOT NULL, " +
                                                     "city_country_NAME TEXT, " +
                                                     "is_from INTEGER NOT NULL, " +
                                                     "selection_time INTEGER NOT NULL, " +
                                                     "PRIMARY KEY (city_geo_id, is_from));";

        db.execSQL(createCitySelectionTableQuery);
    }

    /**
     * Searching the same port over a different from/to window makes a new row. Repeating the same
     * port and window collides, since search_time is not part of the key.
     */
    private static void createPortSearchTableQuery(final SQLiteDatabase db) {
        final String createPortSearchTableQuery = "CREATE TABLE IF " +
                                                  "NOT EXISTS port_searches" +
                                                  "(" +
                                                  "port_code TEXT NOT NULL, " +
                                                  "port_name TEXT NOT NULL, " +
                                                  "port_country_code TEXT NOT NULL, " +
                                                  "port_country_name TEXT, " +
                                                  "search_from INTEGER NOT NULL, " +
                                                  "search_to INTEGER NOT NULL, " +
                                                  "search_time INTEGER NOT NULL, " +
                                                  "PRIMARY KEY (port_code, search_from, search_to));";

        db.execSQL(createPortSearchTableQuery);
    }

    /**
     * Runs only for stores that predate version 15. It leaves port_country_name NULL on existing
     * rows for the same reason the other alters add nullable columns.
     */
    private static void alterPortSearchTable(final SQLiteDatabase db) {
        final String alterPortVesselSearchTableQuery = "ALTER TABLE port_searches ADD COLUMN port_country_name TEXT; ";

        db.execSQL(alterPortVesselSearchTableQuery);
    }

    /**
     * There is one row per port code, so selecting a port again must update its selection_time; a
     * second plain insert for the same code would violate the key.
     */
    private static void createPortSelectionTableQuery(final SQLiteDatabase db) {
        final String createPortSelectionTableQuery = "CREATE TABLE IF " +
                                                     "NOT EXISTS port_selections" +
                                                     "(" +
                                                     "port_code TEXT NOT NULL PRIMARY KEY, " +
                                                     "port_name TEXT NOT NULL, " +
                                                     "port_country_code TEXT NOT NULL, " +
                                                     "selection_time INTEGER NOT NULL" +
                                                     ");";

        db.execSQL(createPortSelectionTableQuery);
    }

    /**
     * Vessel searches are keyed like port searches, by vessel and date window. Country code and
     * TEU may be NULL, while code and name are required.
     */
    private static void createVesselSearchTableQuery(final SQLiteDatabase db) {
        final String createVesselSearchTableQuery = "CREATE TABLE IF " +
                                                    "NOT EXISTS vessel_searches" +
                                                    "(" +
                                                    "vessel_code TEXT NOT NULL, " +
                                                    "vessel_name TEXT NOT NULL, " +
                                                    "vessel_country_code TEXT, " +
                                                    "vessel_teu TEXT, " +
                                                    "search_from INTEGER NOT NULL, " +
                                                    "search_to INTEGER NOT NULL, " +
                                                    "search_time INTEGER NOT NULL, " +
                                                    "PRIMARY KEY (vessel_code, search_from, search_to)" +
                                                    ");";

        db.execSQL(createVesselSearchTableQuery);
    }

    /**
     * Holds one row per vessel code together with the time it was last selected.
     */
    private static void createVesselSelectionTableQuery(final SQLiteDatabase db) {
        final String createVesselSelectionTableQuery = "CREATE TABLE IF " +
                                                       "NOT EXISTS vessel_selections" +
                                                       "(" +
                                                       "vessel_code TEXT NOT NULL PRIMARY KEY, " +
                                                       "vessel_name TEXT NOT NULL, " +
                                                       "selection_time INTEGER NOT NULL" +
                                                       ");";


        db.execSQL(createVesselSelectionTableQuery);
    }

    /**
     * A simple code-to-name lookup with one row per country code.
     */
    private static void createCountryTableQuery(final SQLiteDatabase db) {
        final String createCountryTableQuery = "CREATE TABLE IF " +
                                               "NOT EXISTS countries" +
                                               "(" +
                                               "country_code TEXT NOT NULL PRIMARY KEY, " +
                                               "country_name TEXT NOT NULL" +
                                               ");";

        db.execSQL(createCountryTableQuery);
    }

    /**
     * Customers are keyed by name, so two customers with the same name cannot both be stored.
     * is_selected holds a 0/1 flag.
     */
    private static void createCustomersTableQuery(final SQLiteDatabase db) {
        final String createCustomersTableQuery = "CREATE TABLE IF " +
                "NOT EXISTS customers" +
                "(" +
                "is_selected INTEGER NOT NULL, " +
                "name TEXT NOT NULL PRIMARY KEY" +
                ");";

        db.execSQL(createCustomersTableQuery);
    }

    /**
     * Glossary entries are keyed by their own _id. Only the term and definition are required;
     * abbreviation and _key may be NULL.
     */
    private static void createGlossaryTermTableQuery(final SQLiteDatabase db) {
        final String createGlossaryTermTableQuery = "CREATE TABLE IF " +
                                                    "NOT EXISTS glossary_terms" +
                                                    "(" +
                                                    "_id TEXT NOT NULL PRIMARY KEY, " +
                                                    "abbreviation TEXT, " +
                                                    "term TEXT NOT NULL, " +
                                                    "_key TEXT, " +
                                                    "definition TEXT NOT NULL" +
                                                    ");";

        db.execSQL(createGlossaryTermTableQuery);
    }

    /**
     * Same shape as the countries table but kept as a separate table, so office countries and
     * general countries can hold different sets.
     */
    private static void createCountryOfficesTableQuery(final SQLiteDatabase db) {
        final String createCountryOfficesTableQuery = "CREATE TABLE IF " +
                                                      "NOT EXISTS country_offices" +
                                                      "(" +
                                                      "country_code TEXT NOT NULL PRIMARY KEY, " +
                                                      "country_name TEXT NOT NULL" +
                                                      ");";

        db.execSQL(createCountryOfficesTableQuery);
    }

    /**
     * The key (country_code, office_name) allows offices with the same name in different
     * countries. All contact, location and opening time details are nullable TEXT, and that
     * includes the coordinates.
     */
    private static void createOfficeTableQuery(final SQLiteDatabase db) {
        final String createOfficeTableQuery = "CREATE TABLE IF " +
                                              "NOT EXISTS offices" +
                                              "(" +
                                              "country_code TEXT NOT NULL, " +
                                              "country_name TEXT NOT NULL, " +
                                              "office_name TEXT NOT NULL, " +
                                              "office_city TEXT, " +
                                              "office_address TEXT, " +
                                              "office_opening_times TEXT, " +
                                              "office_phone_number TEXT, " +
                                              "office_exports_contact_email TEXT, " +
                                              "office_imports_contact_email TEXT, " +
                                              "office_latitude TEXT, " +
                                              "office_longitude TEXT, " +
                                              "office_map_pin_address TEXT, " +
                                              "PRIMARY KEY (country_code, office_name)" +
                                              ");";

        db.execSQL(createOfficeTableQuery);
    }

    /**
     * Keyed by country code and office name, the pair that identifies an office in the offices
     * table. That link exists only by convention, since no constraint ties the two tables
     * together.
     */
    private static void createOfficeSelectionTableQuery(final SQLiteDatabase db) {
        final String createOfficeSelectionTableQuery = "CREATE TABLE IF " +
                                                       "NOT EXISTS office_selections" +
                                                       "(" +
                                                       "coountry_code TEXT NOT NULL, " +
                                                       "office_name TEXT NOT NULL, " +
                                                       "selection_time INTEGER NOT NULL, " +
                                                       "PRIMARY KEY (coountry_code, office_name)" +
                                                       ");";

        db.execSQL(createOfficeSelectionTableQuery);
    }

    /**
     * Each feedback entry carries a retry_count alongside its content, so the table can hold
     * entries together with the number of attempts made for each.
     */
    private static void createFeedbackTableQuery(final SQLiteDatabase db) {
        final String createFeedbackTableQuery = "CREATE TABLE IF " +
                "NOT EXISTS feedback" +
                "(" +
                "_id TEXT NOT NULL PRIMARY KEY, " +
                "name TEXT, " +
                "country TEXT NOT NULL, " +
                "company TEXT, " +
                "language TEXT NOT NULL, " +
                "email TEXT, " +
                "phone_number TEXT, " +
                "customer_number TEXT, " +
                "feedback TEXT NOT NULL, " +
                "retry_count INTEGER NOT NULL" +
                ");";

        db.execSQL(createFeedbackTableQuery);
    }

    /**
     * Like feedback, each contact request is keyed by _id and carries a retry_count. Container,
     * bill of lading and customer number are optional references stored as text.
     */
    private static void createContactTableQuery(final SQLiteDatabase db) {
        final String createContactTableQuery = "CREATE TABLE IF " +
                "NOT EXISTS contact" +
                "(" +
                "_id TEXT NOT NULL PRIMARY KEY, " +
                "context TEXT, " +
                "shipment TEXT, " +
                "name TEXT NOT NULL, " +
                "destination_email TEXT NOT NULL, " +
                "email TEXT NOT NULL, " +
                "phone_number TEXT, " +
                "country TEXT NOT NULL, " +
                "language TEXT NOT NULL, " +
                "detail TEXT NOT NULL, " +
                "container TEXT, " +
                "bill_of_lading TEXT, " +
                "customer_number TEXT, " +
                "retry_count INTEGER NOT NULL" +
                ");";

        db.execSQL(createContactTableQuery);
    }

    /**
     * Only drops the table, so any retry rows are removed whenever createTables runs.
     */
    private static void createSubscribeRetryTableQuery(final SQLiteDatabase db) {

        final String subscribeRetryTableQuery = "DROP TABLE IF EXISTS subscriberetry";
        db.execSQL(subscribeRetryTableQuery);

    }

    /**
     * Drops the table on every run of createTables; no shipments table is created anywhere in this
     * helper.
     */
    private static void createShipmentTableQuery(final SQLiteDatabase db) {
        final String createShipmentTableQuery = "DROP TABLE IF EXISTS shipments";
        db.execSQL(createShipmentTableQuery);
    }

    private static void createUserShipmentTableQuery(final SQLiteDatabase db) {
        final String createUserShipmentTableQuery = "DROP TABLE IF EXISTS user_shipments";
        db.execSQL(createUserShipmentTableQuery);
    }

    private static void createBillOfLadingTableQuery(final SQLiteDatabase db) {
        final String createBillOfLadingTableQuery = "DROP TABLE IF EXISTS bills_of_lading";
        db.execSQL(createBillOfLadingTableQuery);
    }

    private static void createShipmentSelectionTableQuery(final SQLiteDatabase db) {
        final String createShipmentSelectionTableQuery = "DROP TABLE IF EXISTS shipment_selections";
        db.execSQL(createShipmentSelectionTableQuery);

    }

    /**
     * Terminals are keyed by _id. Opening times, closing times and coordinates are optional TEXT
     * columns, so coordinates come back as strings.
     */
    private static void createTerminalTableQuery(final SQLiteDatabase db) {
        final String createTerminalTableQuery = "CREATE TABLE IF " +
                "NOT EXISTS terminals" +
                "(" +
                "_id TEXT NOT NULL PRIMARY KEY, " +
                "name TEXT NOT NULL, " +
                " address TEXT NOT NULL, " +
                " closingTime TEXT , " +
                " openingTime TEXT , " +
                " latitude TEXT , " +
                " longitude TEXT " +
                ");";

        db.execSQL(createTerminalTableQuery);
    }

    private static void createNotificationTableQuery(final SQLiteDatabase db) {

        // The drop comes first so that an upgrade removes the old table before its replacement is
        // created under a different name.
        db.execSQL("DROP TABLE IF EXISTS notifications");

        // The key (item_id, date) allows several notifications for one item as long as their dates
        // differ. is_read is a 0/1 flag and date is stored as an integer.
        final String createGranularNotificationQuery = "CREATE TABLE IF NOT EXISTS granular_notifications" +
                "(" +
                "message TEXT, " +
                " item_id TEXT, " +
                " itemType TEXT NOT NULL," +
                " type TEXT NOT NULL, " +
                " is_read INTEGER NOT NULL, " +
                " date INTEGER NOT NULL," +
                " PRIMARY KEY (item_id,date)" +
                ");";
        db.execSQL(createGranularNotificationQuery);
    }

    /**
     * A plain key-value store with one value per translation key.
     */
    private static void createTranslationTableQuery(final SQLiteDatabase db) {
        final String createTranslationTableQuery = "CREATE TABLE IF " +
                "NOT EXISTS translations" +
                "(" +
                "translation_key TEXT NOT NULL PRIMARY KEY, " +
                "translation_value TEXT NOT NULL" +
                ");";

        db.execSQL(createTranslationTableQuery);
    }

    /**
     * There is one row per container number. is_followed and is_muted are required 0/1 flags,
     * while is_cancelled, reallocated, customer, parent_id and shipment_id may be NULL.
     */
    private static void createContainersTableQuery(final SQLiteDatabase db) {
        //create containers table with field for cancelled
        final String createContainersTableQuery = "CREATE TABLE IF " +
                "NOT EXISTS containers" +
                "(" +
                "parent_id TEXT, " +
                "is_followed INTEGER NOT NULL, " +
                "is_muted INTEGER NOT NULL, " +
                "container_num TEXT NOT NULL PRIMARY KEY, " +
                "container_size TEXT NOT NULL, " +
                "eta_final_delivery TEXT NOT NULL, " +
                "container_type TEXT NOT NULL, " +
                "iso_code TEXT NOT NULL, " +
                "status TEXT NOT NULL, " +
                "operator TEXT NOT NULL," +
                "shipment_id TEXT, " +
                "is_cancelled INTEGER, " +
                "customer TEXT, " +
                "reallocated INTEGER" +
                ");";

        db.execSQL(createContainersTableQuery);
    }

    /**
     * Keyed by container number alone, so the table holds at most one latest event per container.
     * Writing a newer event means updating or replacing that row.
     */
    private static void createLatestTableQuery(final SQLiteDatabase db) {
        final String createLatestTableQuery = "CREATE TABLE IF " +
                "NOT EXISTS latest" +
                "(" +
                "container_num TEXT NOT NULL PRIMARY KEY, " +
                "actual_time TEXT NOT NULL, " +
                "activity TEXT NOT NULL, " +
                "st_empty INTEGER NOT NULL, " +
                "act_for TEXT NOT NULL, " +
                "geo_site TEXT NOT NULL, " +
                "city TEXT NOT NULL, " +
                "state TEXT NOT NULL, " +
                "country TEXT NOT NULL, " +
                "country_code TEXT NOT NULL" +
                ");";

        db.execSQL(createLatestTableQuery);
    }

    /**
     * The key (geo_site, container_num) allows a container one row per site, so the same site
     * cannot be listed twice for one container.
     */
    private static void createLocationsTableQuery(final SQLiteDatabase db) {
        final String createLocationsTableQuery = "CREATE TABLE IF " +
                "NOT EXISTS locations" +
                "(" +
                "container_num TEXT NOT NULL, " +
                "terminal TEXT NOT NULL, " +
                "geo_site TEXT NOT NULL, " +
                "city TEXT NOT NULL, " +
                "state TEXT NOT NULL, " +
                "country TEXT NOT NULL, " +
                "country_code TEXT NOT NULL, " +
                "geoid_city TEXT NOT NULL, " +
                "site_type TEXT NOT NULL," +
                "PRIMARY KEY (geo_site, container_num)" +
                "); ";

        db.execSQL(createLocationsTableQuery);
    }

    /**
     * An event is identified by site, activity and container. A second event with the same
     * activity at the same site for the same container collides with the first. actual_time and
     * expected_time may each be NULL, and is_current is a required 0/1 flag.
     */
    private static void createEventsTableQuery(final SQLiteDatabase db) {
        final String createEventsTableQuery = "CREATE TABLE IF " +
                "NOT EXISTS events" +
                "(" +
                "geo_site TEXT NOT NULL, " +
                "container_num TEXT NOT NULL, " +
                "activity TEXT NOT NULL, " +
                "actfor TEXT NOT NULL, " +
                "stempty INTEGER NOT NULL, " +
                "vessel_name TEXT NOT NULL, " +
                "voyage_num TEXT NOT NULL, " +
                "vessel_num TEXT NOT NULL, " +
                "actual_time TEXT, " +
                "expected_time TEXT, " +
                "rkem_move TEXT, " +
                "is_cancelled INTEGER, " +
                "is_current INTEGER NOT NULL, " +
                "PRIMARY KEY (geo_site, activity, container_num)" +
                "); ";

        db.execSQL(createEventsTableQuery);
    }

    /**
     * Plans are keyed by tp_doc. Origin and destination are flattened into prefixed columns, all
     * nullable, rather than held in the locations table.
     */
    private static void createTransportPlansTableQuery(final SQLiteDatabase db) {

        final String createTransportPlansTableQuery = "CREATE TABLE IF NOT EXISTS transportPlan" +
                "(" +
                "container_id TEXT, " +
                "is_followed INTEGER NOT NULL, " +
                "is_muted INTEGER NOT NULL, " +
                "tp_doc TEXT NOT NULL PRIMARY KEY, " +
                "is_container_search INTEGER NOT NULL, " +
                "shipment_id TEXT, " +
                "is_cancelled INTEGER, " +
                "customer TEXT, " +
                "origin_terminal TEXT, " +
                "origin_geo_site TEXT, " +
                "origin_city TEXT, " +
                "origin_state TEXT, " +
                "origin_country TEXT, " +
                "origin_country_code TEXT, " +
                "origin_geoid_city TEXT, " +
                "origin_site_type TEXT, " +
                "destination_terminal TEXT, " +
                "destination_geo_site TEXT, " +
                "destination_city TEXT, " +
                "destination_state TEXT, " +
                "destination_country TEXT, " +
                "destination_country_code TEXT, " +
                "destination_geoid_city TEXT, " +
                "destination_site_type TEXT" +
                ");";

        db.execSQL(createTransportPlansTableQuery);
    }

    /**
     * Cutoff columns are nullable INTEGERs, so a shipment can be stored without knowing its SI
     * cutoffs.
     */
    private static void createPendingTaskSITableQuery(final SQLiteDatabase db) {

        // This drops only the old unsuffixed name. The _1 table and its rows survive later
        // upgrades, since its CREATE is IF NOT EXISTS.
        db.execSQL("DROP TABLE IF EXISTS pending_tasks_si");

        final String createPendingTaskSITableQuery = "CREATE TABLE IF NOT EXISTS pending_tasks_si_1" +
                "(" +
                "shipment_id TEXT NOT NULL PRIMARY KEY, " +
                "arrival_city TEXT, " +
                "arrival_country TEXT, " +
                "arrival_code TEXT, " +
                "departure_city TEXT, " +
                "departure_country TEXT, " +
                "departure_code TEXT, " +
                "si_ams_cutoff INTEGER, " +
                "si_cutoff INTEGER" +
                ");";

        db.execSQL(createPendingTaskSITableQuery);
    }

    /**
     * Mirrors the SI pending task table but tracks a single VGM cutoff per shipment.
     */
    private static void createPendingTaskVGMTableQuery(final SQLiteDatabase db) {

        db.execSQL("DROP TABLE IF EXISTS pending_tasks_vgm");

        // Like the SI table, the suffixed name escapes the drop above, so rows persist across
        // upgrades.
        final String createPendingTaskVGMTableQuery = "CREATE TABLE IF NOT EXISTS pending_tasks_vgm_1" +
                "(" +
                "shipment_id TEXT NOT NULL PRIMARY KEY, " +
                "arrival_city TEXT, " +
                "arrival_country TEXT, " +
                "arrival_code TEXT, " +
                "departure_city TEXT, " +
                "departure_country TEXT, " +
                "departure_code TEXT, " +
                "vgm_cutoff INTEGER" +
                ");";

        db.execSQL(createPendingTaskVGMTableQuery);
    }

    /**
     * Only id is required, and every column is TEXT, including is_cancelled and the UTC
     * timestamps. Values come back as strings and must be parsed by the caller.
     */
    private static void createUserBolsTableQuery(final SQLiteDatabase db) {
        final String createUserBolsTableQuery = "CREATE TABLE IF " +
                "NOT EXISTS user_bols" +
                "(" +
                "id TEXT NOT NULL PRIMARY KEY, " +
                "customer TEXT, " +
                "is_cancelled TEXT, " +
                "departure_scheduled TEXT, " +
                "departure_city TEXT, " +
                "departure_country TEXT, " +
                "departure_country_code TEXT, " +
                "departure_scheduled_utc TEXT, " +
                "departure_terminal TEXT, " +
                "departure_terminal_code TEXT, " +
                "arrival_city TEXT, " +
                "arrival_country TEXT, " +
                "arrival_country_code TEXT, " +
                "arrival_eta_modification_time TEXT, " +
                "arrival_original_eta TEXT, " +
                "arrival_latest_eta_scheduled TEXT, " +
                "arrival_latest_eta_scheduled_utc TEXT, " +
                "arrival_latest_eta_reason TEXT, " +
                "arrival_original_eta_utc TEXT, " +
                "arrival_terminal TEXT, " +
                "arrival_terminal_code TEXT" +
                ");";

        db.execSQL(createUserBolsTableQuery);
    }


    // removed followed bols table
    private static void createFollowedBolsTableQuery(final SQLiteDatabase db) {

        // Only drops the table; rows from earlier versions are deleted on the next upgrade.
        final String createFollowedBolsTableQuery = "DROP TABLE IF EXISTS followed_bols";
        db.execSQL(createFollowedBolsTableQuery);

    }

    /**
     * Holds one value per config key; the description is optional.
     */
    private static void createConfigTableQuery(final SQLiteDatabase db) {

        final String createConfigQuery = "CREATE TABLE IF " +
                "NOT EXISTS configs" +
                "(" +
                "config_key TEXT NOT NULL PRIMARY KEY, " +
                "config_value TEXT NOT NULL," +
                "config_description TEXT" +
                ");";

        db.execSQL(createConfigQuery);

    }

    /*  Spot Booking Tables*/
    private static void createSpotLocationTableQuery(final SQLiteDatabase db) {
        // The table-level ON CONFLICT REPLACE makes a plain insert of an existing (location id,
        // is_from) pair delete the old row and insert the new one. Re-selecting a location
        // therefore refreshes its selection_time without a separate update.
        final String createSpotCitiesTableQuery = "CREATE TABLE IF " +
                "NOT EXISTS SpotLocation_selections" +
                "(" +
                "cityName TEXT, " +
                "brarimexRkstCode TEXT, " +
                "countryCode TEXT, " +
                "brarimexGeoLocationId TEXT NOT NULL, " +
                "regionName TEXT, " +
                "is_from , " +
                "countryName TEXT, " +
                "type TEXT, " +
                "brarimexUNLocationCode TEXT, " +
                "selection_time INTEGER NOT NULL, " +
                "PRIMARY KEY(brarimexGeoLocationId, is_from ) " +
                " ON CONFLICT REPLACE " +
                ");";
        db.execSQL(createSpotCitiesTableQuery);
    }

    /**
     * With ON CONFLICT REPLACE on the code key, inserting a commodity whose code is already
     * present overwrites all its other fields with the new values.
     */
    private static void createSpotCommodityTableQuery(final SQLiteDatabase db) {
        final String createSpotCommodityTableQuery = "CREATE TABLE IF " +
                "NOT EXISTS SpotCommodity" +
                "(" +
                "commodityName TEXT NOT NULL, " +
                "commodityCode TEXT NOT NULL PRIMARY KEY ON CONFLICT REPLACE, " +
                "commodityGroupCode TEXT , " +
                "commodityGroupType TEXT , " +
                "commodityGroupName TEXT , " +
                "commoditySystemCd TEXT , " +
                "usFlagIndicator TEXT " +
                ");";
        db.execSQL(createSpotCommodityTableQuery);
    }

    /**
     * Same columns and replace rule as SpotCommodity, kept in its own table so favourites are
     * stored apart from the full commodity list.
     */
    private static void createFavSpotCommodityTableQuery(final SQLiteDatabase db) {
        final String createFavSpotCommodityTableQuery = "CREATE TABLE IF " +
                "NOT EXISTS FavouriteCommodity" +
                "(" +
                "commodityName TEXT NOT NULL, " +
                "commodityCode TEXT NOT NULL PRIMARY KEY ON CONFLICT REPLACE, " +
                "commodityGroupCode TEXT , " +
                "commodityGroupType TEXT , " +
                "commodityGroupName TEXT , " +
                "commoditySystemCd TEXT , " +
                "usFlagIndicator TEXT " +
                ");";
        db.execSQL(createFavSpotCommodityTableQuery);
    }

    /**
     * Holds only commodity codes. A duplicate insert replaces the row, which leaves the stored set
     * unchanged, so adding a favourite twice is harmless.
     */
    private static void createSpotFavouriteCommodityTableQuery(final SQLiteDatabase db) {
        final String createSpotFavouriteCommodityTableQuery = "CREATE TABLE IF NOT EXISTS " +
                "SpotFavouritesCommodity" +
                "(" + "commodity_Code TEXT NOT NULL PRIMARY KEY ON CONFLICT REPLACE" +
                ");";
        db.execSQL(createSpotFavouriteCommodityTableQuery);
    }

    /**
     * The key is the origin code, the container and the destination code. Commodity, haulage,
     * quantity, weight and time are outside it. A new search from A to B with the same container
     * but a different commodity replaces the earlier A-to-B row, so only the latest search per
     * route and container is kept.
     */
    private static void createRecentSpotSearchTable(final SQLiteDatabase db) {
        final String createRecentSearchTableQuery = "CREATE TABLE IF " +
                "NOT EXISTS recent_spot_searches" +
                "(" +
                "origin_location_brarimexGeoLocationId TEXT, " +
                "origin_location_country_name TEXT, " +
                "origin_location_country_code TEXT, " +
                "origin_location_city_name TEXT NOT NULL, " +
                "origin_location_region_code TEXT, " +
                "origin_location_region_name TEXT, " +
                "origin_location_brarimex_rkst_code TEXT NOT NULL, " +
                "origin_location_brarimex_rkts_code TEXT, " +
                "origin_location_unloc TEXT, " +
                "origin_location_country_geoid TEXT, " +
                "destination_location_brarimexGeoLocationId TEXT, " +
                "destination_location_country_name TEXT, " +
                "destination_location_country_code TEXT, " +
                "destination_location_city_name TEXT NOT NULL, " +
                "destination_location_region_code TEXT, " +
                "destination_location_region_name TEXT, " +
                "destination_location_brarimex_rkst_code TEXT NOT NULL, " +
                "destination_location_brarimex_rkts_code TEXT, " +
                "destination_location_unloc TEXT, " +
                "destination_location_country_geoid TEXT, " +
                "commodity_name TEXT, " +
                "commodity_code TEXT NOT NULL, " +
                "commodity_group_code TEXT , " +
                "commodity_group_type TEXT , " +
                "commodity_group_name TEXT , " +
                "commodity_system_cd TEXT , " +
                "commodity_us_flag_indicator TEXT , " +
                "container TEXT NOT NULL, " +
                "from_haulage TEXT NOT NULL, " +
                "to_haulage TEXT NOT NULL, " +
                "container_quantity TEXT NOT NULL, " +
                "container_weight TEXT NOT NULL, " +
                "search_time INTEGER NOT NULL, " +
                "PRIMARY KEY (origin_location_brarimex_rkst_code, container, destination_location_brarimex_rkst_code ) " +
                " ON CONFLICT REPLACE " +
                ");";

        db.execSQL(createRecentSearchTableQuery);
    }

    /**
     * Addresses are keyed by trading name, and no conflict clause is declared. A plain insert of
     * an existing trading name fails unless the caller picks a conflict algorithm such as replace.
     */
    private static void createBookingAddress(final SQLiteDatabase db) {
        final String createAddressesQuery = "CREATE TABLE IF " +
                "NOT EXISTS BookingAddress" +
                "(" +
                "bookingTradingName TEXT NOT NULL PRIMARY KEY, " +
                "bookingCustomerName TEXT NOT NULL, " +
                "bookingHouseNumber TEXT, " +
                "bookingPostalCode TEXT, " +
                "bookingLoadingCity TEXT NOT NULL, " +
                "bookingLoadingCountry TEX, " +
                "bookingStreetName TEXT, " +
                "bookingCityGeoId TEXT, " +
                "search_time INTEGER NOT NULL " +
                ");";
        db.execSQL(createAddressesQuery);
    }

    /**
     * Keyed by country name, not by ID or code, and those two columns are optional. Two entries
     * that share a name cannot coexist.
     */
    private static void createUSICountryTableQuery(final SQLiteDatabase db) {
        final String createUSICountryTableQuery = "CREATE TABLE IF " +
                "NOT EXISTS USI_Country_Table" +
                "(" +
                "Country_ID TEXT , " +
                "Country_Name TEXT NOT NULL PRIMARY KEY, " +
                "Country_Code TEXT , " +
                "Phone_Code TEXT " +
                ");";

        db.execSQL(createUSICountryTableQuery);
    }

    /**
     * Holds one row per port name, so selecting the same port again must update that row rather
     * than add a second one.
     */
    private static void createRecentPortsTable(final SQLiteDatabase db) {
        final String createPortSelectionTableQuery = "CREATE TABLE IF " +
                "NOT EXISTS schedule_port_selections" +
                "(" +
                "port_name TEXT NOT NULL PRIMARY KEY, " +
                "port_country_name TEXT , " +
                "port_geo_id TEXT , " +
                "selection_time TEXT " +
                ");";

        db.execSQL(createPortSelectionTableQuery);
    }

    /**
     * Keyed by port geo code and date window, as port_searches is keyed by port code. A repeated
     * search over the same window collides regardless of search_time.
     */
    private static void createPortScheduleSearchTable(final SQLiteDatabase db) {
        final String createPortScheduleSearchQuery = "CREATE TABLE IF " +
                "NOT EXISTS port_schedule_searches" +
                "(" +
                "port_name TEXT NOT NULL, " +
                "port_geo_code TEXT NOT NULL, " +
                "port_country_name TEXT, " +
                "search_from INTEGER NOT NULL, " +
                "search_to INTEGER NOT NULL, " +
                "search_time INTEGER NOT NULL, " +
                "PRIMARY KEY (port_geo_code, search_from, search_to));";

        db.execSQL(createPortScheduleSearchQuery);
    }

}

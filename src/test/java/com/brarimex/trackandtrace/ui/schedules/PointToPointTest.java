/*
 * Drives the point-to-point page of the Schedules tab through SchedulesScreens: cities are picked
 * from the city search, the form is searched, and the result list, its share mode and a schedule's
 * detail are read back as visible texts. Each test starts the server and opens MainActivity anew.
 * The searches finish on io threads, so every step waits by polling the screen until a condition
 * holds. The share tests read the send intent wrapped in the chooser that the activity started.
 */
package com.brarimex.trackandtrace.ui.schedules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.schedules.pointtopoint.cities.CitySelectionFragment;
import com.brarimex.trackandtrace.ui.schedules.pointtopoint.containers.ContainerFragment;
import com.brarimex.trackandtrace.ui.schedules.pointtopoint.previoussearches.PointToPointPreviousSearchesFragment;
import com.brarimex.trackandtrace.ui.schedules.pointtopoint.results.PointToPointResultFragment;
import com.brarimex.trackandtrace.ui.schedules.pointtopoint.results.detail.PointToPointDetailFragment;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/**
 * J46-J48: the point-to-point form, its results with multi-select share, and a schedule's detail
 * with share, against the stand-in's schedule services (Shanghai to Rotterdam sails every week).
 */
@RunWith(RobolectricTestRunner.class)
public class PointToPointTest {

    private SchedulesScreens app;

    @Before
    public void start() throws Exception {
        StandInServer.start();
        app = SchedulesScreens.open();
    }

    @After
    public void stop() throws Exception {
        StandInServer.stop();
    }

    /**
     * Taps a form field and waits for the city search and its search box, because find returns
     * only views that are shown.
     */
    private void openCitySearch(int field) {
        app.tap(field);
        app.waitFor(() -> app.shown() instanceof CitySelectionFragment && app.find(R.id.search) != null);
    }

    /**
     * The row is tapped only once the list shows the full city name. The wait for page 0 confirms
     * that the form is back and laid out.
     */
    private void pickCity(int field, String query, String city) {
        openCitySearch(field);
        app.type(query);
        app.waitFor(() -> app.list() != null && SchedulesScreens.texts(app.list()).contains(city));
        app.tapRow(city);
        app.waitFor(() -> app.shown() instanceof SchedulesFragment && app.tab(0) != null);
    }

    /** Fills the form with two cities, searches, and waits for the results to load. */
    private List<String> search(String from, String to) {
        // Each query is the first five letters of its city, so both names must have at least five
        // characters; "Shanghai" is searched as "Shang".
        pickCity(R.id.from_city_field, from.substring(0, 5), from);
        pickCity(R.id.to_city_field, to.substring(0, 5), to);
        app.tap(R.id.point_to_point_search);
        // The wait ends on a text that ends in "for", such as "4 schedules for", and does not
        // start with "Loading". Only then are the texts read, in layout order.
        app.waitFor(() -> app.shown() instanceof PointToPointResultFragment && app.list() != null
                && SchedulesScreens.texts(app.list()).stream().anyMatch(t -> t.endsWith("for") && !t.startsWith("Loading")));
        return SchedulesScreens.texts(app.list());
    }

    private Intent sharedIntent() {
        // Peeking waits without taking the intent, so getNextStartedActivity below still returns
        // it.
        app.waitFor(() -> shadowOf(app.activity).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(app.activity).getNextStartedActivity();
        // The share goes through a chooser whose EXTRA_INTENT holds the send intent the tests
        // check. If the action does not match, the failure message prints the intent that was
        // started.
        assertEquals(chooser.toString(), Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    /**
     * J46: the form takes two cities from the city search, carrier haulage, eight weeks and a
     * container type; its search opens their results.
     */
    @Test
    public void searchFormFindsCitiesAndOpensResults() {
        // With no cities picked yet, the search button starts disabled; it is checked again once
        // the form is filled.
        assertFalse(app.find(R.id.point_to_point_search).isEnabled());

        pickCity(R.id.from_city_field, "Shang", "Shanghai");
        pickCity(R.id.to_city_field, "rotter", "Rotterdam");
        app.tap(R.id.haulage_from_toggle);
        // Opens the advanced part of the form before its weeks and container controls are tapped.
        app.tap(R.id.advances_search_handle);
        app.tap(R.id.point_to_point_weeks_eight);
        app.tap(R.id.point_to_point_container);
        app.waitFor(() -> app.shown() instanceof ContainerFragment && app.list() != null && app.list().getChildCount() > 2);
        // The container name is read from the row at position 2 before that row is tapped. It is
        // then compared with the form's field and with the result's search row.
        String container = SchedulesScreens.texts(app.row(2)).get(0);
        app.row(2).performClick();
        app.waitFor(() -> app.shown() instanceof SchedulesFragment && app.tab(0) != null);

        assertEquals("Shanghai, China", app.text(R.id.point_to_point_from));
        assertEquals("Rotterdam, Netherlands", app.text(R.id.point_to_point_to));
        assertEquals("8 weeks after", app.text(R.id.point_to_point_weeks_label));
        assertEquals(container, app.text(R.id.point_to_point_container));
        assertTrue(app.find(R.id.point_to_point_search).isEnabled());
        app.tap(R.id.point_to_point_search);
        app.waitFor(() -> app.shown() instanceof PointToPointResultFragment && app.list() != null
                && SchedulesScreens.texts(app.list()).contains("8 schedules for"));
        List<String> search = SchedulesScreens.texts(app.row(1));
        // The search summary row must show both haulage ends, the eight weeks and the chosen
        // container; " - SD" and " - CY" are matched as whole texts.
        assertTrue(search.toString(), search.contains(" - SD") && search.contains(" - CY") && search.contains("8") && search.contains(container));
    }

    /** J47: several sailings are listed; two of them are shared as one image with a route link. */
    @Test
    public void resultsListSchedulesAndShareTheSelection() {
        List<String> texts = search("Shanghai", "Rotterdam");
        // Without the eight-week choice, the same route lists four schedules rather than eight.
        assertTrue(texts.toString(), texts.contains("4 schedules for"));
        List<String> row = SchedulesScreens.texts(app.row(2));
        assertTrue(row.toString(), row.contains("23 days"));

        // Share mode is switched on from the menu. Positions 0 and 1 hold the count and the
        // search, so the rows at 2 and 3 are the first two sailings to tick.
        shadowOf(app.activity).clickMenuItem(R.id.action_share);
        app.idle();
        app.row(2).performClick();
        app.row(3).performClick();
        app.idle();
        // The done action is looked up on the whole window because find only searches the shown
        // screen's root.
        View done = app.activity.getWindow().getDecorView().findViewById(R.id.action_done);
        assertTrue(done.isShown());
        done.performClick();

        Intent send = sharedIntent();
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        // The link must be a route link between the two picked locations. With several schedules
        // shared it carries no scheduleIndex, unlike the detail's share.
        assertTrue(text, text.contains("https://link.carrier.example/") && text.contains("linkType=route")
                && text.contains("departureLocation=GEO-CNSHA") && text.contains("arrivalLocation=GEO-NLRTM"));
        assertFalse(text, text.contains("scheduleIndex"));
        assertTrue(text, text.startsWith("Here are schedules from"));
        // The selected sailings go out as one JPEG image, with the message and the subject as
        // extras.
        assertEquals("image/jpeg", send.getType());
        assertEquals("Schedule from Shanghai, China to Rotterdam, Netherlands", send.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    /** J47: in share mode a tapped schedule shows its tick, and a second tap takes it off. */
    @Test
    public void shareModeTicksTheTappedSchedule() {
        search("Shanghai", "Rotterdam");
        shadowOf(app.activity).clickMenuItem(R.id.action_share);
        app.idle();

        app.row(2).performClick();
        app.idle();
        assertTrue(((CheckBox) app.row(2).findViewById(R.id.checkBox)).isChecked());
        app.row(2).performClick();
        app.idle();
        assertFalse(((CheckBox) app.row(2).findViewById(R.id.checkBox)).isChecked());
    }

    /** J47: by latest arrival, the sailings arriving in the four weeks up to the date are listed. */
    @Test
    public void latestArrivalListsSailingsArrivingBeforeTheDate() {
        // These taps come before the search, so the form is already in latest-arrival mode when
        // the cities are picked and searched.
        app.tap(R.id.advances_search_handle);
        app.tap(R.id.arrival_departure_toggle);
        assertEquals("4 weeks before", app.text(R.id.point_to_point_weeks_label));

        List<String> texts = search("Shanghai", "Rotterdam");
        assertTrue(texts.toString(), texts.contains("2 schedules for"));
        DateTimeFormatter day = DateTimeFormatter.ofPattern("d MMM yyyy", Locale.ENGLISH);
        // The date to compare against is the text right after the "Latest arrival" label, parsed
        // in the English "d MMM yyyy" form the screen shows.
        LocalDate date = LocalDate.parse(texts.get(texts.indexOf("Latest arrival") + 1), day);
        // Rows 2 and 3 are the two schedules. The third text of each is its arrival, which must
        // fall strictly inside the four weeks before the date, both ends excluded.
        for (int row = 2; row < 4; row++) {
            LocalDate arrival = LocalDate.parse(SchedulesScreens.texts(app.row(row)).get(2), day);
            assertTrue(arrival + " for " + date, arrival.isBefore(date) && arrival.isAfter(date.minusWeeks(4)));
        }
    }

    /** J47: a route the stand-in has no sailing for shows the empty result. */
    @Test
    public void routeWithoutSailingsShowsNoSchedules() {
        // With the route reversed there are no sailings, so position 2 holds the single empty row
        // instead of a schedule.
        List<String> texts = search("Rotterdam", "Shanghai");

        assertTrue(texts.toString(), texts.contains("0 schedules for"));
        assertTrue(texts.toString(), SchedulesScreens.texts(app.row(2)).contains("No schedules found"));
    }

    /** J48: a tapped schedule opens its detail, whose share link leads back to that schedule. */
    @Test
    public void scheduleDetailSharesItsLink() {
        search("Shanghai", "Rotterdam");
        // Position 3 is the second sailing, and its detail's shared link must carry
        // scheduleIndex=1.
        app.row(3).performClick();
        app.waitFor(() -> app.shown() instanceof PointToPointDetailFragment && app.list() != null && app.list().getChildCount() > 2);
        String texts = SchedulesScreens.texts(app.list()).toString();
        // The detail breaks each place after its comma, so the line break is part of the texts
        // matched here.
        assertTrue(texts, texts.contains("Shanghai,\n China") && texts.contains("Rotterdam,\n Netherlands")
                && texts.contains("23 days") && texts.contains("NORTHERN HARBOUR"));

        // Share mode is not switched on here: on the detail, the share menu item starts the share
        // at once.
        shadowOf(app.activity).clickMenuItem(R.id.action_share);

        String text = sharedIntent().getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("linkType=route") && text.contains("scheduleIndex=1") && text.contains("pushDetail=true"));
    }

    /** J46: a search made before comes back from the recent searches into the form. */
    @Test
    public void recentSearchRefillsTheForm() {
        search("Shanghai", "Rotterdam");
        // Back leaves the results for the form, where the history button is shown.
        app.activity.onBackPressed();
        app.waitFor(() -> app.shown() instanceof SchedulesFragment && app.find(R.id.search_history) != null);

        app.tap(R.id.search_history);
        app.waitFor(() -> app.shown() instanceof PointToPointPreviousSearchesFragment && app.list() != null
                && SchedulesScreens.texts(app.list()).contains("Shanghai"));
        // Tapping the stored search refills both cities, so search is enabled without picking a
        // city.
        app.tapRow("Shanghai");
        app.waitFor(() -> app.shown() instanceof SchedulesFragment && app.find(R.id.point_to_point_from) != null);

        assertEquals("Shanghai, China", app.text(R.id.point_to_point_from));
        assertEquals("Rotterdam, Netherlands", app.text(R.id.point_to_point_to));
        assertTrue(app.find(R.id.point_to_point_search).isEnabled());
    }

    /** The city search looks a name up only from three letters on; a name nothing matches says so. */
    @Test
    public void citySearchNeedsThreeLettersAndReportsNoMatch() {
        openCitySearch(R.id.from_city_field);
        // With nothing typed, and still with two letters, the empty view shows recent searches.
        // The third letter starts the lookup, which finds no city for "Xyz".
        app.waitFor(() -> app.text(R.id.empty).equals("No recent searches"));

        app.type("Xy");
        app.waitFor(() -> app.text(R.id.empty).equals("No recent searches"));
        app.type("Xyz");
        app.waitFor(() -> app.find(R.id.empty) != null && app.text(R.id.empty).equals("No cities found"));
    }
}

/*
 * Drives the port-calls page of the Schedules tab through SchedulesScreens. A port is picked by
 * country and then by name from the port selection, the search is run, and the result list is read
 * back as visible texts. Each test starts the server, opens the screens and switches the pager to
 * page 1 before anything else. The from date can be changed through the date picker that its field
 * opens.
 */
package com.brarimex.trackandtrace.ui.schedules;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.schedules.portcalls.results.PortResultFragment;
import com.brarimex.trackandtrace.ui.schedules.portcalls.selection.PortSelectionFragment;

import java.util.List;

import org.joda.time.LocalDate;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** J49: port calls of a port picked from the active ports, between two dates, from the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PortCallsTest {

    private SchedulesScreens app;

    @Before
    public void start() throws Exception {
        StandInServer.start();
        app = SchedulesScreens.open();
        // Page 1 of the Schedules pager is port calls, while open() leaves the pager on page 0.
        app.showTab(1);
    }

    @After
    public void stop() throws Exception {
        StandInServer.stop();
    }

    private void pickRotterdam() {
        // The search button is disabled while no port is chosen, and it is checked enabled after a
        // pick.
        assertFalse(app.find(R.id.port_search).isEnabled());
        app.tap(R.id.port_search_field);
        // The list shows countries first. Tapping a country lists its ports, and tapping a port
        // returns to the form's page 1.
        app.waitFor(() -> app.shown() instanceof PortSelectionFragment && app.list() != null
                && SchedulesScreens.texts(app.list()).contains("China"));
        app.tapRow("Netherlands");
        app.waitFor(() -> SchedulesScreens.texts(app.list()).contains("Rotterdam"));
        app.tapRow("Rotterdam");
        app.waitFor(() -> app.shown() instanceof SchedulesFragment && app.tab(1) != null);
    }

    private List<String> search() {
        app.tap(R.id.port_search);
        // The wait ends on a text that ends in "for", such as "4 port calls for", and the texts
        // are read after that.
        app.waitFor(() -> app.shown() instanceof PortResultFragment && app.list() != null
                && SchedulesScreens.texts(app.list()).stream().anyMatch(t -> t.endsWith("for")));
        return SchedulesScreens.texts(app.list());
    }

    /** J49: Rotterdam over the next four weeks lists the calls of the weekly service. */
    @Test
    public void portCallsOfAPickedPort() {
        pickRotterdam();
        assertTrue(app.text(R.id.port_name).equals("Rotterdam, Netherlands"));

        List<String> texts = search();

        assertTrue(texts.toString(), texts.contains("4 port calls for") && texts.contains("Rotterdam"));
        List<String> row = SchedulesScreens.texts(app.row(1));
        assertTrue(row.toString(), row.contains("APMT Maasvlakte II"));
    }

    /** J49: on a fresh form, a search picked from the recent ones can be run again. */
    @Test
    public void recentSearchOnAFreshFormCanBeRun() {
        pickRotterdam();
        search();
        // A second MainActivity gives a fresh form, yet the search run on the first one is still
        // offered in the history.
        app = SchedulesScreens.open();
        app.showTab(1);
        app.waitFor(() -> app.find(R.id.search_history) != null);
        app.tap(R.id.search_history);
        app.waitFor(() -> app.list() != null && SchedulesScreens.texts(app.list()).contains("Rotterdam"));
        app.tapRow("Rotterdam");
        app.waitFor(() -> app.shown() instanceof SchedulesFragment && app.tab(1) != null);

        assertTrue(app.find(R.id.port_search).isEnabled());
        List<String> texts = search();
        assertTrue(texts.toString(), texts.contains("4 port calls for"));
    }

    /** J49: dates after the stand-in's last voyage give no port calls. */
    @Test
    public void datesWithoutCallsShowNoResults() {
        pickRotterdam();
        // Six months ahead, as a joda LocalDate. pickDate takes a month counted from 1 and
        // subtracts one for the picker, so getMonthOfYear is passed as it is.
        LocalDate later = LocalDate.now().plusMonths(6);
        app.tap(R.id.port_from);
        app.pickDate(later.getYear(), later.getMonthOfYear(), later.getDayOfMonth());

        List<String> texts = search();

        assertTrue(texts.toString(), texts.contains("0 port calls for"));
        assertTrue(texts.toString(), texts.contains("No schedules found"));
    }
}

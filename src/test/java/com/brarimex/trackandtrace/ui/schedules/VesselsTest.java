package com.brarimex.trackandtrace.ui.schedules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.schedules.vessels.results.VesselResultFragment;
import com.brarimex.trackandtrace.ui.schedules.vessels.selection.VesselSelectionFragment;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** J50: the schedule of a vessel found by name, between two dates, from the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class VesselsTest {

    private SchedulesScreens app;

    @Before
    public void start() throws Exception {
        StandInServer.start();
        app = SchedulesScreens.open();
        app.showTab(2);
    }

    @After
    public void stop() throws Exception {
        StandInServer.stop();
    }

    private void openVesselSearch() {
        app.tap(R.id.vessel_search_field);
        app.waitFor(() -> app.shown() instanceof VesselSelectionFragment && app.find(R.id.search) != null);
    }

    /** J50: a vessel picked from the name search shows its port calls of the next four weeks. */
    @Test
    public void scheduleOfAVesselFoundByName() {
        assertFalse(app.find(R.id.vessels_search).isEnabled());
        openVesselSearch();
        app.type("north");
        app.waitFor(() -> app.list() != null && SchedulesScreens.texts(app.list()).contains("NORTHERN HARBOUR"));
        app.tapRow("NORTHERN HARBOUR");
        app.waitFor(() -> app.shown() instanceof SchedulesFragment && app.tab(2) != null);
        assertEquals("NORTHERN HARBOUR", app.text(R.id.vessels_name));

        app.tap(R.id.vessels_search);
        app.waitFor(() -> app.shown() instanceof VesselResultFragment && app.list() != null
                && SchedulesScreens.texts(app.list()).stream().anyMatch(t -> t.endsWith("for")));

        List<String> texts = SchedulesScreens.texts(app.row(0));
        assertTrue(texts.toString(), texts.contains("NORTHERN HARBOUR") && texts.contains("Denmark") && texts.contains("15500"));
        List<String> row = SchedulesScreens.texts(app.row(1));
        assertFalse(row.toString(), row.isEmpty());
    }

    /** J50: after a vessel was picked, a second name search still lists the vessels found. */
    @Test
    public void secondSearchAfterAPickListsVessels() {
        openVesselSearch();
        app.type("north");
        app.waitFor(() -> app.list() != null && SchedulesScreens.texts(app.list()).contains("NORTHERN HARBOUR"));
        app.tapRow("NORTHERN HARBOUR");
        app.waitFor(() -> app.shown() instanceof SchedulesFragment && app.tab(2) != null);

        openVesselSearch();
        app.type("balt");
        app.waitFor(() -> app.list() != null && SchedulesScreens.texts(app.list()).contains("BALTIC LANTERN"));
    }

    /** A name no vessel has gives the empty result of the vessel search. */
    @Test
    public void unknownVesselNameFindsNothing() {
        openVesselSearch();
        app.type("zzzz");
        app.waitFor(() -> app.find(R.id.empty) != null && app.text(R.id.empty).equals("No vessels found"));
    }
}

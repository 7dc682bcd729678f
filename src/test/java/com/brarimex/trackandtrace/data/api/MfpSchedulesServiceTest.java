/*
 * Runs the schedules service against the back end that StandInServer runs, through the same module
 * factories the app uses. Point-to-point searches go out as the query map of a PointToPointSearch,
 * with dates printed by DAY. Port searches call a full URL built from the app's hostname string.
 * The server starts once for the class, and each test gets a new service in setUp.
 */
package com.brarimex.trackandtrace.data.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.data.model.AdvancedSearchState;
import com.brarimex.trackandtrace.data.model.City;
import com.brarimex.trackandtrace.data.model.ContainerEnum;
import com.brarimex.trackandtrace.data.model.Haulage;
import com.brarimex.trackandtrace.data.model.PointToPointSchedule;
import com.brarimex.trackandtrace.data.model.PointToPointSearch;
import com.brarimex.trackandtrace.data.model.Weeks;
import com.brarimex.trackandtrace.data.model.schedule.port.PortSearchVesselResponse;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MfpSchedulesServiceTest {

    /** The app's ShortDateTime format, in which the schedule searches send their dates. */
    private static final DateTimeFormatter DAY = DateTimeFormat.forPattern("yyyy-MM-dd");

    private SchedulesService service;

    @BeforeClass
    public static void startBackEnd() throws Exception {
        StandInServer.start();
    }

    @AfterClass
    public static void stopBackEnd() {
        StandInServer.stop();
    }

    @Before
    public void setUp() {
        service = ApiModule_ProvideSchedulesServiceFactory.proxyProvideSchedulesService(
                BackEnd.API, BackEnd.context(), BackEnd.rxMfp(), BackEnd.gson());
    }

    @Test
    public void pointToPointSearchFindsTheSailingsDepartingWithinTheWeeksAsked() {
        // Start of today in the default zone, so a sailing that leaves at any hour today still
        // counts as not before the search date.
        DateTime today = LocalDate.now().toDateTimeAtStartOfDay();
        PointToPointSearch search = PointToPointSearch.builder()
                .departure(point("Shanghai", "China", "CN", "GEO-CNSHA"))
                .arrival(point("Rotterdam", "Netherlands", "NL", "GEO-NLRTM"))
                .date(today)
                .isEarliestDeparture(true)
                .weeks(Weeks.TWO)
                .container(ContainerEnum.FORTY_DRY_HIGH)
                .advancedSearchState(AdvancedSearchState.COLLAPSED)
                .build();

        // toQueryMap(DAY) turns the search into request parameters with its date printed as
        // yyyy-MM-dd; toBlocking().first() waits for the single answer.
        List<PointToPointSchedule> schedules = service.getPointToPointSchedules(search.toQueryMap(DAY)).toBlocking().first();

        // The service sails weekly, so two weeks hold two departures.
        assertEquals(2, schedules.size());
        for (PointToPointSchedule schedule : schedules) {
            // Each departure must fall in the half-open window from today up to today plus two
            // weeks, which matches Weeks.TWO.
            assertFalse(schedule.scheduledDeparture().toDateTime().isBefore(today));
            assertTrue(schedule.scheduledDeparture().toDateTime().isBefore(today.plusWeeks(2)));
            // The first link of every schedule must lead to the arrival city asked for.
            assertEquals("Rotterdam", schedule.links().get(0).to().name());
        }
    }

    /** A search run again from the recent searches, which keep no advanced search state, finds the sailings too. */
    @Test
    public void recentPointToPointSearchFindsTheSailings() {
        // Built without advancedSearchState, so toQueryMap must cope with that field left unset,
        // and the search must still find two sailings.
        PointToPointSearch search = PointToPointSearch.builder()
                .departure(point("Shanghai", "China", "CN", "GEO-CNSHA"))
                .arrival(point("Rotterdam", "Netherlands", "NL", "GEO-NLRTM"))
                .date(LocalDate.now().toDateTimeAtStartOfDay())
                .isEarliestDeparture(true)
                .weeks(Weeks.TWO)
                .container(ContainerEnum.FORTY_DRY_HIGH)
                .build();

        assertEquals(2, service.getPointToPointSchedules(search.toQueryMap(DAY)).toBlocking().first().size());
    }

    @Test
    public void portCallsOfAKnownPortAreListedAndAnUnknownPortGivesNothing() {
        // As SchedulesManagerImpl builds it when no config overrides it.
        String url = BackEnd.context().getString(R.string.schedule_api_hostname) + "/schedules/port";
        // Both ends of the port window are printed with DAY: today and two weeks on.
        String from = DAY.print(DateTime.now());
        String to = DAY.print(DateTime.now().plusWeeks(2));

        // GEO-SGSIN is a port the back end knows, and any non-empty list of calls passes.
        PortSearchVesselResponse calls = service.getPortSearchResults(url, "GEO-SGSIN", from, to).toBlocking().first();
        assertFalse(calls.portSearchVesselList.isEmpty());

        // An unknown geo id makes the observable emit null rather than an error, so first() still
        // returns and the null is what gets checked.
        assertNull(service.getPortSearchResults(url, "GEO-XXXXX", from, to).toBlocking().first());
    }

    /**
     * Wraps a city in a Point with merchant haulage; both searches use this for departure and
     * arrival alike.
     */
    private static PointToPointSearch.Point point(String name, String country, String countryCode, String geoId) {
        return PointToPointSearch.Point.builder()
                .location(City.builder().name(name).country(country).countryCode(countryCode).geoId(geoId).build())
                .haulage(Haulage.MERCHANT)
                .build();
    }
}

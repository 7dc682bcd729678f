/*
 * Tests the spot offer service against the back end that StandInServer runs. Each test opens a
 * customer session through BackEnd.session, takes its frIdToken, and sends it with a
 * SpotOfferRequest built by request. One test checks the priced sailings. The other checks that
 * five searches get ordinary answers and the sixth comes back as a SpotOfferErrorResponse.
 */
package com.brarimex.trackandtrace.data.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.brarimex.trackandtrace.data.model.spot.RouteSchedulesWithPrices;
import com.brarimex.trackandtrace.data.model.spot.SpotOfferErrorResponse;
import com.brarimex.trackandtrace.data.model.spot.SpotOfferRequest;
import com.brarimex.trackandtrace.data.model.spot.SpotOffersResponse;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.util.List;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MfpSpotServiceTest {

    private SpotService service;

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
        service = ApiModule_ProvideSportsServiceFactory.proxyProvideSportsService(
                BackEnd.API, BackEnd.context(), BackEnd.rxMfp(), BackEnd.gson());
    }

    @Test
    public void offersAreTheSailingsOfTheNextFourWeeksPricedForTheContainersAsked() {
        // The departure date asked for; every sailing returned must leave on or after it.
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        // The offers call takes the frIdToken of an open customer session, not the login token
        // itself.
        String token = BackEnd.session("token-jane-91c2", "40600001234").frIdToken();
        SpotOffersResponse response = service.getSpotOffers(token, request(tomorrow)).toBlocking().first();

        List<RouteSchedulesWithPrices> sailings = response.offers.get(0).routeSchedulesWithPrices;
        // Four sailings, one for each week of the four weeks the offers cover.
        assertEquals(4, sailings.size());
        for (RouteSchedulesWithPrices sailing : sailings) {
            LocalDate departure = LocalDate.parse(sailing.routeScheduleFull.fromLocation.date);
            assertFalse(departure.isBefore(tomorrow));
            // Two containers at 1950 each make a totalBas of 3900; a delta of 0 asks for an exact
            // match.
            assertEquals(2 * 1950, sailing.price.totalBas, 0);
        }
    }

    @Test
    public void tooManyOfferSearchesInAMinuteGiveTheRateLimitAnswer() {
        SpotOfferRequest request = request(LocalDate.now().plusDays(1));
        String token = BackEnd.session("token-li-6d3c", "30100009876").frIdToken();
        // Searches one to five, with the same token and request, must all be ordinary answers;
        // only the sixth, checked below, is the error response.
        for (int i = 0; i < 5; i++) {
            assertFalse(service.getSpotOffers(token, request).toBlocking().first() instanceof SpotOfferErrorResponse);
        }
        assertTrue(service.getSpotOffers(token, request).toBlocking().first() instanceof SpotOfferErrorResponse);
    }

    /** As SpotOffersFragment fills it: 2 high-cube 40' dry containers of 18 t, Shanghai to Rotterdam. */
    private static SpotOfferRequest request(LocalDate departure) {
        // Every field is set as a string, including the container-info flag; the container spec
        // 2x40HDRYx18 carries the count of two that the price check relies on.
        SpotOfferRequest request = new SpotOfferRequest();
        request.setAPIPath("https://offers.api.carrier.example/offers/v2/offers/");
        request.setConsumerKey("spot-consumer-key");
        request.setBrandCode("MCPU");
        request.setDepartureDate(departure.toString());
        request.setOriginRkstCode("CNSHA");
        request.setDestinationRkstCode("NLRTM");
        request.setContainers("2x40HDRYx18");
        request.setCommodityCode("000100");
        request.setOriginServiceMode("CY");
        request.setDestinationServiceMode("CY");
        request.setIncludeContainerInfo("true");
        return request;
    }
}

/*
 * Tests the tracking service against the back end that StandInServer runs. It covers three things:
 * finding a transport plan by bill of lading number, following and unfollowing a container, and
 * recovering from an expired session. In the last test, a receiver answers each "relogin"
 * broadcast with a "forward" broadcast that carries fresh session tokens, while the test turns the
 * main looper until the retried call delivers its answer.
 */
package com.brarimex.trackandtrace.data.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.brarimex.trackandtrace.data.ConfigManagerImpl;
import com.brarimex.trackandtrace.data.model.SetCurrentCustomerResponse;
import com.brarimex.trackandtrace.data.model.SubscriptionRequest;
import com.brarimex.trackandtrace.data.model.TransportPlan;
import com.brarimex.trackandtrace.data.model.UserBolsResponse;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.concurrent.TimeUnit;

import rx.observers.TestSubscriber;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MfpTrackingServiceTest {

    private TrackingService service;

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
        service = ApiModule_ProvideTrackingServiceFactory.proxyProvideTrackingService(
                BackEnd.API, BackEnd.context(), BackEnd.rxMfp(), BackEnd.gson());
    }

    @Test
    public void billOfLadingNumberFindsItsShipmentAndAnUnknownNumberIsNotFound() {
        TransportPlan plan = service.getTransportPlan(ConfigManagerImpl.TRANSPORT_PLAN_LINK_VALUE, "218334560")
                .toBlocking().first();
        assertEquals("218334560", plan.tpDoc());
        assertEquals(2, plan.containers().size());
        assertEquals("Rotterdam", plan.destination().city());

        TransportPlan unknown = service.getTransportPlan(ConfigManagerImpl.TRANSPORT_PLAN_LINK_VALUE, "999999999")
                .toBlocking().first();
        // An unknown number still yields a TransportPlan, with error set and no containers,
        // instead of an Rx error.
        assertNotNull(unknown.error());
        assertTrue(unknown.containers().isEmpty());
    }

    @Test
    public void unfollowingAnItemNoLongerFollowedFails() {
        SubscriptionRequest follow = SubscriptionRequest.builder().shipmentId("218334560").itemId("MCPU1234565")
                .itemType("CONTAINER").deviceToken("device-1").muted(false).store("GOOGLE").build();
        // subscribeToItem emits true once the follow is stored.
        assertTrue(service.subscribeToItem(follow).toBlocking().first());

        assertTrue(service.unsubscribeFromItem("218334560", "MCPU1234565", "device-1").toBlocking().first());
        // A second unfollow of the same shipment, item and device gives false, since nothing is
        // followed any more.
        assertFalse(service.unsubscribeFromItem("218334560", "MCPU1234565", "device-1").toBlocking().first());
    }

    /** An expired session token is answered with 401; RxMfp asks for a relogin and retries. */
    @Test
    public void expiredSessionIsRenewedByReloginAndTheCallRetried() {
        Context context = BackEnd.context();
        // A fresh session for the same login; its legacyToken and sslSessionIdCookie are what the
        // relogin answer hands back.
        SetCurrentCustomerResponse session = BackEnd.session("token-jane-91c2", "40600005678");
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                // setPackage keeps the forward broadcast inside the app, to match the receiver
                // registered as not exported; first and second carry the new token and cookie that
                // RxMfp retries with.
                c.sendBroadcast(new Intent("forward").setPackage(c.getPackageName())
                        .putExtra("first", session.legacyToken()).putExtra("second", session.sslSessionIdCookie()));
            }
        }, new IntentFilter("relogin"), Context.RECEIVER_NOT_EXPORTED);

        // Truncated to whole seconds, so toString gives an ISO-8601 instant with no fraction.
        Instant now = Instant.now().truncatedTo(ChronoUnit.SECONDS);
        TestSubscriber<UserBolsResponse> bols = new TestSubscriber<>();
        // usi-expired is the session that the back end answers with 401, which starts the relogin.
        service.getBolsForCustomer("usi-expired", 0, 10, "DateFilter", now.toString(),
                now.plus(7, ChronoUnit.DAYS).toString(), "TPDOC_DEPARTURE").subscribe(bols);
        // Up to 500 rounds: idling the main looper delivers the broadcasts, and the 20 ms wait
        // gives the retry time to finish. The loop stops as soon as a value arrives, after about
        // 10 s at most.
        for (int i = 0; i < 500 && bols.getOnNextEvents().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            bols.awaitTerminalEvent(20, TimeUnit.MILLISECONDS);
        }

        UserBolsResponse response = bols.getOnNextEvents().get(0);
        assertEquals(1, (int) response.totalBols());
        assertEquals("218990213", response.bols().get(0).id());
    }
}

/*
 * Checks the help service against the back end that StandInServer runs, with the server started
 * once for the class and the service built anew in setUp from the BackEnd helpers. The glossary
 * sync is done twice: the second request sends back the date that the first answer returned.
 */
package com.brarimex.trackandtrace.data.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.core.util.Pair;

import com.brarimex.trackandtrace.data.model.GlossaryTerm;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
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
public class MfpHelpServiceTest {

    private HelpService service;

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
        service = ApiModule_ProvideHelpServiceFactory.proxyProvideHelpService(
                BackEnd.API, BackEnd.context(), BackEnd.rxMfp(), BackEnd.gson());
    }

    /** As HelpManagerImpl syncs: the date of the last answer goes with the next request. */
    @Test
    public void glossaryComesAgainOnlyWhenNewerThanTheLastOne() {
        // Starting from epoch zero in UTC means there was no earlier sync, so the whole glossary
        // of five terms comes back; the pair's second value is the date to send next time.
        Pair<List<GlossaryTerm>, String> first = service.getGlossaryTerms(
                new DateTime(0, DateTimeZone.UTC).toString()).toBlocking().first();
        assertEquals(5, first.first.size());
        assertEquals("VGM", first.first.get(2).abbreviation());

        // The returned date is parsed again and put in UTC before it goes back, the same form the
        // first request used; nothing is newer, so the list is empty and the date is unchanged.
        Pair<List<GlossaryTerm>, String> again = service.getGlossaryTerms(
                new DateTime(first.second).withZone(DateTimeZone.UTC).toString()).toBlocking().first();
        assertTrue(again.first.isEmpty());
        assertEquals(first.second, again.second);
    }
}

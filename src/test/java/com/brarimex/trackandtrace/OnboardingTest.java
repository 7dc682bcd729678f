/*
 * Walks the first-start onboarding through real activities under Robolectric. StartApp.launch
 * opens the launcher's first screen, each step clicks a button, and StartupSteps.next returns the
 * next screen as an activity of the expected class, so the chain can continue. After a step, the
 * preference it should have saved is read back through prefs() with toBlocking().first(). Each
 * test starts StandInServer itself, and StartupSteps.stopServer stops it after every test.
 */
package com.brarimex.trackandtrace;

import static com.brarimex.trackandtrace.StartupSteps.next;
import static com.brarimex.trackandtrace.StartupSteps.onboarded;
import static com.brarimex.trackandtrace.StartupSteps.prefs;
import static com.brarimex.trackandtrace.StartupSteps.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.brarimex.trackandtrace.ui.interstitial.InterstitialActivity;
import com.brarimex.trackandtrace.ui.main.MainActivity;
import com.brarimex.trackandtrace.ui.main.MainPresenter;
import com.brarimex.trackandtrace.ui.rolescreen.RoleScreenActivity;
import com.brarimex.trackandtrace.ui.selectLanguage.SelectLanguageActivity;
import com.brarimex.trackandtrace.ui.terms.TermsActivity;
import com.brarimex.trackandtrace.ui.terms.acceptterms.AcceptTermsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/**
 * J03 to J06: the first start's onboarding, from the launcher, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    @After
    public void stopServer() {
        StartupSteps.stopServer();
    }

    /** J03, J04, J05, J06: a clean start goes through language, terms, role and carousel to the main screen. */
    @Test
    public void cleanStartGoesThroughLanguageTermsRoleAndCarouselToMain() throws Exception {
        StandInServer.start();
        // The cast holds only on a clean install, where the launcher's first screen is language
        // selection.
        SelectLanguageActivity language = (SelectLanguageActivity) StartApp.launch().activity;

        language.findViewById(R.id.continue_button).performClick();
        AcceptTermsActivity terms = next(AcceptTermsActivity.class);
        // No language is picked before Continue, so EN is the choice stored when nothing is
        // changed.
        assertEquals("EN", prefs().getLanguageCode().toBlocking().first());
        assertTrue(prefs().getHasLanguage().toBlocking().first());

        terms.findViewById(R.id.continue_button).performClick();
        RoleScreenActivity role = next(RoleScreenActivity.class);
        assertTrue(prefs().getTermsAccepted().toBlocking().first());

        role.findViewById(R.id.trucker_button).performClick();
        InterstitialActivity carousel = next(InterstitialActivity.class);
        assertTrue(prefs().getRolesScreenShown().toBlocking().first());

        carousel.findViewById(R.id.got_it_btn).performClick();
        MainActivity main = next(MainActivity.class);
        // MainActivity is expected in the SHIPMENTS state, passed as a Serializable intent extra.
        assertEquals(MainPresenter.State.SHIPMENTS, main.getIntent().getSerializableExtra("state"));
        assertTrue(prefs().isInterstitialShown().toBlocking().first());
    }

    /** J04: from the terms gate the full terms open, as the server last sent them. */
    @Test
    public void termsGateOpensTheFullTerms() throws Exception {
        StandInServer.start();
        // Continue on the language screen is tapped only to reach the terms gate.
        StartApp.launch().activity.findViewById(R.id.continue_button).performClick();

        next(AcceptTermsActivity.class).findViewById(R.id.view_terms_button).performClick();
        TermsActivity terms = next(TermsActivity.class);

        // The terms text is checked only once the content view is visible, since the terms come
        // from the server.
        until(() -> terms.findViewById(R.id.content).getVisibility() == View.VISIBLE);
        assertTrue(((TextView) terms.findViewById(R.id.terms)).getText().toString()
                .contains("These terms govern the use of this app"));
    }

    /** J06 from the splash: terms and role done but the carousel not seen; Skip leads on to the main screen. */
    @Test
    public void unseenCarouselIsShownAtStartAndLeadsToMain() throws Exception {
        StandInServer.start();
        // onboarded marks the steps as done; clearing the carousel flag afterwards makes the
        // launcher open InterstitialActivity first.
        onboarded();
        prefs().setInterstitialShown(false);

        InterstitialActivity carousel = (InterstitialActivity) StartApp.launch().activity;
        // Skip is used here and Got it in the clean-start test, so both ways out of the carousel
        // are shown to reach MainActivity.
        carousel.findViewById(R.id.skip_text).performClick();

        next(MainActivity.class);
    }
}

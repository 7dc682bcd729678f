package com.brarimex.trackandtrace;

import static com.brarimex.trackandtrace.MoreSteps.more;
import static com.brarimex.trackandtrace.MoreSteps.shown;
import static com.brarimex.trackandtrace.MoreSteps.tapRow;
import static com.brarimex.trackandtrace.MoreSteps.text;
import static com.brarimex.trackandtrace.MoreSteps.title;
import static com.brarimex.trackandtrace.StartupSteps.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.brarimex.trackandtrace.ui.changeLanguage.ChangeLanguageFragment;
import com.brarimex.trackandtrace.ui.main.MainActivity;
import com.brarimex.trackandtrace.ui.main.MainPresenter;
import com.brarimex.trackandtrace.ui.main.MenuItem;
import com.brarimex.trackandtrace.ui.termsFragment.TermsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

import standin.StandInServer;

/** J63 and J64: More → Terms and conditions, More → Change language, from the app's start. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class TermsAndLanguageTest {

    /**
     * Reassigned by startApp before each test.
     */
    private MainActivity main;

    @Before
    public void startApp() throws Exception {
        StandInServer.start();
        main = MoreSteps.start();
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    /** J63: the terms the app synced from the stand-in are shown. */
    @Test
    public void readTheTerms() {
        more(main, MenuItem.TERMS_AND_CONDITIONS);
        TermsFragment terms = shown(main, TermsFragment.class);

        // Polls the looper until the text arrives, failing with an AssertionError after 20
        // seconds.
        until(() -> text(terms, R.id.terms).getText().toString()
                .contains("These terms govern the use of this app"));
    }

    /** J64: choosing Spanish restarts the app on its first tab, with the texts in Spanish. */
    @Test
    public void changeTheLanguage() {
        more(main, MenuItem.CHANGE_LANGUAGE);
        ChangeLanguageFragment language = shown(main, ChangeLanguageFragment.class);
        tapRow(language.getView().findViewById(R.id.language_list), "Español");
        language.getView().findViewById(R.id.continue_button).performClick();

        // A one-element array lets the lambda below hand the found intent out.
        Intent[] restart = new Intent[1];
        until(() -> {
            Intent next;
            // Every recorded start is drained; only one carrying FLAG_ACTIVITY_CLEAR_TASK counts
            // as the restart, and a later one replaces an earlier one.
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if ((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                    restart[0] = next;
                }
            }
            return restart[0] != null;
        });
        // The restart asks for the Shipments state, and the choice is already stored as ES.
        assertEquals(MainPresenter.State.SHIPMENTS, restart[0].getSerializableExtra(MainActivity.EXTRA_STATE));
        assertEquals("ES", MoreSteps.component().preferenceManager().getLanguageCode().toBlocking().first());

        // Robolectric only records started activities, so the restart intent is turned into an
        // activity here.
        MainActivity restarted = Robolectric.buildActivity(MainActivity.class, restart[0]).setup().get();
        // As in MoreSteps.start: a tab tapped before the first tab's screen comes is undone by it.
        shown(restarted, Fragment.class);
        more(restarted, MenuItem.TERMS_AND_CONDITIONS);
        assertEquals("Términos y condiciones", title(shown(restarted, TermsFragment.class)));
    }
}

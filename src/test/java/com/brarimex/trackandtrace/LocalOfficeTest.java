/*
 * Drives the Local offices screens of the running app through MoreSteps helpers against the server
 * StandInServer runs. Each test starts that server and the app, opens the office search from the
 * More tab, and checks either the search list, the chosen office's details and dialler intent, or
 * the contact form. The private helpers chain: openSearch returns the search screen,
 * chooseRotterdam builds on it and returns the loaded office screen, and contactImports opens that
 * office's imports form. The two queue tests stop the server mid-test and restart it before the
 * app resumes, so the stored form is retried.
 */
package com.brarimex.trackandtrace;

import static com.brarimex.trackandtrace.MoreSteps.action;
import static com.brarimex.trackandtrace.MoreSteps.dialog;
import static com.brarimex.trackandtrace.MoreSteps.enabled;
import static com.brarimex.trackandtrace.MoreSteps.more;
import static com.brarimex.trackandtrace.MoreSteps.row;
import static com.brarimex.trackandtrace.MoreSteps.shown;
import static com.brarimex.trackandtrace.MoreSteps.tapAction;
import static com.brarimex.trackandtrace.MoreSteps.tapRow;
import static com.brarimex.trackandtrace.MoreSteps.text;
import static com.brarimex.trackandtrace.MoreSteps.texts;
import static com.brarimex.trackandtrace.MoreSteps.title;
import static com.brarimex.trackandtrace.MoreSteps.type;
import static com.brarimex.trackandtrace.StartupSteps.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.brarimex.trackandtrace.data.repository.ContactRetryTableMeta;
import com.brarimex.trackandtrace.ui.localoffice.LocalOfficeFragment;
import com.brarimex.trackandtrace.ui.localoffice.contact.contactoffice.ContactOfficeFragment;
import com.brarimex.trackandtrace.ui.localoffice.search.LocalOfficeSearchFragment;
import com.brarimex.trackandtrace.ui.main.MainActivity;
import com.brarimex.trackandtrace.ui.main.MenuItem;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

import standin.StandInServer;

/** J59, J60 and J61: More → Local offices, from the app's start against the stand-in. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class LocalOfficeTest {

    /**
     * Set anew before each test; every helper finds its screens through this activity.
     */
    private MainActivity main;

    @Before
    public void startApp() throws Exception {
        // The server must be up before the app starts, because MoreSteps.start blocks on syncing
        // the terms from the back end.
        StandInServer.start();
        main = MoreSteps.start();
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    /** J60: with no office chosen yet, a search finds the office and choosing it shows it. */
    @Test
    public void searchAndChooseAnOffice() {
        LocalOfficeSearchFragment search = openSearch();
        text(search, R.id.search).requestFocus();
        until(() -> text(search, R.id.empty).getVisibility() == View.VISIBLE);
        // The wait above makes typing happen only after the focused search has shown its empty
        // view; a partial text is then expected to list the office.
        type(search, R.id.search, "ning");
        // tapRow climbs from the matching text view to the nearest ancestor with a click listener,
        // so the tap lands on the row itself.
        tapRow(search.getView().findViewById(R.id.list), "Ningbo");

        LocalOfficeFragment office = shown(main, LocalOfficeFragment.class);
        // The office name fills in after the screen shows, so it is polled rather than read once.
        until(() -> "Ningbo".contentEquals(text(office, R.id.office_name).getText()));
    }

    /** J60: back from the search field returns to the country list, on the same screen. */
    @Test
    public void backFromSearchShowsTheCountries() {
        LocalOfficeSearchFragment search = openSearch();
        text(search, R.id.search).requestFocus();
        until(() -> text(search, R.id.empty).getVisibility() == View.VISIBLE);

        main.onBackPressed();

        // The same search instance must still be resumed: back clears the search state instead of
        // leaving the screen.
        assertEquals(search, shown(main, LocalOfficeSearchFragment.class));
        // row polls until the country is listed, so this line is the check; a missing row fails by
        // timeout.
        row(search.getView().findViewById(R.id.list), "Netherlands");
    }

    /** J60: an office chosen before comes back as recent; a text that matches no office says so. */
    @Test
    public void recentOfficesAndNoMatch() {
        LocalOfficeSearchFragment search = openSearch();
        // The first tap opens the country's office list, the second picks the office there.
        tapRow(search.getView().findViewById(R.id.list), "Netherlands");
        tapRow(search.getView().findViewById(R.id.list), "Amsterdam");
        LocalOfficeFragment office = shown(main, LocalOfficeFragment.class);
        text(office, R.id.change_office).performClick();

        // Changing the office reopens the search, possibly as a new fragment, so it is looked up
        // again.
        LocalOfficeSearchFragment again = shown(main, LocalOfficeSearchFragment.class);
        text(again, R.id.search).requestFocus();
        // With the field focused and still empty, the office picked above must appear as a recent
        // entry.
        row(again.getView().findViewById(R.id.list), "Amsterdam");
        type(again, R.id.search, "zzz");
        // A text that matches nothing swaps the list for the empty view with its message.
        until(() -> "No offices found".contentEquals(text(again, R.id.empty).getText()));
    }

    /** J59: the chosen office shows its address and opening times; its phone number opens the dialler. */
    @Test
    public void viewMyOfficeAndDialIt() {
        LocalOfficeFragment office = chooseRotterdam();

        assertEquals("Boompjes 40, 3011 XB Rotterdam", text(office, R.id.office_address_text).getText().toString());
        assertEquals("Mon-Fri 08:30-17:30", text(office, R.id.office_open).getText().toString());
        // No dialler runs under Robolectric; the started intent is only recorded for the check
        // below.
        office.getView().findViewById(R.id.office_phone).performClick();

        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The number goes into the tel: URI with its spaces kept.
        assertEquals("tel:+31 10 000 1000", dial.getData().toString());
    }

    /** J61: the imports contact form reaches the stand-in and the office confirms it. */
    @Test
    public void contactTheOffice() {
        ContactOfficeFragment form = contactImports();
        type(form, R.id.name, "Jane Shipper");
        type(form, R.id.email, "jane@harbourgoods.example");
        type(form, R.id.details, "Where is my container?");

        tapAction(form, R.id.action_send);

        assertTrue(texts(dialog()), texts(dialog()).contains("was sent to Rotterdam, Netherlands"));
        String kept = MoreSteps.kept("v1/contactus");
        // kept reads back, through the app's own client, what the server stored; the office's
        // imports address shows the form went to that department.
        assertTrue(kept, kept.contains("Where is my container?") && kept.contains("nl.import@carrier.example"));
    }

    /**
     * J61: a form that cannot be sent is kept in the app's queue and the user is told; once the
     * back end is back and the app resumes, the form reaches it.
     */
    @Test
    public void unsentFormIsQueued() throws Exception {
        ContactOfficeFragment form = contactImports();
        type(form, R.id.name, "Jane Shipper");
        type(form, R.id.email, "jane@harbourgoods.example");
        type(form, R.id.details, "Where is my container?");
        // With the server down the post fails, so the app stores the form in its retry table
        // instead of losing it.
        StandInServer.stop();

        tapAction(form, R.id.action_send);

        assertTrue(texts(dialog()).contains("Your message could not be sent"));
        // queued reads the app's database read-only; a single row means the form was stored once.
        assertEquals(1, MoreSteps.queued("SELECT * FROM " + ContactRetryTableMeta.TABLE).size());

        StandInServer.start();
        // Pausing and resuming the activity is what makes the app retry its queue; the resend
        // finishes asynchronously, hence the poll.
        MoreSteps.leaveAndReturn(main);
        until(() -> MoreSteps.kept("v1/contactus").contains("Where is my container?"));
    }

    /** J61: without details the form is not sent, and leaving the field says why. */
    @Test
    public void detailsAreRequired() {
        ContactOfficeFragment form = contactImports();
        type(form, R.id.name, "Jane Shipper");
        type(form, R.id.email, "jane@harbourgoods.example");
        // A single space counts as blank. Moving focus from the details field to the name field
        // makes the details field lose focus, which is when its error appears.
        type(form, R.id.details, " ");
        text(form, R.id.details).requestFocus();
        text(form, R.id.name).requestFocus();

        assertFalse(enabled(form, R.id.action_send));
        assertEquals("Please describe your question",
                String.valueOf(((TextInputLayout) form.getView().findViewById(R.id.details_layout)).getError()));
    }

    private LocalOfficeSearchFragment openSearch() {
        more(main, MenuItem.LOCAL_OFFICE);
        LocalOfficeSearchFragment search = shown(main, LocalOfficeSearchFragment.class);
        // The title check makes sure the menu tap opened the search and not some other screen.
        assertEquals("Find a local office", title(search));
        return search;
    }

    private LocalOfficeFragment chooseRotterdam() {
        LocalOfficeSearchFragment search = openSearch();
        tapRow(search.getView().findViewById(R.id.list), "Netherlands");
        tapRow(search.getView().findViewById(R.id.list), "Rotterdam");
        LocalOfficeFragment office = shown(main, LocalOfficeFragment.class);
        // Waiting for the name means callers get an office screen whose data has loaded.
        until(() -> "Rotterdam".contentEquals(text(office, R.id.office_name).getText()));
        return office;
    }

    private ContactOfficeFragment contactImports() {
        chooseRotterdam().getView().findViewById(R.id.contact_import).performClick();
        ContactOfficeFragment form = shown(main, ContactOfficeFragment.class);
        assertEquals("Contact imports", title(form));
        // The send action is added to the toolbar later; tapping or reading it before this wait
        // would find no item.
        action(form, R.id.action_send);
        return form;
    }
}

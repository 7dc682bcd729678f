package com.brarimex.trackandtrace;

import static com.brarimex.trackandtrace.MoreSteps.action;
import static com.brarimex.trackandtrace.MoreSteps.dialog;
import static com.brarimex.trackandtrace.MoreSteps.enabled;
import static com.brarimex.trackandtrace.MoreSteps.more;
import static com.brarimex.trackandtrace.MoreSteps.shown;
import static com.brarimex.trackandtrace.MoreSteps.tapAction;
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

import com.brarimex.trackandtrace.data.repository.FeedbackRetryTableMeta;
import com.brarimex.trackandtrace.ui.feedback.FeedbackFragment;
import com.brarimex.trackandtrace.ui.main.MainActivity;
import com.brarimex.trackandtrace.ui.main.MenuItem;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

import standin.StandInServer;

/** J62: More → Give feedback, from the app's start against the stand-in. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class FeedbackTest {

    private MainActivity main;
    private FeedbackFragment form;

    @Before
    public void openFeedback() throws Exception {
        StandInServer.start();
        MoreSteps.component().preferenceManager().setLastName("Jane Shipper");
        MoreSteps.component().preferenceManager().setUserEmail("jane@harbourgoods.example");
        main = MoreSteps.start();
        more(main, MenuItem.GIVE_FEEDBACK);
        form = shown(main, FeedbackFragment.class);
        assertEquals("Give feedback", title(form));
        action(form, R.id.action_send);
        until(() -> "jane@harbourgoods.example".contentEquals(text(form, R.id.feedback_email).getText()));
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    /** J62: the feedback, with the details the user gave before, reaches the stand-in; the app thanks the user. */
    @Test
    public void giveFeedback() {
        type(form, R.id.feedback_desc, "Clear schedules, thanks.");

        tapAction(form, R.id.action_send);

        assertTrue(texts(dialog()), texts(dialog()).contains("Thank you for your feedback."));
        String kept = MoreSteps.kept("v1/appfeedback");
        assertTrue(kept, kept.contains("Clear schedules, thanks.") && kept.contains("Jane Shipper"));
    }

    /** J62: the email is optional; a feedback without one reaches the stand-in too. */
    @Test
    public void feedbackWithoutEmail() {
        type(form, R.id.feedback_email, "");
        type(form, R.id.feedback_desc, "No email, thanks.");

        tapAction(form, R.id.action_send);

        assertTrue(texts(dialog()), texts(dialog()).contains("Thank you for your feedback."));
        assertTrue(MoreSteps.kept("v1/appfeedback").contains("No email, thanks."));
    }

    /** J62: blank feedback, or an email that is not one, keeps the form from being sent. */
    @Test
    public void blankFeedbackOrWrongEmailIsNotSent() {
        type(form, R.id.feedback_desc, "   ");
        assertFalse(enabled(form, R.id.action_send));
        assertEquals("Please enter your feedback", String.valueOf(layout(R.id.feedback_desc_layout).getError()));

        type(form, R.id.feedback_desc, "Clear schedules, thanks.");
        type(form, R.id.feedback_email, "jane@");
        assertFalse(enabled(form, R.id.action_send));
        assertEquals("Please enter a valid email", String.valueOf(layout(R.id.feedback_email_layout).getError()));
    }

    /**
     * J62: feedback that cannot be sent is queued once; two failed retries while the back end is
     * still down keep that one row, and once it is back the feedback reaches it once.
     */
    @Test
    public void unsentFeedbackIsQueuedOnce() throws Exception {
        type(form, R.id.feedback_desc, "Sent while offline.");
        // The queue's country column takes no null, and the app's own default locale has no country.
        Locale.setDefault(Locale.UK);
        StandInServer.stop();

        tapAction(form, R.id.action_send);

        assertTrue(texts(dialog()), texts(dialog()).contains("Your feedback could not be sent"));
        assertEquals("[0]", retryCounts());
        MoreSteps.leaveAndReturn(main);
        until(() -> retryCounts().contains("1"));
        assertEquals("[1]", retryCounts());
        MoreSteps.leaveAndReturn(main);
        until(() -> retryCounts().contains("2"));
        assertEquals("[2]", retryCounts());

        StandInServer.start();
        MoreSteps.leaveAndReturn(main);
        until(() -> "[]".equals(retryCounts()));
        assertEquals(1, MoreSteps.kept("v1/appfeedback").split("Sent while offline.", -1).length - 1);
    }

    /** J62: the feedback screen's start opens the feedback form in the app's main screen. */
    @Test
    public void startOpensTheFeedbackForm() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        FeedbackFragment.start(form);

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MainActivity opened = Robolectric.buildActivity(MainActivity.class, started).setup().get();
        assertEquals("Give feedback", title(shown(opened, FeedbackFragment.class)));
    }

    /** The retry counts of the rows in the app's feedback queue. */
    private static String retryCounts() {
        return MoreSteps.queued("SELECT " + FeedbackRetryTableMeta.COLUMN_FEEDBACK_RETRY_COUNT
                + " FROM " + FeedbackRetryTableMeta.TABLE).toString();
    }

    private TextInputLayout layout(int id) {
        return form.getView().findViewById(id);
    }
}

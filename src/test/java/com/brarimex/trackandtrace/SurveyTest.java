package com.brarimex.trackandtrace;

import static com.brarimex.trackandtrace.StartupSteps.next;
import static com.brarimex.trackandtrace.StartupSteps.prefs;
import static com.brarimex.trackandtrace.StartupSteps.startServer;
import static com.brarimex.trackandtrace.StartupSteps.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarimex.trackandtrace.ui.selectLanguage.SelectLanguageActivity;
import com.brarimex.trackandtrace.ui.survey.SurveyActivity;
import com.brarimex.trackandtrace.ui.survey.surveyThanks.SurveyThanksActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.StandInServer;

/**
 * J07: the survey the dynamic config switches on, with its texts in the server's translations.
 */
@RunWith(RobolectricTestRunner.class)
public class SurveyTest {

    @After
    public void stopServer() {
        StartupSteps.stopServer();
    }

    /** The server's dynamic config names survey SURVEY_1, whose question and two answers are English translations. */
    private static SurveyActivity startWithSurvey() throws Exception {
        // The survey is switched on and its English texts are added before the app starts, so
        // launch reaches the survey screen.
        startServer("config.json", config -> {
            property(config.getAsJsonObject("dynamicConfig"), "SURVEY_ACTIVE_KEY", "SURVEY_1");
            JsonObject english = config.getAsJsonObject("translations").getAsJsonObject("EN");
            property(english, "SURVEY_1_question", "What do you use the app for?");
            property(english, "SURVEY_1_hint", "Pick one answer");
            property(english, "SURVEY_1_answer_1", "Tracking shipments");
            property(english, "SURVEY_1_answer_2", "Searching schedules");
        });
        // The cast fails with a ClassCastException if the start shows a dialog or opens any other
        // screen instead.
        SurveyActivity survey = (SurveyActivity) StartApp.launch().activity;
        RecyclerView answers = survey.findViewById(R.id.list);
        // The answers arrive after launch returns, so the looper runs until both rows are in the
        // adapter.
        until(() -> answers.getAdapter().getItemCount() == 2);
        // Without a measure and layout pass the RecyclerView has no child views, so getChildAt(1)
        // in chooseSecondAnswer would be null; the 1000 by 1000 pixel box leaves room for both
        // rows.
        answers.measure(0, 0);
        answers.layout(0, 0, 1000, 1000);
        return survey;
    }

    /**
     * Appends one entry of key, description and value to the section's configurationProperties
     * array; the description simply repeats the key.
     */
    private static void property(JsonObject section, String key, String value) {
        JsonObject property = new JsonObject();
        property.addProperty("key", key);
        property.addProperty("description", key);
        property.addProperty("value", value);
        section.getAsJsonArray("configurationProperties").add(property);
    }

    /**
     * Submit must start disabled and be enabled by a click on the row at child index 1; the button
     * is returned so a test can change conditions before clicking it.
     */
    private static Button chooseSecondAnswer(SurveyActivity survey) {
        Button submit = survey.findViewById(R.id.submit_button);
        assertFalse("nothing to submit before an answer is chosen", submit.isEnabled());
        ((RecyclerView) survey.findViewById(R.id.list)).getChildAt(1).performClick();
        assertTrue(submit.isEnabled());
        return submit;
    }

    /** J07: the start opens the survey; the chosen answer is counted and thanked, then language selection follows. */
    @Test
    public void activeSurveyIsAnsweredAndThanked() throws Exception {
        SurveyActivity survey = startWithSurvey();
        assertEquals("What do you use the app for?", ((TextView) survey.findViewById(R.id.survey_question)).getText().toString());

        chooseSecondAnswer(survey).performClick();
        SurveyThanksActivity thanks = next(SurveyThanksActivity.class);
        // By now the survey counts as submitted in the preferences; the failing and offline tests
        // check that it stays false.
        assertTrue(prefs().getSurveySubmitted().toBlocking().first());

        thanks.findViewById(R.id.close_button).performClick();
        next(SelectLanguageActivity.class);
    }

    /** An answer the server cannot count shows the error; closing it moves on as Skip does. */
    @Test
    public void uncountedAnswerShowsErrorAndMovesOn() throws Exception {
        SurveyActivity survey = startWithSurvey();
        Button submit = chooseSecondAnswer(survey);
        // With the server down the submit request fails, which is what brings up the error dialog.
        StandInServer.stop();

        submit.performClick();
        until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(survey.getString(R.string.error_on_submit_survey), shadowOf(error).getMessage().toString());

        error.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        next(SelectLanguageActivity.class);
        assertFalse(prefs().getSurveySubmitted().toBlocking().first());
    }

    /** Offline, Submit sends nothing and the survey stays. */
    @Test
    public void offlineSubmitKeepsTheSurvey() throws Exception {
        SurveyActivity survey = startWithSurvey();
        Button submit = chooseSecondAnswer(survey);
        ConnectivityManager connectivity = (ConnectivityManager) survey.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline to the app.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        submit.performClick();
        // The sleep gives any background work time to run, and until(() -> true) then does a
        // single 50 ms looper step to deliver its results.
        Thread.sleep(500);
        until(() -> true);

        assertFalse(survey.isFinishing());
        Intent started;
        // Drains every recorded activity start; none of them may be the thanks screen.
        while ((started = shadowOf(StartupSteps.app()).getNextStartedActivity()) != null) {
            assertNotEquals(SurveyThanksActivity.class.getName(), started.getComponent().getClassName());
        }
        assertFalse(prefs().getSurveySubmitted().toBlocking().first());
    }
}

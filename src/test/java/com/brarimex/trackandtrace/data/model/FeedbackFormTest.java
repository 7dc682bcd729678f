/*
 * Parses one JSON object holding all eight form fields with FeedbackForm's type adapter and a
 * plain Gson, then reads each accessor back. Each field has a distinct value, so a swap between
 * any two fields fails.
 */
package com.brarimex.trackandtrace.data.model;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The generated JSON adapter builds the checked-in AutoValue class: each field must land in its own place. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FeedbackFormTest {

    @Test
    public void jsonFieldsKeepTheirNames() throws Exception {
        // Keys are the accessor names exactly, so any field read under another JSON name stays
        // unset and fails its own assertion.
        String json = "{\"name\":\"Ann\",\"email\":\"ann@mail.example\",\"company\":\"Acme\",\"phoneNumber\":\"123\","
                + "\"customerNumber\":\"C9\",\"countryCode\":\"BE\",\"languageCode\":\"nl\",\"feedback\":\"Great\"}";

        FeedbackForm form = FeedbackForm.typeAdapter(new Gson()).fromJson(json);

        assertEquals("Ann", form.name());
        assertEquals("ann@mail.example", form.email());
        assertEquals("Acme", form.company());
        assertEquals("123", form.phoneNumber());
        assertEquals("C9", form.customerNumber());
        assertEquals("BE", form.countryCode());
        assertEquals("nl", form.languageCode());
        assertEquals("Great", form.feedback());
    }
}

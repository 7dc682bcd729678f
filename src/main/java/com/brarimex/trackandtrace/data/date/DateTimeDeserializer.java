/*
 * Gson deserializer that reads a JSON value as a string and returns the first Joda DateTime that
 * any injected formatter parses, trying the formatters in array order.
 */
package com.brarimex.trackandtrace.data.date;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;

public class DateTimeDeserializer implements JsonDeserializer<DateTime> {

    private final DateTimeFormatter[] dateTimeFormatters;

    @Inject
    public DateTimeDeserializer(DateTimeFormatter[] dateTimeFormatters) {
        this.dateTimeFormatters = dateTimeFormatters;
    }

    @Override
    public DateTime deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        for (DateTimeFormatter formatter : dateTimeFormatters) {
            try {
                // parseDateTime throws IllegalArgumentException unless the whole text matches,
                // which moves the loop on to the next formatter.
                return formatter.parseDateTime(json.getAsString());
            } catch (IllegalArgumentException ignored) {
                // try the next format
            }
        }
        // Reached only after every formatter has failed, which includes the case of an empty
        // array.
        throw new JsonParseException("Unparseable date: " + json.getAsString());
    }
}

/*
 * Parses a JSON string into a Joda LocalDateTime for Gson. It tries the injected formatters in
 * array order and returns the first result that succeeds, and throws a JsonParseException when
 * every formatter rejects the text.
 */
package com.brarimex.trackandtrace.data.date;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import javax.inject.Inject;

import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormatter;

public class LocalDateTimeDeserializer implements JsonDeserializer<LocalDateTime> {

  private final DateTimeFormatter[] dateTimeFormatters;

  @Inject public LocalDateTimeDeserializer(DateTimeFormatter[] dateTimeFormatters) {
    this.dateTimeFormatters = dateTimeFormatters;
  }

  @Override
  public LocalDateTime deserialize(final JsonElement json, final Type type,
      final JsonDeserializationContext context) throws JsonParseException {
    // Order matters because an earlier formatter that accepts the text wins; with an empty array
    // the loop is skipped and the method throws at once.
    for (DateTimeFormatter dateTimeFormatter : dateTimeFormatters) {
      try {
        return dateTimeFormatter.parseLocalDateTime(json.getAsString());
      } catch (IllegalArgumentException e) {
        // try next
      }
    }
    throw new JsonParseException("Unparseable date: " + json.getAsString());
  }
}

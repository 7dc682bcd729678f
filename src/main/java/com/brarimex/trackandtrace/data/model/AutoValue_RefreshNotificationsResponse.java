/*
 * Converts a refresh-notifications response to and from a JSON object with the keys lastUpdated
 * and items, using a Gson TypeAdapter nested in the value class. On first use, the adapter asks
 * the Gson instance it was given for a DateTime delegate and an ImmutableList<Notification>
 * delegate, and keeps both in fields that write and read share. read collects the two values as it
 * meets the keys, in any order, and builds the new instance only after the closing brace.
 */
package com.brarimex.trackandtrace.data.model;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.joda.time.DateTime;

final class AutoValue_RefreshNotificationsResponse extends $AutoValue_RefreshNotificationsResponse {

  AutoValue_RefreshNotificationsResponse(
      final DateTime lastUpdated,
      final ImmutableList<Notification> items) {
    super(lastUpdated, items);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RefreshNotificationsResponse> {
    /**
     * Filled lazily on first write or read. It is volatile so that a delegate stored by one thread
     * is seen by others; if two first calls race, each does the lookup and the last store is kept.
     */
    private volatile TypeAdapter<DateTime> dateTimeAdapter;
    private volatile TypeAdapter<ImmutableList<Notification>> immutableListNotificationAdapter;
    private final Gson gson;
    public GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(final JsonWriter writer, final RefreshNotificationsResponse object) throws IOException {
      if (object == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("lastUpdated");
      // Both keys are always written, and a null field becomes JSON null rather than a missing
      // key.
      if (object.lastUpdated() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<org.joda.time.DateTime> dateTimeAdapter$1 = dateTimeAdapter;
        if (dateTimeAdapter$1 == null) {
          dateTimeAdapter = dateTimeAdapter$1 = gson.getAdapter(DateTime.class);
        }
        dateTimeAdapter$1.write(writer, object.lastUpdated());
      }
      writer.name("items");
      if (object.items() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<ImmutableList<com.brarimex.trackandtrace.data.model.Notification>> immutableListNotificationAdapter$1 = immutableListNotificationAdapter;
        if (immutableListNotificationAdapter$1 == null) {
          // getParameterized builds the full ImmutableList<Notification> type so that Gson can
          // choose an adapter for the element type. The cast is unchecked because the token's type
          // is known only as a wildcard.
          immutableListNotificationAdapter = immutableListNotificationAdapter$1 = (TypeAdapter<ImmutableList<Notification>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, Notification.class));
        }
        immutableListNotificationAdapter$1.write(writer, object.items());
      }
      writer.endObject();
    }

    @Override
    public RefreshNotificationsResponse read(final JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      org.joda.time.DateTime lastUpdated0 = null;
      // items starts as an empty list, so input with that key missing or null yields an empty
      // list, while a missing lastUpdated stays null.
      ImmutableList<com.brarimex.trackandtrace.data.model.Notification> items1 = ImmutableList.of();
      while (reader.hasNext()) {
        final String _name = reader.nextName();
        // A null value is consumed and its key ignored, which keeps the default set above; for
        // example {"items":null} gives an empty list.
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }
        switch (_name) {
          case "lastUpdated": {
            TypeAdapter<org.joda.time.DateTime> dateTimeAdapter$1 = dateTimeAdapter;
            if (dateTimeAdapter$1 == null) {
              dateTimeAdapter = dateTimeAdapter$1 = gson.getAdapter(DateTime.class);
            }
            lastUpdated0 = dateTimeAdapter$1.read(reader);
            continue;
          }
          case "items": {
            TypeAdapter<ImmutableList<com.brarimex.trackandtrace.data.model.Notification>> immutableListNotificationAdapter$1 = immutableListNotificationAdapter;
            if (immutableListNotificationAdapter$1 == null) {
              immutableListNotificationAdapter = immutableListNotificationAdapter$1 = (TypeAdapter<ImmutableList<Notification>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, Notification.class));
            }
            items1 = immutableListNotificationAdapter$1.read(reader);
            continue;
          }
          default: {
            // Consumes the value of an unrecognised key, so extra fields in the input are ignored
            // and the reader stays on the next name.
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      return new AutoValue_RefreshNotificationsResponse(lastUpdated0, items1);
    }
  }
}

/*
 * Converts a value made of a PortEntity and a DateTime to and from a JSON object with the keys
 * portEntity and selectionTime, using a nested Gson TypeAdapter. The delegate adapters for
 * PortEntity and DateTime are fetched from the given Gson on first use and cached in fields that
 * write and read share. read accepts the keys in any order, returns null for a JSON null, and
 * builds the instance after the closing brace.
 */
package com.brarimex.trackandtrace.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.brarimex.trackandtrace.data.model.schedule.port.PortEntity;

import java.io.IOException;

import org.joda.time.DateTime;

final class AutoValue_SchedulePortSelection extends $AutoValue_SchedulePortSelection {

  AutoValue_SchedulePortSelection(
      final PortEntity portEntity,
      final DateTime selectionTime) {
    super(portEntity, selectionTime);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SchedulePortSelection> {
    /**
     * Cached on first use. Each method copies the field into a local, so it reads the volatile
     * field once and then calls through the local.
     */
    private volatile TypeAdapter<DateTime> dateTimeAdapter;
    private volatile TypeAdapter<PortEntity> portEntityAdapter;
    private final Gson gson;
    public GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(final JsonWriter writer, final SchedulePortSelection object) throws IOException {
      if (object == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      // Both keys are always written in this order, with JSON null for a null value, so a missing
      // port still gives {"portEntity":null,...}.
      writer.name("portEntity");
      if (object.portEntity() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<PortEntity> portEntityAdapter$1 = portEntityAdapter;
        if (portEntityAdapter$1 == null) {
          portEntityAdapter = portEntityAdapter$1 = gson.getAdapter(PortEntity.class);
        }
        portEntityAdapter$1.write(writer, object.portEntity());
      }
      writer.name("selectionTime");
      if (object.selectionTime() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<DateTime> dateTimeAdapter$1 = dateTimeAdapter;
        if (dateTimeAdapter$1 == null) {
          dateTimeAdapter = dateTimeAdapter$1 = gson.getAdapter(DateTime.class);
        }
        dateTimeAdapter$1.write(writer, object.selectionTime());
      }
      writer.endObject();
    }

    @SuppressWarnings("incomplete-switch")
    @Override
    public SchedulePortSelection read(final JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      // Both start as null, so a key that is absent or JSON null leaves that field null in the
      // built object.
      PortEntity portEntity0 = null;
      DateTime selectionTime1 = null;
      while (reader.hasNext()) {
        final String _name = reader.nextName();
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }
        switch (_name) {
          case "portEntity": {
            TypeAdapter<PortEntity> portEntityAdapter$1 = portEntityAdapter;
            if (portEntityAdapter$1 == null) {
              portEntityAdapter = portEntityAdapter$1 = gson.getAdapter(PortEntity.class);
            }
            portEntity0 = portEntityAdapter$1.read(reader);
            // continue moves to the next key and so bypasses the skipValue below; only names that
            // match no case fall through to it.
            continue;
          }
          case "selectionTime": {
            TypeAdapter<DateTime> dateTimeAdapter$1 = dateTimeAdapter;
            if (dateTimeAdapter$1 == null) {
              dateTimeAdapter = dateTimeAdapter$1 = gson.getAdapter(DateTime.class);
            }
            selectionTime1 = dateTimeAdapter$1.read(reader);
            continue;
          }
        }
        // Consumes the value of an unrecognised key so that the reader stays aligned on the next
        // name.
        reader.skipValue();
      }
      reader.endObject();
      return new AutoValue_SchedulePortSelection(portEntity0, selectionTime1);
    }
  }
}

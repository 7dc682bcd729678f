/*
 * Converts VesselSchedule.Item values to and from a JSON object with the keys port, terminalName,
 * arrivalVoyageCode, departureVoyageCode, scheduledArrival and scheduledDeparture. The outer class
 * only passes its six values up to its parent constructor. The nested adapter writes every key in
 * a fixed order and reads keys in any order. It hands each value to the Gson adapter for that
 * value's type: Port, String or DateTime. Those adapters are looked up on first use and then kept
 * for later calls.
 */
package com.brarimex.trackandtrace.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.joda.time.DateTime;

final class AutoValue_VesselSchedule_Item extends $AutoValue_VesselSchedule_Item {

  AutoValue_VesselSchedule_Item(
      final Port port,
      final String terminalName,
      final String arrivalVoyageCode,
      final String departureVoyageCode,
      final DateTime scheduledArrival,
      final DateTime scheduledDeparture) {
    super(
        port,
        terminalName,
        arrivalVoyageCode,
        departureVoyageCode,
        scheduledArrival,
        scheduledDeparture);
  }

  /**
   * Gson type adapter for VesselSchedule.Item; the Gson instance it is built with supplies the
   * adapters for the nested Port, String and DateTime values.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<VesselSchedule.Item> {
    private final Gson gson;
    /**
     * These three adapter caches start null and are filled the first time a value of that type is
     * written or read. They are volatile so that a filled cache written by one thread can be seen
     * by another.
     */
    private volatile TypeAdapter<Port> port_adapter;
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<DateTime> dateTime_adapter;

    /**
     * No adapter is looked up here, so creating the adapter costs nothing until the first write or
     * read.
     */
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Writes all six names on every call, in declaration order, and a null property comes out as
     * an explicit JSON null instead of being left out.
     */
    @Override
    public void write(JsonWriter jsonWriter, VesselSchedule.Item object) throws IOException {
      // A null item becomes a bare JSON null, not an empty object, and read turns that null back
      // into a null item.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("port");
      if (object.port() == null) {
        jsonWriter.nullValue();
      } else {
        // The cache field is copied into a local so it is read only once, and the fetched adapter
        // is stored back for later calls. The three String properties share one cache and the two
        // DateTime properties share another.
        TypeAdapter<Port> port_adapter = this.port_adapter;
        if (port_adapter == null) {
          this.port_adapter = port_adapter = gson.getAdapter(Port.class);
        }
        port_adapter.write(jsonWriter, object.port());
      }
      jsonWriter.name("terminalName");
      if (object.terminalName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.terminalName());
      }
      jsonWriter.name("arrivalVoyageCode");
      if (object.arrivalVoyageCode() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.arrivalVoyageCode());
      }
      jsonWriter.name("departureVoyageCode");
      if (object.departureVoyageCode() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.departureVoyageCode());
      }
      jsonWriter.name("scheduledArrival");
      if (object.scheduledArrival() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<DateTime> dateTime_adapter = this.dateTime_adapter;
        if (dateTime_adapter == null) {
          this.dateTime_adapter = dateTime_adapter = gson.getAdapter(DateTime.class);
        }
        dateTime_adapter.write(jsonWriter, object.scheduledArrival());
      }
      jsonWriter.name("scheduledDeparture");
      if (object.scheduledDeparture() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<DateTime> dateTime_adapter = this.dateTime_adapter;
        if (dateTime_adapter == null) {
          this.dateTime_adapter = dateTime_adapter = gson.getAdapter(DateTime.class);
        }
        dateTime_adapter.write(jsonWriter, object.scheduledDeparture());
      }
      jsonWriter.endObject();
    }

    /**
     * Reads one JSON object into a new item; the result does not depend on the order of the keys.
     */
    @Override
    public VesselSchedule.Item read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed and returns null, matching what write emits for a null
      // item.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Each property starts as null, so a key missing from the JSON leaves that property null in
      // the result.
      Port port = null;
      String terminalName = null;
      String arrivalVoyageCode = null;
      String departureVoyageCode = null;
      DateTime scheduledArrival = null;
      DateTime scheduledDeparture = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A key whose value is JSON null is consumed and skipped, so the property keeps its
        // starting null and no nested adapter ever sees a null token.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // A key that appears twice is read both times, and the later value replaces the earlier
        // one.
        switch (_name) {
          case "port":
          {
            TypeAdapter<Port> port_adapter = this.port_adapter;
            if (port_adapter == null) {
              this.port_adapter = port_adapter = gson.getAdapter(Port.class);
            }
            port = port_adapter.read(jsonReader);
            break;
          }
          case "terminalName":
          {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            terminalName = string_adapter.read(jsonReader);
            break;
          }
          case "arrivalVoyageCode":
          {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            arrivalVoyageCode = string_adapter.read(jsonReader);
            break;
          }
          case "departureVoyageCode":
          {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            departureVoyageCode = string_adapter.read(jsonReader);
            break;
          }
          case "scheduledArrival":
          {
            TypeAdapter<DateTime> dateTime_adapter = this.dateTime_adapter;
            if (dateTime_adapter == null) {
              this.dateTime_adapter = dateTime_adapter = gson.getAdapter(DateTime.class);
            }
            scheduledArrival = dateTime_adapter.read(jsonReader);
            break;
          }
          case "scheduledDeparture":
          {
            TypeAdapter<DateTime> dateTime_adapter = this.dateTime_adapter;
            if (dateTime_adapter == null) {
              this.dateTime_adapter = dateTime_adapter = gson.getAdapter(DateTime.class);
            }
            scheduledDeparture = dateTime_adapter.read(jsonReader);
            break;
          }
          // Unknown keys have their whole value skipped, including nested objects or arrays, so
          // new server fields do not break parsing.
          default:
          {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Every value is passed through unchecked, including nulls; any rule on required values is
      // left to the parent constructor.
      return new AutoValue_VesselSchedule_Item(
          port,
          terminalName,
          arrivalVoyageCode,
          departureVoyageCode,
          scheduledArrival,
          scheduledDeparture);
    }
  }
}

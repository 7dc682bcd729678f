/*
 * Converts PortSearchVessel values to and from JSON objects with Gson, field by field, using a
 * concrete subclass whose constructor passes all ten values up. GsonTypeAdapter writes each
 * property under its own key. On reading it accepts keys in any order into locals, then builds one
 * instance at the end. String and Date values go through adapters obtained from the supplied Gson,
 * so the date format follows that Gson's configuration.
 */
package com.brarimex.trackandtrace.data.model.schedule.port;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

final class AutoValue_PortSearchVessel extends $AutoValue_PortSearchVessel {

  AutoValue_PortSearchVessel(
      String vesselCode,
      String vessel,
      String terminal,
      String terminalGeoId,
      String voyageArrival,
      String voyageDeparture,
      Date arrival,
      Date departure,
      String serviceArr,
      String serviceDep) {
    super(
        vesselCode,
        vessel,
        terminal,
        terminalGeoId,
        voyageArrival,
        voyageDeparture,
        arrival,
        departure,
        serviceArr,
        serviceDep);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<PortSearchVessel> {

    /**
     * Marked volatile so that an adapter cached on one thread is visible to others. Each stays
     * null until its first use.
     */
    private volatile TypeAdapter<Date> dateAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    // Delegate adapters are looked up lazily and cached on first use.
    private TypeAdapter<String> stringAdapter() {
      // Copies the field to a local so that the null check and the return use a single read of the
      // volatile field.
      TypeAdapter<String> adapter = this.stringAdapter;
      if (adapter == null) {
        adapter = gson.getAdapter(String.class);
        this.stringAdapter = adapter;
      }
      return adapter;
    }

    private TypeAdapter<Date> dateAdapter() {
      TypeAdapter<Date> adapter = this.dateAdapter;
      if (adapter == null) {
        adapter = gson.getAdapter(Date.class);
        this.dateAdapter = adapter;
      }
      return adapter;
    }

    /**
     * Always writes the key. A null value becomes an explicit JSON null instead of being left out,
     * e.g. a missing terminal gives "terminal": null.
     */
    private void writeString(JsonWriter writer, String name, String value) throws IOException {
      writer.name(name);
      if (value == null) {
        writer.nullValue();
      } else {
        stringAdapter().write(writer, value);
      }
    }

    private void writeDate(JsonWriter writer, String name, Date value) throws IOException {
      writer.name(name);
      if (value == null) {
        writer.nullValue();
      } else {
        dateAdapter().write(writer, value);
      }
    }

    @Override
    public void write(JsonWriter writer, PortSearchVessel vessel) throws IOException {
      // A null vessel is written as a bare JSON null, which read turns back into null.
      if (vessel == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writeString(writer, "vesselCode", vessel.vesselCode());
      writeString(writer, "vessel", vessel.vessel());
      writeString(writer, "terminal", vessel.terminal());
      writeString(writer, "terminalGeoId", vessel.terminalGeoId());
      writeString(writer, "voyageArrival", vessel.voyageArrival());
      writeString(writer, "voyageDeparture", vessel.voyageDeparture());
      // Only these two fields go through the Date adapter; the other eight are strings.
      writeDate(writer, "arrival", vessel.arrival());
      writeDate(writer, "departure", vessel.departure());
      writeString(writer, "serviceArr", vessel.serviceArr());
      writeString(writer, "serviceDep", vessel.serviceDep());
      writer.endObject();
    }

    @Override
    public PortSearchVessel read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      // Past the null check an object is required; any other token makes beginObject throw
      // IllegalStateException.
      reader.beginObject();
      String vesselCode = null;
      String vessel = null;
      String terminal = null;
      String terminalGeoId = null;
      String voyageArrival = null;
      String voyageDeparture = null;
      Date arrival = null;
      Date departure = null;
      String serviceArr = null;
      String serviceDep = null;
      while (reader.hasNext()) {
        String name = reader.nextName();
        // A JSON null leaves the local at its null default, so an explicit null and an absent key
        // read the same.
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }
        switch (name) {
          case "vesselCode":
            vesselCode = stringAdapter().read(reader);
            break;
          case "vessel":
            vessel = stringAdapter().read(reader);
            break;
          case "terminal":
            terminal = stringAdapter().read(reader);
            break;
          case "terminalGeoId":
            terminalGeoId = stringAdapter().read(reader);
            break;
          case "voyageArrival":
            voyageArrival = stringAdapter().read(reader);
            break;
          case "voyageDeparture":
            voyageDeparture = stringAdapter().read(reader);
            break;
          case "arrival":
            arrival = dateAdapter().read(reader);
            break;
          case "departure":
            departure = dateAdapter().read(reader);
            break;
          case "serviceArr":
            serviceArr = stringAdapter().read(reader);
            break;
          case "serviceDep":
            serviceDep = stringAdapter().read(reader);
            break;
          // Unknown keys are skipped whole, including nested objects or arrays, so extra fields do
          // not break parsing.
          default:
            reader.skipValue();
            break;
        }
      }
      reader.endObject();
      // Properties absent from the JSON reach the constructor as null.
      return new AutoValue_PortSearchVessel(
          vesselCode,
          vessel,
          terminal,
          terminalGeoId,
          voyageArrival,
          voyageDeparture,
          arrival,
          departure,
          serviceArr,
          serviceDep);
    }
  }
}

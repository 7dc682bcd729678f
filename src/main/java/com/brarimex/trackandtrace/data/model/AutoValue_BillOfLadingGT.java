/*
 * Converts bill-of-lading values to and from JSON objects with Gson. The value class only forwards
 * its six fields to its parent. The nested adapter writes every field under a fixed name and reads
 * the fields back in any order into a new instance. Adapters for strings, departure, arrival,
 * boolean and transport plan are fetched from the Gson instance on first use and kept in volatile
 * fields that reads and writes share.
 */
package com.brarimex.trackandtrace.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_BillOfLadingGT extends $AutoValue_BillOfLadingGT {

  AutoValue_BillOfLadingGT(
      final String id,
      final String customer,
      final BillOfLadingGT.Departure departure,
      final BillOfLadingGT.Arrival arrival,
      final boolean isCancelled,
      final TransportPlan transportPlan) {
    super(id, customer, departure, arrival, isCancelled, transportPlan);
  }

  /**
   * Create one adapter per Gson instance; the adapters it caches come from that instance, so they
   * reflect whatever adapters it has registered.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<BillOfLadingGT> {

    private final Gson gson;
    /**
     * Each adapter field starts null and is filled on first need; volatile lets other threads see
     * the stored adapter, and a race only repeats the lookup.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<BillOfLadingGT.Departure> departureAdapter;
    private volatile TypeAdapter<BillOfLadingGT.Arrival> arrivalAdapter;
    private volatile TypeAdapter<Boolean> booleanAdapter;
    private volatile TypeAdapter<TransportPlan> transportPlanAdapter;

    public GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final BillOfLadingGT object) throws IOException {
      // A null value becomes a JSON null instead of an object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      // Null fields are written as explicit JSON nulls, so every key appears in the output; for
      // example, a null customer yields "customer":null.
      if (object.id() == null) {
        jsonWriter.nullValue();
      } else {
        // Copying to a local first means the null check and the write use the same reference, even
        // if another thread sets the field in the meantime.
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.id());
      }
      jsonWriter.name("customer");
      if (object.customer() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.customer());
      }
      jsonWriter.name("departure");
      if (object.departure() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<BillOfLadingGT.Departure> departureAdapter = this.departureAdapter;
        if (departureAdapter == null) {
          this.departureAdapter = departureAdapter = gson.getAdapter(BillOfLadingGT.Departure.class);
        }
        departureAdapter.write(jsonWriter, object.departure());
      }
      jsonWriter.name("arrival");
      if (object.arrival() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<BillOfLadingGT.Arrival> arrivalAdapter = this.arrivalAdapter;
        if (arrivalAdapter == null) {
          this.arrivalAdapter = arrivalAdapter = gson.getAdapter(BillOfLadingGT.Arrival.class);
        }
        arrivalAdapter.write(jsonWriter, object.arrival());
      }
      // The flag is a primitive, so it is always written, boxed through the Boolean adapter, with
      // no null branch.
      jsonWriter.name("isCancelled");
      TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
      if (booleanAdapter == null) {
        this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
      }
      booleanAdapter.write(jsonWriter, object.isCancelled());
      jsonWriter.name("transportPlan");
      if (object.transportPlan() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<TransportPlan> transportPlanAdapter = this.transportPlanAdapter;
        if (transportPlanAdapter == null) {
          this.transportPlanAdapter = transportPlanAdapter = gson.getAdapter(TransportPlan.class);
        }
        transportPlanAdapter.write(jsonWriter, object.transportPlan());
      }
      jsonWriter.endObject();
    }

    @Override
    public BillOfLadingGT read(final JsonReader jsonReader) throws IOException {
      // A JSON null at top level reads back as a null value.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String id = null;
      String customer = null;
      BillOfLadingGT.Departure departure = null;
      BillOfLadingGT.Arrival arrival = null;
      // Keys absent from the input keep these defaults: null for the objects and false for the
      // flag.
      boolean isCancelled = false;
      TransportPlan transportPlan = null;
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // Explicit null values are consumed and skipped, so {"isCancelled":null} leaves the flag
        // false and never unboxes a null Boolean.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "id":
            final TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              // Unlike write, only the field is updated here, so the read goes through
              // this.stringAdapter rather than the local copy.
              this.stringAdapter = gson.getAdapter(String.class);
            }
            id = this.stringAdapter.read(jsonReader);
            break;
          case "customer":
            final TypeAdapter<String> stringAdapter1 = this.stringAdapter;
            if (stringAdapter1 == null) {
              this.stringAdapter = gson.getAdapter(String.class);
            }
            customer = this.stringAdapter.read(jsonReader);
            break;
          case "departure":
            final TypeAdapter<BillOfLadingGT.Departure> departureAdapter = this.departureAdapter;
            if (departureAdapter == null) {
              this.departureAdapter = gson.getAdapter(BillOfLadingGT.Departure.class);
            }
            departure = this.departureAdapter.read(jsonReader);
            break;
          case "arrival":
            final TypeAdapter<BillOfLadingGT.Arrival> arrivalAdapter = this.arrivalAdapter;
            if (arrivalAdapter == null) {
              this.arrivalAdapter = gson.getAdapter(BillOfLadingGT.Arrival.class);
            }
            arrival = this.arrivalAdapter.read(jsonReader);
            break;
          case "isCancelled":
            final TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              this.booleanAdapter = gson.getAdapter(Boolean.class);
            }
            isCancelled = this.booleanAdapter.read(jsonReader);
            break;
          case "transportPlan":
            final TypeAdapter<TransportPlan> transportPlanAdapter = this.transportPlanAdapter;
            if (transportPlanAdapter == null) {
              this.transportPlanAdapter = gson.getAdapter(TransportPlan.class);
            }
            transportPlan = this.transportPlanAdapter.read(jsonReader);
            break;
          // Unknown keys are skipped whole, including nested objects or arrays, so extra fields in
          // the input do not break parsing.
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // For example, {"id":"A1","extra":5} yields id A1, isCancelled false, and null for the
      // remaining four fields.
      return new AutoValue_BillOfLadingGT(
          id, customer, departure, arrival, isCancelled, transportPlan);
    }
  }
}

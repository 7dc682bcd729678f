/*
 * Converts a port call to and from JSON with Gson. GsonTypeAdapter.write emits an object with the
 * six properties under fixed names, and read walks an object's members, fills whichever of the six
 * it recognises and builds the port call from them. Delegate adapters for Vessel, String and
 * DateTime are fetched from the Gson instance on first use. They are kept in fields shared by both
 * directions, so one delegate serves every property of its type.
 */
package com.brarimex.trackandtrace.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.joda.time.DateTime;

// @formatter:off
final class AutoValue_PortCall extends $AutoValue_PortCall {

    /**
     * read calls this with null for any property that was absent from the JSON or null in it.
     */
    AutoValue_PortCall(
        Vessel vessel,
        String terminalName,
        String arrivalVoyageCode,
        String departureVoyageCode,
        DateTime scheduledArrival,
        DateTime scheduledDeparture) {
        super(vessel, terminalName, arrivalVoyageCode, departureVoyageCode, scheduledArrival, scheduledDeparture);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<PortCall> {

        /**
         * volatile makes a delegate cached by one thread visible to the others. If two threads
         * find a field null together, each fetches an adapter from Gson and the later assignment
         * replaces the earlier one.
         */
        private volatile TypeAdapter<DateTime> dateTime_adapter;
        private volatile TypeAdapter<String> string_adapter;
        private volatile TypeAdapter<Vessel> vessel_adapter;
        private final Gson gson;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, PortCall object) throws IOException {
            // A null port call is written as JSON null rather than as an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("vessel");
            // Null properties are written as explicit JSON nulls, so every key appears in the
            // output; a call with no vessel yields "vessel":null.
            if (object.vessel() == null) {
                jsonWriter.nullValue();
            } else {
                // Copying the field to a local first means the volatile field is read once, so the
                // same delegate is both checked and used.
                TypeAdapter<Vessel> vessel_adapter = this.vessel_adapter;
                if (vessel_adapter == null) {
                    vessel_adapter = this.gson.getAdapter(Vessel.class);
                    this.vessel_adapter = vessel_adapter;
                }
                vessel_adapter.write(jsonWriter, object.vessel());
            }
            jsonWriter.name("terminalName");
            if (object.terminalName() == null) {
                jsonWriter.nullValue();
            } else {
                // The three string properties share one cached String adapter, and whichever is
                // written first fills it.
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.terminalName());
            }
            jsonWriter.name("arrivalVoyageCode");
            if (object.arrivalVoyageCode() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter2 = this.string_adapter;
                if (string_adapter2 == null) {
                    string_adapter2 = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter2;
                }
                string_adapter2.write(jsonWriter, object.arrivalVoyageCode());
            }
            jsonWriter.name("departureVoyageCode");
            if (object.departureVoyageCode() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter3 = this.string_adapter;
                if (string_adapter3 == null) {
                    string_adapter3 = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter3;
                }
                string_adapter3.write(jsonWriter, object.departureVoyageCode());
            }
            jsonWriter.name("scheduledArrival");
            if (object.scheduledArrival() == null) {
                jsonWriter.nullValue();
            } else {
                // Both timestamps go through whatever DateTime adapter the Gson instance provides,
                // so their JSON format is decided there and not here.
                TypeAdapter<DateTime> dateTime_adapter = this.dateTime_adapter;
                if (dateTime_adapter == null) {
                    dateTime_adapter = this.gson.getAdapter(DateTime.class);
                    this.dateTime_adapter = dateTime_adapter;
                }
                dateTime_adapter.write(jsonWriter, object.scheduledArrival());
            }
            jsonWriter.name("scheduledDeparture");
            if (object.scheduledDeparture() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<DateTime> dateTime_adapter2 = this.dateTime_adapter;
                if (dateTime_adapter2 == null) {
                    dateTime_adapter2 = this.gson.getAdapter(DateTime.class);
                    this.dateTime_adapter = dateTime_adapter2;
                }
                dateTime_adapter2.write(jsonWriter, object.scheduledDeparture());
            }
            jsonWriter.endObject();
        }

        @Override
        public PortCall read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null yields a null port call. nextNull consumes the token so the
            // reader moves past it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Every property starts as null, so a member missing from the JSON leaves that
            // property null in the result.
            Vessel vessel = null;
            String terminalName = null;
            String arrivalVoyageCode = null;
            String departureVoyageCode = null;
            DateTime scheduledArrival = null;
            DateTime scheduledDeparture = null;
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                // A member whose value is JSON null is consumed and ignored, leaving the local as
                // it was. If a key appears twice, a later null therefore does not erase an earlier
                // value.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    // c starts at the largest char value, which no case assigns, so an
                    // unrecognised name falls through to skipValue. The switch only maps names to
                    // the 0–5 order the constructor uses.
                    char c = 65535;
                    switch (nextName) {
                        case "terminalName":
                            c = 1;
                            break;
                        case "departureVoyageCode":
                            c = 3;
                            break;
                        case "scheduledArrival":
                            c = 4;
                            break;
                        case "vessel":
                            c = 0;
                            break;
                        case "arrivalVoyageCode":
                            c = 2;
                            break;
                        case "scheduledDeparture":
                            c = 5;
                            break;
                        default:
                            break;
                    }
                    // The if-chain dispatches on that index. For {"terminalName":"T1","foo":3},
                    // terminalName gets "T1" via c = 1, and foo keeps 65535 and is skipped.
                    if (c == 0) {
                        TypeAdapter<Vessel> vessel_adapter = this.vessel_adapter;
                        if (vessel_adapter == null) {
                            vessel_adapter = this.gson.getAdapter(Vessel.class);
                            this.vessel_adapter = vessel_adapter;
                        }
                        vessel = vessel_adapter.read(jsonReader);
                    } else if (c == 1) {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        terminalName = string_adapter.read(jsonReader);
                    } else if (c == 2) {
                        TypeAdapter<String> string_adapter2 = this.string_adapter;
                        if (string_adapter2 == null) {
                            string_adapter2 = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter2;
                        }
                        arrivalVoyageCode = string_adapter2.read(jsonReader);
                    } else if (c == 3) {
                        TypeAdapter<String> string_adapter3 = this.string_adapter;
                        if (string_adapter3 == null) {
                            string_adapter3 = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter3;
                        }
                        departureVoyageCode = string_adapter3.read(jsonReader);
                    } else if (c == 4) {
                        TypeAdapter<DateTime> dateTime_adapter = this.dateTime_adapter;
                        if (dateTime_adapter == null) {
                            dateTime_adapter = this.gson.getAdapter(DateTime.class);
                            this.dateTime_adapter = dateTime_adapter;
                        }
                        scheduledArrival = dateTime_adapter.read(jsonReader);
                    } else if (c != 5) {
                        jsonReader.skipValue();
                    } else {
                        TypeAdapter<DateTime> dateTime_adapter2 = this.dateTime_adapter;
                        if (dateTime_adapter2 == null) {
                            dateTime_adapter2 = this.gson.getAdapter(DateTime.class);
                            this.dateTime_adapter = dateTime_adapter2;
                        }
                        scheduledDeparture = dateTime_adapter2.read(jsonReader);
                    }
                }
            }
            // The closing brace must come next. It does for a well-formed object, because every
            // member was consumed above.
            jsonReader.endObject();
            // Each read overwrites its local, so a key given twice keeps its last non-null value.
            return new AutoValue_PortCall(
                vessel,
                terminalName,
                arrivalVoyageCode,
                departureVoyageCode,
                scheduledArrival,
                scheduledDeparture);
        }
    }
}
// @formatter:on

/*
 * Converts a notification refresh request to and from JSON with Gson. write emits itemId, itemType
 * and shipmentId as string arrays and lastUpdated and deviceToken as strings, and read rebuilds a
 * request from an object's members. A List<String> delegate and a String delegate are fetched from
 * the Gson instance on first use and cached in fields shared by both directions. When reading, the
 * three lists default to empty lists and the two strings default to null.
 */
package com.brarimex.trackandtrace.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

final class AutoValue_RefreshNotificationsRequest extends $AutoValue_RefreshNotificationsRequest {

    AutoValue_RefreshNotificationsRequest(
        List<String> itemId,
        List<String> itemType,
        List<String> shipmentId,
        String lastUpdated,
        String deviceToken) {
        super(itemId, itemType, shipmentId, lastUpdated, deviceToken);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<RefreshNotificationsRequest> {

        /**
         * The delegate is fetched with a parameterized TypeToken because List.class alone would
         * lose the String element type. The unchecked cast narrows Gson's wildcard result.
         */
        private volatile TypeAdapter<List<String>> stringList_adapter;
        private volatile TypeAdapter<String> string_adapter;
        private final Gson gson;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, RefreshNotificationsRequest object) throws IOException {
            // A null request is written as JSON null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("itemId");
            // A null list is written as explicit JSON null, but read maps that null back to an
            // empty list, so a write followed by a read turns a null itemId into an empty one.
            if (object.itemId() == null) {
                jsonWriter.nullValue();
            } else {
                // Reads the volatile cache once into a local. All three list properties share this
                // one adapter.
                TypeAdapter<List<String>> stringList_adapter = this.stringList_adapter;
                if (stringList_adapter == null) {
                    stringList_adapter = (TypeAdapter<List<String>>) this.gson.getAdapter(
                        TypeToken.getParameterized(List.class, String.class));
                    this.stringList_adapter = stringList_adapter;
                }
                stringList_adapter.write(jsonWriter, object.itemId());
            }
            jsonWriter.name("itemType");
            if (object.itemType() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<String>> stringList_adapter2 = this.stringList_adapter;
                if (stringList_adapter2 == null) {
                    stringList_adapter2 = (TypeAdapter<List<String>>) this.gson.getAdapter(
                        TypeToken.getParameterized(List.class, String.class));
                    this.stringList_adapter = stringList_adapter2;
                }
                stringList_adapter2.write(jsonWriter, object.itemType());
            }
            jsonWriter.name("shipmentId");
            if (object.shipmentId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<String>> stringList_adapter3 = this.stringList_adapter;
                if (stringList_adapter3 == null) {
                    stringList_adapter3 = (TypeAdapter<List<String>>) this.gson.getAdapter(
                        TypeToken.getParameterized(List.class, String.class));
                    this.stringList_adapter = stringList_adapter3;
                }
                stringList_adapter3.write(jsonWriter, object.shipmentId());
            }
            jsonWriter.name("lastUpdated");
            if (object.lastUpdated() == null) {
                jsonWriter.nullValue();
            } else {
                // lastUpdated is handled as a plain string, so it keeps whatever text the caller
                // supplied and is never parsed as a date here.
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.lastUpdated());
            }
            jsonWriter.name("deviceToken");
            if (object.deviceToken() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter2 = this.string_adapter;
                if (string_adapter2 == null) {
                    string_adapter2 = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter2;
                }
                string_adapter2.write(jsonWriter, object.deviceToken());
            }
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public RefreshNotificationsRequest read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null yields a null request once the token is consumed.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // The lists start empty rather than null, so parsing {} gives three empty lists and a
            // null lastUpdated and deviceToken.
            List<String> itemId = Collections.emptyList();
            List<String> itemType = Collections.emptyList();
            List<String> shipmentId = Collections.emptyList();
            String lastUpdated = null;
            String deviceToken = null;
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                // A member with a JSON null value is consumed and skipped, so "itemId":null leaves
                // itemId as the empty list.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    // c starts at the largest char value, which no case assigns, so any other
                    // member name ends up at skipValue below. The cases map names to the
                    // constructor's 0–4 order.
                    char c = 65535;
                    switch (nextName) {
                        case "deviceToken":
                            c = 4;
                            break;
                        case "itemId":
                            c = 0;
                            break;
                        case "itemType":
                            c = 1;
                            break;
                        case "lastUpdated":
                            c = 3;
                            break;
                        case "shipmentId":
                            c = 2;
                            break;
                        default:
                            break;
                    }
                    // For {"itemId":["a","b"],"extra":1}, itemId becomes [a, b] via c = 0 and
                    // extra is skipped. The list the delegate returns is stored as it is.
                    if (c == 0) {
                        TypeAdapter<List<String>> stringList_adapter = this.stringList_adapter;
                        if (stringList_adapter == null) {
                            stringList_adapter = (TypeAdapter<List<String>>) this.gson.getAdapter(
                                TypeToken.getParameterized(List.class, String.class));
                            this.stringList_adapter = stringList_adapter;
                        }
                        itemId = stringList_adapter.read(jsonReader);
                    } else if (c == 1) {
                        TypeAdapter<List<String>> stringList_adapter2 = this.stringList_adapter;
                        if (stringList_adapter2 == null) {
                            stringList_adapter2 = (TypeAdapter<List<String>>) this.gson.getAdapter(
                                TypeToken.getParameterized(List.class, String.class));
                            this.stringList_adapter = stringList_adapter2;
                        }
                        itemType = stringList_adapter2.read(jsonReader);
                    } else if (c == 2) {
                        TypeAdapter<List<String>> stringList_adapter3 = this.stringList_adapter;
                        if (stringList_adapter3 == null) {
                            stringList_adapter3 = (TypeAdapter<List<String>>) this.gson.getAdapter(
                                TypeToken.getParameterized(List.class, String.class));
                            this.stringList_adapter = stringList_adapter3;
                        }
                        shipmentId = stringList_adapter3.read(jsonReader);
                    } else if (c == 3) {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        lastUpdated = string_adapter.read(jsonReader);
                    } else if (c != 4) {
                        jsonReader.skipValue();
                    } else {
                        TypeAdapter<String> string_adapter2 = this.string_adapter;
                        if (string_adapter2 == null) {
                            string_adapter2 = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter2;
                        }
                        deviceToken = string_adapter2.read(jsonReader);
                    }
                }
            }
            // Builds the request from the collected values. A key given twice keeps its last
            // non-null value, because each read overwrites its local.
            jsonReader.endObject();
            return new AutoValue_RefreshNotificationsRequest(
                itemId,
                itemType,
                shipmentId,
                lastUpdated,
                deviceToken);
        }
    }

}

/*
 * Gives CountryEntity its concrete class and a Gson TypeAdapter that streams the four string
 * properties to and from a JSON object. write emits every key in a fixed order, writing JSON null
 * for null values. read accepts keys in any order, ignores unknown keys and null values, and
 * builds the entity from whatever it found. One String adapter is fetched lazily from the Gson
 * instance and shared by every field and call.
 */
package com.brarimex.trackandtrace.data.model.internaluser;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

 final class AutoValue_CountryEntity extends $AutoValue_CountryEntity {


    /**
     * Only passes the four values to the superclass, which holds the property state.
     */
    AutoValue_CountryEntity(final String countryId, final String countryName, final String countryCode, final String phoneCode) {
        super(countryId, countryName, countryCode, phoneCode);
    }

    /**
     * Keys in the JSON are exactly the accessor names, with no renaming.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<CountryEntity> {
        /**
         * Fetched on first use and then reused. Being volatile, a value stored by one thread is
         * seen by the others.
         */
        private volatile TypeAdapter<String> string_adapter;
        private final Gson gson;
        public GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }
        /**
         * A null entity becomes a bare JSON null. Otherwise all four keys are always present, so a
         * missing value comes out as "countryId":null and never as an absent key.
         */
        public void write(final JsonWriter jsonWriter, final CountryEntity object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("countryId");
            if (object.countryId() == null) {
                jsonWriter.nullValue();
            } else {
                // The volatile field is read once into a local. If two threads race, both may call
                // getAdapter, but either result works, so the last write simply wins.
                TypeAdapter<String> localAdapter = string_adapter;
                if (localAdapter == null) {
                    string_adapter = localAdapter = gson.getAdapter(String.class);
                }
                localAdapter.write(jsonWriter, object.countryId());
            }
            jsonWriter.name("countryName");
            if (object.countryName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> localAdapter = string_adapter;
                if (localAdapter == null) {
                    string_adapter = localAdapter = gson.getAdapter(String.class);
                }
                localAdapter.write(jsonWriter, object.countryName());
            }
            jsonWriter.name("countryCode");
            if (object.countryCode() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> localAdapter = string_adapter;
                if (localAdapter == null) {
                    string_adapter = localAdapter = gson.getAdapter(String.class);
                }
                localAdapter.write(jsonWriter, object.countryCode());
            }
            jsonWriter.name("phoneCode");
            if (object.phoneCode() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> localAdapter = string_adapter;
                if (localAdapter == null) {
                    string_adapter = localAdapter = gson.getAdapter(String.class);
                }
                localAdapter.write(jsonWriter, object.phoneCode());
            }
            jsonWriter.endObject();
        }
        @SuppressWarnings({"unchecked"})
        public CountryEntity read(final JsonReader jsonReader) throws IOException {
            // A JSON null at the top level gives a null entity. The token must still be consumed,
            // or the reader would stay stuck on it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Each property defaults to null, and only a matching key with a non-null value
            // replaces it.
            String countryId = null;
            String countryName = null;
            String countryCode = null;
            String phoneCode = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null value is consumed and the key ignored, so {"countryName":null} leaves
                // countryName null rather than failing.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    // If a key repeats, the later value overwrites the earlier one.
                    case "countryId": {
                        TypeAdapter<String> localAdapter = string_adapter;
                        if (localAdapter == null) {
                            string_adapter = localAdapter = gson.getAdapter(String.class);
                        }
                        countryId = localAdapter.read(jsonReader);
                        continue;
                    }
                    case "countryName": {
                        TypeAdapter<String> localAdapter = string_adapter;
                        if (localAdapter == null) {
                            string_adapter = localAdapter = gson.getAdapter(String.class);
                        }
                        countryName = localAdapter.read(jsonReader);
                        continue;
                    }
                    case "countryCode": {
                        TypeAdapter<String> localAdapter = string_adapter;
                        if (localAdapter == null) {
                            string_adapter = localAdapter = gson.getAdapter(String.class);
                        }
                        countryCode = localAdapter.read(jsonReader);
                        continue;
                    }
                    case "phoneCode": {
                        TypeAdapter<String> localAdapter = string_adapter;
                        if (localAdapter == null) {
                            string_adapter = localAdapter = gson.getAdapter(String.class);
                        }
                        phoneCode = localAdapter.read(jsonReader);
                        continue;
                    }
                    // Unknown keys are skipped along with their whole value, nested objects or
                    // arrays included, so extra server fields do not break parsing.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Example: {"countryId":"7","extra":[1],"phoneCode":null} yields countryId "7" with
            // the other three null.
            return new AutoValue_CountryEntity(countryId, countryName, countryCode, phoneCode);
        }
    }
}

/*
 * Gives OfficeEntity its concrete class and a Gson TypeAdapter that streams the office id and city
 * to and from a JSON object. The id is an int, so it is always written and defaults to 0 when
 * reading finds nothing. The city follows the null rules of the other string fields. The Integer
 * and String adapters are fetched lazily from Gson and cached in volatile fields shared by every
 * call.
 */
package com.brarimex.trackandtrace.data.model.internaluser;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

 final class AutoValue_OfficeEntity extends $AutoValue_OfficeEntity {


  AutoValue_OfficeEntity(final int mlOfficeId, final String city) {
    super(mlOfficeId, city);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<OfficeEntity> {
    /**
     * Boxed adapter for the int property; values are boxed when written and unboxed when read.
     */
    private volatile TypeAdapter<Integer> int__adapter;
    private volatile TypeAdapter<String> string_adapter;
    private final Gson gson;
    public GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }
    public void write(final JsonWriter jsonWriter, final OfficeEntity object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("mlOfficeId");
      // A local copy shadows the field name. this. is what stores the cached adapter back on the
      // instance.
      TypeAdapter<Integer> int__adapter = this.int__adapter;
      if (int__adapter == null) {
        this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
      }
      // The id is a primitive, so there is no null branch and the key is always written, with a
      // value of 0 if it was never set.
      int__adapter.write(jsonWriter, object.mlOfficeId());
      jsonWriter.name("city");
      if (object.city() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> localAdapter = string_adapter;
        if (localAdapter == null) {
          string_adapter = localAdapter = gson.getAdapter(String.class);
        }
        localAdapter.write(jsonWriter, object.city());
      }
      jsonWriter.endObject();
    }
    @SuppressWarnings({"unchecked"})
    public OfficeEntity read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Stays 0 when the key is missing or its value is null, since null values are skipped before
      // the switch.
      int mlOfficeId = 0;
      String city = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "mlOfficeId": {
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
              this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
            }
            // Unboxing here cannot meet a JSON null, because null tokens are consumed just above.
            mlOfficeId = int__adapter.read(jsonReader);
            continue;
          }
          case "city": {
            TypeAdapter<String> localAdapter = string_adapter;
            if (localAdapter == null) {
              string_adapter = localAdapter = gson.getAdapter(String.class);
            }
            city = localAdapter.read(jsonReader);
            continue;
          }
          // Unknown keys are skipped with their full value. Example: {"city":"X","zone":{}} gives
          // mlOfficeId 0 and city "X".
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_OfficeEntity(mlOfficeId, city);
    }
  }
}

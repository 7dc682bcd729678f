/*
 * Maps a cancellation request holding a set of shipment ids to and from a JSON object with a
 * single "shipmentId" key. It uses a Gson adapter for Set<String> that is obtained on first use
 * and cached in a volatile field.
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
import java.util.Set;

final class AutoValue_CancelledRequest extends $AutoValue_CancelledRequest {

  AutoValue_CancelledRequest(final Set<String> shipmentId) {
    super(shipmentId);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CancelledRequest> {

    private final Gson gson;
    /**
     * Filled lazily from the Gson instance; the parameterized token gives Gson the element type,
     * which a plain Set.class would lose to erasure.
     */
    private volatile TypeAdapter<Set<String>> shipmentIdAdapter;

    public GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final CancelledRequest object)
        throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("shipmentId");
      // A null set is written as "shipmentId":null, and it reads back as an empty set rather than
      // null.
      if (object.shipmentId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Set<String>> shipmentIdAdapter = this.shipmentIdAdapter;
        if (shipmentIdAdapter == null) {
          this.shipmentIdAdapter = shipmentIdAdapter = (TypeAdapter<Set<String>>) gson
              .getAdapter(TypeToken.getParameterized(Set.class, String.class));
        }
        shipmentIdAdapter.write(jsonWriter, object.shipmentId());
      }
      jsonWriter.endObject();
    }

    @Override
    public CancelledRequest read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Starting empty means a missing key, an explicit null or an empty object all give an empty
      // set, never null; for example, {} yields an empty set.
      Set<String> shipmentId = Collections.emptySet();
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "shipmentId":
            final TypeAdapter<Set<String>> shipmentIdAdapter = this.shipmentIdAdapter;
            if (shipmentIdAdapter == null) {
              this.shipmentIdAdapter = (TypeAdapter<Set<String>>) gson
                  .getAdapter(TypeToken.getParameterized(Set.class, String.class));
            }
            // For example, {"shipmentId":["a","b"]} yields a set holding a and b, with any
            // repeated id kept once.
            shipmentId = this.shipmentIdAdapter.read(jsonReader);
            break;
          default:
            // Other keys are skipped along with their whole value.
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_CancelledRequest(
          shipmentId);
    }
  }
}

/*
 * Reads and writes a cancellation response, an immutable list of shipment strings, as a JSON
 * object with one "shipments" key. The list adapter is requested from Gson on first use through a
 * parameterized ImmutableList<String> token. It is cached in a volatile field that both directions
 * share.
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

final class AutoValue_CancelledResponse extends $AutoValue_CancelledResponse {

  AutoValue_CancelledResponse(final ImmutableList<String> shipments) {
    super(shipments);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CancelledResponse> {

    private final Gson gson;
    private volatile TypeAdapter<ImmutableList<String>> shipmentsAdapter;

    public GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final CancelledResponse object)
        throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("shipments");
      // A null list writes "shipments":null, and reading that back gives an empty list instead.
      if (object.shipments() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<ImmutableList<String>> shipmentsAdapter = this.shipmentsAdapter;
        if (shipmentsAdapter == null) {
          // The cast is unchecked because getParameterized yields a raw token, so the adapter's
          // element type is only asserted here.
          this.shipmentsAdapter = shipmentsAdapter = (TypeAdapter<ImmutableList<String>>) gson
              .getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
        }
        shipmentsAdapter.write(jsonWriter, object.shipments());
      }
      jsonWriter.endObject();
    }

    @Override
    public CancelledResponse read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // The default is an empty immutable list, which survives when the key is absent or null, so
      // read never returns a null list; {} yields [].
      ImmutableList<String> shipments = ImmutableList.of();
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "shipments":
            final TypeAdapter<ImmutableList<String>> shipmentsAdapter = this.shipmentsAdapter;
            if (shipmentsAdapter == null) {
              this.shipmentsAdapter = (TypeAdapter<ImmutableList<String>>) gson
                  .getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
            }
            // Parsing relies on whatever adapter this Gson instance supplies for
            // ImmutableList<String>, and its result replaces the default.
            shipments = this.shipmentsAdapter.read(jsonReader);
            break;
          default:
            // Unrecognised keys are consumed and ignored.
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_CancelledResponse(
          shipments);
    }
  }
}

/*
 * Maps a single-field version object to and from JSON of the form {"version": "..."}. Writing
 * emits the version or a JSON null. Reading walks the object's fields, keeps the last non-null
 * version value and ignores other names. It returns null when the whole value is a JSON null. The
 * String adapter is taken from the Gson instance on first use and kept in a volatile cache.
 */
package com.brarimex.trackandtrace.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_MinVersion extends $AutoValue_MinVersion {

  AutoValue_MinVersion(
      String version) {
    super(version);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<MinVersion> {

    private final Gson gson;
    /**
     * Filled on first use; concurrent first calls may fetch it twice, but each call writes or
     * reads with the adapter held in its local copy.
     */
    private volatile TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, MinVersion object) throws IOException {
      if (object == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("version");
      if (object.version() == null) {
        out.nullValue();
      } else {
        // One volatile read into a local keeps the null check and the use on the same reference.
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, object.version());
      }
      out.endObject();
    }

    @Override
    public MinVersion read(JsonReader in) throws IOException {
      // A JSON null yields a null MinVersion, and the token is consumed so the reader advances.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      String version = null;
      while (in.hasNext()) {
        String _name = in.nextName();
        // For {"version":null,"extra":1} the null version is consumed and ignored and extra is
        // skipped, so the result has a null version.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (_name) {
          case "version": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            version = stringAdapter.read(in);
            break;
          }
          default: {
            // Skipping whole unknown values keeps the reader on the next name even if a value is
            // an object or array.
            in.skipValue();
          }
        }
      }
      in.endObject();
      return new AutoValue_MinVersion(
          version);
    }
  }
}

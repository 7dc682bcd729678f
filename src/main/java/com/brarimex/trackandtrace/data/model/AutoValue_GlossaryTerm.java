/*
 * Converts glossary entries to and from JSON objects with five string fields: id, abbreviation,
 * term, key and definition. The nested Gson adapter writes the fields in that fixed order and
 * writes JSON null for any missing value. It reads the fields in any order, leaves absent or
 * null-valued ones as null and skips unknown names. The String adapter is fetched from the Gson
 * instance on first use and cached in a volatile field that both directions share.
 */
package com.brarimex.trackandtrace.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_GlossaryTerm extends $AutoValue_GlossaryTerm {

  /**
   * Hands the five values to the superclass constructor in this order, so callers such as read()
   * must pass them in the same order.
   */
  AutoValue_GlossaryTerm(
      String id,
      String abbreviation,
      String term,
      String key,
      String definition) {
    super(id, abbreviation, term, key, definition);
  }

  /**
   * Binds GlossaryTerm to JSON through the Gson instance it is given; the Gson instance supplies
   * the String adapter used for every field.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<GlossaryTerm> {

    private final Gson gson;
    /**
     * Lazily filled cache. Two threads may both see null and each fetch an adapter from Gson. Each
     * thread then uses the copy it holds locally, so the order of the racing writes does not
     * change the output.
     */
    private volatile TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, GlossaryTerm object) throws IOException {
      // A null entry becomes a JSON null literal rather than an empty object, which read() turns
      // back into null.
      if (object == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("id");
      if (object.id() == null) {
        out.nullValue();
      } else {
        // Reads the volatile field once into a local, so the null check and the write use the same
        // reference.
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, object.id());
      }
      out.name("abbreviation");
      if (object.abbreviation() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, object.abbreviation());
      }
      out.name("term");
      if (object.term() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, object.term());
      }
      out.name("key");
      if (object.key() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, object.key());
      }
      out.name("definition");
      if (object.definition() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, object.definition());
      }
      out.endObject();
    }

    @Override
    public GlossaryTerm read(JsonReader in) throws IOException {
      // Consumes the null token before returning, so the reader moves past this value instead of
      // failing on beginObject.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      String id = null;
      String abbreviation = null;
      String term = null;
      String key = null;
      String definition = null;
      while (in.hasNext()) {
        String _name = in.nextName();
        // Null values are consumed and ignored, so the field keeps its initial null; for example
        // {"term":null,"key":"k"} yields term null and key "k".
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        // If a name appears twice, the later value overwrites the earlier one.
        switch (_name) {
          case "id": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            id = stringAdapter.read(in);
            break;
          }
          case "abbreviation": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            abbreviation = stringAdapter.read(in);
            break;
          }
          case "term": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            term = stringAdapter.read(in);
            break;
          }
          case "key": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            key = stringAdapter.read(in);
            break;
          }
          case "definition": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            definition = stringAdapter.read(in);
            break;
          }
          default: {
            // skipValue consumes the whole value, including nested arrays or objects, which keeps
            // the loop aligned on the next name.
            in.skipValue();
          }
        }
      }
      in.endObject();
      // Any field not present in the JSON arrives here as null.
      return new AutoValue_GlossaryTerm(
          id,
          abbreviation,
          term,
          key,
          definition);
    }
  }
}

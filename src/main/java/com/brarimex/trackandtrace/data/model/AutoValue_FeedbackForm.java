/*
 * Converts a FeedbackForm with eight string fields to and from a JSON object using Gson. When
 * writing, every field name is always emitted, and a null field becomes a JSON null. When reading,
 * keys may come in any order. Unknown keys are skipped, and explicit JSON nulls are consumed
 * without assigning anything, so any field that is missing or null ends up null. Both directions
 * share one string adapter, which is fetched from the supplied Gson on first use.
 */
package com.brarimex.trackandtrace.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_FeedbackForm extends $AutoValue_FeedbackForm {

  AutoValue_FeedbackForm(
      final String name,
      final String email,
      final String company,
      final String phoneNumber,
      final String customerNumber,
      final String countryCode,
      final String languageCode,
      final String feedback
  ) {
    super(
        name,
        email,
        company,
        phoneNumber,
        customerNumber,
        countryCode,
        languageCode,
        feedback
    );
  }

  /**
   * Serializes FeedbackForm field by field, with no reflection. The Gson passed in is used only to
   * look up the String adapter that does the actual value writing and reading.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<FeedbackForm> {
    private final Gson gson;
    /**
     * Lazily cached String adapter. It is volatile so a value stored by one thread is seen by
     * others. If two threads race, both just fetch it from Gson; the result is the same either
     * way.
     */
    private volatile TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(final JsonWriter writer, final FeedbackForm object)
        throws IOException {
      // A null form is written as a bare JSON null rather than an object, and read() turns a JSON
      // null back into null.
      if (object == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("name");
      // A null field is still written with its key and a JSON null value, so output always has all
      // eight keys.
      if (object.name() == null) {
        writer.nullValue();
      } else {
        // Copying the field into a local means the null check and the later use see the same
        // reference. The adapter is fetched from Gson only while the cache is empty. This same
        // pattern repeats for every field below.
        TypeAdapter<String> delegate = stringAdapter;
        if (delegate == null) {
          stringAdapter = gson.getAdapter(String.class);
          delegate = stringAdapter;
        }
        delegate.write(writer, object.name());
      }
      writer.name("email");
      if (object.email() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> delegate = stringAdapter;
        if (delegate == null) {
          stringAdapter = gson.getAdapter(String.class);
          delegate = stringAdapter;
        }
        delegate.write(writer, object.email());
      }
      writer.name("company");
      if (object.company() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> delegate = stringAdapter;
        if (delegate == null) {
          stringAdapter = gson.getAdapter(String.class);
          delegate = stringAdapter;
        }
        delegate.write(writer, object.company());
      }
      writer.name("phoneNumber");
      if (object.phoneNumber() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> delegate = stringAdapter;
        if (delegate == null) {
          stringAdapter = gson.getAdapter(String.class);
          delegate = stringAdapter;
        }
        delegate.write(writer, object.phoneNumber());
      }
      writer.name("customerNumber");
      if (object.customerNumber() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> delegate = stringAdapter;
        if (delegate == null) {
          stringAdapter = gson.getAdapter(String.class);
          delegate = stringAdapter;
        }
        delegate.write(writer, object.customerNumber());
      }
      writer.name("countryCode");
      if (object.countryCode() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> delegate = stringAdapter;
        if (delegate == null) {
          stringAdapter = gson.getAdapter(String.class);
          delegate = stringAdapter;
        }
        delegate.write(writer, object.countryCode());
      }
      writer.name("languageCode");
      if (object.languageCode() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> delegate = stringAdapter;
        if (delegate == null) {
          stringAdapter = gson.getAdapter(String.class);
          delegate = stringAdapter;
        }
        delegate.write(writer, object.languageCode());
      }
      writer.name("feedback");
      if (object.feedback() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> delegate = stringAdapter;
        if (delegate == null) {
          stringAdapter = gson.getAdapter(String.class);
          delegate = stringAdapter;
        }
        delegate.write(writer, object.feedback());
      }
      writer.endObject();
    }

    @Override
    public FeedbackForm read(final JsonReader reader) throws IOException {
      // A top-level JSON null produces a null form. nextNull consumes it so the reader moves past
      // that token.
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      // Every field starts as null, and that value is kept for any key that never appears in the
      // input.
      @SuppressWarnings("unchecked") String name = null;
      @SuppressWarnings("unchecked") String email = null;
      @SuppressWarnings("unchecked") String company = null;
      @SuppressWarnings("unchecked") String phoneNumber = null;
      @SuppressWarnings("unchecked") String customerNumber = null;
      @SuppressWarnings("unchecked") String countryCode = null;
      @SuppressWarnings("unchecked") String languageCode = null;
      @SuppressWarnings("unchecked") String feedback = null;
      // Each pass reads one key and then either consumes its value or skips it, so the loop ends
      // exactly at the object's closing brace.
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // An explicit null is consumed and the loop moves on, leaving that field null. This check
        // must come before the switch, because the string adapter would otherwise be asked to read
        // the null token.
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }
        // Keys are matched exactly and case-sensitively. Given
        // {"name":"A","extra":5,"email":null}, name becomes "A", extra is skipped, and email and
        // the other six stay null.
        switch (_name) {
          case "name":
            TypeAdapter<String> delegate = stringAdapter;
            if (delegate == null) {
              stringAdapter = gson.getAdapter(String.class);
              delegate = stringAdapter;
            }
            name = delegate.read(reader);
            break;
          case "email":
            TypeAdapter<String> delegate2 = stringAdapter;
            if (delegate2 == null) {
              stringAdapter = gson.getAdapter(String.class);
              delegate2 = stringAdapter;
            }
            email = delegate2.read(reader);
            break;
          case "company":
            TypeAdapter<String> delegate3 = stringAdapter;
            if (delegate3 == null) {
              stringAdapter = gson.getAdapter(String.class);
              delegate3 = stringAdapter;
            }
            company = delegate3.read(reader);
            break;
          case "phoneNumber":
            TypeAdapter<String> delegate4 = stringAdapter;
            if (delegate4 == null) {
              stringAdapter = gson.getAdapter(String.class);
              delegate4 = stringAdapter;
            }
            phoneNumber = delegate4.read(reader);
            break;
          case "customerNumber":
            TypeAdapter<String> delegate5 = stringAdapter;
            if (delegate5 == null) {
              stringAdapter = gson.getAdapter(String.class);
              delegate5 = stringAdapter;
            }
            customerNumber = delegate5.read(reader);
            break;
          case "countryCode":
            TypeAdapter<String> delegate6 = stringAdapter;
            if (delegate6 == null) {
              stringAdapter = gson.getAdapter(String.class);
              delegate6 = stringAdapter;
            }
            countryCode = delegate6.read(reader);
            break;
          case "languageCode":
            TypeAdapter<String> delegate7 = stringAdapter;
            if (delegate7 == null) {
              stringAdapter = gson.getAdapter(String.class);
              delegate7 = stringAdapter;
            }
            languageCode = delegate7.read(reader);
            break;
          case "feedback":
            TypeAdapter<String> delegate8 = stringAdapter;
            if (delegate8 == null) {
              stringAdapter = gson.getAdapter(String.class);
              delegate8 = stringAdapter;
            }
            feedback = delegate8.read(reader);
            break;
          // An unrecognised key's value must still be consumed with skipValue, or the next
          // nextName call would find a value instead of a name.
          default:
            reader.skipValue();
            break;
        }
      }
      reader.endObject();
      // The form is built with whatever was found; no field is required to be present.
      return new AutoValue_FeedbackForm(
          name,
          email,
          company,
          phoneNumber,
          customerNumber,
          countryCode,
          languageCode,
          feedback
      );
    }
  }
}

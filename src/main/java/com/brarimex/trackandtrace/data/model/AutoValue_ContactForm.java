/*
 * Holds a contact request of twelve string fields, each allowed to be null, and turns it into JSON
 * and back with Gson. The nested adapter writes each field under a fixed key, always emitting
 * every key and using JSON null for absent values, while reading accepts keys in any order and
 * leaves missing, null or unrecognised ones as null. A single String adapter is fetched from the
 * Gson instance on first use and shared by every field in both directions.
 */
package com.brarimex.trackandtrace.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ContactForm extends $AutoValue_ContactForm {

  AutoValue_ContactForm(
      String context,
      String shipmentNumber,
      String name,
      String destinationEmail,
      String email,
      String phoneNumber,
      String countryCode,
      String languageCode,
      String detail,
      String containerNumber,
      String billOfLading,
      String customerNumber) {
    super(
        context,
        shipmentNumber,
        name,
        destinationEmail,
        email,
        phoneNumber,
        countryCode,
        languageCode,
        detail,
        containerNumber,
        billOfLading,
        customerNumber);
  }

  /**
   * Type adapter for ContactForm; the Gson instance it is given is used only to look up the String
   * adapter it delegates to.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<ContactForm> {

    private final Gson gson;
    /**
     * Filled lazily on first need; volatile so a value set on one thread is seen on others. Two
     * threads racing may both find it null, in which case both simply perform the lookup and the
     * last write wins.
     */
    private volatile TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ContactForm object) throws IOException {
      // A null form becomes JSON null rather than an empty object, and read maps JSON null back to
      // a null form.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The key is written before the value check so a null field still produces its key.
      jsonWriter.name("context");
      // Each field is written even when absent, so the output always has all twelve keys; for
      // example a form with only email set writes email as a string and the other eleven keys as
      // null.
      if (object.context() == null) {
        jsonWriter.nullValue();
      } else {
        // Copies the field into a local so the null check and the use see the same reference, then
        // fetches and caches the String adapter if this is the first string written.
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.context());
      }
      // Same pattern for the remaining fields in a fixed key order: the names passed to
      // jsonWriter.name are the JSON keys and must match the case labels in read, or a round trip
      // loses that field.
      jsonWriter.name("shipmentNumber");
      if (object.shipmentNumber() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.shipmentNumber());
      }
      jsonWriter.name("name");
      if (object.name() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.name());
      }
      jsonWriter.name("destinationEmail");
      if (object.destinationEmail() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.destinationEmail());
      }
      jsonWriter.name("email");
      if (object.email() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.email());
      }
      jsonWriter.name("phoneNumber");
      if (object.phoneNumber() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.phoneNumber());
      }
      jsonWriter.name("countryCode");
      if (object.countryCode() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.countryCode());
      }
      jsonWriter.name("languageCode");
      if (object.languageCode() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.languageCode());
      }
      jsonWriter.name("detail");
      if (object.detail() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.detail());
      }
      jsonWriter.name("containerNumber");
      if (object.containerNumber() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.containerNumber());
      }
      jsonWriter.name("billOfLading");
      if (object.billOfLading() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.billOfLading());
      }
      jsonWriter.name("customerNumber");
      if (object.customerNumber() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.customerNumber());
      }
      // Closes the object opened by beginObject; every branch between them writes exactly one
      // value per key, keeping the writer's state consistent.
      jsonWriter.endObject();
    }

    @Override
    public ContactForm read(JsonReader jsonReader) throws IOException {
      // Peeking first lets a JSON null stand for a null form; nextNull consumes it so the reader
      // is left after the value.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // beginObject throws if the next token is not an object, for instance a bare string where a
      // form was expected.
      jsonReader.beginObject();
      // Locals start as null so any key absent from the JSON leaves its field null in the result.
      String context = null;
      String shipmentNumber = null;
      String name = null;
      String destinationEmail = null;
      String email = null;
      String phoneNumber = null;
      String countryCode = null;
      String languageCode = null;
      String detail = null;
      String containerNumber = null;
      String billOfLading = null;
      String customerNumber = null;
      // hasNext turns false at the closing brace of this object; nested values are consumed inside
      // the loop and never reach it as names.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A key with an explicit JSON null is consumed and skipped, leaving that field null, the
        // same as if the key were missing.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Dispatches on the key, so the JSON may list keys in any order; if a key appears twice,
        // the later value overwrites the earlier one.
        switch (_name) {
          case "context": {
            // Reads the value through the shared String adapter, fetching it on first use just as
            // write does.
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            context = stringAdapter.read(jsonReader);
            break;
          }
          case "shipmentNumber": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            shipmentNumber = stringAdapter.read(jsonReader);
            break;
          }
          case "name": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            name = stringAdapter.read(jsonReader);
            break;
          }
          case "destinationEmail": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            destinationEmail = stringAdapter.read(jsonReader);
            break;
          }
          case "email": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            email = stringAdapter.read(jsonReader);
            break;
          }
          case "phoneNumber": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            phoneNumber = stringAdapter.read(jsonReader);
            break;
          }
          case "countryCode": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            countryCode = stringAdapter.read(jsonReader);
            break;
          }
          case "languageCode": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            languageCode = stringAdapter.read(jsonReader);
            break;
          }
          case "detail": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            detail = stringAdapter.read(jsonReader);
            break;
          }
          case "containerNumber": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            containerNumber = stringAdapter.read(jsonReader);
            break;
          }
          case "billOfLading": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            billOfLading = stringAdapter.read(jsonReader);
            break;
          }
          case "customerNumber": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            customerNumber = stringAdapter.read(jsonReader);
            break;
          }
          // Unknown keys have their whole value skipped, including nested objects or arrays, so
          // extra properties do not break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // endObject requires the loop to have consumed every name and value; each branch above
      // consumes exactly one value.
      jsonReader.endObject();
      // Arguments follow the constructor's parameter order; since all are Strings, swapping two
      // here would compile but silently mix up fields.
      return new AutoValue_ContactForm(context, shipmentNumber, name, destinationEmail, email, phoneNumber, countryCode, languageCode, detail, containerNumber, billOfLading, customerNumber);
    }
  }

}

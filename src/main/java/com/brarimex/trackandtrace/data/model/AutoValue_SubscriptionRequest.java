/*
 * Converts a subscription request, six strings and a boolean muted, to and from a JSON object
 * through a nested Gson TypeAdapter. On first use the adapter takes String and Boolean delegates
 * from the given Gson and keeps them in two fields, and all six string keys share the one string
 * delegate. write emits every key in a fixed order. read accepts keys in any order, ignores
 * unknown ones, and fills absent values with defaults before building a new instance.
 */
package com.brarimex.trackandtrace.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_SubscriptionRequest extends $AutoValue_SubscriptionRequest {

  AutoValue_SubscriptionRequest(
      final String shipmentId,
      final String itemId,
      final String itemType,
      final String arrivalLatestEtaLocal,
      final String deviceToken,
      final String store,
      final boolean muted) {
    super(shipmentId, itemId, itemType, arrivalLatestEtaLocal, deviceToken, store, muted);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SubscriptionRequest> {
    /**
     * Shared by write and read. It is volatile so that a delegate cached by one thread is visible
     * to others; concurrent first calls may each look it up, and the last store is kept.
     */
    private volatile TypeAdapter<Boolean> booleanAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * The Gson instance supplies the delegates; it is held only so that lookups can wait until a
     * key is first written or read.
     */
    private final Gson gson;
    public GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    /**
     * Produces, for example,
     * {"shipmentId":"S1","itemId":null,"itemType":null,"arrivalLatestEtaLocal":null,"deviceToken":"t","store":null,"muted":false}.
     * Null strings appear as JSON null rather than being left out.
     */
    @Override
    public void write(final JsonWriter writer, final SubscriptionRequest object) throws IOException {
      if (object == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("shipmentId");
      if (object.shipmentId() == null) {
        writer.nullValue();
      } else {
        // Reads the volatile field once into a local, so the write below uses a non-null delegate
        // even if another thread sets the field meanwhile.
        TypeAdapter<java.lang.String> stringAdapter$1 = stringAdapter;
        if (stringAdapter$1 == null) {
          stringAdapter = stringAdapter$1 = gson.getAdapter(String.class);
        }
        stringAdapter$1.write(writer, object.shipmentId());
      }
      writer.name("itemId");
      if (object.itemId() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<java.lang.String> stringAdapter$1 = stringAdapter;
        if (stringAdapter$1 == null) {
          stringAdapter = stringAdapter$1 = gson.getAdapter(String.class);
        }
        stringAdapter$1.write(writer, object.itemId());
      }
      writer.name("itemType");
      if (object.itemType() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<java.lang.String> stringAdapter$1 = stringAdapter;
        if (stringAdapter$1 == null) {
          stringAdapter = stringAdapter$1 = gson.getAdapter(String.class);
        }
        stringAdapter$1.write(writer, object.itemType());
      }
      writer.name("arrivalLatestEtaLocal");
      if (object.arrivalLatestEtaLocal() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<java.lang.String> stringAdapter$1 = stringAdapter;
        if (stringAdapter$1 == null) {
          stringAdapter = stringAdapter$1 = gson.getAdapter(String.class);
        }
        stringAdapter$1.write(writer, object.arrivalLatestEtaLocal());
      }
      writer.name("deviceToken");
      if (object.deviceToken() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<java.lang.String> stringAdapter$1 = stringAdapter;
        if (stringAdapter$1 == null) {
          stringAdapter = stringAdapter$1 = gson.getAdapter(String.class);
        }
        stringAdapter$1.write(writer, object.deviceToken());
      }
      writer.name("store");
      if (object.store() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<java.lang.String> stringAdapter$1 = stringAdapter;
        if (stringAdapter$1 == null) {
          stringAdapter = stringAdapter$1 = gson.getAdapter(String.class);
        }
        stringAdapter$1.write(writer, object.store());
      }
      writer.name("muted");
      // muted is a primitive boolean, so there is no null check. It is boxed to Boolean for the
      // delegate and always written as true or false.
      TypeAdapter<Boolean> booleanAdapter$1 = booleanAdapter;
      if (booleanAdapter$1 == null) {
        booleanAdapter = booleanAdapter$1 = gson.getAdapter(Boolean.class);
      }
      booleanAdapter$1.write(writer, object.muted());
      writer.endObject();
    }

    @Override
    public SubscriptionRequest read(final JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      // Input must be a JSON object here; a bare JSON null was already answered above with a null
      // result.
      reader.beginObject();
      java.lang.String shipmentId0 = null;
      java.lang.String itemId1 = null;
      java.lang.String itemType2 = null;
      java.lang.String arrivalLatestEtaLocal3 = null;
      java.lang.String deviceToken4 = null;
      java.lang.String store5 = null;
      // Defaults are every string null and muted false. They are kept for any key that is absent
      // or JSON null.
      boolean muted6 = false;
      while (reader.hasNext()) {
        final String _name = reader.nextName();
        // A JSON null is consumed without touching the variable, so {"muted":null} leaves muted
        // false and never hands a null to the unboxing in the muted case.
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }
        switch (_name) {
          case "shipmentId": {
            TypeAdapter<java.lang.String> stringAdapter$1 = stringAdapter;
            if (stringAdapter$1 == null) {
              stringAdapter = stringAdapter$1 = gson.getAdapter(String.class);
            }
            shipmentId0 = stringAdapter$1.read(reader);
            continue;
          }
          case "itemId": {
            TypeAdapter<java.lang.String> stringAdapter$1 = stringAdapter;
            if (stringAdapter$1 == null) {
              stringAdapter = stringAdapter$1 = gson.getAdapter(String.class);
            }
            itemId1 = stringAdapter$1.read(reader);
            continue;
          }
          case "itemType": {
            TypeAdapter<java.lang.String> stringAdapter$1 = stringAdapter;
            if (stringAdapter$1 == null) {
              stringAdapter = stringAdapter$1 = gson.getAdapter(String.class);
            }
            itemType2 = stringAdapter$1.read(reader);
            continue;
          }
          case "arrivalLatestEtaLocal": {
            TypeAdapter<java.lang.String> stringAdapter$1 = stringAdapter;
            if (stringAdapter$1 == null) {
              stringAdapter = stringAdapter$1 = gson.getAdapter(String.class);
            }
            arrivalLatestEtaLocal3 = stringAdapter$1.read(reader);
            continue;
          }
          case "deviceToken": {
            TypeAdapter<java.lang.String> stringAdapter$1 = stringAdapter;
            if (stringAdapter$1 == null) {
              stringAdapter = stringAdapter$1 = gson.getAdapter(String.class);
            }
            deviceToken4 = stringAdapter$1.read(reader);
            continue;
          }
          case "store": {
            TypeAdapter<java.lang.String> stringAdapter$1 = stringAdapter;
            if (stringAdapter$1 == null) {
              stringAdapter = stringAdapter$1 = gson.getAdapter(String.class);
            }
            store5 = stringAdapter$1.read(reader);
            continue;
          }
          case "muted": {
            TypeAdapter<Boolean> booleanAdapter$1 = booleanAdapter;
            if (booleanAdapter$1 == null) {
              booleanAdapter = booleanAdapter$1 = gson.getAdapter(Boolean.class);
            }
            // The Boolean from the delegate is unboxed into the primitive. The null check above
            // means a JSON null never reaches this line.
            muted6 = booleanAdapter$1.read(reader);
            continue;
          }
          default: {
            // Skips the value of any unrecognised key so that extra fields in the input are
            // ignored and reading continues at the next name.
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      // Arguments follow the constructor order, not the order in which the keys arrived; for
      // example, {"muted":true,"store":"x"} yields store "x", muted true and the other five
      // strings null.
      return new AutoValue_SubscriptionRequest(shipmentId0, itemId1, itemType2, arrivalLatestEtaLocal3, deviceToken4, store5, muted6);
    }
  }
}

/*
 * Converts a vessel schedule (country of registration, teu and a list of schedule items) to and
 * from JSON through Gson. The Java accessors map to different JSON keys: countryOfRegistration to
 * vesselCountryOfRegistration, teu to vesselTeu and schedule to schedules. GsonTypeAdapter writes
 * those keys in a fixed order and reads them in any order. It caches the String and list adapters
 * fetched from its Gson instance on first use.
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

final class AutoValue_VesselSchedule extends $AutoValue_VesselSchedule {


  AutoValue_VesselSchedule(
      String countryOfRegistration,
      String teu,
      ImmutableList<VesselSchedule.Item> schedule) {
    super(countryOfRegistration, teu, schedule);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<VesselSchedule> {
    private final Gson gson;
    /**
     * Filled on first use, with the String adapter serving both string fields. volatile lets other
     * threads see a cached value. Concurrent first use may fetch twice, and the last write is
     * kept.
     */
    private volatile TypeAdapter<ImmutableList<VesselSchedule.Item>> itemListAdapter;
    private volatile TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter _json_out, VesselSchedule _object) throws IOException {
      // A null schedule is written as JSON null.
      if (_object == null) {
        _json_out.nullValue();
        return;
      }
      _json_out.beginObject();
      // The key names here must match the case labels in read, or a written object would not read
      // back.
      _json_out.name("vesselCountryOfRegistration");
      // A null field is written as an explicit null, so all three keys are always present.
      if (_object.countryOfRegistration() == null) {
        _json_out.nullValue();
      } else {
        TypeAdapter<String> _adapter_countryOfRegistration = this.stringAdapter;
        if (_adapter_countryOfRegistration == null) {
          _adapter_countryOfRegistration = gson.getAdapter(String.class);
          stringAdapter = (TypeAdapter<String>)_adapter_countryOfRegistration;
        }
        _adapter_countryOfRegistration.write(_json_out, _object.countryOfRegistration());
      }
      _json_out.name("vesselTeu");
      if (_object.teu() == null) {
        _json_out.nullValue();
      } else {
        TypeAdapter<String> _adapter_teu = this.stringAdapter;
        if (_adapter_teu == null) {
          _adapter_teu = gson.getAdapter(String.class);
          stringAdapter = (TypeAdapter<String>)_adapter_teu;
        }
        _adapter_teu.write(_json_out, _object.teu());
      }
      _json_out.name("schedules");
      if (_object.schedule() == null) {
        _json_out.nullValue();
      } else {
        TypeAdapter<ImmutableList<VesselSchedule.Item>> _adapter_schedule = this.itemListAdapter;
        if (_adapter_schedule == null) {
          // Builds the parameterised ImmutableList<VesselSchedule.Item> type so Gson chooses an
          // adapter for that element type. The cast is unchecked.
          _adapter_schedule = (TypeAdapter<ImmutableList<VesselSchedule.Item>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, VesselSchedule.Item.class));
          itemListAdapter = (TypeAdapter<ImmutableList<VesselSchedule.Item>>)_adapter_schedule;
        }
        _adapter_schedule.write(_json_out, _object.schedule());
      }
      _json_out.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public VesselSchedule read(JsonReader _json_in) throws IOException {
      // A top-level JSON null reads back as null.
      JsonToken _json_token_first = _json_in.peek();
      if (_json_token_first == JsonToken.NULL) {
        _json_in.nextNull();
        return null;
      }
      _json_in.beginObject();
      // A missing or null schedules key leaves an empty list, while the two strings default to
      // null. For example, {"vesselTeu":"x","schedules":null} gives teu "x", a null
      // countryOfRegistration and an empty schedule.
      ImmutableList<VesselSchedule.Item> _instance__schedule = ImmutableList.of();
      String _instance__countryOfRegistration = null;
      String _instance__teu = null;
      while (_json_in.hasNext()) {
        String _json_name = _json_in.nextName();
        // Skipping nulls here keeps the defaults above instead of storing null.
        if (_json_in.peek() == JsonToken.NULL) {
          _json_in.nextNull();
          continue;
        }
        switch (_json_name) {
          case "vesselCountryOfRegistration": {
            TypeAdapter<String> _adapter_countryOfRegistration = this.stringAdapter;
            if (_adapter_countryOfRegistration == null) {
              _adapter_countryOfRegistration = gson.getAdapter(String.class);
              stringAdapter = (TypeAdapter<String>)_adapter_countryOfRegistration;
            }
            _instance__countryOfRegistration = (_adapter_countryOfRegistration.read(_json_in));
            continue;
          }
          case "vesselTeu": {
            TypeAdapter<String> _adapter_teu = this.stringAdapter;
            if (_adapter_teu == null) {
              _adapter_teu = gson.getAdapter(String.class);
              stringAdapter = (TypeAdapter<String>)_adapter_teu;
            }
            _instance__teu = (_adapter_teu.read(_json_in));
            continue;
          }
          case "schedules": {
            TypeAdapter<ImmutableList<VesselSchedule.Item>> _adapter_schedule = this.itemListAdapter;
            if (_adapter_schedule == null) {
              _adapter_schedule = (TypeAdapter<ImmutableList<VesselSchedule.Item>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, VesselSchedule.Item.class));
              itemListAdapter = (TypeAdapter<ImmutableList<VesselSchedule.Item>>)_adapter_schedule;
            }
            _instance__schedule = (_adapter_schedule.read(_json_in));
            continue;
          }
          // Unrecognised keys are skipped along with their values, including the plain Java names
          // such as teu.
          default: {
            _json_in.skipValue();
          }
        }
      }
      _json_in.endObject();
      // Constructor order is countryOfRegistration, teu, schedule, matching the superclass call.
      VesselSchedule _instance = 
        new AutoValue_VesselSchedule(_instance__countryOfRegistration, _instance__teu, _instance__schedule)
      ;
      return _instance;
    }
  }
}

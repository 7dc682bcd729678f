/*
 * Converts a response holding bill-of-lading and shipment lists, with their totals, to and from
 * JSON through Gson. The instance class only passes its four values to the superclass;
 * GsonTypeAdapter does the work. It writes the keys totalBols, bols, totalShipments and shipments
 * in that order and reads them in any order. The Integer and list delegate adapters are fetched
 * from the Gson instance on first use and cached in volatile fields. bols and shipments share one
 * list adapter because both have the same element type.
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

final class AutoValue_UserBolsResponse extends $AutoValue_UserBolsResponse {


  AutoValue_UserBolsResponse(
      Integer totalBols,
      ImmutableList<BillOfLadingGT> bols,
      Integer totalShipments,
      ImmutableList<BillOfLadingGT> shipments) {
    super(totalBols, bols, totalShipments, shipments);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<UserBolsResponse> {
    private final Gson gson;
    /**
     * Both are cached lazily, and volatile makes a cached adapter visible to other threads. If two
     * threads race on first use, each may fetch from gson and the last write is kept.
     */
    private volatile TypeAdapter<ImmutableList<BillOfLadingGT>> billOfLadingListAdapter;
    private volatile TypeAdapter<Integer> integerAdapter;

    /**
     * The Gson instance is kept so delegate adapters can be looked up when first needed rather
     * than at construction.
     */
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter _json_out, UserBolsResponse _object) throws IOException {
      // A null response is written as JSON null, not as an empty object.
      if (_object == null) {
        _json_out.nullValue();
        return;
      }
      _json_out.beginObject();
      _json_out.name("totalBols");
      // A null field still gets its key, written with a null value, so the output always contains
      // all four names.
      if (_object.totalBols() == null) {
        _json_out.nullValue();
      } else {
        TypeAdapter<Integer> _adapter_totalBols = this.integerAdapter;
        if (_adapter_totalBols == null) {
          _adapter_totalBols = gson.getAdapter(Integer.class);
          integerAdapter = (TypeAdapter<Integer>)_adapter_totalBols;
        }
        _adapter_totalBols.write(_json_out, _object.totalBols());
      }
      _json_out.name("bols");
      if (_object.bols() == null) {
        _json_out.nullValue();
      } else {
        TypeAdapter<ImmutableList<BillOfLadingGT>> _adapter_bols = this.billOfLadingListAdapter;
        if (_adapter_bols == null) {
          // TypeToken.getParameterized builds the ImmutableList<BillOfLadingGT> type, so gson
          // returns an adapter for that list type. The cast is unchecked, hence the suppression.
          _adapter_bols = (TypeAdapter<ImmutableList<BillOfLadingGT>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, BillOfLadingGT.class));
          billOfLadingListAdapter = (TypeAdapter<ImmutableList<BillOfLadingGT>>)_adapter_bols;
        }
        _adapter_bols.write(_json_out, _object.bols());
      }
      _json_out.name("totalShipments");
      if (_object.totalShipments() == null) {
        _json_out.nullValue();
      } else {
        TypeAdapter<Integer> _adapter_totalShipments = this.integerAdapter;
        if (_adapter_totalShipments == null) {
          _adapter_totalShipments = gson.getAdapter(Integer.class);
          integerAdapter = (TypeAdapter<Integer>)_adapter_totalShipments;
        }
        _adapter_totalShipments.write(_json_out, _object.totalShipments());
      }
      _json_out.name("shipments");
      if (_object.shipments() == null) {
        _json_out.nullValue();
      } else {
        TypeAdapter<ImmutableList<BillOfLadingGT>> _adapter_shipments = this.billOfLadingListAdapter;
        if (_adapter_shipments == null) {
          _adapter_shipments = (TypeAdapter<ImmutableList<BillOfLadingGT>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, BillOfLadingGT.class));
          billOfLadingListAdapter = (TypeAdapter<ImmutableList<BillOfLadingGT>>)_adapter_shipments;
        }
        _adapter_shipments.write(_json_out, _object.shipments());
      }
      _json_out.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public UserBolsResponse read(JsonReader _json_in) throws IOException {
      JsonToken _json_token_first = _json_in.peek();
      // A JSON null at the top level yields null instead of an object.
      if (_json_token_first == JsonToken.NULL) {
        _json_in.nextNull();
        return null;
      }
      _json_in.beginObject();
      // Defaults for a missing or null key: bols becomes an empty list, while shipments and both
      // totals stay null. For example, {"totalBols":3} gives totalBols 3, an empty bols list and
      // null shipments.
      ImmutableList<BillOfLadingGT> _instance__bols = ImmutableList.of();
      ImmutableList<BillOfLadingGT> _instance__shipments = null;
      Integer _instance__totalBols = null;
      Integer _instance__totalShipments = null;
      while (_json_in.hasNext()) {
        String _json_name = _json_in.nextName();
        // Null values are consumed and skipped, so the field keeps the default set above.
        if (_json_in.peek() == JsonToken.NULL) {
          _json_in.nextNull();
          continue;
        }
        switch (_json_name) {
          case "totalBols": {
            TypeAdapter<Integer> _adapter_totalBols = this.integerAdapter;
            if (_adapter_totalBols == null) {
              _adapter_totalBols = gson.getAdapter(Integer.class);
              integerAdapter = (TypeAdapter<Integer>)_adapter_totalBols;
            }
            // The result is stored as returned; a value that is not an int is left to Gson's
            // Integer adapter to reject.
            _instance__totalBols = (_adapter_totalBols.read(_json_in));
            continue;
          }
          case "bols": {
            TypeAdapter<ImmutableList<BillOfLadingGT>> _adapter_bols = this.billOfLadingListAdapter;
            if (_adapter_bols == null) {
              _adapter_bols = (TypeAdapter<ImmutableList<BillOfLadingGT>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, BillOfLadingGT.class));
              billOfLadingListAdapter = (TypeAdapter<ImmutableList<BillOfLadingGT>>)_adapter_bols;
            }
            _instance__bols = (_adapter_bols.read(_json_in));
            continue;
          }
          case "totalShipments": {
            TypeAdapter<Integer> _adapter_totalShipments = this.integerAdapter;
            if (_adapter_totalShipments == null) {
              _adapter_totalShipments = gson.getAdapter(Integer.class);
              integerAdapter = (TypeAdapter<Integer>)_adapter_totalShipments;
            }
            _instance__totalShipments = (_adapter_totalShipments.read(_json_in));
            continue;
          }
          case "shipments": {
            TypeAdapter<ImmutableList<BillOfLadingGT>> _adapter_shipments = this.billOfLadingListAdapter;
            if (_adapter_shipments == null) {
              _adapter_shipments = (TypeAdapter<ImmutableList<BillOfLadingGT>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, BillOfLadingGT.class));
              billOfLadingListAdapter = (TypeAdapter<ImmutableList<BillOfLadingGT>>)_adapter_shipments;
            }
            _instance__shipments = (_adapter_shipments.read(_json_in));
            continue;
          }
          // The value of an unknown key is skipped so the reader stays aligned for the next name.
          default: {
            _json_in.skipValue();
          }
        }
      }
      _json_in.endObject();
      // If a key appears more than once in the input, the last occurrence overwrites the earlier
      // ones before this constructor runs.
      UserBolsResponse _instance = 
        new AutoValue_UserBolsResponse(_instance__totalBols, _instance__bols, _instance__totalShipments, _instance__shipments)
      ;
      return _instance;
    }
  }
}

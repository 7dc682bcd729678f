/*
 * Models a response that holds a list of bill of lading identifiers, which can be built, copied
 * through toBuilder, parcelled, and parsed with Gson through the adapter from typeAdapter.
 */
package com.brarimex.trackandtrace.data.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class BolResponse implements Parcelable {

  public abstract List<String> billsOfLading();

  public abstract Builder toBuilder();

  public static Builder builder() {
    return new $$AutoValue_BolResponse.Builder();
  }

  @AutoValue.Builder
  public abstract static class Builder {
    public abstract Builder billsOfLading(List<String> value);

    public abstract BolResponse build();
  }

  public static TypeAdapter<BolResponse> typeAdapter(final Gson gson) {
    return new $AutoValue_BolResponse.GsonTypeAdapter(gson);
  }
}

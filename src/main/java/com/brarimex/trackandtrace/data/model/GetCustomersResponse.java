/*
 * Immutable, parcelable response holding a result string, an error, a person id, a full name, a
 * carrier office, a length string and a list of input values. With no @SerializedName here, the
 * Gson adapter matches JSON keys to the method names. Every property is required, including error,
 * so build() fails if any is unset.
 */
package com.brarimex.trackandtrace.data.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.ArrayList;

@AutoValue
public abstract class GetCustomersResponse implements Parcelable {

    public abstract String result();

    public abstract String length();

    /**
     * Typed as ArrayList rather than List, so the builder takes the concrete class.
     */
    public abstract ArrayList<String> inputValues();

    public abstract String personId();

    public abstract String fullName();

    public abstract String carrierOffice();

    public abstract ResultError error();


    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder personId(String personId);

        public abstract Builder fullName(String fullName);

        public abstract Builder result(String result);

        public abstract Builder carrierOffice(String carrierOffice);

        public abstract Builder error(ResultError error);

        public abstract Builder length(String length);

        public abstract Builder inputValues(ArrayList<String> bookingNumbers);

        public abstract GetCustomersResponse build();
    }

    public static Builder builder() {
        return new AutoValue_GetCustomersResponse.Builder();
    }

    public static TypeAdapter<GetCustomersResponse> typeAdapter(Gson gson) {
        return new AutoValue_GetCustomersResponse.GsonTypeAdapter(gson);
    }

    public abstract Builder toBuilder();
}

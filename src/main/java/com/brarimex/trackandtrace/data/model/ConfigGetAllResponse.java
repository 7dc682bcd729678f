/*
 * Immutable, Parcelable AutoValue model of a bulk configuration response: a last-updated string
 * plus a list of key/value entries. Instances are read from JSON through the generated Gson
 * adapter that typeAdapter returns.
 */
package com.brarimex.trackandtrace.data.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class ConfigGetAllResponse implements Parcelable {
    public static Builder builder() {
        return new AutoValue_ConfigGetAllResponse.Builder();
    }

    public static TypeAdapter<ConfigGetAllResponse> typeAdapter(Gson gson) {
        return new AutoValue_ConfigGetAllResponse.GsonTypeAdapter(gson);
    }

    public abstract String lastUpdated();

    /**
     * The JSON field is named configurationProperties, while the accessor and the builder setter
     * are both called configs.
     */
    @SerializedName("configurationProperties")
    public abstract List<ConfigGetResponse> configs();

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder lastUpdated(String value);

        public abstract Builder configs(List<ConfigGetResponse> value);

        public abstract ConfigGetAllResponse build();
    }
}

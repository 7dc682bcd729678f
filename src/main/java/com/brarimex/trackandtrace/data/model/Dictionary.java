/*
 * Immutable holder of a list of Translation entries and a lastUpdated string, read from JSON
 * through the generated Gson adapter. The JSON key configurationProperties is exposed as
 * configs(). toBuilder copies an instance so that one field can be replaced while the other is
 * kept.
 */
package com.brarimex.trackandtrace.data.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class Dictionary {
    @SerializedName("configurationProperties") public abstract List<Translation> configs();
    @SerializedName("lastUpdated") public abstract String lastUpdated();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder configs(List<Translation> configs);
        public abstract Builder lastUpdated(String lastUpdated);
        public abstract Dictionary build();
    }

    public abstract Dictionary.Builder toBuilder();

    public static Dictionary.Builder builder() {
        return new AutoValue_Dictionary.Builder();
    }

    public static TypeAdapter<Dictionary> typeAdapter(Gson gson) {
        return new AutoValue_Dictionary.GsonTypeAdapter(gson);
    }
}

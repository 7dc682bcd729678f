/*
 * Immutable glossary entry with id, abbreviation, term, key and definition, built by AutoValue and
 * read through the Gson adapter. translation() picks which text to show.
 */
package com.brarimex.trackandtrace.data.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class GlossaryTerm {
    public abstract String id();

    public abstract String abbreviation();

    public abstract String term();

    public abstract String key();

    public abstract String definition();

    /**
     * Returns key when it is non-null and falls back to term otherwise; an empty key still wins
     * over term, because only null is tested.
     */
    public String translation() {
        if(key() != null) return key();
        else return term();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder id(String id);

        public abstract Builder term(String term);

        public abstract Builder abbreviation(String abbreviation);

        public abstract Builder definition(String definition);

        public abstract Builder key(String key);

        public abstract GlossaryTerm build();
    }

    public static Builder builder() {
        return new AutoValue_GlossaryTerm.Builder();
    }

    public static TypeAdapter<GlossaryTerm> typeAdapter(Gson gson) {
        return new AutoValue_GlossaryTerm.GsonTypeAdapter(gson);
    }

    public abstract Builder toBuilder();
}

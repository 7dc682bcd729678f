/*
 * AutoValue value type for one FAQ entry, read from JSON through the generated Gson adapter and
 * passed between screens as a Parcelable.
 */
package com.brarimex.trackandtrace.data.model;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.brarimex.trackandtrace.data.ImmutableListAdapter;
import com.ryanharter.auto.value.parcel.ParcelAdapter;

/**
 * A frequently asked question with its answer, tags and priority. The category is optional.
 */
@AutoValue
public abstract class Faq implements Parcelable {

    public abstract String id();

    /**
     * ImmutableList is parceled through ImmutableListAdapter.
     */
    @ParcelAdapter(ImmutableListAdapter.class)
    public abstract ImmutableList<String> tags();

    public abstract int priority();

    public abstract String question();

    public abstract String answer();

    /**
     * Both category fields may be null, for an entry without a category.
     */
    @Nullable
    public abstract String categoryId();

    @Nullable
    public abstract String categoryName();

    /**
     * Returns the AutoValue-generated adapter, which reads and writes Faq JSON with the given
     * Gson.
     */
    public static TypeAdapter<Faq> typeAdapter(Gson gson) {
        return new AutoValue_Faq.GsonTypeAdapter(gson);
    }
}

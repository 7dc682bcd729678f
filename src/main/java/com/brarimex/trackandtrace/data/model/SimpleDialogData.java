/*
 * Immutable content for a simple dialog. It can be read from JSON with Gson and passed between
 * Android components as a Parcelable.
 */
package com.brarimex.trackandtrace.data.model;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * Contents of a simple dialog. message and confirmButtonText are required.
 */
@AutoValue
public abstract class SimpleDialogData implements Parcelable {

    /**
     * Null when the dialog has no title.
     */
    @Nullable
    public abstract String title();

    public abstract String message();

    public abstract String confirmButtonText();

    /**
     * Null means the dialog shows only the confirm button, since the builder sets nothing by
     * default.
     */
    @Nullable
    public abstract String dismissButtonText();

    public abstract Builder toBuilder();

    /**
     * The builder starts empty. message and confirmButtonText must be set before build(), or it
     * throws. title and dismissButtonText stay null unless they are set.
     */
    public static Builder builder() {
        return new $$AutoValue_SimpleDialogData.Builder();
    }

    public static TypeAdapter<SimpleDialogData> typeAdapter(Gson gson) {
        return new $AutoValue_SimpleDialogData.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder title(String title);

        public abstract Builder message(String message);

        public abstract Builder confirmButtonText(String confirmButtonText);

        public abstract Builder dismissButtonText(String dismissButtonText);

        public abstract SimpleDialogData build();
    }
}

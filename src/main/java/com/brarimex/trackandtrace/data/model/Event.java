/*
 * Immutable record of one tracked activity, with vessel and voyage details, optional expected and
 * actual times, and an optional nested Location. AutoValue generates the implementation, builder
 * and Parcelable support. The Gson adapter from typeAdapter reads the snake_case keys named in
 * @SerializedName and uses the method names for the rest. Properties marked @Nullable may be
 * missing or null; every other property must be set, or build() fails.
 */
package com.brarimex.trackandtrace.data.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import javax.annotation.Nullable;

@AutoValue
public abstract class Event implements Parcelable {
    @Nullable public abstract String locationId();

    public abstract String activity();
    public abstract Boolean stempty();
    public abstract String actfor();

    @SerializedName("vessel_name") public abstract String vesselName();
    @SerializedName("voyage_num") public abstract String voyageNum();
    @SerializedName("vessel_num") public abstract String vesselNum();
    /**
     * Times are kept as raw strings, so any conversion to dates is left to callers.
     */
    @SerializedName("expected_time") @Nullable public abstract String expectedTime();
    @SerializedName("actual_time") @Nullable public abstract String actualTime();
    @Nullable public abstract String rkem_move();
    /**
     * Boxed and nullable, so callers must check for null before unboxing isCancelled, unlike
     * isCurrent, which is always set.
     */
    @SerializedName("is_cancelled") @Nullable public abstract Boolean isCancelled();
    @SerializedName("is_current") public abstract Boolean isCurrent();
    @Nullable public abstract String containerNum();
    @Nullable public abstract Location location();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder activity(String activity);
        public abstract Builder actualTime(String actualTime);
        public abstract Builder expectedTime(String expectedTime);
        public abstract Builder isCurrent(Boolean isCurrent);
        public abstract Builder locationId(String locationId);
        public abstract Builder vesselName(String vesselName);
        public abstract Builder vesselNum(String vesselNum);
        public abstract Builder voyageNum(String voyageNum);
        public abstract Builder actfor(String actfor);
        public abstract Builder stempty(Boolean stempty);
        public abstract Builder containerNum(@Nullable String containerNumber);
        public abstract Builder location(@Nullable Location location);
        public abstract Builder rkem_move(String rkem_move);
        public abstract Builder isCancelled(Boolean isCancelled);

        /**
         * Instantiate a new instance of the objects with the the token's values.
         */
        public abstract Event build();
    }

    /**
     * Create a new builder to construct an object.
     */
    public static Builder builder() {
        return new AutoValue_Event.Builder();
    }

    /**
     * Get {@linkplain TypeAdapter type adapter} for the object.
     */
    public static TypeAdapter<Event> typeAdapter(Gson gson) {
        return new AutoValue_Event.GsonTypeAdapter(gson);
    }

    /**
     * @return an existing builder that constructs an {@code Event}.
     */
    public abstract Event.Builder toBuilder();

}

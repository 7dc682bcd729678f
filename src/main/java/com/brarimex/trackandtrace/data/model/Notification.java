/*
 * Immutable notification record read from JSON by the Gson adapter, whose "created" field fills
 * date(). Two mapping methods turn the raw type() code into either a display label or a
 * FilterNotificationsEnum translate value, and two checks test itemType() against fixed codes.
 * toBuilder() lets callers copy a notification with single fields changed, such as the read flag.
 */
package com.brarimex.trackandtrace.data.model;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.brarimex.trackandtrace.ui.notifications.FilterNotificationsEnum;

import org.joda.time.DateTime;

@AutoValue
public abstract class Notification implements Parcelable {

    /**
     * The public codes double as switch labels below, which requires them to be compile-time
     * constants; the private label and item-type fields are plain instance fields, not AutoValue
     * properties.
     */
    public static final String DEPARTURE = "VESSEL_DEPARTURE";
    private final String DEPARTURE_RETURN = "Departure";
    public static final String ETA_UPDATE = "SHIPMENT_ETA";
    private final String ETA_UPDATE_RETURN = "ETA change";
    public static final String PRE_ARRIVAL = "PRE_ARRIVAL_NOTICE";
    private final String PRE_ARRIVAL_RETURN = "Pre-Arrival";
    private final String TYPE_CONTAINER = "CONTAINER";
    private final String TYPE_BOL = "BOL";

    public abstract String message();

    public abstract String itemId();

    public abstract String type();

    public abstract String itemType();

    /**
     * Null when the payload omits the flag, so unbox it only after a null check.
     */
    @Nullable
    public abstract Boolean isRead();

    @SerializedName("created")
    public abstract DateTime date();


    /**
     * Maps a known code to its label, e.g. "SHIPMENT_ETA" gives "ETA change"; any other code gives
     * an empty string.
     */
    public String getType() {
        switch (type()) {
            case DEPARTURE:
                return DEPARTURE_RETURN;
            case ETA_UPDATE:
                return ETA_UPDATE_RETURN;
            case PRE_ARRIVAL:
                return PRE_ARRIVAL_RETURN;
        }
        return "";
    }

    public boolean isTypeContainer(){return itemType().equals(TYPE_CONTAINER);}
    public boolean isTypeBol() { return itemType().equals(TYPE_BOL); }

    /**
     * Unlike getType, an unknown code here falls back to the DEPARTURE translate value rather than
     * an empty result.
     */
    public int translateType() {
        switch (type()) {
            case DEPARTURE:
                return FilterNotificationsEnum.DEPARTURE.translate;
            case ETA_UPDATE:
                return FilterNotificationsEnum.ETA_CHANGE.translate;
            case PRE_ARRIVAL:
                return FilterNotificationsEnum.PRE_ARRIVAL.translate;
        }
        return FilterNotificationsEnum.DEPARTURE.translate;
    }

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Notification build();

        public abstract Builder itemId(String itemId);

        public abstract Builder itemType(String itemId);

        public abstract Builder date(DateTime cutoff);

        public abstract Builder isRead(Boolean isRead);

        public abstract Builder type(String type);

        public abstract Builder message(String message);
    }


    public static Builder builder() {
        return new AutoValue_Notification.Builder();
    }

    public static TypeAdapter<Notification> typeAdapter(Gson gson) {
        return new AutoValue_Notification.GsonTypeAdapter(gson);
    }
}

/*
 * Immutable, Parcelable AutoValue model of one tracked container, read from JSON through the
 * generated Gson adapter and implementing the ItemFollowed contract. Its status and timing answers
 * are derived from the nested locations and their events. allEvents flattens them,
 * firstLocationFirstEventDateTime and lastLocationLastEventDateTime pick the end points, and
 * hasExpired compares the final delivery estimate with the current time. refresh carries the
 * follow, mute, cancelled and ownership fields of this instance onto another copy.
 */
package com.brarimex.trackandtrace.data.model;

import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

@AutoValue
public abstract class Container extends ItemFollowed implements Parcelable
{
    /**
     * Formatter for the timestamps these methods parse: millisecond precision with no zone suffix,
     * read as UTC, with a fixed English locale so the result does not depend on the device locale.
     */
    DateTimeFormatter shorterDateTime = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSS").withZoneUTC().withLocale(new Locale("EN", "us"));

    /**
     * New containers default to muted; a caller must set isMuted(false) explicitly to unmute.
     */
    public static Builder builder() { return new AutoValue_Container.Builder().isMuted(true); }

    @Nullable
    public abstract String parentId();

    @Nullable
    public abstract String shipmentId();

    public static TypeAdapter<Container> typeAdapter(final Gson gson) { return new AutoValue_Container.GsonTypeAdapter(gson); }

    public abstract boolean isFollowed();

    public abstract boolean isMuted();

    @NonNull @SerializedName("container_num") public abstract String containerNum();

    @SerializedName("container_size") public abstract String containerSize();

    @SerializedName("container_type") public abstract String containerType();

    @SerializedName("iso_code") public abstract String isoCode();

    public abstract String operator();

    public abstract boolean isReallocated();

    public abstract boolean isCancelled();

    @Nullable
    public abstract ImmutableList<Location> locations();

    @Nullable @SerializedName("eta_final_delivery") public abstract String etaFinalDelivery();

    public abstract Latest latest();

    public abstract String status();

    @Nullable
    public abstract String customer();

    /**
     * Walks the locations in order, and the events within each, copying every event with its
     * owning location attached, so the flat result keeps that nested order. Null locations give an
     * empty list, and a location with null events is skipped.
     */
    public List<Event> allEvents() {
        List<Event> myList = new ArrayList<>();
        if(locations() == null)
            return myList;

        for (Location loc : locations()) {
            if (loc.events() != null) {
                for (Event ev : loc.events()) {
                    myList.add(ev.toBuilder().location(loc).build());
                }
            }
        }
        return myList;
    }

    @Override
    public boolean itemStatus(ItemStatusEnum status) {
        // Compares the raw status string with the enum's status text, ignoring case.
        return status().equalsIgnoreCase(status.status);
    }

    @Override
    public DateTime getTime() {
        // Parsed with Joda's ISO parser from the latest actual time; the call throws if that text
        // does not parse.
        return DateTime.parse(latest().actualTime());
    }

    @Override
    public boolean getIsFollowed() {
        return isFollowed();
    }

    @Override
    public boolean getIsMuted() {
        return isMuted();
    }

    @Override
    public String id() {
        return containerNum();
    }

    @Override
    public boolean isBol() {
        return false;
    }

    @Override
    public boolean isContainerSearch()
    {
        return true;
    }

    @Override
    public boolean hasExpired() {
        if (etaFinalDelivery() == null)
            return false;
        // Expired means the final delivery estimate lies more than 30 days before the current UTC
        // time, e.g. 31 days ago gives true and 29 days ago gives false. An estimate that fails to
        // parse is caught and also counts as not expired.
        DateTimeFormatter extLiteDateTime = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSS").withZoneUTC();

        try {
            DateTime dt = extLiteDateTime.parseDateTime(this.etaFinalDelivery());

            return dt.isBefore(DateTime.now(DateTimeZone.UTC).minusDays(30));
        }
        catch(Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public DateTime firstLocationFirstEventDateTime() {
        // Picks the first event's actual time, else its expected time, else the final delivery
        // estimate if the status is not started; otherwise it returns null. Null or empty
        // locations or events throw inside the try block, are caught, and also end in null.
        try {
            if (this.locations().get(0).events().get(0).actualTime() != null)
                return shorterDateTime.parseDateTime(this.locations().get(0).events().get(0).actualTime());

            else if (this.locations().get(0).events().get(0).expectedTime() != null)
                return shorterDateTime.parseDateTime(this.locations().get(0).events().get(0).expectedTime());

            else if (this.status().equalsIgnoreCase(ItemStatusEnum.NOT_STARTED.status))
                return shorterDateTime.parseDateTime(this.etaFinalDelivery());
        }
        catch(Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public DateTime lastLocationLastEventDateTime() {

        try {
            // With no location data, the final delivery estimate is used in place of the last
            // event time.
            if (this.isDestinationPending())
                return shorterDateTime.parseDateTime(this.etaFinalDelivery());
            // Indexes the last event of the last location. An empty events list makes lastEv -1,
            // so get throws; the exception is caught and the method returns null.
            int lastLoc = this.locations().size() - 1;
            int lastEv = this.locations().get(lastLoc).events().size()-1;
            if (this.locations().get(lastLoc).events().get(lastEv).actualTime() != null) {
                return shorterDateTime.parseDateTime(this.locations().get(lastLoc).events().get(lastEv).actualTime());
            } else if (this.locations().get(lastLoc).events().get(lastEv).expectedTime() != null) {
                return shorterDateTime.parseDateTime(this.locations().get(lastLoc).events().get(lastEv).expectedTime());
            } else if (this.isDestinationPending()) {
                return shorterDateTime.parseDateTime(this.etaFinalDelivery());
            }
        }
        catch(Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public Container refresh(Container toUpdate) {
        // Builds the result from toUpdate, replacing only follow, mute, cancelled, parent,
        // shipment and customer with this instance's values. Every other field, such as locations
        // and status, keeps toUpdate's value.
        return toUpdate.toBuilder()
                       .isFollowed(isFollowed())
                       .isMuted(isMuted())
                       .parentId(parentId())
                       .isCancelled(isCancelled())
                       .shipmentId(shipmentId())
                       .customer(customer())
                       .build();
    }

    @Override
    public boolean isDestinationPending() {
        // The destination counts as pending when location data is null or empty.
        return this.locations() == null || this.locations().size() == 0;
    }

    public boolean unallocated()
    {
        boolean unallocated = false;

        try
        {
            // A numeric container number below 999999999 counts as unallocated, e.g. "12345" gives
            // true and "999999999" gives false. Letters, or digits beyond int range, throw
            // NumberFormatException, which is swallowed and leaves the result false.
            unallocated = Integer.parseInt(containerNum()) < 999999999;
        }
        catch (NumberFormatException | NullPointerException ex)
        {
            // Swallow, nothing to do
        }

        return unallocated;
    }

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder etaFinalDelivery(String value);

        public abstract Builder latest(Latest value);

        public abstract Builder status(String value);

        public abstract Builder parentId(String value);

        public abstract Builder locations(List<Location> value);

        public abstract Builder containerNum(@NonNull String value);

        public abstract Builder containerSize(String value);

        public abstract Builder containerType(String value);

        public abstract Builder customer(String value);

        public abstract Builder isFollowed(boolean value);

        public abstract Builder isMuted(boolean value);

        public abstract Builder isCancelled(boolean value);

        public abstract Builder isoCode(String value);

        public abstract Builder operator(String value);

        public abstract Builder isReallocated(boolean value);

        public abstract Builder shipmentId(String value);

        public abstract Container build();
    }
}

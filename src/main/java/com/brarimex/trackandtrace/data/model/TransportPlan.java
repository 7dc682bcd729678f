/*
 * Immutable model of a followed transport plan, read from JSON through a generated Gson adapter
 * and passed between Android components as a Parcelable. Almost every ItemFollowed answer (time,
 * status, expiry, first and last event dates) comes from getContainer(0). That method returns the
 * first container unchanged when it has events. Otherwise it builds a two-location route from
 * origin() and blank fields. The date methods parse with the fixed UTC pattern in shorterDateTime,
 * and lookup or parse failures inside their try blocks become null.
 */
package com.brarimex.trackandtrace.data.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.annotation.Nullable;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

@AutoValue
public abstract class TransportPlan extends ItemFollowed implements Parcelable {
    /**
     * Reads text in the form yyyy-MM-ddTHH:mm:ss.SSS as a UTC instant with the English US locale.
     * Input without the milliseconds, or with a trailing offset, fails to parse, and the date
     * methods below turn that failure into null.
     */
    DateTimeFormatter shorterDateTime = DateTimeFormat
            .forPattern("yyyy-MM-dd'T'HH:mm:ss.SSS")
            .withZoneUTC()
            .withLocale(new Locale("EN", "us"));

    @Nullable
    public abstract String containerId();

    public abstract boolean isFollowed();

    public abstract boolean isMuted();

    @Nullable
    @Override
    public abstract String shipmentId();

    public abstract Builder toBuilder();

    @Override
    public String id() {
        return tpDoc();
    }

    /**
     * The generated Gson adapter fills this from the JSON key tpdoc_num rather than tpDoc.
     */
    @SerializedName("tpdoc_num")
    @Nullable
    public abstract String tpDoc();

    @Override
    public abstract boolean isContainerSearch();

    public abstract Location origin();

    @Nullable
    public abstract Location destination();

    public abstract ImmutableList<Container> containers();

    @Nullable
    public abstract String customer();

    @Nullable
    public abstract String error();

    public boolean getIsFollowed() {
        return isFollowed();
    }

    public boolean getIsMuted() {
        return isMuted();
    }

    /**
     * isMuted starts as true and can be overridden. origin, containers, isFollowed,
     * isContainerSearch and isCancelled have no default and must be set, or build() throws
     * IllegalStateException.
     */
    public static Builder builder() {
        return new AutoValue_TransportPlan.Builder()
                .isMuted(true);
    }

    public static TypeAdapter<TransportPlan> typeAdapter(Gson gson) {
        return new AutoValue_TransportPlan.GsonTypeAdapter(gson);
    }

    /**
     * Uses Joda's ISO parser rather than shorterDateTime, so the latest actual time of the first
     * container may carry a zone offset.
     */
    public DateTime getTime() {
        return DateTime.parse(getContainer(0).latest().actualTime());
    }

    @Override
    public boolean itemStatus(ItemStatusEnum status) {
        // Compares the first container's status with the enum's status text, ignoring case. For a
        // plan with no containers the built container has NOT_STARTED status, so only NOT_STARTED
        // matches.
        return getContainer(0).status().equalsIgnoreCase(status.status);
    }

    @Override
    public boolean hasExpired() {
        return getContainer(0).hasExpired();
    }

    /*
     * Returns the container at the given index, or, when it has no events, a copy of it with a
     * placeholder origin event and a placeholder destination. A plan without containers gets a
     * blank, not-started container with the same two placeholders.
     */
    public Container getContainer(int index) {
        Location destinationLocation;
        Location originLocation;

        // The size check runs first, so an empty list never reaches get(index). A container that
        // already has events is returned unchanged.
        if (containers().size() > 0 && containers().get(index).allEvents().size() > 0) {
            return containers().get(index);
        } else {
            // The origin event carries the plan's origin, is marked current and sets no actual or
            // expected time.
            Event originEvent = Event.builder()
                    .activity("")
                    .stempty(false)
                    .actfor("")
                    .vesselName("")
                    .vesselNum("")
                    .voyageNum("")
                    .isCurrent(true)
                    .location(origin())
                    .build();
            List<Event> originEvents = new ArrayList<>();
            originEvents.add(originEvent);

            // Copies origin() with only its events replaced by that single event; terminal and
            // geoSite are set back to their own values.
            originLocation = origin().toBuilder()
                    .events(originEvents)
                    .terminal(origin().terminal())
                    .geoSite(origin().geoSite())
                    .build();

            List<Location> originLocations = new ArrayList<>();
            originLocations.add(originLocation);

            List<Event> destinationEvents = new ArrayList<>();
            // The destination is blank on every field and is not taken from destination().
            destinationLocation = Location.builder()
                    .terminal("")
                    .city("")
                    .state("")
                    .country("")
                    .countryCode("")
                    .geoIdCity("")
                    .siteType("")
                    .geoSite("")
                    .build();
            // The destination gets a GATE-OUT event only when real containers exist; its expected
            // time is the first container's final-delivery ETA. Otherwise its event list stays
            // empty.
            if (containers().size() > 0) {
                Event destinationEvent = Event.builder()
                        .expectedTime(containers().get(0).etaFinalDelivery())
                        .location(destinationLocation)
                        .activity("GATE-OUT")
                        .stempty(false)
                        .actfor("")
                        .vesselName("")
                        .vesselNum("")
                        .voyageNum("")
                        .isCurrent(false)
                        .build();
                destinationEvents.add(destinationEvent);
            }
            // The result always has exactly two locations, origin first and destination last,
            // which is the shape the first-event and last-event date methods index into.
            originLocations.add(destinationLocation.toBuilder()
                    .events(destinationEvents)
                    .build());

            // An existing container keeps all its other data. Without containers, a blank one is
            // built that copies isFollowed and isCancelled from the plan and has NOT_STARTED
            // status.
            Container container = containers().size() > 0 ? containers().get(index) : Container.builder()
                    .containerNum("")
                    .containerSize("")
                    .containerType("")
                    .isoCode("")
                    .operator("")
                    .isFollowed(isFollowed())
                    .isReallocated(false)
                    .isCancelled(isCancelled())
                    .status(ItemStatusEnum.NOT_STARTED.status)
                    .latest(Latest.builder().actualTime("").activity("").stempty(false).actfor("")
                            .geoSite("").city("").state("").country("").countryCode("").build())
                    .build();
            // toBuilder leaves the entry in containers() untouched; only the returned copy carries
            // the new locations.
            return container.toBuilder().locations(originLocations).build();
        }
    }

    /**
     * Tries the first event of the first location in this order: its actual time, then its
     * expected time, then the final-delivery ETA for a NOT_STARTED container only; otherwise it
     * returns null. Any exception, from a missing location or event or an unparseable string, is
     * printed and also yields null.
     */
    @Override
    public DateTime firstLocationFirstEventDateTime() {
        try {
            if (getContainer(0).locations().get(0).events().get(0).actualTime() != null) {
                return shorterDateTime.parseDateTime(
                        getContainer(0).locations().get(0).events().get(0).actualTime());
            }else if(getContainer(0).locations().get(0).events().get(0).expectedTime() != null){
                return shorterDateTime.parseDateTime(
                        getContainer(0).locations().get(0).events().get(0).expectedTime());
            }else if (getContainer(0).status().equalsIgnoreCase(ItemStatusEnum.NOT_STARTED.status)) {
                return shorterDateTime.parseDateTime(getContainer(0).etaFinalDelivery());
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Every transport plan reports itself as a bill of lading and never as reallocated.
     */
    @Override
    public boolean isBol() {
        return true;
    }

    @Override
    public boolean isReallocated() {
        return false;
    }

    @Override
    public abstract boolean isCancelled();

    /**
     * Uses the same fallback order as firstLocationFirstEventDateTime, but on the last event of
     * the last location. The ETA fallback applies when the container, not this plan, reports a
     * pending destination.
     */
    @Override
    public DateTime lastLocationLastEventDateTime() {
        // These two lookups run before the try, so an empty location list throws straight to the
        // caller. An empty event list gives -1, and get(-1) below is caught and returns null; this
        // happens for a plan without containers, whose built destination has no events.
        int lastLocationIndex = getContainer(0).locations().size() - 1;
        int lastEventIndex = getContainer(0).locations().get(lastLocationIndex).events().size() -1;
        try {
            if (getContainer(0).locations().get(lastLocationIndex).events().get(lastEventIndex).actualTime() != null) {
                return shorterDateTime.parseDateTime(
                        getContainer(0).locations().get(lastLocationIndex).events().get(lastEventIndex).actualTime());
            }else if(getContainer(0).locations().get(lastLocationIndex).events().get(lastEventIndex).expectedTime() != null){
                return shorterDateTime.parseDateTime(
                        getContainer(0).locations().get(lastLocationIndex).events().get(lastEventIndex).expectedTime());
            }else {
                if (getContainer(0).isDestinationPending()) {
                    return shorterDateTime.parseDateTime(getContainer(0).etaFinalDelivery());
                }
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Pending when the plan has no destination or its destination lacks a geoSite.
     */
    @Override
    public boolean isDestinationPending() {
        return destination() == null || destination().geoSite() == null;
    }

    /**
     * containers accepts any List, and the generated code stores it as an ImmutableList copy, so
     * later changes to the passed list are not seen.
     */
    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder isFollowed(boolean followed);

        public abstract Builder isMuted(boolean muted);

        public abstract Builder tpDoc(@Nullable String tpDoc);

        public abstract Builder origin(Location origin);

        public abstract Builder destination(@Nullable Location destination);

        public abstract Builder containers(List<Container> containers);

        public abstract Builder customer(@Nullable String customer);

        public abstract Builder shipmentId(@Nullable String shipmentId);

        public abstract Builder isContainerSearch(boolean isContainerSearch);

        public abstract Builder containerId(@Nullable String containerId);

        public abstract Builder error(@Nullable String error);

        public abstract Builder isCancelled(boolean isCancelled);

        public abstract TransportPlan build();
    }
}

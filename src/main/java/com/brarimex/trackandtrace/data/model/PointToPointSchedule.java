/*
 * Immutable schedule for one point-to-point route. It holds a summary of departure, arrival,
 * transit days and the vessel and voyage to show, plus the ordered legs as Link values. Each Link
 * joins two Location values and carries its own times, transport type and vessel. Links can only
 * be added one at a time through Builder.addLink, which appends to a list builder, and build()
 * freezes them into an ImmutableList. Every level is parcelable and read from JSON through its own
 * Gson adapter.
 */
package com.brarimex.trackandtrace.data.model;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import org.joda.time.LocalDateTime;

@AutoValue
public abstract class PointToPointSchedule implements Parcelable {
     /**
      * Times are LocalDateTime, so they carry no time zone; each link keeps its own departure and
      * arrival pair beside the schedule-level one.
      */
     public abstract int transitTimeDays();

     public abstract LocalDateTime scheduledDeparture();

     public abstract LocalDateTime scheduledArrival();

     public abstract Vessel summaryDisplayVessel();

     public abstract String summaryDisplayVoyageCode();

     /**
      * Order follows the order of the addLink calls.
      */
     public abstract ImmutableList<Link> links();

     public abstract Builder toBuilder();

     /**
      * One leg of the route; voyageCode and tradeLane may be null, and build() requires every
      * other property.
      */
     @AutoValue
     public abstract static class Link implements Parcelable {
          public abstract Transport type();

          public abstract Vessel vessel();

          @Nullable
          public abstract String voyageCode();

          @Nullable
          public abstract String tradeLane();

          public abstract Location from();

          public abstract Location to();

          public abstract LocalDateTime scheduledDeparture();

          public abstract LocalDateTime scheduledArrival();

          public abstract Link.Builder toBuilder();

          @AutoValue.Builder
          public abstract static class Builder {
               public abstract Link.Builder from(Location from);

               public abstract Link.Builder to(Location to);

               public abstract Link.Builder scheduledDeparture(LocalDateTime scheduledDeparture);

               public abstract Link.Builder scheduledArrival(LocalDateTime scheduledArrival);

               public abstract Link.Builder vessel(Vessel vessel);

               public abstract Link.Builder voyageCode(String voyageCode);

               public abstract Link.Builder tradeLane(String tradeLane);

               public abstract Link.Builder type(Transport type);

               public abstract Link build();
          }

          public static Link.Builder builder() {
               return new AutoValue_PointToPointSchedule_Link.Builder();
          }

          public static TypeAdapter<Link> typeAdapter(Gson gson) {
               return new AutoValue_PointToPointSchedule_Link.GsonTypeAdapter(gson);
          }

          /**
           * Place at one end of a leg; only terminalName is optional.
           */
          @AutoValue
          public abstract static class Location implements Parcelable {
               @Nullable
               public abstract String terminalName();

               public abstract String name();

               public abstract String countryCode();

               public abstract String countryName();

               /**
                * Falls back to the country name alone when the name is null or empty, e.g. "" with
                * "Netherlands" gives "Netherlands", while "Rotterdam" gives "Rotterdam,
                * Netherlands".
                */
               public String displayName() {
                    if (name() == null || name().isEmpty())
                         return countryName();
                    else
                         return name() + ", " + countryName();
               }

               /**
                * Same rule as displayName, but the country goes on a new line after the comma and
                * a space, e.g. "Rotterdam,\n Netherlands".
                */
               public String displayNameSheduleDetail() {
                    if (name() == null || name().isEmpty())
                         return countryName();
                    else
                         return name() + ",\n " + countryName();
               }

               public abstract Location.Builder toBuilder();

               @AutoValue.Builder
               public abstract static class Builder {
                    public abstract Builder name(String name);

                    public abstract Builder terminalName(String terminalName);

                    public abstract Builder countryCode(String countryCode);

                    public abstract Builder countryName(String countryName);

                    public abstract Location build();
               }

               public static Builder builder() {
                    return new AutoValue_PointToPointSchedule_Link_Location.Builder();
               }

               public static TypeAdapter<Location> typeAdapter(Gson gson) {
                    return new AutoValue_PointToPointSchedule_Link_Location.GsonTypeAdapter(gson);
               }
          }
     }

     @AutoValue.Builder
     public abstract static class Builder {
          /**
           * List builder behind links(). Since there is no links setter, addLink is the only way
           * to fill the list, and a schedule built without any addLink call gets an empty list.
           */
          abstract ImmutableList.Builder<Link> linksBuilder();

          public abstract PointToPointSchedule.Builder scheduledDeparture(LocalDateTime scheduledDeparture);

          public abstract PointToPointSchedule.Builder scheduledArrival(LocalDateTime scheduledArrival);

          public abstract PointToPointSchedule.Builder transitTimeDays(int transitTimeDays);

          /**
           * Appends one leg and returns this builder for chaining; on a builder from toBuilder(),
           * the new link goes after the existing ones.
           */
          public PointToPointSchedule.Builder addLink(Link link) {
               linksBuilder().add(link);
               return this;
          }

          public abstract PointToPointSchedule.Builder summaryDisplayVessel(Vessel vessel);

          public abstract PointToPointSchedule.Builder summaryDisplayVoyageCode(String voyageCode);

          public abstract PointToPointSchedule build();
     }

     public static Builder builder() {
          return new AutoValue_PointToPointSchedule.Builder();
     }

     /**
      * Gson adapter for the whole schedule, keyed by the property names above.
      */
     public static TypeAdapter<PointToPointSchedule> typeAdapter(Gson gson) {
          return new AutoValue_PointToPointSchedule.GsonTypeAdapter(gson);
     }
}

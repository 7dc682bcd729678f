/*
 * Immutable description of a point-to-point schedule search, which toQueryMap flattens into string
 * query parameters. Departure and arrival are Point values, each pairing a City with a Haulage;
 * the container, week count, date and advanced search state are optional. builder() stamps the
 * search time, and the type is parcelable so it can travel between Android components.
 */
package com.brarimex.trackandtrace.data.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;

@AutoValue
public abstract class PointToPointSearch implements Parcelable {
     /**
      * Query parameter keys used by toQueryMap; CARGO stays private and is filled only from the
      * container's category.
      */
     public static final String DEPARTURE_LOCATION = "departureLocation";
     public static final String DEPARTURE_CITY_NAME = "departureCityName";
     public static final String DEPARTURE_COUNTRY_CODE = "departureCountryCode";
     public static final String DEPARTURE_COUNTRY_NAME = "departureCountryName";
     public static final String DEPARTURE_HAULAGE = "departureHaulage";
     public static final String ARRIVAL_LOCATION = "arrivalLocation";
     public static final String ARRIVAL_CITY_NAME = "arrivalCityName";
     public static final String ARRIVAL_COUNTRY_CODE = "arrivalCountryCode";
     public static final String ARRIVAL_COUNTRY_NAME = "arrivalCountryName";
     public static final String ARRIVAL_HAULAGE = "arrivalHaulage";
     public static final String INQUIRY = "inquiryType";
     public static final String DATE = "date";
     public static final String CONTAINER = "containerType";
     private static final String CARGO = "cargoType";
     public static final String WEEKS = "numberOfWeeks";
     public static final String AdvancedSearchState = "advanced_search_state";

     @AutoValue
     public abstract static class Point implements Parcelable {

          @Nullable
          public abstract City location();

          @Nullable
          public abstract Haulage haulage();

          /**
           * Puts the haulage type, upper-cased and in parentheses, after the location's own
           * display name, e.g. a haulage type "door" gives "<location> (DOOR)".
           */
          public String displayName() {
               return location().displayName() + " (" + haulage().type().toUpperCase() + ")";
          }

          public abstract Builder toBuilder();

          @AutoValue.Builder
          public abstract static class Builder {
               public abstract Builder location(City location);

               public abstract Builder haulage(Haulage haulage);

               public abstract Point build();
          }

          public static Builder builder() {
               return new AutoValue_PointToPointSearch_Point.Builder();
          }
     }

     public abstract Point departure();

     public abstract Point arrival();

     @Nullable
     public abstract ContainerEnum container();

     @Nullable
     public abstract Weeks weeks();

     @Nullable
     public abstract DateTime date();

     /**
      * Chooses the inquiry code in toQueryMap: true sends "D" and false sends "A".
      */
     public abstract boolean isEarliestDeparture();

     @Nullable
     public abstract DateTime searchTime();

     /**
      * Optional; when set, toQueryMap writes its name() under the advanced_search_state key.
      */
     @Nullable
     public abstract AdvancedSearchState advancedSearchState();

     /**
      * Puts one entry under each key constant, leaving out the container, cargo, weeks and advanced
      * search state entries when their values are absent. The date is printed with the caller's formatter, so
      * the caller controls its format.
      */
     public Map<String, String> toQueryMap(DateTimeFormatter dateFormatter) {
          // The five departure entries and the five arrival entries are written unconditionally
          // from each point's City and Haulage.
          Map<String, String> query = new HashMap<>(15);
          query.put(DEPARTURE_LOCATION, departure().location().geoId());
          query.put(DEPARTURE_CITY_NAME, departure().location().name());
          query.put(DEPARTURE_COUNTRY_CODE, departure().location().countryCode());
          query.put(DEPARTURE_COUNTRY_NAME, departure().location().countryName());
          query.put(DEPARTURE_HAULAGE, departure().haulage().type());

          query.put(ARRIVAL_LOCATION, arrival().location().geoId());
          query.put(ARRIVAL_CITY_NAME, arrival().location().name());
          query.put(ARRIVAL_COUNTRY_CODE, arrival().location().countryCode());
          query.put(ARRIVAL_COUNTRY_NAME, arrival().location().countryName());
          query.put(ARRIVAL_HAULAGE, arrival().haulage().type());

          // Always present. For example, isEarliestDeparture true with weeks 4 and a reefer
          // container adds inquiryType "D", numberOfWeeks "4" and cargoType "REEF" alongside the
          // container's type.
          query.put(INQUIRY, isEarliestDeparture() ? "D" : "A");
          query.put(DATE, dateFormatter.print(date()));
          if (container() != null) {
               query.put(CONTAINER, container().type());
               // Any category other than REEFER, including null, is sent as "DRY".
               query.put(CARGO, container().category() == ContainerEnum.Category.REEFER ? "REEF" : "DRY");
          }
          if (weeks() != null) {
               query.put(WEEKS, Integer.toString(weeks().number()));
          }
          if (advancedSearchState() != null) {
               query.put(AdvancedSearchState, advancedSearchState().name());
          }

          return query;
     }

     /**
      * toBuilder() keeps the original searchTime unless it is overwritten.
      */
     public abstract Builder toBuilder();

     @AutoValue.Builder
     public abstract static class Builder {
          public abstract Builder departure(Point departure);

          public abstract Builder arrival(Point arrival);

          public abstract Builder date(DateTime date);

          public abstract Builder isEarliestDeparture(boolean isEarliestDeparture);

          public abstract Builder weeks(Weeks weeks);

          public abstract Builder container(ContainerEnum container);

          public abstract Builder searchTime(DateTime searchTime);

          public abstract Builder advancedSearchState(AdvancedSearchState advancedSearchState);

          public abstract PointToPointSearch build();
     }

     /**
      * Presets searchTime to now; departure, arrival and isEarliestDeparture must still be set
      * before build() succeeds, and the rest may stay null.
      */
     public static Builder builder() {
          return new AutoValue_PointToPointSearch.Builder().searchTime(DateTime.now());
     }
}

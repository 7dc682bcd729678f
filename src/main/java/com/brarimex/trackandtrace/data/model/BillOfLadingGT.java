/*
 * Models a bill of lading with its customer, a departure, an arrival and an optional transport
 * plan, with builders and Gson adapters for each type. Arrival works out the ETA in effect, using
 * the latest ETA change if there is one and the original otherwise. It then uses that ETA to find
 * the status, how many whole days it has shifted, and a translated text describing the change.
 * transitTimeDays combines the scheduled departure with that effective UTC arrival.
 */
package com.brarimex.trackandtrace.data.model;

import android.content.res.Resources;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.data.ConfigManager;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Days;
import org.joda.time.Hours;
import org.joda.time.Interval;
import org.joda.time.format.DateTimeFormatter;

@AutoValue
public abstract class BillOfLadingGT extends ItemFilter {

  public static final int DAY_HOURS = 24;
  /**
   * A week in hours: 7 * 24 = 168.
   */
  public static final int WEEK_HOURS = 7 * DAY_HOURS;

  public abstract String id();

  public abstract String customer();

  public abstract Departure departure();

  public abstract Arrival arrival();

  public abstract boolean isCancelled();

  @Nullable public abstract TransportPlan transportPlan();

  /**
   * Counts whole days from the scheduled UTC departure to the effective UTC arrival, dropping any
   * partial day. For example, leaving on the 1st at 10:00 and arriving on the 4th at 09:00 gives
   * 2.
   */
  public int transitTimeDays() {
    return Days.daysBetween(departure().scheduledUtc(), arrival().actualEtaUtc()).getDays();
  }

  public abstract Builder toBuilder();

  public static Builder builder() {
    return new $AutoValue_BillOfLadingGT.Builder();
  }

  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder id(String value);

    public abstract Builder customer(String value);

    public abstract Builder isCancelled(boolean value);

    public abstract Builder transportPlan(TransportPlan value);

    public abstract Builder departure(Departure value);

    public abstract Builder arrival(Arrival value);

    public abstract BillOfLadingGT build();
  }

  @AutoValue
  public abstract static class Departure implements Parcelable {

    @Nullable
    public abstract String city();

    public abstract String countryCode();

    @Nullable
    public abstract String country();

    public abstract DateTime scheduled();

    public abstract DateTime scheduledUtc();

    @Nullable
    public abstract String terminal();

    public abstract String terminalCode();

    /**
     * Joins city and country with a comma separator, leaving out any empty part. For example,
     * "Santos" and "Brazil" give "Santos, Brazil", and an empty city with an empty country gives
     * "".
     */
    public String displayName() {
      String displayName = "";

      if (!TextUtils.isEmpty(city())) {
        displayName += city();
      }

      if (!TextUtils.isEmpty(country())) {
        displayName += ", " + country();
      }

      return displayName;
    }

    /**
     * Returns a builder holding all values of this instance.
     */
    public abstract Builder toBuilder();

    public static Builder builder() {
      return new $$AutoValue_BillOfLadingGT_Departure.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

      public abstract Builder scheduled(DateTime value);

      public abstract Builder scheduledUtc(DateTime value);

      public abstract Builder city(String value);

      public abstract Builder country(String value);

      public abstract Builder countryCode(String value);

      public abstract Builder terminal(String value);

      public abstract Builder terminalCode(String value);

      public abstract Departure build();
    }

    public static TypeAdapter<Departure> typeAdapter(final Gson gson) {
      return new $AutoValue_BillOfLadingGT_Departure.GsonTypeAdapter(gson);
    }
  }

  @AutoValue
  public abstract static class Arrival implements Parcelable {

    @Nullable
    public abstract String city();

    public abstract String countryCode();

    @Nullable
    public abstract String country();

    public abstract DateTime etaModificationTime();

    public abstract DateTime originalEta();

    @Nullable
    public abstract EtaChange latestEtaChange();

    public abstract DateTime originalEtaUtc();

    @Nullable
    public abstract String terminal();

    public abstract String terminalCode();

    public String displayName() {
      String displayName = "";

      if (!TextUtils.isEmpty(city())) {
        displayName += city();
      }

      if (!TextUtils.isEmpty(country())) {
        displayName += ", " + country();
      }

      return displayName;
    }

    /**
     * The status is ARRIVED once the effective UTC ETA is in the past. Otherwise it is GREEN if
     * the local ETA has moved less than a whole day from the original, and RED if it has moved a
     * day or more. For example, a delay of 30 hours counts as 1 day and gives RED.
     */
    public EtaStatus etaStatus() {
      final DateTime actualEta = actualEtaUtc();
      final DateTime now = DateTime.now(DateTimeZone.UTC);
      if (actualEta.isBefore(now)) {
        return EtaStatus.ARRIVED;
      }
      final int daysDifference = daysDifference(originalEta(), actualEta());
      if (daysDifference < 1) {
        return EtaStatus.GREEN;
      }
      return EtaStatus.RED;
    }

    /**
     * The latest ETA change, if present, overrides the original local ETA; actualEtaUtc below
     * makes the same choice for the UTC value.
     */
    public DateTime actualEta() {
      return hasEtaChange()
          ? latestEtaChange().scheduled()
          : originalEta();
    }

    public DateTime actualEtaUtc() {
      return hasEtaChange()
          ? latestEtaChange().scheduledUtc()
          : originalEtaUtc();
    }

    public boolean hasEtaChange() {
      return latestEtaChange() != null;
    }

    /**
     * True only when a change exists and its reason is non-null and not empty.
     */
    public boolean hasEtaReason() {
      return hasEtaChange()
          && latestEtaChange().reason() != null
          && !latestEtaChange().reason().isEmpty();
    }

    public boolean hasArrived() {
      return this.etaStatus() == EtaStatus.ARRIVED;
    }

    /**
     * An arrival expires once its effective UTC ETA is more than 30 days before the current UTC
     * time.
     */
    public boolean hasExpired() {
      return this.actualEtaUtc().isBefore(DateTime.now(DateTimeZone.UTC).minusDays(30));
    }

    public String etaReason() {
      if (hasEtaReason()) {
        return latestEtaChange().reason();
      } else {
        return "";
      }
    }

    public int getEtaDaysDifference() {
      return daysDifference(originalEta(), actualEta());
    }

    /**
     * Builds the text for the ETA change from translations looked up by resource entry name. If
     * the ETA has moved less than a whole day, the on-time text is returned. Otherwise the day
     * count is formatted with the plural or singular unit, and the sign of the hour difference
     * picks the delayed or early template.
     */
    public String etaDifference(
        final ConfigManager configManager,
        final Resources resources,
        final DateTimeFormatter formatter) {

      final int daysDifference = daysDifference(originalEta(), actualEta());
      final int hoursDifference = Hours.hoursBetween(originalEta(), actualEta()).getHours();

      if (daysDifference == 0) {
        return configManager.getTranslation(resources.getResourceEntryName(R.string.tracking_on_time));
      }

      final String daysDifferenceUnit = daysDifference > 1
          ? String.format(
              configManager.getTranslation(
                  resources.getResourceEntryName(R.string.eta_days)),
              daysDifference + "")
          : configManager.getTranslation(
                resources.getResourceEntryName(R.string.eta_day));

      final String etaString = hoursDifference == 0
          ? String.format(
              configManager.getTranslation(
                  resources.getResourceEntryName(R.string.tracking_eta_change_on_time)),
              formatter.print(actualEta()))
          : String.format(
              configManager.getTranslation(resources.getResourceEntryName(hoursDifference > 0
                  ? R.string.tracking_eta_change_delayed
                  : R.string.tracking_eta_change_early)),
              daysDifferenceUnit,
              formatter.print(actualEta()));
      return etaString;
    }

    /**
     * Returns the number of whole days between the two times, in either direction, by taking the
     * absolute hour difference and dividing it by 24 with integer division. For example, 47 hours
     * early gives -47, then 47, then 1.
     */
    public static int daysDifference(DateTime orginalEta, DateTime currentEta) {
      final Interval interval;
      if (orginalEta.isBefore(currentEta)) {
        interval = new Interval(orginalEta, currentEta);
      } else {
        interval = new Interval(currentEta, orginalEta);
      }
      final int hours = Hours.hoursBetween(orginalEta, currentEta).getHours();
      final int hoursAbsolute = (hours <= 0) ? -hours : hours;
      return hoursAbsolute / 24;
    }

    public abstract Builder toBuilder();

    public static Builder builder() {
      return new $$AutoValue_BillOfLadingGT_Arrival.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

      public abstract Builder originalEta(DateTime value);

      public abstract Builder originalEtaUtc(DateTime value);

      public abstract Builder etaModificationTime(DateTime value);

      public abstract Builder city(String value);

      public abstract Builder country(String value);

      public abstract Builder countryCode(String value);

      public abstract Builder terminal(String value);

      public abstract Builder terminalCode(String value);

      public abstract Builder latestEtaChange(EtaChange value);

      public abstract Arrival build();
    }

    public static TypeAdapter<Arrival> typeAdapter(final Gson gson) {
      return new $AutoValue_BillOfLadingGT_Arrival.GsonTypeAdapter(gson);
    }
  }

  /**
   * The top-level adapter comes from a class whose code is not part of this model, unlike the
   * Departure and Arrival adapters.
   */
  public static TypeAdapter<BillOfLadingGT> typeAdapter(final Gson gson) {
    return new AutoValue_BillOfLadingGT.GsonTypeAdapter(gson);
  }
}

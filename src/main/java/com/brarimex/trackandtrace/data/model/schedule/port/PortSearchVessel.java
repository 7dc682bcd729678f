/*
 * Value type holding vessel and terminal ids, arrival and departure voyages, dates and services.
 * Instances are created through Builder or from JSON through the adapter returned by typeAdapter.
 */
package com.brarimex.trackandtrace.data.model.schedule.port;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Date;

@SuppressWarnings("unused")
@AutoValue
public abstract class PortSearchVessel {

  public abstract String vesselCode();

  public abstract String vessel();

  public abstract String terminal();

  public abstract String terminalGeoId();

  public abstract String voyageArrival();

  public abstract String voyageDeparture();

  public abstract Date arrival();

  public abstract Date departure();

  public abstract String serviceArr();

  public abstract String serviceDep();

  /**
   * Joins the two voyage codes, e.g. arrival V12 and departure V13 give "V12 | V13". A null code
   * appears as the text null.
   */
  public String voyage() {
    return voyageArrival() + " | " + voyageDeparture();
  }

  public abstract Builder toBuilder();

  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder vesselCode(String vesselCode);

    public abstract Builder vessel(String vessel);

    public abstract Builder terminal(String terminal);

    public abstract Builder terminalGeoId(String terminalGeoId);

    public abstract Builder voyageArrival(String voyageArrival);

    public abstract Builder voyageDeparture(String voyageDeparture);

    public abstract Builder arrival(Date arrival);

    public abstract Builder departure(Date departure);

    public abstract Builder serviceArr(String serviceArr);

    public abstract Builder serviceDep(String serviceDep);

    public abstract PortSearchVessel build();
  }

  public static Builder builder() {
    return new $AutoValue_PortSearchVessel.Builder();
  }

  /**
   * Returns the adapter that reads and writes all ten properties. Absent or null JSON keys become
   * null values.
   */
  public static TypeAdapter<PortSearchVessel> typeAdapter(Gson gson) {
    return new AutoValue_PortSearchVessel.GsonTypeAdapter(gson);
  }

}

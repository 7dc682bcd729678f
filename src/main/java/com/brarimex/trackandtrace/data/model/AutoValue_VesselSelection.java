/*
 * Holds an immutable pair of a vessel and the time it was selected. Values are created only
 * through the nested Builder, whose setters reject null and whose build step fails if either value
 * is unset. Because of that, equals and hashCode can use both fields without null checks, and
 * toBuilder copies an existing selection into a new builder so it can be changed.
 */
package com.brarimex.trackandtrace.data.model;

import org.joda.time.DateTime;

final class AutoValue_VesselSelection extends VesselSelection {

  private final Vessel vessel;
  private final DateTime selectionTime;

  /**
   * The constructor is private, so every instance comes from Builder.build, which guarantees that
   * both fields are non-null.
   */
  private AutoValue_VesselSelection(
      final Vessel vessel,
      final DateTime selectionTime) {
    this.vessel = vessel;
    this.selectionTime = selectionTime;
  }

  @Override
  public Vessel vessel() {
    return vessel;
  }

  @Override
  public DateTime selectionTime() {
    return selectionTime;
  }

  @Override
  public String toString() {
    return "VesselSelection{"
        + "vessel=" + vessel + ", "
        + "selectionTime=" + selectionTime
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any VesselSelection is compared through its accessors, not only this class, so equal values
    // from another subclass still match.
    if (o instanceof VesselSelection) {
      VesselSelection that = (VesselSelection) o;
      return (this.vessel.equals(that.vessel()))
           && (this.selectionTime.equals(that.selectionTime()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash mixes fields by multiplying by the prime 1000003 and then XOR-ing in each field's
    // hash. The result therefore depends on field order, and it agrees with equals.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= vessel.hashCode();
    h$ *= 1000003;
    h$ ^= selectionTime.hashCode();
    return h$;
  }

  @Override
  public VesselSelection.Builder toBuilder() {
    return new AutoValue_VesselSelection.Builder(this);
  }

  static final class Builder extends VesselSelection.Builder {
    private Vessel vessel;
    private DateTime selectionTime;
    Builder() {
    }
    /**
     * Copying from an existing selection gives a builder whose build returns an equal value until
     * a setter changes a field.
     */
    private Builder(VesselSelection source) {
      this.vessel = source.vessel();
      this.selectionTime = source.selectionTime();
    }
    @Override
    public VesselSelection.Builder vessel(Vessel vessel) {
      // A null is rejected right away, so a builder field can be null only if it was never set.
      if (vessel == null) {
        throw new NullPointerException("Null vessel");
      }
      this.vessel = vessel;
      return this;
    }
    @Override
    public VesselSelection.Builder selectionTime(DateTime selectionTime) {
      if (selectionTime == null) {
        throw new NullPointerException("Null selectionTime");
      }
      this.selectionTime = selectionTime;
      return this;
    }
    @Override
    public VesselSelection build() {
      // The names of all unset properties are collected before throwing, so a single error lists
      // every gap. For example, an empty builder fails with "Missing required properties: vessel
      // selectionTime".
      String missing = "";
      if (this.vessel == null) {
        missing += " vessel";
      }
      if (this.selectionTime == null) {
        missing += " selectionTime";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_VesselSelection(
          this.vessel,
          this.selectionTime);
    }
  }

}

/*
 * Immutable record of a chosen spot location, whether it is the from side, and when it was chosen.
 * A nested Builder gathers the three values and rejects null for location and selectionTime. Its
 * build() reports every unset property at once before constructing the value. Equality requires
 * all three values to match, and the hash combines them in order using the multiplier 1000003.
 */
package com.brarimex.trackandtrace.data.model.spot;

import org.joda.time.DateTime;

final class AutoValue_SpotLocationSelection extends SpotLocationSelection {

  private final SpotLocation location;
  private final boolean isFrom;
  private final DateTime selectionTime;

  private AutoValue_SpotLocationSelection(
    SpotLocation location,
    boolean isFrom,
    DateTime selectionTime) {
    this.location = location;
    this.isFrom = isFrom;
    this.selectionTime = selectionTime;
  }

  @Override
  public SpotLocation location() {
    return location;
  }

  @Override
  public boolean isFrom() {
    return isFrom;
  }

  @Override
  public DateTime selectionTime() {
    return selectionTime;
  }

  @Override
  public String toString() {
    return "SpotLocationSelection{"
         + "location=" + location + ", "
         + "isFrom=" + isFrom + ", "
         + "selectionTime=" + selectionTime
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SpotLocationSelection) {
      SpotLocationSelection that = (SpotLocationSelection) o;
      // All three values must match. location and selectionTime are non-null by construction, so
      // equals is called on them directly. Two selections of the same place at different times are
      // therefore unequal.
      return (this.location.equals(that.location()))
           && (this.isFrom == that.isFrom())
           && (this.selectionTime.equals(that.selectionTime()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= location.hashCode();
    h$ *= 1000003;
    // A boolean contributes 1231 for true and 1237 for false, the same values Boolean.hashCode
    // uses.
    h$ ^= isFrom ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= selectionTime.hashCode();
    return h$;
  }

  @Override
  public SpotLocationSelection.Builder toBuilder() {
    return new AutoValue_SpotLocationSelection.Builder(this);
  }

  static final class Builder extends SpotLocationSelection.Builder {
    private SpotLocation location;
    /**
     * Boxed so that build() can tell a flag that was never set (null) from an explicit false.
     */
    private Boolean isFrom;
    private DateTime selectionTime;
    Builder() {
    }
    private Builder(SpotLocationSelection source) {
      this.location = source.location();
      // Autoboxes the source's flag, so a Builder made by toBuilder already has all three
      // properties set.
      this.isFrom = source.isFrom();
      this.selectionTime = source.selectionTime();
    }
    @Override
    public SpotLocationSelection.Builder location(SpotLocation location) {
      if (location == null) {
        throw new NullPointerException("Null location");
      }
      this.location = location;
      return this;
    }
    @Override
    public SpotLocationSelection.Builder isFrom(boolean isFrom) {
      // Autoboxes into the Boolean field, which marks the flag as set even when its value is
      // false.
      this.isFrom = isFrom;
      return this;
    }
    @Override
    public SpotLocationSelection.Builder selectionTime(DateTime selectionTime) {
      if (selectionTime == null) {
        throw new NullPointerException("Null selectionTime");
      }
      this.selectionTime = selectionTime;
      return this;
    }
    @Override
    public SpotLocationSelection build() {
      // Example: setting only location gives "Missing required properties: isFrom selectionTime",
      // with each name preceded by a space.
      String missing = "";
      if (location == null) {
        missing += " location";
      }
      if (isFrom == null) {
        missing += " isFrom";
      }
      if (selectionTime == null) {
        missing += " selectionTime";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_SpotLocationSelection(
          this.location,
          this.isFrom,
          this.selectionTime);
    }
  }

}

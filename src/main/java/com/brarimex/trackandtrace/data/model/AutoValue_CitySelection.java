/*
 * Immutable record of a chosen city, whether it was picked as the origin side (isFrom) and when.
 * Values are made only through the builder, since the constructor is private, and the builder
 * rejects nulls and refuses to build until all three properties are set; toBuilder seeds a new
 * builder from an existing value for edited copies.
 */
package com.brarimex.trackandtrace.data.model;

import org.joda.time.DateTime;

final class AutoValue_CitySelection extends CitySelection {

  private final City city;
  private final boolean isFrom;
  private final DateTime selectionTime;

  private AutoValue_CitySelection(
      City city,
      boolean isFrom,
      DateTime selectionTime) {
    this.city = city;
    this.isFrom = isFrom;
    this.selectionTime = selectionTime;
  }

  @Override
  public City city() {
    return city;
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
    return "CitySelection{"
        + "city=" + city + ", "
        + "isFrom=" + isFrom + ", "
        + "selectionTime=" + selectionTime
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any CitySelection, not only this class, and compares through accessors; no null
    // guards are needed because build never stores a null.
    if (o instanceof CitySelection) {
      CitySelection that = (CitySelection) o;
      return (this.city.equals(that.city()))
           && (this.isFrom == that.isFrom())
           && (this.selectionTime.equals(that.selectionTime()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in one field hash; a true isFrom contributes 1231
    // and false 1237, the same values Boolean.hashCode uses.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= city.hashCode();
    h$ *= 1000003;
    h$ ^= isFrom ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= selectionTime.hashCode();
    return h$;
  }

  @Override
  public CitySelection.Builder toBuilder() {
    return new AutoValue_CitySelection.Builder(this);
  }

  static final class Builder extends CitySelection.Builder {
    private City city;
    /**
     * Boxed so null can stand for never set, which build reports as missing even though the setter
     * takes a primitive.
     */
    private Boolean isFrom;
    private DateTime selectionTime;
    Builder() {
    }
    private Builder(CitySelection source) {
      this.city = source.city();
      this.isFrom = source.isFrom();
      this.selectionTime = source.selectionTime();
    }
    @Override
    public CitySelection.Builder city(City city) {
      if (city == null) {
        throw new NullPointerException("Null city");
      }
      this.city = city;
      return this;
    }
    @Override
    public CitySelection.Builder isFrom(boolean isFrom) {
      this.isFrom = isFrom;
      return this;
    }
    @Override
    public CitySelection.Builder selectionTime(DateTime selectionTime) {
      if (selectionTime == null) {
        throw new NullPointerException("Null selectionTime");
      }
      this.selectionTime = selectionTime;
      return this;
    }
    @Override
    public CitySelection build() {
      // Names every unset property before failing, so a fresh builder throws with "Missing
      // required properties: city isFrom selectionTime".
      String missing = "";
      if (this.city == null) {
        missing += " city";
      }
      if (this.isFrom == null) {
        missing += " isFrom";
      }
      if (this.selectionTime == null) {
        missing += " selectionTime";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_CitySelection(
          this.city,
          this.isFrom,
          this.selectionTime);
    }
  }

}

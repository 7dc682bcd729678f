/*
 * Immutable value holding one non-null Commodity; equality, hashing and the string form all depend
 * on that commodity. Instances are made through the nested Builder, which rejects null and will
 * not build until a commodity is set. toBuilder copies the current value into a new Builder so
 * callers can make edited copies.
 */
package com.brarimex.trackandtrace.data.model.spot;

final class AutoValue_SpotCommoditySelection extends SpotCommoditySelection {

  private final Commodity commodity;

  private AutoValue_SpotCommoditySelection(
      Commodity commodity) {
    this.commodity = commodity;
  }

  @Override
  public Commodity commodity() {
    return commodity;
  }

  @Override
  public String toString() {
    return "SpotCommoditySelection{"
         + "commodity=" + commodity
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SpotCommoditySelection) {
      SpotCommoditySelection that = (SpotCommoditySelection) o;
      // commodity cannot be null here because build() requires it, so equals is called on it
      // directly.
      return (this.commodity.equals(that.commodity()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is 1 times 1000003, XOR the commodity's hash. For example, a commodity hash of 5
    // gives 1000003 ^ 5 = 1000006.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= commodity.hashCode();
    return h$;
  }

  @Override
  public SpotCommoditySelection.Builder toBuilder() {
    return new AutoValue_SpotCommoditySelection.Builder(this);
  }

  static final class Builder extends SpotCommoditySelection.Builder {
    private Commodity commodity;
    Builder() {
    }
    /**
     * Seeds a new Builder from an existing value; this path is used by toBuilder.
     */
    private Builder(SpotCommoditySelection source) {
      this.commodity = source.commodity();
    }
    @Override
    public SpotCommoditySelection.Builder commodity(Commodity commodity) {
      // Null is rejected at once, so a Builder never holds an explicit null commodity.
      if (commodity == null) {
        throw new NullPointerException("Null commodity");
      }
      this.commodity = commodity;
      return this;
    }
    @Override
    public SpotCommoditySelection build() {
      // Collects the names of unset properties. An unset commodity gives "Missing required
      // properties: commodity".
      String missing = "";
      if (commodity == null) {
        missing += " commodity";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_SpotCommoditySelection(
          this.commodity);
    }
  }

}

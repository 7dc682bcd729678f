/*
 * Immutable wrapper around a single FavouritesDataResponse. It is built through a nested Builder
 * whose setter rejects null and whose build() checks that the value was set. Equality and hashing
 * depend only on the wrapped response, so two wrappers holding equal responses compare equal and
 * hash the same.
 */
package com.brarimex.trackandtrace.data.model.spot;

final class AutoValue_SpotFavouriteCommoditySelection extends SpotFavouriteCommoditySelection {

  private final FavouritesDataResponse favouriteCommodity;

  private AutoValue_SpotFavouriteCommoditySelection(
      FavouritesDataResponse favouriteCommodity) {
    this.favouriteCommodity = favouriteCommodity;
  }

  @Override
  public FavouritesDataResponse favouriteCommodity() {
    return favouriteCommodity;
  }

  @Override
  public String toString() {
    return "SpotFavouriteCommoditySelection{"
         + "favouriteCommodity=" + favouriteCommodity
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SpotFavouriteCommoditySelection) {
      SpotFavouriteCommoditySelection that = (SpotFavouriteCommoditySelection) o;
      // favouriteCommodity cannot be null here, because an instance can only be constructed
      // through build(), which requires it.
      return (this.favouriteCommodity.equals(that.favouriteCommodity()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // The hash is (1 * 1000003) XOR the wrapped response's hash, the same scheme used by the other
    // single-field selection values.
    h$ ^= favouriteCommodity.hashCode();
    return h$;
  }

  @Override
  public SpotFavouriteCommoditySelection.Builder toBuilder() {
    // Copies the current value into a new Builder so a caller can change it and build a new
    // instance; this one stays unchanged.
    return new AutoValue_SpotFavouriteCommoditySelection.Builder(this);
  }

  static final class Builder extends SpotFavouriteCommoditySelection.Builder {
    private FavouritesDataResponse favouriteCommodity;
    Builder() {
    }
    private Builder(SpotFavouriteCommoditySelection source) {
      this.favouriteCommodity = source.favouriteCommodity();
    }
    @Override
    public SpotFavouriteCommoditySelection.Builder favouriteCommodity(FavouritesDataResponse favouriteCommodity) {
      // Null is rejected here, so the build() check can only fail if this setter was never called.
      if (favouriteCommodity == null) {
        throw new NullPointerException("Null favouriteCommodity");
      }
      this.favouriteCommodity = favouriteCommodity;
      return this;
    }
    @Override
    public SpotFavouriteCommoditySelection build() {
      String missing = "";
      // Reached only when the setter was never called; the message then ends with "
      // favouriteCommodity".
      if (favouriteCommodity == null) {
        missing += " favouriteCommodity";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_SpotFavouriteCommoditySelection(
          this.favouriteCommodity);
    }
  }

}

/*
 * Models a city with a geographic id, a name and an optional country name or code. It builds a
 * display label of name and country, and falls back to resolving the country from its code when no
 * country name is stored.
 */
package com.brarimex.trackandtrace.data.model;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.brarimex.trackandtrace.util.StringUtils;

@AutoValue
public abstract class City implements Parcelable {

  public abstract String geoId();

  public abstract String name();

  @Nullable
  public abstract String country();

  @Nullable
  public abstract String countryCode();

  /**
   * Always puts the name and country together, for example "Santos, Brazil", even when countryName
   * is empty.
   */
  public String displayName() {
    return name() + ", " + countryName();
  }

  /**
   * A stored country name wins. Only when it is null is the code resolved through StringUtils, and
   * an empty string still counts as a stored name.
   */
  public String countryName() {
    return country() != null
        ? country()
        : StringUtils.getCountryNameFromCode(countryCode());
  }

  public abstract Builder toBuilder();

  public static Builder builder() {
    return new $$AutoValue_City.Builder();
  }

  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder name(String value);

    /**
     * Only country is marked Nullable on the builder, so a null countryCode is rejected here even
     * though the accessor allows it.
     */
    public abstract Builder country(@Nullable String value);

    public abstract Builder countryCode(String value);

    public abstract Builder geoId(String value);

    public abstract City build();
  }

  public static TypeAdapter<City> typeAdapter(final Gson gson) {
    return new $AutoValue_City.GsonTypeAdapter(gson);
  }
}

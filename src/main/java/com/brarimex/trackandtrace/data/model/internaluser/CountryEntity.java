/*
 * Immutable country record with id, name, code and phone code, made through a builder and turned
 * to and from JSON by the streaming adapter that typeAdapter returns.
 */
package com.brarimex.trackandtrace.data.model.internaluser;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
abstract public class CountryEntity{
  public abstract String countryId();
  public abstract String countryName();
  public abstract String countryCode();
  public abstract String phoneCode();

  public static Builder builder() {
    return new $AutoValue_CountryEntity.Builder();
  }

  public abstract Builder toBuilder();

  @AutoValue.Builder
  public abstract static class Builder {
    public abstract Builder countryId(String countryId);
    public abstract Builder countryName(String countryName);
    public abstract Builder countryCode(String countryCode);
    public abstract Builder phoneCode(String phoneCode);
    public abstract CountryEntity build();
  }

  /**
   * Returns a new adapter bound to the given Gson, which it uses to get its String adapter. JSON
   * keys equal the accessor names.
   */
  public static TypeAdapter<CountryEntity> typeAdapter(Gson gson) {
    return new AutoValue_CountryEntity.GsonTypeAdapter(gson);
  }
}

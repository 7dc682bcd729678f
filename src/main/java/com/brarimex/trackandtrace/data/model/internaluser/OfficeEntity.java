/*
 * Immutable office record of an integer id and a city, made through a builder and turned to and
 * from JSON by the adapter that typeAdapter returns.
 */
package com.brarimex.trackandtrace.data.model.internaluser;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
abstract public class OfficeEntity {
  public abstract int mlOfficeId();
  public abstract String city();

  public static Builder builder() {
    return new $AutoValue_OfficeEntity.Builder();
  }

  public abstract Builder toBuilder();

  @AutoValue.Builder
  public abstract static class Builder {
    public abstract Builder mlOfficeId(int mlOfficeId);
    public abstract Builder city(String city);
    public abstract OfficeEntity build();
  }

  /**
   * Returns a new adapter tied to this Gson. A missing or null id reads as 0.
   */
  public static TypeAdapter<OfficeEntity> typeAdapter(Gson gson) {
    return new AutoValue_OfficeEntity.GsonTypeAdapter(gson);
  }
}

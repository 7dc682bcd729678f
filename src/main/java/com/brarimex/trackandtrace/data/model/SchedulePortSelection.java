/*
 * Stores a schedule port, as a full PortEntity, together with the time it was chosen. The value
 * can be written to and read from JSON through Gson. builder() stamps the selection time with the
 * current moment.
 */
package com.brarimex.trackandtrace.data.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.brarimex.trackandtrace.data.model.schedule.port.PortEntity;

import org.joda.time.DateTime;

@AutoValue
public abstract class SchedulePortSelection {

    public abstract PortEntity portEntity();

    /**
     * Required. It is preset by builder(), but a value read back through Gson keeps the stored
     * time and does not get the current time.
     */
    public abstract DateTime selectionTime();

    public abstract Builder toBuilder();

    public static TypeAdapter<SchedulePortSelection> typeAdapter(Gson gson) {
        return new AutoValue_SchedulePortSelection.GsonTypeAdapter(gson);
    }

    /**
     * Presets selectionTime to now, so only portEntity has to be set before build().
     */
    public static Builder builder() {
        return new $AutoValue_SchedulePortSelection.Builder()
                .selectionTime(DateTime.now());
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder portEntity(PortEntity portEntity);

        public abstract Builder selectionTime(DateTime selectionTime);

        public abstract SchedulePortSelection build();
    }
}

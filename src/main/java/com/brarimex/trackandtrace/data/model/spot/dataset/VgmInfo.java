package com.brarimex.trackandtrace.data.model.spot.dataset;

import com.google.gson.annotations.SerializedName;

/**
 * Deadline for the cut-off for the verified gross mass, as display date and time strings.
 */
public class VgmInfo {

    @SerializedName("date")
    private String date;

    @SerializedName("time")
    private String time;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}

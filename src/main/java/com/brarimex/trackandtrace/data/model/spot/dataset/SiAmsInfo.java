package com.brarimex.trackandtrace.data.model.spot.dataset;

import com.google.gson.annotations.SerializedName;

/**
 * Deadline for the shipping-instructions cut-off for AMS (US-bound) filings, as display date and time strings.
 */
public class SiAmsInfo {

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

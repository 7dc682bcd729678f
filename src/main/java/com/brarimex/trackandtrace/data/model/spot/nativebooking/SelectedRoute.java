/*
 * Chosen route with its code, trade lane, overall transit time as a string, and a list of
 * BookingSchedule entries.
 */
package com.brarimex.trackandtrace.data.model.spot.nativebooking;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SelectedRoute {
    @SerializedName("routeCode")
    public String routeCode;

    @SerializedName("tradeLaneCode")
    public String tradeLaneCode;

    @SerializedName("transitTime")
    public String transitTime;

    @SerializedName("bookingSchedules")
    public List<BookingSchedule> bookingSchedules;
}

/*
 * Route from place of receipt to place of delivery, both Location objects, plus the chosen
 * SelectedRoute.
 */
package com.brarimex.trackandtrace.data.model.spot.nativebooking;

import com.google.gson.annotations.SerializedName;

public class RouteDetails {

    @SerializedName("placeOfReceipt")
    public Location placeOfReceipt;

    @SerializedName("placeOfDelivery")
    public Location placeOfDelivery;

    @SerializedName("selectedRoute")
    public SelectedRoute selectedRoute;
}

package com.brarimex.trackandtrace.data.model.spot.nativebooking;

import com.google.gson.annotations.SerializedName;

/**
 * Gson fills each field from the key named in its SerializedName, and a key missing from the JSON
 * leaves the field null. Unlike BookingData, this class is not Serializable.
 */
public class BookingOffices {
    //Name of offices
    @SerializedName("name")
    public String name;

    //Code of offices
    @SerializedName("code")
    public String code;

    //Contact of office if any
    @SerializedName("contact")
    public String contact;

    //Contact type
    @SerializedName("contactType")
    public String contactType;

    //last updated user id
    @SerializedName("lastUpdatedBy")
    public String lastUpdatedBy;

    //id of the office
    @SerializedName("id")
    public String id;

    //brand code of the booking offices
    @SerializedName("brandCode")
    public String brandCode;

    //type of the booking office
    @SerializedName("type")
    public String type;
}

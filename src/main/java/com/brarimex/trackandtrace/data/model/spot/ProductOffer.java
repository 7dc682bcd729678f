/*
 * A mutable, Serializable product offer that Gson fills field by field from the @SerializedName
 * keys. Origin and destination each carry the same set of fields: city, country, display name,
 * region, geo id, location codes and service mode. The offer also holds brand, product, route and
 * validity fields, plus its list of containers. Every value is kept as a String.
 */
package com.brarimex.trackandtrace.data.model.spot;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ProductOffer implements Serializable {

    /**
     * Each container of the offer repeats the ISO, size, type, height, name, label and cargo type
     * found in Containers, all as public mutable strings.
     */
    public class Container implements Serializable {

        @SerializedName("iso")
        public String iso;
        @SerializedName("size")
        public String size;
        @SerializedName("type")
        public String type;
        @SerializedName("height")
        public String height;
        @SerializedName("name")
        public String name;
        @SerializedName("label")
        public String label;
        /**
         * Here reefer is a String, whereas Containers holds it as a Boolean, so code that moves
         * values between the two has to convert it.
         */
        @SerializedName("reefer")
        public String reefer;
        @SerializedName("cargoType")
        public String cargoType;
    }

    @SerializedName("brandScac")
    public String brandScac;
    /**
     * Starts as null, and stays null when the JSON has no "containers" key, so callers must check
     * it before iterating.
     */
    @SerializedName("containers")
    public List<Container> containers = null;
    @SerializedName("deepLink")
    public String deepLink;
    @SerializedName("destinationCityName")
    public String destinationCityName;
    @SerializedName("destinationCountryName")
    public String destinationCountryName;
    @SerializedName("destinationDisplayName")
    public String destinationDisplayName;
    @SerializedName("destinationGeoId")
    public String destinationGeoId;
    @SerializedName("destinationRegionName")
    public String destinationRegionName;
    @SerializedName("destinationRkstCode")
    public String destinationRkstCode;
    @SerializedName("destinationServiceMode")
    public String destinationServiceMode;
    @SerializedName("destinationUnLocCode")
    public String destinationUnLocCode;
    @SerializedName("gcssProductId")
    public String gcssProductId;
    @SerializedName("gcssProductIdWithVR")
    public String gcssProductIdWithVR;
    @SerializedName("offerId")
    public String offerId;
    @SerializedName("originCityName")
    public String originCityName;
    @SerializedName("originCountryName")
    public String originCountryName;
    @SerializedName("originDisplayName")
    public String originDisplayName;
    @SerializedName("originGeoId")
    public String originGeoId;
    @SerializedName("originRegionName")
    public String originRegionName;
    @SerializedName("originRkstCode")
    public String originRkstCode;
    @SerializedName("originServiceMode")
    public String originServiceMode;
    @SerializedName("originUnLocCode")
    public String originUnLocCode;
    @SerializedName("productCode")
    public String productCode;
    @SerializedName("routeCode")
    public String routeCode;
    /**
     * Validity dates are left as the raw strings from the JSON; nothing here parses them or checks
     * that from comes before to.
     */
    @SerializedName("validFromDate")
    public String validFromDate;
    @SerializedName("validToDate")
    public String validToDate;
}

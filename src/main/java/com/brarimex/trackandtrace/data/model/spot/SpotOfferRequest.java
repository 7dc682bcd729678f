/*
 * Carries the parameters of a spot-offer query as plain fields with getters and setters, and no
 * method reads or checks another field. Gson maps each annotated field to the JSON key in its
 * annotation. Every key matches its field name except commodityCode, which travels as
 * "commodities". Gson by default also includes the unannotated fields (consumerKey,
 * numberOfContainers, commodityName, containerWeight, tagID) under their Java field names.
 * Implementing Serializable works here because every field is a String or an int.
 */
package com.brarimex.trackandtrace.data.model.spot;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SpotOfferRequest implements Serializable {

    @SerializedName("fromCity")
    private String fromCity;

    @SerializedName("toCity")
    private String toCity;

    @SerializedName("containerType")
    private String containerType;

    /**
     * Count kept as a String; it is separate from numberOfContainers, and setting one never
     * changes the other.
     */
    @SerializedName("containerCount")
    private String containerCount;

    @SerializedName("containers")
    private String containers;

    @SerializedName("originRkstCode")
    private String originRkstCode;

    @SerializedName("destinationRkstCode")
    private String destinationRkstCode;

    @SerializedName("originServiceMode")
    private String originServiceMode;

    @SerializedName("destinationServiceMode")
    private String destinationServiceMode;

    @SerializedName("departureDate")
    private String departureDate;

    @SerializedName("brandCode")
    private String brandCode;

    /**
     * The annotation pins the key to "APIPath", so the JSON name survives a rename of the field or
     * its accessors.
     */
    @SerializedName("APIPath")
    private String APIPath;

    /**
     * No annotation, so Gson uses the field name "consumerKey" as the key, and renaming this field
     * changes the JSON.
     */
    private String consumerKey;

    @SerializedName("includeContainerInfo")
    private String includeContainerInfo;

    /**
     * Primitive int, so it is 0 until set, and Gson writes it out even when never assigned, unlike
     * a null String.
     */
    private int numberOfContainers;

    @SerializedName("containerWidth")
    private String containerWidth;

    /**
     * Unannotated, so it serializes as "commodityName" by default; only commodityCode below goes
     * out under a different key.
     */
    private String commodityName;
    /**
     * The JSON key "commodities" fills commodityCode, so {"commodities":"X"} makes
     * getCommodityCode() return "X".
     */
    @SerializedName("commodities")
    private String commodityCode;
    /**
     * Weight as a primitive int: it defaults to 0, and a JSON value like 12.5 fails to parse into
     * it.
     */
    private int containerWeight;
    /**
     * Spelled tagID here and unannotated, so its default key is "tagID", which differs in case
     * from FormObjects' "tagId".
     */
    private String tagID;

    public String getFromCity() {
        return fromCity;
    }

    public void setFromCity(String fromCity) {
        this.fromCity = fromCity;
    }

    public String getToCity() {
        return toCity;
    }

    public void setToCity(String toCity) {
        this.toCity = toCity;
    }

    public String getContainerType() {
        return containerType;
    }

    public void setContainerType(String containerType) {
        this.containerType = containerType;
    }

    public String getContainerCount() {
        return containerCount;
    }

    public void setContainerCount(String containerCount) {
        this.containerCount = containerCount;
    }

    public String getContainers() {
        return containers;
    }

    public void setContainers(String containers) {
        this.containers = containers;
    }

    public String getOriginRkstCode() {
        return originRkstCode;
    }

    public void setOriginRkstCode(String originRkstCode) {
        this.originRkstCode = originRkstCode;
    }

    public String getDestinationRkstCode() {
        return destinationRkstCode;
    }

    public void setDestinationRkstCode(String destinationRkstCode) {
        this.destinationRkstCode = destinationRkstCode;
    }

    public String getOriginServiceMode() {
        return originServiceMode;
    }

    public void setOriginServiceMode(String originServiceMode) {
        this.originServiceMode = originServiceMode;
    }

    public String getDestinationServiceMode() {
        return destinationServiceMode;
    }

    public void setDestinationServiceMode(String destinationServiceMode) {
        this.destinationServiceMode = destinationServiceMode;
    }

    public String getDepartureDate() {
        return departureDate;
    }

    public void setDepartureDate(String departureDate) {
        this.departureDate = departureDate;
    }

    public String getBrandCode() {
        return brandCode;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public String getAPIPath() {
        return APIPath;
    }

    public void setAPIPath(String APIPath) {
        this.APIPath = APIPath;
    }

    public String getIncludeContainerInfo() {
        return includeContainerInfo;
    }

    public void setIncludeContainerInfo(String includeContainerInfo) {
        this.includeContainerInfo = includeContainerInfo;
    }

    public int getNumberOfContainers() {
        return numberOfContainers;
    }

    public void setNumberOfContainers(int numberOfContainers) {
        this.numberOfContainers = numberOfContainers;
    }

    public String getContainerWidth() {
        return containerWidth;
    }

    public void setContainerWidth(String containerWidth) {
        this.containerWidth = containerWidth;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public String getCommodityCode() {
        return commodityCode;
    }

    public void setCommodityCode(String commodityCode) {
        this.commodityCode = commodityCode;
    }

    public int getContainerWeight() {
        return containerWeight;
    }

    public void setContainerWeight(int containerWeight) {
        this.containerWeight = containerWeight;
    }

    public String getTagID() {
        return tagID;
    }

    public void setTagID(String tagID) {
        this.tagID = tagID;
    }

    public String getConsumerKey() {
        return consumerKey;
    }

    public void setConsumerKey(String consumerKey) {
        this.consumerKey = consumerKey;
    }
}

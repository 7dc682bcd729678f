/*
 * A mutable holder for a single commodity code, which can be replaced through the setter after
 * construction.
 */
package com.brarimex.trackandtrace.data.model.spot;

public class FavouriteCommodity {

    private String commodityCode;

    public FavouriteCommodity(String commodityCode) {
        this.commodityCode = commodityCode;
    }

    public String getCommodityCode() {
        return commodityCode;
    }

    public void setCommodityCode(String commodityCode) {
        this.commodityCode = commodityCode;
    }
}

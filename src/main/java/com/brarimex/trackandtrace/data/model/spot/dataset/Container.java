package com.brarimex.trackandtrace.data.model.spot.dataset;

import com.google.gson.annotations.SerializedName;

/**
 * One container line of the dataset form: the container type, how many, their weight and the
 * commodity.
 */
public class Container {

    @SerializedName("data")
    private ContainerData data;

    @SerializedName("quantity")
    private int quantity;

    @SerializedName("weight")
    private int weight;

    @SerializedName("commodity")
    private Commodity commodity;

    public void setData(ContainerData data) {
        this.data = data;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public void setCommodity(Commodity commodity) {
        this.commodity = commodity;
    }
}

/*
 * Root booking payload that Gson maps to JSON, bundling cargo, references, parties, notes,
 * transport and equipment-with-haulage entries.
 */
package com.brarimex.trackandtrace.data.model.spot.nativebooking;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BookingRequest implements Serializable {

    @SerializedName("cargo")
    public Cargo cargo;

    @SerializedName("references")
    public References references;

    @SerializedName("parties")
    public List<Party> parties;

    @SerializedName("shipmentNotes")
    public List<String> shipmentNotes;

    @SerializedName("transport")
    public Transport transport;

    @SerializedName("equipmentAndHaulage")
    public List<EquipmentAndHaulage> equipmentAndHaulages;

    /**
     * Nulls the whole notes list; Gson by default omits null fields, so the key disappears rather
     * than becoming an empty array.
     */
    public void removeFreeText() {
        this.shipmentNotes = null;
    }

}

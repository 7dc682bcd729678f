/*
 * Office reply in which the mlOfficeEntities key holds a JSON array, read into a list with a
 * count.
 */
package com.brarimex.trackandtrace.data.model.internaluser;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OfficeEntityArrayResponse implements OfficeEntityResponse {

    @SerializedName("mlOfficeEntities")
    public List<OfficeEntity> officeEntityList;

    @SerializedName("length")
    public int length;
}

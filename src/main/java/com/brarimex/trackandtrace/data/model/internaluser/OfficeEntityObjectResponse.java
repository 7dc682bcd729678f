/*
 * Office reply in which the same mlOfficeEntities key holds a single object instead of an array.
 */
package com.brarimex.trackandtrace.data.model.internaluser;

import com.google.gson.annotations.SerializedName;

public class OfficeEntityObjectResponse implements OfficeEntityResponse {

    @SerializedName("mlOfficeEntities")
    public OfficeEntity officeEntity;

    @SerializedName("length")
    public int length;


}

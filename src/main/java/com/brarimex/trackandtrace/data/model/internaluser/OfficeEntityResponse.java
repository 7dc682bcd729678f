/*
 * Empty interface shared by the array-shaped and object-shaped office replies.
 */
package com.brarimex.trackandtrace.data.model.internaluser;

public interface OfficeEntityResponse{
}

/*
 * Marker interface with no members that gives the server reply classes a shared type.
 */
package com.brarimex.trackandtrace.data.model.azure;

public interface Response {
}

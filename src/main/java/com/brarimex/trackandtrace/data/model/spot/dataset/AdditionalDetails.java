package com.brarimex.trackandtrace.data.model.spot.dataset;

/**
 * Extra details of the dataset form. Nothing sets them, so the form leaves the key out.
 */
public class AdditionalDetails {
}

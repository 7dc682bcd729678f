package com.brarimex.trackandtrace.data.model.spot;

/**
 * Body of a rate-limited (429) offers request. It is a SpotOffersResponse so it travels through
 * the same stream; subscribers tell it apart by its type.
 */
public class SpotOfferErrorResponse extends SpotOffersResponse {
}

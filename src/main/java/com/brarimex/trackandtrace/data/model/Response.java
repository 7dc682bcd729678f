package com.brarimex.trackandtrace.data.model;

/**
 *
 * Interface to map the common fields in all responses
 */

public interface Response {

    /**
     * Result status string of the call.
     */
    String result();

    /**
     * Token returned with the response.
     */
    String tokenId();

    /**
     * Error details for a failed call.
     */
    ResultError error();

}

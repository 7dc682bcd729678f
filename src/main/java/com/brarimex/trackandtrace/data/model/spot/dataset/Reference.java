/*
 * Has no fields, so Gson skips every JSON key when reading it.
 */
package com.brarimex.trackandtrace.data.model.spot.dataset;

public class Reference {
}

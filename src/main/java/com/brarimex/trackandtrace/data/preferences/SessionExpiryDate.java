/*
 * Qualifier annotation, retained at runtime, that marks one binding among several of the same
 * type.
 */
package com.brarimex.trackandtrace.data.preferences;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface SessionExpiryDate {
}

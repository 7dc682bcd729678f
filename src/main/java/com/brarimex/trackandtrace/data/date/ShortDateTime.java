/*
 * Injection qualifier kept at runtime that pairs a binding with the injection points requesting
 * it.
 */
package com.brarimex.trackandtrace.data.date;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ShortDateTime {
}

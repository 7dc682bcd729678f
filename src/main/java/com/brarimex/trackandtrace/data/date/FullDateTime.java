/*
 * Qualifier annotation, retained at runtime, marking one of several same-typed injectable
 * bindings.
 */
package com.brarimex.trackandtrace.data.date;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface FullDateTime {
}

/*
 * Runtime-visible qualifier that tells this binding apart from other injectable values of its
 * type.
 */
package com.brarimex.trackandtrace.data.date;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ShipmentsCardDate {
}

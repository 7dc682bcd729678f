/*
 * Runtime-retained qualifier marking the "d MMMM yyyy" full-month display formatter binding.
 */
package com.brarimex.trackandtrace.data.date;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface DisplayDateLong {
}

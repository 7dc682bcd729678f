/*
 * Runtime-retained qualifier marking the "MMM d, yyyy" short display date binding.
 */
package com.brarimex.trackandtrace.data.date;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface DisplayDateShort {
}

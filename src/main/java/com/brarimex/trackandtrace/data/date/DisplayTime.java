/*
 * Runtime-retained injection qualifier that lets the injector tell apart bindings sharing one
 * type.
 */
package com.brarimex.trackandtrace.data.date;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface DisplayTime {
}

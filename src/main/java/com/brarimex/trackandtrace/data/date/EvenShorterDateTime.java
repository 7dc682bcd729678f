/*
 * Runtime qualifier that selects one binding among several sharing the same type.
 */
package com.brarimex.trackandtrace.data.date;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface EvenShorterDateTime {
}

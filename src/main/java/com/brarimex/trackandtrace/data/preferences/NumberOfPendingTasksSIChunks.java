/*
 * Runtime-retained javax.inject qualifier that tells apart injected bindings of the same type.
 */
package com.brarimex.trackandtrace.data.preferences;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface NumberOfPendingTasksSIChunks {}

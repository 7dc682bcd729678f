package com.brarimex.trackandtrace.ui;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Use this scope to inject dependencies that belong to the fragment's scope and it's activity
 */
@Scope @Retention(RetentionPolicy.RUNTIME)
public @interface PerFragment {

}

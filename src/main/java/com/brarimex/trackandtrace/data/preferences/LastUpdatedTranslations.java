/*
 * Qualifier, kept at runtime, marking the LastUpdatedTranslations binding among same-typed
 * injections.
 */
package com.brarimex.trackandtrace.data.preferences;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface LastUpdatedTranslations {
}

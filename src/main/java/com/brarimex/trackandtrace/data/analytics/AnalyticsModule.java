/*
 * Empty Dagger module whose only role is to pull in BaseAnalyticsModule's bindings.
 */
package com.brarimex.trackandtrace.data.analytics;

import dagger.Module;

@Module(includes = BaseAnalyticsModule.class)
public class AnalyticsModule {
}

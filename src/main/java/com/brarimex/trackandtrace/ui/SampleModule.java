/*
 * SampleModule has no members, so nothing in it runs or holds state.
 */
package com.brarimex.trackandtrace.ui;

public class SampleModule {
}

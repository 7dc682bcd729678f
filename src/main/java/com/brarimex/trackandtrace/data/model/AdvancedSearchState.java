/*
 * Advanced search has exactly two states, COLLAPSED and EXPANDFED.
 */
package com.brarimex.trackandtrace.data.model;

public enum AdvancedSearchState {
  COLLAPSED, EXPANDFED
}

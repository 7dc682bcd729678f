/*
 * Empty base type that ItemFollowed extends, so followed items can also be held as an ItemFilter.
 */
package com.brarimex.trackandtrace.data.model;

public class ItemFilter {}

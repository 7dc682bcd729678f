package com.brarimex.trackandtrace.data.model.spot.dataset;

/**
 * One leg of a route schedule entry. No code reads its fields, so it declares none.
 */
public class ScheduleDetail {
}

/*
 * Declares an untyped Object getter and setter for exchanging data with pager fragments.
 */
package com.brarimex.trackandtrace.ui.spotOffers.nativebooking;

public interface ViewPagerListener {
    Object getDataFromPagerFragment();
    void settDataToPagerFragment(Object data);

}

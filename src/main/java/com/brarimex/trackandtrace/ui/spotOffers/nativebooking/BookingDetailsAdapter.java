/*
 * Supplies a two-page pager: page 0 is a booking summary built from the constructor's route
 * schedules, extra info and booking address, and page 1 is a booking reference page. Each fragment
 * handed to the pager is recorded in a two-slot array, so callers can reach the live page through
 * getFragment.
 */
package com.brarimex.trackandtrace.ui.spotOffers.nativebooking;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.brarimex.trackandtrace.data.model.booking.BookingAddress;
import com.brarimex.trackandtrace.data.model.spot.RouteSchedulesWithPrices;
import com.brarimex.trackandtrace.ui.spotOffers.nativebooking.BookingReference.BookingReferenceFragment;
import com.brarimex.trackandtrace.ui.spotOffers.nativebooking.BookingSummary.BookingSummaryFragment;
import com.brarimex.trackandtrace.ui.spotOffers.spotofferdetail.ExtraInfo;

public class BookingDetailsAdapter extends FragmentPagerAdapter {
    private Context context;
    private RouteSchedulesWithPrices routeSchedulesWithPrices;
    private ExtraInfo extraInfo;
    private BookingAddress bookingAddress;

    /**
     * Slots are filled when the pager instantiates a page, so each one stays null until the pager has asked for
     * that page.
     */
    private Fragment fragments[] = new Fragment[2];

    public BookingDetailsAdapter(Context context, FragmentManager fm, RouteSchedulesWithPrices routeSchedulesWithPrices, ExtraInfo extraInfo, final BookingAddress bookingAddress) {
        super(fm);
        this.context = context;
        this.routeSchedulesWithPrices = routeSchedulesWithPrices;
        this.extraInfo = extraInfo;
        this.bookingAddress = bookingAddress;
    }

    @Override
    public Fragment getItem(int pos) {
        // Only positions 0 and 1 produce a page; any other position yields null, and getCount
        // keeps the pager from asking for one.
        switch (pos) {
            case 0:
                Fragment fragment = BookingSummaryFragment.newInstance(routeSchedulesWithPrices, extraInfo, bookingAddress);
                fragments[0] = fragment;
                return fragment;
            case 1:
                BookingReferenceFragment bookingReferenceFragment = BookingReferenceFragment.newInstance();
                fragments[1] = bookingReferenceFragment;
                return bookingReferenceFragment;
            default:
                return null;
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // FragmentPagerAdapter reuses a fragment the FragmentManager already holds for this
        // position and calls getItem only when none exists, so storing the result here keeps the
        // slot pointing at the attached instance after recreation.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragments[position] = fragment;
        return fragment;
    }

    public Fragment getFragment(int position) {
        // Returns null for a page not yet instantiated, and throws ArrayIndexOutOfBoundsException
        // for a position outside 0 to 1.
        return fragments[position];
    }


    @Override
    public int getCount() {
        // Must match the array length and the cases handled in getItem.
        return 2;
    }

}

/*
 * Fragment pager with exactly two fixed pages for a route's extra costs. Both pages are built from
 * the same RouteSchedulesWithPrices, and their titles are resolved through the stored Context.
 */
package com.brarimex.trackandtrace.ui.spotOffers.spotadditionalcharges;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.data.model.spot.RouteSchedulesWithPrices;
import com.brarimex.trackandtrace.ui.spotOffers.spotadditionalcharges.dndcharges.DNDFragment;
import com.brarimex.trackandtrace.ui.spotOffers.spotadditionalcharges.extracharges.ExtraChargesFragment;

/**
 * The two additional-charges tabs, D&D first, each given the route captured at construction.
 */
public class SpotChargesPagerAdapter extends FragmentPagerAdapter {

    private Context context;
    private RouteSchedulesWithPrices routeSchedulesWithPrices;

    public SpotChargesPagerAdapter(Context context, FragmentManager fm, RouteSchedulesWithPrices routeSchedulesWithPrices) {
        super(fm);
        this.context = context;
        this.routeSchedulesWithPrices = routeSchedulesWithPrices;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // A new fragment is created on each call; FragmentPagerAdapter calls this only when the
        // FragmentManager holds no fragment for that position yet.
        if (position == 0) {
            return DNDFragment.newInstance(routeSchedulesWithPrices);
        }
        return ExtraChargesFragment.newInstance(routeSchedulesWithPrices);
    }

    @Override
    public int getCount() {
        // Fixed at 2, so getItem and getPageTitle only see positions 0 and 1, and their non-zero
        // branches serve position 1.
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(position == 0 ? R.string.spot_dnd_charges_tab : R.string.spot_extra_charges_tab);
    }
}

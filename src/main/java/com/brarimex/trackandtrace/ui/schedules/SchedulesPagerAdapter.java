/*
 * Supplies the three schedule search pages, each built with the search given to the constructor.
 */
package com.brarimex.trackandtrace.ui.schedules;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.brarimex.trackandtrace.data.model.PointToPointSearch;
import com.brarimex.trackandtrace.data.model.PortSearch;
import com.brarimex.trackandtrace.data.model.VesselSearch;
import com.brarimex.trackandtrace.ui.schedules.pointtopoint.PointToPointSearchFragment;
import com.brarimex.trackandtrace.ui.schedules.portcalls.PortCallsSearchFragment;
import com.brarimex.trackandtrace.ui.schedules.vessels.VesselsSearchFragment;

public class SchedulesPagerAdapter extends FragmentPagerAdapter {

    private Context context;
    private PointToPointSearch pointToPointSearch;
    private PortSearch portSearch;
    private VesselSearch vesselSearch;

    public SchedulesPagerAdapter(Context context, FragmentManager fm, PointToPointSearch pointToPointSearch,
                                 PortSearch portSearch, VesselSearch vesselSearch) {
        // Uses the one-argument FragmentPagerAdapter constructor, with fm as the fragment manager
        // that holds the pages.
        super(fm);
        this.context = context;
        this.pointToPointSearch = pointToPointSearch;
        this.portSearch = portSearch;
        this.vesselSearch = vesselSearch;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position){
            case 0:
                return PointToPointSearchFragment.newInstance(pointToPointSearch);
            case 1:
                return PortCallsSearchFragment.newInstance(portSearch);
            case 2:
                return VesselsSearchFragment.newInstance(vesselSearch);
        }
        return null;
    }

    @Override
    public int getCount() {
        // Fixed at 3, matching the three cases in getItem and the tab titles set by
        // SchedulesFragment.
        return 3;
    }
}

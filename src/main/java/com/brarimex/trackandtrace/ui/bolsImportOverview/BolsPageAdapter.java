/*
 * Pager adapter that creates a new fragment for each tab position: the dashboard first and the
 * followed-items list second.
 */
package com.brarimex.trackandtrace.ui.bolsImportOverview;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.brarimex.trackandtrace.ui.bolsImportOverview.dashboard.DashboardFragment;
import com.brarimex.trackandtrace.ui.bolsImportOverview.userBolsList.BolsListFragment;

/**
 * Serves the two shipments tabs: the customer dashboard and the followed items.
 */
public class BolsPageAdapter extends FragmentPagerAdapter {

    private Context context;

    public BolsPageAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.context = context;
    }

    /**
     * Positions match the tabs set up in GuestFollowedBolsFragment.
     */
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return DashboardFragment.newInstance();
            case 1:
                return BolsListFragment.newInstance(BolViewType.BOL_FOLLOWED);
        }
        // Positions other than 0 and 1 get null; getCount keeps the pager within them.
        return null;
    }

    @Override
    public int getCount() {
        // Must change together with the switch above and the tab setup.
        return 2;
    }
}

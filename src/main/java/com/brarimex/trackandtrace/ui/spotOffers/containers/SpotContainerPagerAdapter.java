/*
 * Supplies selection pages to the container pager and keeps each page it builds in a map by
 * position, so the screen can reach it later. The selected container is read only when a page is
 * built, so it must be set before then to reach that page.
 */
package com.brarimex.trackandtrace.ui.spotOffers.containers;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.brarimex.trackandtrace.data.model.ContainerPage;
import com.brarimex.trackandtrace.data.model.SpotContainerEnum;
import com.brarimex.trackandtrace.ui.spotOffers.containers.spotselection.SpotContainerSelectionFragment;

import java.util.HashMap;

public class SpotContainerPagerAdapter extends FragmentPagerAdapter {
    private HashMap<Integer, SpotContainerSelectionFragment> fragments;
    private SpotContainerEnum selectedContainer;

    public SpotContainerPagerAdapter(FragmentManager fm) {
        super(fm);
        fragments = new HashMap<>();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        SpotContainerSelectionFragment spotContainerSelectionFragment;
        // The position picks a ContainerPage by ordinal, so position 0 passes the first constant's
        // temperature flag.
        spotContainerSelectionFragment = SpotContainerSelectionFragment.newInstance(
            ContainerPage.values()[position].isTemperatureControlled(), selectedContainer);
        // Replaces any earlier page at the same position, so the map holds the latest one built.
        fragments.put(position, spotContainerSelectionFragment);

        return spotContainerSelectionFragment;
    }

    @Override
    public int getCount() {
        // Only the first container page is shown.
        return 1;
    }

    /**
     * Returns null for a position whose page has not been built yet.
     */
    SpotContainerSelectionFragment getSelectedFragment(int position) {
        return fragments.get(position);
    }

    void setSelectedContainer(SpotContainerEnum selectedContainer) {
        this.selectedContainer = selectedContainer;
    }
}

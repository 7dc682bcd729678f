/*
 * Builds one ContainerSelectionFragment per ContainerPage value, passing it the page's temperature
 * flag and the last stored selection. It remembers each built fragment by position so the host
 * fragment can reach it.
 */
package com.brarimex.trackandtrace.ui.schedules.pointtopoint.containers;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.brarimex.trackandtrace.data.model.ContainerEnum;
import com.brarimex.trackandtrace.data.model.ContainerPage;
import com.brarimex.trackandtrace.ui.schedules.pointtopoint.containers.selection.ContainerSelectionFragment;

import java.util.HashMap;

public class ContainerPagerAdapter extends FragmentPagerAdapter {
    /**
     * Holds only fragments this adapter created through getItem; a position not yet built maps to
     * null.
     */
    private HashMap<Integer, ContainerSelectionFragment> fragments = new HashMap<>();
    private ContainerEnum              selectedContainer;

    public ContainerPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Position i maps to ContainerPage.values()[i], so page order follows the enum's
        // declaration order.
        final boolean temperatureControlled = ContainerPage.values()[position].isTemperatureControlled();

        final ContainerSelectionFragment newInstance = ContainerSelectionFragment.newInstance(temperatureControlled, selectedContainer);
        fragments.put(position, newInstance);
        return newInstance;
    }

    @Override
    public int getCount() {
        return ContainerPage.values().length;
    }

    ContainerSelectionFragment getSelectedFragment(int index) {
        return fragments.get(index);
    }

    void setSelectedContainer(ContainerEnum containerEnum) {
        this.selectedContainer = containerEnum;
    }
}

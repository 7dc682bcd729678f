/*
 * Hosts the three schedule search tabs in a ViewPager under a toolbar, and acts as the MVP view
 * for its presenter. onAttach builds a schedules component and injects the presenter and pager
 * adapter. onCreateView then wires the adapter to the pager and tabs and installs the toolbar as
 * the action bar. The three searches live in the arguments bundle: the setters write them and the
 * getters read them, and the adapter reads them once, when it is built during onAttach.
 */
package com.brarimex.trackandtrace.ui.schedules;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.data.model.PointToPointSearch;
import com.brarimex.trackandtrace.data.model.PortSearch;
import com.brarimex.trackandtrace.data.model.VesselSearch;
import com.brarimex.trackandtrace.ui.BaseActivity;
import com.brarimex.trackandtrace.ui.BaseFragment;

import javax.inject.Inject;

public class SchedulesFragment extends BaseFragment<SchedulesMvp.Presenter> implements SchedulesMvp.View {

    private static final String POINT_TO_POINT_SEARCH = "point_to_point_search";
    private static final String PORT_SEARCH = "port_search";
    private static final String VESSEL_SEARCH = "vessel_search";

    @Inject
    SchedulesMvp.Presenter presenter;
    @Inject
    SchedulesPagerAdapter pagerAdapter;

    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Create the fragment here: the getters and setters call getArguments() without a null check,
     * so they rely on this empty bundle.
     */
    public static SchedulesFragment newInstance() {
        SchedulesFragment fragment = new SchedulesFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected int layout() {
        return R.layout.tabs_schedules;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection happens here, before onCreateView reads pagerAdapter, and a new component is
        // built on every attach.
        SchedulesComponent.Initializer.init(getComponent(), this).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // tabLayout, viewPager and toolbar are used right after this call, so they must be bound
        // by the time super.onCreateView returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        viewPager.setAdapter(pagerAdapter);
        // With three pages, a limit of 2 keeps every other page alive from any position; for
        // example, on page 0 pages 1 and 2 stay in memory.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        tabLayout.setupWithViewPager(viewPager);
        // Tabs exist only after setupWithViewPager. Each tab gets the custom layout before its
        // text, and indices 0 to 2 match the adapter's page order.
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(R.layout.tab_text);
                switch (i) {
                    case 0:
                        tab.setText(translate(R.string.schedules_point_to_point));
                        break;
                    case 1:
                        tab.setText(translate(R.string.schedules_port_calls));
                        break;
                    case 2:
                        tab.setText(translate(R.string.schedules_vessels));
                        break;
                }
            }
        }
        ((BaseActivity) requireActivity()).setSupportActionBar(toolbar);
        ActionBar actionBar = ((BaseActivity) requireActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(translate(R.string.schedules));
        }
        setHasOptionsMenu(true);
        return view;
    }

    @Override
    protected SchedulesMvp.Presenter presenter() {
        return presenter;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing before super drops any items already in the menu, so this screen starts from an
        // empty menu.
        menu.clear();
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public PointToPointSearch getPointToPointSearch() {
        return getArguments().getParcelable(POINT_TO_POINT_SEARCH);
    }

    @Override
    public PortSearch getPortSearch() {
        return getArguments().getParcelable(PORT_SEARCH);
    }

    @Override
    public VesselSearch getVesselSearch() {
        return getArguments().getParcelable(VESSEL_SEARCH);
    }

    /**
     * A value set after onAttach reaches the arguments bundle but not the pager adapter, which was
     * already built from the earlier values.
     */
    public void setPointToPointSearch(PointToPointSearch search) {
        getArguments().putParcelable(POINT_TO_POINT_SEARCH, search);
    }

    public void setPortSearch(PortSearch search) {
        getArguments().putParcelable(PORT_SEARCH, search);
    }

    public void setVesselSearch(VesselSearch search) {
        getArguments().putParcelable(VESSEL_SEARCH, search);
    }
}

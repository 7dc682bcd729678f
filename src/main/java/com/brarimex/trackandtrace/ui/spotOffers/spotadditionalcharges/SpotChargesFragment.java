/*
 * Shows the additional-charges screen as tabs over a ViewPager. On attach it builds its component,
 * which injects the presenter and the pager adapter. On view creation it installs the toolbar as
 * the action bar, reads the route schedule argument, and connects the adapter to the pager and the
 * tab strip. The fragment also acts as the MVP view, and the module calls back into it for the
 * child fragment manager and the route data when it builds the adapter.
 */
package com.brarimex.trackandtrace.ui.spotOffers.spotadditionalcharges;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.data.model.spot.RouteSchedulesWithPrices;
import com.brarimex.trackandtrace.ui.BaseActivity;
import com.brarimex.trackandtrace.ui.BaseFragment;

import javax.inject.Inject;

public class SpotChargesFragment extends BaseFragment<SpotChargesMvp.Presenter> implements SpotChargesMvp.View {

    public static final String EXTRA_SELECTED_CONTAINER = "selected_container";

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tabs)
    TabLayout tabLayout;

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @Inject
    SpotChargesPagerAdapter adapter;

    @Inject
    SpotChargesMvp.Presenter presenter;

    private RouteSchedulesWithPrices routeSchedulesWithPrices;

    /**
     * Stores the schedule under the key RouteScheduleInfo, which onCreateView and
     * getRouteScheduleWithPrices both read back.
     */
    public static SpotChargesFragment newInstance(RouteSchedulesWithPrices routeScheduleInfo) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("RouteScheduleInfo", routeScheduleInfo);
        SpotChargesFragment f = new SpotChargesFragment();
        f.setArguments(bundle);
        return f;
    }

    public static SpotChargesFragment newInstance() {
        return new SpotChargesFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection runs in onAttach so that the presenter and adapter exist before onCreateView
        // uses them. The adapter is built during this call from this fragment's child fragment
        // manager and arguments.
        SpotChargesComponent.Initializer.init(getComponent(), this).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        ((BaseActivity) requireActivity()).setSupportActionBar(toolbar);
        ActionBar ab = ((BaseActivity) requireActivity()).getSupportActionBar();

        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setTitle(translate(R.string.spot_additional_charges));
        }

        setHasOptionsMenu(true);
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            routeSchedulesWithPrices = (RouteSchedulesWithPrices) bundle.getSerializable("RouteScheduleInfo");
        }
        viewPager.setAdapter(adapter);
        // Keeps two pages on each side of the current one alive, so nearby tabs are not rebuilt
        // while the user swipes between them.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        // Fills the tabs from the pager adapter's page titles and keeps tab selection and page
        // swipes in step in both directions.
        tabLayout.setupWithViewPager(viewPager);
        return v;
    }

    @Override
    protected int layout() {
        return R.layout.tabs_additional_charges;
    }

    @Override
    protected SpotChargesMvp.Presenter presenter() {
        return presenter;
    }

    @Override
    public FragmentManager getSupportFragmentManager() {
        return this.getChildFragmentManager();
    }

    @Override
    public RouteSchedulesWithPrices getRouteScheduleWithPrices() {
        return (RouteSchedulesWithPrices) getArguments().getSerializable("RouteScheduleInfo");
    }

}

/*
 * Screen that lists a route schedule's extra charges. newInstance stores the schedule in the
 * arguments, and onAttach builds the component and injects the presenter and adapter. onCreateView
 * then reads the schedule back, hands it to the presenter and attaches the adapter to the list.
 * Injection in onAttach must come before onCreateView, which uses both injected fields.
 */
package com.brarimex.trackandtrace.ui.spotOffers.spotadditionalcharges.extracharges;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindView;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.data.model.spot.RouteSchedulesWithPrices;
import com.brarimex.trackandtrace.ui.BaseFragment;

import javax.inject.Inject;

public class ExtraChargesFragment extends BaseFragment<ExtraChargesMvp.Presenter> implements ExtraChargesMvp.View {

    @Inject
    ExtraChargesMvp.Presenter presenter;
    @Inject
    ExtraChargesAdapter adapter;
    @Inject
    LinearLayoutManager layoutManager;
    private static final String VESSEL_SEARCH = "vessel_search";

    @BindDimen(R.dimen.search_offset)
    int offset;

    @BindView(R.id.list)
    RecyclerView list;
    private RouteSchedulesWithPrices routeSchedulesWithPrices;

    @Override
    protected int layout() {
        return R.layout.fragment_additional_charges;
    }

    public static ExtraChargesFragment newInstance(RouteSchedulesWithPrices routeSchedulesWithPrices) {
        final Bundle args = new Bundle();
        // The "RouteScheduleInfo" key is shared with onCreateView and getRouteScheduleWithPrices;
        // the model must be Serializable to be stored this way.
        args.putSerializable("RouteScheduleInfo", routeSchedulesWithPrices);
        ExtraChargesFragment fragment = new ExtraChargesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A new component is built on each attach, so a re-attached fragment gets a fresh
        // presenter and adapter.
        ExtraChargesComponent.Initializer.init(getComponent(), this).inject(this);
    }

    @Override
    protected ExtraChargesMvp.Presenter presenter() {
        return presenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        final View root = super.onCreateView(inflater, container, savedInstanceState);
        Bundle args = getArguments();
        // Without arguments the field keeps its current value, null on first creation, and that
        // value is what the presenter receives.
        if (args != null) {
            routeSchedulesWithPrices = (RouteSchedulesWithPrices) args.getSerializable("RouteScheduleInfo");
        }
        presenter.create(routeSchedulesWithPrices);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);

        return root;
    }

    @Override
    public RouteSchedulesWithPrices getRouteScheduleWithPrices() {
        return (RouteSchedulesWithPrices) getArguments().getSerializable("RouteScheduleInfo");
    }
}

/*
 * Screen that shows an offer's DnD charges in a RecyclerView. The offer travels in the arguments
 * bundle set by newInstance. onAttach builds the component and injects the presenter and adapter;
 * the adapter is built at that moment from getRouteScheduleWithPrices, so the arguments must
 * already be set. onCreateView then hands the offer to the presenter and attaches the injected
 * adapter to the list.
 */
package com.brarimex.trackandtrace.ui.spotOffers.spotadditionalcharges.dndcharges;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindView;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.data.model.spot.RouteSchedulesWithPrices;
import com.brarimex.trackandtrace.ui.BaseFragment;

import javax.inject.Inject;

public class DNDFragment extends BaseFragment<DNDMvp.Presenter>
        implements DNDMvp.View {

    private static final String VESSEL_SEARCH = "vessel_search";
    private RouteSchedulesWithPrices routeSchedulesWithPrices;

    @Inject
    DNDMvp.Presenter presenter;
    @Inject
    DNDAdapter adapter;
    @Inject
    LinearLayoutManager layoutManager;

    @BindView(R.id.list)
    RecyclerView list;
    @BindDimen(R.dimen.search_offset)
    int offset;


    public DNDFragment() {
    }

    public static DNDFragment newInstance(RouteSchedulesWithPrices routeSchedulesWithPrices) {
        Bundle args = new Bundle();
        // Stored as a Serializable under the RouteScheduleInfo key, which onCreateView and
        // getRouteScheduleWithPrices both read back.
        args.putSerializable("RouteScheduleInfo",
                routeSchedulesWithPrices);
        DNDFragment fragment = new DNDFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // Injection has to happen here, before onCreateView, which uses the presenter and the
        // adapter.
        DNDComponent component = DNDComponent.Initializer.init(getComponent(), this);
        component.inject(this);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);

        Bundle bundle = this.getArguments();
        if (bundle != null) {
            // Without arguments this field stays null and the presenter receives null.
            routeSchedulesWithPrices = (RouteSchedulesWithPrices) bundle.getSerializable("RouteScheduleInfo");
        }
        presenter.create(routeSchedulesWithPrices);
        // list is read right after super.onCreateView, which must have bound it by then. The list
        // gets a new LinearLayoutManager here rather than the injected one.
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        return view;
    }

    @Override
    public RouteSchedulesWithPrices getRouteScheduleWithPrices() {
        // Reads the arguments rather than the field because DNDModule calls this during injection
        // in onAttach, before onCreateView fills the field.
        return (RouteSchedulesWithPrices) getArguments().getSerializable("RouteScheduleInfo");
    }


    @Override
    protected DNDMvp.Presenter presenter() {
        return presenter;
    }

    @Override
    protected int layout() {
        // The layout must contain the RecyclerView with the list id that the view binding
        // requires.
        return R.layout.fragment_dnd_charges;
    }

}

/*
 * Screen that lists container types in a two-column grid and reports the user's choice. onAttach
 * injects the presenter and adapter, and onCreateView sets up the grid and the click path before
 * it starts the presenter with the temperature-controlled flag. When a cell is tapped, the
 * presenter receives the choice first and then the outside listener does.
 */
package com.brarimex.trackandtrace.ui.schedules.pointtopoint.containers.selection;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.data.model.ContainerEnum;
import com.brarimex.trackandtrace.ui.BaseFragment;

import java.util.List;

import javax.inject.Inject;

public class ContainerSelectionFragment extends BaseFragment<ContainerSelectionMvp.Presenter> implements ContainerSelectionMvp.View {

    private static final String EXTRA_TEMPERATURE_CONTROLLED = "temperature_controlled";
    /**
     * Public so that code outside this class can use the same key for the selected container.
     */
    public static final String EXTRA_SELECTED_CONTAINER = "selected_container";

    @BindView(R.id.list)
    RecyclerView list;

    @Inject
    ContainerSelectionMvp.Presenter presenter;

    @Inject
    ContainerSelectionAdapter adapter;

    private OnContainerSelectedListener mOnContainerSelectedListener;

    /**
     * The flag and the current choice travel in the argument bundle, so they are still there when
     * the fragment is recreated.
     */
    public static ContainerSelectionFragment newInstance(boolean temperatureControlled, ContainerEnum selectedContainer) {
        ContainerSelectionFragment fragment = new ContainerSelectionFragment();
        Bundle args = new Bundle();
        args.putBoolean(EXTRA_TEMPERATURE_CONTROLLED, temperatureControlled);
        args.putSerializable(EXTRA_SELECTED_CONTAINER, selectedContainer);
        fragment.setArguments(args);
        return fragment;
    }

    public static ContainerSelectionFragment newInstance() {
        return newInstance(false, null);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs before onCreateView, so presenter and adapter are already set when the view code
        // uses them.
        ContainerSelectionComponent.Initializer.init(getComponent(), this)
                .inject(this);
    }

    @Override
    protected int layout() {
        return R.layout.fragment_container_list;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The grid has two spans, matching the span sizes returned below.
        GridLayoutManager manager = new GridLayoutManager(requireContext(), 2);
        // Containers take one column; headers and the footer span the full row
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Headers and the footer return 2 so that they take the whole row.
                return adapter.isContainer(position) ? 1 : 2;
            }
        });
        list.setLayoutManager(manager);
        list.setAdapter(adapter);
        // The presenter hears about the selection before the outside listener is told about it.
        adapter.setContainerClickListener(selected -> {
            presenter.select(selected);
            mOnContainerSelectedListener.onContainerSelected(selected);
        });
        // Presenter startup happens after the adapter is attached, so items delivered through
        // showContainers land in a live list.
        presenter.create(getArguments().getBoolean(EXTRA_TEMPERATURE_CONTROLLED));
        return view;
    }

    @Override
    protected ContainerSelectionMvp.Presenter presenter() {
        return presenter;
    }

    @Override
    public void showContainers(List<ContainerEnum> containers) {
        // The adapter rebuilds its header positions and redraws the whole list.
        adapter.setContainers(containers);
    }

    @Override
    public void onBackButtonPressed() {
        requireActivity().onBackPressed();
    }


    /**
     * Must be set before the user taps a container, because the click handler calls it without a
     * check.
     */
    public void setOnContainerSelectedListener(OnContainerSelectedListener listener) {
        mOnContainerSelectedListener = listener;
    }

    public interface OnContainerSelectedListener {
        void onContainerSelected(ContainerEnum container);
    }
}

/*
 * Screen that lists previous vessel searches. onAttach builds its component and injects the
 * presenter and the adapter. onCreateView sets up the toolbar, starts the presenter and attaches
 * the list. Searches arrive through setRecentSearches and go to the adapter; tapping a row reports
 * that search to the listener given to setOnPreviousSearchSelectedListener, then goes back.
 */
package com.brarimex.trackandtrace.ui.schedules.vessels.previoussearches;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.data.model.VesselSearch;
import com.brarimex.trackandtrace.ui.BaseActivity;
import com.brarimex.trackandtrace.ui.BaseFragment;

import java.util.List;

import javax.inject.Inject;

public class VesselsPreviousSearchesFragment extends BaseFragment<VesselsPreviousSearchesMvp.Presenter> implements VesselsPreviousSearchesMvp.View {

    @Inject
    VesselsPreviousSearchesAdapter previousSearchesAdapter;

    //<editor-fold desc="Views">

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.list)
    RecyclerView historyList;

    //</editor-fold>

    //<editor-fold desc="BaseFragment">

    @Inject
    VesselsPreviousSearchesMvp.Presenter presenter;

    @Override
    protected int layout() {
        return R.layout.fragment_previous_search;
    }

    @Override
    protected VesselsPreviousSearchesMvp.Presenter presenter() {
        return presenter;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection happens here so the presenter and adapter exist before onCreateView uses them;
        // getComponent supplies the app graph.
        VesselsPreviousSearchesComponent.Initializer.init(getComponent(), this)
                .inject(this);
    }
    //</editor-fold>


    public static VesselsPreviousSearchesFragment newInstance() {
        return new VesselsPreviousSearchesFragment();
    }

    @Override
    public void setRecentSearches(List<VesselSearch> vesselSearches) {
        previousSearchesAdapter.setRecentSearches(vesselSearches);
    }

    //<editor-fold desc="Fragment Lifecycle">

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The toolbar and list fields are read right after this call, so it is expected to have
        // inflated layout() and bound them.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        ((BaseActivity) requireActivity()).setSupportActionBar(toolbar);
        ActionBar actionBar = ((BaseActivity) requireActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(translate(R.string.schedules_previous_searches));
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        setHasOptionsMenu(true);

        // Recent searches may arrive before the list gets its adapter; that still works because
        // setRecentSearches feeds the adapter, which is already injected.
        presenter.create();

        // After reporting the choice, the screen closes by a back press; the host listener must be
        // set before a row can be tapped.
        previousSearchesAdapter.setVesselSearchesClickListener(vesselSearch -> {
            mOnPreviousSearchSelectedListener.onPreviousSearchSelected(vesselSearch);
            requireActivity().onBackPressed();
        });
        historyList.setLayoutManager(new LinearLayoutManager(requireContext()));
        historyList.setAdapter(previousSearchesAdapter);

        return view;
    }



    //</editor-fold>

    public interface OnPreviousSearchSelectedListener {
        void onPreviousSearchSelected(VesselSearch vesselSearch);
    }

    /**
     * Set by the host and read only when a row is tapped.
     */
    private OnPreviousSearchSelectedListener mOnPreviousSearchSelectedListener;

    public void setOnPreviousSearchSelectedListener(OnPreviousSearchSelectedListener listener) {
        mOnPreviousSearchSelectedListener = listener;
    }
}

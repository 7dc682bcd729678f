/*
 * Screen listing previous port searches. onAttach builds a component for this fragment and injects
 * the presenter and the adapter. onCreateView sets up the toolbar, starts the presenter and
 * attaches the adapter to the list, and results come back through setRecentSearches. Tapping a row
 * reports the chosen PortSearch to the listener and then goes back. The injection in onAttach must
 * come before onCreateView, which uses both injected fields.
 */
package com.brarimex.trackandtrace.ui.schedules.portcalls.previoussearches;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.data.model.PortSearch;
import com.brarimex.trackandtrace.ui.BaseActivity;
import com.brarimex.trackandtrace.ui.BaseFragment;

import java.util.List;

import javax.inject.Inject;

public class PortCallsPreviousSearchesFragment extends BaseFragment<PortCallsPreviousSearchesMvp.Presenter>
        implements PortCallsPreviousSearchesMvp.View {

    @Inject
    PortCallsPreviousSearchesMvp.Presenter presenter;

    @Inject
    PortCallsPreviousSearchesAdapter previousSearchesAdapter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.list)
    RecyclerView historyList;

    private OnPreviousSearchSelectedListener mOnPreviousSearchSelectedListener;

    @Override
    protected PortCallsPreviousSearchesMvp.Presenter presenter() {
        return presenter;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A new component is built on every attach, using the app component from getComponent and
        // this fragment as the MVP view.
        PortCallsPreviousSearchesComponent
                .Initializer
                .init(getComponent(), this)
                .inject(this);

    }

    public static PortCallsPreviousSearchesFragment newInstance() {
        return new PortCallsPreviousSearchesFragment();
    }

    /**
     * Receives the search list, which the adapter copies and redraws.
     */
    @Override
    public void setRecentSearches(List<PortSearch> portSearches) {
        previousSearchesAdapter.setRecentSearches(portSearches);
    }


    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // toolbar and historyList are read after this call, so they must be bound by the time it
        // returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ((BaseActivity)requireActivity()).setSupportActionBar(toolbar);
        ActionBar actionBar = ((BaseActivity)requireActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(translate(R.string.schedules_previous_searches));
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        setHasOptionsMenu(true);
        // Runs before the adapter is attached to the list. Results that arrive through
        // setRecentSearches still show, because the adapter is the same object handed to the list
        // below.
        presenter.create();
        // The listener is notified first, then the back press leaves this screen.
        // setOnPreviousSearchSelectedListener must have been called before a row is tapped.
        previousSearchesAdapter.setPortCallsSearchesClickListener((portSearch) -> {
            mOnPreviousSearchSelectedListener.onPreviousSearchSelected(portSearch);
            requireActivity().onBackPressed();
        });
        historyList.setLayoutManager(new LinearLayoutManager(requireContext()));
        historyList.setAdapter(previousSearchesAdapter);
        return view;
    }

    @Override
    protected int layout() {
        return R.layout.fragment_previous_search;
    }

    /**
     * Stores the receiver for picked searches, replacing any earlier one.
     */
    public void setOnPreviousSearchSelectedListener(OnPreviousSearchSelectedListener l) {
        mOnPreviousSearchSelectedListener = l;

    }

    public interface OnPreviousSearchSelectedListener {
        void onPreviousSearchSelected(PortSearch portSearch);
    }
}

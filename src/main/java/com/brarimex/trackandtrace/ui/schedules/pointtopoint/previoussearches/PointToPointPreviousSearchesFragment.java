/*
 * Shows the user's earlier point-to-point schedule searches and hands a tapped one back to a
 * registered listener. On attach, the fragment builds its component with itself as the View and
 * receives a presenter and an adapter. In onCreateView it turns the toolbar into the action bar,
 * asks the presenter to load searches, and puts the adapter into the RecyclerView. The presenter
 * later pushes the list through setRecentSearches, which forwards it to the adapter. The click
 * handler calls the listener without checking it, so setOnPreviousSearchSelectedListener must be
 * called before any row is tapped.
 */
package com.brarimex.trackandtrace.ui.schedules.pointtopoint.previoussearches;

import android.app.Activity;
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
import com.brarimex.trackandtrace.data.model.PointToPointSearch;
import com.brarimex.trackandtrace.ui.BaseActivity;
import com.brarimex.trackandtrace.ui.BaseFragment;

import java.util.List;

import javax.inject.Inject;

public class PointToPointPreviousSearchesFragment extends BaseFragment<PointToPointPreviousSearchesMvp.Presenter>
        implements PointToPointPreviousSearchesMvp.View {
    /**
     * Filled from R.id.toolbar by the view binding, so it is usable only after the layout is
     * bound.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.list)
    RecyclerView historyList;
    @Inject
    PointToPointPreviousSearchesMvp.Presenter presenter;
    @Inject
    PointToPointPreviousSearchesAdapter previousSearchesAdapter;

    private Activity mActivity;
    private OnPreviousSearchSelectedListener mOnPreviousSearchSelectedListener;

    @Override
    protected PointToPointPreviousSearchesMvp.Presenter presenter() {
        return presenter;
    }

    @Override
    protected int layout() {
        return R.layout.fragment_previous_search;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection has to happen here, before onCreateView, because onCreateView uses the
        // presenter and adapter fields at once. Passing this fragment to the initializer is what
        // gives the presenter its View.
        PointToPointPreviousSearchesComponent.Initializer.init(getComponent(), this).inject(this);
    }

    public static PointToPointPreviousSearchesFragment newInstance() {
        return new PointToPointPreviousSearchesFragment();
    }

    @Override
    public void setRecentSearches(List<PointToPointSearch> searches) {
        previousSearchesAdapter.setRecentSearches(searches);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The toolbar and historyList fields are read right after this call, so they must already
        // be bound when super.onCreateView returns.
        final View view = super.onCreateView(inflater, container, savedInstanceState);

        mActivity = requireActivity();
        ((BaseActivity) mActivity).setSupportActionBar(toolbar);
        final ActionBar actionBar = ((BaseActivity) mActivity).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(translate(R.string.schedules_previous_searches));
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        setHasOptionsMenu(true);
        // The list can arrive before or after the RecyclerView gets its adapter below. Either
        // works, because setRecentSearches writes to the adapter object, not to the RecyclerView.
        presenter.create();
        // A tap reports the chosen search to the listener first and then leaves this screen with a
        // back press, so the caller already holds the selection when it is shown again.
        previousSearchesAdapter.setPointToPointSearchesClickListener(search -> {
            mOnPreviousSearchSelectedListener.onPreviousSearchSelected(search);
            mActivity.onBackPressed();
        });

        historyList.setLayoutManager(new LinearLayoutManager(requireContext()));
        historyList.setAdapter(previousSearchesAdapter);

        return view;
    }

    /**
     * Keeps one listener; a later call replaces the earlier one.
     */
    public void setOnPreviousSearchSelectedListener(OnPreviousSearchSelectedListener onPreviousSearchSelectedListener) {
        mOnPreviousSearchSelectedListener = onPreviousSearchSelectedListener;
    }

    /**
     * Receives the search the user picked from the list.
     */
    public interface OnPreviousSearchSelectedListener {
        void onPreviousSearchSelected(PointToPointSearch search);
    }
}

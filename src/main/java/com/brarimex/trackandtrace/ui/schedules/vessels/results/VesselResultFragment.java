/*
 * Shows the results of one vessel schedule search and acts as the view for its presenter.
 * newInstance stores the search in the arguments, and onAttach injects the presenter and adapter.
 * onCreateView sets up the toolbar and list, then hands the stored search to the presenter. The
 * presenter answers through setSearch, setResult, showEmpty, showLoading and the two error
 * methods, which either feed the adapter or raise a snackbar whose retry button calls back into
 * the presenter.
 */
package com.brarimex.trackandtrace.ui.schedules.vessels.results;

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

import com.google.android.material.snackbar.Snackbar;
import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.data.model.VesselSchedule;
import com.brarimex.trackandtrace.data.model.VesselSearch;
import com.brarimex.trackandtrace.ui.BaseActivity;
import com.brarimex.trackandtrace.ui.BaseFragment;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

import javax.inject.Inject;

public class VesselResultFragment extends BaseFragment<VesselResultMvp.Presenter>
        implements VesselResultMvp.View {

  public static final String EXTRA_SEARCH = "vessel_search";

  /**
   * The search is parcelled into the arguments so it survives re-creation of the fragment;
   * onCreateView reads it back under the same EXTRA_SEARCH key.
   */
  public static VesselResultFragment newInstance(VesselSearch search) {
    Bundle args = new Bundle();
    args.putParcelable(EXTRA_SEARCH, search);
    VesselResultFragment fragment = new VesselResultFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Inject VesselResultMvp.Presenter presenter;
  @Inject VesselResultAdapter adapter;
  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.list) RecyclerView list;
  @BindView(R.id.empty) TranslatableTV empty;
  @BindView(R.id.progress) View progress;
  ActionBar actionBar;
  Snackbar snackbar;

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    // Injection has to happen here, before onCreateView, because that method uses both presenter
    // and adapter.
    VesselResultComponent.Initializer.init(getComponent(), this).inject(this);
  }

  @Override protected int layout() {
    return R.layout.fragment_result;
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The toolbar, list, empty and progress fields are read right after this call, so they must
    // already be bound by it.
    View view = super.onCreateView(inflater, container, savedInstanceState);

    ((BaseActivity) requireActivity()).setSupportActionBar(toolbar);
    actionBar = ((BaseActivity) requireActivity()).getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setTitle(translate(R.string.schedules));
    }
    setHasOptionsMenu(true);

    list.setLayoutManager(new LinearLayoutManager(requireActivity()));
    list.setAdapter(adapter);

    list.setVisibility(View.VISIBLE);
    empty.setVisibility(View.GONE);
    progress.setVisibility(View.GONE);

    Bundle extras = getArguments();
    VesselSearch search = extras.getParcelable(EXTRA_SEARCH);
    // The presenter is started last, so the adapter is already attached to the list when the first
    // callbacks arrive.
    presenter.create(search);

    return view;
  }

  @Override protected VesselResultMvp.Presenter presenter() {
    return presenter;
  }

  @Override
  public void setSearch(VesselSearch search) {
    adapter.setVesselSearch(search);
  }

  @Override public void setResult(VesselSchedule schedule) {
    adapter.setVesselSchedule(schedule);
  }

  @Override public void showEmpty() {
    // The adapter gets translated text when there are no results, an empty string on errors and
    // null while loading, and these three values are how the states reach it.
    adapter.setEmptyText(translate(R.string.schedules_result_empty));
  }

  @Override public void showError() {
    adapter.setEmptyText("");
    // LENGTH_INDEFINITE keeps the message up until it is dismissed or retry is tapped; it is kept
    // in the field so onDestroyView can dismiss it.
    snackbar = Snackbar
        .make(list, translate(R.string.schedules_result_error_vessel), Snackbar.LENGTH_INDEFINITE)
        .setAction(translate(R.string.action_retry), view -> presenter.clickRetry());
    snackbar.show();
  }

  @Override public void showNoConnectionError() {
    adapter.setEmptyText("");
    snackbar = Snackbar
        .make(list, translate(R.string.error_no_connection), Snackbar.LENGTH_INDEFINITE)
        .setAction(translate(R.string.action_retry), view -> presenter.clickRetry());
    snackbar.show();
  }

  @Override
  public void showLoading() {
    adapter.setEmptyText(null);
  }

  @Override
  public void onDestroyView() {
    // The field is null until an error has been shown.
    if (snackbar != null) {
      snackbar.dismiss();
    }
    super.onDestroyView();
  }
}

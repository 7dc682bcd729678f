/*
 * Shows the outcome of one port search: the search arrives as a Parcelable argument, the presenter
 * receives it once the view is built, and the presenter then drives the screen through the View
 * callbacks. The callbacks forward everything to the injected adapter, so the list's header and
 * loading/empty row carry the state while the fragment's own empty and progress views stay hidden.
 * Injection runs in onAttach, before onCreateView needs the presenter and adapter. Errors add a
 * retry snackbar that is dismissed when the view is destroyed.
 */
package com.brarimex.trackandtrace.ui.schedules.portcalls.results;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.data.model.PortSearch;
import com.brarimex.trackandtrace.data.model.schedule.port.PortSearchVessel;
import com.brarimex.trackandtrace.ui.BaseActivity;
import com.brarimex.trackandtrace.ui.BaseFragment;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

import java.util.List;

import javax.inject.Inject;

public class PortResultFragment extends BaseFragment<PortResultMvp.Presenter> implements PortResultMvp.View {

  public static final String EXTRA_SEARCH = "port_search";

  @Inject PortResultMvp.Presenter presenter;

  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.list) RecyclerView list;
  @BindView(R.id.empty) TranslatableTV empty;
  @BindView(R.id.progress) View progress;


  @Inject PortResultAdapter adapter;

  Snackbar snackbar;

  /**
   * Stores the search under EXTRA_SEARCH; onCreateView reads it back, so the fragment must be
   * created here for its arguments to exist.
   */
  public static PortResultFragment newInstance(PortSearch search) {
    Bundle args = new Bundle();
    args.putParcelable(EXTRA_SEARCH, search);

    PortResultFragment fragment = new PortResultFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override public void onAttach(Context context) {
    super.onAttach(context);

    // Builds the component with this fragment as the view and injects presenter and adapter, which
    // onCreateView uses next.
    PortResultComponent.Initializer.init(getComponent(), this).inject(this);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View v = super.onCreateView(inflater, container, savedInstanceState);

    ((BaseActivity) requireActivity()).setSupportActionBar(toolbar);
    ActionBar actionBar = ((BaseActivity) requireActivity()).getSupportActionBar();
    if (actionBar != null) {
      actionBar.setTitle(translate(R.string.schedules));
      actionBar.setDisplayHomeAsUpEnabled(true);
    }
    setHasOptionsMenu(true);

    list.setLayoutManager(new LinearLayoutManager(requireActivity()));
    list.setAdapter(adapter);
    list.setVisibility(View.VISIBLE);
    // The fragment-level empty and progress views stay hidden; loading and empty states are shown
    // inside the list by the adapter.
    empty.setVisibility(View.GONE);
    progress.setVisibility(View.GONE);

    //noinspection ConstantConditions
    PortSearch search = getArguments().getParcelable(EXTRA_SEARCH);
    // Handed to the presenter last, after the list has its adapter, because the presenter's
    // callbacks write into that adapter.
    presenter.create(search);
    return v;
  }

  @Override protected PortResultMvp.Presenter presenter() {
    return presenter;
  }

  @Override public void setSearch(PortSearch portSearch) {
    adapter.setPortSearch(portSearch);
  }

  @Override public void setResult(List<PortSearchVessel> portCalls) {
    adapter.setResult(portCalls);
  }

  @Override public void showEmpty() {
    adapter.setEmptyText(translate(R.string.schedules_result_empty));
  }

  @Override public void showError() {
    // A non-null empty text stops the spinner row and, being blank, leaves the snackbar as the
    // only report of the error.
    adapter.setEmptyText("");
    // Indefinite length keeps it up until retry is tapped or the view is destroyed; the reference
    // is kept for that dismissal.
    snackbar = Snackbar.make(list, translate(R.string.schedules_result_error_port_calls), BaseTransientBottomBar.LENGTH_INDEFINITE)
        .setAction(translate(R.string.action_retry), v -> presenter.clickRetry());
    snackbar.show();
  }

  @Override public void showNoConnectionError() {
    adapter.setEmptyText("");
    snackbar = Snackbar.make(list, translate(R.string.error_no_connection), BaseTransientBottomBar.LENGTH_INDEFINITE)
        .setAction(translate(R.string.action_retry), v -> presenter.clickRetry());
    snackbar.show();
  }

  @Override public void showLoading() {
    // Null empty text returns the adapter to its loading state: spinner row and loading header.
    adapter.setEmptyText(null);
  }

  @Override public void onDestroyView() {
    // Dismisses an indefinite snackbar that would otherwise outlive this view.
    if (snackbar != null) {
      snackbar.dismiss();
    }
    super.onDestroyView();
  }

  @Override
  @LayoutRes
  protected int layout() {
    return R.layout.fragment_result;
  }
}

/*
 * Runs the vessel search screen as the view side of a presenter. User input goes to the presenter,
 * which calls back the show methods to switch between the list, the empty text, the progress
 * indicator and an error snackbar. onAttach must inject the presenter and adapter before
 * onCreateView wires the toolbar, list, search box and clear button and then calls
 * presenter.create. When a vessel is picked, the presenter hears of it first and the host's
 * OnVesselSelectedListener second.
 */
package com.brarimex.trackandtrace.ui.schedules.vessels.selection;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.snackbar.Snackbar;
import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.data.model.Vessel;
import com.brarimex.trackandtrace.ui.BaseActivity;
import com.brarimex.trackandtrace.ui.BaseFragment;
import com.brarimex.trackandtrace.ui.custom.DividerItemDecoration;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;
import com.brarimex.trackandtrace.util.ViewUtils;

import java.util.List;

import javax.inject.Inject;

public class VesselSelectionFragment extends BaseFragment<VesselSelectionMvp.Presenter> implements VesselSelectionMvp.View {

  public static final String SELECTION_DATA = "vessel";
  public static final int SELECTION_REQUEST = 100;
  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.search) EditText search;
  @BindView(R.id.clear) ImageView clear;
  @BindView(R.id.list) RecyclerView list;
  @BindView(R.id.empty) TranslatableTV empty;
  @BindView(R.id.progress) View progress;

  /**
   * Set in onAttach and used from onCreateView onward.
   */
  @Inject VesselSelectionMvp.Presenter presenter;
  @Inject VesselSelectionAdapter adapter;
  /**
   * Displayed on errors, with a retry action
   */
  private Snackbar snackbar;
  ActionBar actionBar;
  /**
   * Called on every vessel tap, so the host must set it before the list can be tapped.
   */
  private OnVesselSelectedListener mOnVesselSelectedListener;

  public interface OnVesselSelectedListener {
    void onVesselSelected(Vessel vessel);
  }

  public VesselSelectionFragment() {
    // Required empty public constructor
  }

  @Override
  protected int layout() {
    return R.layout.search;
  }

  public static VesselSelectionFragment newInstance() {
    return new VesselSelectionFragment();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Injection happens here, before onCreateView reads presenter and adapter. Each attach builds
    // a fresh component, presenter and adapter.
    VesselSelectionComponent.Initializer
        .init(getComponent(), this).inject(this);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // toolbar and the other bound views are read right after this call, so they must already be
    // set when it returns.
    View view = super.onCreateView(inflater, container, savedInstanceState);

    ((BaseActivity) requireActivity()).setSupportActionBar(toolbar);
    actionBar = ((BaseActivity) requireActivity()).getSupportActionBar();
    // getSupportActionBar can return null, in which case the title and up button are skipped.
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setTitle(translate(R.string.schedules_search_vessel));
    }
    setHasOptionsMenu(true);

    search.setHint(translate(R.string.schedules_search_for_vessel));

    list.setLayoutManager(new LinearLayoutManager(requireActivity()));
    list.addItemDecoration(new DividerItemDecoration(requireActivity()));
    list.setAdapter(adapter);

    search.addTextChangedListener(new TextWatcher() {

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Every change, including each typed character, becomes a search request to the presenter.
        presenter.search(s.toString());
      }

      @Override
      public void afterTextChanged(Editable s) {
        // The icon follows the field's content: a clear icon while there is text, a search icon
        // when it is empty.
        if (s.length() > 0) {
          clear.setImageResource(R.drawable.ic_clear);
        } else {
          clear.setImageResource(R.drawable.ic_search);
        }
      }
    });
    search.setOnFocusChangeListener((v, hasFocus) -> presenter.searchFocussed(hasFocus));
    clear.setOnClickListener(v -> presenter.clearSearch());

    // The presenter sees the choice before the host listener does.
    adapter.setVesselClickListener(vessel -> {
      presenter.select(vessel);
      mOnVesselSelectedListener.onVesselSelected(vessel);
    });

    // Called last, so any show method it triggers finds the adapter and all listeners already in
    // place.
    presenter.create();

    return view;
  }

  @Override
  protected VesselSelectionMvp.Presenter presenter() {
    return presenter;
  }

  @Override
  public void showRecentVessels(List<Vessel> items) {
    // Each show method makes exactly one of list, empty text and progress visible and dismisses
    // any open snackbar. The two error methods instead hide all three and show a snackbar.
    list.setVisibility(View.VISIBLE);
    empty.setVisibility(View.INVISIBLE);
    progress.setVisibility(View.INVISIBLE);
    adapter.setItems(items, true, "");
    if (snackbar != null) {
      snackbar.dismiss();
    }
  }

  @Override
  public void showVesselResults(List<Vessel> items, String query) {
    list.setVisibility(View.VISIBLE);
    empty.setVisibility(View.INVISIBLE);
    progress.setVisibility(View.INVISIBLE);
    adapter.setItems(items, false, query);
    if (snackbar != null) {
      snackbar.dismiss();
    }
  }

  @Override
  public void showRecentEmpty() {
    list.setVisibility(View.INVISIBLE);
    empty.setVisibility(View.VISIBLE);
    progress.setVisibility(View.INVISIBLE);
    empty.setText(translate(R.string.action_search_recent_empty));
    if (snackbar != null) {
      snackbar.dismiss();
    }
  }

  @Override
  public void showResultsEmpty() {
    list.setVisibility(View.INVISIBLE);
    empty.setVisibility(View.VISIBLE);
    progress.setVisibility(View.INVISIBLE);
    empty.setText(translate(R.string.schedules_search_vessel_empty));
    if (snackbar != null) {
      snackbar.dismiss();
    }
  }

  @Override
  public void showLoading() {
    list.setVisibility(View.INVISIBLE);
    empty.setVisibility(View.INVISIBLE);
    progress.setVisibility(View.VISIBLE);
    if (snackbar != null) {
      snackbar.dismiss();
    }
  }

  @Override
  public void showError() {
    list.setVisibility(View.INVISIBLE);
    empty.setVisibility(View.INVISIBLE);
    progress.setVisibility(View.INVISIBLE);
    // LENGTH_INDEFINITE keeps the message on screen until dismissed. Its retry action calls
    // presenter.clickRetry, and the next show method that succeeds dismisses it.
    snackbar = Snackbar.make(list, translate(R.string.schedules_search_vessel_error), Snackbar.LENGTH_INDEFINITE)
        .setAction(translate(R.string.action_retry), view -> presenter.clickRetry());
    snackbar.show();
  }

  @Override
  public void showNoConnectionError() {
    list.setVisibility(View.INVISIBLE);
    empty.setVisibility(View.INVISIBLE);
    progress.setVisibility(View.INVISIBLE);
    snackbar = Snackbar.make(list, translate(R.string.error_no_connection), Snackbar.LENGTH_INDEFINITE)
        .setAction(translate(R.string.action_retry), view -> presenter.clickRetry());
    snackbar.show();
  }

  @Override
  public void showClearButton(boolean show) {
    // GONE rather than INVISIBLE also frees the button's space in the layout.
    clear.setVisibility(show ? View.VISIBLE : View.GONE);
  }

  @Override
  public void clearSearch() {
    search.setText("");
  }

  @Override
  public void clearSearchFocus() {
    search.clearFocus();
    ViewUtils.hideKeyboard(requireActivity());
  }

  @Override
  public void backPressed() {
    // Delegates to the activity, so a back request from the presenter acts like the system back
    // key.
    requireActivity().onBackPressed();
  }


  @Override
  public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
    super.onViewStateRestored(savedInstanceState);
    // Runs after the EditText has restored its saved text, so the field always starts empty.
    // setText also runs the text watcher, which sends an empty search to the presenter.
    clearSearch();
  }

  public void setOnVesselSelectedListener(OnVesselSelectedListener listener) {
    this.mOnVesselSelectedListener = listener;
  }

  @Override
  public void onDestroyView() {
    // Dismissed before the view is torn down, so an indefinite snackbar does not outlive it.
    if (snackbar != null) {
      snackbar.dismiss();
    }
    super.onDestroyView();
  }
}

/*
 * Screen for picking a departure or destination city. onAttach builds the component and injects
 * the adapter and presenter. onCreateView sets up the toolbar, the list, the search field and
 * click handlers, then starts the presenter with the direction flag from the arguments. Typing,
 * focus changes, clear and retry are all passed on to the presenter. The presenter answers through
 * the show methods. Each show method sets which of list, empty text and progress are visible, and
 * most of them dismiss any open snackbar. A chosen city goes to the presenter first and then to
 * the listener set by the host.
 */
package com.brarimex.trackandtrace.ui.schedules.pointtopoint.cities;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.snackbar.Snackbar;
import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.data.model.City;
import com.brarimex.trackandtrace.ui.BaseActivity;
import com.brarimex.trackandtrace.ui.BaseFragment;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;
import com.brarimex.trackandtrace.util.ViewUtils;

import java.util.List;

import javax.inject.Inject;

public class CitySelectionFragment extends BaseFragment<CitySelectionMvp.Presenter> implements CitySelectionMvp.View {

    /**
     * Argument key for whether the screen picks the departure city (true) or the destination city
     * (false).
     */
    public static final String EXTRA_IS_FROM = "is_from";

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Set in onCreateView and may stay null if the activity has no support action bar, so
     * setToolbar checks it.
     */
    ActionBar actionBar;

    @BindView(R.id.search)
    EditText search;

    @BindView(R.id.clear)
    ImageView clear;

    @BindView(R.id.list)
    RecyclerView list;

    @BindView(R.id.empty)
    TranslatableTV empty;

    @BindView(R.id.progress)
    View progress;

    @Inject
    CitySelectionAdapter adapter;

    @Inject
    CitySelectionMvp.Presenter presenter;

    /**
     * Holds the most recent error snackbar so that a later state change can dismiss it.
     */
    private Snackbar snackbar;

    /**
     * Must be set before a city is clicked, because the click handler calls it without a null
     * check.
     */
    private OnCitySelectedListener mOnCitySelectedListener;

    public CitySelectionFragment() {
    }

    public static CitySelectionFragment newInstance(boolean isFrom) {
        Bundle args = new Bundle();
        args.putBoolean(EXTRA_IS_FROM, isFrom);

        CitySelectionFragment fragment = new CitySelectionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Injection runs in onAttach so that adapter and presenter are ready before onCreateView
        // uses them.
        CitySelectionComponent
                .Initializer
                .init(getComponent(), this)
                .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The toolbar, list, search and other view fields are used right after this call, so they
        // are expected to be bound by it.
        View onCreateView = super.onCreateView(inflater, container, savedInstanceState);

        ((BaseActivity) requireActivity()).setSupportActionBar(toolbar);
        actionBar = ((BaseActivity) requireActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // Lets the fragment take part in the options menu, so the up arrow shown above can be
        // handled.
        setHasOptionsMenu(true);

        list.setLayoutManager(new LinearLayoutManager(requireActivity()));
        DividerItemDecoration decoration = new DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL);
        decoration.setDrawable(getResources().getDrawable(R.drawable.recyclerview_divider, null));
        list.addItemDecoration(decoration);
        list.setAdapter(adapter);

        // onTextChanged sends every edit to the presenter, including edits made by clearSearch.
        // afterTextChanged shows the clear icon while there is text and the search icon when the
        // field is empty.
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                presenter.search(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    clear.setImageResource(R.drawable.ic_clear);
                } else {
                    clear.setImageResource(R.drawable.ic_search);
                }
            }
        });
        // Focus changes go to the presenter, which can respond through showClearButton or
        // clearSearchFocus.
        search.setOnFocusChangeListener((v, isFocused) -> presenter.searchFocussed(isFocused));
        clear.setOnClickListener(v -> presenter.clearSearch());

        // A non-null city is reported to the presenter before the host listener. A null city
        // closes the screen through back navigation.
        adapter.setCityClickListener(city -> {
            if (city != null) {
                presenter.select(city);
                mOnCitySelectedListener.onCitySelected(city);
            } else {
                requireActivity().onBackPressed();
            }
        });

        // Defaults to true, meaning the departure city, when the argument is missing.
        boolean isFrom = getArguments().getBoolean(EXTRA_IS_FROM, true);
        // Runs after the adapter and listeners are in place, so anything the presenter shows from
        // create has somewhere to go.
        presenter.create(isFrom);

        return onCreateView;
    }

    @Override
    protected int layout() {
        return R.layout.search;
    }

    @Override
    protected CitySelectionMvp.Presenter presenter() {
        return presenter;
    }

    /**
     * Picks the title and search hint for the chosen direction. The hint is set even if there is
     * no action bar.
     */
    @Override
    public void setToolbar(boolean isFrom) {
        if (actionBar != null) {
            actionBar.setTitle(
                    translate(isFrom
                            ? R.string.schedules_search_from
                            : R.string.schedules_search_to));
        }
        search.setHint(translate(isFrom
                ? R.string.schedules_search_for_departure_city
                : R.string.schedules_search_for_destination_city));
    }

    /**
     * Shows only the list, with the recent-cities header row, and removes any error snackbar.
     */
    @Override
    public void showRecentCities(List<City> newCities) {
        list.setVisibility(View.VISIBLE);
        empty.setVisibility(View.INVISIBLE);
        progress.setVisibility(View.INVISIBLE);

        adapter.setRecentCities(newCities);

        if (snackbar != null) {
            snackbar.dismiss();
        }
    }

    /**
     * Shows the list grouped under country headers, with matches of the query in bold.
     */
    @Override
    public void showCityResults(List<City> filteredCities, String query) {
        list.setVisibility(View.VISIBLE);
        empty.setVisibility(View.INVISIBLE);
        progress.setVisibility(View.INVISIBLE);

        adapter.setFilteredCities(filteredCities, query);

        if (snackbar != null) {
            snackbar.dismiss();
        }
    }

    /**
     * Hides the list and shows the empty text with the no-recent-cities message.
     */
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

    /**
     * Same layout as showRecentEmpty, but the message says that no city matched.
     */
    @Override
    public void showResultsEmpty() {
        list.setVisibility(View.INVISIBLE);
        empty.setVisibility(View.VISIBLE);
        progress.setVisibility(View.INVISIBLE);

        empty.setText(translate(R.string.schedules_search_city_empty));

        if (snackbar != null) {
            snackbar.dismiss();
        }
    }

    /**
     * Only the progress view is visible while loading.
     */
    @Override
    public void showLoading() {
        list.setVisibility(View.INVISIBLE);
        empty.setVisibility(View.INVISIBLE);
        progress.setVisibility(View.VISIBLE);

        if (snackbar != null) {
            snackbar.dismiss();
        }
    }

    /**
     * Hides all three views and shows a snackbar that stays until dismissed. Its retry action
     * calls presenter.clickRetry. Any earlier snackbar reference is overwritten here.
     */
    @Override
    public void showError() {
        list.setVisibility(View.INVISIBLE);
        empty.setVisibility(View.INVISIBLE);
        progress.setVisibility(View.INVISIBLE);

        snackbar = Snackbar.make(list, translate(R.string.schedules_search_city_error), Snackbar.LENGTH_INDEFINITE)
                .setAction(translate(R.string.action_retry), v -> presenter.clickRetry());
        snackbar.show();
    }

    /**
     * Same as showError, but with the no-connection message.
     */
    @Override
    public void showNoConnectionError() {
        list.setVisibility(View.INVISIBLE);
        empty.setVisibility(View.INVISIBLE);
        progress.setVisibility(View.INVISIBLE);

        snackbar = Snackbar.make(list, translate(R.string.error_no_connection), Snackbar.LENGTH_INDEFINITE)
                .setAction(translate(R.string.action_retry), v -> presenter.clickRetry());
        snackbar.show();
    }

    @Override
    public void showClearButton(boolean show) {
        clear.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Setting empty text fires the TextWatcher, so the presenter receives a search for the
     * now-empty field.
     */
    @Override
    public void clearSearch() {
        search.setText("");
    }

    /**
     * Removes focus from the search field and hides the soft keyboard.
     */
    @Override
    public void clearSearchFocus() {
        search.clearFocus();

        ViewUtils.hideKeyboard(requireActivity());
    }

    @Override
    public void backPressed() {
        requireActivity().onBackPressed();
    }

    /**
     * Restored instance state can bring back old search text. Clearing it afterwards makes the
     * field and the presenter start from an empty query.
     */
    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        clearSearch();
    }

    public void setOnCitySelectedListener(OnCitySelectedListener onCitySelectedListener) {
        mOnCitySelectedListener = onCitySelectedListener;
    }

    @Override
    public void onDestroyView() {
        // The snackbar is anchored to the list, so it is dismissed before the view is torn down.
        if (snackbar != null) {
            snackbar.dismiss();
        }
        super.onDestroyView();
    }

    public interface OnCitySelectedListener {
        void onCitySelected(City city);
    }
}

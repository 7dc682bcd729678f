/*
 * Runs the screen for finding a local office: a search field, a clear button, and a list backed by
 * LocalOfficeSearchAdapter with a fast scroller for the country list. onAttach injects the
 * presenter and adapter; onCreateView connects the toolbar, list, text watcher, focus listener and
 * click listeners to the presenter, then calls presenter.create(). The presenter drives the screen
 * through the View methods below, each of which sets which of the list, scroller, empty text and
 * progress are visible and passes data to the adapter. The MainActivity focus and back-press hooks
 * set here are reset in onDestroyView.
 */
package com.brarimex.trackandtrace.ui.localoffice.search;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.model.CountryOffices;
import com.brarimex.trackandtrace.data.model.Office;
import com.brarimex.trackandtrace.ui.BaseActivity;
import com.brarimex.trackandtrace.ui.BaseFragment;
import com.brarimex.trackandtrace.ui.custom.DividerItemDecoration;
import com.brarimex.trackandtrace.ui.custom.RecyclerViewScroller;
import com.brarimex.trackandtrace.ui.localoffice.LocalOfficeFragment;
import com.brarimex.trackandtrace.ui.main.MainActivity;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

import java.util.List;

import javax.inject.Inject;

public class LocalOfficeSearchFragment extends BaseFragment<LocalOfficeSearchMvp.Presenter> implements LocalOfficeSearchMvp.View {
    private static final String EXTRA_OFFICE = "office";

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.search)
    EditText search;
    @BindView(R.id.clear)
    View clear;

    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.progress)
    View progress;
    @BindView(R.id.empty)
    TranslatableTV empty;

    @BindView(R.id.scroller)
    RecyclerViewScroller scroller;

    @Inject
    LocalOfficeSearchMvp.Presenter presenter;

    @Inject
    LocalOfficeSearchAdapter adapter;

    private boolean overrideBack;

    /**
     * The office goes into the arguments as a parcelable under EXTRA_OFFICE, so it stays with the
     * fragment when the fragment is recreated.
     */
    public static LocalOfficeSearchFragment newInstance(Office office) {
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_OFFICE, office);

        LocalOfficeSearchFragment fragment = new LocalOfficeSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection runs in onAttach so the presenter and adapter exist before onCreateView uses
        // them; each attach builds a new component, and therefore a new presenter and adapter.
        LocalOfficeSearchComponent.Initializer.init(getComponent(), this).inject(this);
    }

    @Override
    protected int layout() {
        return R.layout.search;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Posting moves this clear to a later pass of the UI thread's message queue, after
        // onCreateView has returned.
        search.post(this::clearSearch);

        ((BaseActivity)requireActivity()).setSupportActionBar(toolbar);
        ActionBar actionBar = ((BaseActivity)requireActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(translate(R.string.help_local_office_find));
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        setHasOptionsMenu(true);
        ((MainActivity)requireActivity()).setDisableFocusChange(true);

        list.setLayoutManager(new LinearLayoutManager(requireActivity()));
        list.addItemDecoration(new DividerItemDecoration(requireActivity()));
        list.setAdapter(adapter);
        scroller.setRecyclerView(list);

        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every text change goes to the presenter as a search, including the setText calls
                // made elsewhere in this class.
                presenter.search(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        search.setOnFocusChangeListener((v, hasFocus) -> presenter.searchFocussed(hasFocus));
        clear.setOnClickListener(view1 -> presenter.clearSearch());

        // The watcher is already attached, so this also sends an empty search to the presenter
        // before create runs.
        search.setText("");
        // Both listeners are set here, before any row can be clicked, because the adapter's view
        // holders call them directly.
        adapter.setCountryClickListener(presenter::selectCountry);
        adapter.setOfficeClickListener(presenter::selectOffice);
        search.setHint(translate(R.string.help_local_office_search));
        presenter.create();
        return view;
    }

    /**
     * Clears both MainActivity hooks this fragment may have set, so neither the disabled focus
     * change nor a back listener pointing at this presenter outlives the view.
     */
    @Override
    public void onDestroyView() {
        ((MainActivity)requireActivity()).setDisableFocusChange(false);
        ((MainActivity)requireActivity()).setOnBackPressedListener(null);
        super.onDestroyView();
    }

    @Override
    protected LocalOfficeSearchMvp.Presenter presenter() {
        return presenter;
    }

    /**
     * When override is true, the activity's back press is sent to presenter.backPressed; false
     * removes that listener.
     */
    @Override
    public void setOverrideBack(boolean override) {
        overrideBack = override;
        ((MainActivity)requireActivity()).setOnBackPressedListener(overrideBack ? presenter::backPressed : null);
    }

    @Override
    public void showCountries(List<CountryOffices> countries) {
        // Only the country list shows the scroller, because the adapter takes its bubble text from
        // country names; every other state hides the scroller with GONE.
        list.setVisibility(View.VISIBLE);
        scroller.setVisibility(View.VISIBLE);
        empty.setVisibility(View.INVISIBLE);
        progress.setVisibility(View.INVISIBLE);
        adapter.setCountries(countries, translate(R.string.schedules_search_pick_country));
    }

    @Override
    public void showRecentOffices(List<Office> offices) {
        list.setVisibility(View.VISIBLE);
        scroller.setVisibility(View.GONE);
        empty.setVisibility(View.INVISIBLE);
        progress.setVisibility(View.INVISIBLE);
        adapter.setRecentOffices(offices, translate(R.string.schedules_search_recent));
    }

    @Override
    public void showOfficesForCountry(List<Office> offices, String country) {
        list.setVisibility(View.VISIBLE);
        scroller.setVisibility(View.GONE);
        empty.setVisibility(View.INVISIBLE);
        progress.setVisibility(View.INVISIBLE);
        // The country name takes the query slot, so it is the text bolded inside the office names.
        adapter.setOfficeResults(offices, country);
        search.requestFocus();
    }

    @Override
    public void showLocalOfficeResults(List<Office> offices, String query) {
        list.setVisibility(View.VISIBLE);
        scroller.setVisibility(View.GONE);
        empty.setVisibility(View.INVISIBLE);
        progress.setVisibility(View.INVISIBLE);
        adapter.setOfficeResults(offices, query);
    }

    @Override
    public void showRecentEmpty() {
        // INVISIBLE rather than GONE keeps the list's space in the layout while the empty text is
        // shown.
        list.setVisibility(View.INVISIBLE);
        scroller.setVisibility(View.GONE);
        empty.setVisibility(View.VISIBLE);
        progress.setVisibility(View.INVISIBLE);
        empty.setText(translate(R.string.help_local_office_selection_empty));
    }

    @Override
    public void showResultsEmpty() {
        list.setVisibility(View.INVISIBLE);
        scroller.setVisibility(View.GONE);
        empty.setVisibility(View.VISIBLE);
        progress.setVisibility(View.INVISIBLE);
        empty.setText(translate(R.string.help_local_office_search_empty));
    }

    @Override
    public void showError() {
        list.setVisibility(View.INVISIBLE);
        scroller.setVisibility(View.GONE);
        empty.setVisibility(View.VISIBLE);
        progress.setVisibility(View.INVISIBLE);
        empty.setText(translate(R.string.help_local_office_search_error));
    }

    @Override
    public void showClearButton(boolean show) {
        // GONE removes the clear button from the layout while it is hidden.
        clear.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void clearSearch() {
        search.setText("");
    }

    @Override
    public void clearSearchFocus() {
        search.clearFocus();
    }

    /**
     * Unlike clearSearch, this also drops focus; the setText still sends an empty search to the
     * presenter through the watcher.
     */
    @Override
    public void resetSearch() {
        search.setText("");
        search.clearFocus();
    }

    @Override
    public void finishWithResultOk() {
        // Leaves this screen through the activity's back handling; no result data is set here.
        requireActivity().onBackPressed();
    }

    /**
     * Opens a new LocalOfficeFragment with a null office and the SOMETHING_ELSE origin through
     * MainActivity.showMenuFragment, under the string local_office.
     */
    @Override
    public void showLocalOffice() {
        ((MainActivity)requireActivity()).showMenuFragment(null,
                "local_office",
                LocalOfficeFragment.newInstance(null, AnalyticsManager.ContactUsOrigin.SOMETHING_ELSE),
                true,
                false);
    }
}

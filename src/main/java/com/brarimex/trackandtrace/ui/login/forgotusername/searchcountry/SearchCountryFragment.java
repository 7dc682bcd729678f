/*
 * Screen for picking a country from a searchable list. onAttach builds the component and injects
 * the presenter and adapter, which onCreateView then wires up. The view forwards typing, focus
 * changes and the clear button to the presenter. The presenter calls back into the show* methods,
 * and each one shows either the list with its scroller or a single message, with the progress view
 * hidden. Tapping a country tells the presenter, passes the name and the stored country code to
 * the host's listener, and goes back. The host must register that listener first with
 * setOnCountrySelectedListener.
 */
package com.brarimex.trackandtrace.ui.login.forgotusername.searchcountry;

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
import com.brarimex.trackandtrace.ui.BaseActivity;
import com.brarimex.trackandtrace.ui.BaseFragment;
import com.brarimex.trackandtrace.ui.custom.DividerItemDecoration;
import com.brarimex.trackandtrace.ui.custom.RecyclerViewScroller;
import com.brarimex.trackandtrace.ui.main.MainActivity;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import javax.inject.Inject;

public class SearchCountryFragment extends BaseFragment<SearchCountryMvp.Presenter> implements SearchCountryMvp.View {

    @BindView(R.id.list) RecyclerView list;

    @BindView(R.id.toolbar) Toolbar toolbar;

    @BindView(R.id.search) EditText search;

    @BindView(R.id.progress) View progress;

    @BindView(R.id.empty) TranslatableTV empty;

    @BindView(R.id.clear) View clear;

    @BindView(R.id.scroller) RecyclerViewScroller scroller;

    @Inject SearchCountryAdapter adapter;

    @Inject SearchCountryMvp.Presenter presenter;

    private boolean overrideBack;

    /**
     * Holds the value from setCountryCode with every "+" removed. It stays null until that method
     * is called.
     */
    String countryCode;
    ArrayList<String> recentCountries;
    boolean isCountryPressed = false;
    private OnCountrySelectedListener mOnCountrySelectedListener;
    String countryClicked = "";
    @Override
    protected SearchCountryMvp.Presenter presenter() {
        return presenter;
    }

    public static SearchCountryFragment newInstance() {
        return new SearchCountryFragment();
    }

    @Override protected int layout() {
        return R.layout.fragment_search_country;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection happens here, before onCreateView, so presenter and adapter are set before any
        // view code uses them. Each attach builds a new component and, through DoubleCheck, a new
        // presenter and adapter.
        SearchCountryComponent.Initializer.init(getComponent(), this).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Posted to the view's message queue, so the search text is cleared again after this
        // method's own setup has run.
        search.post(()-> clearSearch());
        ((BaseActivity) requireActivity()).setSupportActionBar(toolbar);
        final ActionBar actionBar = ((BaseActivity) requireActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(translate(R.string.search_country));
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        setHasOptionsMenu(true);
        ((MainActivity) requireActivity()).setDisableFocusChange(true);
        list.setLayoutManager(new LinearLayoutManager(requireActivity()));
        list.addItemDecoration(new DividerItemDecoration(requireActivity()));
        list.setAdapter(adapter);
        scroller.setRecyclerView(list);
        search.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke, including deletions, sends the whole current text to the
                // presenter.
                presenter.search(s.toString());
            }

            @Override public void afterTextChanged(Editable s) {}
        });
        search.setOnFocusChangeListener((v, hasFocus) -> {
            presenter.searchFocussed(hasFocus);
        });
        // Runs after the text watcher is attached, so any text change it causes reaches
        // presenter.search.
        search.setText("");
        clear.setOnClickListener(v -> {
            presenter.clearSearch();
        });
        // The order matters. The presenter and host listener get the country before onBackPressed
        // leaves the screen. countryCode is whatever setCountryCode last stored.
        adapter.setCountryClickListener(country -> {
            presenter.selectCountry(country);
            countryClicked = country;
            mOnCountrySelectedListener.onCountrySelected(country, countryCode);
            requireActivity().onBackPressed();
            isCountryPressed = true;
        });
        search.setHint(translate(R.string.countries_search));
        // Called last, after all listeners and the adapter are in place, so callbacks from the
        // presenter find a ready view.
        presenter.create();
        return view;
    }

    protected void onSearchTextChanged(CharSequence s) {
        presenter.search(String.valueOf(s));
    }

    @Override public void onDestroyView() {
        ((MainActivity) requireActivity()).setDisableFocusChange(false);
        super.onDestroyView();
    }

    @Override public void setOverrideBack(boolean overrideBack) {
        this.overrideBack = overrideBack;
    }

    /**
     * This is the only state that shows the list and scroller. The other three hide the list and
     * show a message in empty.
     */
    @Override public void showCountries(ArrayList<String> countries) {
        list.setVisibility(View.VISIBLE);
        scroller.setVisibility(View.VISIBLE);
        empty.setVisibility(View.INVISIBLE);
        progress.setVisibility(View.INVISIBLE);
        adapter.setCountries(countries);
    }

    @Override public void showRecentEmpty() {
        list.setVisibility(View.INVISIBLE);
        // The scroller uses GONE and the list INVISIBLE, so the list keeps its layout space while
        // the scroller's is released.
        scroller.setVisibility(View.GONE);
        empty.setVisibility(View.VISIBLE);
        progress.setVisibility(View.INVISIBLE);
        empty.setText(translate(R.string.help_local_office_selection_empty));
    }

    @Override public void showResultsEmpty() {
        list.setVisibility(View.INVISIBLE);
        scroller.setVisibility(View.GONE);
        empty.setVisibility(View.VISIBLE);
        progress.setVisibility(View.INVISIBLE);
        empty.setText(translate(R.string.no_countries_matching_search));
    }

    @Override public void showError() {
        list.setVisibility(View.INVISIBLE);
        scroller.setVisibility(View.GONE);
        empty.setVisibility(View.VISIBLE);
        progress.setVisibility(View.INVISIBLE);
        empty.setText(translate(R.string.countries_search_error));
    }

    @Override public void showClearButton(boolean visible) {
        clear.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void clearSearch() {
        search.setText("");
    }

    @Override
    public void clearSearchFocus() {
        search.clearFocus();
    }

    @Override
    public void resetSearch() {
        search.setText("");
        search.clearFocus();
    }

    @Override
    public String loadJSONFromAsset() {
        String json = null;
        try {
            InputStream is =requireActivity().getAssets().open("Countries.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    @Override
    public void setCountryCode(String countryCode) {
        // Removes every "+", so "+55" is stored as "55". A null argument throws
        // NullPointerException here.
        this.countryCode = countryCode.replace("+","");
    }
    public String getCountryCode() {
        return this.countryCode;
    }

    /**
     * Keeps the list and shows it. showCountries copies it into the adapter, so later changes to
     * this list do not change the rows on screen.
     */
    @Override public void setRecentCountries(ArrayList<String> recentCountries) {
        this.recentCountries = recentCountries;
        showCountries(recentCountries);
    }
    public interface OnCountrySelectedListener {
        void onCountrySelected(String selectedCountry, String countryCode);
    }
    public void setOnCountrySelectedListener(OnCountrySelectedListener onCountrySelectedListener) {
        mOnCountrySelectedListener = onCountrySelectedListener;
    }
}

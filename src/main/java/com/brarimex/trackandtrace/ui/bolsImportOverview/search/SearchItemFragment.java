/*
 * Hosts the shipment search screen: a text box whose edits feed the presenter, and a list of
 * matches that opens detail screens when tapped. onAttach builds the search component and injects
 * the presenter and adapter. onCreateView then wires the toolbar, keyboard, listeners and adapter,
 * and finally calls presenter.create with the query and deep-link flag from the arguments. The
 * presenter drives the screen through the show* methods, which toggle the no-results, progress,
 * code-example and list panels. It also triggers navigation through select, openItemSearched and
 * finish. The host activity is cast to BaseActivity for the toolbar and to MainActivity for
 * navigation.
 */
package com.brarimex.trackandtrace.ui.bolsImportOverview.search;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.snackbar.Snackbar;
import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.data.model.Container;
import com.brarimex.trackandtrace.data.model.ItemFollowed;
import com.brarimex.trackandtrace.data.model.TransportPlan;
import com.brarimex.trackandtrace.ui.BaseActivity;
import com.brarimex.trackandtrace.ui.BaseFragment;
import com.brarimex.trackandtrace.ui.bolDetails.BolDetailFragment;
import com.brarimex.trackandtrace.ui.containerDetails.ContainerDetailFragment;
import com.brarimex.trackandtrace.ui.main.MainActivity;
import com.brarimex.trackandtrace.ui.main.MainPresenter;
import com.brarimex.trackandtrace.ui.main.MenuItem;
import com.brarimex.trackandtrace.ui.main.splash.SplashActivity;
import com.brarimex.trackandtrace.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SearchItemFragment extends BaseFragment<SearchItemMvp.Presenter> implements SearchItemMvp.View {

    @Inject
    SearchItemMvp.Presenter presenter;
    @Inject
    SearchItemAdapter searchItemAdapter;
    /**
     * The list shown at creation and emptied by the clear button. showItemsFollowed replaces it
     * with the presenter's list.
     */
    private List<Object> array = new ArrayList<>();

    InputMethodManager imgr;

    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.progress)
    View progress;
    @BindView(R.id.no_result_view)
    LinearLayout noResults;
    @BindView(R.id.code_example_view)
    LinearLayout codeExample;
    @BindView(R.id.search)
    EditText search;
    @BindView(R.id.clear)
    View clear;

    @BindView(R.id.followedItems)
    RecyclerView followedItems;


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private static final String EXTRA_QUERY = "query";
    private static final String EXTRA_IS_DEEP_LINK = "is_deep_link";

    private String query;
    /**
     * Set true whenever the fragment has an arguments bundle, even an emptied one, and then the
     * keyboard is not shown automatically.
     */
    public boolean isFromLanding = false;
    private boolean isDeepLink;
    private Activity mActivity;

    public static SearchItemFragment newInstance() {
        return new SearchItemFragment();
    }

    /**
     * Both values travel in the arguments bundle, which onCreateView reads back.
     */
    public static SearchItemFragment newInstance(String query, boolean isDeepLink) {

        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_QUERY, query);
        bundle.putBoolean(EXTRA_IS_DEEP_LINK, isDeepLink);

        SearchItemFragment searchItemFragment = new SearchItemFragment();
        searchItemFragment.setArguments(bundle);
        return searchItemFragment;
    }

    @Override
    protected int layout() {
        return R.layout.fragment_search_item;
    }

    @Override
    protected SearchItemMvp.Presenter presenter() {
        return presenter;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Injection happens here, before onCreateView, because onCreateView uses presenter and
        // searchItemAdapter right away.
        SearchItemComponent searchItemComponent = SearchItemComponent.Initializer.init(getComponent(), this);
        searchItemComponent.inject(this);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        mActivity = requireActivity();


        ((BaseActivity) mActivity).setSupportActionBar(toolbar);
        ActionBar actionbar = ((BaseActivity) mActivity).getSupportActionBar();
        if (actionbar != null) {
            actionbar.setDisplayHomeAsUpEnabled(true);
            actionbar.setTitle(translate(R.string.menu_shipments));
        }

        setHasOptionsMenu(true);

        // Arguments exist only when the fragment is created through newInstance(query,
        // isDeepLink). After onDestroyView empties them, a later view reads the query as null and
        // isDeepLink as false.
        if (getArguments() != null) {
            query = getArguments().getString(EXTRA_QUERY);
            isFromLanding = true;
            isDeepLink = getArguments().getBoolean(EXTRA_IS_DEEP_LINK, false);
        }

        if (!isFromLanding) {
            // Requests focus and the soft keyboard 10 ms later, after onCreateView has returned.
            Handler h = new Handler();
            h.postDelayed(() -> {
                search.requestFocus();
                imgr = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imgr.showSoftInput(search, InputMethodManager.SHOW_IMPLICIT);
            }, 10);
        }

        search.setOnEditorActionListener((v, actionId, event) -> {
            // Searches on the Search IME action, or on any key-down event delivered with the
            // action, such as a hardware Enter. Returning true consumes every editor action,
            // including those that do not search.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getAction() == KeyEvent.ACTION_DOWN)) {
                presenter.search();
                ViewUtils.hideKeyboard(mActivity);
            }
            return true;
        });

        String hint = translate(R.string.searchbox_hint_text);

        search.setHint(hint);

        // The adapter copies the list, so later edits to array need another setListData call, as
        // the clear button makes.
        searchItemAdapter.setListData(array);

        followedItems.setLayoutManager(new LinearLayoutManager(mActivity));
        followedItems.setAdapter(searchItemAdapter);
        searchItemAdapter.setTransportPlanClickListener(transportPlan -> select(transportPlan));
        searchItemAdapter.setContainerClickListener(c -> select(c));


        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

                // Text equal to the translated hint is not sent to the presenter; every other
                // change, including an empty string, is.
                if (!s.toString().equals(hint))
                    presenter.setQuery(s.toString());

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        search.setOnFocusChangeListener((v, hasFocus) -> {
           presenter.searchFocused(hasFocus);
        });

        // Clears the presenter's query and also empties the list here at once, without waiting for
        // the presenter to update the view.
        clear.setOnClickListener(view1 -> {
            presenter.clearSearch();
            array.clear();
            searchItemAdapter.setListData(array);
        });

        // Called last so that every listener and the adapter are in place before the presenter
        // starts pushing state.
        presenter.create(query, isDeepLink);

        return view;
    }

    /**
     * Switch the current view to show the code example
     */
    @Override
    public void showInitial() {
        noResults.setVisibility(View.INVISIBLE);
        progress.setVisibility(View.GONE);
        codeExample.setVisibility(View.VISIBLE);
        followedItems.setVisibility(View.GONE);
    }

    /**
     * Switch the current view to show the no results message and the code example
     */
    @Override
    public void showNotFoundItem() {
        noResults.setVisibility(View.VISIBLE);
        progress.setVisibility(View.GONE);
        codeExample.setVisibility(View.VISIBLE);
        followedItems.setVisibility(View.GONE);
    }

    /**
     * Switch the current view to show the progress bar
     */
    @Override
    public void showLoading() {
        ViewUtils.hideKeyboard(mActivity);
        noResults.setVisibility(View.GONE);
        progress.setVisibility(View.VISIBLE);
        codeExample.setVisibility(View.GONE);
        followedItems.setVisibility(View.GONE);
    }

    /**
     * Switch the current view to show the list of found items
     */
    @Override
    public void showItemsFollowed(List<Object> followedList) {
        // Keeps a reference to the presenter's list, so the clear button later empties this same
        // list object.
        array = followedList;
        noResults.setVisibility(View.GONE);
        progress.setVisibility(View.GONE);
        codeExample.setVisibility(View.GONE);
        followedItems.setVisibility(View.VISIBLE);
        searchItemAdapter.setListData(followedList);
    }

    @Override
    public void showNoConnectionError() {
        showError(R.string.tracking_error_no_connection, Snackbar.LENGTH_SHORT);
    }


    /**
     * Hides the keyboard, then shows the translated message in a Snackbar anchored to the root
     * layout.
     */
    private void showError(int errorStringRes, int duration) {
        ViewUtils.hideKeyboard(mActivity);
        Snackbar.make(layout, translate(errorStringRes), duration).show();
    }

    /**
     * Leaves the screen; when opened from a deep link the app is restarted on the shipments screen
     */
    @Override
    public void finish(boolean isDeeplink) {
        if (isDeeplink) {
            SplashActivity.start(mActivity, MainPresenter.State.SHIPMENTS);
        } else {
            mActivity.onBackPressed();
        }
    }

    @Override
    public void populateSearch(String text) {
        search.setText(text);
        search.requestFocus();
    }

    @Override
    public void showClearButton(boolean visible) {
        clear.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void clearSearch() {
        // Setting empty text goes through the TextWatcher, so the presenter also receives the
        // empty query.
        search.setText("");
        search.requestFocus();
        imgr = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imgr.showSoftInput(search, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    public void clearSearchFocus() {
        search.clearFocus();
        ViewUtils.hideKeyboard(mActivity);
    }

    @Override
    public void select(ItemFollowed transportPlan) {
        // Passes only the id to the detail screen, whereas openItemSearched passes the whole
        // object. Items that are neither a TransportPlan nor a Container are ignored.
        if (transportPlan instanceof TransportPlan) {
            ((MainActivity) mActivity).showChildMenuFragment(MenuItem.SHIPMENTS, "bol_details", BolDetailFragment.newInstance(transportPlan.id(), false), false);
        } else if (transportPlan instanceof Container) {
            ((MainActivity) mActivity).showChildMenuFragment(MenuItem.SHIPMENTS, "container_details", ContainerDetailFragment.newInstance(transportPlan.id(), false), false);
        }

    }

    @Override
    public void openItemSearched(ItemFollowed transportPlan) {
        // isContainerSearch decides the cast. The object must be a Container when it returns true
        // and a TransportPlan otherwise, or the cast throws ClassCastException.
        if (transportPlan.isContainerSearch()) {
            ((MainActivity) mActivity).showChildMenuFragment(MenuItem.SHIPMENTS, "container_details", ContainerDetailFragment.newInstance((Container) transportPlan), false);
        } else {
            ((MainActivity) mActivity).showChildMenuFragment(MenuItem.SHIPMENTS, "bol_details", BolDetailFragment.newInstance((TransportPlan) transportPlan), false);
        }
    }

    @Override
    public void goToDashboard() {
        ((MainActivity) mActivity).changeScreen(MenuItem.SHIPMENTS, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        //clear the deep link arguments
        if (getArguments() != null) getArguments().clear();
        // Resetting isFromLanding lasts only until the next onCreateView, which sets it true again
        // because the emptied bundle is still present.
        isFromLanding = false;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Sends any non-empty box text to the presenter again on resume, so the presenter works on
        // the text currently in the box.
        if (!search.getText().toString().isEmpty()) {
            presenter.setQuery(search.getText().toString());
        }

    }

}

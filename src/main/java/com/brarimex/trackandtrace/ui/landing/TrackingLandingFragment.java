/*
 * Drives the shipment search landing screen. It injects itself on attach, wires the search field,
 * clear icon, search button and sign-in button to the presenter in onCreateView, and implements
 * the callbacks the presenter uses to show loading, clear the field and open result screens. Input
 * flows into the presenter through updateQuery, search, searchFocussed and clearSearch. The
 * presenter calls back into methods such as openItemSearched or openAddWithSearch, which navigate
 * through MainActivity. Injection in onAttach must come before onCreateView, which uses the
 * presenter.
 */
package com.brarimex.trackandtrace.ui.landing;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.TrackAndTraceApp;
import com.brarimex.trackandtrace.data.model.Container;
import com.brarimex.trackandtrace.data.model.ItemFollowed;
import com.brarimex.trackandtrace.data.model.TransportPlan;
import com.brarimex.trackandtrace.ui.BaseActivity;
import com.brarimex.trackandtrace.ui.BaseFragment;
import com.brarimex.trackandtrace.ui.bolDetails.BolDetailFragment;
import com.brarimex.trackandtrace.ui.bolsImportOverview.search.SearchItemFragment;
import com.brarimex.trackandtrace.ui.containerDetails.ContainerDetailFragment;
import com.brarimex.trackandtrace.ui.main.MainActivity;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;
import com.brarimex.trackandtrace.util.ViewUtils;

import javax.inject.Inject;

public class TrackingLandingFragment extends BaseFragment<TrackingLandingMvp.Presenter> implements
    TrackingLandingMvp.View {

    @Inject
    TrackingLandingMvp.Presenter presenter;

    @BindView(R.id.search)
    EditText search;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.clear)
    ImageView clear;
    @BindView(R.id.sign_in_button)
    TranslatableTV signIn;
    @BindView(R.id.search_button)
    TranslatableTV searchButton;
    @BindView(R.id.progress)
    ProgressBar loading;

    private Activity mActivity;

    /**
     * Sets the app-wide followedItemsRefreshed flag every time a new instance is made, before the
     * fragment is attached.
     */
    public static TrackingLandingFragment newInstance() {
        TrackAndTraceApp.followedItemsRefreshed = true;
        return new TrackingLandingFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A new component, and therefore a new presenter, is built on each attach. This must come
        // before onCreateView, where presenter is first used.
        TrackingLandingComponent.Initializer.init(getComponent(), this).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        // The bound view fields are used right after this call, so the base class must have
        // inflated and bound the layout by this point.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The host activity is cast to BaseActivity here and to MainActivity in listeners and
        // navigation, so any other host fails with ClassCastException.
        mActivity = requireActivity();
        ((BaseActivity) mActivity).setSupportActionBar(toolbar);
        ActionBar actionBar = ((BaseActivity) mActivity).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(translate(R.string.menu_shipments));
        }
        setHasOptionsMenu(true);
        search.setHint(translate(R.string.search_hint));
        // Starts a search on the keyboard's search action or on any key-down event, such as a
        // hardware Enter. It returns true in every case, so the editor action is always reported
        // as handled.
        search.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                || event != null && event.getAction() == KeyEvent.ACTION_DOWN) {
                presenter.search();
            }
            return true;
        });

        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    clear.setVisibility(View.VISIBLE);
                    searchButton.setAlpha(1.0f);
                    searchButton.setClickable(true);
                } else {
                    clear.setVisibility(View.GONE);
                    searchButton.setAlpha(0.5f);
                    searchButton.setClickable(false);
                }
                presenter.updateQuery(s.toString());
            }
        });
        search.setOnFocusChangeListener((v, hasFocus) -> presenter.searchFocussed(hasFocus));
        clear.setOnClickListener((v) -> presenter.clearSearch());
        signIn.setOnClickListener((v) -> ((MainActivity)mActivity).showLogin());
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.search();
            }
        });
        // Called last, once every listener is in place.
        presenter.create();
        return view;
    }

    @Override
    public void setLoginState() {
        signIn.setVisibility(View.GONE);
    }

    @Override
    public void openAddWithSearch(String query) {
        ViewUtils.hideKeyboard(mActivity);
        ((MainActivity) mActivity).showChildMenuFragment(com.brarimex.trackandtrace.ui.main.MenuItem.SHIPMENTS, "search_shipment", SearchItemFragment.newInstance(query, false), false);
    }

    @Override
    public void clearSearch() {
        // setText fires the TextWatcher above, which resets the icon and button and sends an empty
        // query to the presenter.
        search.setText("");
        clear.setVisibility(View.GONE);
        searchButton.setAlpha(0.5f);
        searchButton.setClickable(false);
    }

    @Override
    public void clearSearchFocus() {
        // Also hides the progress bar, so calling it ends the loading state shown by showLoading.
        search.clearFocus();
        loading.setVisibility(View.GONE);
        ViewUtils.hideKeyboard(mActivity);
    }

    @Override
    public void openItemSearched(ItemFollowed item) {
        if (item != null) {
            if (item.isContainerSearch()) {
                ((MainActivity) mActivity).showMenuFragment(com.brarimex.trackandtrace.ui.main.MenuItem.SHIPMENTS, "container_details", ContainerDetailFragment.newInstance((Container) item), false, false);
            } else {
                ((MainActivity) mActivity).showMenuFragment(com.brarimex.trackandtrace.ui.main.MenuItem.SHIPMENTS, "bol_details", BolDetailFragment.newInstance((TransportPlan) item), false, false);
            }
        } else {
            presenter.openSearchFragment();
        }
        clearSearch();
        clearSearchFocus();
    }

    @Override
    public void showClearButton(boolean showClearButton) {

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Removes any items already in the menu before the base class handles it, so this screen
        // starts from an empty menu.
        menu.clear();
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected TrackingLandingMvp.Presenter presenter() {
        return presenter;
    }

    @Override
    public void showLoading() {
        // The progress bar stays visible until clearSearchFocus hides it.
        ViewUtils.hideKeyboard(mActivity);
        loading.setVisibility(View.VISIBLE);
    }

    @Override
    protected int layout() {
        return R.layout.new_landing_screen;
    }
}

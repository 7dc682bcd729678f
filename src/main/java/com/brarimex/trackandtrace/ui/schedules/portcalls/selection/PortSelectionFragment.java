/*
 * Shows a searchable port picker: the user types in a search box, taps a country to narrow the
 * list, or taps a port to pick it. The fragment is a passive MVP view. Text changes, focus
 * changes, clear taps, row taps and retry taps are forwarded to the injected presenter, which
 * answers by calling one of the display methods below. The list, empty and loading methods each
 * set the list, fast scroller, empty text and progress views to one fixed visibility combination
 * and dismiss any open snackbar. The two error methods raise an indefinite snackbar with a retry
 * action. Dependencies are injected in onAttach, before onCreateView wires the views and finally
 * calls presenter.create().
 */
package com.brarimex.trackandtrace.ui.schedules.portcalls.selection;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.snackbar.Snackbar;
import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.data.model.schedule.port.PortEntity;
import com.brarimex.trackandtrace.ui.BaseActivity;
import com.brarimex.trackandtrace.ui.BaseFragment;
import com.brarimex.trackandtrace.ui.custom.DividerItemDecoration;
import com.brarimex.trackandtrace.ui.custom.RecyclerViewScroller;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;
import com.brarimex.trackandtrace.util.ViewUtils;

import java.util.List;

import javax.inject.Inject;

public class PortSelectionFragment extends BaseFragment<PortSelectionMvp.Presenter> implements PortSelectionMvp.View {

    public static final int SELECTION_REQUEST = 200;
    public static final String SELECTION_DATA = "port";

    @Inject
    PortSelectionMvp.Presenter presenter;

    @Inject
    PortSelectionAdapter adapter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.search)
    EditText search;
    @BindView(R.id.clear)
    ImageView clear;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.scroller)
    RecyclerViewScroller scroller;
    @BindView(R.id.empty)
    TranslatableTV empty;
    @BindView(R.id.progress)
    View progress;

    /**
     * Holds the last error snackbar so that a later state change, or onDestroyView, can dismiss
     * it. The reference is kept after dismissal.
     */
    private Snackbar snackbar;
    /**
     * Receives the chosen port. The port click handler calls it without a null check, so
     * setOnPortSelectedListener has to run before any port row can be tapped.
     */
    private OnPortSelectedListener onPortSelectedListener;

    private boolean overrideBack;

    public static PortSelectionFragment newInstance() {
        return new PortSelectionFragment();
    }

    @Override
    protected int layout() {
        return R.layout.search;
    }

    @Override
    protected PortSelectionMvp.Presenter presenter() {
        return presenter;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection runs here, before onCreateView, so presenter and adapter are already set when
        // the views are wired. This fragment itself is passed to the component initializer.
        PortSelectionComponent.Initializer.init(getComponent(), this).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views such as toolbar and search are used only after super.onCreateView has returned the
        // root view.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        ((BaseActivity) requireActivity()).setSupportActionBar(toolbar);

        // The action bar is read back after setSupportActionBar. The null check covers an activity
        // that reports no action bar, in which case title and up arrow are skipped.
        ActionBar actionBar = ((BaseActivity) requireActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(translate(R.string.schedules_search_port));
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        setHasOptionsMenu(true);

        search.setHint(translate(R.string.schedules_search_for_port));

        list.setLayoutManager(new LinearLayoutManager(requireActivity()));
        list.addItemDecoration(new DividerItemDecoration(requireActivity()));
        list.setAdapter(adapter);

        scroller.setRecyclerView(list);

        // Country taps go only to the presenter, which is told the country name as a plain string.
        adapter.setCountryClickListener(presenter::selectCountry);

        // The presenter learns of the selection before the host listener does, so the presenter's
        // selectPort runs first on every port tap.
        adapter.setPortClickListener(port -> {
            presenter.selectPort(port);
            onPortSelectedListener.onPortSelected(port);
        });

        search.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke, deletion and programmatic setText reaches the presenter as the
                // full current text. For example, typing "ro" sends "r" and then "ro", and
                // clearing the box sends "".
                presenter.search(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The icon follows the text: non-empty text shows the clear icon and empty text
                // shows the search icon. For example, deleting the last character switches it back
                // to ic_search. Whether the icon is shown at all is set separately by
                // showClearButton.
                if (s.length() > 0) {
                    clear.setImageResource(R.drawable.ic_clear);
                } else {
                    clear.setImageResource(R.drawable.ic_search);
                }
            }
        });

        search.setOnFocusChangeListener((v, hasFocus) -> presenter.searchFocussed(hasFocus));

        // Tapping the icon only notifies the presenter. The text is emptied only if the presenter
        // calls back clearSearch or resetSearch.
        clear.setOnClickListener(v -> presenter.clearSearch());

        // Called last, after adapter, listeners and text watcher are in place, so any state the
        // presenter pushes during create lands on fully wired views.
        presenter.create();

        return view;
    }

    @Override
    public void setOverrideBack(boolean override) {
        overrideBack = override;
    }

    @Override
    public void showCountries(List<String> countries) {
        // The country list is the only state that shows the fast scroller. The port and empty
        // states below hide it with GONE.
        list.setVisibility(View.VISIBLE);
        scroller.setVisibility(View.VISIBLE);
        empty.setVisibility(View.INVISIBLE);
        progress.setVisibility(View.INVISIBLE);
        adapter.setCountries(countries);
        if (snackbar != null) {
            snackbar.dismiss();
        }
    }

    @Override
    public void showRecentPorts(List<PortEntity> recent) {
        list.setVisibility(View.VISIBLE);
        scroller.setVisibility(View.GONE);
        empty.setVisibility(View.INVISIBLE);
        progress.setVisibility(View.INVISIBLE);
        adapter.setRecentPorts(recent);
        if (snackbar != null) {
            snackbar.dismiss();
        }
    }

    @Override
    public void showPortsForCountry(List<PortEntity> ports, String country) {
        list.setVisibility(View.VISIBLE);
        scroller.setVisibility(View.GONE);
        empty.setVisibility(View.INVISIBLE);
        progress.setVisibility(View.INVISIBLE);
        // The country name is passed to the adapter with its ports. Focus then moves to the search
        // box, which fires the focus listener with true if the box was not already focused.
        adapter.setFilteredPorts(ports, country);
        search.requestFocus();
        if (snackbar != null) {
            snackbar.dismiss();
        }
    }

    @Override
    public void showPortResults(List<PortEntity> ports, String search) {
        list.setVisibility(View.VISIBLE);
        scroller.setVisibility(View.GONE);
        empty.setVisibility(View.INVISIBLE);
        progress.setVisibility(View.INVISIBLE);
        // Here search is the String parameter, which shadows the EditText field, so the adapter
        // receives the query text rather than the view.
        adapter.setFilteredPorts(ports, search);
        if (snackbar != null) {
            snackbar.dismiss();
        }
    }

    @Override
    public void showRecentEmpty() {
        list.setVisibility(View.INVISIBLE);
        scroller.setVisibility(View.GONE);
        empty.setVisibility(View.VISIBLE);
        progress.setVisibility(View.INVISIBLE);
        // The recent-empty and results-empty states share the one empty view and differ only in
        // the translated text set here.
        empty.setText(translate(R.string.action_search_recent_empty));
        if (snackbar != null) {
            snackbar.dismiss();
        }
    }

    @Override
    public void showResultsEmpty() {
        list.setVisibility(View.INVISIBLE);
        scroller.setVisibility(View.GONE);
        empty.setVisibility(View.VISIBLE);
        progress.setVisibility(View.INVISIBLE);
        empty.setText(translate(R.string.schedules_search_port_empty));
        if (snackbar != null) {
            snackbar.dismiss();
        }
    }

    @Override
    public void showLoading() {
        // Only the progress view stays visible. The list is INVISIBLE rather than GONE, so it
        // keeps its place in the layout.
        list.setVisibility(View.INVISIBLE);
        scroller.setVisibility(View.GONE);
        empty.setVisibility(View.INVISIBLE);
        progress.setVisibility(View.VISIBLE);
        if (snackbar != null) {
            snackbar.dismiss();
        }
    }

    @Override
    public void showError() {
        list.setVisibility(View.INVISIBLE);
        scroller.setVisibility(View.GONE);
        empty.setVisibility(View.INVISIBLE);
        progress.setVisibility(View.INVISIBLE);
        // LENGTH_INDEFINITE keeps the snackbar up until a later state method or onDestroyView
        // dismisses it. The retry action only notifies the presenter. The snackbar is anchored to
        // list, which is invisible but still attached.
        snackbar = Snackbar.make(list, translate(R.string.schedules_search_port_error), Snackbar.LENGTH_INDEFINITE)
                .setAction(translate(R.string.action_retry), v -> presenter.clickRetry());
        snackbar.show();
    }

    @Override
    public void showNoConnectionError() {
        list.setVisibility(View.INVISIBLE);
        scroller.setVisibility(View.GONE);
        empty.setVisibility(View.INVISIBLE);
        progress.setVisibility(View.INVISIBLE);
        // Behaves like showError except for the no-connection message. Retry goes to the same
        // presenter method.
        snackbar = Snackbar.make(list, translate(R.string.error_no_connection), Snackbar.LENGTH_INDEFINITE)
                .setAction(translate(R.string.action_retry), v -> presenter.clickRetry());
        snackbar.show();
    }

    @Override
    public void showClearButton(boolean show) {
        // GONE rather than INVISIBLE, so the hidden icon takes no space.
        clear.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void clearSearch() {
        // Setting empty text fires the text watcher, so the presenter receives search("") and the
        // icon switches to ic_search.
        search.setText("");
    }

    @Override
    public void clearSearchFocus() {
        // Keeps the typed text but drops focus, which reports searchFocussed(false) if the box had
        // focus, and hides the soft keyboard.
        search.clearFocus();
        ViewUtils.hideKeyboard(requireActivity());
    }

    @Override
    public void resetSearch() {
        // Empties the text, which sends search("") to the presenter, then drops focus. Unlike
        // clearSearchFocus, it does not hide the keyboard.
        search.setText("");
        search.clearFocus();
    }

    @Override
    public boolean onBackPressed() {
        return super.onBackPressed();
    }

    @Override
    public void onBackButtonPressed() {
        // Back handling is handed to the activity rather than the presenter.
        requireActivity().onBackPressed();
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Runs after onCreateView and presenter.create(). Any text the system restored into the
        // search box is wiped, so the presenter receives search("") right after create.
        clearSearch();
    }

    public void setOnPortSelectedListener(OnPortSelectedListener listener) {
        onPortSelectedListener = listener;
    }

    @Override
    public void onDestroyView() {
        // The indefinite snackbar is anchored to list, so it is dismissed before the view
        // hierarchy goes away.
        if (snackbar != null) {
            snackbar.dismiss();
        }

        super.onDestroyView();
    }

    /**
     * Host callback for a picked port, invoked after presenter.selectPort has been called with the
     * same port.
     */
    public interface OnPortSelectedListener {

        void onPortSelected(PortEntity port);
    }
}

/*
 * Hosts the port-calls search form. On attach it builds its component to get the presenter,
 * adapter and layout manager, and onCreateView passes the presenter the search stored on the
 * parent SchedulesFragment. The presenter then drives the screen through the View methods, which
 * mostly hand values to the adapter or open child fragments and date pickers. When the view is
 * destroyed, the current search is written back to the parent, so returning restores it. While a
 * date picker is open, the default locale is English; it is restored on pick, dismiss or view
 * teardown.
 */
package com.brarimex.trackandtrace.ui.schedules.portcalls;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindView;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.data.model.PortSearch;
import com.brarimex.trackandtrace.ui.BaseFragment;
import com.brarimex.trackandtrace.ui.custom.CustomDatePickerDialog;
import com.brarimex.trackandtrace.ui.main.MainActivity;
import com.brarimex.trackandtrace.ui.schedules.SchedulesFragment;
import com.brarimex.trackandtrace.ui.schedules.portcalls.previoussearches.PortCallsPreviousSearchesFragment;
import com.brarimex.trackandtrace.ui.schedules.portcalls.results.PortResultFragment;
import com.brarimex.trackandtrace.ui.schedules.portcalls.selection.PortSelectionFragment;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.joda.time.DateTime;

public class PortCallsSearchFragment extends BaseFragment<PortCallsSearchMvp.Presenter> implements PortCallsSearchMvp.View {

    /**
     * Stores the search in the arguments under PORT_SEARCH; onCreateView reads its starting search
     * from the parent fragment, not from these arguments.
     */
    public static PortCallsSearchFragment newInstance(PortSearch portSearch) {
        Bundle arguments = new Bundle();
        arguments.putParcelable(PORT_SEARCH, portSearch);
        PortCallsSearchFragment fragment = new PortCallsSearchFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    private static final String PORT_SEARCH = "port_search";

    @BindView(R.id.list)
    RecyclerView list;

    @BindView(R.id.blue_header)
    TranslatableTV header;

    @BindDimen(R.dimen.search_offset)
    int offset;

    @BindView(R.id.search_history)
    RelativeLayout searchHistory;

    @Inject
    PortCallsSearchMvp.Presenter presenter;

    @Inject
    PortCallsSearchAdapter adapter;

    @Inject
    LinearLayoutManager layoutManager;

    /**
     * Last search picked from history, set by the previous-searches listener.
     */
    PortSearch previousSearch = null;

    private Dialog dialog;

    /**
     * Blocks a second picker while one is showing; only each dialog's dismiss listener clears it.
     */
    private boolean dialogOpen = false;

    /**
     * Created once with the fragment, so the listeners set in onCreateView stay on the same
     * instances that pickPort and openPreviousSearches later show.
     */
    PortCallsPreviousSearchesFragment instancePreviousSearches =
        PortCallsPreviousSearchesFragment.newInstance();

    final PortSelectionFragment instancePortSelection = PortSelectionFragment.newInstance();

    /**
     * Locale in effect before a picker switched to English; null until the first picker opens.
     */
    private Locale actualLocale;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection must finish before onCreateView, which uses presenter, adapter and
        // layoutManager.
        PortCallsSearchComponent.Initializer.init(getComponent(), this).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);

        header.setText(translate(R.string.schedules_header_title));

        list.setLayoutManager(layoutManager);
        list.setAdapter(adapter);

        // Requires the parent to be a SchedulesFragment; any other parent makes the cast throw
        // ClassCastException.
        presenter.create(((SchedulesFragment)getParentFragment()).getPortSearch());

        searchHistory.setOnClickListener(view -> openPreviousSearches());

        instancePreviousSearches.setOnPreviousSearchSelectedListener(previousSearch -> {
            this.previousSearch = previousSearch;
            presenter.setPortSearch(previousSearch);
        });

        instancePortSelection.setOnPortSelectedListener(port -> presenter.setPort(port));

        return v;
    }

    @Override
    protected int layout() {
        return R.layout.fragment_list_with_header;
    }

    /**
     * Saves the presenter's current search on the parent before teardown, detaches the layout
     * manager, and restores the locale if a picker changed it.
     */
    @Override
    public void onDestroyView() {
        ((SchedulesFragment)getParentFragment()).setPortSearch(presenter.getPortSearch());
        // A LayoutManager can belong to only one RecyclerView; detaching it lets a recreated view
        // attach the same injected instance to its new list.
        list.setLayoutManager(null);
        if (actualLocale != null) {
            Locale.setDefault(actualLocale);
            requireContext().getResources().getConfiguration().setLocale(actualLocale);
        }
        super.onDestroyView();
    }

    @Override
    protected PortCallsSearchMvp.Presenter presenter() {
        return presenter;
    }

    @Override
    public void setPort(String port) {
        adapter.setPort(port);
    }

    @Override
    public void setFrom(DateTime from) {
        adapter.setFrom(from);
    }

    @Override
    public void setTo(DateTime to) {
        adapter.setTo(to);
    }

    @Override
    public void setRecentSearches(List<PortSearch> previousSearches) {
        if (previousSearches != null) {
            // Empty history hides the history button and shows the header, and any entries do the
            // reverse; a null list changes nothing.
            searchHistory.setVisibility(previousSearches.size() == 0 ? View.GONE : View.VISIBLE);
            header.setVisibility(previousSearches.size() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void enableSearch(boolean enable) {
        adapter.setSearchEnabled(enable);
    }

    @Override
    public void pickPort() {
        ((MainActivity) requireActivity())
            .showChildMenuFragment(
                null,
                "port_selection",
                    instancePortSelection,
                false
            );
    }

    /**
     * month arrives 1-based, while the Android picker counts from 0. For example, the presenter
     * passes 3 for March, the picker gets index 2, and choosing that date sends 2 + 1 = 3 back.
     */
    @Override
    public void pickFrom(int year, int month, int day) {
        if (!dialogOpen) {
            dialogOpen = true;

            // Saves the current locale before forcing English so the listeners can put it back.
            actualLocale = getResources().getConfiguration().locale;

            Locale.setDefault(Locale.ENGLISH);
            requireContext().getResources().getConfiguration().setLocale(Locale.ENGLISH);

            DatePickerDialog.OnDateSetListener listener = (view, year1, month1, dayOfMonth) -> {

                // Restores the locale before reporting the date, so the presenter and any redraw
                // it triggers run under the original locale.
                if (actualLocale != null) {
                    Locale.setDefault(actualLocale);
                    requireContext().getResources().getConfiguration().setLocale(actualLocale);
                }
                presenter.setFrom(year1, month1 + 1, dayOfMonth);
            };

            final CustomDatePickerDialog dialog = new CustomDatePickerDialog(
                requireContext(),
                listener,
                year,
                month - 1,
                day
            );

            dialog.translatebuttons(translate(R.string.action_ok), translate(R.string.action_cancel));
            dialog.setPermanentTitle(R.string.schedules_from_date);
            // Dismiss also fires after cancel, so dialogOpen is cleared and the locale restored on
            // every way out of the dialog.
            dialog.setOnDismissListener(dialogInterface -> {
                dialogOpen = false;
                if (actualLocale != null) {
                    Locale.setDefault(actualLocale);
                    requireContext().getResources().getConfiguration().setLocale(actualLocale);
                }
            });
            dialog.show();
        }
    }

    @Override
    public void pickTo(int year, int month, int day, long from, long to) {
        if (!dialogOpen) {
            dialogOpen = true;

            actualLocale = getResources().getConfiguration().locale;

            Locale.setDefault(Locale.ENGLISH);
            requireContext().getResources().getConfiguration().setLocale(Locale.ENGLISH);

            DatePickerDialog.OnDateSetListener listener = (view, year1, month1, dayOfMonth) -> {
                if (actualLocale != null) {
                    Locale.setDefault(actualLocale);
                    requireContext().getResources().getConfiguration().setLocale(actualLocale);
                }
                presenter.setTo(year1, month1 + 1, dayOfMonth);
            };

            final CustomDatePickerDialog dialog = new CustomDatePickerDialog(
                requireContext(),
                listener,
                year,
                month - 1,
                day
            );

            dialog.translatebuttons(translate(R.string.action_ok), translate(R.string.action_cancel));
            // from and to are epoch milliseconds; the picker will not offer dates outside them.
            dialog.getDatePicker().setMinDate(from);
            dialog.getDatePicker().setMaxDate(to);
            dialog.setPermanentTitle(R.string.schedules_to_date);
            dialog.setOnDismissListener(dialogInterface -> {
                dialogOpen = false;
                if (actualLocale != null) {
                    Locale.setDefault(actualLocale);
                    requireContext().getResources().getConfiguration().setLocale(actualLocale);
                }
            });
            dialog.show();
        }
    }

    @Override
    public void scrollToSearch() {
        // The offset is the list height plus the search_offset dimension.
        layoutManager.scrollToPositionWithOffset(1, list.getHeight() + offset);
    }

    /**
     * Opens results for the search as a child fragment tagged port_result; a new
     * PortResultFragment is made each time, unlike the history and port-selection fragments, which
     * are reused.
     */
    @Override
    public void openSearch(PortSearch search) {
        ((MainActivity)requireActivity())
            .showChildMenuFragment(
                null,
                "port_result",
                PortResultFragment.newInstance(search),
                false
            );
    }

    /**
     * Shows the single previous-searches instance whose listener was set in onCreateView.
     */
    @Override
    public void openPreviousSearches() {
        ((MainActivity)requireActivity())
            .showChildMenuFragment(
                null,
                "previous_searches_port_calls",
                instancePreviousSearches,
                false
            );
    }
}

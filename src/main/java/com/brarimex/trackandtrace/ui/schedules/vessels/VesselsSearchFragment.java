/*
 * Shows the vessel schedule search form as a list driven by an injected adapter and presenter, and
 * acts as the View that the presenter calls back into. When the view is created it seeds the
 * presenter with the search held by the parent SchedulesFragment. When the view is destroyed it
 * writes the presenter's current search back to the parent, so the form survives view rebuilds.
 * The presenter's set* calls are forwarded to the adapter. Its pick* and open* calls show date
 * dialogs or push child fragments through MainActivity, and selections made in those child
 * fragments come back to the presenter through listeners.
 */
package com.brarimex.trackandtrace.ui.schedules.vessels;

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
import com.brarimex.trackandtrace.data.model.VesselSearch;
import com.brarimex.trackandtrace.ui.BaseFragment;
import com.brarimex.trackandtrace.ui.custom.CustomDatePickerDialog;
import com.brarimex.trackandtrace.ui.main.MainActivity;
import com.brarimex.trackandtrace.ui.schedules.SchedulesFragment;
import com.brarimex.trackandtrace.ui.schedules.vessels.previoussearches.VesselsPreviousSearchesFragment;
import com.brarimex.trackandtrace.ui.schedules.vessels.results.VesselResultFragment;
import com.brarimex.trackandtrace.ui.schedules.vessels.selection.VesselSelectionFragment;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.joda.time.DateTime;

public class VesselsSearchFragment extends BaseFragment<VesselsSearchMvp.Presenter> implements VesselsSearchMvp.View {
    /**
     * Bundle key under which newInstance stores the search passed to it.
     */
    private static final String VESSEL_SEARCH = "vessel_search";

    @Inject
    VesselsSearchMvp.Presenter presenter;
    @Inject
    VesselsSearchAdapter adapter;
    @Inject
    LinearLayoutManager layoutManager;

    @BindView(R.id.blue_header)
    TranslatableTV header;
    @BindView(R.id.search_history)
    RelativeLayout searchHistory;
    @BindView(R.id.list)
    RecyclerView list;
    /**
     * Read once at binding time as a pixel size and added to the list height when scrolling to the
     * search row.
     */
    @BindDimen(R.dimen.search_offset)
    int offset;
    /**
     * Locale in effect just before a date dialog switched the default to English. It stays null
     * until the first dialog opens, and it is put back when a date is set, when the dialog is
     * dismissed and when the view is destroyed.
     */
    private Locale actualLocale;
    /**
     * Created once per fragment and reused each time pickVessel shows it. onCreateView sets its
     * listener again on every view creation.
     */
    final VesselSelectionFragment vesselInstance = VesselSelectionFragment.newInstance();
    VesselSearch previousSearch= null;
    /**
     * Created once per fragment and reused by openPreviousSearches. Its selection listener is set
     * again in each onCreateView.
     */
    VesselsPreviousSearchesFragment instancePreviousSearches =VesselsPreviousSearchesFragment.newInstance();
    private Dialog dialog;

    /**
     * Blocks pickFrom and pickTo from opening a second dialog while one is showing. Both set it
     * before show(), and only a dismiss listener clears it.
     */
    private boolean dialogOpen = false;

    public static VesselsSearchFragment newInstance (VesselSearch vesselSearch) {
        // VesselSearch goes into the arguments as a Parcelable, so it is kept when the system
        // recreates the fragment from its arguments.
        Bundle arguments = new Bundle();
        arguments.putParcelable(VESSEL_SEARCH, vesselSearch);
        VesselsSearchFragment fragment = new VesselsSearchFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Builds this fragment's component from the parent component and this View, then injects
        // presenter, adapter and layoutManager. This must finish before onCreateView, which uses
        // all three.
        VesselsSearchComponent.Initializer.init(getComponent(), this).inject(this);
    }

    @Override
    protected int layout() {
        return R.layout.fragment_list_with_header;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // header and list are used right after this call, so they must already be bound when super
        // returns.
        View v = super.onCreateView(inflater, container, savedInstanceState);
        header.setText(translate(R.string.schedules_header_title));
        list.setLayoutManager(layoutManager);
        list.setAdapter(adapter);

        // Requires the parent to be a SchedulesFragment; any other parent makes the cast throw
        // ClassCastException. The parent's stored search, if any, restores the form.
        presenter.create(((SchedulesFragment) getParentFragment()).getVesselSearch());

        searchHistory.setOnClickListener(view -> openPreviousSearches());
        // A search picked in the history screen is remembered in previousSearch and replaces the
        // presenter's whole search.
        instancePreviousSearches.setOnPreviousSearchSelectedListener(vesselSearch -> {
            previousSearch=vesselSearch;
            presenter.setVesselSearch(vesselSearch);
        });
        // A vessel chosen in the selection screen goes straight to the presenter, which then
        // updates the adapter through setVessel.
        vesselInstance.setOnVesselSelectedListener(vessel -> presenter.setVessel(vessel));
        return v;
    }

    /**
     * Hands the presenter's current search to the parent before the view goes, so the next
     * onCreateView can restore it.
     */
    @Override
    public void onDestroyView() {
        ((SchedulesFragment) getParentFragment()).setVesselSearch(presenter.getVesselSearch());
        // The injected LinearLayoutManager outlives the view. Detaching it here lets a recreated
        // RecyclerView attach the same instance, because RecyclerView refuses a LayoutManager that
        // is still attached to another RecyclerView.
        list.setLayoutManager(null);
        // Covers a dialog torn down with the view before its dismiss listener could restore the
        // locale.
        if (actualLocale !=null){
            Locale.setDefault(actualLocale);
            requireContext().getResources().getConfiguration().setLocale(actualLocale);
        }
        super.onDestroyView();
    }

    @Override
    public void enableSearch(boolean enabled) {
        adapter.setSearchEnabled(enabled);
    }

    @Override
    protected VesselsSearchMvp.Presenter presenter() {
        return presenter;
    }

    @Override
    public void setVessel(String vessel) {
        adapter.setVessel(vessel);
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
    public void setRecentSearches(List<VesselSearch> recentSearches) {
        // The list must not be null, since size() is called on it. Empty list: the history row is
        // hidden and the blue header shown. Any entries: the history row is shown and the header
        // hidden.
        searchHistory.setVisibility(recentSearches.size() == 0 ? View.GONE : View.VISIBLE);
        header.setVisibility(recentSearches.size() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Pushes the shared vessel selection fragment through MainActivity under the tag
     * "vessel_selection". The result comes back through the listener set in onCreateView.
     */
    @Override
    public void pickVessel() {
        ((MainActivity) requireActivity()).showChildMenuFragment(null,"vessel_selection",vesselInstance,false);
    }

    /**
     * month is 1-based here, while DatePickerDialog counts months from 0. For March, 3 becomes 2
     * for the picker, the listener receives 2, and the presenter gets 3 again.
     */
    @Override
    public void pickFrom(int year, int month, int day) {
        if (!dialogOpen) {
            dialogOpen = true;
            // Restores the saved locale before handing the chosen date to the presenter, so the
            // presenter's formatting runs under the user's locale.
            final DatePickerDialog.OnDateSetListener listener = (view1, year1, month1, day1) -> {
                if (actualLocale != null) {
                    Locale.setDefault(actualLocale);
                    requireContext().getResources().getConfiguration().setLocale(actualLocale);
                }
                presenter.setFrom(year1, month1 + 1, day1);
            };

            // Saves the current locale and switches both the default and the context configuration
            // to English before the dialog is built, so the picker is created under English.
            actualLocale = getResources().getConfiguration().locale;
            Locale.setDefault(Locale.ENGLISH);
            requireContext().getResources().getConfiguration().setLocale(Locale.ENGLISH);

            CustomDatePickerDialog dialog = new CustomDatePickerDialog(requireContext(), listener, year, month - 1, day);
            // Button texts are translated by the app itself rather than taken from the switched
            // locale.
            dialog.translatebuttons(translate(R.string.action_ok), translate(R.string.action_cancel));
            dialog.setPermanentTitle(R.string.schedules_from_date);
            // Runs for both OK and cancel. It clears the guard and puts the saved locale back, so
            // the English switch lasts only while the dialog shows.
            dialog.setOnDismissListener(dialog1 -> {
                dialogOpen = false;
                if (actualLocale != null) {
                    Locale.setDefault(actualLocale);
                    requireContext().getResources().getConfiguration().setLocale(actualLocale);
                }
            });
            dialog.show();
        }
    }

    /**
     * Same flow as pickFrom, plus bounds. min and max are epoch milliseconds passed to the
     * DatePicker, so dates outside that range cannot be picked.
     */
    @Override
    public void pickTo(int year, int month, int day, long min, long max) {
        if (!dialogOpen) {
            final DatePickerDialog.OnDateSetListener listener = (view1, year1, month1, day1) -> {
                if (actualLocale != null) {
                    Locale.setDefault(actualLocale);
                    requireContext().getResources().getConfiguration().setLocale(actualLocale);
                }
                presenter.setTo(year1, month1 + 1, day1);
            };
            actualLocale =getResources().getConfiguration().locale;
            Locale.setDefault(Locale.ENGLISH);
            requireContext().getResources().getConfiguration().setLocale(Locale.ENGLISH);
            dialogOpen = true;
            CustomDatePickerDialog dialog = new CustomDatePickerDialog(requireContext(), listener, year, month - 1, day);
            dialog.translatebuttons(translate(R.string.action_ok), translate(R.string.action_cancel));
            // Limits the range of dates the user can choose.
            dialog.getDatePicker().setMinDate(min);
            dialog.getDatePicker().setMaxDate(max);
            dialog.setPermanentTitle(R.string.schedules_to_date);
            dialog.setOnDismissListener(dialog1 -> {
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
        // Places adapter item 1 with its top edge list-height plus offset pixels below the list's
        // top. For example, an 800 px list with a 40 px offset gives 840.
        layoutManager.scrollToPositionWithOffset(1, list.getHeight() + offset);
    }

    /**
     * Builds a new result fragment for each search and pushes it under the tag
     * "vessel_search_result".
     */
    @Override
    public void openSearch(VesselSearch vesselSearch) {

        ((MainActivity) requireActivity()).showChildMenuFragment(null,"vessel_search_result", VesselResultFragment.newInstance(vesselSearch), false);

    }

    /**
     * Reuses the single history fragment, whose listener feeds a chosen search back into the
     * presenter.
     */
    @Override
    public void openPreviousSearches() {
        ((MainActivity) requireActivity()).showChildMenuFragment(null,"previous_searches_vessel",instancePreviousSearches,false);
    }

}

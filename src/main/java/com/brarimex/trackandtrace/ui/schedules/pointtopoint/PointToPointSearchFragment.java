/*
 * Shows the point-to-point schedule search form in a RecyclerView and serves as the view side of
 * an MVP pair: the presenter decides the form's content and calls the setters here, which forward
 * each value to the adapter. onAttach builds the component and injects presenter, adapter and
 * layout manager, so they exist before onCreateView wires the list and hands the parent
 * SchedulesFragment's stored search to presenter.create. Child screens for cities, containers and
 * previous searches report choices back through listeners set in onCreateView. onDestroyView
 * writes the current search back to the parent so it survives view recreation.
 */
package com.brarimex.trackandtrace.ui.schedules.pointtopoint;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindView;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.data.model.AdvancedSearchState;
import com.brarimex.trackandtrace.data.model.City;
import com.brarimex.trackandtrace.data.model.ContainerEnum;
import com.brarimex.trackandtrace.data.model.Haulage;
import com.brarimex.trackandtrace.data.model.PointToPointSearch;
import com.brarimex.trackandtrace.data.model.Weeks;
import com.brarimex.trackandtrace.ui.BaseFragment;
import com.brarimex.trackandtrace.ui.custom.CustomDatePickerDialog;
import com.brarimex.trackandtrace.ui.main.MainActivity;
import com.brarimex.trackandtrace.ui.schedules.SchedulesFragment;
import com.brarimex.trackandtrace.ui.schedules.pointtopoint.cities.CitySelectionFragment;
import com.brarimex.trackandtrace.ui.schedules.pointtopoint.containers.ContainerFragment;
import com.brarimex.trackandtrace.ui.schedules.pointtopoint.previoussearches.PointToPointPreviousSearchesAdapter;
import com.brarimex.trackandtrace.ui.schedules.pointtopoint.previoussearches.PointToPointPreviousSearchesFragment;
import com.brarimex.trackandtrace.ui.schedules.pointtopoint.results.PointToPointResultFragment;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.joda.time.DateTime;

public class PointToPointSearchFragment extends BaseFragment<PointToPointSearchMvp.Presenter> implements PointToPointSearchMvp.View {
    private static final String POINT_TO_POINT_SEARCH = "point_to_point_search";

    /**
     * Static, so the last container chosen persists across fragment instances for the life of the
     * process; the container listener updates it on each pick.
     */
    public static ContainerEnum selectedContainer = ContainerEnum.FORTY_DRY_STANDARD;
    @Inject
    PointToPointSearchMvp.Presenter presenter;
    @Inject
    PointToPointSearchAdapter adapter;
    @Inject
    LinearLayoutManager layoutManager;

    @BindView(R.id.blue_header)
    TranslatableTV header;
    @BindView(R.id.search_history)
    RelativeLayout searchHistory;
    @BindView(R.id.list)
    RecyclerView list;

    @BindDimen(R.dimen.search_offset)
    int offset;

    private Dialog dialog;
    PointToPointPreviousSearchesAdapter previousSearchesAdapter;

    /**
     * Created with the fragment rather than the view, so the same child screens are reused each
     * time the view is rebuilt; onCreateView re-registers their listeners anyway.
     */
    PointToPointPreviousSearchesFragment instancePreviousSearches = PointToPointPreviousSearchesFragment.newInstance();
    /**
     * Two separate picker instances so each routes its choice to its own presenter setter:
     * instanceFrom to setFromCity, instanceTo to setToCity.
     */
    final CitySelectionFragment instanceFrom = CitySelectionFragment.newInstance(true);
    final CitySelectionFragment instanceTo = CitySelectionFragment.newInstance(false);
    final ContainerFragment instanceContainer = ContainerFragment.newInstance();

    /**
     * Last entry chosen from search history, set by the history listener.
     */
    PointToPointSearch previousSearch = null;

    @Override
    protected int layout() {
        return R.layout.fragment_list_with_header;
    }

    /**
     * A null search is allowed and stored as a null parcelable under POINT_TO_POINT_SEARCH.
     */
    public static PointToPointSearchFragment newInstance(@Nullable PointToPointSearch pointToPointSearch) {
        Bundle arguments = new Bundle();
        arguments.putParcelable(POINT_TO_POINT_SEARCH, pointToPointSearch);

        PointToPointSearchFragment fragment = new PointToPointSearchFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection must happen here, before onCreateView, because that method uses presenter,
        // adapter and layoutManager straight away.
        PointToPointSearchComponent.Initializer.init(getComponent(), this)
                .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // header, list and searchHistory are used right after this call, so the base class must
        // have bound them by the time it returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        header.setText(translate(R.string.schedules_header_title));

        list.setLayoutManager(layoutManager);
        list.setAdapter(adapter);

        // Requires the parent fragment to be a SchedulesFragment, or the cast throws
        // ClassCastException; the parent holds the search between view recreations.
        presenter.create(((SchedulesFragment) getParentFragment()).getPointToPointSearch());

        searchHistory.setOnClickListener(view1 -> openPreviousSearches());

        // Remembers the chosen history entry and loads it into the presenter, which then drives
        // the form setters below.
        instancePreviousSearches.setOnPreviousSearchSelectedListener(previousSearch -> {
            this.previousSearch = previousSearch;
            presenter.setPointToPointSearch(previousSearch);
        });

        instanceFrom.setOnCitySelectedListener(city -> presenter.setFromCity(city));

        instanceTo.setOnCitySelectedListener(city -> presenter.setToCity(city));

        // Records the pick in the static field as well as passing it to the presenter.
        instanceContainer.setOnContainerFSelectedListener(containerEnum -> {
            selectedContainer = containerEnum;
            presenter.setContainer(containerEnum);
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        ((SchedulesFragment) getParentFragment()).setPointToPointSearch(presenter.getPointToPointSearch());
        // Restores the locale pickDate switched away from when the dialog closed without a date
        // being set, since the dialog's listener restores it only on a pick.
        if (actualLocale != null) {
            Locale.setDefault(actualLocale);
            requireContext().getResources().getConfiguration().setLocale(actualLocale);
            actualLocale = null;
        }
        // The layout manager is cached per component and outlives this view; detaching it lets the
        // next RecyclerView take it, as one layout manager cannot serve two RecyclerViews.
        list.setLayoutManager(null);
        super.onDestroyView();
    }

    @Override
    protected PointToPointSearchMvp.Presenter presenter() {
        return presenter;
    }

    @Override
    public void populateForm(@Nullable City fromCity, @Nullable Haulage fromHaulage, @Nullable City toCity, @Nullable Haulage toHaulage, boolean isEarliestDeparture, @Nullable DateTime date, @Nullable Weeks weeks, ContainerEnum container, @Nullable AdvancedSearchState advancedSearchState) {
        adapter.populateForm(fromCity, fromHaulage, toCity, toHaulage, isEarliestDeparture, date, weeks, container, advancedSearchState);
    }

    @Override
    public void setFromCity(@Nullable City fromCity) {
        adapter.setFromCity(fromCity);
    }

    @Override
    public void setFromHaulage(@Nullable Haulage fromHaulage) {
        adapter.setFromHaulage(fromHaulage);
    }

    @Override
    public void setToCity(@Nullable City toCity) {
        adapter.setToCity(toCity);
    }

    @Override
    public void setToHaulage(@Nullable Haulage toHaulage) {
        adapter.setToHaulage(toHaulage);
    }

    @Override
    public void setIsEarliestDeparture(boolean isEarliestDeparture) {
        adapter.setEarliestDeparture(isEarliestDeparture);
    }

    @Override
    public void setDate(@Nullable DateTime date) {
        adapter.setDate(date);
    }

    @Override
    public void setWeeks(Weeks weeks) {
        adapter.setWeeks(weeks);
    }

    @Override
    public void setContainer(ContainerEnum container) {
        adapter.setContainer(container);
    }

    @Override
    public void setAdvancedSearchState(AdvancedSearchState advancedSearchState) {
        adapter.setAdvancedSearchState(advancedSearchState);
    }

    @Override
    public void setRecentSearches(List<PointToPointSearch> recentSearches) {
        // An empty list hides the history button and shows the header; any entries do the reverse,
        // so exactly one of the two is visible.
        searchHistory.setVisibility(recentSearches.size() == 0 ? View.GONE : View.VISIBLE);
        header.setVisibility(recentSearches.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void pickFromCity() {
        // Navigation goes through MainActivity, so the host activity must be one or the cast
        // fails.
        MainActivity activity = (MainActivity) requireActivity();
        activity.showChildMenuFragment(null, "city_selection", instanceFrom, false);
    }

    @Override
    public void pickToCity() {
        MainActivity activity = (MainActivity) requireActivity();
        activity.showChildMenuFragment(null, "city_selection", instanceTo, false);
    }

    /**
     * Locale that was active before pickDate forced English; null means no override is in place.
     */
    private Locale actualLocale;

    @Override
    public void pickDate(int year, int month, int day) {
        // Only the first call saves the locale, so opening the picker twice without choosing a
        // date does not store English as the original.
        if (actualLocale == null) {
            actualLocale = getResources().getConfiguration().locale;
        }
        // Both the default Locale and the resources configuration are switched so the date picker
        // dialog is built under English.
        Locale.setDefault(Locale.ENGLISH);
        requireContext().getResources().getConfiguration().setLocale(Locale.ENGLISH);

        DatePickerDialog.OnDateSetListener dateSetListener = (view, y, m, d) -> {
            if (actualLocale != null) {
                Locale.setDefault(actualLocale);
                requireContext().getResources().getConfiguration().setLocale(actualLocale);
                actualLocale = null;
            }
            // The dialog reports a 0-based month, so m + 1 sends the presenter a 1-based one: a
            // picked March arrives as 2 and is passed on as 3.
            presenter.setDate(y, m + 1, d);
        };
        // The incoming month is 1-based and the dialog wants 0-based, so December arrives as 12
        // and is shown as 11.
        month--;

        CustomDatePickerDialog dialog = new CustomDatePickerDialog(requireContext(),
                dateSetListener, year, month, day);

        dialog.translatebuttons(translate(R.string.action_ok), translate(R.string.action_cancel));

        dialog.setPermanentTitle(R.string.schedules_date);

        dialog.show();
    }

    @Override
    public void pickContainer(ContainerEnum container) {
        MainActivity activity = (MainActivity) requireActivity();
        activity.showChildMenuFragment(null, "container", instanceContainer, false);
    }

    @Override
    public void scrollToSearch() {
        // Places item 1 this many pixels from the list's top edge: list height plus the
        // search_offset dimension, e.g. 1000 + 48 = 1048 px.
        layoutManager.scrollToPositionWithOffset(1, list.getHeight() + offset);
    }

    @Override
    public void openSearch(PointToPointSearch pointToPointSearch) {
        MainActivity activity = (MainActivity) requireActivity();
        // A new result fragment is made per search, unlike the picker screens, which are reused.
        activity.showChildMenuFragment(null, "point_to_point_result", PointToPointResultFragment.newInstance(pointToPointSearch), false);
    }

    @Override
    public void openPreviousSearches() {
        MainActivity activity = (MainActivity) requireActivity();
        activity.showChildMenuFragment(null, "previous_searches_point_to_point", instancePreviousSearches, false);
    }
}

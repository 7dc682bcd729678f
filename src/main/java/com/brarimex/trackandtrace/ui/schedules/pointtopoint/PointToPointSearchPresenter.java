/*
 * Holds the editable state of a point-to-point schedule search and mirrors each change to the
 * View. create fills the form with defaults or a given search and then loads recent searches in
 * the background. Each setter stores one value and echoes it to the view. clickSearch packs the
 * fields into a PointToPointSearch, reports it to analytics and asks the view to open it. The
 * isRecentSearch flag is raised when a stored search is applied through setPointToPointSearch and
 * lowered by any manual edit; it decides whether create overwrites the form and how analytics
 * labels the search.
 */
package com.brarimex.trackandtrace.ui.schedules.pointtopoint;

import com.brarimex.trackandtrace.data.SchedulesManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.model.AdvancedSearchState;
import com.brarimex.trackandtrace.data.model.City;
import com.brarimex.trackandtrace.data.model.ContainerEnum;
import com.brarimex.trackandtrace.data.model.Haulage;
import com.brarimex.trackandtrace.data.model.PointToPointSearch;
import com.brarimex.trackandtrace.data.model.Weeks;
import com.brarimex.trackandtrace.ui.BasePresenter;

import org.joda.time.DateTime;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PointToPointSearchPresenter extends BasePresenter<PointToPointSearchMvp.View> implements PointToPointSearchMvp.Presenter {

    private final SchedulesManager schedulesManager;
    private AnalyticsManager analyticsManager;

    private City fromCity;
    private Haulage fromHaulage;
    private City toCity;
    private Haulage toHaulage;
    private boolean isEarliestDeparture;
    private DateTime date;
    private Weeks weeks;
    private ContainerEnum container;
    private AdvancedSearchState advancedSearchState;

    /**
     * True only between a setPointToPointSearch call and the next setter call.
     */
    private boolean isRecentSearch;

    protected PointToPointSearchPresenter(PointToPointSearchMvp.View view, SchedulesManager schedulesManager, AnalyticsManager analyticsManager) {
        super(view);
        this.schedulesManager = schedulesManager;
        this.analyticsManager = analyticsManager;
        // The page view is tracked once per presenter, at construction, not once per create call.
        analyticsManager.trackViewP2PSearch();
    }

    @Override
    public void create(PointToPointSearch pointToPointSearch) {

        if (pointToPointSearch == null) {
            fromHaulage = Haulage.MERCHANT;
            toHaulage = Haulage.MERCHANT;
            isEarliestDeparture = true;
            // The default is tomorrow at 12:00 in the default time zone. For example, a current
            // time of 23:30 moves to the next day at 23:30, drops to that day's midnight, and then
            // gains 12 hours.
            date = DateTime.now().plusDays(1).withTimeAtStartOfDay().plusHours(12);
            weeks = Weeks.FOUR;
            container = ContainerEnum.FORTY_DRY_STANDARD;
            advancedSearchState = AdvancedSearchState.COLLAPSED;
            // fromCity and toCity are not reset here, so on a fresh presenter they are still null
            // and the form shows no cities.
            view.populateForm(fromCity, fromHaulage, toCity, toHaulage, isEarliestDeparture, date, weeks, container, advancedSearchState);
        }
        else if (!isRecentSearch) {
            // This branch is reached only when no recent search was just applied, so a search
            // chosen through setPointToPointSearch is not overwritten by the argument.
            fromCity = pointToPointSearch.departure().location();
            fromHaulage = pointToPointSearch.departure().haulage();
            toCity = pointToPointSearch.arrival().location();
            toHaulage = pointToPointSearch.arrival().haulage();
            isEarliestDeparture = pointToPointSearch.isEarliestDeparture();
            date = pointToPointSearch.date();
            weeks = pointToPointSearch.weeks();
            container = pointToPointSearch.container();
            advancedSearchState = pointToPointSearch.advancedSearchState();
            view.populateForm(fromCity, fromHaulage, toCity, toHaulage, isEarliestDeparture, date, weeks, container, advancedSearchState);
        }

        // Runs after every branch above. Recent searches are loaded on the io scheduler and
        // delivered on the main thread, and the subscription is added to the inherited
        // subscription holder.
        subscription.add(schedulesManager.getRecentPointToPointSearches()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pointToPointSearches -> {
                    // The view can be null by the time the result arrives, and then the update is
                    // skipped.
                    if(view != null) {
                        view.setRecentSearches(pointToPointSearches);
                    }
                }));
    }

    @Override
    public void setFromCity(City city) {
        // Each setter clears isRecentSearch. A later create then restores from its argument again,
        // and clickSearch passes false to analytics.
        isRecentSearch = false;
        this.fromCity = city;
        view.setFromCity(city);
    }

    @Override
    public void setFromHaulage(Haulage haulage) {
        isRecentSearch = false;
        this.fromHaulage = haulage;
        view.setFromHaulage(fromHaulage);
    }

    @Override
    public void setToCity(City city) {
        isRecentSearch = false;
        this.toCity = city;
        view.setToCity(city);
    }

    @Override
    public void setToHaulage(Haulage haulage) {
        isRecentSearch = false;
        this.toHaulage = haulage;
        view.setToHaulage(toHaulage);
    }

    @Override
    public void setIsEarliestDeparture(boolean isEarliestDeparture) {
        isRecentSearch = false;
        this.isEarliestDeparture = isEarliestDeparture;
        view.setIsEarliestDeparture(isEarliestDeparture);
    }

    @Override
    public void setDate(int year, int month, int day) {
        isRecentSearch = false;
        // Keeps the current time zone, replaces the date and sets the time to 12:00. For example,
        // month 3 and day 14 give day 14 of March at noon. An impossible combination, such as day
        // 31 in month 2, makes Joda throw an exception.
        this.date = new DateTime().withDate(year, month, day).withTimeAtStartOfDay().plusHours(12);
        view.setDate(date);
    }

    @Override
    public void setWeeks(Weeks weeks) {
        isRecentSearch = false;
        this.weeks = weeks;
        view.setWeeks(weeks);
    }

    @Override
    public void setContainer(ContainerEnum container) {
        isRecentSearch = false;
        this.container = container;
        view.setContainer(container);
    }

    @Override
    public void setAdvancedSearchState(AdvancedSearchState state) {
        isRecentSearch = false;
        this.advancedSearchState = state;
        view.setAdvancedSearchState(state);
    }

    @Override
    public void setPointToPointSearch(PointToPointSearch pointToPointSearch) {

        this.fromCity = pointToPointSearch.departure().location();
        this.fromHaulage = pointToPointSearch.departure().haulage();
        this.toCity = pointToPointSearch.arrival().location();
        this.toHaulage = pointToPointSearch.arrival().haulage();
        this.isEarliestDeparture = pointToPointSearch.isEarliestDeparture();
        this.date = pointToPointSearch.date();
        this.weeks = pointToPointSearch.weeks();
        this.container = pointToPointSearch.container();
        this.advancedSearchState = pointToPointSearch.advancedSearchState();
        // Set after copying, so that a create call that follows skips its restore branch.
        isRecentSearch = true;

        // The view takes its values straight from the search rather than from the fields just
        // copied; both hold the same references.
        view.populateForm(pointToPointSearch.departure().location(),
                pointToPointSearch.departure().haulage(),
                pointToPointSearch.arrival().location(),
                pointToPointSearch.arrival().haulage(),
                pointToPointSearch.isEarliestDeparture(),
                pointToPointSearch.date(),
                pointToPointSearch.weeks(),
                pointToPointSearch.container(),
                pointToPointSearch.advancedSearchState());
        view.scrollToSearch();
    }

    @Override
    public PointToPointSearch getPointToPointSearch() {
        // Builds the same PointToPointSearch that clickSearch builds from the current fields, but
        // neither tracks it nor opens it.
        PointToPointSearch pointToPointSearch = PointToPointSearch.builder()
                .departure(PointToPointSearch.Point.builder()
                    .location(fromCity)
                    .haulage(fromHaulage)
                    .build())
                .arrival(PointToPointSearch.Point.builder()
                    .location(toCity)
                    .haulage(toHaulage)
                    .build())
                .isEarliestDeparture(isEarliestDeparture)
                .date(date)
                .weeks(weeks)
                .container(container)
                .advancedSearchState(advancedSearchState)
                .build();
        return pointToPointSearch;
    }

    @Override
    public void clickFromCity() {
        view.pickFromCity();
    }

    @Override
    public void clickToCity() {
        view.pickToCity();
    }

    @Override
    public void clickDate() {
        // Requires date to have been set by create, setDate or setPointToPointSearch, since it is
        // dereferenced here. The month passed on runs from 1 to 12.
        view.pickDate(date.getYear(), date.getMonthOfYear(), date.getDayOfMonth());
    }

    @Override
    public void clickContainer() {
        // Passes the current container so the picker opens on it. The value is null until create,
        // setContainer or setPointToPointSearch has run.
        view.pickContainer(container);
    }

    @Override
    public void clickSearch() {
        PointToPointSearch pointToPointSearch = PointToPointSearch.builder()
                .departure(PointToPointSearch.Point.builder()
                    .location(fromCity)
                    .haulage(fromHaulage)
                    .build())
                .arrival(PointToPointSearch.Point.builder()
                    .location(toCity)
                    .haulage(toHaulage)
                    .build())
                .isEarliestDeparture(isEarliestDeparture)
                .date(date)
                .weeks(weeks)
                .container(container)
                .advancedSearchState(advancedSearchState)
                .build();
        // Analytics is told whether the search came unchanged from a stored search, and only then
        // does the view open it.
        analyticsManager.trackSearchP2P(pointToPointSearch, isRecentSearch);
        view.openSearch(pointToPointSearch);
    }
}

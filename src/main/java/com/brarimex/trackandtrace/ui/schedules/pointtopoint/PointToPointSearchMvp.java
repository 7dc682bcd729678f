/*
 * Declares the contract between the point-to-point search screen and its presenter. The presenter
 * receives user edits and clicks, keeps the form state, and pushes values back through the View's
 * setters or populateForm. A tap on a field goes from Presenter.clickX to View.pickX, and a search
 * goes from clickSearch to View.openSearch.
 */
package com.brarimex.trackandtrace.ui.schedules.pointtopoint;

import com.brarimex.trackandtrace.data.model.AdvancedSearchState;
import com.brarimex.trackandtrace.data.model.City;
import com.brarimex.trackandtrace.data.model.ContainerEnum;
import com.brarimex.trackandtrace.data.model.Haulage;
import com.brarimex.trackandtrace.data.model.PointToPointSearch;
import com.brarimex.trackandtrace.data.model.Weeks;
import com.brarimex.trackandtrace.ui.BaseMvp;

import java.util.List;

import org.joda.time.DateTime;

/**
 * This interface should contain the list of actions that can be taken on the PointToPointSearch page.
 */
public interface PointToPointSearchMvp {

    interface View extends BaseMvp.View {

        void pickFromCity();

        void pickToCity();

        /**
         * month is the month of the year from 1 to 12, as the presenter reads it from a Joda
         * DateTime.
         */
        void pickDate(int year, int month, int day);

        void pickContainer(ContainerEnum container);

        void openSearch(PointToPointSearch pointToPointSearch);

        void openPreviousSearches();

        void setFromCity(City city);

        void setFromHaulage(Haulage haulage);

        void setToCity(City city);

        void setToHaulage(Haulage haulage);

        void setIsEarliestDeparture(boolean isEarliestDeparture);

        void setDate(DateTime date);

        void setWeeks(Weeks weeks);

        void setContainer(ContainerEnum container);

        void setAdvancedSearchState(AdvancedSearchState state);

        void setRecentSearches(List<PointToPointSearch> list);

        /**
         * Fills every field at once; fromCity and toCity may be null when the form starts empty.
         */
        void populateForm(City fromCity, Haulage fromHaulage, City toCity, Haulage toHaulage, boolean isEarliestDeparture, DateTime date, Weeks weeks, ContainerEnum container, AdvancedSearchState advancedSearchState);

        void scrollToSearch();

    }

    interface Presenter extends BaseMvp.Presenter {

        /**
         * A null argument starts the form with defaults. A non-null one restores that search
         * unless a recent search was just applied.
         */
        void create(PointToPointSearch pointToPointSearch);

        void setFromCity(City city);

        void setFromHaulage(Haulage haulage);

        void setToCity(City city);

        void setToHaulage(Haulage haulage);

        void setIsEarliestDeparture(boolean isEarliestDeparture);

        /**
         * month counts from 1 to 12 and must form a valid calendar date together with year and
         * day.
         */
        void setDate(int year, int month, int day);

        void setWeeks(Weeks weeks);

        void setContainer(ContainerEnum container);

        void setAdvancedSearchState(AdvancedSearchState state);

        void setPointToPointSearch(PointToPointSearch search);

        PointToPointSearch getPointToPointSearch();

        void clickFromCity();

        void clickToCity();

        void clickDate();

        void clickContainer();

        void clickSearch();

    }

}

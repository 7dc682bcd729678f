/*
 * Declares the contract between the port-calls search screen and its presenter. The presenter
 * receives clicks and picked values and answers by calling the View methods, which show the port,
 * the date range, the recent searches and the state of the search button.
 */
package com.brarimex.trackandtrace.ui.schedules.portcalls;

import com.brarimex.trackandtrace.data.model.PortSearch;
import com.brarimex.trackandtrace.data.model.schedule.port.PortEntity;
import com.brarimex.trackandtrace.ui.BaseMvp;

import java.util.List;

import org.joda.time.DateTime;

public interface PortCallsSearchMvp {
    interface View extends BaseMvp.View {

        void setRecentSearches(List<PortSearch> searches);

        void setPort(String port);

        void setFrom(DateTime from);

        void setTo(DateTime to);

        void enableSearch(boolean enabled);

        void pickPort();

        /**
         * month is 1-based, because the presenter passes Joda's getMonthOfYear.
         */
        void pickFrom(int year, int month, int day);

        /**
         * minDate and maxDate are epoch milliseconds that bound the selectable range; the
         * presenter sends the from date and from plus 90 days.
         */
        void pickTo(int year, int month, int day, long minDate, long maxDate);

        void openPreviousSearches();

        void openSearch(PortSearch search);

        void scrollToSearch();
    }

    interface Presenter extends BaseMvp.Presenter {
        PortSearch getPortSearch();

        /**
         * Create view with search.
         */
        void create(PortSearch search);

        /**
         * Set port.
         */
        void setPort(PortEntity port);

        /**
         * Set from.
         */
        void setFrom(int year, int month, int day);

        /**
         * Set to.
         */
        void setTo(int year, int month, int day);

        /**
         * Set port search.
         */
        void setPortSearch(PortSearch search);

        /**
         * Click port.
         */
        void clickPort();

        /**
         * Click from.
         */
        void clickFrom();

        /**
         * Click to.
         */
        void clickTo();

        /**
         * Click search.
         */
        void clickSearch();
    }
}

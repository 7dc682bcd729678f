/*
 * Defines the contract between the vessel search screen and its presenter. The presenter pushes
 * field values and navigation through View, and View reports user choices back through Presenter's
 * setters. Months in pickFrom and pickTo and in the presenter's setFrom and setTo are 1-based, and
 * pickTo's min and max are epoch-millisecond bounds for the picker.
 */
package com.brarimex.trackandtrace.ui.schedules.vessels;

import com.brarimex.trackandtrace.data.model.Vessel;
import com.brarimex.trackandtrace.data.model.VesselSearch;
import com.brarimex.trackandtrace.ui.BaseMvp;

import java.util.List;

import org.joda.time.DateTime;

public interface VesselsSearchMvp {
    interface View extends BaseMvp.View {
        void enableSearch (boolean enabled);

        void setVessel (String vesselName);
        void setFrom (DateTime from);
        void setTo (DateTime to);

        /**
         * The list must not be null; its emptiness alone switches between the history row and the
         * header.
         */
        void setRecentSearches (List<VesselSearch> recentSearches);

        void pickVessel ();
        void pickFrom (int year, int month, int day);
        /**
         * min and max are epoch milliseconds bounding the selectable dates.
         */
        void pickTo (int year, int month, int day, long min, long max);

        void scrollToSearch ();
        void openSearch (VesselSearch vesselSearch);

        void openPreviousSearches ();
    }

    interface Presenter extends BaseMvp.Presenter {
        /**
         * Starts the screen from a previously kept search, which can be null the first time.
         */
        void create(VesselSearch vesselSearch);

        VesselSearch getVesselSearch ();
        void setVessel (Vessel vessel);
        /**
         * month is 1-based. The fragment adds 1 to the picker's 0-based month before calling these
         * setters.
         */
        void setFrom (int year, int month, int day);
        void setTo (int year, int month, int day);
        void setVesselSearch (VesselSearch vesselSearch);

        void clickVessel ();
        void clickFrom ();
        void clickTo ();

        void clickSearch ();
    }
}

/*
 * Defines the contract between the schedules screen and its presenter.
 */
package com.brarimex.trackandtrace.ui.schedules;

import androidx.fragment.app.FragmentManager;

import com.brarimex.trackandtrace.data.model.PointToPointSearch;
import com.brarimex.trackandtrace.data.model.PortSearch;
import com.brarimex.trackandtrace.data.model.VesselSearch;
import com.brarimex.trackandtrace.ui.BaseMvp;

public interface SchedulesMvp {

    /**
     * The adapter provider reads these four values from the view, so an implementation must be
     * able to answer them by injection time.
     */
    interface View extends BaseMvp.View {

        FragmentManager getChildFragmentManager();

        PointToPointSearch getPointToPointSearch();

        PortSearch getPortSearch();

        VesselSearch getVesselSearch();
    }

    interface Presenter extends BaseMvp.Presenter {

    }
}

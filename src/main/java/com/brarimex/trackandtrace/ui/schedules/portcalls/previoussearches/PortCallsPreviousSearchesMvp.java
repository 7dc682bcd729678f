/*
 * Defines the contract for the previous-searches screen: the presenter's create() loads the recent
 * port searches and passes them to the view through setRecentSearches.
 */
package com.brarimex.trackandtrace.ui.schedules.portcalls.previoussearches;

import com.brarimex.trackandtrace.data.model.PortSearch;
import com.brarimex.trackandtrace.ui.BaseMvp;

import java.util.List;

public interface PortCallsPreviousSearchesMvp {

    interface View extends BaseMvp.View {
        void setRecentSearches(List<PortSearch> searches);
    }

    interface Presenter extends BaseMvp.Presenter {
        void create();
    }
}

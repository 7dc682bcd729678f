/*
 * Contract for the previous searches screen: the presenter's create starts loading, and the view
 * receives the resulting list through setRecentSearches.
 */
package com.brarimex.trackandtrace.ui.schedules.vessels.previoussearches;

import com.brarimex.trackandtrace.data.model.VesselSearch;
import com.brarimex.trackandtrace.ui.BaseMvp;

import java.util.List;

public interface VesselsPreviousSearchesMvp {
    interface View extends BaseMvp.View {
        void setRecentSearches(List<VesselSearch> recentSearches);
    }

    interface Presenter extends BaseMvp.Presenter{
        void create();
    }
}

/*
 * Contract between the previous-searches screen and its presenter: the view calls create on the
 * presenter, and the presenter answers by pushing the list of searches back through
 * setRecentSearches.
 */
package com.brarimex.trackandtrace.ui.schedules.pointtopoint.previoussearches;

import com.brarimex.trackandtrace.data.model.PointToPointSearch;
import com.brarimex.trackandtrace.ui.BaseMvp;

import java.util.List;

public interface PointToPointPreviousSearchesMvp {
    interface View extends BaseMvp.View {
        void setRecentSearches(List<PointToPointSearch> recentSearches);
    }

    interface Presenter extends BaseMvp.Presenter {
        void create();
    }
}

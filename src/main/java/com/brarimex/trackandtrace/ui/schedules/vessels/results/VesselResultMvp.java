/*
 * Defines the contract between the vessel result screen and its presenter. The presenter starts
 * from a search through create, reloads on clickRetry, and pushes states back through View.
 */
package com.brarimex.trackandtrace.ui.schedules.vessels.results;

import com.brarimex.trackandtrace.data.model.VesselSchedule;
import com.brarimex.trackandtrace.data.model.VesselSearch;
import com.brarimex.trackandtrace.ui.BaseMvp;

public interface VesselResultMvp {

  interface View extends BaseMvp.View {
    void setSearch(VesselSearch search);

    void setResult(VesselSchedule schedule);

    void showEmpty();

    void showError();

    void showNoConnectionError();

    void showLoading();
  }

  interface Presenter extends BaseMvp.Presenter {
    void create(VesselSearch search);

    void clickRetry();
  }
}

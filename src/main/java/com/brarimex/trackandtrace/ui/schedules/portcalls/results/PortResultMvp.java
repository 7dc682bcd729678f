/*
 * Defines the contract between the port result screen and its presenter: the presenter is started
 * with a PortSearch and can be asked to retry, and the view is driven into a loading, result,
 * empty, general error or no-connection state.
 */
package com.brarimex.trackandtrace.ui.schedules.portcalls.results;

import com.brarimex.trackandtrace.data.model.PortSearch;
import com.brarimex.trackandtrace.data.model.schedule.port.PortSearchVessel;
import com.brarimex.trackandtrace.ui.BaseMvp;

import java.util.List;

public interface PortResultMvp {
    interface Presenter extends BaseMvp.Presenter {
        void create(PortSearch portSearch);

        void clickRetry();
    }

    interface View extends BaseMvp.View {
        void showLoading();

        void setSearch(PortSearch portSearch);

        void setResult(List<PortSearchVessel> vessels);

        void showEmpty();

        void showError();

        void showNoConnectionError();
    }
}

/*
 * Contract between the transport plan screen and its presenter: the presenter receives a plan
 * either by id or directly, and pushes it to the view for display.
 */
package com.brarimex.trackandtrace.ui.bolDetails.bolTransportPlan;

import com.brarimex.trackandtrace.data.model.TransportPlan;
import com.brarimex.trackandtrace.ui.BaseMvp;

public interface BolTransportPlanMvp {

  interface View extends BaseMvp.View {
    void showTransportPlan(TransportPlan transportPlan);
  }

  interface Presenter extends BaseMvp.Presenter {
    void create(String bolId);

    void setTransportPlan(TransportPlan bolInfo);
  }
}

/*
 * Presenter that obtains a transport plan, caches it, records an analytics event and passes the
 * plan to the view. create either reuses the cached plan or fetches one by id from
 * TrackingManager, on an IO thread, and delivers it on the main thread. setTransportPlan takes a
 * ready plan and skips the fetch.
 */
package com.brarimex.trackandtrace.ui.bolDetails.bolTransportPlan;

import com.brarimex.trackandtrace.data.TrackingManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.model.TransportPlan;
import com.brarimex.trackandtrace.ui.BasePresenter;

import android.util.Log;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BolTransportPlanPresenter extends BasePresenter<BolTransportPlanMvp.View> implements
        BolTransportPlanMvp.Presenter {

   private final TrackingManager trackingManager;
   private AnalyticsManager analyticsManager;
   /**
    * A cache filled by either entry point; once it is set, create no longer fetches.
    */
   private TransportPlan transportPlan;

   BolTransportPlanPresenter(BolTransportPlanMvp.View view, TrackingManager trackingManager,
                             AnalyticsManager analyticsManager) {
      super(view);
      this.trackingManager = trackingManager;
      this.analyticsManager = analyticsManager;

      // The screen is tagged once per presenter instance, when it is constructed.
      analyticsManager.tagScreen(AnalyticsManager.Screen.BOL_DETAILS);
   }

   @Override
   public void create(String bolId) {
      // A cached plan is shown again without a fetch or a new analytics event.
      if (transportPlan != null) {
         view.showTransportPlan(transportPlan);
      } else {
         subscription.add(trackingManager.getTransportPlan(bolId)
               .take(1)
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(transportPlan -> {
                  this.transportPlan = transportPlan;
                  analyticsManager.trackViewBolTransportationPlan();
                  view.showTransportPlan(transportPlan);
               }, throwable -> Log.e("BolTransportPlan", "Failed to load transport plan", throwable)));
      }
   }

   @Override
   public void setTransportPlan(TransportPlan bolInfo) {
      // Overwrites any cached plan, so a later create shows this one.
      this.transportPlan = bolInfo;
      analyticsManager.trackViewBolTransportationPlan();
      view.showTransportPlan(bolInfo);
   }
}

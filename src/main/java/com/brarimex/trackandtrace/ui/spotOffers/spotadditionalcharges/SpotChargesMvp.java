/*
 * Pairs the additional-charges view and presenter contracts. The view must supply the fragment
 * manager and route data that the pager adapter is built from, while the presenter adds nothing to
 * the base contract.
 */
package com.brarimex.trackandtrace.ui.spotOffers.spotadditionalcharges;

import androidx.fragment.app.FragmentManager;

import com.brarimex.trackandtrace.data.model.spot.RouteSchedulesWithPrices;
import com.brarimex.trackandtrace.ui.BaseMvp;

public interface SpotChargesMvp {

    interface View extends BaseMvp.View {
        FragmentManager getSupportFragmentManager();

        RouteSchedulesWithPrices getRouteScheduleWithPrices();
    }

    interface Presenter extends BaseMvp.Presenter {

    }
}

/*
 * Contract between the spot-booking screen and its presenter: the presenter's create assembles the
 * booking URL and cookie values, then hands them to the view's loadURL.
 */
package com.brarimex.trackandtrace.ui.spotOffers.spotbooking;

import com.brarimex.trackandtrace.ui.BaseMvp;

public interface SpotBookingMVP {

  interface View extends BaseMvp.View {

    void loadURL(String url, String cultureId, String sslSessionId, String campaignName, String pkeLink);
  }

  interface Presenter extends BaseMvp.Presenter {
    void create(String baseUrl, String urlFormat, String coRelationId);
  }
}

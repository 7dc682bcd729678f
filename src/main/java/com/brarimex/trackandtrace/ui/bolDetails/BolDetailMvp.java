/*
 * Contract between the BoL detail screen and its presenter: the presenter loads or receives a
 * transport plan and pushes its data and its follow, mute, completed and cancelled states to the
 * View. It also turns follow, mute, share and list taps into server and storage work, whose
 * outcome comes back through the View's success and error callbacks.
 */
package com.brarimex.trackandtrace.ui.bolDetails;

import android.graphics.Bitmap;

import com.brarimex.trackandtrace.data.model.Container;
import com.brarimex.trackandtrace.data.model.TransportPlan;
import com.brarimex.trackandtrace.ui.BaseMvp;

import java.io.File;
import java.util.ArrayList;

public interface BolDetailMvp {

  interface View extends BaseMvp.View {
    void showCustomerCode(String customerCode);

    void showTransportPlan(String bolId);

    void showTransportPlan(TransportPlan transportPlan);

    void showTransportPlanError(String error);

    void showContainers(String bolId, String count);

    void showContainers(ArrayList<Container> containers);

    void setupTabs();

    /**
     * The presenter treats a null bitmap as a failed share and calls showShareError.
     */
    Bitmap generateBitmap(TransportPlan transportPlan);

    void share(String id, File file, String route);

    void showShareError();

    void showNoConnectionError();

    void showLoading(boolean loading);

    void setFollowed(boolean followed);

    void setCompleted(boolean completed);

    void setCancelled(boolean cancelled);

    void followSuccess(boolean followed);

    /**
     * The presenter passes true when an unfollow failed and false when a follow failed.
     */
    void showFollowError(boolean unfollowed);

    void setMuted(boolean muted, boolean animate);

    void muteSuccess(boolean muted);

    void showMuteError(boolean muted);

    void setTransportPlan(TransportPlan transportPlan);
  }

  /**
   * create loads a plan by BoL id (refreshed from the server when asked or not stored).
   * setTransportPlan shows a plan that is already loaded.
   */
  interface Presenter extends BaseMvp.Presenter {
    void create(String bolId, boolean needsRefresh);

    void setTransportPlan(TransportPlan transportPlan);

    void clickedFollow();

    void clickedMute();

    void clickedShare();

    void clickedContainersList();
  }
}

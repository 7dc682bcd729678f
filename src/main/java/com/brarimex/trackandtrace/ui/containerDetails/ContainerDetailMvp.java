/*
 * Contract between the container-detail screen and its presenter. View lists what the presenter
 * can display or ask the screen for, and Presenter lists the screen's inputs.
 * ContainerDetailPresenter drives View from create or setContainer and from the follow, refollow,
 * mute and share taps.
 */
package com.brarimex.trackandtrace.ui.containerDetails;

import android.graphics.Bitmap;

import com.brarimex.trackandtrace.data.model.Container;
import com.brarimex.trackandtrace.ui.BaseMvp;

import java.io.File;

public interface ContainerDetailMvp {

    interface View extends BaseMvp.View {
        void showCustomerCode(String customerCode);

        void showTransportPlan(Container container);

        void setReallocated();

        void showReallocatedpopup();

        void showTransportPlanError(String transportPlanError);

        void showShareError();

        void showNoConnectionError();

        void showLoading(boolean loading);

        void setFollowed(boolean followed);

        void followSuccess(boolean followed);

        void setCompleted(boolean status);

        void setCancelled(boolean isCancelled);

        /**
         * ContainerDetailPresenter calls this with the completed and cancelled flags only for
         * containers that are not reallocated. Reallocated ones get setReallocated instead.
         */
        void setStatus(boolean isCompleted, boolean isCancelled);

        void showFollowError(boolean followed);

        void setMuted(boolean muted, boolean followed);

        void muteSuccess(boolean muted);

        void showMuteError(boolean muted);

        /**
         * ContainerDetailPresenter treats a null bitmap as a failure and shows the share error
         * without saving anything.
         */
        Bitmap generateBitmap(Container container);

        void share(String bookingNumber, File imageFile, String containerNumber);

        void setContainer(Container container);
    }

    /**
     * create loads a container by number (refreshed from the server when asked or not stored).
     * setContainer shows a container that is already loaded.
     */
    interface Presenter extends BaseMvp.Presenter {
        void create(String containerIdOrNumber, boolean needsRefresh);

        void setContainer(Container container);

        void clickedFollow();

        void clickedRefollow();

        void clickedMute();

        void clickedShare();
    }
}

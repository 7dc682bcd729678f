package com.brarimex.trackandtrace.ui.spotOffers.containers.spotselection;

import android.content.Context;

import com.brarimex.trackandtrace.data.model.SpotContainerEnum;
import com.brarimex.trackandtrace.ui.BaseMvp;

import java.util.List;

/**
 * Spot container selection MVP contract class
 */

public interface SpotContainerSelectionMvp {
    interface View extends BaseMvp.View {

        /**
         * show list of available container types
         *
         * @param list list of available container types
         */
        void showContainers(List<SpotContainerEnum> list);

        /**
         * Shown before a load starts. The container list replaces it when results arrive.
         */
        void showProgressBar();

        /**
         * The presenter calls this right after a container type is selected, to leave the screen.
         */
        void onBackButtonPressed();

        /**
         * show message on when internet is not available
         */
        void showNoConnectionError();

    }

    interface Presenter extends BaseMvp.Presenter {
        /**
         * Starts loading the offered container types. Each call adds a new subscription.
         */
        void create(Context context);

        /**
         * Reloads by running the same steps as create.
         */
        void clickRetry(Context context);

        /**
         * called when a container type is selected
         * @param isoTypes selected container type
         */
        void select(SpotContainerEnum isoTypes);
    }
}

/*
 * Contract between the container picker fragment and its presenter: the presenter is started with
 * the temperature flag and told about each selection, and the view is given the list to show or
 * asked to go back.
 */
package com.brarimex.trackandtrace.ui.schedules.pointtopoint.containers.selection;

import com.brarimex.trackandtrace.data.model.ContainerEnum;
import com.brarimex.trackandtrace.ui.BaseMvp;

import java.util.List;

public interface ContainerSelectionMvp {

    interface View extends BaseMvp.View {
        /**
         * The fragment hands this list to the adapter, which places headers by category.
         */
        void showContainers(List<ContainerEnum> containers);

        void onBackButtonPressed();
    }

    interface Presenter extends BaseMvp.Presenter {
        /**
         * Receives whether only temperature-controlled containers are wanted.
         */
        void create(boolean temperatureControlled);

        void select(ContainerEnum container);
    }

}

/*
 * Declares the contract between the container list screen and its presenter. The presenter loads
 * or receives containers and reacts to a tap, while the view shows the list or opens one
 * container's details.
 */
package com.brarimex.trackandtrace.ui.bolDetails.containersList;

import com.brarimex.trackandtrace.data.model.Container;
import com.brarimex.trackandtrace.ui.BaseMvp;

import java.util.ArrayList;
import java.util.List;

public interface ContainersListMvp {

    interface View extends BaseMvp.View {

        void showContainers(List<Container> containers);
        void openContainerDetails(Container container);

    }

    interface Presenter extends BaseMvp.Presenter {

        void create(String bolNumber);
        void setContainers(ArrayList<Container> containers);
        void clickedContainer(Container container);
    }
}

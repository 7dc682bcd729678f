/*
 * Declares the contract between the container-picker screen and its presenter. The presenter adds
 * nothing beyond the base contract.
 */
package com.brarimex.trackandtrace.ui.schedules.pointtopoint.containers;

import androidx.fragment.app.FragmentManager;

import com.brarimex.trackandtrace.data.model.ContainerEnum;
import com.brarimex.trackandtrace.ui.BaseMvp;

public interface ContainerMvp {

    interface View extends BaseMvp.View {

        void select(ContainerEnum containerPageDetails);

        FragmentManager getSupportFragmentManager();

    }

    interface Presenter extends BaseMvp.Presenter {
    }
}

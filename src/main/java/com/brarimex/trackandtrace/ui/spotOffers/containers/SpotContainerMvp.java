/*
 * Contract between the spot container screen and its presenter; the view also exposes the fragment
 * manager the pager adapter is built from.
 */
package com.brarimex.trackandtrace.ui.spotOffers.containers;

import androidx.fragment.app.FragmentManager;

import com.brarimex.trackandtrace.data.model.SpotContainerEnum;
import com.brarimex.trackandtrace.ui.BaseMvp;

public interface SpotContainerMvp {
    interface View extends BaseMvp.View {
        void select(SpotContainerEnum selectedContainer);

        FragmentManager getSupportFragmentManager();
    }

    interface Presenter extends BaseMvp.Presenter {

    }
}

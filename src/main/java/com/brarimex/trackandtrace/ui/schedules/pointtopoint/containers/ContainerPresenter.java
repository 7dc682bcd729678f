/*
 * Presenter for the container picker; it only hands the view to BasePresenter and adds no
 * behavior.
 */
package com.brarimex.trackandtrace.ui.schedules.pointtopoint.containers;

import com.brarimex.trackandtrace.ui.BasePresenter;

public class ContainerPresenter extends BasePresenter<ContainerMvp.View> implements ContainerMvp.Presenter {
    protected ContainerPresenter(ContainerMvp.View view) {
        super(view);
    }
}

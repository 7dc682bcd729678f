/*
 * Presents the containers of a bill of lading, either loaded from the tracking manager by number
 * or handed over as a ready list. A tap records an analytics event and then opens the container's
 * details, preferring the copy the tracking manager returns for that id. Loads subscribe on the io
 * scheduler and deliver on the main thread. Each subscription is added to the inherited
 * subscription holder.
 */
package com.brarimex.trackandtrace.ui.bolDetails.containersList;

import com.brarimex.trackandtrace.data.TrackingManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.model.Container;
import com.brarimex.trackandtrace.ui.BasePresenter;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ContainersListPresenter extends BasePresenter<ContainersListMvp.View> implements ContainersListMvp.Presenter {

    private AnalyticsManager analyticsManager;
    private TrackingManager trackingManager;

    public ContainersListPresenter(ContainersListMvp.View view, TrackingManager trackingManager, AnalyticsManager analyticsManager) {
        super(view);
        this.analyticsManager = analyticsManager;
        this.trackingManager = trackingManager;
    }

    @Override
    public void create(String bolNumber) {
        // take(1) stops after the first emitted list, so later emissions from the source never
        // redraw the view.
        subscription.add(trackingManager.getContainers(bolNumber).take(1).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(containers -> {
                        view.showContainers(containers);
                    }));
    }

    @Override
    public void setContainers(ArrayList<Container> containers) {
        view.showContainers(containers);
    }

    @Override
    public void clickedContainer(Container container) {
        analyticsManager.trackClickContainer();

        subscription.add(trackingManager.getContainer(container.id())
                .take(1).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(cachedContainer -> {
                    // When the lookup by id emits null, the tapped item itself is opened instead.
                    if (cachedContainer == null) {
                        view.openContainerDetails(container);
                    } else {
                        view.openContainerDetails(cachedContainer);
                    }
                }));
    }



}

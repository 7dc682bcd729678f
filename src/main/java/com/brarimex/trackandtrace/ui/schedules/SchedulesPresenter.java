/*
 * Binds the schedules view to BasePresenter and adds no behavior of its own.
 */
package com.brarimex.trackandtrace.ui.schedules;

import com.brarimex.trackandtrace.ui.BasePresenter;

public class SchedulesPresenter extends BasePresenter<SchedulesMvp.View> implements SchedulesMvp.Presenter {

    public SchedulesPresenter(SchedulesMvp.View view) {
        super(view);
    }

}

/*
 * Connects a VesselsPreviousSearchesFragment's toolbar and historyList fields to views looked up
 * by id in the given source view, and clears them again on unbind. The constructor finds and casts
 * each view, failing if the id is absent or the type differs. Unbind nulls the fields and drops
 * the stored target.
 */
package com.brarimex.trackandtrace.ui.schedules.vessels.previoussearches;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;

public class VesselsPreviousSearchesFragment_ViewBinding implements Unbinder {
    private VesselsPreviousSearchesFragment target;

    public VesselsPreviousSearchesFragment_ViewBinding(VesselsPreviousSearchesFragment target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.historyList = Utils.findRequiredViewAsType(source, R.id.list, "field 'historyList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        VesselsPreviousSearchesFragment target = this.target;
        // A second unbind finds target already null and throws, so each binding must be unbound
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.historyList = null;
    }
}

/*
 * Wires the extra-charges fragment to its layout. The constructor fills the fragment's list view
 * and pixel offset, and unbind later drops the list reference.
 */
package com.brarimex.trackandtrace.ui.spotOffers.spotadditionalcharges.extracharges;

import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;

public class ExtraChargesFragment_ViewBinding implements Unbinder {
    private ExtraChargesFragment target;

    public ExtraChargesFragment_ViewBinding(ExtraChargesFragment target, View source) {
        this.target = target;

        // Throws when the layout lacks this id or when the view is not a RecyclerView.
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);

        Resources res = source.getContext().getResources();
        target.offset = res.getDimensionPixelSize(R.dimen.search_offset);
    }

    @Override
    public void unbind() {
        ExtraChargesFragment target = this.target;
        // A second unbind fails here because the first call already set the target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.list = null;
    }
}

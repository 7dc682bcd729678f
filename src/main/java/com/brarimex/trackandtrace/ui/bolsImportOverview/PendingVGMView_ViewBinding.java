/*
 * Fills the fields of a PendingVGMView by looking up ids under a root view, and nulls them on
 * unbind. With one argument, the view serves as its own root. Six lookups are required and fail
 * with the field name if the id is missing or, for typed fields, the view has the wrong type. The
 * share control comes from a plain findViewById and stays null when absent.
 */
package com.brarimex.trackandtrace.ui.bolsImportOverview;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class PendingVGMView_ViewBinding implements Unbinder {
  private PendingVGMView target;

  public PendingVGMView_ViewBinding(PendingVGMView target) {
    this(target, target);
  }

  public PendingVGMView_ViewBinding(PendingVGMView target, View source) {
    this.target = target;

    target.content = Utils.findRequiredView(source, R.id.pending_task_vgm_content, "field 'content'");
    target.shipmentLabel = Utils.findRequiredViewAsType(source, R.id.shipmentLabel, "field 'shipmentLabel'", TranslatableTV.class);
    target.deadlineVGM = Utils.findRequiredViewAsType(source, R.id.deadlineVGM, "field 'deadlineVGM'", TranslatableTV.class);
    target.bolNumber = Utils.findRequiredViewAsType(source, R.id.shipment_number, "field 'bolNumber'", TranslatableTV.class);
    target.fromPort = Utils.findRequiredViewAsType(source, R.id.fromPort, "field 'fromPort'", TranslatableTV.class);
    target.toPort = Utils.findRequiredViewAsType(source, R.id.toPort, "field 'toPort'", TranslatableTV.class);
    target.share = source.findViewById(R.id.pending_vgm_share);
  }

  @Override
  public void unbind() {
    PendingVGMView target = this.target;
    // A second unbind throws, since the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.shipmentLabel = null;
    target.deadlineVGM = null;
    target.bolNumber = null;
    target.fromPort = null;
    target.toPort = null;
    target.share = null;
  }
}

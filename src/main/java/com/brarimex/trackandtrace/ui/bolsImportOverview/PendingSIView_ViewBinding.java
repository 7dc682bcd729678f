/*
 * Fills the bound fields of a PendingSIView by looking up ids under a root view, and nulls them on
 * unbind. The one-argument constructor uses the view itself as the root. Seven lookups are
 * required and fail with the field name in the message when the id is missing or has the wrong
 * type. The share control comes from a plain findViewById and stays null if its id is absent.
 */
package com.brarimex.trackandtrace.ui.bolsImportOverview;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class PendingSIView_ViewBinding implements Unbinder {
  private PendingSIView target;

  public PendingSIView_ViewBinding(PendingSIView target) {
    this(target, target);
  }

  public PendingSIView_ViewBinding(PendingSIView target, View source) {
    this.target = target;

    target.content = Utils.findRequiredView(source, R.id.pending_task_si_content, "field 'content'");
    target.shipmentLabel = Utils.findRequiredViewAsType(source, R.id.shipmentLabel, "field 'shipmentLabel'", TranslatableTV.class);
    target.share = source.findViewById(R.id.pending_si_share);
    target.bolNumber = Utils.findRequiredViewAsType(source, R.id.shipment_number, "field 'bolNumber'", TranslatableTV.class);
    target.fromPort = Utils.findRequiredViewAsType(source, R.id.fromPort, "field 'fromPort'", TranslatableTV.class);
    target.toPort = Utils.findRequiredViewAsType(source, R.id.toPort, "field 'toPort'", TranslatableTV.class);
    target.deadlineSI = Utils.findRequiredViewAsType(source, R.id.deadlineSI, "field 'deadlineSI'", TranslatableTV.class);
    target.deadlineAMS = Utils.findRequiredViewAsType(source, R.id.deadlineAMS, "field 'deadlineAMS'", TranslatableTV.class);
  }

  @Override
  public void unbind() {
    PendingSIView target = this.target;
    // Calling unbind twice throws, because the first call set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.shipmentLabel = null;
    target.share = null;
    target.bolNumber = null;
    target.fromPort = null;
    target.toPort = null;
    target.deadlineSI = null;
    target.deadlineAMS = null;
  }
}

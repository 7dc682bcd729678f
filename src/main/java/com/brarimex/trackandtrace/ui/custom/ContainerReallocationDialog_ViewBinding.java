/*
 * Assigns and clears ContainerReallocationDialog's three bound view fields, looking each one up
 * under the dialog's window decor view.
 */
package com.brarimex.trackandtrace.ui.custom;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class ContainerReallocationDialog_ViewBinding implements Unbinder {

  private ContainerReallocationDialog target;

  public ContainerReallocationDialog_ViewBinding(ContainerReallocationDialog target) {
    // Uses the decor view as the lookup root, the same root the dialog passes to ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public ContainerReallocationDialog_ViewBinding(ContainerReallocationDialog target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, if the id is
    // absent or the view has a different type.
    target.close = Utils.findRequiredViewAsType(source, R.id.close_popup, "field 'close'", ImageView.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel_refollow, "field 'cancel'", TranslatableTV.class);
    target.ok = Utils.findRequiredViewAsType(source, R.id.confirm_refollow, "field 'ok'", TranslatableTV.class);
  }

  @Override public void unbind() {
    ContainerReallocationDialog target = this.target;
    // Calling unbind a second time throws, because target is cleared the first time. Afterwards
    // all three dialog fields are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.close = null;
    target.cancel = null;
    target.ok = null;
  }
}

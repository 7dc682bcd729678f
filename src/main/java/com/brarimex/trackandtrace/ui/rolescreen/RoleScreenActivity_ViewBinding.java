/*
 * Looks up the activity's four role buttons in a view tree, assigns them to its fields, and clears
 * them again in unbind(). Each lookup must find a Button with the given id, or construction fails
 * with a message naming the field.
 */
package com.brarimex.trackandtrace.ui.rolescreen;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;

public class RoleScreenActivity_ViewBinding implements Unbinder {
  private RoleScreenActivity target;

  public RoleScreenActivity_ViewBinding(RoleScreenActivity target) {
    // With only the activity given, lookups start from the window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RoleScreenActivity_ViewBinding(RoleScreenActivity target, View source) {
    this.target = target;

    target.existingCustomerButton = Utils.findRequiredViewAsType(source, R.id.existing_customer_button, "field 'existingCustomerButton'", Button.class);
    target.thirdPartyAgentButton = Utils.findRequiredViewAsType(source, R.id.third_party_agent_button, "field 'thirdPartyAgentButton'", Button.class);
    target.truckerButton = Utils.findRequiredViewAsType(source, R.id.trucker_button, "field 'truckerButton'", Button.class);
    target.noneOfAboveButton = Utils.findRequiredViewAsType(source, R.id.none_of_the_above_button, "field 'noneOfAboveButton'", Button.class);
  }

  @Override
  public void unbind() {
    RoleScreenActivity target = this.target;
    // A second unbind() throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.existingCustomerButton = null;
    target.thirdPartyAgentButton = null;
    target.truckerButton = null;
    target.noneOfAboveButton = null;
  }
}

/*
 * Attaches the four views of a customer row to the fields of ItemViewHolder and later detaches
 * them. The constructor looks each view up by id in the row and fails if one is missing or has the
 * wrong type. unbind nulls the fields and can succeed only once.
 */
package com.brarimex.trackandtrace.ui.login.choosecustomer;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class CustomerListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; this is how a second unbind is detected.
   */
  private CustomerListAdapter.ItemViewHolder target;

  public CustomerListAdapter$ItemViewHolder_ViewBinding(CustomerListAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class. The
    // quoted field name identifies which binding failed.
    target.customerCheck = Utils.findRequiredViewAsType(source, R.id.customer_check, "field 'customerCheck'", ImageView.class);
    target.customerText = Utils.findRequiredViewAsType(source, R.id.customer_text, "field 'customerText'", TranslatableTV.class);
    target.customerCode = Utils.findRequiredViewAsType(source, R.id.customer_number, "field 'customerCode'", TranslatableTV.class);
    target.item = Utils.findRequiredViewAsType(source, R.id.list_item, "field 'item'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CustomerListAdapter.ItemViewHolder target = this.target;
    // A second call throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the row views held by the holder.
    target.customerCheck = null;
    target.customerText = null;
    target.customerCode = null;
    target.item = null;
  }
}

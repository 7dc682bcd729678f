/*
 * Connects an ExpandableMenuViewHolder's icon, text and row-layout fields to the views with
 * matching ids in one inflated menu row, and clears them again on unbind. Construction throws if
 * any view is missing or has the wrong type. unbind may run only once: a second call finds target
 * null and throws IllegalStateException.
 */
package com.brarimex.trackandtrace.ui.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class ExpandableMenuAdapter$ExpandableMenuViewHolder_ViewBinding implements Unbinder {
  private ExpandableMenuAdapter.ExpandableMenuViewHolder target;

  public ExpandableMenuAdapter$ExpandableMenuViewHolder_ViewBinding(ExpandableMenuAdapter.ExpandableMenuViewHolder target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.menu_icon, "field 'icon'", ImageView.class );
    target.text = Utils.findRequiredViewAsType(source, R.id.menu_text, "field 'text'", TranslatableTV.class );
    target.menu_item = Utils.findRequiredViewAsType(source, R.id.menu_item, "field 'menu_item'", LinearLayout.class );
  }

  @Override
  public void unbind() {
    ExpandableMenuAdapter.ExpandableMenuViewHolder target = this.target;
    if(target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;
    target.icon = null;
    target.text = null;
    target.menu_item = null;
  }
}

/*
 * Binds a transport-plan row's container_name view, the same view id that container rows use, to
 * TransportPlanViewHolder.bolNumber. Construction fails if the view is absent or not a
 * TranslatableTV. unbind clears the field and throws IllegalStateException if called again.
 */
package com.brarimex.trackandtrace.ui.bolsImportOverview.search;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class SearchItemAdapter$TransportPlanViewHolder_ViewBinding implements Unbinder {
  private SearchItemAdapter.TransportPlanViewHolder target;

  public SearchItemAdapter$TransportPlanViewHolder_ViewBinding(
      SearchItemAdapter.TransportPlanViewHolder target, View source) {
    this.target = target;

    target.bolNumber = Utils.findRequiredViewAsType(source, R.id.container_name, "field 'bolNumber'", TranslatableTV.class);
  }

  @Override
  public void unbind() {
    SearchItemAdapter.TransportPlanViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bolNumber = null;
  }
}

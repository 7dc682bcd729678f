/*
 * Binds the container_name view of a container row to ContainerViewHolder.containerNumber and
 * releases it on unbind. The constructor fails fast if the view is missing or is not a
 * TranslatableTV. unbind may run only once: a second call finds target null and throws
 * IllegalStateException.
 */
package com.brarimex.trackandtrace.ui.bolsImportOverview.search;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class SearchItemAdapter$ContainerViewHolder_ViewBinding implements Unbinder {
  private SearchItemAdapter.ContainerViewHolder target;

  public SearchItemAdapter$ContainerViewHolder_ViewBinding(
      SearchItemAdapter.ContainerViewHolder target, View source) {
    this.target = target;

    target.containerNumber = Utils.findRequiredViewAsType(source, R.id.container_name, "field 'containerNumber'", TranslatableTV.class);
  }

  @Override
  public void unbind() {
    SearchItemAdapter.ContainerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerNumber = null;
  }
}

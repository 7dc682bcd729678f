/*
 * Binds SearchItemFragment's view fields to the views inside a given root through Butter Knife,
 * and sets them back to null on unbind.
 */
package com.brarimex.trackandtrace.ui.bolsImportOverview.search;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;

public class SearchItemFragment_ViewBinding implements Unbinder {
  private SearchItemFragment target;

  /**
   * Every lookup is required. If an id is missing from the source view, or the view is not of the
   * listed type, the lookup fails and the message names the field.
   */
  public SearchItemFragment_ViewBinding(SearchItemFragment target, View source) {
    this.target = target;

    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
    target.clear = Utils.findRequiredView(source, R.id.clear, "field 'clear'");
    target.followedItems = Utils.findRequiredViewAsType(source, R.id.followedItems, "field 'followedItems'", RecyclerView.class);
    target.noResults = Utils.findRequiredViewAsType(source, R.id.no_result_view, "field 'noResults'", LinearLayout.class);
    target.codeExample = Utils.findRequiredViewAsType(source, R.id.code_example_view, "field 'codeExample'", LinearLayout.class);
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    SearchItemFragment target = this.target;
    // A second unbind throws instead of passing silently, because the first call already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search = null;
    target.clear = null;
    target.followedItems = null;
    target.noResults = null;
    target.codeExample = null;
    target.progress = null;
    target.layout = null;
    target.toolbar = null;
  }
}

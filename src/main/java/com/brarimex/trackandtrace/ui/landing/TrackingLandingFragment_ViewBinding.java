/*
 * Connects the fragment's six view fields to views found by id in an inflated layout, and releases
 * them again on unbind.
 */
package com.brarimex.trackandtrace.ui.landing;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class TrackingLandingFragment_ViewBinding implements Unbinder {
  private TrackingLandingFragment target;

  /**
   * Each lookup checks both id and type. A missing view, or a view of another type, throws
   * IllegalStateException naming the field, so the layout must contain all six ids.
   */
  public TrackingLandingFragment_ViewBinding(TrackingLandingFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
    target.clear = Utils.findRequiredViewAsType(source, R.id.clear, "field 'clear'", ImageView.class);
    target.signIn = Utils.findRequiredViewAsType(source, R.id.sign_in_button, "field 'signIn'", TranslatableTV.class);
    target.searchButton = Utils.findRequiredViewAsType(source, R.id.search_button, "field 'searchButton'", TranslatableTV.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.progress, "field 'loading'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    TrackingLandingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.search = null;
    target.clear = null;
    target.signIn = null;
    target.searchButton = null;
    target.loading = null;
  }
}

/*
 * Links CitySelectionFragment's view fields to the views in its layout. The constructor looks up
 * each view by id and stores it, and unbind nulls every field once.
 */
package com.brarimex.trackandtrace.ui.schedules.pointtopoint.cities;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class CitySelectionFragment_ViewBinding implements Unbinder {
  private CitySelectionFragment target;

  public CitySelectionFragment_ViewBinding(CitySelectionFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming its field if the view is absent or has the wrong
    // type, so a layout change that drops or retypes one of these ids fails here.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
    target.clear = Utils.findRequiredViewAsType(source, R.id.clear, "field 'clear'", ImageView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", TranslatableTV.class);
    // progress is looked up without a type check because the field is a plain View.
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
  }

  @Override
  public void unbind() {
    CitySelectionFragment target = this.target;
    // Checking and then nulling target means a second unbind throws instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field set in the constructor, so a destroyed view is not held by the fragment.
    target.toolbar = null;
    target.search = null;
    target.clear = null;
    target.list = null;
    target.empty = null;
    target.progress = null;
  }
}

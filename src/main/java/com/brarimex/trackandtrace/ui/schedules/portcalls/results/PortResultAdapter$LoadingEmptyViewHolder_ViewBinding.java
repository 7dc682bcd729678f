/*
 * Finds the message text view and the progress view in the loading/empty row and assigns them to a
 * LoadingEmptyViewHolder; unbind nulls both and throws if it is called a second time.
 */
package com.brarimex.trackandtrace.ui.schedules.portcalls.results;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class PortResultAdapter$LoadingEmptyViewHolder_ViewBinding implements Unbinder {
  private PortResultAdapter.LoadingEmptyViewHolder target;

  @UiThread
  public PortResultAdapter$LoadingEmptyViewHolder_ViewBinding(
      PortResultAdapter.LoadingEmptyViewHolder target, View source) {
    this.target = target;

    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", TranslatableTV.class);
    // The progress view is fetched as a plain View with no type check, matching its field type,
    // since only its visibility is ever changed.
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PortResultAdapter.LoadingEmptyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.empty = null;
    target.progress = null;
  }
}

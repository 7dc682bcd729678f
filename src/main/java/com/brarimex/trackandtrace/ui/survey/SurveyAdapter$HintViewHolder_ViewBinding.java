/*
 * Binds the hint row's text view into the holder's name field and clears it on unbind; a second
 * unbind throws IllegalStateException because the target reference is dropped the first time.
 */
package com.brarimex.trackandtrace.ui.survey;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;

public class SurveyAdapter$HintViewHolder_ViewBinding implements Unbinder {
  private SurveyAdapter.HintViewHolder target;

  public SurveyAdapter$HintViewHolder_ViewBinding(SurveyAdapter.HintViewHolder target, View source) {
    this.target = target;

    // Throws when the row layout lacks this id, so a bad layout fails when the holder is created
    // rather than when it is bound.
    target.name = Utils.findRequiredViewAsType(source, R.id.survey_hint, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    SurveyAdapter.HintViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
  }
}

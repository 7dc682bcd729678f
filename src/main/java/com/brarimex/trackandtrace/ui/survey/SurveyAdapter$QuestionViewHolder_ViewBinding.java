/*
 * Binds the question row's text view into the holder's name field and clears it on unbind; a
 * second unbind throws IllegalStateException because the first one dropped the target.
 */
package com.brarimex.trackandtrace.ui.survey;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;

public class SurveyAdapter$QuestionViewHolder_ViewBinding implements Unbinder {
  private SurveyAdapter.QuestionViewHolder target;

  public SurveyAdapter$QuestionViewHolder_ViewBinding(SurveyAdapter.QuestionViewHolder target,
      View source) {
    this.target = target;

    // Throws when the inflated layout lacks this id, so the failure shows up as soon as the holder
    // is created.
    target.name = Utils.findRequiredViewAsType(source, R.id.survey_question, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    SurveyAdapter.QuestionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
  }
}

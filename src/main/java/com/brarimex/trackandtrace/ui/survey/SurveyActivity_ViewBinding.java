/*
 * Looks up the survey screen's six views by id and stores them in the activity's annotated fields,
 * failing at once if an id is missing or has the wrong view type. unbind clears the same fields
 * and works only once per binding.
 */
package com.brarimex.trackandtrace.ui.survey;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;

public class SurveyActivity_ViewBinding implements Unbinder {
  private SurveyActivity target;

  public SurveyActivity_ViewBinding(SurveyActivity target) {
    // Uses the window's decor view as the root, so the lookups cover the whole layout; this has to
    // run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public SurveyActivity_ViewBinding(SurveyActivity target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field description in its message when the view is absent
    // or not the expected class.
    target.answerList = Utils.findRequiredViewAsType(source, R.id.list, "field 'answerList'", RecyclerView.class);
    target.submitButton = Utils.findRequiredViewAsType(source, R.id.submit_button, "field 'submitButton'", Button.class);
    target.skipButton = Utils.findRequiredViewAsType(source, R.id.skip_button, "field 'skipButton'", Button.class);
    target.surveyQuestion = Utils.findRequiredViewAsType(source, R.id.survey_question, "field 'surveyQuestion'", TextView.class);
    target.surveyHint = Utils.findRequiredViewAsType(source, R.id.survey_hint, "field 'surveyHint'", TextView.class);
    target.containerLayout = Utils.findRequiredViewAsType(source, R.id.layoutContainer, "field 'containerLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SurveyActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.answerList = null;
    target.submitButton = null;
    target.skipButton = null;
    target.surveyQuestion = null;
    target.surveyHint = null;
    target.containerLayout = null;
  }
}

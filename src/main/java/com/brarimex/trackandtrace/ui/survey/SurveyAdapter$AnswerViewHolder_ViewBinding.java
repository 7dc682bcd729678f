/*
 * Connects an answer row's text, check image and top separator to the holder's fields, and clears
 * them again on unbind. A missing id makes the constructor throw. unbind works once, and a second
 * call throws IllegalStateException.
 */
package com.brarimex.trackandtrace.ui.survey;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;

public class SurveyAdapter$AnswerViewHolder_ViewBinding implements Unbinder {
  private SurveyAdapter.AnswerViewHolder target;

  public SurveyAdapter$AnswerViewHolder_ViewBinding(SurveyAdapter.AnswerViewHolder target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.survey_answer, "field 'name'", TextView.class);
    target.imgChecked = Utils.findRequiredViewAsType(source, R.id.imgChecked, "field 'imgChecked'", ImageView.class);
    // Fetched as a plain View because the adapter only changes its visibility.
    target.separatorTop = Utils.findRequiredView(source, R.id.separatorTop, "field 'separatorTop'");
  }

  @Override
  public void unbind() {
    SurveyAdapter.AnswerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.imgChecked = null;
    target.separatorTop = null;
  }
}

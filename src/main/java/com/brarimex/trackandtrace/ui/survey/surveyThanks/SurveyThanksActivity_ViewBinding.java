/*
 * Finds the close button in the activity's view tree and stores it in the activity's closeButton
 * field. ButterKnife.bind in onCreate reaches it, and unbind releases the reference.
 */
package com.brarimex.trackandtrace.ui.survey.surveyThanks;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;

public class SurveyThanksActivity_ViewBinding implements Unbinder {
  private SurveyThanksActivity target;

  public SurveyThanksActivity_ViewBinding(SurveyThanksActivity target) {
    // Uses the window's decor view as the search root, so setContentView must run before binding,
    // as onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  public SurveyThanksActivity_ViewBinding(SurveyThanksActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException if no view with this id exists or it is not a Button.
    target.closeButton = Utils.findRequiredViewAsType(source, R.id.close_button, "field 'closeButton'", Button.class);
  }

  @Override
  public void unbind() {
    SurveyThanksActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeButton = null;
  }
}

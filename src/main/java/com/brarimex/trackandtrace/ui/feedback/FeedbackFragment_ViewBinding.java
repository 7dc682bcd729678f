/*
 * Binds the feedback layout's views to FeedbackFragment's fields and clears them again. The
 * constructor looks up each view by id under the given root and casts it to the field's type.
 * unbind nulls the same fields so the fragment stops referencing that view tree. Only one unbind
 * is allowed per binding.
 */
package com.brarimex.trackandtrace.ui.feedback;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brarimex.trackandtrace.R;

public class FeedbackFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private FeedbackFragment target;

  public FeedbackFragment_ViewBinding(FeedbackFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view has another type; the
    // quoted field name goes into that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.nameLayout = Utils.findRequiredViewAsType(source, R.id.feedback_name_layout, "field 'nameLayout'", TextInputLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.feedback_name, "field 'name'", TextInputEditText.class);
    target.emailLayout = Utils.findRequiredViewAsType(source, R.id.feedback_email_layout, "field 'emailLayout'", TextInputLayout.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.feedback_email, "field 'email'", TextInputEditText.class);
    target.phoneLayout = Utils.findRequiredViewAsType(source, R.id.feedback_phone_layout, "field 'phoneLayout'", TextInputLayout.class);
    target.phoneNum = Utils.findRequiredViewAsType(source, R.id.feedback_phone_num, "field 'phoneNum'", TextInputEditText.class);
    target.customerLayout = Utils.findRequiredViewAsType(source, R.id.feedback_customer_layout, "field 'customerLayout'", TextInputLayout.class);
    target.customerNum = Utils.findRequiredViewAsType(source, R.id.feedback_customer_num, "field 'customerNum'", TextInputEditText.class);
    target.feedbackLayout = Utils.findRequiredViewAsType(source, R.id.feedback_desc_layout, "field 'feedbackLayout'", TextInputLayout.class);
    target.feedback = Utils.findRequiredViewAsType(source, R.id.feedback_desc, "field 'feedback'", TextInputEditText.class);
    // content and progress are kept as plain View because showLoading only toggles their
    // visibility.
    target.content = Utils.findRequiredView(source, R.id.content, "field 'content'");
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
  }

  @Override
  public void unbind() {
    FeedbackFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.nameLayout = null;
    target.name = null;
    target.emailLayout = null;
    target.email = null;
    target.phoneLayout = null;
    target.phoneNum = null;
    target.customerLayout = null;
    target.customerNum = null;
    target.feedbackLayout = null;
    target.feedback = null;
    target.content = null;
    target.progress = null;
  }
}

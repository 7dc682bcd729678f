/*
 * Connects a ForgotPasswordFragment to its inflated layout. The constructor finds each required
 * view under the source view, casts it to the expected widget type and stores it in the fragment's
 * fields. It also attaches text watchers to the username and email fields that pass each edit on
 * to the fragment. unbind reverses this by clearing the fragment's fields and detaching both
 * watchers, and it works once per binding.
 */
package com.brarimex.trackandtrace.ui.login.forgotpassword;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class ForgotPasswordFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views. unbind sets it to null, and that null is how a second unbind
   * call is detected.
   */
  private ForgotPasswordFragment target;

  /**
   * The username view and its watcher are kept so unbind can remove exactly the listener that was
   * added here.
   */
  private View view7f0a0049;

  private TextWatcher view7f0a0049TextWatcher;

  private View view7f0a0048;

  private TextWatcher view7f0a0048TextWatcher;

  public ForgotPasswordFragment_ViewBinding(final ForgotPasswordFragment target, View source) {
    this.target = target;

    View view;
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The view is looked up once as a plain View so one reference serves both the typed field and
    // the listener registration. The message names both the field and the callback, for the error
    // raised when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.username, "field 'username' and method 'onUsernameTextChanged'");
    target.username = Utils.castView(view, R.id.username, "field 'username'", EditText.class);
    view7f0a0049 = view;
    view7f0a0049TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only the new text goes to the fragment; start, before and count are dropped, so the
        // fragment gets the field's whole current contents on every edit.
        target.onUsernameTextChanged(p0);
      }

      // The before and after hooks are empty because only the on-change callback is bound.
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0a0049TextWatcher);
    // Same lookup, cast, store and watch sequence as for username, applied to the email field and
    // its own callback.
    view = Utils.findRequiredView(source, R.id.email, "field 'email' and method 'onEmailTextChanged'");
    target.email = Utils.castView(view, R.id.email, "field 'email'", EditText.class);
    view7f0a0048 = view;
    view7f0a0048TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onEmailTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0a0048TextWatcher);
    // The two required-field messages, the submit error text and the submit button are all bound
    // as TranslatableTV.
    target.usernameRequiredError = Utils.findRequiredViewAsType(source, R.id.username_required_error, "field 'usernameRequiredError'", TranslatableTV.class);
    target.emailRequiredError = Utils.findRequiredViewAsType(source, R.id.email_required_error, "field 'emailRequiredError'", TranslatableTV.class);
    target.submitErrorText = Utils.findRequiredViewAsType(source, R.id.submit_error_message, "field 'submitErrorText'", TranslatableTV.class);
    target.submitButton = Utils.findRequiredViewAsType(source, R.id.submit_button, "field 'submitButton'", TranslatableTV.class);
    target.containerLayout = Utils.findRequiredViewAsType(source, R.id.containerLayout, "field 'containerLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ForgotPasswordFragment target = this.target;
    // A null target means unbind has already run, so a repeated call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else so any later call hits the guard above.
    this.target = null;

    target.loading = null;
    target.toolbar = null;
    target.username = null;
    target.email = null;
    target.usernameRequiredError = null;
    target.emailRequiredError = null;
    target.submitErrorText = null;
    target.submitButton = null;
    // After the fields are cleared, each watcher is removed from the same view it was added to,
    // and only then are the stored references dropped. Otherwise the EditText would keep holding
    // the watcher, and through it the fragment.
    target.containerLayout = null;

    ((TextView) view7f0a0049).removeTextChangedListener(view7f0a0049TextWatcher);
    view7f0a0049TextWatcher = null;
    view7f0a0049 = null;
    ((TextView) view7f0a0048).removeTextChangedListener(view7f0a0048TextWatcher);
    view7f0a0048TextWatcher = null;
    view7f0a0048 = null;
  }
}

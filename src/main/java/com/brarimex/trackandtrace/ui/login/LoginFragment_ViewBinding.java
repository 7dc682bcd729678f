/*
 * Connects a LoginFragment to its layout. The constructor looks up each view by resource id, casts
 * it, and stores it in the matching fragment field. It also attaches TextWatchers to the pin,
 * password and username inputs that forward text changes to fragment methods. Each watched view
 * and its watcher are kept, because unbind() clears the fragment fields first and then detaches
 * each watcher from the exact view it was added to. unbind() may run only once.
 */
package com.brarimex.trackandtrace.ui.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class LoginFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind() sets it to null and relies on that to detect a repeated call.
   */
  private LoginFragment target;

  /**
   * This and the two pairs below let unbind() remove each watcher after the target's fields have
   * already been cleared.
   */
  private View pinEtView;

  private TextWatcher pinEtTextWatcher;

  private View passwordTetView;

  private TextWatcher passwordTetTextWatcher;

  private View usernameTetView;

  private TextWatcher usernameTetTextWatcher;

  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source, or for the typed variants if the view
    // has another class; the quoted text names the field in that error.
    target.containerLayout = Utils.findRequiredView(source, R.id.container_layout, "field 'containerLayout'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.register = Utils.findRequiredViewAsType(source, R.id.register_layout, "field 'register'", TextView.class);
    target.forgotPin = Utils.findRequiredViewAsType(source, R.id.forgot_pin, "field 'forgotPin'", TranslatableTV.class);
    target.forgotPassword = Utils.findRequiredViewAsType(source, R.id.forgot_password, "field 'forgotPassword'", TranslatableTV.class);
    target.forgotUsername = Utils.findRequiredViewAsType(source, R.id.forgot_username, "field 'forgotUsername'", TranslatableTV.class);
    target.signInBTn = Utils.findRequiredViewAsType(source, R.id.sign_in_btn, "field 'signInBTn'", Button.class);
    target.rememberMe = Utils.findRequiredViewAsType(source, R.id.remember_me, "field 'rememberMe'", Switch.class);
    target.pinLayout = Utils.findRequiredViewAsType(source, R.id.pin_layout, "field 'pinLayout'", LinearLayout.class);
    target.rememberMeSection = Utils.findRequiredViewAsType(source, R.id.remember_me_section, "field 'rememberMeSection'", LinearLayout.class);
    // Looked up untyped first so one View can serve as the cast field, the saved pinEtView and the
    // watcher's host.
    view = Utils.findRequiredView(source, R.id.pin_et, "field 'pinEt' and method 'onPinTextChanged'");
    target.pinEt = Utils.castView(view, R.id.pin_et, "field 'pinEt'", EditText.class);
    pinEtView = view;
    pinEtTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only the new text reaches the fragment; the start, before and count arguments are
        // dropped.
        target.onPinTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(pinEtTextWatcher);
    target.usernameTil = Utils.findRequiredViewAsType(source, R.id.usernameTIL, "field 'usernameTil'", TextInputLayout.class);
    target.passwordTil = Utils.findRequiredViewAsType(source, R.id.passwordTIL, "field 'passwordTil'", TextInputLayout.class);
    // Same pattern as the pin field: untyped lookup, cast, saved view, then a watcher forwarding
    // only the text.
    view = Utils.findRequiredView(source, R.id.passwordTet, "field 'passwordTet' and method 'onPasswordTextChanged'");
    target.passwordTet = Utils.castView(view, R.id.passwordTet, "field 'passwordTet'", TextInputEditText.class);
    passwordTetView = view;
    passwordTetTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onPasswordTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(passwordTetTextWatcher);
    // The username watcher forwards two events: the text during the change and the Editable once
    // the change is complete.
    view = Utils.findRequiredView(source, R.id.usernameTet, "field 'usernameTet', method 'onUsernameTextChanged', and method 'onUsernameAfterTextChanged'");
    target.usernameTet = Utils.castView(view, R.id.usernameTet, "field 'usernameTet'", TextInputEditText.class);
    usernameTetView = view;
    usernameTetTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onUsernameTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // Unlike the pin and password watchers, afterTextChanged is forwarded here.
        target.onUsernameAfterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(usernameTetTextWatcher);
    target.loginErrorText = Utils.findRequiredViewAsType(source, R.id.login_error_message, "field 'loginErrorText'", TranslatableTV.class);
    target.pinRequiredError = Utils.findRequiredViewAsType(source, R.id.pin_required_error, "field 'pinRequiredError'", TranslatableTV.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LoginFragment target = this.target;
    // A second call throws, because target is nulled below before any field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field releases the fragment's view references; fragment code running
    // after this sees null fields.
    target.containerLayout = null;
    target.toolbar = null;
    target.register = null;
    target.forgotPin = null;
    target.forgotPassword = null;
    target.forgotUsername = null;
    target.signInBTn = null;
    target.rememberMe = null;
    target.pinLayout = null;
    target.rememberMeSection = null;
    target.pinEt = null;
    target.usernameTil = null;
    target.passwordTil = null;
    target.passwordTet = null;
    target.usernameTet = null;
    target.loginErrorText = null;
    target.pinRequiredError = null;
    target.loading = null;

    ((TextView) pinEtView).removeTextChangedListener(pinEtTextWatcher);
    // The watcher was removed just above through the saved pinEtView, since target.pinEt is
    // already null; both references are then dropped, and the same applies to password and
    // username.
    pinEtTextWatcher = null;
    pinEtView = null;
    ((TextView) passwordTetView).removeTextChangedListener(passwordTetTextWatcher);
    passwordTetTextWatcher = null;
    passwordTetView = null;
    ((TextView) usernameTetView).removeTextChangedListener(usernameTetTextWatcher);
    usernameTetTextWatcher = null;
    usernameTetView = null;
  }
}

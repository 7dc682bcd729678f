/*
 * Forgot-password screen where the user enters a username and an email. Submit hands both to the
 * presenter only when the network is available and both fields are non-empty. An empty field gets
 * a red background, a visible required message and the tag "off". Typing in that field turns it
 * grey again, hides the message and sets the tag "on". The presenter reports back through
 * showLoading, showErrorMessage, showInvalidFormatEmail, showSnackBar and showDialog. The success
 * dialog's confirm button closes the screen with a back press.
 */
package com.brarimex.trackandtrace.ui.login.forgotpassword;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.google.android.material.snackbar.Snackbar;
import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.data.model.SimpleDialogData;
import com.brarimex.trackandtrace.ui.BaseActivity;
import com.brarimex.trackandtrace.ui.BaseFragment;
import com.brarimex.trackandtrace.ui.custom.CustomDialog;
import com.brarimex.trackandtrace.ui.main.MainActivity;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class ForgotPasswordFragment extends BaseFragment<ForgotPasswordMvp.Presenter> implements ForgotPasswordMvp.View {

    @Inject
    ForgotPasswordMvp.Presenter presenter;
    /**
     * Holds the success dialog so its confirm listener can dismiss it.
     */
    CustomDialog dialog;

    @BindView(R.id.username)
    EditText username;
    @BindView(R.id.email)
    EditText email;
    @BindView(R.id.submit_button)
    TranslatableTV submitButton;
    @BindView(R.id.submit_error_message)
    TranslatableTV submitErrorText;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.loading)
    LinearLayout loading;
    @BindView(R.id.containerLayout)
    RelativeLayout containerLayout;
    @BindView(R.id.username_required_error)
    TranslatableTV usernameRequiredError;
    @BindView(R.id.email_required_error)
    TranslatableTV emailRequiredError;
    /**
     * Tag values used as a per-field flag. Off marks a field showing the required or
     * invalid-format look, so the text-change handlers know to reset it.
     */
    private final String TAG_ON = "on";
    private final String TAG_OFF = "off";


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection happens in onAttach, before onCreateView, so presenter is already set when the
        // submit listener can first run.
        ForgotPasswordComponent.Initializer.init(getComponent(), this)
            .inject(this);
    }

    @Override
    protected int layout() {
        return R.layout.fragment_forgot_password;
    }



    public static ForgotPasswordFragment newInstance() {
        return new ForgotPasswordFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        super.setIsChildFragment(true);

        ((BaseActivity) requireActivity()).setSupportActionBar(toolbar);
        // The action bar may be null; in that case the title and up arrow are simply not set.
        ActionBar actionBar = ((BaseActivity) requireActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(translate(R.string.forgot_password_fragment));
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        setHasOptionsMenu(true);

        username.setHint(translate(R.string.username));
        email.setHint(translate(R.string.email));
        submitButton.setOnClickListener(click ->  {
          // The cast requires the host activity to be MainActivity. With no network, neither field
          // is checked and only the snackbar appears.
          if(((MainActivity)requireActivity()).isNetworkAvailable()) {
              // Both fields are checked before the results are combined, so both required errors
              // can show at once. Joining the two calls with && would skip the email check
              // whenever the username is empty.
              boolean userNameFillOut = checkField(username, username.getText().toString(), true, usernameRequiredError);
              boolean emailFillOut = checkField(email, email.getText().toString(), true, emailRequiredError);

              // Example: username "a" and email "" give true and false, so nothing is submitted
              // and only the email field is flagged. The raw, untrimmed text is what reaches
              // clickSubmit.
              if (userNameFillOut && emailFillOut) {
                  presenter.clickSubmit(username.getText().toString(), email.getText().toString());
              }

          }else{
              showSnackBar();
          }
        });

        return view;

    }

    @Override
    protected ForgotPasswordMvp.Presenter presenter() { return presenter; }

    @Override
    public void successfullySubmited() { }

    /**
     * Returns false only for a required field that is null or empty, and marks that field as in
     * error. An optional empty field or any non-empty text returns true and leaves the field as
     * is, so a field of only spaces counts as filled.
     */
    private boolean checkField(EditText et, String field, boolean isMust, TranslatableTV errorText) {
        if (field == null || field.length() == 0) {
            if (isMust) {
                et.setBackground(getResources().getDrawable(R.drawable.rounded_corner_red_margin));
                errorText.setVisibility(View.VISIBLE);
                et.setHint("");
                // Tag off lets onUsernameTextChanged or onEmailTextChanged restore the grey look
                // on the next edit.
                et.setTag(TAG_OFF);
                return false;
            }
        }

        return true;
    }


    @Override
    public void showLoading(boolean show) {
        loading.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void initFields() {
        username.setText("");
        email.setText("");
    }



    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Runs after the superclass restores view state, so any restored username and email text
        // is replaced with empty text.
        initFields();
    }

    @Override
    public void showErrorMessage(String error) {
        // The same message view is used for server errors and the invalid-email message, and
        // typing in either field makes it invisible again.
        submitErrorText.setVisibility(View.VISIBLE);
        submitErrorText.setText(error);
    }

    @Override
    public void showInvalidFormatEmail() {
        submitErrorText.setVisibility(View.VISIBLE);
        submitErrorText.setText(translate(R.string.invalid_format_email));
        // Marks email with tag off so the next edit restores its grey background. The email
        // required message stays hidden here; only submitErrorText is shown.
        email.setTag(TAG_OFF);
        email.setBackground(getResources().getDrawable(R.drawable.rounded_corner_red_margin));
    }

    @Override
    public void showSnackBar() {
        Snackbar.make(containerLayout, translate(R.string.tracking_error_no_connection), Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showDialog() {

        // A new dialog is created on each call and replaces the stored one.
        dialog = new CustomDialog(requireActivity());
        dialog.set(SimpleDialogData.builder()
            .title(null)
            .message(translate(R.string.succes_message_forgot_password))
            .confirmButtonText(translate(R.string.action_ok).toUpperCase())
            .dismissButtonText(null)
            .build())
            .setOnDialogConfirmClickListener(() ->{
            dialog.dismiss();
            // Confirming dismisses the dialog first and then leaves the screen through the
            // activity's back handling.
            requireActivity().onBackPressed();
            })
            .show();
    }

    @OnTextChanged(value = R.id.username, callback = OnTextChanged.Callback.TEXT_CHANGED)
    protected void onUsernameTextChanged(CharSequence s) {
        // Resets only a field flagged off: grey background back, required message hidden, tag on.
        if (username.getTag().equals(TAG_OFF)) {
            username.setBackground(getResources().getDrawable(R.drawable.rounded_corner_grey_margin));
            usernameRequiredError.setVisibility(View.GONE);
            username.setTag(TAG_ON);
        }
        // Any edit hides the submit error but keeps its space in the layout, since it uses
        // INVISIBLE rather than GONE.
        submitErrorText.setVisibility(View.INVISIBLE);
    }

    @OnTextChanged(value = R.id.email, callback = OnTextChanged.Callback.TEXT_CHANGED)
    protected void onEmailTextChanged(CharSequence s) {
        // Same reset as for the username, applied to the email field and its own required message.
        if (email.getTag().equals(TAG_OFF)) {
            email.setBackground(getResources().getDrawable(R.drawable.rounded_corner_grey_margin));
            emailRequiredError.setVisibility(View.GONE);
            email.setTag(TAG_ON);
        }
        submitErrorText.setVisibility(View.INVISIBLE);
    }
}

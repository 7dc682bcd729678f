/*
 * Shows the feedback form, forwards each edit to the presenter and reflects the presenter's
 * answers back into the UI. onAttach injects the presenter. onCreateView then sets up the toolbar,
 * hints and text watchers before calling presenter.create, and the menu's send item triggers
 * presenter.send. The email and feedback watchers recompute whether send is enabled from the email
 * field's error state and the presenter's feedback check. The presenter drives the rest through
 * the view callbacks: filling the form from a User, toggling errors, the loading spinner and the
 * result dialogs.
 */
package com.brarimex.trackandtrace.ui.feedback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.data.model.User;
import com.brarimex.trackandtrace.ui.BaseActivity;
import com.brarimex.trackandtrace.ui.BaseFragment;
import com.brarimex.trackandtrace.ui.main.MainActivity;
import com.brarimex.trackandtrace.ui.main.MainPresenter;
import com.brarimex.trackandtrace.util.ViewUtils;

import javax.inject.Inject;

public class FeedbackFragment extends BaseFragment<FeedbackMvp.Presenter> implements FeedbackMvp.View {

  /**
   * Opens MainActivity in its feedback state for a result with request code FEEDBACK_REQUEST
   * (100), so the caller's onActivityResult sees that code.
   */
  public static void start(Fragment fragment) {
    fragment.startActivityForResult(new Intent(fragment.requireContext(), MainActivity.class).putExtra(MainActivity.EXTRA_STATE, MainPresenter.State.FEEDBACK), FEEDBACK_REQUEST);
  }

  @Inject
  FeedbackMvp.Presenter presenter;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.feedback_name_layout)
  TextInputLayout nameLayout;
  @BindView(R.id.feedback_name)
  TextInputEditText name;
  @BindView(R.id.feedback_email_layout)
  TextInputLayout emailLayout;
  @BindView(R.id.feedback_email)
  TextInputEditText email;
  @BindView(R.id.feedback_phone_layout)
  TextInputLayout phoneLayout;
  @BindView(R.id.feedback_phone_num)
  TextInputEditText phoneNum;
  @BindView(R.id.feedback_customer_layout)
  TextInputLayout customerLayout;
  @BindView(R.id.feedback_customer_num)
  TextInputEditText customerNum;
  @BindView(R.id.feedback_desc_layout)
  TextInputLayout feedbackLayout;
  @BindView(R.id.feedback_desc)
  TextInputEditText feedback;

  @BindView(R.id.content)
  View content;
  @BindView(R.id.progress)
  View progress;

  /**
   * Set in onCreateView and used later by dialogs, menu handling and finish, so those callbacks
   * assume the view was created first.
   */
  private Activity mActivity;

  public static final int FEEDBACK_REQUEST = 100;
  /**
   * Icon alpha on the 0..255 scale: 130 leaves the disabled send icon at about half opacity
   * (130/255 ≈ 0.51).
   */
  public static final int FULL_OPACITY = 255;
  public static final int DISABLED_OPACITY = 130;

  /**
   * Null until onCreateOptionsMenu runs; setSendEnabled ignores calls made before then.
   */
  private MenuItem send;

  public static FeedbackFragment newInstance() {
    return new FeedbackFragment();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Injection happens on attach, before onCreateView, so the presenter is already set when the
    // watchers and create() use it. Each attach builds a new component and so a new presenter.
    FeedbackComponent component = FeedbackComponent.Initializer.init((getComponent()), this);
    component.inject(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The bound view fields are read right after this call, so they must already be bound by it.
    View rootView = super.onCreateView(inflater, container, savedInstanceState);

    mActivity = requireActivity();
    ((BaseActivity) mActivity).setSupportActionBar(toolbar);

    // The title and up arrow are set only when the activity actually has an action bar after the
    // toolbar is installed.
    if (((BaseActivity) mActivity).getSupportActionBar() != null) {
      ((BaseActivity) mActivity).getSupportActionBar().setTitle(translate(R.string.help_feedback));
      ((BaseActivity) mActivity).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    // Without this the fragment's onCreateOptionsMenu is not called and the send item never
    // appears.
    setHasOptionsMenu(true);

    nameLayout.setHint(translate(R.string.help_feedback_name_opt));
    emailLayout.setHint(translate(R.string.help_feedback_email_opt));
    phoneLayout.setHint(translate(R.string.help_feedback_phone_opt));
    customerLayout.setHint(translate(R.string.help_feedback_customer_opt));
    feedbackLayout.setHint(translate(R.string.help_feedback_feedback));

    name.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // NO-OP
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Name, phone and customer number only update presenter state; they do not change whether
        // send is enabled.
        presenter.setName(s.toString());
      }

      @Override
      public void afterTextChanged(Editable s) {
        // NO-OP
      }
    });
    email.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // NO-OP
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        presenter.setEmail(s.toString());
        presenter.validateEmail();
        // Send is enabled only when the email layout has no error enabled and validateFeedback
        // returns true, so the email and feedback fields gate it jointly.
        setSendEnabled(!emailLayout.isErrorEnabled() && presenter.validateFeedback());
      }

      @Override
      public void afterTextChanged(Editable s) {
        // NO-OP
      }
    });
    phoneNum.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // NO-OP
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        presenter.setPhoneNum(s.toString());
      }

      @Override
      public void afterTextChanged(Editable s) {
        // NO-OP
      }
    });
    customerNum.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // NO-OP
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        presenter.setCustomerNum(s.toString());
      }

      @Override
      public void afterTextChanged(Editable s) {
        // NO-OP
      }
    });
    feedback.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // NO-OP
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        presenter.setFeedback(s.toString());
        presenter.validateFeedback();
        // Same gate as the email watcher, so typing in either field re-evaluates send using the
        // other field's latest state.
        setSendEnabled(!emailLayout.isErrorEnabled() && presenter.validateFeedback());
      }

      @Override
      public void afterTextChanged(Editable s) {
        // NO-OP
      }
    });

    // The deep-link flag comes from the host activity's intent and is false when the extra is
    // absent. This runs after all watchers are attached, so any text set in response flows back to
    // the presenter through them.
    presenter.create(mActivity.getIntent().getBooleanExtra("is_deep_link_flag", false));

    return rootView;
  }

  @Override
  protected int layout() {
    return R.layout.fragment_feedback;
  }

  @Override
  protected FeedbackMvp.Presenter presenter() {
    return presenter;
  }

  @Override
  public void populateForm(User user) {
    // Hint animation is off while text is set, so the hints jump straight to their floated
    // position. setText also fires the watchers above, so the presenter receives these values and
    // the email check runs.
    nameLayout.setHintAnimationEnabled(false);
    emailLayout.setHintAnimationEnabled(false);
    phoneLayout.setHintAnimationEnabled(false);
    customerLayout.setHintAnimationEnabled(false);

    // The name field is filled from the user's last name.
    name.setText(user.lastName());
    email.setText(user.email());
    phoneNum.setText(user.phone());
    customerNum.setText(user.number());

    nameLayout.setHintAnimationEnabled(true);
    emailLayout.setHintAnimationEnabled(true);
    phoneLayout.setHintAnimationEnabled(true);
    customerLayout.setHintAnimationEnabled(true);
  }

  @Override
  public void showInvalidEmailError(boolean show) {
    if (!show) {
      emailLayout.setErrorEnabled(true);
      emailLayout.setError(translate(R.string.help_invalid_email));
    } else {
      emailLayout.setError(null);
      emailLayout.setErrorEnabled(false);
    }
  }

  @Override
  public void setSendEnabled(boolean enable) {
    if (send != null) {
      send.setEnabled(enable);
      // The icon's alpha is changed together with the enabled flag, so the icon itself shows the
      // state.
      send.getIcon().setAlpha(enable ? FULL_OPACITY : DISABLED_OPACITY);
    }
  }

  @Override
  public void showConfirmationDialog() {
    // The OK button has no click handler of its own; any dismissal, by OK, back or an outside
    // touch, runs finishWithSuccess.
    new AlertDialog.Builder(requireContext())
        .setMessage(translate(R.string.help_feedback_confirmation))
        .setPositiveButton(android.R.string.ok, null)
        .setOnDismissListener(dialogInterface -> finishWithSuccess())
        .show();
  }

  private void finishWithSuccess() {
    // Leaves the screen through the activity's back handling rather than by finishing the activity
    // directly.
    mActivity.onBackPressed();
  }

  @Override
  public void showEmptyFeedbackError(boolean show) {
    if (show) {
      feedbackLayout.setErrorEnabled(true);
      feedbackLayout.setError(translate(R.string.help_feedback_empty_feedback));
    } else {
      feedbackLayout.setError(null);
      feedbackLayout.setErrorEnabled(false);
    }
  }

  @Override
  public void showLoading(boolean show) {
    // Progress and content are shown exclusively: loading hides the form, and vice versa.
    progress.setVisibility(show ? View.VISIBLE : View.GONE);
    content.setVisibility(show ? View.GONE : View.VISIBLE);
  }

  @Override
  public void showError() {
    // As with the confirmation dialog, any dismissal goes back through the activity.
    new AlertDialog.Builder(requireContext())
        .setMessage(translate(R.string.help_feedback_error))
        .setPositiveButton(translate(R.string.action_ok), null)
        .setOnDismissListener(dialogInterface -> mActivity.onBackPressed())
        .show();
  }

  @Override
  public void finish(boolean success) {
    mActivity.finish();
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    // Clearing first drops items already placed by the activity or other fragments, so only the
    // items from menu_send remain.
    menu.clear();
    inflater.inflate(R.menu.menu_send, menu);
    send = menu.findItem(R.id.action_send);
    // Send starts disabled whenever the menu is rebuilt, whatever is already typed, and turns on
    // only after the next edit to the email or feedback field.
    setSendEnabled(false);
    super.onCreateOptionsMenu(menu, inflater);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.action_send) {
      // The keyboard is hidden before the presenter starts sending.
      ViewUtils.hideKeyboard(mActivity);
      presenter.send();
    }
    // The super result is returned for every item, including send.
    return super.onOptionsItemSelected(item);
  }
}

/*
 * Shows four role buttons, forwards each tap to the injected presenter, and carries out the
 * navigation the presenter decides on. onCreate binds the views before it builds the component and
 * injects, so the presenter exists before any click listener can reach it. The redirect extra set
 * by start() decides whether a finished choice just closes the screen or opens the PIN or
 * shipments screen. isRoleScreenShown decides whether finish() also closes the task.
 */
package com.brarimex.trackandtrace.ui.rolescreen;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.BaseActivity;
import com.brarimex.trackandtrace.ui.interstitial.InterstitialActivity;
import com.brarimex.trackandtrace.ui.login.pinauth.PinAuthActivity;
import com.brarimex.trackandtrace.ui.main.MainActivity;
import com.brarimex.trackandtrace.ui.main.MainPresenter;

import javax.inject.Inject;

public class RoleScreenActivity extends BaseActivity<RoleScreenMvp.Presenter> implements RoleScreenMvp.View {

  private static final String EXTRA_REDIRECT_TO_SHIPMENTS = "redirect_to_shipments";

  public static void start(Context context, boolean redirectToShipments) {
    final Intent intent = new Intent(context, RoleScreenActivity.class);
    intent.putExtra(EXTRA_REDIRECT_TO_SHIPMENTS, redirectToShipments);
    context.startActivity(intent);
  }

  @BindView(R.id.existing_customer_button)
  Button existingCustomerButton;

  @BindView(R.id.third_party_agent_button)
  Button thirdPartyAgentButton;

  @BindView(R.id.trucker_button)
  Button truckerButton;

  @BindView(R.id.none_of_the_above_button)
  Button noneOfAboveButton;

  /**
   * Set true in nextScreen and openInterStitial before they call finish(), so the screen they
   * start is not torn down by finishAffinity().
   */
  private boolean isRoleScreenShown = false;

  @Inject
  RoleScreenMvp.Presenter presenter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_roles_screen);
    ButterKnife.bind(this);

    // The activity passes itself as the View that the module hands to the presenter;
    // getComponent() comes from BaseActivity.
    final RoleScreenComponent component = RoleScreenComponent.Initializer.init(getComponent(), this);
    component.inject(this);

    // Hides the status bar for this window.
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN);

    existingCustomerButton.setOnClickListener(view -> presenter.clickExistingCustomer());
    thirdPartyAgentButton.setOnClickListener(view -> presenter.clickThirdPartyAgent());
    truckerButton.setOnClickListener(view -> presenter.clickTrucker());
    noneOfAboveButton.setOnClickListener(view -> presenter.clickNoneOfTheAbove());
  }

  @Override
  protected RoleScreenMvp.Presenter presenter() {
    return presenter;
  }

  @Override
  public void finish() {
    // Leaving before a role was chosen closes the whole task.
    if (!isRoleScreenShown) {
      finishAffinity();
    }
    super.finish();
  }

  @Override
  public void nextScreen(Boolean showPinAuth) {
    isRoleScreenShown = true;
    // Without the redirect extra, or when it is false, the screen simply closes. With it, true
    // opens PinAuthActivity and false calls MainActivity.startNewTask with the SHIPMENTS state.
    if (!getIntent().getBooleanExtra(EXTRA_REDIRECT_TO_SHIPMENTS, false)) {
      finish();
    } else {
      if (showPinAuth) {
        PinAuthActivity.start(this, true);
      } else {
        MainActivity.startNewTask(this, MainPresenter.State.SHIPMENTS);
      }
    }
    finish();
  }

  @Override
  public void openInterStitial() {
    isRoleScreenShown = true;
    // Passes true to the interstitial; the flag is already set, so finish() leaves the rest of the
    // task running.
    InterstitialActivity.start(this, true);
    finish();
  }
}

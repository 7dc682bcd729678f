/*
 * Hosts the PIN entry screen. start builds an intent carrying the redirect flags. onCreate binds
 * views, injects the presenter through PinAuthComponent and places an insert-PIN PinLockFragment,
 * given those flags, into the pin_fragment container. showChildMenuFragmentWithoutBack lets other
 * code swap that container's fragment later.
 */
package com.brarimex.trackandtrace.ui.login.pinauth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.BaseActivity;
import com.brarimex.trackandtrace.ui.BaseFragment;
import com.brarimex.trackandtrace.ui.login.pinlock.PinLockFragment;
import com.brarimex.trackandtrace.ui.login.pinlock.PinLockType;

import javax.inject.Inject;

public class PinAuthActivity extends BaseActivity<PinAuthMvp.Presenter> implements PinAuthMvp.View {

  public static final String EXTRA_REDIRECT = "redirectToShipments";
  public static final String EXTRA_SPOT_REDIRECT = "redirectToSpot";

  @Inject PinAuthMvp.Presenter presenter;

  @BindView(R.id.pin_fragment)
  FrameLayout pinFragment;

  /**
   * Sets only the shipments flag, so the spot flag is absent and onCreate reads it as false.
   */
  public static void start(Context context, Boolean redirectToShipments) {
    Intent starter = new Intent(context, PinAuthActivity.class);
    starter.putExtra(EXTRA_REDIRECT, redirectToShipments);
    context.startActivity(starter);
  }
  public static void start(Context context, Boolean redirectToShipments, Boolean redirectToSpot) {
    Intent starter = new Intent(context, PinAuthActivity.class);
    starter.putExtra(EXTRA_REDIRECT, redirectToShipments);
    starter.putExtra(EXTRA_SPOT_REDIRECT, redirectToSpot);
    context.startActivity(starter);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_pin_auth);
    ButterKnife.bind(this);

    // Defaults to false when there is no intent or the extra was never put, as with the
    // two-argument start.
    boolean redirectToSpot = (getIntent() != null) && getIntent().getBooleanExtra(PinAuthActivity.EXTRA_SPOT_REDIRECT, false);

    // Each onCreate builds a fresh component, so a recreated activity gets a new presenter.
    PinAuthComponent.Initializer.init(getComponent(), this).inject(this);
    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
    ft.replace(R.id.pin_fragment, PinLockFragment.newInstance(PinLockType.INSERT_PIN,getIntent().getBooleanExtra(PinAuthActivity.EXTRA_REDIRECT,false), redirectToSpot),null);
    // commitAllowingStateLoss commits even after state has been saved, accepting that the change
    // may be lost when the activity is restored.
    ft.commitAllowingStateLoss();

  }

  @Override protected PinAuthMvp.Presenter presenter() {
    return presenter;
  }

  /**
   * Does not call super, so back presses are swallowed and the back button cannot leave this
   * screen.
   */
  @Override public void onBackPressed() {

  }

  /**
   * Replaces the container's content under the given tag with no back-stack entry.
   */
  public void showChildMenuFragmentWithoutBack(MenuItem menuItem, String tag, BaseFragment fragment, boolean add) {
      FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
      ft.replace(R.id.pin_fragment, fragment, tag);
      ft.commitAllowingStateLoss();
  }
}

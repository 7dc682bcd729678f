/*
 * Shows the terms-acceptance screen and sends the user onward once the terms are accepted.
 * onCreate binds the views, builds a per-activity component that injects the presenter, styles the
 * window and wires the two buttons. The continue button calls presenter.clickAccept, which calls
 * back acceptTerms or acceptTermsShowRoles. acceptTerms stores the PIN flag and asks the presenter
 * to decideNextScreen, which calls back openInterStitial or openPinOrMain. The termsAccepted flag
 * is set in both accept callbacks before any finish, and it decides whether finish closes only
 * this screen or the whole task.
 */
package com.brarimex.trackandtrace.ui.terms.acceptterms;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.BaseActivity;
import com.brarimex.trackandtrace.ui.interstitial.InterstitialActivity;
import com.brarimex.trackandtrace.ui.login.pinauth.PinAuthActivity;
import com.brarimex.trackandtrace.ui.main.MainActivity;
import com.brarimex.trackandtrace.ui.main.MainPresenter;
import com.brarimex.trackandtrace.ui.rolescreen.RoleScreenActivity;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;
import com.brarimex.trackandtrace.ui.terms.TermsActivity;

import javax.inject.Inject;

public class AcceptTermsActivity extends BaseActivity<AcceptTermsMvp.Presenter> implements AcceptTermsMvp.View {
    /**
     * Intent extra key read by openPinOrMain; when the extra is absent, the default false applies.
     */
    private static final String EXTRA_REDIRECT_TO_SHIPMENTS = "redirect_to_shipments";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @Inject
    AcceptTermsMvp.Presenter presenter;
    @BindView(R.id.view_terms_button)
    TranslatableTV viewTermsButton;
    @BindView(R.id.continue_button)
    TranslatableTV continueButton;
    @BindView(R.id.usage_tv)
    TranslatableTV usageTv;
    /**
     * Set to true by both accept callbacks; finish() reads it, so finishing without acceptance
     * also closes every activity below this one in the task.
     */
    private boolean termsAccepted = false;
    /**
     * Holds the PIN flag passed to acceptTerms; openPinOrMain uses it to choose PIN authentication
     * over the main screen.
     */
    private boolean isLoggedIn = false;

    public static void start(@NonNull final Context context, final boolean redirectToShipments) {
        final Intent startIntent = new Intent(context, AcceptTermsActivity.class);
        startIntent.putExtra(EXTRA_REDIRECT_TO_SHIPMENTS, redirectToShipments);
        context.startActivity(startIntent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_and_conditions_accept);
        ButterKnife.bind(this);

        // Injection runs in onCreate before either click listener can fire, because the continue
        // listener reads presenter at click time.
        AcceptTermsComponent component = AcceptTermsComponent.Initializer.init(getComponent(), this);
        component.inject(this);

        Window window = getWindow();
        Drawable background = getResources().getDrawable(R.drawable.gradient);
        // setStatusBarColor only takes effect with this flag set; the transparent status bar lets
        // the gradient window background show behind it.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(android.R.color.transparent));
        window.setBackgroundDrawable(background);


        setSupportActionBar(toolbar);
        final ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle(translate(R.string.terms_title));
        }

        viewTermsButton.setOnClickListener(view -> TermsActivity.start(this, false));
        usageTv.translate(R.string.terms_message_info, "Example Line");
        continueButton.setOnClickListener(view -> presenter.clickAccept());
    }

    @Override
    protected AcceptTermsMvp.Presenter presenter() {
        return presenter;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void finish() {
        // Leaving without acceptance, for example by pressing back, finishes the whole task's
        // activities under this one, so no earlier screen stays open behind it.
        if (!termsAccepted) {
            finishAffinity();
        }
        super.finish();
    }

    @Override
    public void acceptTerms(Boolean hasPin) {
        termsAccepted = true;
        isLoggedIn = hasPin;
        presenter.decideNextScreen();
    }

    @Override
    public void acceptTermsShowRoles(Boolean hasPin,Boolean hasRoleScreenShowed) {
        termsAccepted = true;
        RoleScreenActivity.start(this,true);
        finish();
    }

    @Override
    public void openPinOrMain() {
        // Without the redirect extra (start called with false), the screen just closes and returns
        // to whatever launched it. With the extra, a true PIN flag opens PIN authentication;
        // otherwise the main screen opens in the shipments state. This screen then closes.
        if (!getIntent().getBooleanExtra(EXTRA_REDIRECT_TO_SHIPMENTS, false)) {
            finish();
        } else if(isLoggedIn) {
            PinAuthActivity.start(this,true);
        } else {
            MainActivity.startNewTask(this, MainPresenter.State.SHIPMENTS);
        }
        finish();
    }

    @Override
    public void openInterStitial() {
        // This screen stays open beneath the interstitial.
        InterstitialActivity.start(this,true);
    }
}

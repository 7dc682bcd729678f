/*
 * Start-up screen that injects its presenter, starts a performance trace and checks the launch
 * intent for a Firebase dynamic link to choose the first MainPresenter.State. That state, the
 * current locale language and the trace go to presenter.create. The SplashMvp.View methods below
 * then move to the next screen or show a dialog. Each navigation method starts its target and
 * finishes this activity, and each dialog either retries or finishes.
 */
package com.brarimex.trackandtrace.ui.main.splash;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;
import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.TrackAndTraceApp;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.ui.BaseActivity;
import com.brarimex.trackandtrace.ui.interstitial.InterstitialActivity;
import com.brarimex.trackandtrace.ui.login.pinauth.PinAuthActivity;
import com.brarimex.trackandtrace.ui.main.MainActivity;
import com.brarimex.trackandtrace.ui.main.MainPresenter;
import com.brarimex.trackandtrace.ui.selectLanguage.SelectLanguageActivity;
import com.brarimex.trackandtrace.ui.survey.SurveyActivity;
import com.brarimex.trackandtrace.util.LocaleHelper;

import javax.inject.Inject;

public class SplashActivity extends BaseActivity<SplashMvp.Presenter> implements SplashMvp.View {

    private static final String EXTRA_STATE = "state";
    private static final String TAG = SplashActivity.class.getSimpleName();

    @Inject
    SplashMvp.Presenter presenter;

    @Inject
    AnalyticsManager analyticsManager;

    private Trace myTrace;

    /**
     * Passes the target state as a serializable extra, which navigateToScreen and the deep-link
     * handler read back when no higher-priority choice applies.
     */
    public static void start(Activity context, MainPresenter.State state) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.putExtra(EXTRA_STATE, state);
        context.startActivity(intent);
    }

    /**
     * Clearing the task and starting a new one leaves this splash screen as the only activity in a
     * fresh task, so Back cannot return to earlier screens.
     */
    public static void startNewTask(Context context) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Injection must happen before checkFirebaseDeepLink, because its callbacks use the
        // presenter.
        SplashComponent.Initializer.init(getComponent(), this).inject(this);

        // The trace starts before any navigation decision and is passed into every
        // presenter.create call.
        myTrace = FirebasePerformance.getInstance().newTrace("Splash_Screen_Trace");
        myTrace.start();
        ((TrackAndTraceApp) getApplication()).setWasInBackground(false);
        checkFirebaseDeepLink();

        // Applies the language that LocaleHelper has stored for this context.
        LocaleHelper.setLocale(LocaleHelper.getLanguage(this), this);
    }

    /**
     * Resolves the launch intent as a dynamic link. With link data, a path of /instantPrice in any
     * letter case selects SPOT_OFFERS; otherwise the same choice as navigateToScreen is made
     * inline. With no link data, or on failure, it falls back to navigateToScreen. Passing this as
     * the first argument ties both listeners to the activity's lifecycle.
     */
    private void checkFirebaseDeepLink() {
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(getIntent())
                .addOnSuccessListener(this, pendingDynamicLinkData -> {
                    if (pendingDynamicLinkData != null) {

                        Uri deepLink = pendingDynamicLinkData.getLink();
                        Log.e(TAG, "" + deepLink);
                        isDeepLink = true;
                        // getPath may return null, hence the guard before the comparison.
                        if (deepLink.getPath() != null && deepLink.getPath().equalsIgnoreCase("/instantPrice")) {
                            presenter.create(MainPresenter.State.SPOT_OFFERS
                                    , getResources().getConfiguration().locale.getLanguage(), myTrace);
                        } else if (getIntent().getBooleanExtra("is_deep_link_flag", false)) {
                            presenter.create(MainPresenter.State.SCHEDULES, getResources().getConfiguration().locale.getLanguage(), myTrace);
                        } else {
                            if (getIntent().getSerializableExtra(EXTRA_STATE) != null) {
                                presenter.create((MainPresenter.State) getIntent().getSerializableExtra(EXTRA_STATE), getResources().getConfiguration().locale.getLanguage(), myTrace);
                            } else {
                                presenter.create(MainPresenter.State.SHIPMENTS, getResources().getConfiguration().locale.getLanguage(), myTrace);
                            }
                        }
                    } else {
                        isDeepLink = false;
                        navigateToScreen();
                    }
                })
                .addOnFailureListener(this, e -> {
                    Log.w(TAG, "getDynamicLink:onFailure", e);
                    isDeepLink = false;
                    navigateToScreen();
                });
    }

    /**
     * Chooses the start state: the is_deep_link_flag extra forces SCHEDULES, otherwise a state
     * passed through start is used, otherwise SHIPMENTS. For example, an intent from startNewTask
     * carries neither extra and yields SHIPMENTS.
     */
    void navigateToScreen() {
        if (getIntent().getBooleanExtra("is_deep_link_flag", false)) {
            presenter.create(MainPresenter.State.SCHEDULES, getResources().getConfiguration().locale.getLanguage(), myTrace);
        } else {
            if (getIntent().getSerializableExtra(EXTRA_STATE) != null) {
                presenter.create((MainPresenter.State) getIntent().getSerializableExtra(EXTRA_STATE), getResources().getConfiguration().locale.getLanguage(), myTrace);
            } else {
                presenter.create(MainPresenter.State.SHIPMENTS, getResources().getConfiguration().locale.getLanguage(), myTrace);
            }
        }
    }

    private boolean isDeepLink = false;

    @Override
    protected SplashMvp.Presenter presenter() {
        return presenter;
    }

    /**
     * Finishing after each launch keeps the splash screen out of the back stack.
     */
    @Override
    public void openMain(MainPresenter.State state) {
        MainActivity.start(this, state);
        finish();
    }

    @Override
    public void showPinAuthActivity(boolean isPinEnabled) {
        PinAuthActivity.start(this, true, isPinEnabled);
        finish();
    }

    @Override
    public void openSurvey() {
        SurveyActivity.start(this);
        finish();
    }

    @Override
    public void openSelectLanguage() {
        SelectLanguageActivity.start(this);
        finish();
    }

    @Override
    public void openInterstitial() {
        InterstitialActivity.start(this, true);
        finish();
    }

    /**
     * connectivityRelated picks the title. Retry hands control back to presenter.retry, while
     * cancelling with Back finishes the activity.
     */
    @Override
    public void showError(boolean connectivityRelated) {
        new AlertDialog.Builder(this)
                .setTitle(connectivityRelated ? R.string.error_connectivity : R.string.error_no_connection)
                .setPositiveButton(R.string.action_retry, (dialog, which) -> presenter.retry())
                .setOnCancelListener(dialog -> finish())
                .show();
    }

    @Override
    public void showUpdateApp() {
        // A solid background is set because BrarimexDialog sets its dim amount to zero.
        getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this.getApplicationContext(), R.color.colorSecondary)));
        // The button dismisses the dialog before this listener runs, so the dismiss listener below
        // also finishes the activity after the store opens; any other dismissal finishes it too.
        new BrarimexDialog(this, view -> {
            openPlayStore();
        })
                .setDismissListener(dialogInterface -> {
                    finish();
                })
                .show();
    }

    /**
     * Tries the store app's market scheme first and falls back to the store's web page when no
     * activity handles that scheme.
     */
    private void openPlayStore() {
        final String appPackageName = getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }


}

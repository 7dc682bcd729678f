/*
 * Base for activities that re-check the session, the app version and the terms when they start and
 * resume. After a return from the background, onStart checks whether the session has expired and
 * hands a login/PIN pair to validateToken, which opens PIN entry or a sign-out dialog. It also
 * runs an update check followed by data syncs, which run again each time refreshRelay emits. Each
 * onResume sends the user to language selection when new terms are pending, and starts background
 * syncs.
 */
package com.brarimex.trackandtrace.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Pair;

import com.jakewharton.rxrelay.PublishRelay;
import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.TrackAndTraceApp;
import com.brarimex.trackandtrace.data.HelpManager;
import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.NotificationManager;
import com.brarimex.trackandtrace.data.SchedulesManager;
import com.brarimex.trackandtrace.data.TrackingManager;
import com.brarimex.trackandtrace.data.model.SimpleDialogData;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.custom.CustomDialog;
import com.brarimex.trackandtrace.ui.login.pinauth.PinAuthActivity;
import com.brarimex.trackandtrace.ui.main.MainActivity;
import com.brarimex.trackandtrace.ui.main.MainPresenter;
import com.brarimex.trackandtrace.ui.main.splash.StartModel;
import com.brarimex.trackandtrace.ui.main.update.UpdateClass;
import com.brarimex.trackandtrace.ui.selectLanguage.SelectLanguageActivity;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public abstract class BaseTermsCheckActivity<T extends BaseMvp.Presenter> extends BaseActivity<T> {

  /**
   * Re-runs the update-check and sync chain in onStart. A PublishRelay never completes or errors,
   * so each call(true) starts a new pass while the chain is subscribed.
   */
  private PublishRelay<Boolean> refreshRelay = PublishRelay.create();
  @Inject TrackingManager trackingManager;
  @Inject SchedulesManager schedulesManager;
  @Inject LoginManager loginManager;
  @Inject PreferenceManager preferenceManager;
  @Inject HelpManager helpManager;
  @Inject NotificationManager notificationManager;


  @Override protected void onStart() {
    super.onStart();
    TrackAndTraceApp application = (TrackAndTraceApp) getApplication();

    // The flag is cleared at once, so the checks below run once per return from the background
    // rather than on every onStart.
    if (application.wasInBackground()) {
      application.setWasInBackground(false);
      // Only the first expiry value is used. An expired date yields (isLoggedIn, hasMobilPin) from
      // the first value of each; a null or future date yields (false, false), for which
      // validateToken does nothing.
      preferenceManager.getSessionExpiryDate()
          .take(1)
          .flatMap(time -> {
            if (time != null && time.isBeforeNow()) {
              return Observable.zip(preferenceManager.isLoggedIn().take(1), preferenceManager.hasMobilPin().take(1),
                      (o, o1) -> Pair.create(o, o1));
            }
            return Observable.just(new Pair(false, false));
          })
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(this::validateToken);

      refreshRelay
          //first time without checking every time after that
          .startWith(true)
          .flatMap(aBoolean -> {
            // When offline, the update check is skipped and treated as no update, so the chain
            // goes straight to the syncs.
            if (isNetworkAvailable()) {
              return helpManager.updateNeeded();
            } else {
              return Observable.just(false);
            }
          })
          .flatMap(aBoolean -> {
            if (aBoolean == null) {
              return Observable.just(null);
            } else if (aBoolean) {
              return Observable.just(StartModel.builder().updateNeeded(true).build());
            } else {
              // combineLatest emits only after every one of the four sources has emitted. Each
              // combined emission then refreshes notifications before the StartModel is passed on.
              return Observable.combineLatest(
                  schedulesManager.syncCountries(),
                  helpManager.syncGlossaryTerms(),
                  helpManager.syncLocalOffices(),
                  trackingManager.getTrackedItems(),
                  (aBoolean2, aBoolean1, aBoolean3, shipments)
                      -> StartModel.builder().updateNeeded(false).build()
              ).flatMap(startModel -> notificationManager.refreshNotifications().flatMap(aBoolean1 -> Observable.just(startModel)));
            }
          })
          .flatMap(startModel -> {
            // A null answer from updateNeeded arrives here as null and is re-emitted on
            // refreshRelay, which starts another updateNeeded call. The language code returned
            // below only keeps the chain going; the subscriber ignores it.
            if (startModel == null) {
              refreshRelay.call(true);
            } else if (startModel.updateNeeded()) {
              showUpdateApp();
            }

            return preferenceManager.getLanguageCode();

          }).subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .compose(bindToLifecycle())
          .subscribe(ignored -> {
          }, Throwable::printStackTrace);
    }
  }

  @Override protected void onResume() {
    super.onResume();

    // Redirects only when the terms are not accepted and a terms-modified value exists. For
    // example, accepted=false with a modified value gives true, while accepted=true gives false.
    // distinctUntilChanged stops the same result from acting twice.
    Observable.combineLatest(
        preferenceManager.getTermsAccepted()
            .map(termsAccepted -> !termsAccepted),
        preferenceManager.getTermsModified().map(termsModified -> termsModified != null),
        (b1, b2) -> b1 && b2)
        .distinctUntilChanged()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(bindToLifecycle())
        .subscribe(toSelectLanguage -> {
          if (toSelectLanguage) {
            finish();
            SelectLanguageActivity.start(this);
          }
        });

    // The three calls below run in the background with results ignored. Their errors are only
    // printed, and bindToLifecycle ends them with the lifecycle, so they need no observeOn.
    helpManager.syncTermsAndConditions()
        .subscribeOn(Schedulers.io())
        .compose(bindToLifecycle())
        .subscribe(ignored -> {
        }, Throwable::printStackTrace);

    helpManager.syncContactFeedbackRetries()
        .subscribeOn(Schedulers.io())
        .compose(bindToLifecycle())
        .subscribe(ignored -> {
        }, Throwable::printStackTrace);

    notificationManager.refreshNotifications()
        .subscribeOn(Schedulers.io())
        .compose(bindToLifecycle())
        .subscribe(ignored -> {
        }, Throwable::printStackTrace);

  }

  /**
   * pair.first is the logged-in flag and pair.second is the PIN flag, in the zip order from
   * onStart. Logged in with a PIN opens PIN entry; logged in without one shows the expiry dialog;
   * not logged in does nothing.
   */
  private void validateToken(Pair<Boolean, Boolean> pair) {
    if (pair.first && pair.second) {
      PinAuthActivity.start(this, false);
    }
    else if (pair.first && !pair.second) {
      CustomDialog dialog = new CustomDialog(this);
      dialog.setCanceledOnTouchOutside(false);
      // A one-element array lets the lambdas share a mutable flag. Confirm and cancel set it
      // before the dismiss that follows them, so the dismiss listener does not sign out a second
      // time.
      final boolean[] signedOut = {false};
      // A dismiss reached without confirm or cancel still signs out and restarts at login, so
      // closing the dialog always leaves the user signed out.
      dialog.setOnDismissListener(d -> {
        if (signedOut[0]) return;
        loginManager.signOut().subscribe(ignored -> { }, Throwable::printStackTrace);
        MainActivity.startNewTask(this, MainPresenter.State.LOGIN);
      });
      dialog.setOnCancelListener(d -> {
        signedOut[0] = true;
        loginManager.signOut().subscribe(ignored -> { }, Throwable::printStackTrace);
        MainActivity.startNewTask(this, MainPresenter.State.LOGIN);
      });

      dialog
          .set(SimpleDialogData.builder()
              .title(translate(R.string.title_session_expired))
              .message(translate(R.string.message_session_expired))
              .confirmButtonText(translate(R.string.action_ok).toUpperCase())
              .dismissButtonText(null)
              .build())
          .setOnDialogConfirmClickListener(() -> {
            signedOut[0] = true;
            loginManager.signOut().subscribe(ignored -> { }, Throwable::printStackTrace);
            MainActivity.startNewTask(this, MainPresenter.State.LOGIN);
            dialog.dismiss();
          })
          .show();
    }
  }

  public boolean isNetworkAvailable() {
    ConnectivityManager connectivityManager
        = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
    return activeNetworkInfo != null && activeNetworkInfo.isConnected();
  }

  @Override protected void onDestroy() {
    super.onDestroy();
  }

  /**
   * The flatMap in onStart calls this before observeOn, possibly off the main thread. Posting to
   * the content view runs UpdateClass.start on the UI thread.
   */
  public void showUpdateApp() {
    findViewById(android.R.id.content).post(() -> UpdateClass.start(this));
  }
}

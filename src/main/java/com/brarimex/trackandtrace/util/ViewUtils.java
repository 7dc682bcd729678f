package com.brarimex.trackandtrace.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.review.testing.FakeReviewManager;
import com.google.android.play.core.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.concurrent.TimeUnit;

public class ViewUtils {
	//region KeyBoard
	public static void hideKeyboard(Activity activity) {
		// Without a focused view there is no window token to hide the keyboard from, so nothing
		// happens.
		View view = activity.getCurrentFocus();
		if (view != null) {
			InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	public static void showCustomDialog(Activity activity, String title, String message, boolean cancelableFlag, String positiveBtnText, DialogInterface.OnClickListener onPositiveClickListener, String negativeBtnLabel, DialogInterface.OnClickListener onNegativeClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setCancelable(cancelableFlag);
		// Both labels must be non-null. An empty label leaves that button off the dialog, and its
		// listener is ignored.
		if (!positiveBtnText.isEmpty()){
			builder.setPositiveButton(positiveBtnText, onPositiveClickListener);
		}
		if (!negativeBtnLabel.isEmpty()) {
			builder.setNegativeButton(negativeBtnLabel, onNegativeClickListener);
		}
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

	public static void showKeyboard(Activity activity, EditText editText) {
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		// SHOW_FORCED keeps the keyboard up until it is hidden explicitly.
		imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
	}

    //region Toast
	public static void showToast(Activity activity, String message) {
		Toast toast = Toast.makeText(activity, message, Toast.LENGTH_SHORT);
		toast.show();
	}
	//endregion

	/**
	 *
	 * @param context Activity context
	 * @param mTotalSeconds total seconds
	 * @param needDays Whether days need to be displayed in the result or not
	 * @param needHours Whether hours need to be displayed in the result or not
	 * @param needMinutes Whether minutes need to be displayed in the result or not
	 * @param needSeconds Whether seconds need to be displayed in the result or not
	 * @return the selected parts concatenated into a String
	 */
	public static String convertSecondsToDays(Activity context, long mTotalSeconds, boolean needDays, boolean needHours, boolean needMinutes, boolean needSeconds) {

		System.currentTimeMillis();
		// Each part is the remainder after the larger units, and parts are joined with no
		// separator or padding. For example, 90061 seconds gives 1 day; 25 - 24 = 1 hour; 1501 -
		// 1500 = 1 minute; 90061 - 90060 = 1 second. With all flags set the result is "1111".
		int totalDifferenceDays = (int) TimeUnit.SECONDS.toDays(mTotalSeconds);

		/****************************** Days *******************************/
		String mStringTime = "";
		int mDifferenceDays = totalDifferenceDays;
		if (needDays){
			mStringTime = mStringTime + mDifferenceDays;
		}

		/****************************** Hours *******************************/
		long mDifferenceHours = TimeUnit.SECONDS.toHours(mTotalSeconds) - (mDifferenceDays * 24);

		if (needHours){
			mStringTime = mStringTime + mDifferenceHours;
		}

		/****************************** Minutes *******************************/
		long mDifferenceMinutes = TimeUnit.SECONDS.toMinutes(mTotalSeconds) - (TimeUnit.SECONDS.toHours(mTotalSeconds) * 60);

		if (needMinutes){
			mStringTime = mStringTime + mDifferenceMinutes;
		}

		/****************************** Seconds *******************************/
		long mDifferenceSecondFinal = TimeUnit.SECONDS.toSeconds(mTotalSeconds) - (TimeUnit.SECONDS.toMinutes(mTotalSeconds) * 60);

		if (needSeconds){
			mStringTime = mStringTime + mDifferenceSecondFinal;
		}

		return  mStringTime;
	}

    /**
     * When isDebug is true, FakeReviewManager is used, so no real review dialog is shown.
     */
    public static void showInAppReview(Activity context, boolean isDebug) {
		ReviewManager manager;

		if(isDebug) {
			manager = new FakeReviewManager(context);
		} else {
			manager = ReviewManagerFactory.create(context);
		}

		final ReviewManager reviewManager = manager;
		Task<ReviewInfo> request = manager.requestReviewFlow();

		// The review flow can only be launched once requestReviewFlow has produced a ReviewInfo. A
		// failed request is reported to Crashlytics instead.
		request.addOnCompleteListener(task -> {
			if (task.isSuccessful()) {
				// We can get the ReviewInfo object
				ReviewInfo reviewInfo = task.getResult();
				Task<Void> flow = reviewManager.launchReviewFlow(context, reviewInfo);
				flow.addOnCompleteListener(task2 -> {
					// The flow has finished; nothing else to do.
				});
			} else {
				// The review request failed; record it.
				FirebaseCrashlytics.getInstance().recordException(new Throwable("InApp Review Show Failed"));
			}
		});
	}
}

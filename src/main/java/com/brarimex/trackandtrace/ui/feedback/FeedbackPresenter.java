/*
 * Collects the feedback form's fields through setters, validates the feedback text and email, and
 * posts a FeedbackForm through HelpManager off the main thread. create must run first: it stores
 * the deep-link flag that clickUp later hands to finish, and it fills the form from the stored
 * user. The results of both the user load and the post are delivered on the main thread. Their
 * subscriptions go into the shared subscription from BasePresenter.
 */
package com.brarimex.trackandtrace.ui.feedback;

import android.util.Patterns;

import com.brarimex.trackandtrace.data.HelpManager;
import com.brarimex.trackandtrace.data.model.FeedbackForm;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BasePresenter;

import java.util.Locale;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FeedbackPresenter extends BasePresenter<FeedbackMvp.View> implements FeedbackMvp.Presenter {

	private String name;
	private String email;
	private String phoneNum;
	private String customerNum;
	private String feedback;
	private boolean isFromDeepLink;
	private final HelpManager helpManager;
	private final PreferenceManager preferenceManager;

	public FeedbackPresenter(FeedbackMvp.View view, HelpManager helpManager, PreferenceManager preferenceManager) {
		super(view);
		this.helpManager = helpManager;
		this.preferenceManager = preferenceManager;
	}

	@Override
	public void create(boolean isFromDeepLink) {
		this.isFromDeepLink = isFromDeepLink;
		subscription.add(preferenceManager.getUser()
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(view::populateForm));
	}

	@Override
	public void clickUp() {
		view.finish(isFromDeepLink);
	}

	public void send() {
		if (validateMandatoryFields()) {
			view.setSendEnabled(false);
			view.showLoading(true);
			// Country and language come from the device's default locale; an empty country, as in
			// a language-only locale, is sent as null.
			String countryCode = Locale.getDefault().getCountry();
			String languageCode = Locale.getDefault().getLanguage();
			FeedbackForm feedbackForm = FeedbackForm.builder()
				.name(getNullIfEmptyString(name))
				.email(getNullIfEmptyString(email))
				.phoneNumber(getNullIfEmptyString(phoneNum))
				.customerNumber(getNullIfEmptyString(customerNum))
				.countryCode(getNullIfEmptyString(countryCode))
				.languageCode(getNullIfEmptyString(languageCode))
				.feedback(feedback)
				.build();

			// take(1) keeps only the first result. A true result leaves the loading indicator on
			// while the confirmation dialog shows, whereas a false result or an error hides it and
			// re-enables sending.
			subscription.add(helpManager.postFeedbackForm(feedbackForm, false)
				.take(1)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(success -> {
					if (success) {
						view.setSendEnabled(true);
						view.showConfirmationDialog();
					} else {
						view.showLoading(false);
						view.setSendEnabled(true);
						view.showError();
					}
				}, throwable -> {
					throwable.printStackTrace();
					view.showLoading(false);
					view.setSendEnabled(true);
					view.showError();
				})
			);
		}
	}

	public boolean validateMandatoryFields() {
		boolean isFeedbackValid = validateFeedback();
		boolean isEmailValid = validateEmail();
		// The non-short-circuit & makes both validators run, so both error states update even when
		// the feedback is already invalid.
		return isFeedbackValid & isEmailValid;
	}

	public boolean validateFeedback() {
		boolean isEmpty = true;

		// A feedback that was never set counts as empty and returns false without touching the
		// view.
		if (feedback != null) {
			isEmpty = feedback.trim().isEmpty();
			if (view != null) {
				view.showEmptyFeedbackError(isEmpty);
			}
		}

		return !isEmpty;
	}

	// An empty email is accepted; a non-empty one has to be a valid address.
	public boolean validateEmail() {
		boolean isEmpty = email.trim().isEmpty();
		boolean isEmail = isEmail(email);

		if (view != null) {
			if (!isEmpty) {
				view.showInvalidEmailError(isEmail);
			} else {
				view.showInvalidEmailError(true);
			}
		}

		return (isEmpty || isEmail);
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setPhoneNum(String phoneNum) {
		this.phoneNum = phoneNum;
	}

	public void setCustomerNum(String customerNum) {
		this.customerNum = customerNum;
	}

	public void setFeedback(String feedback) {
		this.feedback = feedback;
	}

	private boolean isEmail(String value) {
		return Patterns.EMAIL_ADDRESS.matcher(value).matches();
	}

	/**
	 * Only exactly empty strings become null: "" gives null, while " " is kept as it is.
	 */
	private String getNullIfEmptyString(String value) {
		return value != null && !value.isEmpty() ? value : null;
	}

}

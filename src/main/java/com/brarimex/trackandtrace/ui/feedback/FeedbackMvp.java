/*
 * Defines the contract between the feedback screen and its presenter. The presenter receives each
 * form field through its setters, validates the fields, and drives the view's error flags, loading
 * state, send button, confirmation and closing through the View methods.
 */
package com.brarimex.trackandtrace.ui.feedback;

import com.brarimex.trackandtrace.data.model.User;
import com.brarimex.trackandtrace.ui.BaseMvp;

public interface FeedbackMvp {

	interface View extends BaseMvp.View {

		void populateForm(User user);

		void showEmptyFeedbackError(boolean show);

		void showInvalidEmailError(boolean show);

		void showLoading(boolean show);

		void setSendEnabled(boolean enabled);

		void showConfirmationDialog();

		void showError();

		void finish(boolean isFromDeepLink);

	}

	interface Presenter extends BaseMvp.Presenter {

		void create(boolean isFromDeepLink);

		void send();

		boolean validateMandatoryFields();

		boolean validateFeedback();

		boolean validateEmail();

		void clickUp();

		void setName(String name);

		void setEmail(String email);

		void setPhoneNum(String phoneNum);

		void setCustomerNum(String customerNum);

		void setFeedback(String feedback);

	}

}

package com.brarimex.trackandtrace.data.api;

import androidx.core.util.Pair;

import com.brarimex.trackandtrace.data.model.ContactForm;
import com.brarimex.trackandtrace.data.model.CountryOffices;
import com.brarimex.trackandtrace.data.model.FeedbackForm;
import com.brarimex.trackandtrace.data.model.GlossaryTerm;
import com.brarimex.trackandtrace.data.model.MinVersion;
import com.brarimex.trackandtrace.data.model.internaluser.OfficeEntityResponse;

import java.util.List;

import okhttp3.ResponseBody;

import rx.Observable;

/**
 * Help content (offices, terms, glossary), the contact and feedback forms, the minimum app version
 * and the internal-user offices. The conditional fetches pair their result with the server's new
 * last modified date.
 */
public interface HelpService {

    Observable<Pair<List<CountryOffices>, String>> getLocalOffices(String previousModifiedDate);

    Observable<Pair<ResponseBody, String>> getTermsAndConditions(String previousModifiedDate);

    Observable<Pair<List<GlossaryTerm>, String>> getGlossaryTerms(String previousModifiedDate);

    Observable<Boolean> postFeedbackForm(FeedbackForm feedbackForm);

    Observable<Boolean> postContactForm(ContactForm contactForm);

    Observable<MinVersion> getMinVersion(String adapter);

    Observable<OfficeEntityResponse> getOffices(String url, String locale, String selectedRegion);
}

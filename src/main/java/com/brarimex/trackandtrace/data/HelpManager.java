/*
 * Declares an asynchronous contract in which every operation returns an rx.Observable, so callers
 * subscribe for results instead of receiving them directly. It covers recent and local offices,
 * the selected office, glossary terms, and terms and conditions. It also covers contact and
 * feedback form posting and office or country lookups by country code. putRecentOffice emits Void,
 * and most sync methods report through a Boolean.
 */
package com.brarimex.trackandtrace.data;

import com.brarimex.trackandtrace.data.model.ContactForm;
import com.brarimex.trackandtrace.data.model.CountryOffices;
import com.brarimex.trackandtrace.data.model.FeedbackForm;
import com.brarimex.trackandtrace.data.model.GlossaryTerm;
import com.brarimex.trackandtrace.data.model.Office;
import com.brarimex.trackandtrace.data.model.OfficeSelection;
import com.brarimex.trackandtrace.data.model.internaluser.CountryEntity;
import com.brarimex.trackandtrace.data.model.internaluser.OfficeEntityResponse;

import java.util.List;
import java.util.Map;

import rx.Observable;

public interface HelpManager {

  Observable<Void> putRecentOffice(Office office);

  Observable<List<OfficeSelection>> getRecentOffices();

  Observable<List<CountryOffices>> getLocalOffices();

  Observable<Boolean> syncLocalOffices();

  Observable<Boolean> syncGlossaryTerms();

  Observable<Office> getSelectedOffice();

  Observable<Boolean> postContactForm(ContactForm form, boolean isRetry);

  Observable<Boolean> postFeedbackForm(FeedbackForm form, boolean isRetry);

  /**
   * Unlike the other sync methods, this one emits an Integer rather than a Boolean.
   */
  Observable<Integer> syncContactFeedbackRetries();

  Observable<Map<String, GlossaryTerm>> getGlossaryTerms();

  Observable<OfficeEntityResponse> getOffices(String countryCode);

  Observable<List<CountryEntity>> readCountriesFromDB(String countryCode);

  Observable<Boolean> updateNeeded();

  Observable<Boolean> syncTermsAndConditions();
}

/*
 * Declares the data operations for help data: contact and feedback forms held for retry, country
 * offices, office selections and glossary terms. Each operation returns an RxJava Observable. The
 * write and delete operations emit Void, so callers learn only whether they completed or failed,
 * while the reads emit lists.
 */
package com.brarimex.trackandtrace.data.repository;

import com.brarimex.trackandtrace.data.model.ContactForm;
import com.brarimex.trackandtrace.data.model.ContactRetryContainer;
import com.brarimex.trackandtrace.data.model.CountryOffices;
import com.brarimex.trackandtrace.data.model.FeedbackRetryContainer;
import com.brarimex.trackandtrace.data.model.GlossaryTerm;
import com.brarimex.trackandtrace.data.model.OfficeSelection;

import java.util.List;

import rx.Observable;

public interface HelpRepository {

    Observable<ContactRetryContainer> getContactRetryItem(ContactForm contactForm);

    Observable<List<CountryOffices>> getCountryOffices();

    Observable<List<GlossaryTerm>> getGlossaryTerms();

    Observable<List<ContactRetryContainer>> getContactRetryContainers();

    Observable<List<FeedbackRetryContainer>> getFeedbackRetryContainers();

    Observable<List<OfficeSelection>> getOfficeSelections();

    Observable<Void> putContactForm(ContactRetryContainer container);

    Observable<Void> putFeedbackForm(FeedbackRetryContainer container);

    Observable<Void> deleteFeedbackForm(FeedbackRetryContainer container);

    Observable<Void> deleteContactForm(ContactRetryContainer container);

    Observable<Void> putOfficeSelection(OfficeSelection type);

    Observable<Void> deleteOfficeSelection(OfficeSelection type);

    Observable<Void> deleteCountryOffices();

    Observable<Void> deleteOffices();

    /**
     * Stores a whole list in one call, as putGlossaryTerms does for terms.
     */
    Observable<Void> putCountryOffices(List<CountryOffices> countryOfficesList);

    Observable<Void> putGlossaryTerms(List<GlossaryTerm> glossaryTerms);

    Observable<Void> deleteGlossaryTerms();
}

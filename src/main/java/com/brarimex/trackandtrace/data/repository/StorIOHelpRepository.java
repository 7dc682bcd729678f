/*
 * Implements HelpRepository on a StorIOSQLite instance, storing feedback and contact forms that
 * wait for a retry, glossary terms, country offices and office selections. Each write wraps a
 * StorIO put or delete and maps its result to a null Void, so subscribers see only completion or
 * an error. Each read wraps a get over the matching table meta query. Puts and deletes of objects
 * go through the type mappings registered on the StorIOSQLite instance, and those mappings decide
 * the table and key.
 */
package com.brarimex.trackandtrace.data.repository;

import com.brarimex.trackandtrace.data.model.ContactForm;
import com.brarimex.trackandtrace.data.model.ContactRetryContainer;
import com.brarimex.trackandtrace.data.model.CountryOffices;
import com.brarimex.trackandtrace.data.model.FeedbackRetryContainer;
import com.brarimex.trackandtrace.data.model.GlossaryTerm;
import com.brarimex.trackandtrace.data.model.OfficeSelection;
import com.pushtorefresh.storio.sqlite.StorIOSQLite;
import com.pushtorefresh.storio.sqlite.queries.Query;

import java.util.List;

import rx.Observable;

public class StorIOHelpRepository implements HelpRepository {

    private final StorIOSQLite storIOSQLite;

    public StorIOHelpRepository(StorIOSQLite storIOSQLite) {
        this.storIOSQLite = storIOSQLite;
    }

    @Override
    public Observable<Void> putFeedbackForm(FeedbackRetryContainer feedbackRetryContainer) {
        // Stores the form so it stays until deleteFeedbackForm removes it;
        // getFeedbackRetryContainers returns every container stored this way.
        return storIOSQLite.put()
                .object(feedbackRetryContainer)
                .prepare()
                .asRxObservable()
                .map(putResult -> null);
    }

    @Override
    public Observable<Void> deleteFeedbackForm(FeedbackRetryContainer feedbackRetryContainer) {
        // The delete resolver mapped for FeedbackRetryContainer chooses which row to remove, so
        // the object passed must carry the same key as the stored one.
        return storIOSQLite.delete()
                .object(feedbackRetryContainer)
                .prepare()
                .asRxObservable()
                .map(deleteResult -> null);
    }

    @Override
    public Observable<List<FeedbackRetryContainer>> getFeedbackRetryContainers() {
        return storIOSQLite.get()
                .listOfObjects(FeedbackRetryContainer.class)
                .withQuery(FeedbackRetryTableMeta.QUERY_ALL)
                .prepare()
                .asRxObservable();
    }

    @Override
    public Observable<Void> putContactForm(ContactRetryContainer contactRetryContainer) {
        // Follows the same pattern as the feedback form, for contact forms; getContactRetryItem
        // below looks one of these up by field values rather than by object.
        return storIOSQLite.put()
                .object(contactRetryContainer)
                .prepare()
                .asRxObservable()
                .map(putResult -> null);
    }

    @Override
    public Observable<Void> deleteContactForm(ContactRetryContainer contactRetryContainer) {
        return storIOSQLite.delete()
                .object(contactRetryContainer)
                .prepare()
                .asRxObservable()
                .map(deleteResult -> null);
    }

    @Override
    public Observable<List<ContactRetryContainer>> getContactRetryContainers() {
        return storIOSQLite.get()
                .listOfObjects(ContactRetryContainer.class)
                .withQuery(ContactRetryTableMeta.QUERY_ALL)
                .prepare()
                .asRxObservable();
    }

    @Override
    public Observable<ContactRetryContainer> getContactRetryItem(ContactForm contactRetryContainer) {
        // Finds a stored contact retry row whose twelve columns all equal the fields of the given
        // form. The field order in whereArgs must stay aligned with the column order in the where
        // clause: context with context, shipmentNumber with shipment, and so on through
        // customerNumber with customer_number. If any field differs there is no match, and StorIO
        // emits null for the single object. The table and column names are literals here.
        return storIOSQLite.get()
                .object(ContactRetryContainer.class)
                .withQuery(Query.builder()
                        .table("contact")
                        .where("context = ? AND " +
                                "shipment = ? AND " +
                                "name = ? AND " +
                                "destination_email = ? AND " +
                                "email = ? AND " +
                                "phone_number = ? AND " +
                                "country = ? AND " +
                                "language = ? AND " +
                                "detail = ? AND " +
                                "container = ? AND " +
                                "bill_of_lading = ? AND " +
                                "customer_number = " + "? "
                        )
                        .whereArgs(contactRetryContainer.context(), contactRetryContainer.shipmentNumber(),
                                contactRetryContainer.name(), contactRetryContainer.destinationEmail(), contactRetryContainer.email(),
                                contactRetryContainer.phoneNumber(), contactRetryContainer.countryCode(), contactRetryContainer.languageCode(),
                                contactRetryContainer.detail(), contactRetryContainer.containerNumber(), contactRetryContainer.billOfLading(),
                                contactRetryContainer.customerNumber())
                        .build())
                .prepare()
                .asRxObservable();
    }

    @Override
    public Observable<List<GlossaryTerm>> getGlossaryTerms() {
        return storIOSQLite.get()
                .listOfObjects(GlossaryTerm.class)
                .withQuery(GlossaryTermTableMeta.QUERY_ALL)
                .prepare()
                .asRxObservable();
    }

    @Override
    public Observable<Void> putGlossaryTerms(List<GlossaryTerm> glossaryTerms) {
        // Puts the whole list in one StorIO operation; each term goes through the put resolver
        // mapped for GlossaryTerm.
        return storIOSQLite.put()
                .objects(glossaryTerms)
                .prepare()
                .asRxObservable()
                .map(putResults -> null);
    }

    @Override
    public Observable<Void> deleteGlossaryTerms() {
        // Removes every glossary row via QUERY_DELETE_ALL. Calling it before putGlossaryTerms
        // leaves the stored set equal to exactly the list that is put.
        return storIOSQLite.delete()
                .byQuery(GlossaryTermTableMeta.QUERY_DELETE_ALL)
                .prepare()
                .asRxObservable()
                .map(deleteResult -> null);
    }

    @Override
    public Observable<List<CountryOffices>> getCountryOffices() {
        return storIOSQLite.get()
                .listOfObjects(CountryOffices.class)
                .withQuery(CountryOfficesTableMeta.QUERY_ALL)
                .prepare()
                .asRxObservable();
    }

    @Override
    public Observable<Void> putCountryOffices(List<CountryOffices> countryOffices) {
        return storIOSQLite.put()
                .objects(countryOffices)
                .prepare()
                .asRxObservable()
                .map(putResults -> null);
    }

    @Override
    public Observable<Void> deleteCountryOffices() {
        return storIOSQLite.delete()
                .byQuery(CountryOfficesTableMeta.QUERY_DELETE_ALL)
                .prepare()
                .asRxObservable()
                .map(deleteResult -> null);
    }

    @Override
    public Observable<Void> deleteOffices() {
        // Clears the table behind OfficeTableMeta, which is separate from the country offices and
        // the office selections that the other methods clear or read.
        return storIOSQLite.delete()
                .byQuery(OfficeTableMeta.QUERY_DELETE_ALL)
                .prepare()
                .asRxObservable()
                .map(deleteResult -> null);
    }

    @Override
    public Observable<List<OfficeSelection>> getOfficeSelections() {
        return storIOSQLite.get()
                .listOfObjects(OfficeSelection.class)
                .withQuery(OfficeSelectionTableMeta.QUERY_ALL)
                .prepare()
                .asRxObservable();
    }

    @Override
    public Observable<Void> putOfficeSelection(OfficeSelection officeSelection) {
        // Adds or replaces one office selection through its mapped put resolver;
        // getOfficeSelections returns all stored selections.
        return storIOSQLite.put()
                .object(officeSelection)
                .prepare()
                .asRxObservable()
                .map(putResults -> null);
    }

    @Override
    public Observable<Void> deleteOfficeSelection(OfficeSelection officeSelection) {
        // Removes the row that the mapped delete resolver derives from this selection; other
        // selections stay.
        return storIOSQLite.delete()
                .object(officeSelection)
                .prepare()
                .asRxObservable()
                .map(deleteResult -> null);
    }
}

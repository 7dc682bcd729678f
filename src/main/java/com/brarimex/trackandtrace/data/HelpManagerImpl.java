/*
 * Supplies the help features: it syncs offices, terms and glossary into local storage from bundled
 * raw JSON and a remote service, and it reads them back sorted or indexed. It also remembers
 * recently picked offices, posts contact and feedback forms with a local retry queue, and checks
 * whether an app update is required. Each sync follows the same order: read the stored timestamp,
 * seed from the bundled resource when none exists, ask the service for changes since that time,
 * replace local data only when something came back, and otherwise report whether a cached copy
 * exists. Forms that fail on a first attempt are stored as retry containers, and
 * syncContactFeedbackRetries resends them later. PreferenceManager holds the timestamps, the terms
 * text and the user contact details that these flows share.
 */
package com.brarimex.trackandtrace.data;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.util.Pair;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brarimex.trackandtrace.BuildConfig;
import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.data.api.HelpService;
import com.brarimex.trackandtrace.data.model.Bundle;
import com.brarimex.trackandtrace.data.model.ConfigGetResponse;
import com.brarimex.trackandtrace.data.model.ContactForm;
import com.brarimex.trackandtrace.data.model.ContactRetryContainer;
import com.brarimex.trackandtrace.data.model.CountryOffices;
import com.brarimex.trackandtrace.data.model.FeedbackForm;
import com.brarimex.trackandtrace.data.model.FeedbackRetryContainer;
import com.brarimex.trackandtrace.data.model.GlossaryTerm;
import com.brarimex.trackandtrace.data.model.Office;
import com.brarimex.trackandtrace.data.model.OfficeSelection;
import com.brarimex.trackandtrace.data.model.internaluser.CountryEntity;
import com.brarimex.trackandtrace.data.model.internaluser.OfficeEntityResponse;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.data.repository.HelpRepository;
import com.brarimex.trackandtrace.data.repository.USICountryRepository;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import rx.Observable;
import rx.functions.Func1;

/**
 * Holds no mutable state of its own; all state lives in the injected repositories and preferences.
 */
public class HelpManagerImpl implements HelpManager {

    private final String MIN_VERSION_API_DEV = "https://api.devhost.example/shipmentmobile/configuration/properties/min-version/";
    private final String MIN_VERSION_API_PRE_PROD = "https://api-stage.carrier.example/shipmentmobile/configuration/properties/min-version/";
    private final String MIN_VERSION_API_PROD = "https://api.carrier.example/shipmentmobile/configuration/properties/min-version/";


    /**
     * Config key that getOffices asks ConfigManager for; its value is used as the base URL of the
     * office list request.
     */
    private final String USI_OFFICES_API_KEY = "USI_OFFICE_LINK";
    private final String USI_COUNTRY_API_DEV = "https://demo.carrier.example/webuser-rest-war/getmloffices";
    private final String USI_COUNTRY_API_PREPROD = "https://demo.carrier.example/webuser-rest-war/getmloffices";
    /**
     * Base URL that getOffices falls back to when the config lookup yields null.
     */
    private final String USI_COUNTRY_API_PROD = "https://carrier.example/webuser-rest-war/getmloffices";
    private final HelpService helpService;
    private final HelpRepository helpRepository;
    private final PreferenceManager preferenceManager;
    private final ConfigManager configManager;
    /**
     * Parses the bundled raw JSON resources for offices, terms and glossary.
     */
    private Gson gson;
    /**
     * Used only to open those raw resources.
     */
    private Context context;
    private USICountryRepository USIcountryRepository;

    /**
     * Called by the dependency injector; every collaborator is required, because later methods
     * dereference each one without a null check.
     */
    @Inject
    public HelpManagerImpl(final HelpService helpService, final HelpRepository helpRepository,
                           final PreferenceManager preferenceManager, final ConfigManager configManager,
                           Gson gson, Context context, USICountryRepository repository) {
        this.helpService = helpService;
        this.helpRepository = helpRepository;
        this.preferenceManager = preferenceManager;
        this.configManager = configManager;
        this.gson = gson;
        this.context = context;
        USIcountryRepository = repository;
    }

    @Override
    public Observable<Integer> syncContactFeedbackRetries() {
        // Takes one snapshot of each retry queue, resends both, and emits the sum of the two
        // counts, which is the number of containers kept for another try; for example, 2 contact
        // and 1 feedback containers still failing give 3. An error in either branch ends the
        // stream with that error after it is logged.
        return Observable.zip(
                helpRepository.getContactRetryContainers().take(1),
                helpRepository.getFeedbackRetryContainers().take(1),
                Pair::create
        )
                .flatMap(p -> Observable
                        .zip(
                                syncContactRetries(p.first).take(1),
                                syncFeedbackRetries(p.second).take(1),
                                (x, y) -> x + y
                        )
                )
                .doOnError(e -> Log.d("AppError", "error : " + e.toString()));
    }

    /**
     * Resends each queued form with isRetry true so that a failure does not queue a duplicate. A
     * failed container whose retryCount is below 3 is stored again incremented and counts 1; a
     * success, or a failure at retryCount 3 or more, deletes it and counts 0. Example: containers
     * at counts 0 (fails), 3 (fails) and 1 (succeeds) leave one container and yield 1. An error
     * from the post is not caught here.
     */
    private Observable<Integer> syncContactRetries(List<ContactRetryContainer> containers) {
        if (containers.size() != 0) {
            return Observable.from(containers)
                    .flatMap(container ->
                            postContactForm(container.form(), true)
                                    .take(1)
                                    .flatMap(
                                            success -> (!success && container.retryCount() < 3) ?
                                                    helpRepository.putContactForm(container.increment())
                                                            .map(v -> 1) :
                                                    helpRepository.deleteContactForm(container)
                                                            .map(v -> 0)
                                    )
                    )
                    .reduce(0, (x, y) -> x + y);
        }
        // An empty queue contributes 0 to the total.
        return Observable.just(0);
    }

    /**
     * Same rules as syncContactRetries, applied to feedback containers; because postFeedbackForm
     * turns errors into false, a failing post here is counted and requeued instead of ending the
     * sync.
     */
    private Observable<Integer> syncFeedbackRetries(List<FeedbackRetryContainer> containers) {
        if (containers.size() != 0) {
            return Observable.from(containers)
                    .flatMap(container ->
                            postFeedbackForm(container.feedback(), true)
                                    .take(1)
                                    .flatMap(
                                            success -> (!success && container.retryCount() < 3)
                                                    ? helpRepository.putFeedbackForm(container.increment()).map(v -> 1)
                                                    : helpRepository.deleteFeedbackForm(container).map(v -> 0)
                                    )
                    )
                    .reduce(0, (x, y) -> x + y);
        }
        return Observable.just(0);
    }

    @Override
    public Observable<Boolean> syncLocalOffices() {
        // Emits true when new offices were stored, and otherwise whether any offices timestamp is
        // stored. On the first run there is no timestamp, so loadBundledOffices seeds the bundle
        // and returns the epoch, and the request carries 1970-01-01T00:00:00.000Z; later runs send
        // the last stored time converted to UTC.
        return preferenceManager.getOfficesUpdated()
                .take(1)
                .flatMap(this::loadBundledOffices)
                .flatMap(lastModified ->
                        helpService.getLocalOffices(lastModified.withZone(DateTimeZone.UTC).toString()).take(1)
                )
                .flatMap(result -> {
                    // Only a non-empty list replaces local data, so an empty or null reply keeps
                    // the cached offices.
                    if ((result.first != null) && (result.first.size() > 0)) {
                        // Both tables are cleared before the new set is written, so offices absent
                        // from the reply do not remain.
                        return helpRepository.deleteCountryOffices()
                                .flatMap(v -> helpRepository.deleteOffices())
                                .flatMap(v -> convertOffices(result.first))
                                .flatMap(helpRepository::putCountryOffices)
                                .map(v -> {
                                    // The timestamp is saved only after the write succeeds, so a
                                    // failed write keeps the old time and the next sync asks again
                                    // from there.
                                    preferenceManager.setOfficesUpdated(new DateTime(result.second).withZone(DateTimeZone.UTC));
                                    return true;
                                });
                    } else {
                        return preferenceManager.getOfficesUpdated()
                                .take(1)
                                .map(lastModified -> (lastModified != null));
                    }
                })
                .onErrorResumeNext(e -> {
                    // Fall back to whether a cached copy exists
                    e.printStackTrace();
                    // Errors are printed and not rethrown, so subscribers never get onError from
                    // this method.
                    return preferenceManager.getOfficesUpdated()
                            .take(1)
                            .map(lastModified -> (lastModified != null));
                });
    }

    /**
     * Seeds storage from the bundled JSON only when no offices timestamp is stored and returns the
     * epoch as the new timestamp; otherwise it passes the stored time through unchanged. An
     * IOException while reading ends the sync through its error fallback.
     */
    private Observable<DateTime> loadBundledOffices(final DateTime lastModified) {
        if (lastModified == null) {
            final Bundle<List<CountryOffices>> bundle;
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getResources()
                    .openRawResource(R.raw.bundled_offices)))) {
                bundle = gson.fromJson(reader,
                        new TypeToken<Bundle<List<CountryOffices>>>() {
                        }.getType());
            } catch (IOException e) {
                return Observable.error(e);
            }
            return helpRepository.deleteCountryOffices()
                    .flatMap(v -> convertOffices(bundle.data))
                    .flatMap(helpRepository::putCountryOffices)
                    .map(v -> {
                        // The epoch timestamp marks data that came only from the bundle, and it is
                        // the time sent on the next request.
                        final DateTime timestamp = new DateTime(0L, DateTimeZone.UTC);
                        preferenceManager.setOfficesUpdated(timestamp);
                        return timestamp;
                    });
        } else {
            return Observable.just(lastModified);
        }
    }

    /**
     * Cleans a server or bundled list: countries lacking a name or code are dropped, city offices
     * with an empty name are dropped, and any country left with no offices is dropped. Example: a
     * country with offices named "" and "X" keeps only X, while one whose only office is ""
     * disappears.
     */
    private Observable<List<CountryOffices>> convertOffices(List<CountryOffices> source) {
        return Observable.from(source)
                .filter(countryOffices -> !TextUtils.isEmpty(countryOffices.name()) &&
                        !TextUtils.isEmpty(countryOffices.code()))
                .flatMap(countryOffices -> Observable.from(countryOffices.offices())
                        .filter(cityOffice -> !TextUtils.isEmpty(cityOffice.name()))
                        .toList()
                        .map(cityOffices -> CountryOffices.builder()
                                .name(countryOffices.name())
                                .code(countryOffices.code())
                                .addAllCityOffice(cityOffices)
                                .build())
                )
                .filter(countryOffices -> countryOffices.offices().size() > 0)
                .toList();
    }

    @Override
    public Observable<List<CountryOffices>> getLocalOffices() {
        // Sorts city offices within each country, and then the countries themselves, by
        // upper-cased name so that case does not affect order; the final sort fixes the country
        // order whatever order the flatMap produced.
        return helpRepository.getCountryOffices()
                .flatMap(countryOffices -> Observable.from(countryOffices)
                        .flatMap(co -> Observable.from(co.offices())
                                .toSortedList((a, b) -> a.name().toUpperCase().compareTo(b.name().toUpperCase()))
                                .map(sortedCityOffices ->
                                        CountryOffices.builder()
                                                .code(co.code())
                                                .name(co.name())
                                                .addAllCityOffice(sortedCityOffices)
                                                .build()
                                )
                        )
                        .toSortedList((a, b) -> a.name().toUpperCase().compareTo(b.name().toUpperCase()))
                );
    }

    @Override
    public Observable<Boolean> syncTermsAndConditions() {
        // Terms are tracked by a string timestamp, not a DateTime. Emits true when the service
        // answered with a body, otherwise whether a timestamp is stored, and errors fall back the
        // same way.
        return preferenceManager.getTermsModified()
                .take(1)
                .flatMap(this::loadBundledTerms)
                .flatMap(helpService::getTermsAndConditions)
                .take(1)
                .flatMap(result -> {
                    if (result.first != null) {
                        try {
                            // string() is read here, inside the try, so an IOException while
                            // reading the body is caught below and not inside the stream.
                            return Observable.just(result.first.string())
                                    .map(terms -> {
                                        // Only non-empty terms replace the stored text and reset
                                        // acceptance to false, so the user must accept the new
                                        // terms; empty terms still emit true without changing
                                        // anything.
                                        if ((terms != null) && !TextUtils.isEmpty(terms)) {
                                            preferenceManager.setTerms(terms);
                                            preferenceManager.setTermsAccepted(false);
                                            preferenceManager.setTermsModified(result.second);
                                        }
                                        return true;
                                    });
                        } catch (IOException ex) {
                            return preferenceManager.getTermsModified()
                                    .take(1)
                                    .map(lastModified -> (lastModified != null));
                        }
                    } else {
                        return preferenceManager.getTermsModified()
                                .take(1)
                                .map(lastModified -> (lastModified != null));
                    }
                })
                .onErrorResumeNext(e -> {
                    // Fall back to whether a cached copy exists
                    return preferenceManager.getTermsModified()
                            .take(1)
                            .map(lastModified -> (lastModified != null));
                });
    }

    /**
     * When no terms timestamp is stored, this writes the bundled terms, clears acceptance and
     * stores the bundle's timestamp straight to preferences, then returns that timestamp for the
     * request; unlike the office and glossary seeding, it makes no repository write.
     */
    private Observable<String> loadBundledTerms(String lastModified) {
        if (TextUtils.isEmpty(lastModified)) {
            final Bundle<String> bundle;
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getResources()
                    .openRawResource(R.raw.bundled_terms)))) {
                bundle = gson.fromJson(reader,
                        new TypeToken<Bundle<String>>() {
                        }.getType());
            } catch (IOException e) {
                return Observable.error(e);
            }
            preferenceManager.setTerms(bundle.data);
            preferenceManager.setTermsAccepted(false);
            preferenceManager.setTermsModified(bundle.lastModified);
            return Observable.just(bundle.lastModified);
        } else {
            return Observable.just(lastModified);
        }
    }

    @Override
    public Observable<Boolean> syncGlossaryTerms() {
        // Same flow as syncLocalOffices, except that glossary terms are stored as received without
        // filtering.
        return preferenceManager.getGlossaryTermsUpdated()
                .take(1)
                .flatMap(this::loadBundledGlossary)
                .flatMap(lastModified ->
                        helpService.getGlossaryTerms(lastModified.withZone(DateTimeZone.UTC).toString()).take(1)

                )
                .flatMap(result -> {
                    // An empty or null reply keeps the existing glossary.
                    if ((result.first != null) && (result.first.size() > 0)) {
                        return helpRepository.deleteGlossaryTerms()
                                .flatMap(v -> helpRepository.putGlossaryTerms(result.first))
                                .map(v -> {
                                    preferenceManager.setGlossaryTermsUpdated(new DateTime(result.second).withZone(DateTimeZone.UTC));
                                    return true;
                                });
                    } else {
                        return preferenceManager.getGlossaryTermsUpdated()
                                .take(1)
                                .map(lastModified -> (lastModified != null));
                    }
                })
                .onErrorResumeNext(e -> {
                    // Fall back to whether a cached copy exists
                    return preferenceManager.getGlossaryTermsUpdated()
                            .take(1)
                            .map(lastModified -> (lastModified != null));
                });
    }

    /**
     * Seeds the bundled glossary when no timestamp is stored; the epoch timestamp is saved only
     * after the delete and the put complete.
     */
    private Observable<DateTime> loadBundledGlossary(final DateTime lastModified) {
        if (lastModified == null) {
            final Bundle<List<GlossaryTerm>> bundle;
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getResources()
                    .openRawResource(R.raw.bundled_glossary)))) {
                bundle = gson.fromJson(reader,
                        new TypeToken<Bundle<List<GlossaryTerm>>>() {
                        }.getType());
            } catch (IOException e) {
                return Observable.error(e);
            }
            return helpRepository.deleteGlossaryTerms()
                    .flatMap(v -> helpRepository.putGlossaryTerms(bundle.data))
                    .map(v -> {
                        final DateTime timestamp = new DateTime(0L, DateTimeZone.UTC);
                        preferenceManager.setGlossaryTermsUpdated(timestamp);
                        return timestamp;
                    });
        } else {
            return Observable.just(lastModified);
        }
    }

    @Override
    public Observable<Office> getSelectedOffice() {
        // For each list the repository emits, selections whose office is null are deleted and then
        // dropped. The rest are sorted newest first by selectionTime, and the newest office is
        // emitted, or null when none remain.
        return helpRepository.getOfficeSelections()
                .flatMap(ofs -> Observable.from(ofs)
                        .flatMap(s -> (s.office() == null) ?
                                helpRepository.deleteOfficeSelection(s).map(v -> s) :
                                Observable.just(s))
                        .filter(s -> (s.office() != null))
                        .toSortedList((a, b) -> b.selectionTime().compareTo(a.selectionTime()))
                )
                .map(selections -> (selections.size() > 0) ? selections.get(0).office() : null);
    }

    @Override
    public Observable<List<OfficeSelection>> getRecentOffices() {
        // Reads one snapshot only and cleans it as getSelectedOffice does, then keeps at most 10
        // entries; distinct runs after the newest-first sort, so among equal selections the newest
        // one is kept.
        return helpRepository.getOfficeSelections()
                .take(1)
                .flatMap(ofs -> Observable.from(ofs)
                        .flatMap(s -> (s.office() == null) ?
                                helpRepository.deleteOfficeSelection(s).map(v -> s) :
                                Observable.just(s))
                        .filter(s -> (s.office() != null))
                        .toSortedList((a, b) -> b.selectionTime().compareTo(a.selectionTime()))
                )
                .flatMap(ofs ->
                        Observable.from(ofs)
                                .distinct()
                                .take(10)
                                .toList()
                );
    }

    @Override
    public Observable<Void> putRecentOffice(Office office) {
        // No selection time is set here.
        return helpRepository.putOfficeSelection(
                OfficeSelection.builder()
                        .countryCode(office.countryCode())
                        .officeName(office.name())
                        .office(office)
                        .build());
    }

    @Override
    public Observable<Map<String, GlossaryTerm>> getGlossaryTerms() {
        return helpRepository.getGlossaryTerms()
                .flatMap(glossaryTerms -> {
                    // A new map is made for each emitted list; doOnNext fills it, and toList only
                    // waits for completion before the map is emitted.
                    Map<String, GlossaryTerm> map = new HashMap<>();
                    return Observable.from(glossaryTerms)
                            .doOnNext(g -> {
                                // Each term can be found by its term and, when present, by its
                                // abbreviation. Later puts overwrite earlier ones, so when one
                                // entry's abbreviation equals another's term, that key maps to
                                // whichever comes later in the list.
                                if (g.abbreviation() != null)
                                    map.put(g.abbreviation(), g);
                                map.put(g.term(), g);
                            })
                            .toList()
                            .map(list -> map);
                });

    }

    @Override
    public Observable<Boolean> postContactForm(final ContactForm form, final boolean isRetry) {
        // Remember the user's contact details
        preferenceManager.setLastName(form.name());
        preferenceManager.setUserEmail(form.email());
        preferenceManager.setUserPhone(form.phoneNumber());
        preferenceManager.setUserNumber(form.customerNumber());
        // Contact details are saved before the request, so they are kept even when it fails. A
        // null response counts as failure and, on a first attempt, queues a retry container;
        // unlike in postFeedbackForm, errors are logged and passed on, and the service stream is
        // not limited to one item.
        return helpService.postContactForm(form)
                .flatMap(success -> {
                    if (success == null) {
                        return isRetry ? Observable.just(false) :
                                helpRepository.putContactForm(ContactRetryContainer.newContainer(form))
                                        .map(v -> false);
                    } else {
                        return Observable.just(true);
                    }
                })
                .doOnError(e -> Log.d("AppError", e.getMessage()));
    }

    /**
     * Unlike postContactForm, any error is absorbed and emits false; as with a null response, only
     * a first attempt queues a new container, since syncFeedbackRetries owns a retry's container.
     */
    @Override
    public Observable<Boolean> postFeedbackForm(final FeedbackForm form, final boolean isRetry) {
        // Remember the user's contact details
        preferenceManager.setLastName(form.name());
        preferenceManager.setUserEmail(form.email());
        preferenceManager.setUserPhone(form.phoneNumber());
        preferenceManager.setUserNumber(form.customerNumber());
        // The error fallback Observable is built when this method runs, but it is subscribed only
        // if the post errors.
        return helpService.postFeedbackForm(form)
                .take(1)
                .flatMap(success -> {
                    if (success == null) {
                        return isRetry ? Observable.just(false) :
                                helpRepository.putFeedbackForm(FeedbackRetryContainer.newContainer(form))
                                        .map(v -> false);
                    } else {
                        return Observable.just(true);
                    }
                })
                .onErrorResumeNext(isRetry ? Observable.just(false) :
                        helpRepository.putFeedbackForm(FeedbackRetryContainer.newContainer(form))
                                .map(v -> false));
    }

    @Override
    public Observable<Boolean> updateNeeded() {
        // Emits true when the server's minimum version is above this build, false when it is not,
        // and null on any error, including a version string that is not a number. A dotted minimum
        // is compared with the fixed name 4.4.4, so 4.5.0 gives true; a plain number is compared
        // with the build's version code, so 57 against code 56 gives true.
        return helpService.getMinVersion(MIN_VERSION_API_PROD)
                .take(1)
                .map(version -> {
                    if (version.version().contains(".")) {   //dotted version name
                        return isUpdateNeeded(version.version(), "4.4.4");
                    } else {
                        return Integer.parseInt(version.version()) > BuildConfig.VERSION_CODE;
                    }
                })
                .onErrorResumeNext(Observable.just(null));
    }


    /**
     * Compares major, then minor, then patch as integers. Against 4.4.4: 5.0.0 gives true, 4.3.9
     * false, 4.4.5 true and 4.4.4 false. When major and minor are equal the minimum needs a third
     * part, so a name such as 4.4 throws ArrayIndexOutOfBoundsException; non-numeric parts throw
     * NumberFormatException.
     */
    private static boolean isUpdateNeeded(String minVersionName, String versionName) {
        String[] minVersionArray = minVersionName.split("\\.");
        String[] versionArray = versionName.split("\\.");
        if (Integer.parseInt(minVersionArray[0]) < Integer.parseInt(versionArray[0]))    //minVersion is lower than currentVersion
            return false;
        else if (Integer.parseInt(minVersionArray[0]) > Integer.parseInt(versionArray[0]))   //minVersion is higher than currentVersion
            return true;
        else if (Integer.parseInt(minVersionArray[1]) > Integer.parseInt(versionArray[1]))    //minVersion is higher than currentVersion
            return true;
        else
            return Integer.parseInt(minVersionArray[1]) == Integer.parseInt(versionArray[1]) && Integer.parseInt(minVersionArray[2]) > Integer.parseInt(versionArray[2]);        //minVersion patch is higher than currentVersion

    }

    @Override
    public Observable<OfficeEntityResponse> getOffices(String countryCode) {
        // Looks up the office list base URL in config and appends the country code as a query, so
        // code BR gives the base followed by ?countrycode=BR; a null config falls back to the
        // production URL. The code is also passed as its own argument, along with a fixed third
        // argument.
        return configManager.getConfig(USI_OFFICES_API_KEY).flatMap(new Func1<ConfigGetResponse, Observable<? extends OfficeEntityResponse>>() {
            @Override
            public Observable<OfficeEntityResponse> call(ConfigGetResponse configGetResponse) {
                if (configGetResponse != null) {
                    String usiApiUrl = configGetResponse.value();
                    String queryPart = String.format("?countrycode=%s", countryCode);
                    String url = usiApiUrl + queryPart;
                    return helpService.getOffices(url, countryCode, "mcpu");
                } else {
                    String queryPart = String.format("?countrycode=%s", countryCode);
                    String url = USI_COUNTRY_API_PROD + queryPart;
                    return helpService.getOffices(url, countryCode, "mcpu");
                }
            }
        });
    }


    @Override
    public Observable<List<CountryEntity>> readCountriesFromDB(String id) {
        // Passes the id straight to the country repository.
        return USIcountryRepository.getUSICountries(id);
    }

}

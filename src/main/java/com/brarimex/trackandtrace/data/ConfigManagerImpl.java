/*
 * Implements configuration and translation handling on top of a remote ConfigService, local config
 * and translation repositories, and PreferenceManager flags. A config refresh pulls every remote
 * config, updates the survey preferences from the survey-active entry, then replaces the stored
 * configs. A dictionary sync first seeds translations from a bundled JSON asset for the device
 * language while no language has been chosen. It then asks the service for translations using the
 * stored language code and last-updated stamp. Choosing a language wipes the stored translations,
 * reloads the asset for that language, marks a language as chosen and runs the same remote update.
 */
package com.brarimex.trackandtrace.data;

import android.content.Context;
import android.util.Log;
import android.util.Pair;

import com.google.gson.Gson;
import com.brarimex.trackandtrace.data.api.ConfigService;
import com.brarimex.trackandtrace.data.model.ConfigGetAllResponse;
import com.brarimex.trackandtrace.data.model.ConfigGetResponse;
import com.brarimex.trackandtrace.data.model.Dictionary;
import com.brarimex.trackandtrace.data.model.Translation;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.data.repository.ConfigRepository;
import com.brarimex.trackandtrace.data.repository.TranslationsRepository;
import com.brarimex.trackandtrace.ui.selectLanguage.LanguageEnum;
import com.brarimex.trackandtrace.util.AppLogger;

import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

import rx.Observable;

public class ConfigManagerImpl implements ConfigManager {

    /**
     * Config keys for callers to look up. Within this class only SURVEY_ACTIVE_KEY is read, during
     * updateConfigs.
     */
    public static String BANNER_MESSAGE = "BANNER_MESSAGE";
    public static String BOOKING_LINK = "BOOKING_PATH";
    public static String BOOKING_API_CONSUMER_KEY = "BOOKING_API_CONSUMER_KEY";
    public static String TRANSPORT_PLAN_LINK = "AO_TRANSPORT_PLAN_LINK";
    public static String CONSUMER_KEY = "SPOT_CONSUMER_KEY";
    public static String SHOW_IN_APP_REVIEW = "SHOW_IN_APP_REVIEW";
    public static String DAYS_FOR_FLEXIBLE_UPDATE = "DAYS_FOR_FLEXIBLE_UPDATE";
    public static String DAYS_FOR_IMMEDIATE_UPDATE = "DAYS_FOR_IMMEDIATE_UPDATE";
    /**
     * Fields ending in _VALUE, DEV, PREPROD or PROD hold URLs rather than config keys.
     */
    public static String TRANSPORT_PLAN_LINK_VALUE = "https://api.carrierline.example/track/";
    public static String SURVEY_ACTIVE_KEY = "SURVEY_ACTIVE_KEY";
    public static String SHIPMENT_ID_LINK = "AO_GET_SHIPMENT_ID_LINK";
    public static String SHIPMENT_ID_LINK_VALUE = "https://api.carrierline.example/track/shipments/";
    public static String ONLINE_QUOTE = "ONLINE_QUOTE_LINK";
    public static String DASHBORAD_SUMMARY_LINK = "AO_DASHBOARD_SUMMARY";
    public static String  DASHBORAD_SUMMARY_LINK_DEV = "https://api-cdt.carrier.example/shipmentSummaries";
    public static String  DASHBORAD_SUMMARY_LINK_PREPROD = "https://api-stage.carrier.example/shipmentSummaries";
    public static String  DASHBORAD_SUMMARY_LINK_PROD = "https://api.carrier.example/shipmentSummaries";
    public static String DOMAIN_LINK = "DOMAIN_NAME";
    /**
     * Log tag for the config refresh. TAG below is used for language and translation logs.
     */
    private final String ConfigTag = "Configs";

    private String TAG = "MultiLanguage";

    private final ConfigService configService;
    private final TranslationsRepository translationsRepository;
    private final PreferenceManager preferenceManager;
    private final Context context;
    private final Gson gson;
    private final ConfigRepository configRepository;

    public ConfigManagerImpl(ConfigService configService, Context context, TranslationsRepository translationsRepository, PreferenceManager preferenceManager, ConfigRepository configRepository, Gson gson) {
        this.configService = configService;
        this.translationsRepository = translationsRepository;
        this.configRepository=configRepository;
        this.preferenceManager = preferenceManager;
        this.context = context;
        this.gson = gson;
    }

    @Override
    public Observable<ConfigGetResponse> getConfig(String configKey) {
        // Reads only the local repository, so the result reflects what the last updateConfigs
        // stored, not a fresh network call.
        return configRepository.getConfig(configKey);
    }

    @Override
    public Observable<Boolean> incrementSurveyCount(String surveyId, String surveyKey) {
        // Passed straight to the remote service, with no local caching.
        return configService.incrementSurveyCount(surveyId, surveyKey);
    }

    @Override
    public Observable<Boolean> syncDictionary() {
        AppLogger.debug(TAG, "sync dictionary");
        // The has-language flag is set only in setLanguage. Until then every sync reseeds
        // translations from the bundled asset for the device locale, then fetches remote updates.
        return preferenceManager.getHasLanguage().flatMap(hasLanguage -> {
            AppLogger.debug(TAG,"has language: "+String.valueOf(hasLanguage));
            if (!hasLanguage) {
                // The device locale's language, for example "de", is mapped through LanguageEnum
                // and back to a code, and that code is what gets stored.
                String languageCode = LanguageEnum.getByCode(Locale.getDefault().getLanguage()).getLanguageCode();
                AppLogger.debug(TAG,"found language code: "+languageCode);
                return readFromJson(languageCode).flatMap(dictionary -> {
                    translationsRepository.putTranslations(dictionary.configs());
                    AppLogger.debug(TAG,"saving translations from json");
                    // The language code and the asset's timestamp are stored before
                    // updateDictionary runs, because it reads both from preferences to build its
                    // request.
                    preferenceManager.setLanguageCode(languageCode);
                    AppLogger.debug(TAG,"saving last updated: "+dictionary.lastUpdated());
                    preferenceManager.setLastUpdatedTranslations(dictionary.lastUpdated());
                    return updateDictionary();
                });
            }
            return updateDictionary();
        });
    }

    @Override
    public Observable<Boolean> updateConfigs() {
        AppLogger.debug(ConfigTag,"get all configs from mfp");
        // take(1) limits the chain to the first response, so the refresh runs once and then
        // completes.
        return configService.getAllConfigs("https://api.carrier.example/shipmentmobile/configuration/properties/dynamic-config")
            .take(1)
            .flatMap((ConfigGetAllResponse response) -> {
            // The same false value is the result on failure and the reset value for the
            // show-survey flag.
            Boolean showSurvey = false;
            // A null response emits false and leaves the stored configs and survey flags
            // unchanged.
            if (response == null) {
                AppLogger.debug(ConfigTag,"failed");
                return Observable.just(showSurvey);
            }
            AppLogger.debug(ConfigTag,"check if survey is active");
            // The flag is cleared before scanning, so it ends up true only if this response turns
            // the survey on.
            preferenceManager.setShowSurvey(showSurvey);
            // The submitted flag and the cached survey id are both read before any config is
            // examined, so every entry is compared against the same cached values.
            return preferenceManager.getSurveySubmitted().flatMap(surveySubmitted -> {
                return preferenceManager.getActiveSurvey().flatMap(cachedSurvey -> {

                    return Observable.from(response.configs()).map(config -> {
                        AppLogger.debug(ConfigTag,"checking config "+config.key());
                        if (config.key().equals(SURVEY_ACTIVE_KEY)) {
                            AppLogger.debug(ConfigTag,"found active survey "+config.value());
                            // If nothing was submitted, the active survey is always stored and
                            // shown. After a submission, it is shown again only for a different
                            // id, compared ignoring case. For example, cached "s1" against "S1"
                            // stays hidden, but "s2" is shown.
                            if (!surveySubmitted) {
                                Log.d(ConfigTag, "not submitted: saving show survey & survey value (" + config.value() + ")");
                                preferenceManager.setActiveSurvey(config.value());
                                preferenceManager.setShowSurvey(true);
                            } else {
                                Log.d(ConfigTag, "already submitted");
                                Log.d(ConfigTag, "check if active survey is different than cached (" + cachedSurvey + ")");
                                if (!config.value().equalsIgnoreCase(cachedSurvey)) {
                                    Log.d(ConfigTag, "this is a new survey (" + config.value() + ")");
                                    preferenceManager.setActiveSurvey(config.value());
                                    preferenceManager.setShowSurvey(true);
                                }

                            }
                        }
                        // The map returns each config unchanged and exists only for the survey
                        // side effects. toList waits until every entry has been scanned.
                        return config;

                    }).toList().flatMap(configs -> {
                        Log.d(ConfigTag,"deleting configs...");
                        // The old configs are deleted before the new ones are put, so the stored
                        // set matches this response exactly. Reversing the order would wipe the
                        // fresh entries. The chain emits true once the put emits.
                        return configRepository.deleteConfigs().take(1).flatMap(deleted-> {
                            Log.d(ConfigTag,"putting new configs...");
                            return configRepository.putConfigs(response.configs()).take(1).flatMap(put-> {

                                return Observable.just(true);
                            });
                        });
                    });
                });

            });

        });
    }



    private Observable<Boolean> updateDictionary() {
        Log.d(TAG, "update dictionary");
            // zip waits for both preference values and pairs them. The language code and
            // last-updated stamp then become the request parameters.
            return Observable.zip(preferenceManager.getLanguageCode(),preferenceManager.getLastUpdatedTranslations(),Pair::create).flatMap(pair->{
                return configService.getDictionary(pair.first,pair.second,"https://api.carrier.example/shipmentmobile/configuration/properties/translations").flatMap(dictionary -> {
                    // A null or empty dictionary emits true without touching the stored stamp, so
                    // the next call sends the same request again.
                    if (dictionary == null) {
                        Log.d(TAG, "no dictionary");
                        return Observable.just(true);
                    } else {
                        if (dictionary.configs().size() == 0) {
                            Log.d(TAG, "no translations");
                            return Observable.just(true);
                        }
                        // The new stamp is saved before the translations are written, and
                        // putTranslations supplies the emitted result.
                        preferenceManager.setLastUpdatedTranslations(dictionary.lastUpdated());
                        Log.d(TAG, "saving last updated: " + dictionary.lastUpdated());
                        return translationsRepository.putTranslations(dictionary.configs());
                    }
                });
            });
    }

    @Override
    public Observable<Boolean> setLanguage(LanguageEnum languageCode) {
        Log.d(TAG,"selected language: "+languageCode.getLanguageCode());
        Log.d(TAG,"deleting translations");
        // Deleting first keeps keys from the previous language from lingering. After that, the
        // asset is loaded, preferences are updated, the asset's translations are stored, and only
        // then is the remote update requested.
        return translationsRepository.deleteTranslations().flatMap(b -> {
            return readFromJson(languageCode.getLanguageCode()).flatMap(dictionary -> {
                preferenceManager.setLanguageCode(languageCode.getLanguageCode());
                preferenceManager.setLastUpdatedTranslations(dictionary.lastUpdated());
                Log.d(TAG,"set has language code true");
                // Marking a language as chosen stops syncDictionary from reseeding translations
                // from the device locale.
                preferenceManager.setHasLanguage(true);
                return translationsRepository.putTranslations(dictionary.configs()).flatMap(b2 -> {
                    return updateDictionary();
                });
            });
        });
    }

    @Override
    public String getTranslation(String key) {

        // A stored translation always wins. Otherwise the key is treated as the name of a string
        // resource in the app package.
        Translation translation = translationsRepository.getTranslation(key);
        if (translation != null) {
            return translation.value();
        } else {
            // Fall back to the bundled string resource with the same name
            String mPackageName = context.getPackageName();
            int resId = context.getResources().getIdentifier(key, "string",
                    mPackageName);
            return context.getResources().getString(resId);
        }

    }

    private Observable<Dictionary> readFromJson(String languageCode){
        Log.d(TAG,"reading from json");
        try {
            // Gson parses the whole asset text into a Dictionary, which is emitted as a single
            // item.
            return Observable.just(gson.fromJson(loadJson(languageCode), Dictionary.class));
        } catch (IOException e) {
            e.printStackTrace();
            return  null;
        }
    }

    private String loadJson(String languageCode) throws IOException {
        LanguageEnum languageEnum = LanguageEnum.getByCode(languageCode);
        String fileName = languageEnum.getFileName();
        // The asset path is the languages folder plus the file name that LanguageEnum gives for
        // the code.
        InputStream is = context.getAssets().open("languages/"+fileName);
        byte[] buffer = new byte[is.available()];
        is.read(buffer);
        is.close();
        // The bytes are decoded explicitly as UTF-8 rather than with the platform default charset.
        return new String(buffer, "UTF-8");
    }

}

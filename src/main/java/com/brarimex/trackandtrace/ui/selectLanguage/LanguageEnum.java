/*
 * Lists the supported app languages, each with an analytics name, a native display name, an app
 * language code, an online quote code and a dictionary file. It also looks up a language by its
 * app code.
 */
package com.brarimex.trackandtrace.ui.selectLanguage;

public enum LanguageEnum {

    /**
     * The constructor takes analytics name, display name, language code, online quote code and
     * file name in that order, but the last two are assigned to fields declared in the opposite
     * order.
     */
    English("English", "English", "EN", "EN", "en_dictionary.json"),
    Spanish("Spanish", "Español", "ES", "ES", "es_dictionary.json"),
    French("French", "Français", "FR", "FR", "fr_dictionary.json"),
    Portuguese("Portuguese", "Português (Brasil)", "PT", "PT", "pt_dictionary.json"),
    Chinese("Chinese simplified", "简体中文", "ZN", "zh_hans", "zn_dictionary.json"),
    ChineseTraditional("Chinese traditional", "繁體中文", "ZN-TW", "zh_hant", "zn_tw_dictionary.json");

    String analyticsName;
    String displayName;
    String languageCode;
    String fileName;
    String onlineQuoteCode;

    LanguageEnum(String analyticsName, String displayName, String languageCode, String onlineQuoteCode, String fileName) {
        this.analyticsName = analyticsName;
        this.displayName = displayName;
        this.languageCode = languageCode;
        this.fileName = fileName;
        this.onlineQuoteCode = onlineQuoteCode;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public String getOnlineQuoteCode() {
        return onlineQuoteCode;
    }

    public String getAnalyticsName() {
        return analyticsName;
    }

    /**
     * Matching ignores case and checks only languageCode, so "zn-tw" gives ChineseTraditional. A
     * null or unmatched code gives English.
     */
    public static LanguageEnum getByCode(String code) {
        if (code == null)
            return English;
        for (LanguageEnum lang : LanguageEnum.values()) {
            if (lang.languageCode.equalsIgnoreCase(code))
                return lang;
        }
        return English;
    }

    public String getFileName() {
        return fileName;
    }

}

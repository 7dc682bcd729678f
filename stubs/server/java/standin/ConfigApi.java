package standin;

import java.time.Instant;
import java.util.List;
import java.util.Map;

/**
 * The configuration API beside min-version: the dynamic config, the translations of a language
 * changed after lastUpdated, and the survey answer counter, from data/config.json.
 */
final class ConfigApi implements Api {

    private static final String PROPERTIES = "/shipmentmobile/configuration/properties/";

    @Override
    public void register(Routes routes, Store store) {
        Map<String, Object> data = store.data("config");
        routes.on("GET", PROPERTIES + "dynamic-config", call -> call.header("Consumer-Key") == null
                ? Reply.error(401, "Consumer-Key missing") : Reply.json(200, data.get("dynamicConfig")));
        routes.on("GET", PROPERTIES + "translations", call -> {
            if (call.header("Consumer-Key") == null) return Reply.error(401, "Consumer-Key missing");
            String language = call.query("languageCode", "").toUpperCase();
            Map<String, Object> dictionary = Store.map(Store.map(data.get("translations")).get(language));
            if (dictionary == null) return Reply.error(400, "Unknown languageCode " + language);
            Instant since = Store.time(call.query("lastUpdated"));
            boolean newer = since == null || Store.time(Store.str(dictionary, "lastUpdated")).isAfter(since);
            return Reply.json(200, newer ? dictionary
                    : Map.of("lastUpdated", dictionary.get("lastUpdated"), "configurationProperties", List.of()));
        });
        routes.on("POST", PROPERTIES + "survey-count", call -> {
            Map<String, Object> answer = call.json();
            if (Store.str(answer, "questionId") == null || Store.str(answer, "key") == null) {
                return Reply.error(400, "questionId and key are required");
            }
            store.kept("surveyAnswers").add(answer);
            return Reply.json(200, Map.of("result", "received", "count", store.kept("surveyAnswers").size()));
        });
    }
}

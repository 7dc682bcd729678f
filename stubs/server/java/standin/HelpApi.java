package standin;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The "help" adapter (local offices, terms, glossary, feedback and contact forms) and the
 * min-version API. Offices, terms and glossary honour X-Brarimex-If-Modified-Since: nothing newer
 * gives an empty answer; the date of the data comes back in x-brarimex-last-modified.
 */
final class HelpApi implements Api {

    @Override
    public void register(Routes routes, Store store) {
        routes.adapter("GET", "help", "v1/localoffice", call -> newer(call, store.data("help").get("offices"), "[]"));
        routes.adapter("GET", "help", "v1/glossary", call -> newer(call, store.data("help").get("glossary"), "[]"));
        routes.adapter("GET", "help", "v1/tc", call -> newer(call, store.data("help").get("terms"), ""));
        keptForm(routes, store, "v1/appfeedback", "feedback", "feedback");
        keptForm(routes, store, "v1/contactus", "contact", "destinationEmail", "detail");
        routes.on("GET", "/shipmentmobile/configuration/properties/min-version/", call -> {
            if (call.header("Consumer-Key") == null) return Reply.error(401, "Consumer-Key missing");
            Map<String, Object> byPlatform = Store.map(Store.map(store.data("help").get("minVersion")).get(call.query("carrierCode")));
            Object version = byPlatform == null ? null : byPlatform.get(call.query("platform"));
            if (version == null) return Reply.error(400, "Unknown carrierCode or platform");
            return Reply.json(200, Map.of("version", version));
        });
    }

    /**
     * The section's content when it is newer than X-Brarimex-If-Modified-Since, else the
     * nothing-newer text; with the section's date in x-brarimex-last-modified.
     */
    static Reply newer(Call call, Object section, String nothingNewer) {
        Map<String, Object> data = Store.map(section);
        String lastModified = Store.str(data, "lastModified");
        Instant since = Store.time(call.header("X-Brarimex-If-Modified-Since"));
        boolean newer = since == null || Store.time(lastModified).isAfter(since);
        Object content = data.get("content");
        Reply reply = content instanceof String
                ? Reply.text(200, "text/html", newer ? (String) content : nothingNewer)
                : newer ? Reply.json(200, content) : Reply.text(200, "application/json", nothingNewer);
        return reply.header("x-brarimex-last-modified", lastModified);
    }

    /** POST keeps a form that has the required fields, GET lists the forms kept. */
    private static void keptForm(Routes routes, Store store, String procedure, String kind, String... required) {
        routes.adapter("POST", "help", procedure, call -> {
            Map<String, Object> form = call.json();
            List<String> missing = new ArrayList<>();
            for (String field : required) {
                if (Store.str(form, field) == null || Store.str(form, field).isEmpty()) missing.add(field);
            }
            if (!missing.isEmpty()) return Reply.error(400, "Missing " + String.join(", ", missing));
            store.kept(kind).add(form);
            return Reply.json(200, Map.of("result", "received", "count", store.kept(kind).size()));
        });
        routes.adapter("GET", "help", procedure, call -> Reply.json(200, store.kept(kind)));
    }
}

package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The "lookup" adapter: terminals (data/lookup.json), countries and the ports of data/schedule.json. */
final class LookupApi implements Api {

    @Override
    public void register(Routes routes, Store store) {
        Map<String, Object> data = store.data("lookup");
        routes.adapter("GET", "lookup", "v1/port/terminalbycode", call ->
                terminal(data, t -> Store.str(t, "code").equalsIgnoreCase(call.header("terminalCode"))));
        routes.adapter("GET", "lookup", "v1/port/terminal", call -> terminal(data, t ->
                Store.str(t, "terminalName").equalsIgnoreCase(call.header("terminal"))
                        && Store.str(t, "city").equalsIgnoreCase(call.header("city"))
                        && Store.str(t, "countryCode").equalsIgnoreCase(call.header("countryCode"))));
        routes.adapter("GET", "lookup", "v1/port/countries", call -> HelpApi.newer(call, data.get("countries"), "[]"));
        routes.adapter("GET", "lookup", "v1/port/{countryCode}/cities", call -> {
            List<Object> ports = new ArrayList<>();
            for (Map<String, Object> port : Store.list(store.data("schedule").get("ports"))) {
                if (Store.str(port, "countryCode").equalsIgnoreCase(call.path("countryCode"))) ports.add(port(port));
            }
            return Reply.json(200, ports);
        });
        routes.adapter("GET", "lookup", "v1/port/cities", call -> {
            Map<String, Map<String, Object>> byCountry = new LinkedHashMap<>();
            for (Map<String, Object> port : Store.list(store.data("schedule").get("ports"))) {
                if (!Store.matches(Store.str(port, "name"), call.query("name"))) continue;
                Map<String, Object> country = byCountry.computeIfAbsent(Store.str(port, "countryCode"), code -> {
                    Map<String, Object> c = new LinkedHashMap<>();
                    c.put("countryCode", code);
                    c.put("ports", new ArrayList<>());
                    return c;
                });
                ((List<Object>) country.get("ports")).add(port(port));
            }
            return Reply.json(200, byCountry.values());
        });
    }

    static Map<String, Object> port(Map<String, Object> port) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", port.get("code"));
        answer.put("name", port.get("name"));
        answer.put("countryCode", port.get("countryCode"));
        return answer;
    }

    private static Reply terminal(Map<String, Object> data, java.util.function.Predicate<Map<String, Object>> which) {
        for (Map<String, Object> terminal : Store.list(data.get("terminals"))) {
            if (which.test(terminal)) return Reply.json(200, terminal);
        }
        return Reply.error(404, "Unknown terminal");
    }
}

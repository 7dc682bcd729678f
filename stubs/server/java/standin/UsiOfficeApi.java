package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The USI office list (getmloffices) of data/usi-offices.json. Like the server it stands in for,
 * it gives a single office as an object and several as an array.
 */
final class UsiOfficeApi implements Api {

    @Override
    public void register(Routes routes, Store store) {
        routes.on("GET", "/webuser-rest-war/getmloffices", call -> {
            List<Object> found = new ArrayList<>();
            for (Map<String, Object> office : Store.list(store.data("usi-offices").get("offices"))) {
                if (Store.str(office, "countryCode").equalsIgnoreCase(call.query("countrycode", ""))) {
                    Map<String, Object> entity = new LinkedHashMap<>(office);
                    entity.remove("countryCode");
                    found.add(entity);
                }
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("mlOfficeEntities", found.size() == 1 ? found.get(0) : found);
            answer.put("length", found.size());
            return Reply.json(200, answer);
        });
    }
}

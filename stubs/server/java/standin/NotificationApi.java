package standin;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The "notification" adapter: the notifications of data/notification.json for the items asked
 * for, created after the request's lastUpdated.
 */
final class NotificationApi implements Api {

    @Override
    public void register(Routes routes, Store store) {
        Map<String, Object> data = store.data("notification");
        routes.adapter("POST", "notification", "v1/refresh", call -> {
            Map<String, Object> request = call.json();
            if (Store.str(request, "deviceToken") == null) return Reply.error(400, "deviceToken is required");
            List<?> itemIds = request.get("itemId") instanceof List ? (List<?>) request.get("itemId") : List.of();
            Instant since = Store.time(Store.str(request, "lastUpdated"));
            List<Object> items = new ArrayList<>();
            for (Map<String, Object> notification : Store.list(data.get("notifications"))) {
                if (itemIds.contains(notification.get("itemId"))
                        && (since == null || Store.time(Store.str(notification, "created")).isAfter(since))) {
                    items.add(notification);
                }
            }
            return Reply.json(200, Map.of("lastUpdated", data.get("lastUpdated"), "items", items));
        });
    }
}

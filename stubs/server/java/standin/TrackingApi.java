package standin;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The "tracking" adapter, the track API (a BoL or container number finds its shipment) and the
 * dashboard and chat APIs, from data/tracking.json. Follows are kept per device until unfollowed.
 * User-scoped calls list the items of the customer of the session whose legacy token the usiToken
 * header carries.
 */
final class TrackingApi implements Api {

    @Override
    public void register(Routes routes, Store store) {
        Map<String, Object> data = store.data("tracking");

        routes.adapter("POST", "tracking", "v2/shipment/cancelled", call -> {
            List<Object> asked = (List<Object>) call.json().get("shipmentId");
            List<Object> cancelled = new ArrayList<>();
            for (Map<String, Object> shipment : Store.list(data.get("shipments"))) {
                if (Boolean.TRUE.equals(shipment.get("isCancelled")) && asked.contains(shipment.get("shipmentId"))) {
                    cancelled.add(shipment.get("shipmentId"));
                }
            }
            return Reply.json(200, Map.of("shipments", cancelled));
        });

        for (String type : new String[]{"import", "export"}) {
            routes.adapter("GET", "tracking", "v1/shipments/" + type, call -> {
                Map<String, Object> session = LoginApi.session("legacyToken", call.header("usiToken"));
                if (session == null) return Reply.error(401, "Session expired");
                List<Object> found = new ArrayList<>();
                for (Map<String, Object> bol : ofCustomer(data.get("bols"), session)) {
                    if (inWindow(bol, call)) found.add(withPlan(data, bol));
                }
                // The app's model requires both shapes; export answers are read from shipments.
                Map<String, Object> answer = new LinkedHashMap<>();
                answer.put("totalBols", found.size());
                answer.put("bols", page(found, call));
                answer.put("totalShipments", found.size());
                answer.put("shipments", page(found, call));
                return Reply.json(200, answer);
            });
        }
        for (String task : new String[]{"si", "vgm"}) {
            routes.adapter("GET", "tracking", "v1/shipments/pendingtask/" + task, call -> {
                Map<String, Object> session = LoginApi.session("legacyToken", call.header("usiToken"));
                if (session == null) return Reply.error(401, "Session expired");
                List<Object> tasks = new ArrayList<>(ofCustomer(data.get("pending_" + task), session));
                return Reply.json(200, Map.of("shipments", page(tasks, call)));
            });
        }

        routes.adapter("PUT", "tracking", "v2/follow/item", call -> {
            Map<String, Object> follow = call.json();
            String itemId = Store.str(follow, "itemId");
            if (itemId == null || Store.str(follow, "deviceToken") == null || Store.str(follow, "itemType") == null) {
                return Reply.error(400, "itemId, itemType and deviceToken are required");
            }
            if (plan(data, itemId) == null) return Reply.error(404, "Unknown item " + itemId);
            List<Map<String, Object>> follows = store.kept("follows");
            synchronized (follows) {
                follows.removeIf(f -> sameFollow(f, itemId, Store.str(follow, "deviceToken")));
                follows.add(follow);
            }
            return Reply.json(200, follow);
        });
        routes.adapter("DELETE", "tracking", "v2/unfollow/item", call -> {
            boolean removed = store.kept("follows").removeIf(f -> sameFollow(f, call.query("itemId"), call.query("deviceToken")));
            return removed ? Reply.json(200, Map.of("itemId", call.query("itemId")))
                    : Reply.error(404, "Item not followed on this device");
        });
        routes.adapter("GET", "tracking", "v2/follow/item", call -> {
            List<Object> mine = new ArrayList<>();
            for (Map<String, Object> f : store.kept("follows").toArray(new Map[0])) {
                if (Store.str(f, "deviceToken").equals(call.query("deviceToken"))) mine.add(f);
            }
            return Reply.json(200, mine);
        });

        routes.on("GET", "/track/{number}", call -> {
            Map<String, Object> plan = plan(data, call.path("number"));
            if (plan == null || !operates(plan, call.query("operator"))) {
                Map<String, Object> notFound = new LinkedHashMap<>();
                notFound.put("error", "No shipment or container found for " + call.path("number"));
                notFound.put("origin", Map.of());
                notFound.put("containers", List.of());
                return Reply.json(404, notFound);
            }
            return Reply.json(200, plan);
        });
        routes.on("GET", "/track/shipments/{number}", call -> {
            Map<String, Object> plan = plan(data, call.path("number"));
            if (plan == null || !operates(plan, call.query("operator"))) return Reply.error(404, "Not found");
            return Reply.json(200, Map.of("shipmentNumber", plan.get("shipmentId")));
        });

        routes.on("GET", "/shipmentSummaries", call -> {
            if (LoginApi.user(store, "frIdToken", call.header("Authorization")) == null) {
                return Reply.error(401, "Invalid token");
            }
            return Reply.json(200, summary(data, call.query("customerCode")));
        });
        routes.on("GET", "/shipmentmobile/chat", call -> {
            Map<String, Object> user = LoginApi.user(store, "frIdToken", call.header("idToken"));
            if (user == null || call.header("Consumer-Key") == null) return Reply.error(401, "Invalid token");
            Map<String, Object> chat = new LinkedHashMap<>(Store.map(data.get("chat")));
            String[] names = Store.str(user, "fullName").split(" ", 2);
            chat.put("firstName", names[0]);
            chat.put("lastName", names.length > 1 ? names[1] : "");
            chat.put("email", user.get("email"));
            chat.put("portalOnBehalfOf", Store.str(LoginApi.session("frIdToken", call.header("idToken")), "customerCode"));
            return Reply.json(200, chat);
        });
    }

    /**
     * The transport plan of a BoL number, or of a container number (then with only that
     * container and isContainerSearch set); null if none.
     */
    static Map<String, Object> plan(Map<String, Object> data, String number) {
        for (Map<String, Object> shipment : Store.list(data.get("shipments"))) {
            if (Store.str(shipment, "tpdoc_num").equalsIgnoreCase(number)) return shipment;
            for (Map<String, Object> container : Store.list(shipment.get("containers"))) {
                if (Store.str(container, "container_num").equalsIgnoreCase(number)) {
                    Map<String, Object> plan = new LinkedHashMap<>(shipment);
                    plan.put("containers", List.of(container));
                    plan.put("isContainerSearch", true);
                    plan.put("containerId", container.get("container_num"));
                    return plan;
                }
            }
        }
        return null;
    }

    private static boolean operates(Map<String, Object> plan, String operator) {
        return Store.list(plan.get("containers")).stream().anyMatch(c -> Store.str(c, "operator").equals(operator));
    }

    private static boolean sameFollow(Map<String, Object> follow, String itemId, String deviceToken) {
        return Store.str(follow, "itemId").equalsIgnoreCase(String.valueOf(itemId))
                && Store.str(follow, "deviceToken").equals(deviceToken);
    }

    private static List<Map<String, Object>> ofCustomer(Object items, Map<String, Object> session) {
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> item : Store.list(items)) {
            if (Store.str(session, "customerCode").equals(Store.str(item, "customer"))) mine.add(item);
        }
        return mine;
    }

    /** TPDOC_DEPARTURE: scheduled departure, else the latest ETA, within fromDate..toDate; ETA_CHANGES: changed ETAs only. */
    private static boolean inWindow(Map<String, Object> bol, Call call) {
        Instant from = Store.time(call.query("fromDate"));
        Instant to = Store.time(call.query("toDate"));
        String type = call.query("dateFilterType", "");
        Instant when = type.equals("TPDOC_DEPARTURE")
                ? Store.time(Store.str(Store.map(bol.get("departure")), "scheduledUtc")) : latestEta(bol);
        if (type.equals("ETA_CHANGES") && Store.map(bol.get("arrival")).get("latestEtaChange") == null) return false;
        return (from == null || !when.isBefore(from)) && (to == null || !when.isAfter(to));
    }

    private static Instant latestEta(Map<String, Object> bol) {
        Map<String, Object> arrival = Store.map(bol.get("arrival"));
        Map<String, Object> change = Store.map(arrival.get("latestEtaChange"));
        return Store.time(Store.str(change != null ? change : arrival, change != null ? "scheduledUtc" : "originalEtaUtc"));
    }

    private static Map<String, Object> withPlan(Map<String, Object> data, Map<String, Object> bol) {
        Map<String, Object> full = new LinkedHashMap<>(bol);
        full.put("transportPlan", plan(data, Store.str(bol, "id")));
        return full;
    }

    private static List<Object> page(List<Object> items, Call call) {
        int from = Math.min(Integer.parseInt(call.query("from", "0")), items.size());
        int count = Integer.parseInt(call.query("count", "10"));
        return items.subList(from, Math.min(items.size(), from + count));
    }

    private static Map<String, Object> summary(Map<String, Object> data, String customerCode) {
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        Instant weekAhead = today.plusDays(8).atStartOfDay().toInstant(ZoneOffset.UTC);
        Instant now = Instant.now();
        int arriving = 0, departing = 0;
        Map<String, Object> changeInDays = new LinkedHashMap<>();
        Map<String, Object> perDay = new LinkedHashMap<>();
        for (String bucket : new String[]{"minus7Minus", "minus6ToMinus7", "minus5ToMinus6", "minus4ToMinus5",
                "minus3ToMinus4", "minus2ToMinus3", "minus1ToMinus2", "0ToMinus1", "0To1", "1To2", "2To3",
                "3To4", "4To5", "5To6", "6To7", "7Plus"}) {
            changeInDays.put(bucket, 0);
        }
        for (String day : new String[]{"0", "1", "2", "3", "4", "5", "6", "7Plus"}) perDay.put(day, 0);
        for (Map<String, Object> bol : Store.list(data.get("bols"))) {
            if (!Store.str(bol, "customer").equals(customerCode)) continue;
            Instant departure = Store.time(Store.str(Store.map(bol.get("departure")), "scheduledUtc"));
            Instant eta = latestEta(bol);
            if (departure.isAfter(now) && departure.isBefore(weekAhead)) departing++;
            if (eta.isAfter(now) && eta.isBefore(weekAhead)) arriving++;
            Map<String, Object> arrival = Store.map(bol.get("arrival"));
            if (arrival.get("latestEtaChange") == null) continue;
            long hours = Duration.between(Store.time(Store.str(arrival, "originalEtaUtc")), eta).toHours();
            long days = Math.floorDiv(hours, 24);
            String bucket = days >= 7 ? "7Plus" : days < -7 ? "minus7Minus" : days >= 0 ? days + "To" + (days + 1)
                    : days == -1 ? "0ToMinus1" : "minus" + (-days - 1) + "ToMinus" + (-days);
            changeInDays.merge(bucket, 1, (a, b) -> (Integer) a + 1);
            long untilArrival = Duration.between(today.atStartOfDay().toInstant(ZoneOffset.UTC), eta).toDays();
            if (untilArrival >= 0) perDay.merge(untilArrival >= 7 ? "7Plus" : String.valueOf(untilArrival), 1, (a, b) -> (Integer) a + 1);
        }
        Map<String, Object> tasks = new LinkedHashMap<>();
        tasks.put("VGM", Store.list(data.get("pending_vgm")).stream().filter(t -> customerCode.equals(t.get("customer"))).count());
        tasks.put("SSI", Store.list(data.get("pending_si")).stream().filter(t -> customerCode.equals(t.get("customer"))).count());
        Map<String, Object> summary = new LinkedHashMap<>();
        summary.put("tasks", tasks);
        summary.put("etaChangeInDays", changeInDays);
        summary.put("etaChangesPerDayPeriod", perDay);
        summary.put("vesselArrivingInNext7Days", arriving);
        summary.put("vesselDepartingInNext7Days", departing);
        return summary;
    }
}

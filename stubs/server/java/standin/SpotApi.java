package standin;

import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The spot and booking APIs: locations, commodities, favourites, containers, offers, data sets,
 * customers, booking offices and bookings, from data/spot.json. Offers are the sailings of
 * data/schedule.json between two priced ports, four weeks from the departure date; more offer
 * searches per minute than the data allows for one token get 429. Data sets and bookings are kept.
 */
final class SpotApi implements Api {

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter CLOCK = DateTimeFormatter.ofPattern("HH:mm");
    private static final DateTimeFormatter DEADLINE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final Map<String, LinkedList<Long>> searches = new LinkedHashMap<>();

    @Override
    public void register(Routes routes, Store store) {
        Map<String, Object> data = store.data("spot");

        routes.on("GET", "/locations", call -> {
            List<Object> found = new ArrayList<>();
            for (Map<String, Object> location : Store.list(data.get("locations"))) {
                if (Store.str(location, "cityName").toLowerCase().startsWith(call.query("cityName", "").toLowerCase())
                        && Store.str(location, "type").equals(call.query("type", "city"))) {
                    found.add(location);
                }
            }
            int from = Integer.parseInt(call.query("pageToken", "0"));
            int size = Integer.parseInt(call.query("pageSize", "50"));
            int to = Math.min(found.size(), from + size);
            return Reply.json(200, found.subList(Math.min(from, to), to))
                    .header("nextPageToken", to < found.size() ? String.valueOf(to) : null);
        });
        routes.on("GET", "/commodities", call -> {
            List<Object> found = new ArrayList<>();
            for (Map<String, Object> commodity : Store.list(data.get("commodities"))) {
                if (((List<Object>) commodity.get("cargoTypes")).contains(call.query("cargoTypes", "DRY"))) found.add(commodity);
            }
            return Reply.json(200, Map.of("commodities", found));
        });
        routes.on("GET", "/favourites", call -> {
            if (LoginApi.user(store, "frIdToken", call.header("Authorization")) == null) return Reply.error(401, "Invalid token");
            Map<String, Object> favourite = ScheduleApi.byField(data.get("favourites"), "customerCode", call.query("customerCode"));
            if (favourite == null) return Reply.error(404, "No favourites for this customer");
            Map<String, Object> key = new LinkedHashMap<>();
            for (String name : new String[]{"applicationName", "brandCode", "componentName", "customerCode", "userId"}) {
                key.put(name, call.query(name));
            }
            Map<String, Object> allowed = new LinkedHashMap<>(favourite);
            allowed.remove("customerCode");
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("favouritesKey", key);
            answer.put("favouritesData", Json.write(List.of(allowed)));
            answer.put("createdByUser", "standin");
            answer.put("createdDate", LocalDate.now().toString());
            answer.put("updatedByUser", "standin");
            answer.put("updatedDate", LocalDate.now().toString());
            return Reply.json(200, answer);
        });
        routes.on("GET", "/offers/v2/offers/containers", call -> {
            if (!authorized(store, call, "X-BRARIMEX-CONSUMER-KEY")) return Reply.error(401, "Invalid token or consumer key");
            return Reply.json(200, data.get("containers"));
        });
        routes.on("GET", "/offers/v2/offers/brand/{brand}/departuredate/{date}", call -> {
            if (!authorized(store, call, "X-BRARIMEX-CONSUMER-KEY")) return Reply.error(401, "Invalid token or consumer key");
            if (!allowSearch(call.header("Authorization"), (Long) data.get("offerSearchesPerMinute"))) {
                return Reply.error(429, "Too many offer searches; try again in a minute");
            }
            return Reply.json(200, Map.of("offers", offers(store, data, call)));
        });
        routes.on("POST", "/dataSets", call -> {
            if (LoginApi.user(store, "frIdToken", call.header("Authorization")) == null) return Reply.error(401, "Invalid token");
            Map<String, Object> dataSet = call.json();
            if (dataSet.get("dataSet") == null) return Reply.error(400, "dataSet is required");
            String id = UUID.randomUUID().toString();
            dataSet.put("correlationId", id);
            store.kept("dataSets").add(dataSet);
            return Reply.json(201, Map.of("correlationId", id));
        });
        routes.on("GET", "/customers/publicData", call -> customers(store, data, call, false));
        routes.on("GET", "/customers", call -> customers(store, data, call, true));
        routes.on("GET", "/offices", call -> {
            if (LoginApi.user(store, "frIdToken", call.header("Authorization")) == null) return Reply.error(401, "Invalid token");
            List<Object> found = new ArrayList<>();
            for (Map<String, Object> office : Store.list(data.get("bookingOffices"))) {
                String name = call.query("name");
                if (Store.str(office, "brandCode").equals(call.query("brandCode")) && Store.str(office, "type").equals(call.query("type"))
                        && (name == null || name.equalsIgnoreCase(Store.str(office, "name")) || name.equalsIgnoreCase(Store.str(office, "code")))) {
                    found.add(office);
                }
            }
            return Reply.json(200, found);
        });
        routes.on("POST", "/bookings", call -> {
            if (!authorized(store, call, "Consumer-Key")) return Reply.error(401, "Invalid token or consumer key");
            Map<String, Object> booking = call.json();
            for (String part : new String[]{"cargo", "transport", "parties", "equipmentAndHaulage"}) {
                if (booking.get(part) == null) return Reply.error(400, part + " is required");
            }
            List<Map<String, Object>> bookings = store.kept("bookings");
            synchronized (bookings) {
                booking.put("preliminaryBookingId", "PB" + (700000 + bookings.size() + 1));
                booking.put("bookingRequestId", UUID.randomUUID().toString());
                bookings.add(booking);
            }
            return Reply.json(202, Map.of("preliminaryBookingId", booking.get("preliminaryBookingId"),
                    "bookingRequestId", booking.get("bookingRequestId")));
        });
        routes.on("GET", "/bookings", call -> {
            if (LoginApi.user(store, "frIdToken", call.header("Authorization")) == null) return Reply.error(401, "Invalid token");
            return Reply.json(200, store.kept("bookings"));
        });
    }

    private static boolean authorized(Store store, Call call, String consumerKeyHeader) {
        String key = call.header(consumerKeyHeader);
        return LoginApi.user(store, "frIdToken", call.header("Authorization")) != null && key != null && !key.isEmpty();
    }

    private synchronized boolean allowSearch(String token, long perMinute) {
        long now = System.currentTimeMillis();
        LinkedList<Long> times = searches.computeIfAbsent(token, t -> new LinkedList<>());
        times.removeIf(t -> now - t > 60_000);
        if (times.size() >= perMinute) return false;
        times.add(now);
        return true;
    }

    private static Reply customers(Store store, Map<String, Object> data, Call call, boolean internal) {
        if (LoginApi.user(store, "frIdToken", call.header("Authorization")) == null) return Reply.error(401, "Invalid token");
        List<Object> found = new ArrayList<>();
        for (Map<String, Object> customer : Store.list(data.get("customers"))) {
            if (Store.str(Store.map(customer.get("customerCodes")), "customerCode").equals(call.query("customerCode"))) {
                found.add(internal ? Map.of("customerSummary", customer) : customer);
            }
        }
        return Reply.json(200, found);
    }

    /**
     * One offer per sailing from originRkstCode to destinationRkstCode departing within four
     * weeks of the date, priced for the containers asked ("<count>x<name>x<tonnes>").
     */
    private static List<Object> offers(Store store, Map<String, Object> data, Call call) {
        String origin = call.query("originRkstCode");
        String destination = call.query("destinationRkstCode");
        String[] containers = call.query("containers", "1x20DRYx10").split("x");
        int count = Integer.parseInt(containers[0]);
        Map<String, Object> priced = null;
        for (Map<String, Object> price : Store.list(data.get("prices"))) {
            if (Store.str(price, "origin").equals(origin) && Store.str(price, "destination").equals(destination)) priced = price;
        }
        Object rate = priced == null ? null : Store.map(priced.get("perContainer")).get(containers[1]);
        if (rate == null) return List.of();
        LocalDate from = LocalDate.parse(call.path("date"));
        List<Object> sailings = new ArrayList<>();
        for (List<ScheduleApi.Stop> voyage : ScheduleApi.voyages(store.data("schedule"))) {
            ScheduleApi.Stop load = null;
            for (ScheduleApi.Stop stop : voyage) {
                if (Store.str(stop.port(), "code").equals(origin)) load = stop;
                if (load == null || !Store.str(stop.port(), "code").equals(destination)) continue;
                LocalDate day = load.departure().toLocalDate();
                if (!day.isBefore(from) && day.isBefore(from.plusWeeks(4))) {
                    sailings.add(sailing(data, load, stop, containers[1], count, ((Number) rate).doubleValue()));
                }
                break;
            }
        }
        if (sailings.isEmpty()) return List.of();
        Map<String, Object> originLocation = ScheduleApi.byField(data.get("locations"), "brarimexRkstCode", origin);
        Map<String, Object> destinationLocation = ScheduleApi.byField(data.get("locations"), "brarimexRkstCode", destination);
        Map<String, Object> product = new LinkedHashMap<>();
        product.put("brandScac", call.path("brand"));
        product.put("offerId", origin + "-" + destination + "-" + from);
        product.put("routeCode", origin + "-" + destination);
        product.put("productCode", "SPOT");
        product.put("originCityName", originLocation.get("cityName"));
        product.put("originCountryName", originLocation.get("countryName"));
        product.put("originDisplayName", originLocation.get("cityName") + ", " + originLocation.get("countryName"));
        product.put("originGeoId", originLocation.get("brarimexGeoLocationId"));
        product.put("originRegionName", originLocation.get("regionName"));
        product.put("originRkstCode", origin);
        product.put("originUnLocCode", originLocation.get("unLocCode"));
        product.put("originServiceMode", call.query("originServiceMode"));
        product.put("destinationCityName", destinationLocation.get("cityName"));
        product.put("destinationCountryName", destinationLocation.get("countryName"));
        product.put("destinationDisplayName", destinationLocation.get("cityName") + ", " + destinationLocation.get("countryName"));
        product.put("destinationGeoId", destinationLocation.get("brarimexGeoLocationId"));
        product.put("destinationRegionName", destinationLocation.get("regionName"));
        product.put("destinationRkstCode", destination);
        product.put("destinationUnLocCode", destinationLocation.get("unLocCode"));
        product.put("destinationServiceMode", call.query("destinationServiceMode"));
        product.put("validFromDate", from.toString());
        product.put("validToDate", from.plusWeeks(4).toString());
        if ("true".equals(call.query("includeContainerInfo"))) {
            product.put("containers", List.of(ScheduleApi.byField(data.get("containers"), "name", containers[1])));
        }
        Map<String, Object> offer = new LinkedHashMap<>();
        offer.put("productOffer", product);
        offer.put("routeSchedulesWithPrices", sailings);
        return List.of(offer);
    }

    private static Map<String, Object> sailing(Map<String, Object> data, ScheduleApi.Stop load, ScheduleApi.Stop discharge,
                                               String container, int count, double rate) {
        Map<String, Object> vessel = new LinkedHashMap<>();
        vessel.put("code", load.vessel().get("code"));
        vessel.put("name", load.vessel().get("name"));
        vessel.put("capacityTEU", load.vessel().get("teu"));
        vessel.put("flagCode", load.vessel().get("countryOfRegistration"));
        Map<String, Object> from = location(load.port(), load.departure());
        Map<String, Object> to = location(discharge.port(), discharge.arrival());
        List<Object> deadlines = List.of(
                deadline("SIAMS", "Shipping instructions", load.departure().minusDays(3)),
                deadline("VGM", "Verified gross mass", load.departure().minusDays(2)),
                deadline("CY", "Container yard cut-off", load.departure().minusDays(1)));
        Map<String, Object> transport = new LinkedHashMap<>();
        transport.put("vessel", vessel);
        transport.put("voyageNumber", load.voyage());
        transport.put("tradeLane", load.service().get("tradeLane"));
        transport.put("transportMode", "MVS");
        Map<String, Object> leg = new LinkedHashMap<>();
        leg.put("serviceCode", load.service().get("code"));
        leg.put("serviceName", load.service().get("name"));
        leg.put("routingType", "DIRECT");
        leg.put("carrierCode", "MCPU");
        leg.put("fromLocation", from);
        leg.put("toLocation", to);
        leg.put("deadlines", deadlines);
        leg.put("transport", transport);
        Map<String, Object> schedule = new LinkedHashMap<>();
        schedule.put("routeCode", load.service().get("code"));
        schedule.put("voyageNumber", load.voyage());
        schedule.put("vessel", vessel);
        schedule.put("transitTime", String.valueOf(Duration.between(load.departure(), discharge.arrival()).getSeconds()));
        // Trades to or from the US fall under the FMC's rules; the app sends them to the website.
        schedule.put("fmcRegulationApplies",
                "US".equals(load.port().get("countryCode")) || "US".equals(discharge.port().get("countryCode")));
        schedule.put("brandScac", "MCPU");
        schedule.put("latestAllowedLoadDate", load.departure().minusDays(1).format(DAY));
        schedule.put("latestAllowedLoadTime", load.departure().format(CLOCK));
        schedule.put("firstLoadPort", from);
        schedule.put("lastDischargePort", to);
        schedule.put("fromLocation", from);
        schedule.put("toLocation", to);
        schedule.put("scheduleDetails", List.of(leg));

        List<Object> surcharges = new ArrayList<>();
        double total = rate * count;
        for (Map<String, Object> charge : Store.list(data.get("surchargesPerContainer"))) {
            surcharges.add(charge(charge, ((Number) charge.get("rateusd")).doubleValue(), count, "PER_CONTAINER"));
            total += ((Number) charge.get("rateusd")).doubleValue() * count;
        }
        List<Object> perDoc = new ArrayList<>();
        for (Map<String, Object> charge : Store.list(data.get("surchargesPerDoc"))) {
            perDoc.add(charge(charge, ((Number) charge.get("rateusd")).doubleValue(), 1, "PER_DOC"));
            total += ((Number) charge.get("rateusd")).doubleValue();
        }
        Map<String, Object> perContainer = new LinkedHashMap<>();
        perContainer.put("bas", charge(Map.of("chargecode", "BAS", "chargedescription", "Basic ocean freight", "ratetypecode", "Freight"),
                rate, count, "PER_CONTAINER"));
        perContainer.put("surcharges_per_container", surcharges);
        perContainer.put("priceid", load.voyage() + "-" + container);
        perContainer.put("containersizetype", container);
        perContainer.put("priceValidFromDate", load.departure().minusWeeks(4).format(DAY));
        Map<String, Object> price = new LinkedHashMap<>();
        price.put("prices_per_container", List.of(perContainer));
        price.put("surcharges_per_doc", perDoc);
        price.put("spotOnlyAllowedFreesale", false);
        price.put("total", total);
        price.put("totalbas", rate * count);

        Map<String, Object> sailing = new LinkedHashMap<>();
        sailing.put("routeScheduleFull", schedule);
        sailing.put("offerId", load.service().get("code") + "-" + load.voyage() + "-" + container);
        sailing.put("price", price);
        sailing.put("rollableOptionEnabled", false);
        sailing.put("importDnDConditions", data.get("importDnDConditions"));
        sailing.put("penaltyFees", data.get("penaltyFees"));
        return sailing;
    }

    private static Map<String, Object> location(Map<String, Object> port, java.time.LocalDateTime when) {
        Map<String, Object> location = new LinkedHashMap<>();
        location.put("type", "PORT");
        location.put("date", when.format(DAY));
        location.put("time", when.format(CLOCK));
        location.put("siteName", port.get("terminal"));
        location.put("cityName", port.get("name"));
        location.put("countryName", port.get("countryName"));
        location.put("countryCode", port.get("countryCode"));
        location.put("unLocCode", port.get("code"));
        location.put("rkstCode", port.get("code"));
        location.put("siteGeoId", port.get("terminalGeoId"));
        location.put("cityGeoId", port.get("geoId"));
        return location;
    }

    private static Map<String, Object> deadline(String key, String name, java.time.LocalDateTime when) {
        Map<String, Object> deadline = new LinkedHashMap<>();
        deadline.put("deadline", when.format(DEADLINE));
        deadline.put("deadlineKey", key);
        deadline.put("type", key);
        deadline.put("name", name);
        return deadline;
    }

    private static Map<String, Object> charge(Map<String, Object> charge, double rate, int quantity, String basis) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("chargecode", charge.get("chargecode"));
        answer.put("chargedescription", charge.get("chargedescription"));
        answer.put("qty", quantity);
        answer.put("currency", "USD");
        answer.put("rate", rate);
        answer.put("rateusd", rate);
        answer.put("amount", rate * quantity);
        answer.put("amountusd", rate * quantity);
        answer.put("ratetypecode", charge.get("ratetypecode"));
        answer.put("ratebasis", basis);
        return answer;
    }
}

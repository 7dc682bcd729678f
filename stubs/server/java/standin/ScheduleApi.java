package standin;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The "schedule" adapter and the port schedule API (its host's root lists the active ports, and
 * /schedules/port the port calls). All schedules come from the services of data/schedule.json:
 * each runs its voyages every few days from a first departure, calling at its ports on fixed days.
 */
final class ScheduleApi implements Api {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    /** One port call of one voyage. */
    record Stop(Map<String, Object> service, Map<String, Object> vessel, String voyage,
                        Map<String, Object> port, int index, LocalDateTime arrival, LocalDateTime departure) {
    }

    @Override
    public void register(Routes routes, Store store) {
        Map<String, Object> data = store.data("schedule");
        List<List<Stop>> voyages = voyages(data);

        routes.adapter("GET", "schedule", "v1/route/cities", call -> {
            Map<String, Map<String, Object>> byCountry = new LinkedHashMap<>();
            for (Map<String, Object> port : Store.list(data.get("ports"))) {
                if (!Store.matches(Store.str(port, "name"), call.query("name"))) continue;
                Map<String, Object> country = byCountry.computeIfAbsent(Store.str(port, "countryCode"), code -> {
                    Map<String, Object> c = new LinkedHashMap<>();
                    c.put("countryCode", code);
                    c.put("countryName", port.get("countryName"));
                    c.put("cities", new ArrayList<>());
                    return c;
                });
                Map<String, Object> city = new LinkedHashMap<>();
                city.put("name", port.get("name"));
                city.put("geoId", port.get("geoId"));
                city.put("countryCode", port.get("countryCode"));
                city.put("country", port.get("countryName"));
                ((List<Object>) country.get("cities")).add(city);
            }
            return Reply.json(200, byCountry.values());
        });
        routes.adapter("GET", "schedule", "v1/vessel", call -> {
            List<Object> found = new ArrayList<>();
            for (Map<String, Object> vessel : Store.list(data.get("vessels"))) {
                if (Store.matches(Store.str(vessel, "name"), call.query("name"))) found.add(vessel);
            }
            return Reply.json(200, found);
        });
        routes.adapter("GET", "schedule", "v1/route", call -> Reply.json(200, pointToPoint(voyages, call)));
        routes.adapter("GET", "schedule", "v1/schedule/vessel/{vesselCode}", call -> {
            Map<String, Object> vessel = byField(data.get("vessels"), "code", call.path("vesselCode"));
            if (vessel == null) return Reply.error(404, "Unknown vessel");
            List<Object> calls = new ArrayList<>();
            for (Stop stop : stops(voyages, call)) {
                if (stop.vessel() != vessel) continue;
                Map<String, Object> item = portCall(stop);
                item.remove("vessel");
                item.put("port", LookupApi.port(stop.port()));
                calls.add(item);
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("vesselCountryOfRegistration", vessel.get("countryOfRegistration"));
            answer.put("vesselTeu", vessel.get("teu"));
            answer.put("schedules", calls);
            return Reply.json(200, answer);
        });
        routes.adapter("GET", "schedule", "v1/schedule/port/{portCode}", call -> {
            if (byField(data.get("ports"), "code", call.path("portCode")) == null) return Reply.error(404, "Unknown port");
            List<Object> calls = new ArrayList<>();
            for (Stop stop : stops(voyages, call)) {
                if (Store.str(stop.port(), "code").equalsIgnoreCase(call.path("portCode"))) calls.add(portCall(stop));
            }
            return Reply.json(200, calls);
        });

        routes.on("GET", "/", call -> {
            List<Object> ports = new ArrayList<>();
            for (Map<String, Object> port : Store.list(data.get("ports"))) {
                Map<String, Object> entity = new LinkedHashMap<>();
                entity.put("countryName", port.get("countryName"));
                entity.put("locationName", port.get("name"));
                entity.put("geoId", port.get("geoId"));
                ports.add(entity);
            }
            return Reply.json(200, Map.of("ports", ports));
        });
        routes.on("GET", "/schedules/port", call -> {
            if (byField(data.get("ports"), "geoId", call.query("portGeoId")) == null) return Reply.error(404, "Unknown port");
            List<Object> vessels = new ArrayList<>();
            for (Stop stop : stops(voyages, call)) {
                if (!Store.str(stop.port(), "geoId").equals(call.query("portGeoId"))) continue;
                Map<String, Object> vessel = new LinkedHashMap<>();
                vessel.put("vesselCode", stop.vessel().get("code"));
                vessel.put("vessel", stop.vessel().get("name"));
                vessel.put("terminal", stop.port().get("terminal"));
                vessel.put("terminalGeoId", stop.port().get("terminalGeoId"));
                vessel.put("voyageArrival", stop.voyage());
                vessel.put("voyageDeparture", stop.voyage());
                vessel.put("arrival", stop.arrival().format(TIME) + ".000Z");
                vessel.put("departure", stop.departure().format(TIME) + ".000Z");
                vessel.put("serviceArr", stop.service().get("code"));
                vessel.put("serviceDep", stop.service().get("code"));
                vessels.add(vessel);
            }
            return Reply.json(200, Map.of("vessels", vessels));
        });
    }

    /** Every voyage of every service, as its stops in calling order. */
    static List<List<Stop>> voyages(Map<String, Object> data) {
        List<List<Stop>> voyages = new ArrayList<>();
        for (Map<String, Object> service : Store.list(data.get("services"))) {
            List<Object> vesselCodes = (List<Object>) service.get("vessels");
            LocalDateTime first = LocalDateTime.parse(Store.str(service, "firstDeparture"));
            long every = (Long) service.get("everyDays");
            for (int k = 0; k < (Long) service.get("voyages"); k++) {
                Map<String, Object> vessel = byField(data.get("vessels"), "code", (String) vesselCodes.get(k % vesselCodes.size()));
                String voyage = ((Long) service.get("firstVoyage") + k) + Store.str(service, "direction");
                List<Stop> stops = new ArrayList<>();
                List<Map<String, Object>> calls = Store.list(service.get("calls"));
                for (int i = 0; i < calls.size(); i++) {
                    LocalDateTime arrival = first.plusDays(k * every + (Long) calls.get(i).get("day"));
                    stops.add(new Stop(service, vessel, voyage, byField(data.get("ports"), "code", Store.str(calls.get(i), "port")),
                            i, arrival, arrival.plusHours((Long) calls.get(i).get("hours"))));
                }
                voyages.add(stops);
            }
        }
        return voyages;
    }

    /** The stops from fromDate to toDate (both days included), by arrival. */
    private static List<Stop> stops(List<List<Stop>> voyages, Call call) {
        LocalDate from = LocalDate.parse(call.query("fromDate").substring(0, 10));
        LocalDate to = LocalDate.parse(call.query("toDate").substring(0, 10));
        List<Stop> found = new ArrayList<>();
        for (List<Stop> voyage : voyages) {
            for (Stop stop : voyage) {
                LocalDate day = stop.arrival().toLocalDate();
                if (!day.isBefore(from) && !day.isAfter(to)) found.add(stop);
            }
        }
        found.sort(Comparator.comparing(Stop::arrival));
        return found;
    }

    /**
     * Direct sailings from departureLocation to arrivalLocation (geo ids) that depart within
     * numberOfWeeks from date (inquiryType D) or arrive within numberOfWeeks up to date, its day
     * included (A); cargoType REEF only on reefer services.
     */
    private static List<Object> pointToPoint(List<List<Stop>> voyages, Call call) {
        LocalDateTime date = LocalDate.parse(call.query("date").substring(0, 10)).atStartOfDay();
        long weeks = Long.parseLong(call.query("numberOfWeeks", "4"));
        boolean byDeparture = !"A".equals(call.query("inquiryType"));
        LocalDateTime start = byDeparture ? date : date.plusDays(1).minusWeeks(weeks);
        LocalDateTime end = byDeparture ? date.plusWeeks(weeks) : date.plusDays(1);
        List<Object> schedules = new ArrayList<>();
        for (List<Stop> voyage : voyages) {
            if ("REEF".equals(call.query("cargoType")) && !Boolean.TRUE.equals(voyage.get(0).service().get("reefer"))) continue;
            Stop from = null;
            for (Stop stop : voyage) {
                if (Store.str(stop.port(), "geoId").equals(call.query("departureLocation"))) from = stop;
                if (from == null || !Store.str(stop.port(), "geoId").equals(call.query("arrivalLocation"))) continue;
                LocalDateTime when = byDeparture ? from.departure() : stop.arrival();
                if (when.isBefore(start) || !when.isBefore(end)) break;
                Map<String, Object> link = new LinkedHashMap<>();
                link.put("type", "MVS");
                link.put("vessel", from.vessel());
                link.put("voyageCode", from.voyage());
                link.put("tradeLane", from.service().get("tradeLane"));
                link.put("from", place(from.port()));
                link.put("to", place(stop.port()));
                link.put("scheduledDeparture", from.departure().format(TIME));
                link.put("scheduledArrival", stop.arrival().format(TIME));
                Map<String, Object> schedule = new LinkedHashMap<>();
                schedule.put("scheduledDeparture", from.departure().format(TIME));
                schedule.put("scheduledArrival", stop.arrival().format(TIME));
                schedule.put("transitTimeDays", Duration.between(from.departure(), stop.arrival()).toDays());
                schedule.put("summaryDisplayVessel", from.vessel());
                schedule.put("summaryDisplayVoyageCode", from.voyage());
                schedule.put("links", List.of(link));
                schedules.add(schedule);
                break;
            }
        }
        return schedules;
    }

    static Map<String, Object> place(Map<String, Object> port) {
        Map<String, Object> place = new LinkedHashMap<>();
        place.put("name", port.get("name"));
        place.put("terminalName", port.get("terminal"));
        place.put("countryCode", port.get("countryCode"));
        place.put("countryName", port.get("countryName"));
        return place;
    }

    private static Map<String, Object> portCall(Stop stop) {
        Map<String, Object> call = new LinkedHashMap<>();
        call.put("vessel", stop.vessel());
        call.put("terminalName", stop.port().get("terminal"));
        call.put("scheduledArrival", stop.arrival().format(TIME));
        call.put("arrivalVoyageCode", stop.voyage());
        call.put("scheduledDeparture", stop.departure().format(TIME));
        call.put("departureVoyageCode", stop.voyage());
        return call;
    }

    static Map<String, Object> byField(Object items, String field, String value) {
        for (Map<String, Object> item : Store.list(items)) {
            if (Store.str(item, field).equalsIgnoreCase(String.valueOf(value))) return item;
        }
        return null;
    }
}

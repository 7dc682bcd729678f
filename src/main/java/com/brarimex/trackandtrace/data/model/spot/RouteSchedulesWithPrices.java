/*
 * Models one priced route offer as Gson reads it: the route schedule with its legs, vessels,
 * locations and deadlines, the price with per-document and per-container charges, and the import
 * conditions and penalty fees of the offer. The nested types are non-static inner classes that
 * mostly hold data, with a few methods that turn it into display text or lookups.
 * RouteScheduleFull picks the first leg that has deadlines and a named vessel, then hands it to
 * ScheduleDetail.orderDeadLine or mapDeadLines, while DeadLine parses its own timestamp on each
 * call. Price.getPriceBreakdown routes each charge in its lists through mapSurcharges into groups
 * by rate type. getDepartureDate and getArrivalDate read routeScheduleFull's location dates, so
 * they need routeScheduleFull, fromLocation and toLocation to be set.
 */
package com.brarimex.trackandtrace.data.model.spot;

import com.google.gson.annotations.SerializedName;
import com.brarimex.trackandtrace.util.StringUtils;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class RouteSchedulesWithPrices implements Serializable {

    @SerializedName("importDnDConditions")
    public ArrayList<ImportDnDConditions> importDnDConditions;

    @SerializedName("routeScheduleFull")
    public RouteScheduleFull routeScheduleFull;

    @SerializedName("offerId")
    public String offerId;

    @SerializedName("price")
    public Price price;

    @SerializedName("rollableOptionEnabled")
    public boolean rollableOptionEnabled;

    @SerializedName("penaltyFees")
    public List<PenaltyFees> penaltyFees;


    public boolean isCheapest;


    /**
     * Whole route of the offer from fromLocation to toLocation, with the individual legs in
     * scheduleDetailList.
     */
    public class RouteScheduleFull implements Serializable{


        @SerializedName("routeCode")
        public String routeCode;

        @SerializedName("voyageNumber")
        public String voyageNumber;

        @SerializedName("vessel")
        public Vessel vessel = new Vessel();

        @SerializedName("transitTime")
        public String transitTime;

        @SerializedName("productId")
        public String productId;

        @SerializedName("productSequence")
        public String productSequence;

        @SerializedName("direction")
        public String direction;

        @SerializedName("fmcRegulationApplies")
        public boolean fmcRegulationApplies;

        @SerializedName("hasInlandExport")
        public boolean hasInlandExport;

        @SerializedName("hasInlandImport")
        public boolean hasInlandImport;

        @SerializedName("brandScac")
        public String brandScac;

        @SerializedName("latestAllowedLoadDate")
        public String latestAllowedLoadDate;

        @SerializedName("latestAllowedLoadTime")
        public String latestAllowedLoadTime;

        @SerializedName("lastDischargePort")
        public Port lastDischargePort;

        @SerializedName("firstLoadPort")
        public Port firstLoadPort;

        @SerializedName("fromLocation")
        public Location fromLocation;

        @SerializedName("toLocation")
        public Location toLocation;

        @SerializedName("scheduleDetails")
        public List<ScheduleDetail> scheduleDetailList;


        /**
         * Walks the legs in list order and takes the first whose deadlines, transport,
         * transport.vessel and vessel name are all non-null; an empty vessel name still qualifies.
         * That leg's deadlines are sorted in place by orderDeadLine, and the first one, which is
         * the earliest parsed deadline, is returned. If the qualifying leg's sorted list is empty,
         * the loop moves on to later legs. With no match, or with a null or empty leg list, the
         * result is null. For example, given legs A with no deadlines and B with three, the result
         * is B's earliest.
         */
        public DeadLine getEarliestDeadline(){
            if(scheduleDetailList != null && scheduleDetailList.size() > 0){
                for (int i = 0; i < scheduleDetailList.size(); i++) {
                    if(scheduleDetailList.get(i).deadLines != null && scheduleDetailList.get(i).transport != null &&
                            scheduleDetailList.get(i).transport.vessel != null &&
                            scheduleDetailList.get(i).transport.vessel.name != null){
                        List<DeadLine> deadLineList = scheduleDetailList.get(i).orderDeadLine();
                        if(deadLineList != null && !deadLineList.isEmpty()){
                            return deadLineList.get(0);
                        }
                    }
                }
            }
            return null;
        }


        /**
         * Uses the same leg test as getEarliestDeadline but returns the deadline map of the first
         * qualifying leg at once, even when that map is empty, instead of trying later legs.
         * Returns null when no leg qualifies.
         */
        public Map<String, DeadLine> getDeadLines(){
            if(scheduleDetailList != null && scheduleDetailList.size() > 0){
                for (int i = 0; i < scheduleDetailList.size(); i++) {
                    if(scheduleDetailList.get(i).deadLines != null && scheduleDetailList.get(i).transport != null &&
                            scheduleDetailList.get(i).transport.vessel != null &&
                            scheduleDetailList.get(i).transport.vessel.name != null){
                        return scheduleDetailList.get(i).mapDeadLines();
                    }
                }
            }
            return null;
        }
    }


    /**
     * Every field starts as an empty string, so a Vessel created with new reads as "" rather than
     * null for any field that is not filled in.
     */
    public class Vessel implements Serializable{

        @SerializedName("code")
        public String code = "";

        @SerializedName("name")
        public String name = "";

        @SerializedName("longName")
        public String longName = "";

        @SerializedName("flagCode")
        public String flagCode = "";

        @SerializedName("flagName")
        public String flagName = "";

        @SerializedName("imoNumber")
        public String imoNumber = "";

        @SerializedName("buildYear")
        public String buildYear = "";

        @SerializedName("callSign")
        public String callSign = "";

        @SerializedName("capacityTEU")
        public String capacityTEU = "";

        @SerializedName("vesselClass")
        public String vesselClass = "";

    }

    /**
     * Endpoint port of the whole route, used for firstLoadPort and lastDischargePort; it has the
     * same fields as Location but no regionName and no display helpers.
     */
    public class Port implements Serializable {

        @SerializedName("type")
        public String type;

        @SerializedName("date")
        public String date;

        @SerializedName("time")
        public String time;

        @SerializedName("siteName")
        public String siteName;

        @SerializedName("cityName")
        public String cityName;

        @SerializedName("countryName")
        public String countryName;

        @SerializedName("unLocCode")
        public String unLocCode;

        @SerializedName("rkstCode")
        public String rkstCode;

        @SerializedName("countryCode")
        public String countryCode;

        @SerializedName("siteGeoId")
        public String siteGeoId;

        @SerializedName("cityGeoId")
        public String cityGeoId;

    }

    public class Location implements Serializable {

        @SerializedName("type")
        public String type;

        @SerializedName("date")
        public String date;

        @SerializedName("time")
        public String time;

        @SerializedName("siteName")
        public String siteName;

        @SerializedName("cityName")
        public String cityName;

        @SerializedName("countryName")
        public String countryName;

        @SerializedName("unLocCode")
        public String unLocCode;

        @SerializedName("rkstCode")
        public String rkstCode;

        @SerializedName("countryCode")
        public String countryCode;

        @SerializedName("siteGeoId")
        public String siteGeoId;

        @SerializedName("cityGeoId")
        public String cityGeoId;

        @SerializedName(value = "regionName")
        public String regionName;

        /**
         * With a region the result is city(region),country with no spaces, e.g. cityName "Town",
         * regionName "North", countryName "Land" gives "Town(North),Land". Without a region it is
         * " Town,Land" with a leading space. String.format prints a null city or country as
         * "null".
         */
        public String getDisplayName() {
            StringBuilder sb = new StringBuilder();
            if (regionName != null) {
                sb.append(String.format("%s(%s),%s", (cityName), (regionName), (countryName)));
            } else {
                sb.append(String.format(" %s,%s", cityName, countryName));
            }

            return sb.toString();
        }

        /**
         * Always "city, country" with a comma and a space, e.g. "Town, Land"; null parts print as
         * "null".
         */
        public String getCityCountryName() {
            return String.format("%s, %s", cityName, countryName);
        }
    }

    /**
     * One leg of the route with its own endpoints, transport and the deadlines that apply to it.
     */
    public class ScheduleDetail implements Serializable{

        @SerializedName("serviceCode")
        public String serviceCode;

        @SerializedName("serviceName")
        public String serviceName;

        @SerializedName("routingType")
        public String routingType;

        @SerializedName("carrierCode")
        public String carrierCode;

        @SerializedName("fromLocation")
        public Location fromLocation;

        @SerializedName("toLocation")
        public Location toLocation;

        @SerializedName("deadlines")
        public List<DeadLine> deadLines;

        @SerializedName("transport")
        public TransPort transport;

        /**
         * Sorts deadLines in place, so the stored list keeps the new order and the returned list
         * is that same object; deadLines must be non-null. Each comparison parses both timestamps
         * again through convertDeadlineToDate. Collections.sort is stable, so deadlines with equal
         * times, or two that both fail to parse, keep their original relative order.
         */
        public List<DeadLine> orderDeadLine(){
            Collections.sort(deadLines, new Comparator<DeadLine>() {
                @Override
                public int compare(DeadLine lhs, DeadLine rhs) {
                    Date lhsDate = lhs.convertDeadlineToDate();
                    Date rhsDate = rhs.convertDeadlineToDate();
                    if (lhsDate == null || rhsDate == null) {
                        // Deadlines that do not parse sort after all parsed ones.
                        return lhsDate == rhsDate ? 0 : (lhsDate == null ? 1 : -1);
                    }
                    // Orders parsed times oldest first, so the earliest deadline ends up at index
                    // 0.
                    if (lhsDate.after(rhsDate)) {
                        return 1;
                    } else if (lhsDate.before(rhsDate)) {
                        return -1;
                    } else {
                        return 0;
                    }

                }
            });

            return deadLines;
        }

        /**
         * Always returns a TransportationDetail, filling only the parts whose source fields are
         * non-null and leaving the rest at the object's defaults.
         */
        public TransportationDetail getTransportationDetail(){
            TransportationDetail transportationDetail = new TransportationDetail();

            if(transport != null && transport.vessel != null && transport.vessel.name != null){
                transportationDetail.setVesselName(transport.vessel.name);
            }

            if(fromLocation != null ){
                // Site text is "site, country". With no country it ends in ", ", with no site it
                // is just the country, and with neither it is an empty string that is still set.
                StringBuilder sb = new StringBuilder();
                if(fromLocation.siteName != null){
                    sb.append(fromLocation.siteName);
                    sb.append(", ");
                }
                if(fromLocation.countryName != null){
                    sb.append(fromLocation.countryName);
                }
                transportationDetail.setDepSiteName(sb.toString());

                if(fromLocation.date != null){
                    // Reformats the year-month-day date into day, abbreviated month and year
                    // through StringUtils.
                    transportationDetail.setDepDate(StringUtils.convertDateObjectToString("dd MMM yyyy", StringUtils.convertStringToDate("yyyy-MM-dd", fromLocation.date)));
                }

                if(fromLocation.time != null){
                    transportationDetail.setDepTime(StringUtils.convertTimeFormat(fromLocation.time));
                }
            }

            if(toLocation != null){
                // Builds the arrival text and date by the same rules as the departure side.
                StringBuilder sb = new StringBuilder();
                if(toLocation.siteName != null){
                    sb.append(toLocation.siteName);
                    sb.append(", ");
                }
                if(toLocation.countryName != null){
                    sb.append(toLocation.countryName);
                }
                transportationDetail.setArrSiteName(sb.toString());

                if(toLocation.date != null){
                    transportationDetail.setArrDate(StringUtils.convertDateObjectToString("dd MMM yyyy", StringUtils.convertStringToDate("yyyy-MM-dd", toLocation.date)));
                }

                if(toLocation.time != null){
                    transportationDetail.setArrTime(StringUtils.convertTimeFormat(toLocation.time));
                }
            }

            return transportationDetail;
        }

        /**
         * Builds a new HashMap keyed by deadlineKey; deadLines must be non-null. If two deadlines
         * share a key, the later one in the list replaces the earlier, and a null key is kept as
         * an ordinary HashMap entry. Because orderDeadLine sorts the same list in place, calling
         * it first changes which duplicate wins.
         */
        public Map<String,DeadLine> mapDeadLines(){
            Map<String, DeadLine> deadLinesMap = new HashMap<>();
            for(DeadLine deadLine: deadLines){
                deadLinesMap.put(deadLine.deadlineKey, deadLine);
            }
            return deadLinesMap;
        }

    }

    /**
     * One deadline held as a "yyyy-MM-dd HH:mm:ss" string plus its key, type and name; the methods
     * below parse that string again on every call.
     */
    public class DeadLine implements Serializable{

        @SerializedName("deadline")
        public String deadline;

        @SerializedName("deadlineKey")
        public String deadlineKey;

        @SerializedName("type")
        public String type;

        @SerializedName("name")
        public String name;

        /**
         * Parses deadline with a fresh SimpleDateFormat in the device's default time zone and
         * locale. A ParseException is printed and gives null, which orderDeadLine sorts after all
         * parsed deadlines. DateFormat.parse reads from the start and ignores trailing text, so a
         * value with fractional seconds after the seconds field still parses.
         */
        public Date convertDeadlineToDate(){
            Date date = null;
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            try {
                date = dateFormat.parse(deadline);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return date;
        }

        /**
         * Uses the same parse as convertDeadlineToDate, then formats the date as day and
         * abbreviated month through StringUtils; any ParseException yields the literal "NA".
         */
        public String getDate(){
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date;
            try {
                date = dateFormat.parse(deadline);
                return StringUtils.convertDateObjectToString("dd MMM", date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return "NA";
        }

        /**
         * Formats the parsed deadline as 24-hour hours and minutes, or returns "NA" when parsing
         * fails.
         */
        public String getTime(){
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date;
            try {
                date = dateFormat.parse(deadline);
                return StringUtils.convertDateObjectToString("HH:mm", date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return "NA";
        }

        /**
         * Combines date and time as "dd MMM  HH:mm", with two spaces between them; returns "NA"
         * when parsing fails.
         */
        public String getRequiredFormat(){
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date;
            try {
                date = dateFormat.parse(deadline);
                return StringUtils.convertDateObjectToString("dd MMM  HH:mm", date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return "NA";
        }
    }

    /**
     * Carrier transport for one leg; vessel starts as an empty Vessel when the object is created
     * with new.
     */
    public class TransPort implements Serializable{

        @SerializedName("vessel")
        public Vessel vessel = new Vessel();

        @SerializedName("voyageNumber")
        public String voyageNumber;

        @SerializedName("tradeLane")
        public String tradeLane;

        @SerializedName("transportMode")
        public String transportMode;

    }


    /**
     * Price of the offer: per-container lines with their base charge and surcharges, per-document
     * surcharges, and the totals.
     */
    public class Price implements Serializable {

        @SerializedName("prices_per_container")
        public List<PricePerContainer> pricesPerContainer;

        @SerializedName("surcharges_per_doc")
        public List<SurCharge> surChargesPerDoc;

        @SerializedName("spotOnlyAllowedFreesale")
        public boolean spotOnlyAllowedFreesale;

        @SerializedName("total")
        public double total;

        @SerializedName("totalbas")
        public double totalBas;

        /**
         * Returns a new map on each call, with at most four keys: "Freight", "Destination",
         * "Origin" and "Additional charges". Per-document charges are added first, then, for each
         * container, its bas charge followed by its surchargesPerContainer, so each group's list
         * keeps that order. Each container needs a non-null bas and surchargesPerContainer. The
         * grouped charges are the same objects held by the price, so the flag set by mapSurcharges
         * stays on them after the call.
         */
        public Map<String, List<SurCharge>> getPriceBreakdown() {
            Map<String, List<SurCharge>> listMap = new HashMap<>();
            if (surChargesPerDoc != null) {
                for (SurCharge charge : surChargesPerDoc) {

                    mapSurcharges(charge, listMap);

                }
            }
            if (pricesPerContainer != null) {
                for (PricePerContainer container : pricesPerContainer) {

                    mapSurcharges(container.bas, listMap);

                    for (SurCharge charge : container.surchargesPerContainer) {
                        mapSurcharges(charge, listMap);
                    }
                }
            }

            return listMap;
        }

        // Groups the charge under its rate type; unknown or missing types go to "Additional charges".
        private void mapSurcharges(SurCharge charge, Map<String, List<SurCharge>> listMap) {
            // Sets isPerDoc on every charge passed in, whether it came from the per-document list
            // or from a container.
            charge.isPerDoc = true;
            // Matching is exact and case-sensitive, so "freight" or "FREIGHT" lands in "Additional
            // charges", just as a null rate type does.
            switch (charge.ratetypecode == null ? "Additional charges" : charge.ratetypecode) {
                case "Freight": {
                    if (listMap.containsKey("Freight")) {
                        // The first charge of a group creates its list and later ones append to
                        // it; the map never holds a null list, so requireNonNull does not throw
                        // here.
                        Objects.requireNonNull(listMap.get("Freight")).add(charge);
                    } else {
                        List<SurCharge> charges = new ArrayList<>();
                        charges.add(charge);
                        listMap.put("Freight", charges);
                    }
                }
                break;

                case "Destination": {
                    if (listMap.containsKey("Destination")) {
                        Objects.requireNonNull(listMap.get("Destination")).add(charge);
                    } else {
                        List<SurCharge> charges = new ArrayList<>();
                        charges.add(charge);
                        listMap.put("Destination", charges);
                    }
                }
                break;

                case "Origin": {
                    if (listMap.containsKey("Origin")) {
                        Objects.requireNonNull(listMap.get("Origin")).add(charge);
                    } else {
                        List<SurCharge> charges = new ArrayList<>();
                        charges.add(charge);
                        listMap.put("Origin", charges);
                    }

                }
                break;
                default: {
                    if (listMap.containsKey("Additional charges")) {
                        Objects.requireNonNull(listMap.get("Additional charges")).add(charge);
                    } else {
                        List<SurCharge> charges = new ArrayList<>();
                        charges.add(charge);
                        listMap.put("Additional charges", charges);

                    }
                }
            }
        }
    }

    /**
     * One charge line, with rate and amount given both in its own currency and in USD.
     */
    public class SurCharge implements Serializable {

        @SerializedName("amount")
        public double amount;

        @SerializedName("chargecode")
        public String chargeCode;

        @SerializedName("chargedescription")
        public String chargeDescription;

        @SerializedName("qty")
        public int quantity;

        @SerializedName("currency")
        public String currency;

        @SerializedName("rate")
        public double rate;

        @SerializedName("amountusd")
        public double amountUSD;

        @SerializedName("ratetypecode")
        public String ratetypecode;

        @SerializedName("ratebasis")
        public String ratebasis;

        @SerializedName("rateusd")
        public double rateusd;

        public boolean isPerContainer;

        public boolean isPerDoc;
    }

    /**
     * Charges for one container size and type; getPriceBreakdown groups bas together with the
     * surcharges.
     */
    public class PricePerContainer implements Serializable {

        @SerializedName("bas")
        public SurCharge bas;

        @SerializedName("surcharges_per_container")
        public List<SurCharge> surchargesPerContainer;

        @SerializedName("priceid")
        public String priceId;

        @SerializedName("containersizetype")
        public String containersizetype;

        @SerializedName("priceValidFromDate")
        public String priceValidFromDate;

    }


    public class ImportDnDConditions implements Serializable{

        @SerializedName("commodity")
        public String commodity;

        @SerializedName("rkstCode")
        public String rkstCode;

        @SerializedName("displayName")
        public String displayName;

        @SerializedName("freetimeGrantInDays")
        public int freetimeGrantInDays;

        @SerializedName("chargeType")
        public String chargeType;

        @SerializedName("containerSizeType")
        public String containerSizeType;

        @SerializedName("freetimeStartEvent")
        public String freetimeStartEvent;

        @SerializedName("chargePerDiemAfterFreetime")
        public List<ChargePerDiemAfterFreetime> chargePerDiemAfterFreetime;

        public String type;


    }

    /**
     * One band of the daily charge, running from startDayOfCharge to endDayOfCharge.
     */
    public class ChargePerDiemAfterFreetime implements Serializable{

        @SerializedName("chargePerDiem")
        public int chargePerDiem;

        @SerializedName("startDayOfCharge")
        public int startDayOfCharge;

        @SerializedName("endDayOfCharge")
        public int endDayOfCharge;

        @SerializedName("currencyOfCharge")
        public String currencyOfCharge;

        public int period;
    }

    public class PenaltyFees implements Serializable{
        @SerializedName("containerSizeType")
        public String containerSizeType;

        @SerializedName("currency")
        public String currency;

        @SerializedName("charges")
        public List<Charges> charges;
    }

    public class Charges implements Serializable{

        @SerializedName("penaltyType")
        public String penaltyType;

        @SerializedName("chargeFee")
        public int chargeFee;

        public String currency;

        @SerializedName("displayName")
        public String displayName;

        public Charges(String penaltyType, int chargeFee, String currency, String displayName) {
            this.penaltyType = penaltyType;
            this.chargeFee = chargeFee;
            this.currency = currency;
            this.displayName = displayName;
        }
    }

    /**
     * Parses the route's departure date with the "yyyy-MM-dd" pattern through StringUtils;
     * routeScheduleFull and its fromLocation must be non-null.
     */
    public Date getDepartureDate(){
        return StringUtils.convertStringToDate("yyyy-MM-dd", routeScheduleFull.fromLocation.date);
    }

    /**
     * Parses the arrival date from toLocation the same way; routeScheduleFull and toLocation must
     * be non-null.
     */
    public Date getArrivalDate(){
        return StringUtils.convertStringToDate("yyyy-MM-dd", routeScheduleFull.toLocation.date);
    }

}

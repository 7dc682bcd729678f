/*
 * Presents the detail screen for one spot offer. The view hands in the chosen route schedule with
 * prices and the extra search info. callDataSetAPI turns both into a dataset request, sends it
 * with the stored token, and reports the returned correlation id or an error back to the view. A
 * connection observable given at construction keeps a connection flag current, so a failed request
 * can be reported as offline or as a general error. The other methods send screen and click events
 * to analytics, load the recent booking address, build a booking API path and hold a panel's
 * expanded state; both setters must run before callDataSetAPI or clickRetry, since request
 * building reads their values without null checks.
 */
package com.brarimex.trackandtrace.ui.spotOffers.spotofferdetail;

import android.content.Context;

import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.SpotManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.model.spot.RouteSchedulesWithPrices;
import com.brarimex.trackandtrace.data.model.spot.dataset.BasicOceanFreight;
import com.brarimex.trackandtrace.data.model.spot.dataset.Commodity;
import com.brarimex.trackandtrace.data.model.spot.dataset.Container;
import com.brarimex.trackandtrace.data.model.spot.dataset.ContainerData;
import com.brarimex.trackandtrace.data.model.spot.dataset.ContainerWisePrice;
import com.brarimex.trackandtrace.data.model.spot.dataset.CyInfo;
import com.brarimex.trackandtrace.data.model.spot.dataset.DataSetPostBody;
import com.brarimex.trackandtrace.data.model.spot.dataset.DataSetRequest;
import com.brarimex.trackandtrace.data.model.spot.dataset.Dataset;
import com.brarimex.trackandtrace.data.model.spot.dataset.Deadlines;
import com.brarimex.trackandtrace.data.model.spot.dataset.DestinationCharge;
import com.brarimex.trackandtrace.data.model.spot.dataset.FormObjects;
import com.brarimex.trackandtrace.data.model.spot.dataset.Location;
import com.brarimex.trackandtrace.data.model.spot.dataset.OfferData;
import com.brarimex.trackandtrace.data.model.spot.dataset.OriginCharge;
import com.brarimex.trackandtrace.data.model.spot.dataset.PricedContainer;
import com.brarimex.trackandtrace.data.model.spot.dataset.SiAmsInfo;
import com.brarimex.trackandtrace.data.model.spot.dataset.SiNonAmsInfo;
import com.brarimex.trackandtrace.data.model.spot.dataset.TotalBasicOceanFreight;
import com.brarimex.trackandtrace.data.model.spot.dataset.TotalSpotPrice;
import com.brarimex.trackandtrace.data.model.spot.dataset.VgmInfo;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BasePresenter;
import com.brarimex.trackandtrace.util.AppLogger;
import com.brarimex.trackandtrace.util.StringUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 *Spot search Offer Detail screen Presenter
 */

public class SpotOfferDetailPresenter extends BasePresenter<SpotOfferDetailMVP.View> implements SpotOfferDetailMVP.Presenter {

    /**
     * Selected offer supplied by the view; getDataSetRequest reads its route schedule (locations,
     * deadlines, vessel) and its price breakdown.
     */
    private RouteSchedulesWithPrices routeSchedulesWithPrices;
    /**
     * Search inputs not carried by the route schedule, such as the container, commodity, geo ids,
     * service modes and tag id; getDataSetRequest dereferences it directly, so it must be set
     * first.
     */
    private ExtraInfo extraInfo;
    /**
     * Expanded or collapsed state of a panel, stored here only so the view can ask for it back
     * through isExpanded.
     */
    private boolean isExpanded = false;
    private PreferenceManager preferenceManager;
    private AnalyticsManager analyticsManager;
    private SpotManager spotManager;
    /**
     * Last value emitted by the connection observable; it stays false until the first emission, so
     * a null response before any emission is reported as a connection error.
     */
    private boolean connectionStatus;
    private LoginManager loginManager;

    /**
     * Stores the collaborators and starts listening for connection changes straight away, so the
     * flag is current before any request is made.
     */
    protected SpotOfferDetailPresenter(SpotOfferDetailMVP.View view, PreferenceManager preferenceManager, AnalyticsManager analyticsManager,
                                       SpotManager spotManager, Observable<Boolean> connectionSubject, LoginManager loginManager) {
        super(view);
        this.preferenceManager = preferenceManager;
        this.analyticsManager = analyticsManager;
        this.spotManager = spotManager;
        this.loginManager = loginManager;
        // The listener is added to the inherited subscription together with the request
        // subscriptions, and it updates connectionStatus on every emission for the whole life of
        // the presenter.
        subscription.add(connectionSubject.subscribe(isConnected -> this.connectionStatus = isConnected ));
    }

    @Override
    public void setRouteScheduleWithPrices(RouteSchedulesWithPrices routeSchedulesWithPrices) {
        this.routeSchedulesWithPrices = routeSchedulesWithPrices;
    }

    @Override
    public void setExtraInfo(ExtraInfo extraInfo) {
        this.extraInfo = extraInfo;
    }

    @Override
    public void callDataSetAPI(Context context) {
        DataSetRequest dataSetRequest = getDataSetRequest();
        // take(1) uses only the first token emitted, so each call sends exactly one dataset
        // request even if the token source emits again later.
        subscription.add(preferenceManager.getFrIdToken().take(1).flatMap(token -> {
            return spotManager.getDataSets(token, dataSetRequest);
        })
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(dataSetResponse -> {
                    // A non-null response only counts as success when it can supply a correlation
                    // id, which the view shows and later passes on, for example to
                    // trackBookOnWebsite.
                    if (dataSetResponse != null) {
                        view.showCoRelationId(dataSetResponse.getCorrelationId());
                    } else {
                        // A null response is split by the last known connection state: offline
                        // shows the no-connection error, and online shows the general error
                        // message.
                        if (!connectionStatus) {
                            view.showNoConnectionError();
                        } else {
                            view.showErrorMessage();
                        }
                    }
                }));
    }


    @Override
    public void trackScreen() {
        analyticsManager.tagScreen(AnalyticsManager.Screen.Spot_offer_detail);
    }

    @Override
    public void trackClickOnShowPrice() {
        analyticsManager.trackEvent("Spot", "Offer - show price breakdown", "n/a");
    }

    @Override
    public void trackClickOnFeesLink() {
        analyticsManager.trackEvent("Spot", "Offer - Fees link", "n/a");
    }

    @Override
    public void trackClickOnDnDLink() {
        analyticsManager.trackEvent("Spot", "Offer - DnD link", "n/a");
    }

    @Override
    public void trackBookingTryAgain() {
        analyticsManager.trackEvent("Spot", "Error screen - try again", "n/a");
    }

    @Override
    public void trackOfferSubmit() {

    }

    @Override
    public void trackBookingNewSearch() {
        analyticsManager.trackEvent("Spot", "Error screen - new search", "n/a");
    }

    @Override
    public void trackBookOnWebsite(String correlationId) {
        // Unlike the other events, which send the fixed label "n/a", this one sends the
        // correlation id from the dataset response as its label, so the web booking click can be
        // matched to the request.
        analyticsManager.trackEvent("FMC - Proceed to Book", "Link - Book on Web", correlationId);
    }


    /**
     * Maps extraInfo and routeSchedulesWithPrices into the request body in this order: form
     * objects (tag, container, route, locations), then offer data (totals, priced container,
     * deadlines, per-category charges, departure, arrival and vessel details). Finally it wraps
     * everything as request, post body, dataset and form objects. It reads routeScheduleFull, its
     * fromLocation and toLocation, and price without null checks, so all of them must be present.
     */
    private DataSetRequest getDataSetRequest() {
        DataSetRequest dataSetRequest = new DataSetRequest();
        Dataset dataset = new Dataset();
        FormObjects formObjects = new FormObjects();
        // Keeps a tag id that is already set. A null or empty tag id is replaced by the current
        // epoch milliseconds followed by "-mobile", so each request without a tag still gets a
        // distinct value.
        if (extraInfo.tagID != null && !extraInfo.tagID.isEmpty()) {
            formObjects.setTagId(extraInfo.tagID);
        } else {
            formObjects.setTagId((new Date().getTime() + "-mobile"));
        }
        Container container = new Container();

        // Only one container entry is ever sent. Its quantity carries the number of containers,
        // and all of them share one ISO code, type, weight and commodity.
        ContainerData containerData = new ContainerData(extraInfo.iso, extraInfo.type, extraInfo.shortName);
        container.setData(containerData);
        container.setQuantity(extraInfo.numberOfContainers);
        container.setWeight(extraInfo.containerWeight);
        Commodity commodity = new Commodity(extraInfo.commodityCode, extraInfo.commodityName);
        container.setCommodity(commodity);
        List<Container> containers = new ArrayList<>();
        containers.add(container);
        formObjects.setContainers(containers);
        formObjects.setRouteCode(extraInfo.routeCode);
        // The departure date is passed on in its raw form here; the offer data below gets
        // reformatted copies of the same value.
        formObjects.setDepartureDate(routeSchedulesWithPrices.routeScheduleFull.fromLocation.date);
        Location location = new Location();
        location.setGeoId(extraInfo.originGeoID);
        location.setDisplayName(routeSchedulesWithPrices.routeScheduleFull.fromLocation.getDisplayName());
        location.setRkstCode(routeSchedulesWithPrices.routeScheduleFull.fromLocation.rkstCode);
        formObjects.setFrom(location);
        Location location1 = new Location();
        location1.setGeoId(extraInfo.destinationGeoID);
        location1.setDisplayName(routeSchedulesWithPrices.routeScheduleFull.toLocation.getDisplayName());
        location1.setRkstCode(routeSchedulesWithPrices.routeScheduleFull.toLocation.rkstCode);
        formObjects.setTo(location1);
        formObjects.setOriginServiceMode(extraInfo.originServiceMode);
        formObjects.setDestinationServiceMode(extraInfo.destinationServiceMode);
        formObjects.setRouteSchedule(routeSchedulesWithPrices.routeScheduleFull);

        OfferData offerData = new OfferData();
        TotalBasicOceanFreight totalBasicOceanFreight = new TotalBasicOceanFreight();
        // Each total is stored twice: amount is the grouped "#,###.00" string made by StringUtils,
        // and amountUsd is the plain Double.toString value, so a total of 1234.5 gives "1234.5"
        // there.
        totalBasicOceanFreight.setAmount(StringUtils.formatDecimal("#,###.00", routeSchedulesWithPrices.price.totalBas));
        totalBasicOceanFreight.setAmountUsd(Double.toString(routeSchedulesWithPrices.price.totalBas));
        offerData.setTotalBasicOceanFreight(totalBasicOceanFreight);
        TotalSpotPrice totalSpotPrice = new TotalSpotPrice();
        totalSpotPrice.setAmount(StringUtils.formatDecimal("#,###.00", routeSchedulesWithPrices.price.total));
        totalSpotPrice.setAmountUsd(Double.toString(routeSchedulesWithPrices.price.total));
        // The display price joins whatever currency code TotalSpotPrice already holds with the
        // formatted amount and a space. No currency code is set in this method, so the prefix
        // comes from the TotalSpotPrice object itself.
        totalSpotPrice.setDisplayPrice(totalSpotPrice.getCurrencyCode() + " " + totalSpotPrice.getAmount());
        offerData.setTotalSpotPrice(totalSpotPrice);
        List<PricedContainer> pricedContainers = new ArrayList<>();
        // Mirrors the single container above, with size, name and height added for pricing
        // display; the list always has exactly one entry.
        PricedContainer pricedContainer = new PricedContainer(extraInfo.iso, extraInfo.size, extraInfo.shortName, extraInfo.type,
                extraInfo.containerName, extraInfo.height);
        pricedContainers.add(pricedContainer);
        offerData.setPricedContainers(pricedContainers);
        // The same route schedule object set on formObjects is shared with the offer data, not
        // rebuilt.
        offerData.setRouteScheduleFull(formObjects.getRouteSchedule());
        offerData.setGcssProductId(extraInfo.gcssProductId);
        // The voluntary rolling product id is always empty and the flag always false, so no
        // voluntary rolling variant is ever requested.
        offerData.setGcssProductIdWithVR("");
        offerData.setVoluntaryRollingEnabled(false);
        offerData.setOriginServiceMode(extraInfo.originServiceMode);
        offerData.setDestinationServiceMode(extraInfo.destinationServiceMode);
        offerData.setLatestAllowedLoadDate(routeSchedulesWithPrices.routeScheduleFull.latestAllowedLoadDate);
        // The whole deadlines block, including the flattened date and time fields below, is only
        // filled when the schedule has a deadlines map; without one, offerData gets no deadlines
        // at all.
        if (routeSchedulesWithPrices.routeScheduleFull.getDeadLines() != null) {
            Deadlines deadlines = new Deadlines();
            // All four info objects are created and attached even if their keys are missing, so
            // the getters used below never hit a null holder; a missing key just leaves that
            // holder's date and time unset.
            CyInfo cyInfo = new CyInfo();
            deadlines.setCyInfo(cyInfo);
            SiAmsInfo siAmsInfo = new SiAmsInfo();
            deadlines.setSiAmsInfo(siAmsInfo);
            VgmInfo vgmInfo = new VgmInfo();
            deadlines.setVgmInfo(vgmInfo);
            SiNonAmsInfo siNonAmsInfo = new SiNonAmsInfo();
            deadlines.setSiNonAmsInfo(siNonAmsInfo);

            // The map is keyed by deadline kind; only the keys "CY", "SIAMS", "VGM" and "SINONAMS"
            // are read, and any other key is ignored.
            Map<String, RouteSchedulesWithPrices.DeadLine> deadlinesMap = routeSchedulesWithPrices.routeScheduleFull.getDeadLines();

            if (deadlinesMap.containsKey("CY")) {
                // Each deadline string must hold a date in yyyy-MM-dd form, then whitespace, then
                // a time. Index 0 goes through date parsing into "dd MMM yyyy" and index 1 goes to
                // convertTimeFormat. A value without a whitespace-separated second part makes the
                // [1] lookup throw ArrayIndexOutOfBoundsException.
                String date = deadlinesMap.get("CY").deadline.split("\\s+")[0];
                String time = deadlinesMap.get("CY").deadline.split("\\s+")[1];
                cyInfo.setDate(StringUtils.convertDateObjectToString("dd MMM yyyy", StringUtils.convertStringToDate("yyyy-MM-dd", date)));
                cyInfo.setTime(StringUtils.convertTimeFormat(time));
            }

            if (deadlinesMap.containsKey("SIAMS")) {
                String date = deadlinesMap.get("SIAMS").deadline.split("\\s+")[0];
                String time = deadlinesMap.get("SIAMS").deadline.split("\\s+")[1];
                siAmsInfo.setDate(StringUtils.convertDateObjectToString("dd MMM yyyy", StringUtils.convertStringToDate("yyyy-MM-dd", date)));
                siAmsInfo.setTime(StringUtils.convertTimeFormat(time));
            }

            if (deadlinesMap.containsKey("VGM")) {
                String date = deadlinesMap.get("VGM").deadline.split("\\s+")[0];
                String time = deadlinesMap.get("VGM").deadline.split("\\s+")[1];
                vgmInfo.setDate(StringUtils.convertDateObjectToString("dd MMM yyyy", StringUtils.convertStringToDate("yyyy-MM-dd", date)));
                vgmInfo.setTime(StringUtils.convertTimeFormat(time));
            }

            if (deadlinesMap.containsKey("SINONAMS")) {
                String date = deadlinesMap.get("SINONAMS").deadline.split("\\s+")[0];
                String time = deadlinesMap.get("SINONAMS").deadline.split("\\s+")[1];
                siNonAmsInfo.setDate(StringUtils.convertDateObjectToString("dd MMM yyyy", StringUtils.convertStringToDate("yyyy-MM-dd", date)));
                siNonAmsInfo.setTime(StringUtils.convertTimeFormat(time));
            }

            // Besides the nested Deadlines object, each date and time is copied into flat fields
            // on offerData, read back through the getters just set, so both shapes hold the same
            // values.
            offerData.setDeadlines(deadlines);
            offerData.setCyInfoDate(offerData.getDeadlines().getCyInfo().getDate());
            offerData.setCyInfoTime(offerData.getDeadlines().getCyInfo().getTime());
            offerData.setSiNonAmsInfoDate(offerData.getDeadlines().getSiNonAmsInfo().getDate());
            offerData.setSiNonAmsInfoTime(offerData.getDeadlines().getSiNonAmsInfo().getTime());
            offerData.setSiAmsInfoDate(offerData.getDeadlines().getSiAmsInfo().getDate());
            offerData.setSiAmsInfoTime(offerData.getDeadlines().getSiAmsInfo().getTime());
            offerData.setVgmInfoDate(offerData.getDeadlines().getVgmInfo().getDate());
            offerData.setVgmInfoTime(offerData.getDeadlines().getVgmInfo().getTime());
        }
        // The loop below adds the price id of every per-container price to this same list object
        // after it has been passed to setPennyIds.
        List<String> pennyIds = new ArrayList<>();

        offerData.setPennyIds(pennyIds);

        // With no per-container prices, the loop is skipped: no penny ids are added, and the four
        // charge lists are never set on offerData.
        if (routeSchedulesWithPrices.price.pricesPerContainer != null) {
            // Each pass creates four fresh charge lists and sets them on offerData, replacing
            // those of the previous pass. The lists left on offerData are therefore the ones built
            // in the final pass, while pennyIds keeps a price id from every pass.
            for (RouteSchedulesWithPrices.PricePerContainer pricePerContainer : routeSchedulesWithPrices.price.pricesPerContainer) {
                pennyIds.add(pricePerContainer.priceId);
                List<BasicOceanFreight> basicOceanFreights = new ArrayList<>();
                offerData.setBasicOceanFreights(basicOceanFreights);
                List<DestinationCharge> destinationCharges = new ArrayList<>();
                offerData.setDestinationCharges(destinationCharges);
                List<OriginCharge> origins = new ArrayList<>();
                offerData.setOriginCharges(origins);
                List<OriginCharge> others = new ArrayList<>();
                offerData.setOther(others);
                // The breakdown maps a category name to its surcharges. Four exact keys are read
                // ("Freight", "Destination", "Origin", "Additional charges"), a missing key just
                // leaves that list empty, and a null breakdown leaves all four empty.
                Map<String, List<RouteSchedulesWithPrices.SurCharge>> priceBreakDown = routeSchedulesWithPrices.price.getPriceBreakdown();
                if (priceBreakDown != null) {
                    // "Freight" surcharges become BasicOceanFreight entries, with amount, USD
                    // amount and rate each formatted with the same "#,###.00" pattern.
                    List<RouteSchedulesWithPrices.SurCharge> surChargeList = priceBreakDown.get("Freight");
                    if (surChargeList != null) {
                        for (RouteSchedulesWithPrices.SurCharge surCharge : surChargeList) {
                            BasicOceanFreight basicOceanFreight = new BasicOceanFreight();
                            basicOceanFreight.setChargeType(surCharge.chargeCode);
                            basicOceanFreight.setChargeDescription(surCharge.chargeDescription);
                            basicOceanFreight.setCurrencyCode(surCharge.currency);
                            basicOceanFreight.setAmount(StringUtils.formatDecimal("#,###.00", surCharge.amount));
                            basicOceanFreight.setAmountUsd(StringUtils.formatDecimal("#,###.00", surCharge.amountUSD));
                            basicOceanFreight.setRate(StringUtils.formatDecimal("#,###.00", surCharge.rate));
                            basicOceanFreight.setQuantity(surCharge.quantity);

                            // The rate basis is compared ignoring case, so "per_container" also
                            // matches. It must not be null, since equalsIgnoreCase is called on
                            // it. A per-container charge gets exactly one ContainerWisePrice,
                            // labelled with this pass's containersizetype and repeating the
                            // charge's rate, amounts, currency and quantity. Any other basis is
                            // marked as not per container and gets no container-wise prices.
                            if (surCharge.ratebasis.equalsIgnoreCase("PER_CONTAINER")) {
                                basicOceanFreight.setIsPerContainer(true);
                                List<ContainerWisePrice> containerWisePrices = new ArrayList<>();
                                ContainerWisePrice containerWisePrice = new ContainerWisePrice();
                                containerWisePrice.setContainerType(pricePerContainer.containersizetype);
                                containerWisePrice.setContainerDisplayLabel(pricePerContainer.containersizetype);
                                containerWisePrice.setRate(StringUtils.formatDecimal("#,###.00", surCharge.rate));
                                containerWisePrice.setAmount(StringUtils.formatDecimal("#,###.00", surCharge.amount));
                                containerWisePrice.setAmountUsd(StringUtils.formatDecimal("#,###.00", surCharge.amountUSD));
                                containerWisePrice.setCurrencyCode(surCharge.currency);
                                containerWisePrice.setQuantity(surCharge.quantity);
                                containerWisePrices.add(containerWisePrice);
                                basicOceanFreight.setContainerWisePrices(containerWisePrices);
                            } else {
                                basicOceanFreight.setIsPerContainer(false);
                            }
                            basicOceanFreights.add(basicOceanFreight);
                        }
                    }


                    // "Destination" surcharges are mapped the same way as freight, into
                    // DestinationCharge entries, with the same per-container rule.
                    List<RouteSchedulesWithPrices.SurCharge> surChargeList0 = priceBreakDown.get("Destination");
                    if (surChargeList0 != null) {
                        for (RouteSchedulesWithPrices.SurCharge surCharge : surChargeList0) {
                            DestinationCharge destinationCharge = new DestinationCharge();
                            destinationCharge.setChargeType(surCharge.chargeCode);
                            destinationCharge.setChargeDescription(surCharge.chargeDescription);
                            destinationCharge.setCurrencyCode(surCharge.currency);
                            destinationCharge.setAmount(StringUtils.formatDecimal("#,###.00", surCharge.amount));
                            destinationCharge.setAmountUsd(StringUtils.formatDecimal("#,###.00", surCharge.amountUSD));
                            destinationCharge.setQuantity(surCharge.quantity);
                            destinationCharge.setRate(StringUtils.formatDecimal("#,###.00", surCharge.rate));
                            if (surCharge.ratebasis.equalsIgnoreCase("PER_CONTAINER")) {
                                destinationCharge.setIsPerContainer(true);
                                List<ContainerWisePrice> containerWisePrices = new ArrayList<>();
                                ContainerWisePrice containerWisePrice = new ContainerWisePrice();
                                containerWisePrice.setContainerType(pricePerContainer.containersizetype);
                                containerWisePrice.setContainerDisplayLabel(pricePerContainer.containersizetype);
                                containerWisePrice.setRate(StringUtils.formatDecimal("#,###.00", surCharge.rate));
                                containerWisePrice.setAmount(StringUtils.formatDecimal("#,###.00", surCharge.amount));
                                containerWisePrice.setAmountUsd(StringUtils.formatDecimal("#,###.00", surCharge.amountUSD));
                                containerWisePrice.setCurrencyCode(surCharge.currency);
                                containerWisePrice.setQuantity(surCharge.quantity);
                                containerWisePrices.add(containerWisePrice);
                                destinationCharge.setContainerWisePrices(containerWisePrices);
                            } else {
                                destinationCharge.setIsPerContainer(false);
                            }
                            destinationCharges.add(destinationCharge);
                        }
                    }

                    // "Origin" surcharges are mapped into OriginCharge entries in the origins
                    // list, with the same per-container rule.
                    List<RouteSchedulesWithPrices.SurCharge> surChargeList1 = priceBreakDown.get("Origin");
                    if (surChargeList1 != null) {
                        for (RouteSchedulesWithPrices.SurCharge surCharge : surChargeList1) {
                            OriginCharge originCharge = new OriginCharge();
                            originCharge.setChargeType(surCharge.chargeCode);
                            originCharge.setChargeDescription(surCharge.chargeDescription);
                            originCharge.setCurrencyCode(surCharge.currency);
                            originCharge.setAmount(StringUtils.formatDecimal("#,###.00", surCharge.amount));
                            originCharge.setAmountUsd(StringUtils.formatDecimal("#,###.00", surCharge.amountUSD));
                            originCharge.setQuantity(surCharge.quantity);
                            originCharge.setRate(StringUtils.formatDecimal("#,###.00", surCharge.rate));
                            if (surCharge.ratebasis.equalsIgnoreCase("PER_CONTAINER")) {
                                originCharge.setIsPerContainer(true);
                                List<ContainerWisePrice> containerWisePrices = new ArrayList<>();
                                ContainerWisePrice containerWisePrice = new ContainerWisePrice();
                                containerWisePrice.setContainerType(pricePerContainer.containersizetype);
                                containerWisePrice.setContainerDisplayLabel(pricePerContainer.containersizetype);
                                containerWisePrice.setRate(StringUtils.formatDecimal("#,###.00", surCharge.rate));
                                containerWisePrice.setAmount(StringUtils.formatDecimal("#,###.00", surCharge.amount));
                                containerWisePrice.setAmountUsd(StringUtils.formatDecimal("#,###.00", surCharge.amountUSD));
                                containerWisePrice.setCurrencyCode(surCharge.currency);
                                containerWisePrice.setQuantity(surCharge.quantity);
                                containerWisePrices.add(containerWisePrice);
                                originCharge.setContainerWisePrices(containerWisePrices);
                            } else {
                                originCharge.setIsPerContainer(false);
                            }
                            origins.add(originCharge);
                        }
                    }


                    // "Additional charges" reuse the OriginCharge type but go into the separate
                    // others list, which is set as offerData's other charges, so they never mix
                    // with origin charges.
                    List<RouteSchedulesWithPrices.SurCharge> surChargeList2 = priceBreakDown.get("Additional charges");
                    if (surChargeList2 != null) {
                        for (RouteSchedulesWithPrices.SurCharge surCharge : surChargeList2) {
                            OriginCharge originCharge = new OriginCharge();
                            originCharge.setChargeType(surCharge.chargeCode);
                            originCharge.setChargeDescription(surCharge.chargeDescription);
                            originCharge.setCurrencyCode(surCharge.currency);
                            originCharge.setAmount(StringUtils.formatDecimal("#,###.00", surCharge.amount));
                            originCharge.setAmountUsd(StringUtils.formatDecimal("#,###.00", surCharge.amountUSD));
                            originCharge.setQuantity(surCharge.quantity);
                            originCharge.setRate(StringUtils.formatDecimal("#,###.00", surCharge.rate));
                            if (surCharge.ratebasis.equalsIgnoreCase("PER_CONTAINER")) {
                                originCharge.setIsPerContainer(true);
                                List<ContainerWisePrice> containerWisePrices = new ArrayList<>();
                                ContainerWisePrice containerWisePrice = new ContainerWisePrice();
                                containerWisePrice.setContainerType(pricePerContainer.containersizetype);
                                containerWisePrice.setContainerDisplayLabel(pricePerContainer.containersizetype);
                                containerWisePrice.setRate(StringUtils.formatDecimal("#,###.00", surCharge.rate));
                                containerWisePrice.setAmount(StringUtils.formatDecimal("#,###.00", surCharge.amount));
                                containerWisePrice.setAmountUsd(StringUtils.formatDecimal("#,###.00", surCharge.amountUSD));
                                containerWisePrice.setCurrencyCode(surCharge.currency);
                                containerWisePrice.setQuantity(surCharge.quantity);
                                containerWisePrices.add(containerWisePrice);
                                originCharge.setContainerWisePrices(containerWisePrices);
                            } else {
                                originCharge.setIsPerContainer(false);
                            }
                            others.add(originCharge);
                        }
                    }
                }
            }
        }
        // Adding Departure and arrivals
        offerData.setDepartureDate(StringUtils.convertDateObjectToString("dd MMM", StringUtils.convertStringToDate("yyyy-MM-dd", formObjects.getRouteSchedule().fromLocation.date)));
        // Both dates are read as yyyy-MM-dd. Each is stored twice, once as "dd MMM" for compact
        // display and once as "dd MMM yyyy", and times go through convertTimeFormat as with the
        // deadlines.
        offerData.setDepartureDateWithYear(StringUtils.convertDateObjectToString("dd MMM yyyy", StringUtils.convertStringToDate("yyyy-MM-dd", formObjects.getRouteSchedule().fromLocation.date)));
        offerData.setDepartureTime(StringUtils.convertTimeFormat(formObjects.getRouteSchedule().fromLocation.time));
        offerData.setArrivalDate(StringUtils.convertDateObjectToString("dd MMM", StringUtils.convertStringToDate("yyyy-MM-dd", formObjects.getRouteSchedule().toLocation.date)));
        offerData.setArrivalDateWithYear(StringUtils.convertDateObjectToString("dd MMM yyyy", StringUtils.convertStringToDate("yyyy-MM-dd", formObjects.getRouteSchedule().toLocation.date)));
        offerData.setArrivalTime(StringUtils.convertTimeFormat(formObjects.getRouteSchedule().toLocation.time));
        // Terminal names are only set when a site name exists; otherwise offerData keeps whatever
        // terminal name value it already has.
        if (formObjects.getRouteSchedule().toLocation != null && formObjects.getRouteSchedule().toLocation.siteName != null) {
            offerData.setDestinationTerminalName(formObjects.getRouteSchedule().toLocation.siteName);
        }

        if (formObjects.getRouteSchedule().fromLocation != null && formObjects.getRouteSchedule().fromLocation.siteName != null) {
            offerData.setOriginTerminalName(formObjects.getRouteSchedule().fromLocation.siteName);
        }
        // Vessel code, name, IMO number and flag are copied only when the schedule has a vessel,
        // and all four are set together.
        if (formObjects.getRouteSchedule() != null && formObjects.getRouteSchedule().vessel != null) {
            offerData.setVesselCode(formObjects.getRouteSchedule().vessel.code);
            offerData.setVesselName(formObjects.getRouteSchedule().vessel.name);
            offerData.setVesselImo(formObjects.getRouteSchedule().vessel.imoNumber);
            offerData.setVesselFlag(formObjects.getRouteSchedule().vessel.flagCode);
        }
        if (formObjects.getRouteSchedule() != null) {
            offerData.setExportVoyage(formObjects.getRouteSchedule().voyageNumber);
        }


        // The offer data is attached last, after every field above is filled, so the request
        // carries the complete offer.
        formObjects.setOfferData(offerData);

        // The request nests as request, post body, dataset and form objects; the server body is
        // the dataset holding the form objects.
        dataset.formObjects = formObjects;
        DataSetPostBody dataSetPostBody = new DataSetPostBody();
        dataSetPostBody.dataset = dataset;
        dataSetRequest.setPostBody(dataSetPostBody);
        return dataSetRequest;
    }

    // Builds the full fixed spot booking API path with the current token and logs that it was built
    @Override
    public void getFullFixedSpotBookingAPIPath(String URL, String pathParams, String offerId) {
        // No take(1) is applied here, so every token emission builds and logs the path again while
        // the subscription lives.
        subscription.add(preferenceManager.getFrIdToken().flatMap(token -> {
            // pathParams must hold two %s placeholders, filled with the token first and the offer
            // id second; for pathParams "/%s/%s", token "t" and offer id "42", the result is URL +
            // "/t/42".
            return Observable.just(URL + String.format(pathParams, token, offerId));
        })
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(fullApi -> {
                    // Only a log line is produced on the main thread; nothing is passed to the
                    // view.
                    AppLogger.info(this.getClass().getName(), "full spot booking API-------" + URL);
                }));
    }

    @Override
    public void create(Context context) {

    }

    @Override
    public void clickRetry(Context context) {
        // Retry rebuilds the request from the current routeSchedulesWithPrices and extraInfo and
        // sends it again, so a tag id that was generated from the time gets a new value on each
        // retry.
        callDataSetAPI(context);
    }


    @Override
    public void setExpanded(boolean expanded) {
        this.isExpanded = expanded;
    }

    @Override
    public boolean isExpanded() {
        return isExpanded;
    }

    @Override
    public void getRecentAddress() {
        // Loads the stored booking address on the io scheduler and passes each emitted result to
        // the view on the main thread, without any null or error branch of its own.
        subscription.add(spotManager.getBookingAddress()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(addressInfo -> {
                    view.showRecentAddress(addressInfo);
                }));

    }
}

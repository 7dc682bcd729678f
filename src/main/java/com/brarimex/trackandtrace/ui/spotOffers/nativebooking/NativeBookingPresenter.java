/*
 * Builds and submits a spot-offer booking for the native booking screen, and reports the user's
 * actions to analytics. create starts independent Rx chains. They load customer data (internal or
 * external, chosen by a stored flag), the booking office, the person id and the booking API
 * consumer key, and store the office contact, person id and key in fields. The view passes in the
 * route, offer info, booking data, references and address through the setters.
 * createBookingRequest reads all of these to assemble a BookingRequest, shows it to the view,
 * fetches the review flag and posts the request. Results come back on the main thread as view
 * callbacks and as Firebase Performance trace metrics.
 */
package com.brarimex.trackandtrace.ui.spotOffers.nativebooking;

import android.util.Log;

import com.google.firebase.perf.metrics.Trace;
import com.google.gson.Gson;
import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.ConfigManagerImpl;
import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.SpotManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.model.booking.BookingAddress;
import com.brarimex.trackandtrace.data.model.spot.RouteSchedulesWithPrices;
import com.brarimex.trackandtrace.data.model.spot.nativebooking.BookingData;
import com.brarimex.trackandtrace.data.model.spot.nativebooking.BookingRequest;
import com.brarimex.trackandtrace.data.model.spot.nativebooking.BookingSchedule;
import com.brarimex.trackandtrace.data.model.spot.nativebooking.BookingSuccessResponse;
import com.brarimex.trackandtrace.data.model.spot.nativebooking.Cargo;
import com.brarimex.trackandtrace.data.model.spot.nativebooking.ContainerDetails;
import com.brarimex.trackandtrace.data.model.spot.nativebooking.EquipmentAndHaulage;
import com.brarimex.trackandtrace.data.model.spot.nativebooking.Haulage;
import com.brarimex.trackandtrace.data.model.spot.nativebooking.HaulageSite;
import com.brarimex.trackandtrace.data.model.spot.nativebooking.Location;
import com.brarimex.trackandtrace.data.model.spot.nativebooking.Party;
import com.brarimex.trackandtrace.data.model.spot.nativebooking.References;
import com.brarimex.trackandtrace.data.model.spot.nativebooking.RouteDetails;
import com.brarimex.trackandtrace.data.model.spot.nativebooking.SelectedRoute;
import com.brarimex.trackandtrace.data.model.spot.nativebooking.Stufffing;
import com.brarimex.trackandtrace.data.model.spot.nativebooking.Transport;
import com.brarimex.trackandtrace.data.model.spot.nativebooking.TransportMode;
import com.brarimex.trackandtrace.data.model.spot.nativebooking.Vessel;
import com.brarimex.trackandtrace.data.model.spot.nativebooking.analytics.Booking;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BasePresenter;
import com.brarimex.trackandtrace.ui.spotOffers.nativebooking.BookingReference.ReferenceInfo;
import com.brarimex.trackandtrace.ui.spotOffers.spotofferdetail.ExtraInfo;
import com.brarimex.trackandtrace.util.AppLogger;
import com.brarimex.trackandtrace.util.StringUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NativeBookingPresenter extends BasePresenter<NativeBookingMVP.View> implements NativeBookingMVP.Presenter {

    /**
     * Volatile because it is written by a subscriber on the main thread and read inside the
     * booking chain's flatMap, which runs on an io thread.
     */
    private volatile String consumerKey;
    /**
     * businessUnitCode holds the booking office contact and personID the stored person id. Both
     * are set only when create's lookups return, so a request built before then sends null for
     * them.
     */
    private String businessUnitCode, personID;
    private PreferenceManager preferenceManager;
    private SpotManager spotManager;
    private LoginManager loginManager;
    private ConfigManager configManager;
    /**
     * Set by the view through the setters before createBookingRequest. routeSchedulesWithPrices
     * and spotOfferInfo are dereferenced there without null checks, and so is bookingData when a
     * full route schedule exists. referenceInfo and bookingAddress may be null.
     */
    private RouteSchedulesWithPrices routeSchedulesWithPrices;
    private ExtraInfo spotOfferInfo;
    private BookingData bookingData;
    private BookingAddress bookingAddress;
    private ReferenceInfo referenceInfo;
    private AnalyticsManager analyticsManager;

    private Trace trace;
    /**
     * Holds the last in-app review flag read from config. It is updated only when
     * createBookingRequest's config lookup returns non-null.
     */
    private boolean showReview;

    /**
     * Only stores the collaborators; no loading starts until create is called.
     */
    protected NativeBookingPresenter(NativeBookingMVP.View view, PreferenceManager preferenceManager, SpotManager spotManager, LoginManager loginManager, AnalyticsManager analyticsManager, ConfigManager configManager) {
        super(view);
        this.preferenceManager = preferenceManager;
        this.spotManager = spotManager;
        this.loginManager = loginManager;
        this.configManager = configManager;
        this.analyticsManager = analyticsManager;
    }

    @Override
    public void create(Trace trace) {
        this.trace = trace;
        // The customer, token and internal flag are resolved here. The customer-data request is
        // then subscribed separately inside the innermost flatMap and added to subscription.
        subscription.add(loginManager.getSelectedCustomer()
                .take(1)
                .flatMap(customer -> {
                    return preferenceManager.getFrIdToken()
                            .take(1)
                            .flatMap(s -> {
                                return preferenceManager.isInternalUser()
                                        .take(1)
                                        .flatMap(isInternal -> {
                                            // The internal flag picks both the endpoint and the
                                            // view callback. Each branch counts a hit before the
                                            // call, then counts success or failure by whether the
                                            // response is null.
                                            if (isInternal) {
                                                trace.incrementMetric("item_Internal_customer_hit",1);
                                                subscription.add(spotManager.getIntCustomerData(s, customer.getCustomerCode())
                                                        .subscribeOn(Schedulers.io())
                                                        .observeOn(AndroidSchedulers.mainThread())
                                                        .subscribe(response -> {
                                                            // A null response counts as failure. The list is
                                                            // only logged and handed to the view; the presenter
                                                            // does not keep it.
                                                            if (response != null) {
                                                                trace.incrementMetric("item_Internal_customer_Success",1);
                                                                AppLogger.info(this.getClass().getName(), "customerDataList size-----" + response.size());
                                                                view.showINTCustomerData(response);
                                                            } else {
                                                                view.showError();
                                                                trace.incrementMetric("item_Internal_customer_Faliure",1);

                                                            }
                                                        }));
                                            } else {
                                                trace.incrementMetric("item_External_customer_hit",1);

                                                subscription.add(spotManager.getExtCustomerData(s, customer.getCustomerCode())
                                                        .subscribeOn(Schedulers.io())
                                                        .observeOn(AndroidSchedulers.mainThread())
                                                        .subscribe(response -> {
                                                            if (response != null) {
                                                                trace.incrementMetric("item_External_customer_success",1);
                                                                AppLogger.info(this.getClass().getName(), "customerDataList size-----" + response.size());
                                                                view.showEXTCustomerData(response);
                                                            } else {
                                                                view.showError();
                                                                trace.incrementMetric("item_External_customer_Failure",1);

                                                            }
                                                        }));
                                            }
                                            // Emits one null only to complete the outer chain,
                                            // which the empty subscribe() ignores. The customer
                                            // data arrives through the inner subscription.
                                            return Observable.just(null);
                                        });

                            });

                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe());

        subscription.add(loginManager.getSelectedCustomer()
                .take(1)
                .flatMap(customer -> {
                    // The office lookup uses the customer code, the fixed BK_NEW value and the
                    // stored carrier office, again with only the first token.
                    return preferenceManager.getCarrierOffice()
                            .take(1)
                            .flatMap(carrierOffice -> {
                                return preferenceManager.getFrIdToken()
                                        .take(1)
                                        .flatMap(s -> {
                                            subscription.add(spotManager.getOffices(s, customer.getCustomerCode(), "BK_NEW", carrierOffice)
                                                    .subscribeOn(Schedulers.io())
                                                    .observeOn(AndroidSchedulers.mainThread())
                                                    .subscribe(response -> {
                                                        if (response != null) {
                                                            trace.incrementMetric("item_booking_office_success",1);
                                                            AppLogger.info(this.getClass().getName(), "bookingOffices details" + response.contact);
                                                            // The office contact is kept as the business unit
                                                            // code that createBookingRequest writes into the
                                                            // request references.
                                                            businessUnitCode = response.contact;
                                                            view.showOfficeResponse(response);
                                                        } else {
                                                            view.showError();
                                                            trace.incrementMetric("item_booking_office_failure",1);

                                                        }


                                                    }));
                                            return Observable.just(null);
                                        });

                            });

                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe());

        // There is no take(1) here, so personID follows every value the preference stream emits
        // while the subscription lives.
        subscription.add(preferenceManager.getPersonId()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(personId -> {
                    this.personID = personId;
                }));

        // This key is only a fallback. createBookingRequest fetches the key again and uses this
        // field only when that second fetch returns null.
        subscription.add(configManager.getConfig(ConfigManagerImpl.BOOKING_API_CONSUMER_KEY)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(configGetResponse -> {
                    if (configGetResponse != null) {
                        this.consumerKey = configGetResponse.value();
                    } else {
                        // With no config entry, the field gets a fixed literal string instead of
                        // staying null.
                        this.consumerKey = "YOUR_BOOKING_API_CONSUMER_KEY";
                    }
                }));

    }


    @Override
    public void setRouteScheduleWithPrices(RouteSchedulesWithPrices routeSchedulesWithPrices) {
        this.routeSchedulesWithPrices = routeSchedulesWithPrices;
    }

    @Override
    public void setSpotOfferInfo(ExtraInfo spotOfferInfo) {
        this.spotOfferInfo = spotOfferInfo;
    }

    @Override
    public void setBookingData(BookingData bookingData) {
        this.bookingData = bookingData;
    }

    @Override
    public void setReferenceInfo(ReferenceInfo referenceInfo) {
        this.referenceInfo = referenceInfo;
    }

    @Override
    public void setBookingAddress(BookingAddress bookingAddress) {
        this.bookingAddress = bookingAddress;
    }

    @Override
    public void createBookingRequest(Trace trace) {

        BookingRequest bookingRequest = new BookingRequest();

        // references: {}
        References references = new References();
        // Takes the price id of the first per-container price. An empty pricesPerContainer list
        // throws IndexOutOfBoundsException here.
        references.priceReference = routeSchedulesWithPrices.price.pricesPerContainer.get(0).priceId;
        references.businessUnitCode = businessUnitCode;
        references.deliveryAgreementType = spotOfferInfo.gcssProductId;
        references.productCode = spotOfferInfo.productCode;
        references.externalReferenceId = spotOfferInfo.externalReferenceId;
        references.isRollable = false;
        bookingRequest.references = references;

        // transport: {}
        Transport transport = new Transport();
        // Attached before it is filled, so the request carries a transport object even when
        // routeScheduleFull is null.
        bookingRequest.transport = transport;
        // Without a full route schedule, everything below is skipped: no route details, parties,
        // cargo, equipment or shipment notes are set, and only the references and an empty
        // transport are sent.
        if (routeSchedulesWithPrices.routeScheduleFull != null) {
            transport.earliestDepartureDate = routeSchedulesWithPrices.routeScheduleFull.fromLocation.date;
            // brandScac is upper-cased here, so it must be non-null.
            transport.carrierCode = spotOfferInfo.brandScac.toUpperCase();
            transport.exportServiceMode = spotOfferInfo.originServiceMode;
            transport.importServiceMode = spotOfferInfo.destinationServiceMode;

            // transport: { routeDetails: {}
            RouteDetails routeDetails = new RouteDetails();
            transport.routeDetails = routeDetails;

            Location placeOfReceipt = new Location();
            // The receipt and delivery places come from the overall route ends. Each schedule leg
            // in the loop below gets its own start and end locations.
            placeOfReceipt.brarimexCityGeoId = routeSchedulesWithPrices.routeScheduleFull.fromLocation.cityGeoId;
            placeOfReceipt.brarimexSiteGeoId = routeSchedulesWithPrices.routeScheduleFull.fromLocation.siteGeoId;
            routeDetails.placeOfReceipt = placeOfReceipt;

            Location placeOfDelivery = new Location();
            placeOfDelivery.brarimexCityGeoId = routeSchedulesWithPrices.routeScheduleFull.toLocation.cityGeoId;
            placeOfDelivery.brarimexSiteGeoId = routeSchedulesWithPrices.routeScheduleFull.toLocation.siteGeoId;
            routeDetails.placeOfDelivery = placeOfDelivery;

            // transport: { routeDetails: { selectedRoute: {} }
            SelectedRoute selectedRoute = new SelectedRoute();
            routeDetails.selectedRoute = selectedRoute;

            // transport: { routeDetails: { selectedRoute: { routeCode: "NCSOL3"}
            selectedRoute.routeCode = routeSchedulesWithPrices.routeScheduleFull.routeCode;
            // transport: { routeDetails: {selectedRoute: {bookingShedule: [{}]}
            String transitTime = routeSchedulesWithPrices.routeScheduleFull.transitTime;
            // The list is assigned to the route and kept in a local in one step, so the legs added
            // in the loop land directly in the request.
            List<BookingSchedule> bookingScheduleList = selectedRoute.bookingSchedules = new ArrayList<>();

            // Creates one BookingSchedule per schedule detail, in list order. Each is added before
            // it is filled, so a leg with null from or to locations still appears, with those
            // fields left empty.
            for (RouteSchedulesWithPrices.ScheduleDetail scheduleData :
                    routeSchedulesWithPrices.routeScheduleFull.scheduleDetailList) {
                BookingSchedule bookingSchedule = new BookingSchedule();
                bookingScheduleList.add(bookingSchedule);

                if (scheduleData.fromLocation != null) {
                    // The leg's date and time are joined with a literal T into one local date-time
                    // string; no time zone is added.
                    bookingSchedule.originDepartureDateTimeLocal = scheduleData.fromLocation.date + "T" + scheduleData.fromLocation.time;

                    Location startLocation = new Location();
                    startLocation.brarimexSiteGeoId = scheduleData.fromLocation.siteGeoId;
                    startLocation.brarimexCityGeoId = scheduleData.fromLocation.cityGeoId;
                    bookingSchedule.startLocation = startLocation;
                }

                if (scheduleData.toLocation != null) {
                    bookingSchedule.destinationArrivalDateTimeLocal = scheduleData.toLocation.date + "T" + scheduleData.toLocation.time;

                    Location endLocation = new Location();
                    endLocation.brarimexSiteGeoId = scheduleData.toLocation.siteGeoId;
                    endLocation.brarimexCityGeoId = scheduleData.toLocation.cityGeoId;
                    bookingSchedule.endLocation = endLocation;
                }

                bookingSchedule.inlandCarrierCode = scheduleData.carrierCode;
                // Every leg gets the route's overall transit time, not a figure for that leg.
                bookingSchedule.transitTime = transitTime;

                if (scheduleData.serviceCode != null) {
                    bookingSchedule.serviceCode = scheduleData.serviceCode;
                }

                // transport: { routeDetails: {selectedRoute: {bookingShedule: [{transportMode: "VESSEL"}]}
                if (scheduleData.transport != null) {
                    // tradeLaneCode sits on the route, not on the leg. Each leg with transport
                    // data overwrites it, so the last such leg's value is sent.
                    selectedRoute.tradeLaneCode = scheduleData.transport.tradeLane;
                    bookingSchedule.transportModeCode = scheduleData.transport.transportMode;

                    // transport: { routeDetails: {selectedRoute: {bookingShedule: [{transport: {}]}
                    if (scheduleData.transport.voyageNumber != null) {
                        TransportMode transportMode = new TransportMode();
                        bookingSchedule.transportMode = transportMode;
                        transportMode.exportVoyageNumber = scheduleData.transport.voyageNumber;

                        // transport: { routeDetails: {selectedRoute: {bookingShedule: [{transportMode: {vessel: {}}]}
                        if (scheduleData.transport.vessel != null && scheduleData.transport.vessel.code != null) {
                            Vessel vessel = new Vessel();
                            transportMode.vessel = vessel;
                            vessel.brarimexVesselCode = scheduleData.transport.vessel.code;
                            vessel.name = scheduleData.transport.vessel.name;
                            vessel.flagCode = scheduleData.transport.vessel.flagCode;
                            vessel.IMONumber = scheduleData.transport.vessel.imoNumber;
                            vessel.callSign = scheduleData.transport.vessel.callSign;
                        }


                        // Runs whenever the vessel is non-null and replaces the Vessel set just
                        // above with a fresh copy, so a vessel with a null code is still attached.
                        if (scheduleData.transport.vessel != null) {
                            // transport: { routeDetails: {selectedRoute: {bookingShedule: [{transportMode: {vessel: {}}]}
                            Vessel vessel = new Vessel();
                            transportMode.vessel = vessel;
                            vessel.brarimexVesselCode = scheduleData.transport.vessel.code;
                            vessel.name = scheduleData.transport.vessel.name;
                            vessel.flagCode = scheduleData.transport.vessel.flagCode;
                            vessel.IMONumber = scheduleData.transport.vessel.imoNumber;
                            vessel.callSign = scheduleData.transport.vessel.callSign;
                        }
                    }
                }
            }

            //parties: []
            List<Party> partiesList = new ArrayList<>();

            //parties: [{CUF}]
            Party partiesCUF = new Party();
            // Two parties are sent with the same code, name, customer code and person id,
            // differing only in roleCode, 44 and 1. Both carry a null contact id if create's
            // person lookup has not returned yet.
            partiesCUF.brarimexPartyCode = bookingData.scvCode;
            partiesCUF.companyName = bookingData.tradingName;
            partiesCUF.roleCode = Integer.toString(44);

            // having roleCode 44 has cmdCode & partyContacts
            partiesCUF.cmdCode = bookingData.customerCode;
            partiesCUF.partyContact.contactId = personID;
            partiesList.add(partiesCUF);

            //parties: [{bookedParty}]
            Party bookedParty = new Party();
            bookedParty.brarimexPartyCode = bookingData.scvCode;
            bookedParty.companyName = bookingData.tradingName;
            bookedParty.roleCode = Integer.toString(1);

            bookedParty.cmdCode = bookingData.customerCode;
            bookedParty.partyContact.contactId = personID;
            partiesList.add(bookedParty);

            bookingRequest.parties = partiesList;

            // cargo: {}
            Cargo cargo = new Cargo();
            // The cargo weight and each container's stuffing weight both come from
            // containerWeight, in KGS.
            cargo.brarimexCommodityCode = spotOfferInfo.commodityCode;
            cargo.cargoType = spotOfferInfo.cargoType;
            cargo.cargoWeight = spotOfferInfo.containerWeight;
            cargo.weightMeasurementUnit = "KGS";

            bookingRequest.cargo = cargo;

            // equipmentAndHaulages: []
            List<EquipmentAndHaulage> equipmentsList = new ArrayList<>();
            // Adds one equipment entry per container, each with quantity 1. For example,
            // numberOfContainers 3 gives three entries rather than one entry of 3. Zero or less
            // gives an empty list.
            for (int i = 0; i < spotOfferInfo.numberOfContainers; i++) {
                //equipmentAndHaulages: [{containerDetails: {}}]
                EquipmentAndHaulage equipment = new EquipmentAndHaulage();
                equipmentsList.add(equipment);
                ContainerDetails containerDetails = new ContainerDetails();
                containerDetails.isoCode = spotOfferInfo.iso;
                containerDetails.quantity = 1;
                equipment.containerDetails = containerDetails;

                // equipmentAndHaulages: [{stuffing: {}}]
                Stufffing stuffing = new Stufffing();
                stuffing.propertyType = "WEIGHT";
                stuffing.propertyMeasurementUnit = "KGS";
                stuffing.propertyValue = spotOfferInfo.containerWeight;
                List<Stufffing> stuffingList = new ArrayList<>();
                stuffingList.add(stuffing);
                equipment.stuffing = stuffingList;

                // equipmentAndHaulages: [{haulages: [{list: {}}]}]
                if ((spotOfferInfo.originServiceMode).equalsIgnoreCase("SD")) {
                    Haulage haulage = new Haulage();
                    haulage.arrangementType = "carrier";
                    haulage.operationalStage = "EXPORT";
                    HaulageSite haulageSite = new HaulageSite();
                    haulageSite.brarimexHaulageSiteRole = "CARGO_PICKUP";
                    List<HaulageSite> haulageSiteList = new ArrayList<>();
                    haulageSiteList.add(haulageSite);
                    haulage.haulageSiteList = haulageSiteList;
                    List<Haulage> haulages =  new ArrayList<>();
                    haulages.add(haulage);
                    equipment.haulages = haulages;
                }

            }
            bookingRequest.equipmentAndHaulages = equipmentsList;

            //shipmentNotes: []
            List<String> shipmentNotes = new ArrayList<>();

            // With no reference info, none of the licence, consignment or notes entries are added.
            // Otherwise the licence note is always present, as YES or NO.
            if (referenceInfo != null) {
                //shipmentNotes: ["EXPORT_LICENSE_RECEIVED:YES"]
                if (referenceInfo.ifExportLicence) {
                    shipmentNotes.add("EXPORT_LICENSE_RECEIVED:YES");
                } else {
                    shipmentNotes.add("EXPORT_LICENSE_RECEIVED:NO");
                }

                //shipmentNotes: ["UCR_SHIPPER_UNIQUE_CONSIGNMENT:11234"]
                if (referenceInfo.consignmentReference != null && !referenceInfo.consignmentReference.isEmpty()) {
                    shipmentNotes.add("UCR_SHIPPER_UNIQUE_CONSIGNMENT:" + referenceInfo.consignmentReference);
                    trackInputConsignReference();

                }

                //shipmentNotes: ["ADDITIONAL NOTES:Additional Note"]
                if (referenceInfo.additionalNotes != null && !referenceInfo.additionalNotes.isEmpty()) {
                    shipmentNotes.add("ADDITIONAL NOTES:" + referenceInfo.additionalNotes);
                    trackInputAdditionalNotes();
                }
            }

            // The load address and load date notes apply only to SD origin mode, matching the
            // haulage added per container above.
            if ((spotOfferInfo.originServiceMode).equalsIgnoreCase("SD")) {
                if (bookingAddress != null) {
                    // Joins the address fields with |, leaving an empty field between city and
                    // postal code. For example, names A and B, street S, city C, postal code P and
                    // country N give "LoadAddress:A|B|S|C||P|N".
                    shipmentNotes.add("LoadAddress:" + bookingAddress.customerName() + "|" + bookingAddress.tradingName() + "|" + bookingAddress.streetName() + "|" + bookingAddress.loadingCity() + "||" + bookingAddress.postalCode() + "|" + bookingAddress.loadingCountry());
                }
                if (spotOfferInfo != null && spotOfferInfo.selectedTime != null) {
                    // selectedTime feeds both notes from the same Date: LoadDate as dd/MMM/yyyy
                    // and LoadTime as 24-hour HH:mm.
                    Calendar setCalendar = spotOfferInfo.selectedTime;
                    Date date = setCalendar.getTime();
                    shipmentNotes.add("LoadDate:" + StringUtils.convertDateObjectToString("dd/MMM/yyyy", date));
                    shipmentNotes.add("LoadTime:" + StringUtils.convertDateObjectToString("HH:mm", date));
                }
            }

            bookingRequest.shipmentNotes = shipmentNotes;
        }

        // The view receives the same request object that the booking call below sends, before that
        // call starts.
        view.onBookingRequestSet(bookingRequest);


        // The try covers only building and subscribing; errors the stream emits later are not
        // caught here. A null config response leaves showReview unchanged and the view uncalled.
        try {
            subscription.add(configManager.getConfig(ConfigManagerImpl.SHOW_IN_APP_REVIEW)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(configGetResponse -> {
                        if (configGetResponse != null) {
                            showReview = Boolean.parseBoolean(configGetResponse.value());
                            view.onAppReviewReceived(showReview);
                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();
        }

        Log.e("Booking", "Booking Request API");

        // Only the first token is used. The consumer key sent is the one just fetched, or the
        // field as it stands when that fetch returns null.
        subscription.add(preferenceManager.getFrIdToken()
                .take(1)
                .flatMap(frIdToken -> {
                    // getConfig is not limited to one emission, so each value it emits starts its
                    // own booking call with the captured request.
                    return configManager.getConfig(ConfigManagerImpl.BOOKING_API_CONSUMER_KEY)
                            .flatMap(configGetResponse -> {
                                String key = configGetResponse != null ? configGetResponse.value() : consumerKey;
                                return spotManager.bookingAPI(frIdToken, bookingRequest, trace, key);
                            });

                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Success and failure are judged only by whether the response is null. On
                    // success, the preliminary booking id is also sent to analytics.
                    if (response != null) {
                        trace.incrementMetric("native_booking_success",1);
                        view.onBookingSuccess(response); // Booking Confirmed
                        trackBookingForAnalytics(response);
                        Log.e("Booking", "Booking API Success");
                    } else {
                        trace.incrementMetric("native_booking_Failure",1);
                        view.onBookingFailure(); // Booking Failure
                        Log.e("Booking", "Booking API Failure");
                    }
                }));

    }


    /**
     * Each tracking method sends a category, an action and a label. All use the UX Spot Booking
     * category except trackSubmitBooking, which uses Spot Booking.
     */
    @Override
    public void trackBackNavigation(String spotBookingStep) {
        analyticsManager.trackEvent("UX Spot Booking", "Navigation - Previous Screen", spotBookingStep);
    }

    /**
     * Here the caller's page is the action and the slide number is the label.
     */
    @Override
    public void trackSlidePage(String page, String slidePageNumber) {
        analyticsManager.trackEvent("UX Spot Booking", page, slidePageNumber);

    }

    @Override
    public void trackCheckboxClick(String checkboxClicked) {
        analyticsManager.trackEvent("UX Spot Booking", "Checkbox - Terms", checkboxClicked);
    }

    @Override
    public void trackTermsLink(String termsLinkClicked) {
        analyticsManager.trackEvent("UX Spot Booking", "Link - Terms", termsLinkClicked);

    }

    @Override
    public void trackSwipeButton(String swipedButton) {
        analyticsManager.trackEvent("UX Spot Booking", "Swipe - Book Shipment", swipedButton);
    }

    @Override
    public void trackSubmitBooking(String submitBooking) {
        analyticsManager.trackEvent("Spot Booking", "Submit - Book Shipment", submitBooking);
    }

    /**
     * createBookingRequest calls this once per build when a consignment reference is present.
     * trackInputAdditionalNotes is called the same way for notes.
     */
    @Override
    public void trackInputConsignReference() {
        analyticsManager.trackEvent("UX Spot Booking", "Input - Consignment Reference", "Add Reference - Spot Booking");

    }

    @Override
    public void trackInputAdditionalNotes() {
        analyticsManager.trackEvent("UX Spot Booking", "Input - Additional Notes", "Add Reference - Spot Booking");

    }

    /**
     * Packs the offer's tagID and offerID with the response's preliminary booking id into a
     * Booking. It then sends the Gson JSON of that Booking as the label of the submit-booking
     * event.
     */
    private void trackBookingForAnalytics(BookingSuccessResponse response) {
        Booking booking = new Booking();
        booking.tagID = spotOfferInfo.tagID;
        booking.bookingNumber = response.preliminaryBookingId;
        booking.offerID = spotOfferInfo.offerID;
        String jsonText = new Gson().toJson(booking);
        trackSubmitBooking(jsonText);
    }
}

/*
 * Renders one shipment card by inflating a card layout into a FrameLayout, binding its child views
 * and injecting date formatters, then filling it from one of two sources: setItemFollowed takes
 * either a transport plan or a single container, and setBol takes a bill of lading. Each fill
 * method writes port names, times, departure and arrival titles, state indicator images and the
 * transit line colour. Each also swaps in fresh layout-change listeners that rewrite a port name
 * once it wraps past one line, and wires the card's buttons to the listeners stored through the
 * setters. The click handlers read those listener fields when a click happens, so a setter may run
 * before or after a fill call. getBitmap draws the laid-out card content into a bitmap for
 * sharing.
 */
package com.brarimex.trackandtrace.ui.bolsImportOverview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.TrackAndTraceApp;
import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.date.DisplayDateTime;
import com.brarimex.trackandtrace.data.date.DisplayTime;
import com.brarimex.trackandtrace.data.date.ShipmentsCardDate;
import com.brarimex.trackandtrace.data.date.ShorterDateTime;
import com.brarimex.trackandtrace.data.model.BillOfLadingGT;
import com.brarimex.trackandtrace.data.model.Container;
import com.brarimex.trackandtrace.data.model.Event;
import com.brarimex.trackandtrace.data.model.ItemFollowed;
import com.brarimex.trackandtrace.data.model.ItemStatusEnum;
import com.brarimex.trackandtrace.data.model.Location;
import com.brarimex.trackandtrace.data.model.TransportPlan;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormatter;

/**
 * Card whose fields hold the bound child views plus the values computed by the last fill call; a
 * field keeps its old value until a later call assigns it again, so a reused card can show data
 * left over from its previous item wherever a branch writes nothing.
 */
public class BolView extends FrameLayout {
    @BindView(R.id.shipment_depart_title)
    TranslatableTV departTitle;
    @BindView(R.id.departing_port_name)
    TranslatableTV departing_port_name;
    @BindView(R.id.departing_country_name)
    TranslatableTV departing_country_name;
    @BindView(R.id.shipment_arrive_title)
    TranslatableTV arrivingTitle;
    @BindView(R.id.shipment_departing_time)
    TranslatableTV departingTime;
    @BindView(R.id.shipment_arriving_time)
    TranslatableTV arrivingTime;
    @BindView(R.id.shipment_content)
    View content;
    @BindView(R.id.shipment_share)
    View share;
    @BindView(R.id.mute_unmute_image)
    ImageView muteUnmuteImage;
    @BindView(R.id.shipment_mute_unmute_tv)
    TranslatableTV muteUnmuteTv;
    @BindView(R.id.shipment_mute_unmute)
    View muteUnmute;
    @BindView(R.id.shipments_unfollow)
    View unfollow;
    @BindView(R.id.shipments_follow)
    View follow;
    @BindView(R.id.is_following_tv)
    ImageView isFollowed;
    @BindView(R.id.shipment_number)
    TranslatableTV number;

    /**
     * Listeners used only by cards filled through setBol; each stays null until its setter runs,
     * and a click while it is null does nothing.
     */
    private OnBolClickListener bolClickListener;
    private OnBolUnfollowClickListener unfollowClickListener;
    private OnBolFollowClickListener followClickListener;
    private OnMuteUnmuteClickListener muteUnmuteClickListener;
    private OnBolShareClickListener shareClickListener;
    /**
     * Listeners used only by cards filled through setItemFollowed, with the same null rule as the
     * bill of lading listeners above.
     */
    private OnItemFollowedUnfollowClickListener itemFollowedUnfollowClickListener;
    private OnItemFollowedClickListener itemFollowedClickListener;


    private OnItemFollowedMuteUnmuteClickListener itemFollowedMuteUnmuteClickListener;
    private OnItemFollowedShareClickListener itemFollowedShareClickListener;
    private OnItemFollowedFollowClickListener itemFollowedFollowClickListener;
    @BindView(R.id.arriving_port_name)
    TranslatableTV arriving_port_name;
    @BindView(R.id.arriving_country_name)
    TranslatableTV arriving_country_name;
    @BindView(R.id.shipment_completion_status)
    TranslatableTV shipmentCompletionStatusTV;
    @BindView(R.id.departing_state_indicator)
    ImageView mDepartureStateImg;
    @BindView(R.id.shipment_muted)
    ImageView muted;
    @BindView(R.id.arriving_state_indicator)
    ImageView mArrivingStateImg;
    @BindView(R.id.transit_state_indicator)
    View transitLine;

    /**
     * Written by the departure block of setBol and of the container branch of setItemFollowed
     * before their arrival blocks read it through getStaus to pick a blue or grey line, so the
     * departure block must run first.
     */
    DepartureState departureState;



    /**
     * Arrival phase recorded by setBol and by the transport plan branch of setItemFollowed:
     * Estimated, Arrived or Arriving.
     */
    ArrivalState arrivalState;
    @Inject
    @ShipmentsCardDate
    DateTimeFormatter bolCardTimeFormatter;

    /**
     * Prints every departure and arrival time shown by both fill methods.
     */
    @Inject
    @DisplayDateTime
    DateTimeFormatter dateTimeFormatter;
    @Inject
    @DisplayTime
    DateTimeFormatter timeFormatter;

    /**
     * Parses the raw time strings of events and containers before dateTimeFormatter prints them;
     * with Joda, a string that does not match its pattern makes parseDateTime throw
     * IllegalArgumentException, so only not-started is let through unparsed in the plan branch.
     */
    @Inject
    @ShorterDateTime
    DateTimeFormatter shorterDateTime;

    String bolId;
    Location departingLocation;
    Location arrivingLocation;
    /**
     * Formatted location strings from the last setItemFollowed call; the Bol names come from the
     * transport plan branch and the Container names from the container branch.
     */
    String arrivingLocationBol, departingLocationBol, departingLocationContainer, arrivingLocationContainer;
    String containerId, departingTimeExpectedBol, departingTimeActualBol, arrivingTimeActualBol, arrivingTimeExpectedBol,arrivingTimeExpectedContainer, departingTimeExpectedContainer,departingTimeActualContainer, arrivingTimeActualContainer;
    /**
     * locationsSizeBol gives the fallback arrival index size - 1 in the plan branch;
     * eventsSizeContainer gives the index of the last event of a container's last location.
     */
    int locationsSizeBol, lastLocationEventsSizeBol, locationsSizeContainer, eventsSizeContainer;

    /**
     * Locations of container 0 of the last transport plan, reassigned on every plan call to the
     * list that locations() returns.
     */
    List<Location> firstContainerLocationsListBol = new ArrayList<>();
    /**
     * Events of container 0 that pass the activity filter, in location order and then event order;
     * cleared and refilled on every plan call.
     */
    List<Event> allEventsForFirstContainer = new ArrayList<>();
    /**
     * Parallel to allEventsForFirstContainer with one entry per kept event, so a location appears
     * once for each event it keeps. Example: LOAD and DEPARTURE both at location A add A twice,
     * and index 0 of both lists refers to the same stop.
     */
    List<Location> allLocationsForFirstContainerFiltered = new ArrayList<>();
    /**
     * Layout-change listeners currently attached to the two port name views; every fill removes
     * the old one before adding a new one, so a reused card never runs a listener that closes over
     * a previous item's location.
     */
    private View.OnLayoutChangeListener arrivingTextListener, departingTextListener;

    /**
     * The view type is stored here and never changed by this class; setBol reads it to choose the
     * flat layout or the full follow, mute and share controls.
     */
    public BolView(Context context, BolViewType bolViewType) {
        super(context);
        this.bolViewType = bolViewType;
        init(context);
    }

    /**
     * The next five setters store the bill of lading callbacks; the click handlers created by
     * setBol read these fields at click time.
     */
    public void setBolClickListener(OnBolClickListener bolClickListener) {
        this.bolClickListener = bolClickListener;
    }

    public void setUnfollowClickListener(OnBolUnfollowClickListener unfollowClickListener) {
        this.unfollowClickListener = unfollowClickListener;
    }

    public void setFollowClickListener(OnBolFollowClickListener followClickListener) {
        this.followClickListener = followClickListener;
    }

    public void setMuteUnmuteClickListener(OnMuteUnmuteClickListener muteUnmuteClickListener) {
        this.muteUnmuteClickListener = muteUnmuteClickListener;
    }

    public void setShareClickListener(OnBolShareClickListener shareClickListener) {
        this.shareClickListener = shareClickListener;
    }

    /**
     * The next five setters store the followed item callbacks; setItemFollowedRemoveListener
     * stores the unfollow callback.
     */
    public void setItemFollowedClickListener(OnItemFollowedClickListener itemFollowedClickListener) {
        this.itemFollowedClickListener = itemFollowedClickListener;
    }

    public void setItemFollowedRemoveListener(OnItemFollowedUnfollowClickListener itemFollowedUnfollowClickListener) {
        this.itemFollowedUnfollowClickListener = itemFollowedUnfollowClickListener;
    }

    public void setItemFollowedFollowListener(OnItemFollowedFollowClickListener itemFollowedFollowClickListener) {
        this.itemFollowedFollowClickListener = itemFollowedFollowClickListener;
    }

    public void setItemFollowedMuteUnmuteListener(OnItemFollowedMuteUnmuteClickListener itemFollowedMuteUnmuteClickListener) {
        this.itemFollowedMuteUnmuteClickListener = itemFollowedMuteUnmuteClickListener;
    }

    public void setItemFollowedShareListener(OnItemFollowedShareClickListener itemFollowedShareClickListener) {
        this.itemFollowedShareClickListener = itemFollowedShareClickListener;
    }

    /**
     * Inflates the card layout into this FrameLayout, then binds the annotated views; binding must
     * follow inflation because the ids exist only once the layout is attached. The cast needs the
     * application context to be a TrackAndTraceApp, whose component injects the formatters and
     * ConfigManager.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.item_shipment_card, this, true);
        ButterKnife.bind(this);
        ((TrackAndTraceApp) context.getApplicationContext()).component().inject(this);
    }


    /**
     * Fills the card from a followed item: a bill of lading item is read as a transport plan
     * through its first container only, anything else as one container. Both branches set names,
     * times, titles and colours, then shared code wires the click handlers and sets follow, mute
     * and completion visibility.
     */
    public void setItemFollowed(ItemFollowed item) {
        if (item.isBol()) {
            TransportPlan transportPlan = ((TransportPlan) item);
            // Only container 0 supplies the route; the plan must hold at least one container, and
            // any further containers are not read.
            firstContainerLocationsListBol = transportPlan.getContainer(0).locations();
            locationsSizeBol = firstContainerLocationsListBol.size();
            // Empties the lists built by the previous call so kept events do not pile up when the
            // card is reused for another plan.
            if(allEventsForFirstContainer.size()>0) {
                if (allEventsForFirstContainer != null) {
                    allEventsForFirstContainer.clear();
                }
            }

            if(allLocationsForFirstContainerFiltered.size()>0) {
                if (allLocationsForFirstContainerFiltered != null) {
                    allLocationsForFirstContainerFiltered.clear();
                }
            }
            // Keep only events that are not empty-container handling
            for (int i = 0; i <= firstContainerLocationsListBol.size() - 1; i++) {
                // The nested loops visit every event of every location; an event whose activity
                // matches one of the four values, ignoring case, is dropped, and each kept event
                // also appends its location to the parallel list.
                for (int j = 0; j <= firstContainerLocationsListBol.get(i).events().size() - 1; j++) {
                    String activity = firstContainerLocationsListBol.get(i).events().get(j).activity();
                    if ((!activity.equalsIgnoreCase("GATE-IN-EMPTY")) && (!activity.equalsIgnoreCase("GATE-OUT-EMPTY")) && (!activity.equalsIgnoreCase("STRIPPIN-EMPTY")) && (!activity.equalsIgnoreCase("STUFFING"))) {
                        allEventsForFirstContainer.add(firstContainerLocationsListBol.get(i).events().get(j));
                        allLocationsForFirstContainerFiltered.add(firstContainerLocationsListBol.get(i));
                    }
                }
            }

            bolId = transportPlan.tpDoc();
            // The first kept event supplies the departure times and the last kept event supplies
            // the arrival times. Example: events GATE-IN-EMPTY at A, LOAD at A, DISCHARGE at B
            // give departure from LOAD at A and arrival from DISCHARGE at B. If no event survives
            // the filter, these fields keep the values from the previous call, and are null on the
            // first call. The locations below then fall back to the unfiltered first and last ones.
            if ((allEventsForFirstContainer != null) && (allEventsForFirstContainer.size() > 0)) {
                // Index 0 and size - 1 are the same event when only one survives, so departure and
                // arrival then show the same times.
                departingTimeActualBol = allEventsForFirstContainer.get(0).actualTime();
                departingTimeExpectedBol = allEventsForFirstContainer.get(0).expectedTime();
                arrivingTimeActualBol = allEventsForFirstContainer.get(allEventsForFirstContainer.size() - 1).actualTime();
                arrivingTimeExpectedBol = allEventsForFirstContainer.get(allEventsForFirstContainer.size() - 1).expectedTime();
            }

            // In the fallback, locationsSizeBol - 1 picks the last raw location. Example: two raw
            // locations A and B and no kept events give departure A and arrival B at index 1.
            if ((allLocationsForFirstContainerFiltered != null) && (allLocationsForFirstContainerFiltered.size() > 0)) {
                departingLocation = allLocationsForFirstContainerFiltered.get(0);
                departingLocationBol = allLocationsForFirstContainerFiltered.get(0).formatLocation();
                arrivingLocation = allLocationsForFirstContainerFiltered.get(allLocationsForFirstContainerFiltered.size() - 1);
                arrivingLocationBol = allLocationsForFirstContainerFiltered.get(allLocationsForFirstContainerFiltered.size() - 1).formatLocation();
            } else if (firstContainerLocationsListBol.size() > 0) {
                departingLocation = firstContainerLocationsListBol.get(0);
                departingLocationBol = departingLocation.formatLocation();
                arrivingLocation = firstContainerLocationsListBol.get(locationsSizeBol - 1);
                arrivingLocationBol = arrivingLocation.formatLocation();
            }

            // The header shows the plan's document id through the translated bill of lading header
            // string.
            number.translate(R.string.bol_header, bolId);


            // Port and country are written only when non-empty, so an empty value leaves whatever
            // text the view already had from the layout or from an earlier item.
            if (!TextUtils.isEmpty(departingLocation.getPortName())) {
                departing_port_name.setText(departingLocation.getPortName());
            }

            if (!TextUtils.isEmpty(departingLocation.country())) {
                departing_country_name.setText(departingLocation.country());
            }

            // Swaps the departure listener; after each layout of the port name view, if its text
            // spans more than one line, it writes the port name again with the country in its own
            // view, or the country alone in the port view when there is no port name.
            departing_port_name.removeOnLayoutChangeListener(departingTextListener);
            departingTextListener = (View view, int left, int top, int right, int bottom,
                                     int oldLeft, int oldTop, int oldRight, int oldBottom) -> {
                if (departing_port_name.getLineCount() > 1) {
                    if (!TextUtils.isEmpty(departingLocation.getPortName())) {
                        departing_port_name.setText(departingLocation.getPortName());
                        departing_country_name.setText(departingLocation.country());
                    } else {
                        departing_port_name.setText(departingLocation.country());
                    }
                }
            };

            departing_port_name.addOnLayoutChangeListener(departingTextListener);

            // The departure time prefers the actual time, then the expected time; the literal
            // not-started is shown as is, any other value is parsed and reprinted after a leading
            // space. With both empty, text is written only when the plan has no destination or no
            // destination geo site.
            if (!TextUtils.isEmpty(departingTimeActualBol)) {
                if (departingTimeActualBol.equalsIgnoreCase("not-started")) {
                    departingTime.setText(departingTimeActualBol);
                } else {
                    departingTime.setText(String.format(" %s",
                            dateTimeFormatter.print(shorterDateTime.parseDateTime(departingTimeActualBol))));
                }
            } else if (!TextUtils.isEmpty(departingTimeExpectedBol)) {
                if (departingTimeExpectedBol.equalsIgnoreCase("not-started")) {
                    departingTime.setText(departingTimeExpectedBol);
                } else {
                    departingTime.setText(String.format(" %s",
                            dateTimeFormatter.print(shorterDateTime.parseDateTime(departingTimeExpectedBol))));
                }
            } else if (transportPlan.destination() == null || transportPlan.destination().geoSite() == null) {
                departingTime.setText(String.format(" %s", departingTime.translate(R.string.transport_plan_not_started)));
            }

            // Check if departing time actual is there then 'Departed' label else 'Departing'
            departTitle.translate((TextUtils.isEmpty(departingTimeActualBol)
                    ? R.string.tracking_departing : R.string.shipment_departed));


            // Grey indicator and grey line until an actual departure time exists, then green
            // indicator and blue line; the arrival block can still repaint the line green.
            if (TextUtils.isEmpty(departingTimeActualBol)) {
                departureState = new DepartureState("Departing");
                mDepartureStateImg.setImageResource(R.drawable.transaction_indicator_grey);
                transitLine.setBackgroundColor(getResources().getColor(R.color.transit_line_grey));
            } else {
                departureState = new DepartureState("Departed");
                mDepartureStateImg.setImageResource(R.drawable.transaction_indicator_green);
                transitLine.setBackgroundColor(getResources().getColor(R.color.transit_line_blue));
            }

            // Same code for arriving
            if (!TextUtils.isEmpty(arrivingLocation.getPortName())) {
                // Arrival names fall back from port to country to the destination pending text,
                // which is used only when the plan has no destination or no destination geo site.
                arriving_port_name.setText(arrivingLocation.getPortName());
                if (!TextUtils.isEmpty(arrivingLocation.country())) {
                    arriving_country_name.setText(arrivingLocation.country());
                }
            } else if (!TextUtils.isEmpty(arrivingLocation.country())) {
                arriving_port_name.setText(arrivingLocation.country());
            } else if (transportPlan.destination() == null || transportPlan.destination().geoSite() == null) {
                arriving_port_name.translate(R.string.transport_plan_destination_pending);
            }
            // Same swap as the departure listener, with the arrival fallback order; the lambda
            // casts the captured item again instead of reusing transportPlan.
            arriving_port_name.removeOnLayoutChangeListener(arrivingTextListener);
            arrivingTextListener = (View view, int left, int top, int right, int bottom,
                                    int oldLeft, int oldTop, int oldRight, int oldBottom) -> {
                if (arriving_port_name.getLineCount() > 1) {
                    if (!TextUtils.isEmpty(arrivingLocation.getPortName())) {
                        arriving_port_name.setText(arrivingLocation.getPortName());
                        if (!TextUtils.isEmpty(arrivingLocation.country())) {
                            arriving_country_name.setText(arrivingLocation.country());
                        }
                    } else if (!TextUtils.isEmpty(arrivingLocation.country())) {
                        arriving_port_name.setText(arrivingLocation.country());
                    } else {
                        if (((TransportPlan) item).destination() == null || ((TransportPlan) item).destination().geoSite() == null) {
                            arriving_port_name.translate(R.string.transport_plan_destination_pending);
                        }
                    }
                }
            };
            arriving_port_name.addOnLayoutChangeListener(arrivingTextListener);



            // Arrival time follows the departure rules; when both event times are empty and the
            // plan has a destination without a geo site, it falls back to container 0's final
            // delivery ETA, which is parsed like the event times.
            if (!TextUtils.isEmpty(arrivingTimeActualBol)) {
                if (arrivingTimeActualBol.equalsIgnoreCase("not-started")) {
                    arrivingTime.setText(arrivingTimeActualBol);
                } else {
                    arrivingTime.setText(String.format(" %s",
                            dateTimeFormatter.print(shorterDateTime.parseDateTime(arrivingTimeActualBol))));
                }
            } else if (!TextUtils.isEmpty(arrivingTimeExpectedBol)) {
                if (arrivingTimeExpectedBol.equalsIgnoreCase("not-started")) {
                    arrivingTime.setText(arrivingTimeExpectedBol);
                } else {
                    arrivingTime.setText(String.format(" %s",
                            dateTimeFormatter.print(shorterDateTime.parseDateTime(arrivingTimeExpectedBol))));
                }
            } else if (transportPlan.destination() != null && transportPlan.destination().geoSite() == null) {
                arrivingTime.setText(String.format(" %s",
                        dateTimeFormatter.print(shorterDateTime.parseDateTime(transportPlan.getContainer(0).etaFinalDelivery()))));
            }

            // Logic for Arriving label, same for departing
            if (transportPlan.destination() != null && transportPlan.destination().geoSite() == null) {
                // A destination without a geo site is tested first, so such a plan shows Estimated
                // even when complete; otherwise a complete or reallocated plan shows Arrived with
                // a green indicator and a green line, replacing the departure colour.
                arrivalState = new ArrivalState("Estimated");
                arrivingTitle.translate(R.string.estimated_label);
                mArrivingStateImg.setImageResource(R.drawable.transaction_indicator_grey);
            } else if (transportPlan.itemStatus(ItemStatusEnum.COMPLETE) || transportPlan.isReallocated()) {
                arrivalState = new ArrivalState("Arrived");
                arrivingTitle.translate(R.string.tracking_arrived);
                mArrivingStateImg.setImageResource(R.drawable.transaction_indicator_green);
                transitLine.setBackgroundColor(getResources().getColor(R.color.transit_line_green));
            } else {
                // Remaining plans show Arriving without an actual arrival time and the estimated
                // label once one exists; the indicator stays grey in both cases.
                arrivingTitle.translate((TextUtils.isEmpty(arrivingTimeActualBol)
                        ? R.string.tracking_arriving : R.string.estimated_label));
                if (TextUtils.isEmpty(arrivingTimeActualBol)) {
                    arrivalState = new ArrivalState("Arriving");
                    mArrivingStateImg.setImageResource(R.drawable.transaction_indicator_grey);
                } else {
                    arrivalState = new ArrivalState("Estimated");
                    mArrivingStateImg.setImageResource(R.drawable.transaction_indicator_grey);
                }
            }


        } else {
            // Container branch with no activity filter: the first location's first event gives
            // departure and the last location's last event gives arrival, so the location list and
            // both of those event lists must be non-empty or the get calls throw.
            Container container = ((Container) item);
            locationsSizeContainer = container.locations().size();
            // The last location's event count, kept so its last event can be indexed further down.
            eventsSizeContainer = container.locations().get(locationsSizeContainer-1).events().size();
            containerId = container.containerNum();
            Location locationContainer = container.locations().get(0);
            departingLocationContainer = locationContainer.getPortName();
            departingTimeActualContainer = locationContainer.events().get(0).actualTime();
            departingTimeExpectedContainer = locationContainer.events().get(0).expectedTime();
            number.translate(R.string.container_card_name, containerId);

            if (!TextUtils.isEmpty(departingLocationContainer)) {
                departing_port_name.setText(departingLocationContainer);
            }

            if (!TextUtils.isEmpty(locationContainer.country())) {
                departing_country_name.setText(locationContainer.country());
            }

            // Departure listener for containers; it closes over the local first location rather
            // than a field.
            departing_port_name.removeOnLayoutChangeListener(departingTextListener);
            departingTextListener = (View view, int left, int top, int right, int bottom,
                                     int oldLeft, int oldTop, int oldRight, int oldBottom) -> {
                if (departing_port_name.getLineCount() > 1) {
                    if (!TextUtils.isEmpty(locationContainer.getPortName())) {
                        departing_port_name.setText(locationContainer.getPortName());
                        departing_country_name.setText(locationContainer.country());
                    } else {
                        departing_port_name.setText(locationContainer.country());
                    }
                }
            };

            departing_port_name.addOnLayoutChangeListener(departingTextListener);

            // Sets the not-started text first so a container without departure times does not keep
            // the time of a previous item; the branches below overwrite it when a time exists.
            departingTime.setText(String.format(" %s", departingTime.translate(R.string.transport_plan_not_started)));

            // For a destination-pending item the raw time string is shown without parsing;
            // otherwise it is parsed and reprinted after a leading space. Actual time wins over
            // expected time.
            if (!TextUtils.isEmpty(departingTimeActualContainer)) {
                if (item.isDestinationPending()) {
                    departingTime.setText(departingTimeActualContainer);
                } else {
                    departingTime.setText(String.format(" %s",
                            dateTimeFormatter.print(shorterDateTime.parseDateTime(departingTimeActualContainer))));
                }
            } else if (!TextUtils.isEmpty(departingTimeExpectedContainer)) {
                if (item.isDestinationPending()) {
                    departingTime.setText(departingTimeExpectedContainer);
                } else {
                    departingTime.setText(String.format(" %s",
                            dateTimeFormatter.print(shorterDateTime.parseDateTime(departingTimeExpectedContainer))));
                }
            }

            // Check if departing time actual is there then 'Departed' label else 'Departing'
            departTitle.translate((TextUtils.isEmpty(departingTimeActualContainer)
                    ? R.string.tracking_departing : R.string.tracking_departed));


            // The line colour set here is always replaced by the arrival block below, which picks
            // green, blue or grey; the indicator image is kept.
            if (TextUtils.isEmpty(departingTimeActualContainer)) {
                departureState = new DepartureState("Departing");
                mDepartureStateImg.setImageResource(R.drawable.transaction_indicator_grey);
                transitLine.setBackgroundColor(getResources().getColor(R.color.transit_line_grey));
            } else {
                departureState = new DepartureState("Departed");
                mDepartureStateImg.setImageResource(R.drawable.transaction_indicator_green);
                transitLine.setBackgroundColor(getResources().getColor(R.color.transit_line_green));
            }

            // The arriving location is the last entry of the container's locations, read from the
            // container itself and not from the fields.
            Location arrivingLocationContainerActual = container.locations().get(locationsSizeContainer-1);
            arrivingLocationContainer = arrivingLocationContainerActual.getPortName();
            arrivingTimeActualContainer = arrivingLocationContainerActual.events().get(eventsSizeContainer-1).actualTime();
            arrivingTimeExpectedContainer = arrivingLocationContainerActual.events().get(eventsSizeContainer-1).expectedTime();

            // Starts from the destination pending text; a non-empty port name below overwrites it.
            arriving_port_name.translate(R.string.transport_plan_destination_pending);

            if (!TextUtils.isEmpty(arrivingLocationContainer)) {
                arriving_port_name.setText(arrivingLocationContainer);
            }

            if (!TextUtils.isEmpty(arrivingLocationContainerActual.country())) {
                arriving_country_name.setText(arrivingLocationContainerActual.country());
            }

            // Arrival listener for containers; with neither port nor country it shows destination
            // pending only for destination-pending items.
            arriving_port_name.removeOnLayoutChangeListener(arrivingTextListener);
            arrivingTextListener = (View view, int left, int top, int right, int bottom,
                                    int oldLeft, int oldTop, int oldRight, int oldBottom) -> {
                if (arriving_port_name.getLineCount() > 1) {
                    if (!TextUtils.isEmpty(arrivingLocationContainerActual.getPortName())) {
                        arriving_port_name.setText(arrivingLocationContainerActual.getPortName());
                        if (!TextUtils.isEmpty(arrivingLocationContainerActual.country())) {
                            arriving_country_name.setText(arrivingLocationContainerActual.country());
                        }
                    } else if (!TextUtils.isEmpty(arrivingLocationContainerActual.country())) {
                        arriving_port_name.setText(arrivingLocationContainerActual.country());
                    } else {
                        if (item.isDestinationPending()) {
                            arriving_port_name.translate(R.string.transport_plan_destination_pending);
                        }
                    }
                }
            };
            arriving_port_name.addOnLayoutChangeListener(arrivingTextListener);

            // Same rules as the container departure time, but with no default text: when both
            // arrival times are empty the view keeps its previous text.
            if (!TextUtils.isEmpty(arrivingTimeActualContainer)) {
                if (item.isDestinationPending()) {
                    arrivingTime.setText(arrivingTimeActualContainer);
                } else {
                    arrivingTime.setText(String.format(" %s",
                            dateTimeFormatter.print(shorterDateTime.parseDateTime(arrivingTimeActualContainer))));
                }
            } else if (!TextUtils.isEmpty(arrivingTimeExpectedContainer)) {
                if (item.isDestinationPending()) {
                    arrivingTime.setText(arrivingTimeExpectedContainer);
                } else {
                    arrivingTime.setText(String.format(" %s",
                            dateTimeFormatter.print(shorterDateTime.parseDateTime(arrivingTimeExpectedContainer))));
                }
            }



            // Logic for Arriving label, same for departing
            if (item.itemStatus(ItemStatusEnum.COMPLETE) || item.isReallocated()) {
                // Complete or reallocated containers show Arrived with a green indicator and green
                // line; arrivalState is not written in this branch.
                arrivingTitle.translate(R.string.tracking_arrived);
                mArrivingStateImg.setImageResource(R.drawable.transaction_indicator_green);
                transitLine.setBackgroundColor(getResources().getColor(R.color.transit_line_green));
            } else {
                // The estimated label replaces Arriving once an actual arrival time exists.
                arrivingTitle.translate(TextUtils.isEmpty(arrivingTimeActualContainer)
                        ? R.string.tracking_arriving : R.string.estimated_label);
                mArrivingStateImg.setImageResource(R.drawable.transaction_indicator_grey);
                // Reads the departureState set a few lines up: Departed gives a blue line,
                // Departing a grey one.
                if(departureState.getStaus().equals("Departed")){
                    transitLine.setBackgroundColor(getResources().getColor(R.color.transit_line_blue));
                }else{
                    transitLine.setBackgroundColor(getResources().getColor(R.color.transit_line_grey));
                }
            }
        }

        // From here both branches share the wiring; every handler captures the item of this call
        // and reads its listener field when clicked, so a listener set later still takes effect.
        content.setOnClickListener(v -> {
            if (itemFollowedClickListener != null) {
                itemFollowedClickListener.onClick(item);
            }
        });

        // The action icon offers unmute when the item is cancelled or muted, while the label
        // follows the muted flag alone. Example: a cancelled, unmuted item shows the unmute icon
        // with the turn-on label.
        muteUnmuteImage.setImageResource(item.isCancelled() | item.getIsMuted()
                ? R.drawable.ic_unmute_action
                : R.drawable.ic_mute_action);

        muteUnmuteTv.translate(item.getIsMuted()
                ? R.string.bol_turn_off_notifications
                : R.string.bol_turn_on_notifications);

        muteUnmute.setOnClickListener(v -> {
            if (itemFollowedMuteUnmuteClickListener != null) {
                itemFollowedMuteUnmuteClickListener.onChange(item);
            }
        });

        unfollow.setOnClickListener(v -> {
            if (itemFollowedUnfollowClickListener != null) {
                itemFollowedUnfollowClickListener.onRemove(item);
            }
        });

        share.setOnClickListener(v -> {
            if (itemFollowedShareClickListener != null) {
                itemFollowedShareClickListener.onClick(item);
            }
        });

        follow.setOnClickListener(v -> {
            if (itemFollowedFollowClickListener != null) {
                itemFollowedFollowClickListener.onFollow(item);
            }
        });

        // Resets the completion label to hidden and the transit line to visible so a reused card
        // drops a previous cancelled state; only followed items can change them again below.
        shipmentCompletionStatusTV.setVisibility(GONE);
        transitLine.setVisibility(VISIBLE);
        // Followed items show unfollow and hide follow; the mute control is hidden again for
        // cancelled or complete items. A complete status wins over cancellation for the status
        // label, and a cancelled item swaps both indicators for grey cancelled circles and hides
        // the line while keeping its space.
        if (item.getIsFollowed()) {
            unfollow.setVisibility(VISIBLE);
            muteUnmute.setVisibility(VISIBLE);

            if(item.isCancelled()){
                muteUnmute.setVisibility(GONE);
            }
            if (item.itemStatus(ItemStatusEnum.COMPLETE)) {
                muteUnmute.setVisibility(GONE);
            }
            follow.setVisibility(GONE);
            isFollowed.setImageResource(R.drawable.ic_followed_star);
            if (item.itemStatus(ItemStatusEnum.COMPLETE)) {
                shipmentCompletionStatusTV.setVisibility(VISIBLE);
                shipmentCompletionStatusTV.translate(R.string.transportation_plan_completed);
                shipmentCompletionStatusTV.setTextColor(getResources().getColor(R.color.text_positive_green));
            } else if (item.isCancelled()) {
                shipmentCompletionStatusTV.setVisibility(VISIBLE);
                shipmentCompletionStatusTV.translate(R.string.tracking_cancelled);
                shipmentCompletionStatusTV.setTextColor(getResources().getColor(R.color.text_negative_red));
                mArrivingStateImg.setImageResource(R.drawable.ic_cancelled_grey_circle);
                mDepartureStateImg.setImageResource(R.drawable.ic_cancelled_grey_circle);
                transitLine.setVisibility(INVISIBLE);
            }
        } else {
            // Unfollowed items offer only follow and show the empty star; the completion label
            // stays hidden.
            unfollow.setVisibility(GONE);
            muteUnmute.setVisibility(GONE);
            follow.setVisibility(VISIBLE);
            isFollowed.setImageResource(R.drawable.ic_unfollwed_star);
        }


        // Because && binds tighter than ||, the muted icon shows when the item is both followed
        // and muted, or is complete, or is cancelled, whatever its follow state.
        muted.setVisibility(VISIBLE);
        muted.setImageResource(item.getIsFollowed() && item.getIsMuted() || item.itemStatus(ItemStatusEnum.COMPLETE) || item.isCancelled() ?
                R.drawable.ic_mute_notification : R.drawable.ic_unmute_notification);

    }

    /**
     * Fills the card from a bill of lading: names come from the departure and arrival city and
     * country, titles and colours from comparing the scheduled departure and the actual ETA with
     * the current UTC time, and the follow, mute and share controls from the view type and the
     * linked transport plan.
     */
    public void setBol(BillOfLadingGT bol) {
        if (bol.arrival().hasEtaChange() && bolViewType == BolViewType.BOL_USER) {
            bol.arrival().toBuilder().originalEta(bol.arrival().latestEtaChange().scheduled()).build();
            bol.arrival().toBuilder().originalEtaUtc(bol.arrival().latestEtaChange().scheduled()).build();
        }

        // The header shows the bill of lading id through the same translated header string as
        // transport plans.
        number.translate(R.string.bol_header, bol.id());

        // With a city, city and country go in separate views; without one, the country takes the
        // port name view and the country view is not written.
        if (!TextUtils.isEmpty(bol.departure().city())) {
            departing_port_name.setText(bol.departure().city());
            departing_country_name.setText(bol.departure().country());
        } else {
            departing_port_name.setText(bol.departure().country());
        }
        // When the port text wraps past one line, the listener shows the display name with each
        // comma and space turned into a comma and line break. Example: A, B becomes A, on one line
        // and B on the next.
        departing_port_name.removeOnLayoutChangeListener(departingTextListener);
        departingTextListener = (View view, int left, int top, int right, int bottom,
                                 int oldLeft, int oldTop, int oldRight, int oldBottom) -> {
            if (departing_port_name.getLineCount() > 1) {
                departing_port_name.setText(bol.departure().displayName().replace(", ", ",\n"));

            }
        };
        departing_port_name.addOnLayoutChangeListener(departingTextListener);
        // Shows the scheduled departure, passed to print directly as a date value rather than
        // parsed from a string as in setItemFollowed.
        departingTime.setText(String.format(" %s", dateTimeFormatter.print(bol.departure().scheduled())));
        transitLine.setVisibility(VISIBLE);
        // Check if departing time is before current time then 'Departed' label else 'Departing'
        departTitle.translate(bol.departure().scheduledUtc().isBefore(DateTime.now(DateTimeZone.UTC))
                ? R.string.shipment_departed : R.string.tracking_departing);


        // A scheduled UTC departure strictly before now counts as departed; the answer comes from
        // the device clock at the time of this call and only changes when setBol runs again.
        if (bol.departure().scheduledUtc().isBefore(DateTime.now(DateTimeZone.UTC))) {
            departureState = new DepartureState("Departed");
            mDepartureStateImg.setImageResource(R.drawable.transaction_indicator_green);
            transitLine.setBackgroundColor(getResources().getColor(R.color.transit_line_blue));
        } else {
            departureState = new DepartureState("Departing");
            mDepartureStateImg.setImageResource(R.drawable.transaction_indicator_grey);
            transitLine.setBackgroundColor(getResources().getColor(R.color.transit_line_grey));
        }


        // Same code for arriving
        if (!TextUtils.isEmpty(bol.arrival().city())) {
            // Same city and country rule as the departure side.
            arriving_port_name.setText(bol.arrival().city());
            arriving_country_name.setText(bol.arrival().country());
        } else {
            arriving_port_name.setText(bol.arrival().country());
        }
        // Same wrapping rule as the departure listener, applied to the arrival display name.
        arriving_port_name.removeOnLayoutChangeListener(arrivingTextListener);
        arrivingTextListener = (View view, int left, int top, int right, int bottom,
                                int oldLeft, int oldTop, int oldRight, int oldBottom) -> {
            if (arriving_port_name.getLineCount() > 1) {
                arriving_port_name.setText(bol.arrival().displayName().replace(", ", ",\n"));
            }
        };
        arriving_port_name.addOnLayoutChangeListener(arrivingTextListener);

        // The text uses actualEta and the comparison uses actualEtaUtc, so a past ETA reads as
        // arrived.
        arrivingTime.setText(String.format(" %s", dateTimeFormatter.print(bol.arrival().actualEta())));
        arrivingTitle.translate(bol.arrival().actualEtaUtc().isBefore(DateTime.now(DateTimeZone.UTC))
                ? R.string.shipment_arrived : R.string.tracking_arriving);

        // Logic for Arriving label, same for departing
        if (bol.arrival().actualEtaUtc().isBefore(DateTime.now(DateTimeZone.UTC))) {
            // Arrived repaints the line green; otherwise it turns blue only when departed, else it
            // keeps the grey set by the departure block.
            arrivalState = new ArrivalState("Arrived");
            mArrivingStateImg.setImageResource(R.drawable.transaction_indicator_green);
            transitLine.setBackgroundColor(getResources().getColor(R.color.transit_line_green));
        } else {
            arrivalState = new ArrivalState("Arriving");
            mArrivingStateImg.setImageResource(R.drawable.transaction_indicator_grey);
            if(departureState.getStaus().equals("Departed")) {
                transitLine.setBackgroundColor(getResources().getColor(R.color.transit_line_blue));
            }
        }


        // The whole card content opens the bill of lading through bolClickListener.
        content.setOnClickListener(v -> {
            if (bolClickListener != null) {
                bolClickListener.onClick(bol);
            }
        });

        // Flat UI cards only set the follow star, filled only when a linked plan is followed; this
        // call wires no action button on them.
        if (bolViewType.isFlatUi()) {
            if (bol.transportPlan() != null) {
                isFollowed.setImageResource(bol.transportPlan().isFollowed() ?
                        R.drawable.ic_followed_star : R.drawable.ic_unfollwed_star);
            } else {
                isFollowed.setImageResource(R.drawable.ic_unfollwed_star);
            }
        } else {

            // Mute icon and label follow the linked plan with the same rule as setItemFollowed,
            // and stay unchanged when there is no plan.
            if (bol.transportPlan() != null) {
                muteUnmuteImage.setImageResource(bol.transportPlan().isCancelled() | bol.transportPlan().isMuted()
                        ? R.drawable.ic_unmute_action
                        : R.drawable.ic_mute_action);
                muteUnmuteTv.translate(bol.transportPlan().isMuted()
                        ? R.string.bol_turn_off_notifications
                        : R.string.bol_turn_on_notifications);
            }
            // The four action handlers pass the bill of lading, not its plan, to their listeners.
            muteUnmute.setOnClickListener(v -> {
                if (muteUnmuteClickListener != null) {
                    muteUnmuteClickListener.onChange(bol);
                }
            });
            unfollow.setOnClickListener(v -> {
                if (unfollowClickListener != null) {
                    unfollowClickListener.onRemove(bol);
                }
            });

            share.setOnClickListener(v -> {
                if (shareClickListener != null) {
                    shareClickListener.onClick(bol);
                }
            });

            follow.setOnClickListener(v -> {
                if (followClickListener != null) {
                    followClickListener.onFollow(bol);
                }
            });

            // Without a linked plan the card always offers follow and hides unfollow and mute.
            // With one, completion for the status label is read from container 0 while the mute
            // control uses the plan's own status; cancelled plans get the grey circles and a
            // hidden line.
            if (bol.transportPlan() != null) {
                shipmentCompletionStatusTV.setVisibility(GONE);
                if (bol.transportPlan().isFollowed()) {
                    unfollow.setVisibility(VISIBLE);
                    muteUnmute.setVisibility(VISIBLE);
                    if(bol.transportPlan().isCancelled()){
                        muteUnmute.setVisibility(GONE);
                    }
                    if (bol.transportPlan().itemStatus(ItemStatusEnum.COMPLETE)) {
                        muteUnmute.setVisibility(GONE);
                    }
                    follow.setVisibility(GONE);
                    isFollowed.setImageResource(R.drawable.ic_followed_star);
                    if (bol.transportPlan().getContainer(0).itemStatus(ItemStatusEnum.COMPLETE)) {
                        shipmentCompletionStatusTV.setVisibility(VISIBLE);
                        shipmentCompletionStatusTV.translate(R.string.transportation_plan_completed);
                        shipmentCompletionStatusTV.setTextColor(getResources().getColor(R.color.text_positive_green));
                    } else if (bol.transportPlan().isCancelled()) {
                        shipmentCompletionStatusTV.setVisibility(VISIBLE);
                        shipmentCompletionStatusTV.translate(R.string.tracking_cancelled);
                        shipmentCompletionStatusTV.setTextColor(getResources().getColor(R.color.text_negative_red));
                        mArrivingStateImg.setImageResource(R.drawable.ic_cancelled_grey_circle);
                        mDepartureStateImg.setImageResource(R.drawable.ic_cancelled_grey_circle);
                        transitLine.setVisibility(INVISIBLE);
                    }
                } else {
                    unfollow.setVisibility(GONE);
                    muteUnmute.setVisibility(GONE);
                    follow.setVisibility(VISIBLE);
                    isFollowed.setImageResource(R.drawable.ic_unfollwed_star);
                }
            } else {
                unfollow.setVisibility(GONE);
                muteUnmute.setVisibility(GONE);
                follow.setVisibility(VISIBLE);
                isFollowed.setImageResource(R.drawable.ic_unfollwed_star);
            }
        }

        // The muted badge appears only for a followed linked plan, flat or not; its icon is muted
        // when the plan is muted and followed, or has arrived, or is cancelled.
        if(bol.transportPlan()!=null){
            muted.setImageResource(bol.transportPlan().isMuted() && bol.transportPlan().isFollowed() ||
                    bol.arrival().hasArrived() || bol.transportPlan().isCancelled() ?
                    R.drawable.ic_mute_notification : R.drawable.ic_unmute_notification);
            muted.setVisibility(!bol.transportPlan().isFollowed() ? GONE : VISIBLE);
        }else{
            muted.setVisibility(GONE);
        }
    }

    /**
     * These accessors expose the bound views; setItemFollowed replaces the click listener on all
     * five, while setBol replaces content's and, only on non-flat cards, the other four.
     */
    public View content() {
        return content;
    }

    public View muteUnmute() {
        return muteUnmute;
    }

    public View unfollow() {
        return unfollow;
    }

    public View follow() {
        return follow;
    }

    public View share() {
        return share;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * Returns null until content has been laid out with a non-zero size, so callers must wait for
     * layout before sharing; otherwise it draws content into an ARGB_8888 bitmap of its exact
     * size, 4 bytes per pixel. Example: 1000 by 400 pixels take 1,600,000 bytes.
     */
    public Bitmap getBitmap() {
        if (content.getWidth() == 0 || content.getHeight() == 0) {
            Log.e("Share", "not ready to share yet");
            return null;
        }
        Bitmap b = Bitmap.createBitmap(content.getWidth(), content.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        content.draw(c);
        return b;
    }


    /**
     * Filled by the same component injection in init as the formatters.
     */
    @Inject
    public ConfigManager configManager;
    /**
     * Set once in the constructor; setBol reads it for the ETA change check and the flat UI
     * choice.
     */
    BolViewType bolViewType;

    /**
     * Two card phases carrying the numbers 1 and 2 in type; OnTerminalDetailClickListener receives
     * one as its first argument.
     */
    public enum BolPhase {
        DEPARTING(1),
        ARRIVING(2);

        int type;

        BolPhase(int type) {
            this.type = type;
        }
    }


    public interface OnTerminalDetailClickListener {
        void onClick(BolPhase bolPhase, String content);
    }

    /**
     * Callbacks for cards filled by setBol, each receiving the bill of lading captured when the
     * card was filled.
     */
    public interface OnBolShareClickListener {
        void onClick(BillOfLadingGT bol);
    }

    public interface OnMuteUnmuteClickListener {
        void onChange(BillOfLadingGT bol);
    }

    public interface OnBolFollowClickListener {
        void onFollow(BillOfLadingGT bol);
    }

    public interface OnBolUnfollowClickListener {
        void onRemove(BillOfLadingGT bol);
    }

    public interface OnBolClickListener {
        void onClick(BillOfLadingGT bol);
    }

    /**
     * Callbacks for cards filled by setItemFollowed, each receiving the followed item captured
     * when the card was filled.
     */
    public interface OnItemFollowedClickListener {
        void onClick(ItemFollowed itemFollowed);
    }

    public interface OnItemFollowedUnfollowClickListener {
        void onRemove(ItemFollowed itemFollowed);
    }

    public interface OnItemFollowedFollowClickListener {
        void onFollow(ItemFollowed itemFollowed);
    }

    public interface OnItemFollowedMuteUnmuteClickListener {
        void onChange(ItemFollowed itemFollowed);
    }

    public interface OnItemFollowedShareClickListener {
        void onClick(ItemFollowed itemFollowed);
    }
}

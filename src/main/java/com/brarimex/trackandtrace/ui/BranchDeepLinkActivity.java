/*
 * Handles Branch deep links and shows nothing itself. It injects a date formatter, opens a Branch
 * session on the launching intent's data, turns the link parameters into a MainActivity launch in
 * a fresh task, and finishes. A route link becomes a point-to-point schedule search and a shipment
 * link becomes a shipment search. Any other link type, a parse failure or a session error just
 * closes the activity.
 */
package com.brarimex.trackandtrace.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.brarimex.trackandtrace.TrackAndTraceApp;
import com.brarimex.trackandtrace.data.date.ShortDateTime;
import com.brarimex.trackandtrace.data.model.AdvancedSearchState;
import com.brarimex.trackandtrace.data.model.City;
import com.brarimex.trackandtrace.data.model.ContainerEnum;
import com.brarimex.trackandtrace.data.model.Haulage;
import com.brarimex.trackandtrace.data.model.PointToPointSearch;
import com.brarimex.trackandtrace.data.model.Weeks;
import com.brarimex.trackandtrace.ui.main.MainActivity;
import com.brarimex.trackandtrace.ui.main.MainPresenter;

import io.branch.referral.Branch;

import javax.inject.Inject;

import org.joda.time.format.DateTimeFormatter;
import org.json.JSONException;
import org.json.JSONObject;

public class BranchDeepLinkActivity extends Activity {

  /**
   * Keys and link-type values read from the Branch parameters; route links also need the literal
   * keys read below.
   */
  public static final String KEY_LINK_TYPE = "linkType";
  public static final String KEY_SHIPMENT_ID = "shipmentID";
  public static final String KEY_SCHEDULE_INDEX = "scheduleIndex";
  public static final String KEY_PUSH_DETAIL = "pushDetail";
  public static final String LINK_TYPE_ROUTE = "route";
  public static final String LINK_TYPE_SHIPMENT = "shipment";

  @Inject @ShortDateTime DateTimeFormatter dateTimeFormatter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((TrackAndTraceApp) getApplication()).component().inject(this);

    Branch.getInstance().initSession((referringParams, error) -> {
      if (error == null) {
        JSONObject obj = referringParams;
        try {
          // A missing linkType throws JSONException, which is caught below, so nothing is
          // launched. An unknown value matches no case and only finishes.
          String linkType = obj.getString(KEY_LINK_TYPE);
          switch (linkType) {
            case LINK_TYPE_ROUTE:
              // getString throws for any missing required key, so a route link that lacks any one
              // of these launches nothing.
              String departureLocation = obj.getString("departureLocation");
              String departureCountryCode = obj.getString("departureCountryCode");
              String arrivalLocation = obj.getString("arrivalLocation");
              String arrivalCountryCode = obj.getString("arrivalCountryCode");
              String departureCityName = obj.getString("departureCityName");
              String arrivalCityName = obj.getString("arrivalCityName");
              String departureHaulage = obj.getString("departureHaulage");
              String arrivalHaulage = obj.getString("arrivalHaulage");
              String numberOfWeeks = obj.getString("numberOfWeeks");
              String containerType = obj.getString("containerType");
              String date = obj.getString("date");
              String inquiryType = obj.getString("inquiryType");
              // scheduleIndex stays null and openDetail stays false when their keys are absent.
              // pushDetail counts only when it is exactly the string true.
              String scheduleIndex = null;
              if (obj.has(KEY_SCHEDULE_INDEX)) {
                scheduleIndex = obj.getString(KEY_SCHEDULE_INDEX);
              }
              boolean openDetail = false;
              if (obj.has(KEY_PUSH_DETAIL) && obj.getString(KEY_PUSH_DETAIL).equals("true")) {
                openDetail = true;
              }
              // An inquiryType of D in either case, such as d, sets isEarliestDeparture; any other
              // value sets it false. numberOfWeeks goes through parseInt: 12 gives 12, while abc
              // throws NumberFormatException, which is caught below.
              this.startNewTaskCitySelectionDeeplink(
                      PointToPointSearch.builder()
                              .departure(
                                      PointToPointSearch.Point.builder()
                                              .location(
                                                      City.builder()
                                                              .geoId(departureLocation)
                                                              .name(departureCityName)
                                                              .countryCode(departureCountryCode)
                                                              .build())
                                              .haulage(Haulage.fromType(departureHaulage))
                                              .build())
                              .arrival(
                                      PointToPointSearch.Point.builder()
                                              .location(
                                                      City.builder()
                                                              .geoId(arrivalLocation)
                                                              .name(arrivalCityName)
                                                              .countryCode(arrivalCountryCode)
                                                              .build())
                                              .haulage(Haulage.fromType(arrivalHaulage))
                                              .build())
                              .container(ContainerEnum.fromType(containerType))
                              .weeks(Weeks.fromNumber(Integer.parseInt(numberOfWeeks)))
                              .isEarliestDeparture("D".equalsIgnoreCase(inquiryType))
                              .date(dateTimeFormatter.parseDateTime(date))
                              .advancedSearchState(AdvancedSearchState.COLLAPSED)
                              .build(),
                      scheduleIndex,
                      openDetail
              );
              break;
            case LINK_TYPE_SHIPMENT:
              this.startNewTaskSearchDeeplink(obj.getString(KEY_SHIPMENT_ID));
              break;
          }
        } catch (JSONException | IllegalArgumentException e) {
          e.printStackTrace();
        } finally {
          // The finally block closes the activity on every path of the success branch, whether or
          // not a screen was launched.
          finish();
        }
      } else {
        // On a session error nothing is launched; the message is logged and the activity closes.
        Log.e("Deeplink", error.getMessage());
        finish();
      }
    }, getIntent().getData(), this);
  }

  /**
   * NEW_TASK with CLEAR_TASK discards the existing task, so MainActivity starts as its root in the
   * SEARCH_SHIPMENT state. The receiver must read the same extra keys, including
   * shipmentIdDeelLink as spelled.
   */
  public void startNewTaskSearchDeeplink(String shipmentId) {
    Intent intent = new Intent(this, MainActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    intent.putExtra("state", MainPresenter.State.SEARCH_SHIPMENT);
    intent.putExtra("shipmentIdDeelLink", shipmentId);
    intent.putExtra("from_share_link", true);
    startActivity(intent);
  }

  /**
   * Does the same task-clearing launch for a route search. The index extra carries the schedule
   * index string or null, and onCreate does not use the returned intent.
   */
  public Intent startNewTaskCitySelectionDeeplink(PointToPointSearch search, String scheduleIndex, boolean openDetail) {
    Intent intent = new Intent(this, MainActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    intent.putExtra("pointToPointSearch", search);
    intent.putExtra("state", MainPresenter.State.POINT_TO_POINT_RESULT);
    intent.putExtra("index", scheduleIndex);
    intent.putExtra("from_share_link", true);
    intent.putExtra("open_detail", openDetail);
    startActivity(intent);

    return intent;
  }

  /**
   * Replaces the stored intent so that later getIntent calls see the newest link rather than the
   * one that created the activity.
   */
  @Override protected void onNewIntent(Intent intent) {
    this.setIntent(intent);
  }
}

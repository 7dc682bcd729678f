/*
 * Binds a BolView's widget fields to views found by id under a source view and clears them again
 * on unbind. Most fields are required, so a missing id or a view of the wrong type makes
 * construction throw. A few are optional and stay null when absent. unbind may run only once per
 * binding.
 */
package com.brarimex.trackandtrace.ui.bolsImportOverview;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class BolView_ViewBinding implements Unbinder {
  private BolView target;

  /**
   * Uses the BolView as both target and source, so every id must lie within that view's own
   * hierarchy.
   */
  public BolView_ViewBinding(BolView target) {
    this(target, target);
  }

  public BolView_ViewBinding(BolView target, View source) {
    this.target = target;

    // findRequiredView throws when the id is absent, naming the quoted field in its message.
    target.content = Utils.findRequiredView(source, R.id.shipment_content, "field 'content'");
    // findRequiredViewAsType also casts the view, and it fails if the found view is not a
    // TranslatableTV.
    target.number = Utils.findRequiredViewAsType(source, R.id.shipment_number, "field 'number'", TranslatableTV.class);
    target.departTitle = Utils.findRequiredViewAsType(source, R.id.shipment_depart_title, "field 'departTitle'", TranslatableTV.class);
    target.departing_port_name = Utils.findRequiredViewAsType(source, R.id.departing_port_name, "field 'departing_port_name'", TranslatableTV.class);
    target.departing_country_name = Utils.findRequiredViewAsType(source, R.id.departing_country_name, "field 'departing_country_name'", TranslatableTV.class);
    target.departingTime = Utils.findRequiredViewAsType(source, R.id.shipment_departing_time, "field 'departingTime'", TranslatableTV.class);
    target.mDepartureStateImg = Utils.findRequiredViewAsType(source, R.id.departing_state_indicator, "field 'mDepartureStateImg'", ImageView.class);
    target.transitLine = Utils.findRequiredView(source, R.id.transit_state_indicator, "field 'transitLine'");
    target.arrivingTitle = Utils.findRequiredViewAsType(source, R.id.shipment_arrive_title, "field 'arrivingTitle'", TranslatableTV.class);
    target.arriving_port_name = Utils.findRequiredViewAsType(source, R.id.arriving_port_name, "field 'arriving_port_name'", TranslatableTV.class);
    target.arriving_country_name = Utils.findRequiredViewAsType(source, R.id.arriving_country_name, "field 'arriving_country_name'", TranslatableTV.class);
    target.arrivingTime = Utils.findRequiredViewAsType(source, R.id.shipment_arriving_time, "field 'arrivingTime'", TranslatableTV.class);
    target.mArrivingStateImg = Utils.findRequiredViewAsType(source, R.id.arriving_state_indicator, "field 'mArrivingStateImg'", ImageView.class);
    target.isFollowed = Utils.findRequiredViewAsType(source, R.id.is_following_tv, "field 'isFollowed'", ImageView.class);
    // Optional lookup: a layout without shipment_muted leaves muted null, so any code using it has
    // to allow for null.
    target.muted = Utils.findOptionalViewAsType(source, R.id.shipment_muted, "field 'muted'", ImageView.class);
    target.shipmentCompletionStatusTV = Utils.findRequiredViewAsType(source, R.id.shipment_completion_status, "field 'shipmentCompletionStatusTV'", TranslatableTV.class);
    // Plain findViewById, with no type check and no failure when the view is absent; muteUnmute,
    // share, unfollow and follow are null in layouts lacking those ids.
    target.muteUnmute = source.findViewById(R.id.shipment_mute_unmute);
    target.muteUnmuteTv = Utils.findOptionalViewAsType(source, R.id.shipment_mute_unmute_tv, "field 'muteUnmuteTv'", TranslatableTV.class);
    target.muteUnmuteImage = Utils.findOptionalViewAsType(source, R.id.mute_unmute_image, "field 'muteUnmuteImage'", ImageView.class);
    target.share = source.findViewById(R.id.shipment_share);
    target.unfollow = source.findViewById(R.id.shipments_unfollow);
    target.follow = source.findViewById(R.id.shipments_follow);
  }

  @Override
  public void unbind() {
    BolView target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops this binding's references to the views, so the BolView no longer
    // holds them after unbind.
    target.content = null;
    target.number = null;
    target.departTitle = null;
    target.departing_port_name = null;
    target.departing_country_name = null;
    target.departingTime = null;
    target.mDepartureStateImg = null;
    target.transitLine = null;
    target.arrivingTitle = null;
    target.arriving_port_name = null;
    target.arriving_country_name = null;
    target.arrivingTime = null;
    target.mArrivingStateImg = null;
    target.isFollowed = null;
    target.muted = null;
    target.shipmentCompletionStatusTV = null;
    target.muteUnmute = null;
    target.muteUnmuteTv = null;
    target.muteUnmuteImage = null;
    target.share = null;
    target.unfollow = null;
    target.follow = null;
  }
}

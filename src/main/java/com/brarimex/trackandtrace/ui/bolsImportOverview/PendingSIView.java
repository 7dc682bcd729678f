/*
 * Shows one pending shipping-instruction task as a card with the shipment id, the departure and
 * arrival ports and two cutoff deadlines, and can draw that card into a bitmap for sharing. The
 * constructor inflates the layout, binds the view fields, and then has the app component inject
 * the date and time formatters that setPendingSI uses. setPendingSI fills the text and wires the
 * clicks. A deadline with a value becomes a bold, link-coloured, tappable label that passes the
 * task to the cutoff listener, and a missing deadline becomes grey "not available" text that
 * ignores taps. The share control hands the same task to the share listener.
 */
package com.brarimex.trackandtrace.ui.bolsImportOverview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.os.Build;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.TrackAndTraceApp;
import com.brarimex.trackandtrace.data.date.DisplayDate;
import com.brarimex.trackandtrace.data.date.DisplayTime;
import com.brarimex.trackandtrace.data.model.PendingTaskSI;
import com.brarimex.trackandtrace.ui.bolsImportOverview.userBolsList.OnPendingSICutoffShareClickListener;
import com.brarimex.trackandtrace.ui.bolsImportOverview.userBolsList.OnPendingSiShareClickListener;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

import javax.inject.Inject;

import org.joda.time.format.DateTimeFormatter;

public class PendingSIView extends FrameLayout {

  @BindView(R.id.shipment_number)
  public TranslatableTV bolNumber;
  @BindView(R.id.fromPort)
  public TranslatableTV fromPort;
  @BindView(R.id.toPort)
  public TranslatableTV toPort;
  @BindView(R.id.deadlineSI)
  public TranslatableTV deadlineSI;
  @BindView(R.id.deadlineAMS)
  public TranslatableTV deadlineAMS;
  @BindView(R.id.pending_si_share)
  public View share;
  @BindView(R.id.shipmentLabel)
  TranslatableTV shipmentLabel;
  @BindView(R.id.pending_task_si_content)
  public View content;

  /**
   * Both formatters are chosen by their qualifier annotations and set by the inject call in init.
   * The date formatter gives the first part of each deadline text and the time formatter the
   * second.
   */
  @DisplayDate
  @Inject
  DateTimeFormatter dateFormatter;
  @DisplayTime
  @Inject
  DateTimeFormatter timeFormatter;
  /**
   * Both listeners are read when a tap happens, not when setPendingSI runs, so a listener set
   * after a task is shown still takes effect. While a listener is null, taps do nothing.
   */
  private OnPendingSiShareClickListener shareClickListener;
  private OnPendingSICutoffShareClickListener pendingSICutoffShareClickListener;

  public PendingSIView(Context context) {
    super(context);
    init(context);
  }

  private void init(Context context) {
    // Inflating with attachToRoot set to true makes this FrameLayout the parent of the layout, so
    // the bind that follows can find the ids among its children.
    LayoutInflater.from(context).inflate(R.layout.item_pending_task_si, this, true);
    // Binding has to come after the inflate, because each required view is looked up among the
    // inflated children.
    ButterKnife.bind(this);
    ((TrackAndTraceApp) context.getApplicationContext()).component().inject(this);
  }

  public View content() {
    return this.content;
  }

  public View share() {
    return share;
  }

  public void setPendingSICutoffShareClickListener(OnPendingSICutoffShareClickListener pendingSICutoffShareClickListener) {
    this.pendingSICutoffShareClickListener = pendingSICutoffShareClickListener;
  }

  public void setOnPendingSiShareClickListener(OnPendingSiShareClickListener clickListener) {
    this.shareClickListener = clickListener;
  }

  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  @Override protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
  }

  @Override protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
  }

  /**
   * Each call resets text, clickability, background, typeface and colour on both deadline labels,
   * so nothing from an earlier task stays on the card. The click lambdas capture this task, so
   * taps report the task from the latest call.
   */
  public void setPendingSI(PendingTaskSI pendingTaskSI) {

    shipmentLabel.translate(R.string.tracking_shipment);
    bolNumber.setText(pendingTaskSI.id());
    fromPort.setText(pendingTaskSI.departure().displayName());
    toPort.setText(pendingTaskSI.arrival().displayName());

    if (pendingTaskSI.siAmsCutoff() != null) {
      String siAmsCutoff = dateFormatter.print(pendingTaskSI.siAmsCutoff());
      String siAmsTime = timeFormatter.print(pendingTaskSI.siAmsCutoff());
      // Joins the date and time, then swaps the lower-case meridiem for upper case. For example
      // "…, 3:45 p.m." becomes "…, 3:45 PM", and the rest of the text is unchanged.
      String parsedDate = String.format("%s, %s",siAmsCutoff,siAmsTime);
      deadlineAMS
          .setText(parsedDate.replace("p.m.", "PM").replace("a.m.", "AM"));
      // Resolves the theme's selectable-item background so the tappable deadline shows press
      // feedback. The resolved resource id is returned in outValue.
      TypedValue outValue = new TypedValue();
      deadlineAMS.getContext().getTheme()
          .resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
      deadlineAMS.setBackgroundResource(outValue.resourceId);
      deadlineAMS.setTypeface(deadlineAMS.getTypeface(), Typeface.BOLD);
      // Context.getColor exists only from API 23 (M), so older devices fall back to the Resources
      // lookup.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        deadlineAMS.setTextColor(deadlineAMS.getContext().getColor(R.color.colorHyperLinkText));
      } else {
        deadlineAMS.setTextColor(getResources().getColor(R.color.colorHyperLinkText));
      }
      // Both deadline labels pass the same whole task to addReminder, so this call does not tell
      // the listener which deadline was tapped.
      deadlineAMS.setOnClickListener(view -> {
          if (pendingSICutoffShareClickListener != null){
            pendingSICutoffShareClickListener.addReminder(pendingTaskSI);
          }
      });
    } else {
      // Undoes what the linked branch sets: it clears the listener and turns off clicking.
      // Background resource 0 removes the background drawable.
      deadlineAMS.translate(R.string.not_available);
      deadlineAMS.setOnClickListener(null);
      deadlineAMS.setClickable(false);
      deadlineAMS.setBackgroundResource(0);
      deadlineAMS.setTypeface(deadlineSI.getTypeface(), Typeface.BOLD);
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        deadlineAMS.setTextColor(deadlineAMS.getContext().getColor(R.color.text_grey));
      } else {
        deadlineAMS.setTextColor(getResources().getColor(R.color.text_grey));
      }
    }

    // Applies the same steps as the AMS deadline, this time to the SI cutoff.
    if (pendingTaskSI.siCutOff() != null) {
      String siCutOffDate = dateFormatter.print(pendingTaskSI.siCutOff());
      String siTime = timeFormatter.print(pendingTaskSI.siCutOff());
      String parsedDate = String.format("%s, %s",siCutOffDate,siTime);
      deadlineSI
          .setText(parsedDate.replace("p.m.", "PM").replace("a.m.", "AM"));
      TypedValue outValue = new TypedValue();
      deadlineAMS.getContext().getTheme()
          .resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
      deadlineSI.setBackgroundResource(outValue.resourceId);
      deadlineSI.setTypeface(deadlineSI.getTypeface(), Typeface.BOLD);
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        deadlineSI.setTextColor(deadlineAMS.getContext().getColor(R.color.colorHyperLinkText));
      } else {
        deadlineSI.setTextColor(getResources().getColor(R.color.colorHyperLinkText));
      }
      deadlineSI.setOnClickListener(view -> {
        if (pendingSICutoffShareClickListener != null){
          pendingSICutoffShareClickListener.addReminder(pendingTaskSI);
        }
      });
    } else {
      deadlineSI.translate(R.string.not_available);
      deadlineSI.setOnClickListener(null);
      deadlineSI.setClickable(false);
      deadlineSI.setBackgroundResource(0);
      deadlineSI.setTypeface(deadlineSI.getTypeface(), Typeface.BOLD);
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        deadlineSI.setTextColor(deadlineAMS.getContext().getColor(R.color.text_grey));
      } else {
        deadlineSI.setTextColor(getResources().getColor(R.color.text_grey));
      }
    }

    // The share listener is replaced on every call, so the share control always passes the most
    // recently shown task.
    share.setOnClickListener(v -> {
      if (shareClickListener != null) {
        shareClickListener.onClick(pendingTaskSI);
      }
    });
  }

  /**
   * Captures only the content view, not the whole card. It returns null until layout has given the
   * view a nonzero width and height, since a bitmap cannot be created with a zero dimension.
   */
  public Bitmap getBitmap(){
    if (content.getWidth() == 0 || content.getHeight() == 0){
        Log.e("Share","not ready to share yet");
        return null;
    }
    // ARGB_8888 uses four bytes per pixel, so a content view of 400 by 200 pixels gives a bitmap
    // of 320,000 bytes.
    Bitmap bitmap = Bitmap.createBitmap(content.getWidth(),content.getHeight(),
        Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    // Paints the view and its children, as they currently look, onto the canvas that is backed by
    // the new bitmap.
    content.draw(canvas);
    return bitmap;
  }
}

/*
 * Shows one pending VGM task as a card with the shipment id, the ports and a single cutoff
 * deadline, and can draw that card into a bitmap for sharing. Construction inflates the layout,
 * binds the fields and injects the date and time formatters that setPendingVGM uses later. When a
 * cutoff is present, the deadline becomes a bold, link-coloured, tappable label that hands the
 * task to the cutoff listener. Without a cutoff it shows grey, normal-weight "not available" text
 * and ignores taps.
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
import com.brarimex.trackandtrace.data.model.PendingTaskVGM;
import com.brarimex.trackandtrace.ui.bolsImportOverview.userBolsList.OnPendingVGMCutoffShareClickListener;
import com.brarimex.trackandtrace.ui.bolsImportOverview.userBolsList.OnPendingVGMShareClickListener;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

import javax.inject.Inject;

import org.joda.time.format.DateTimeFormatter;

public class PendingVGMView extends FrameLayout {

  @BindView(R.id.shipmentLabel)
  TranslatableTV shipmentLabel;
  @BindView(R.id.deadlineVGM)
  public TranslatableTV deadlineVGM;
  @BindView(R.id.shipment_number)
  public TranslatableTV bolNumber;
  @BindView(R.id.fromPort)
  public TranslatableTV fromPort;
  @BindView(R.id.toPort)
  public TranslatableTV toPort;
  @BindView(R.id.pending_task_vgm_content)
  public View content;
  @BindView(R.id.pending_vgm_share)
  public View share;
  @DisplayDate
  @Inject
  DateTimeFormatter dateFormatter;
  @DisplayTime
  @Inject
  DateTimeFormatter timeFormatter;
  /**
   * Both listeners are read at tap time. While a listener is null, its taps are ignored.
   */
  private OnPendingVGMShareClickListener shareClickListener;
  private OnPendingVGMCutoffShareClickListener onPendingVGMCutoffShareClickListener;

  public PendingVGMView(Context context) {
    super(context);
    init(context);
  }

  private void init(Context context) {
    // Setting attachToRoot to true nests the layout inside this view, so the bind that follows can
    // find its ids.
    LayoutInflater.from(context).inflate(R.layout.item_pending_task_vgm, this, true);
    ButterKnife.bind(this);
    ((TrackAndTraceApp) context.getApplicationContext()).component().inject(this);

  }

  public View content() {
    return content;
  }

  public View share() {
    return share;
  }

  public void setOnPendingVGMShareClickListener(OnPendingVGMShareClickListener clickListener){
    this.shareClickListener = clickListener;
  }

  public void setOnPendingVGMCutoffShareClickListener(OnPendingVGMCutoffShareClickListener onPendingVGMCutoffShareClickListener){
    // Both branches store the argument as given, so passing null clears the listener.
    if (onPendingVGMCutoffShareClickListener != null) {
      this.onPendingVGMCutoffShareClickListener = onPendingVGMCutoffShareClickListener;
    } else {
      this.onPendingVGMCutoffShareClickListener = null;
    }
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
   * Each call resets the deadline label completely in both branches. The click lambdas capture
   * this task, so a later call changes which task taps report.
   */
  public void setPendingVGM(PendingTaskVGM pendingTaskVGM) {
    shipmentLabel.translate(R.string.tracking_shipment);
    bolNumber.setText(pendingTaskVGM.id());
    fromPort.setText(pendingTaskVGM.departure().displayName());
    toPort.setText(pendingTaskVGM.arrival().displayName());

    if (pendingTaskVGM.vgmCutOff() != null) {
      String vgmCutOff = dateFormatter.print(pendingTaskVGM.vgmCutOff());
      String vgmTime = timeFormatter.print(pendingTaskVGM.vgmCutOff());
      // Formats the same way as the SI card: "…, 9:05 a.m." ends up as "…, 9:05 AM".
      String parsedDate = String.format("%s, %s",vgmCutOff,vgmTime);
      deadlineVGM
          .setText(parsedDate.replace("p.m.", "PM").replace("a.m.", "AM"));
      TypedValue outValue = new TypedValue();
      // Looks up the theme's selectable-item background so the tappable deadline shows press
      // feedback.
      deadlineVGM.getContext().getTheme()
          .resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
      deadlineVGM.setBackgroundResource(outValue.resourceId);
      deadlineVGM.setTypeface(deadlineVGM.getTypeface(), Typeface.BOLD);
      // Context.getColor needs API 23. Older versions use Resources.getColor instead.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        deadlineVGM.setTextColor(deadlineVGM.getContext().getColor(R.color.colorHyperLinkText));
      } else {
        deadlineVGM.setTextColor(getResources().getColor(R.color.colorHyperLinkText));
      }
      deadlineVGM.setOnClickListener(view -> {
        if (onPendingVGMCutoffShareClickListener != null){
          onPendingVGMCutoffShareClickListener.addReminder(pendingTaskVGM);
        }
      });
    } else {
      // Background resource 0 removes the drawable. Creating the typeface with NORMAL drops the
      // bold that the linked branch sets.
      deadlineVGM.translate(R.string.not_available);
      deadlineVGM.setOnClickListener(null);
      deadlineVGM.setClickable(false);
      deadlineVGM.setBackgroundResource(0);
      deadlineVGM.setTypeface(Typeface.create(deadlineVGM.getTypeface(), Typeface.NORMAL));
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        deadlineVGM.setTextColor(deadlineVGM.getContext().getColor(R.color.text_grey));
      } else {
        deadlineVGM.setTextColor(getResources().getColor(R.color.text_grey));
      }
    }

    // The share listener is rebound on every call, so the share control passes the latest task.
    share.setOnClickListener(v -> {
      if (shareClickListener != null){
        shareClickListener.onClick(pendingTaskVGM);
      }
    });
  }

  /**
   * Returns null until the content view has a nonzero size. Otherwise it copies the view into a
   * new ARGB_8888 bitmap of the same pixel size, which uses four bytes per pixel.
   */
  public Bitmap getBitmap(){
    if (content.getWidth() == 0 || content.getHeight() == 0){
      Log.e("Share","not ready to share yet");
      return null;
    }
    Bitmap bitmap = Bitmap.createBitmap(content.getWidth(),content.getHeight(),
        Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    content.draw(canvas);
    return bitmap;
  }

}

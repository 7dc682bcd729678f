/*
 * Confirmation dialog with one confirm action and two ways to decline, the cancel text and the
 * close icon, both of which report to the same dismiss listener. onCreate inflates the layout,
 * binds the three views through ButterKnife and stretches the window to full width. Each click
 * only calls the caller's listener, so closing the dialog is left to the caller.
 */
package com.brarimex.trackandtrace.ui.custom;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class ContainerReallocationDialog extends Dialog {

  @BindView(R.id.close_popup)
  ImageView close;

  @BindView(R.id.cancel_refollow)
  TranslatableTV cancel;

  @BindView(R.id.confirm_refollow)
  TranslatableTV ok;

  private OnDialogConfirmClickListener onDialogConfirmClickListener;
  private OnDialogDismissClickListener onDialogDismissClickListener;

  public ContainerReallocationDialog(Context context) {
    super(context);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    setContentView(R.layout.container_reallocation_dialog);
    ButterKnife.bind(this, getWindow().getDecorView());
    getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    // The listener fields are read when the tap happens, not when the click handlers are set, so a
    // listener assigned after show still takes effect. Both listeners must be set before the user
    // can tap.
    ok.setOnClickListener(view -> onDialogConfirmClickListener.onClick());

    cancel.setOnClickListener(view -> onDialogDismissClickListener.onClick());

    close.setOnClickListener(view -> onDialogDismissClickListener.onClick());
  }

  /**
   * Returns this so calls can be chained straight after the constructor.
   */
  public ContainerReallocationDialog setOnDialogConfirmClickListener(OnDialogConfirmClickListener onDialogConfirmClickListener) {
    this.onDialogConfirmClickListener = onDialogConfirmClickListener;
    return this;
  }

  public ContainerReallocationDialog setOnDialogDismissClickListener(OnDialogDismissClickListener onDialogDismissClickListener) {
    this.onDialogDismissClickListener = onDialogDismissClickListener;
    return this;
  }

  public interface OnDialogConfirmClickListener {
    void onClick();
  }

  public interface OnDialogDismissClickListener {
    void onClick();
  }
}

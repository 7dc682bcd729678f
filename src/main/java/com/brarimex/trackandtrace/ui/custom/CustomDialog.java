/*
 * General message dialog whose texts come from a SimpleDialogData supplied through set, with a
 * confirm button and a dismiss button wired to listeners from the caller. set must be called
 * before the dialog is created, because onCreate reads the data right away. The listeners are read
 * only when a button is tapped. Each setter returns this, so a caller can chain them before show.
 */
package com.brarimex.trackandtrace.ui.custom;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.data.model.SimpleDialogData;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class CustomDialog extends Dialog {

  @BindView(R.id.title)
  TranslatableTV title;

  @BindView(R.id.message)
  TranslatableTV message;

  @BindView(R.id.dismiss_tv)
  TranslatableTV dismissButtonText;

  @BindView(R.id.confirm_tv)
  TranslatableTV confirmButtonText;

  @BindView(R.id.confirm_button)
  LinearLayout confirm;

  @BindView(R.id.dismiss_button)
  LinearLayout dismiss;

  /**
   * Read only in onCreate, so a later call to set does not change an already created dialog.
   */
  private SimpleDialogData simpleDialogData;
  private OnDialogConfirmClickListener onDialogConfirmClickListener;
  private OnDialogDismissClickListener onDialogDismissClickListener;

  private Context context;

  public CustomDialog(Context context) {
    super(context);
    this.context = context;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    setContentView(R.layout.custom_dialog);
    View.inflate(context, R.layout.custom_dialog, null);
    ButterKnife.bind(this, getWindow().getDecorView());

    // A null or empty title hides the title view with GONE so it takes up no space. The message
    // and confirm text are set without any check.
    if (simpleDialogData.title() != null && simpleDialogData.title().length() != 0)title.setText(simpleDialogData.title());
    else title.setVisibility(View.GONE);
    message.setText(simpleDialogData.message());
    confirmButtonText.setText(simpleDialogData.confirmButtonText());
    // Only a null dismiss text hides its label; an empty string is set as it is. This hides only
    // the text view, not the dismiss button layout.
    if (simpleDialogData.dismissButtonText() == null) dismissButtonText.setVisibility(View.GONE);
    else dismissButtonText.setText(simpleDialogData.dismissButtonText());

    // The click handlers are on the whole button layouts, not just their labels. The dialog never
    // closes itself, so closing is up to the listeners.
    confirm.setOnClickListener(view -> onDialogConfirmClickListener.onClick());

    dismiss.setOnClickListener(view -> onDialogDismissClickListener.onClick());
  }

  public CustomDialog setOnDialogConfirmClickListener(OnDialogConfirmClickListener onDialogConfirmClickListener) {
    this.onDialogConfirmClickListener = onDialogConfirmClickListener;
    return this;
  }

  public CustomDialog setOnDialogDismissClickListener(OnDialogDismissClickListener onDialogDismissClickListener) {
    this.onDialogDismissClickListener = onDialogDismissClickListener;
    return this;
  }

  public CustomDialog set(SimpleDialogData simpleDialogData) {
    this.simpleDialogData = simpleDialogData;
    return this;
  }

  public interface OnDialogConfirmClickListener {
    void onClick();
  }

  public interface OnDialogDismissClickListener {

    void onClick();
  }
}

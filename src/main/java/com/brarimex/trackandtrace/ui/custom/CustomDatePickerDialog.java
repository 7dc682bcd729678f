/*
 * Platform date picker that, on API 23 and above, replaces the title with an inflated view, so the
 * title and button labels can be set through the app's translatable text view.
 */
package com.brarimex.trackandtrace.ui.custom;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.view.View;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class CustomDatePickerDialog extends DatePickerDialog {
  private TranslatableTV title;

  public CustomDatePickerDialog(Context context, OnDateSetListener listener, int year, int monthOfYear, int dayOfMonth) {
    super(context, listener, year, monthOfYear, dayOfMonth);
    // Below API 23, title stays null and setPermanentTitle does nothing.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      View customTitle = getLayoutInflater().inflate(R.layout.dialog_title, null);
      title = customTitle.findViewById(R.id.text);
      setCustomTitle(customTitle);
    }
  }

  /**
   * Passes the int to the title view's translate, and only when the custom title exists.
   */
  public void setPermanentTitle(int title) {
    if (this.title != null)
      this.title.translate(title);
  }

  public void translatebuttons(String positiveButton, String negativeButton) {
    // Passing this keeps the platform's own click handling, so the positive button still reports
    // the chosen date to the listener given to the constructor.
    setButton(DialogInterface.BUTTON_POSITIVE, positiveButton, this);
    setButton(DialogInterface.BUTTON_NEGATIVE, negativeButton, this);
  }
}

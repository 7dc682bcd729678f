/*
 * Binds the views of a BookingReferenceFragment's layout to its fields and routes text changes in
 * the two edit fields to the fragment's handlers. The constructor looks up each view by id,
 * failing fast if one is missing or has the wrong type, and adds one TextWatcher per edit field.
 * unbind reverses this: it clears every bound field and removes both watchers. It can run only
 * once per binding.
 */
package com.brarimex.trackandtrace.ui.spotOffers.nativebooking.BookingReference;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarimex.trackandtrace.R;

public class BookingReferenceFragment_ViewBinding implements Unbinder {
  private BookingReferenceFragment target;

  /**
   * The edit view and its watcher are kept so unbind can remove exactly the listener added here.
   * The pair below does the same for the notes field.
   */
  private View view7f090334;

  private TextWatcher view7f090334TextWatcher;

  private View view7f090333;

  private TextWatcher view7f090333TextWatcher;

  @UiThread
  public BookingReferenceFragment_ViewBinding(final BookingReferenceFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field if the id is absent from source or the view is
    // not of the given class.
    target.bookingReference = Utils.findRequiredViewAsType(source, R.id.bookingReferenceCV, "field 'bookingReference'", CardView.class);
    target.licenseYes = Utils.findRequiredViewAsType(source, R.id.licenseYes, "field 'licenseYes'", AppCompatTextView.class);
    target.licenseNo = Utils.findRequiredViewAsType(source, R.id.licenseNo, "field 'licenseNo'", AppCompatTextView.class);
    target.errorConsignmentText = Utils.findRequiredViewAsType(source, R.id.errorConsignmentText, "field 'errorConsignmentText'", AppCompatTextView.class);
    target.errorConsignment = Utils.findRequiredViewAsType(source, R.id.errorConsignment, "field 'errorConsignment'", AppCompatTextView.class);
    target.errorReference = Utils.findRequiredViewAsType(source, R.id.errorReference, "field 'errorReference'", AppCompatTextView.class);
    target.errorReferenceText = Utils.findRequiredViewAsType(source, R.id.errorReferenceText, "field 'errorReferenceText'", AppCompatTextView.class);
    target.errorConsignmentGroup = Utils.findRequiredViewAsType(source, R.id.consignmentErrorGp, "field 'errorConsignmentGroup'", Group.class);
    target.errorReferenceGroup = Utils.findRequiredViewAsType(source, R.id.ReferenceErrorGp, "field 'errorReferenceGroup'", Group.class);
    // Found once and shared by the field and both handler methods, so the error description lists
    // all three.
    view = Utils.findRequiredView(source, R.id.labConsignmentValue, "field 'consignmentValue', method 'onConsignmentTextChanged', and method 'onConsignmentTextProgress'");
    target.consignmentValue = Utils.castView(view, R.id.labConsignmentValue, "field 'consignmentValue'", AppCompatEditText.class);
    view7f090334 = view;
    // For each edit, onTextChanged fires before afterTextChanged. The progress handler therefore
    // always runs first, and the text-changed handler can overwrite its visibility choice.
    // beforeTextChanged is not bound to anything.
    view7f090334TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // castParam turns the CharSequence into the Editable the handler expects, and throws with
        // both method names in its message if the value is not one.
        target.onConsignmentTextProgress(Utils.castParam(p0, "onTextChanged", 0, "onConsignmentTextProgress", 0, Editable.class), p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onConsignmentTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view7f090334TextWatcher);
    // Same wiring for the notes field, with its own watcher instance so each can be removed
    // separately.
    view = Utils.findRequiredView(source, R.id.labAdditionalValue, "field 'additionalNotes', method 'onAdditionalNotesTextChanged', and method 'onAdditionalNotesTextProgress'");
    target.additionalNotes = Utils.castView(view, R.id.labAdditionalValue, "field 'additionalNotes'", AppCompatEditText.class);
    view7f090333 = view;
    view7f090333TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onAdditionalNotesTextProgress(Utils.castParam(p0, "onTextChanged", 0, "onAdditionalNotesTextProgress", 0, Editable.class), p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onAdditionalNotesTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view7f090333TextWatcher);
    // Bound last. The loading view has no listeners, so only its field needs clearing in unbind.
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookingReferenceFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer holds the fragment.
    this.target = null;

    target.bookingReference = null;
    target.licenseYes = null;
    target.licenseNo = null;
    target.errorConsignmentText = null;
    target.errorConsignment = null;
    target.errorReference = null;
    target.errorReferenceText = null;
    target.errorConsignmentGroup = null;
    target.errorReferenceGroup = null;
    target.consignmentValue = null;
    target.additionalNotes = null;
    target.loading = null;

    ((TextView) view7f090334).removeTextChangedListener(view7f090334TextWatcher);
    // The watcher removal just above must come before these references are dropped. A watcher left
    // on the view would call the fragment's handlers after their view fields were set to null.
    view7f090334TextWatcher = null;
    view7f090334 = null;
    ((TextView) view7f090333).removeTextChangedListener(view7f090333TextWatcher);
    view7f090333TextWatcher = null;
    view7f090333 = null;
  }
}

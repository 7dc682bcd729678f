/*
 * Spinner-like bar built from one TextView and a modal ListPopupWindow anchored to the layout. The
 * popup's adapter is built on the same items list that setItems fills and the click handler reads,
 * so all three stay in step.
 */
package com.brarimex.trackandtrace.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * Spinner-like bar: it shows the selected item and opens a drop-down list of the items on a tap.
 * Listeners hear about the chosen item and about the list opening and closing.
 */
public class CustomSpinnerLayout extends LinearLayout {

  public interface OnItemSelectedListener {
    void onItemSelected(String selectedItem, int position);
  }

  public interface OnSpinnerEventsListener {
    void onSpinnerOpened();

    void onSpinnerClosed();
  }

  private final TextView selected;
  private final ListPopupWindow popup;
  /**
   * Also the adapter's backing list. It is cleared and refilled in place rather than replaced, so
   * the adapter keeps the same reference.
   */
  private final List<String> items = new ArrayList<>();
  private OnItemSelectedListener onItemSelectedListener;
  private OnSpinnerEventsListener onSpinnerEventsListener;

  public CustomSpinnerLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    setGravity(Gravity.CENTER_VERTICAL);
    selected = new TextView(context);
    addView(selected);

    popup = new ListPopupWindow(context);
    popup.setAnchorView(this);
    popup.setModal(true);
    popup.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, items));
    popup.setOnItemClickListener((parent, view, position, id) -> {
      // The shown text and the callback both read items at the clicked position. Dismissing the
      // popup also fires the dismiss listener set below.
      selected.setText(items.get(position));
      popup.dismiss();
      if (onItemSelectedListener != null) {
        onItemSelectedListener.onItemSelected(items.get(position), position);
      }
    });
    // Fires on every dismissal, both after a pick and when the modal popup is closed from outside.
    popup.setOnDismissListener(() -> {
      if (onSpinnerEventsListener != null) {
        onSpinnerEventsListener.onSpinnerClosed();
      }
    });

    setOnClickListener(v -> {
      // With no items a tap does nothing, so onSpinnerOpened never fires for an empty list.
      if (items.isEmpty()) {
        return;
      }
      popup.show();
      if (onSpinnerEventsListener != null) {
        onSpinnerEventsListener.onSpinnerOpened();
      }
    });
  }

  /** Replaces the items; the first one is shown as selected without calling the listener. */
  public void setItems(List<String> newItems) {
    items.clear();
    items.addAll(newItems);
    // An empty list leaves the shown text blank.
    selected.setText(items.isEmpty() ? "" : items.get(0));
  }

  public void setOnItemSelectedListener(OnItemSelectedListener listener) {
    onItemSelectedListener = listener;
  }

  public void setOnSpinnerEventsListener(OnSpinnerEventsListener listener) {
    onSpinnerEventsListener = listener;
  }
}

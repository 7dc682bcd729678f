/*
 * Reserves the divider's intrinsic height below each row in getItemOffsets, then paints the
 * divider into that gap in onDraw. Each line spans the list's width inside its left and right
 * padding.
 */
package com.brarimex.trackandtrace.ui.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brarimex.trackandtrace.R;

/**
 * Draws R.drawable.recyclerview_divider under every row of a vertical list.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

  private final Drawable divider;

  public DividerItemDecoration(Context context) {
    divider = ContextCompat.getDrawable(context, R.drawable.recyclerview_divider);
  }

  @Override
  public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
      @NonNull RecyclerView.State state) {
    // Only the bottom offset is set, so the first row gets no line above it and the last row still
    // gets one below.
    outRect.set(0, 0, 0, divider.getIntrinsicHeight());
  }

  @Override
  public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
    int left = parent.getPaddingLeft();
    int right = parent.getWidth() - parent.getPaddingRight();
    for (int i = 0; i < parent.getChildCount(); i++) {
      View child = parent.getChildAt(i);
      // The line starts below the child's bottom margin, which places it in the gap that
      // getItemOffsets reserved.
      int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
      divider.setBounds(left, top, right, top + divider.getIntrinsicHeight());
      divider.draw(canvas);
    }
  }
}

/*
 * Fast scroller beside a RecyclerView. A thin handle follows the list's scroll position, and
 * touching the scroller maps the finger's height to an adapter position. setRecyclerView must be
 * called first; until then, touches get the default handling.
 */
package com.brarimex.trackandtrace.ui.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Fast scroller beside a RecyclerView: dragging along it jumps the list to the matching row and
 * shows that row's bubble text, which an adapter implementing BubbleTextGetter gives.
 */
public class RecyclerViewScroller extends FrameLayout {

  public interface BubbleTextGetter {
    String getTextToShowInBubble(int pos);
  }

  private final View handle;
  private final TextView bubble;
  private RecyclerView recyclerView;

  public RecyclerViewScroller(Context context, AttributeSet attrs) {
    super(context, attrs);
    float density = getResources().getDisplayMetrics().density;
    handle = new View(context);
    handle.setBackgroundColor(Color.GRAY);
    // The handle is 6 by 40 dp, converted to pixels with the screen density and truncated; at
    // density 2.0 it is 12 by 80 px.
    addView(handle, new LayoutParams((int) (6 * density), (int) (40 * density), Gravity.END));
    bubble = new TextView(context);
    bubble.setBackgroundColor(Color.DKGRAY);
    bubble.setTextColor(Color.WHITE);
    bubble.setVisibility(INVISIBLE);
    addView(bubble, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.START));
  }

  public void setRecyclerView(RecyclerView recyclerView) {
    this.recyclerView = recyclerView;
    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
        // range is the distance the list can scroll. When the content fits (range <= 0), the
        // handle stays at the top instead of dividing by zero.
        int range = rv.computeVerticalScrollRange() - rv.computeVerticalScrollExtent();
        float proportion = range <= 0 ? 0f : rv.computeVerticalScrollOffset() / (float) range;
        moveTo(handle, proportion);
      }
    });
  }

  @SuppressLint("ClickableViewAccessibility")
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (recyclerView == null || recyclerView.getAdapter() == null) {
      return super.onTouchEvent(event);
    }
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
      case MotionEvent.ACTION_MOVE:
        // The touch height is clamped to 0..1 of the scroller's height, and Math.max(1, ...)
        // avoids dividing by zero before layout.
        float proportion = Math.max(0f, Math.min(1f, event.getY() / Math.max(1, getHeight())));
        int count = recyclerView.getAdapter().getItemCount();
        // For example, with 50 items a touch at 0.5 gives position 25, and a touch at 1.0 gives
        // 50, which is capped to 49.
        int position = Math.min(count - 1, (int) (proportion * count));
        // An empty adapter gives -1, and the touch is consumed without scrolling. Otherwise the
        // layout manager must be a LinearLayoutManager for the cast that follows.
        if (position < 0) {
          return true;
        }
        ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
        moveTo(handle, proportion);
        if (recyclerView.getAdapter() instanceof BubbleTextGetter) {
          bubble.setText(((BubbleTextGetter) recyclerView.getAdapter()).getTextToShowInBubble(position));
          bubble.setVisibility(VISIBLE);
          moveTo(bubble, proportion);
        }
        return true;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        // Lifting or cancelling only hides the bubble; the handle stays where it was dragged.
        bubble.setVisibility(INVISIBLE);
        return true;
      default:
        return super.onTouchEvent(event);
    }
  }

  private void moveTo(View view, float proportion) {
    // Maps 0..1 onto the scroller's height minus the view's own height, so at 1 the view's bottom
    // meets the scroller's bottom.
    view.setY(proportion * (getHeight() - view.getHeight()));
  }
}

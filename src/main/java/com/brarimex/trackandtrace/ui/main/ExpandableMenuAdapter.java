/*
 * Feeds a RecyclerView with the MenuItem values that follow the first numberOfMenuTabs entries,
 * one row per value, and reports taps to a single listener. List position p maps to
 * MenuItem.values()[p + numberOfMenuTabs] both when a row is bound and when its click is reported,
 * so the shown entry and the reported entry stay aligned.
 */
package com.brarimex.trackandtrace.ui.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class ExpandableMenuAdapter extends RecyclerView.Adapter<ExpandableMenuAdapter.ViewHolder> {

  public static int numberOfMenuTabs = 5; // Leading MenuItem values shown as tabs, skipped by this list
  private static final int TYPE_RIGHT = 0;
  private static final int TYPE_LEFT = 1;
  private Context context;
  /**
   * Optional. While it is null, taps on rows do nothing.
   */
  private OnMenuItemClickListener onMenuItemClickListener;

  public ExpandableMenuAdapter(Context context) {
    this.context = context;
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // getItemViewType returns TYPE_LEFT for every position, so rows are inflated from the
    // left-hand layout.
    if (viewType == TYPE_RIGHT) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.expandable_menu_item_right, parent, false);
      return new ExpandableMenuViewHolder(view);
    } else if (viewType == TYPE_LEFT) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.expandable_menu_item_left, parent, false);
      return new ExpandableMenuViewHolder(view);
    }
    return null;
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    ExpandableMenuViewHolder menuHolder = (ExpandableMenuViewHolder) holder;

    MenuItem item = getItem(position);

    menuHolder.text.translate(item.getText());
    menuHolder.icon.setImageDrawable(context.getResources().getDrawable(item.getIcon()));
    menuHolder.menu_item.setOnClickListener(v -> {
          if (onMenuItemClickListener != null) {
            // position is captured when the row is bound, while numberOfMenuTabs is read at click
            // time. With five tabs, a tap on the row at position 0 reports MenuItem.values()[5].
            onMenuItemClickListener.click(MenuItem.values()[position + numberOfMenuTabs]);
          }
        }
    );
  }

  @Override
  public int getItemCount() {
    // For example, eight MenuItem values give three rows. MenuItem needs at least numberOfMenuTabs
    // values, or the count goes negative.
    return MenuItem.values().length - numberOfMenuTabs;
  }

  private MenuItem getItem(int pos) {
    return MenuItem.values()[pos + numberOfMenuTabs];
  }

  public void setOnMenuItemClickListener(OnMenuItemClickListener onMenuItemClickListener) {
    this.onMenuItemClickListener = onMenuItemClickListener;
  }

  @Override
  public int getItemViewType(int position) {
    return TYPE_LEFT;
  }

  /**
   * Base type the adapter is declared with. onBindViewHolder casts every holder to
   * ExpandableMenuViewHolder, so each holder created must be that subclass.
   */
  public class ViewHolder extends RecyclerView.ViewHolder {

    public ViewHolder(View itemView) {
      super(itemView);
    }
  }

  public class ExpandableMenuViewHolder extends ViewHolder {

    @BindView(R.id.menu_item)
    LinearLayout menu_item;
    @BindView(R.id.menu_icon)
    ImageView icon;
    @BindView(R.id.menu_text)
    TranslatableTV text;

    public ExpandableMenuViewHolder(View itemView) {
      super(itemView);
      // Fills the three annotated fields through the matching _ViewBinding class. A row layout
      // that lacks any of the ids fails here.
      ButterKnife.bind(this, itemView);
    }
  }

  /**
   * Receives the MenuItem of the tapped row, already offset past the tab entries.
   */
  public interface OnMenuItemClickListener {
    void click(MenuItem item);
  }
}

/*
 * Shows containers as RecyclerView rows labelled with the container number followed by a
 * translated size-and-type text. A row is blue and clickable only when the container has
 * locations, is not in the COMPLETE status and is not cancelled; every other row is grey and
 * ignores taps. Clicks go to the listener registered through setOnContainerSelectedListener.
 * setContainers swaps the whole list and rebinds every row.
 */
package com.brarimex.trackandtrace.ui.bolDetails.containersList;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.data.model.Container;
import com.brarimex.trackandtrace.data.model.ItemStatusEnum;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

import java.util.ArrayList;
import java.util.List;

public class ContainersAdapter extends RecyclerView.Adapter<ContainersAdapter.ContainerViewHolder> {

  private OnContainerSelectedListener listener;
  private List<Container> containers;

  /**
   * The list starts empty, so getItemCount returns 0 until setContainers is called.
   */
  ContainersAdapter() {
    containers = new ArrayList<>();
  }

  @Override
  public ContainerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View form = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_expandable_bol_item, parent, false);
    return new ContainerViewHolder(form);
  }

  @Override
  public void onBindViewHolder(ContainerViewHolder holder, int position) {
    Container container = containers.get(position);
    holder.name.translate(R.string.container_display_name, container.containerSize(),
        container.containerType());
    // translate must run first, because its result is read back and prefixed. For example, a
    // container number N gives the text "N " followed by the translated label.
    holder.name.setText(container.containerNum() + " " + holder.name.getText());

    // noLocs is true when locations is null or empty, or when the status equals COMPLETE's status
    // ignoring case.
    boolean noLocs =
        container.locations() == null || container.locations().size() == 0
            || container.status().equalsIgnoreCase(ItemStatusEnum.COMPLETE.status);
    if (noLocs || container.isCancelled()) {
      holder.name.setTextColor(
          holder.name.getContext().getResources().getColor(R.color.grey_text_color_subtext));
      // Holders are recycled, so the click listener is cleared explicitly. Otherwise a grey row
      // reusing a blue row's holder would keep the old click handler.
      holder.layout.setOnClickListener(null);
    } else {
      holder.name.setTextColor(
          holder.name.getContext().getResources().getColor(R.color.mid_blue));
      holder.layout.setOnClickListener(v -> listener.onSelect(containers.get(position)));
    }
  }

  @Override
  public int getItemCount() {
    return containers.size();
  }

  /**
   * The list is stored by reference, not copied, and notifyDataSetChanged rebinds all visible
   * rows.
   */
  public void setContainers(List<Container> containers) {
    this.containers = containers;
    notifyDataSetChanged();
  }

  public void setOnContainerSelectedListener(OnContainerSelectedListener listener) {
    this.listener = listener;
  }

  public interface OnContainerSelectedListener {
    void onSelect(Container container);
  }

  public class ContainerViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.layout)
    View layout;
    @BindView(R.id.container_name)
    TranslatableTV name;

    public ContainerViewHolder(View v) {
      super(v);
      ButterKnife.bind(this, v);
    }

  }
}

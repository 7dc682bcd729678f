/*
 * Shows customers in a RecyclerView, one row per customer with name, code and a check mark that is
 * visible only for the customer flagged selected. Clicking a row moves the check mark from the
 * tracked row to the clicked one and passes that customer to the listener. setList must be called
 * before the list is laid out, because getItemCount reads the list directly. A listener must be
 * set before any click.
 */
package com.brarimex.trackandtrace.ui.login.choosecustomer;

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
import com.brarimex.trackandtrace.data.model.Customer;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

import java.util.List;

public class CustomerListAdapter extends RecyclerView.Adapter<CustomerListAdapter.ViewHolder> {

  /**
   * Stored as given by setList; the adapter reads it without copying.
   */
  private List<Customer> list;
  private OnSelectedCustomerListener onSelectedCustomerListener;
  /**
   * The row currently showing the check mark, tracked so that a click can hide it there.
   */
  private ItemViewHolder selectedHolder;
  private ItemViewHolder oldCustomerHolder;
  private Customer oldCustomer;
  private Context context;

  public CustomerListAdapter(Context context) {
    this.context = context;
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.choose_customer_list_item, parent, false);
    return new ItemViewHolder(item);
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    ItemViewHolder itemHolder = (ItemViewHolder) holder;
    itemHolder.customerText.setText(getItem(position).getCustomerName());
    // GONE for unflagged customers also resets a recycled row that showed the check for an earlier
    // customer.
    itemHolder.customerCheck.setVisibility(getItem(position).isSelected() == 1 ? View.VISIBLE : View.GONE);
    itemHolder.customerCode.setText(getItem(position).getCustomerCode());

    // When several flagged rows are bound, the last one bound becomes selectedHolder.
    if (getItem(position).isSelected() == 1) {
      selectedHolder = itemHolder;
    }

    itemHolder.item.setOnClickListener(v -> {
      // Null if no flagged row has been bound yet; in that case only the clicked row is marked.
      if (selectedHolder != null) {
        selectedHolder.customerCheck.setVisibility(View.GONE);
      }

      itemHolder.customerCheck.setVisibility(View.VISIBLE);
      selectedHolder = itemHolder;
      // Uses the position captured at bind time to look up the customer that is passed on.
      onSelectedCustomerListener.onSelect(list.get(position));
    });
  }

  @Override
  public int getItemCount() {
    return list.size();
  }

  public Customer getItem(int position) {
    return list.get(position);
  }

  /**
   * notifyDataSetChanged rebinds every row, so check marks are derived again from each customer's
   * flag.
   */
  public void setList(List<Customer> list) {
    this.list = list;
    notifyDataSetChanged();
  }

  public void setOnSelectedCustomerListener(OnSelectedCustomerListener onSelectedCustomerListener) {
    this.onSelectedCustomerListener = onSelectedCustomerListener;
  }

  /**
   * onCreateViewHolder only creates ItemViewHolder, which keeps the cast in onBindViewHolder
   * valid.
   */
  public class ViewHolder extends RecyclerView.ViewHolder {

    public ViewHolder(View itemView) {
      super(itemView);
    }
  }

  public class ItemViewHolder extends ViewHolder {
    @BindView(R.id.customer_check)
    ImageView customerCheck;
    @BindView(R.id.customer_text)
    TranslatableTV customerText;
    @BindView(R.id.customer_number)
    TranslatableTV customerCode;
    @BindView(R.id.list_item)
    LinearLayout item;

    public ItemViewHolder(View itemView) {
      super(itemView);
      // Fills the @BindView fields from the row layout; a missing id fails here, when the row is
      // created.
      ButterKnife.bind(this, itemView);
    }
  }

  public interface OnSelectedCustomerListener {
    void onSelect(Customer customer);
  }
}

/*
 * Backs a RecyclerView list of country names and reports a tapped country to an
 * OnCountrySelectListener. When the list is empty, it shows a single row reading no results
 * instead. getItemCount records the current mode in the viewType field. Every view holder's click
 * handler reads that field, so taps on the placeholder row are ignored.
 */
package com.brarimex.trackandtrace.ui.internaluser.customerdata;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.data.model.internaluser.CountryEntity;

import java.util.ArrayList;
import java.util.List;

public class CountryListAdapter extends RecyclerView.Adapter<CountryListAdapter.ViewHolder> {

	private final int TYPE_NO_RESULT = 1;
	private final int TYPE_ITEM = 2;
	private int viewType = TYPE_ITEM;
	private OnCountrySelectListener selectListener;

	private Context context;

	private List<CountryEntity> countryEntityList;

	public CountryListAdapter(Context context) {
		this.context = context;
		countryEntityList = new ArrayList<>();
	}

	public void setCountrySelectListener(OnCountrySelectListener selectListener) {
		this.selectListener = selectListener;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater
				.from(parent.getContext())
				.inflate(R.layout.item_text, parent, false);
		// Both row types inflate the same layout; only binding and click handling tell them apart.
		if (viewType == TYPE_NO_RESULT) {
			return new NoResultViewHolder(view);
		} else {
			return new ItemViewHolder(view);
		}
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		if (holder instanceof ItemViewHolder) {
			ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
			CountryEntity item = getItem(position);
			itemViewHolder.textView.setText(item.countryName());
		} else if (holder instanceof NoResultViewHolder) {
			NoResultViewHolder noResultViewHolder = (NoResultViewHolder) holder;
			noResultViewHolder.textView.setText(R.string.no_results_found);
		}
	}

	@Override
	public int getItemCount() {
		// An empty list still shows a single "no results" row
		if (countryEntityList.size() == 0) {
			viewType = TYPE_NO_RESULT;
			return 1;
		}
		viewType = TYPE_ITEM;
		return countryEntityList.size();
	}

	@Override
	public int getItemViewType(int position) {
		// Must agree with getItemCount: an empty list gives exactly one row, at position 0, of
		// type TYPE_NO_RESULT, so getItem is never called on the empty list.
		if (countryEntityList.size() == 0) {
			return TYPE_NO_RESULT;
		} else {
			return TYPE_ITEM;
		}
	}

	public CountryEntity getItem(int position) {
		return countryEntityList.get(position);
	}

	/**
	 * Stores the given list itself without notifying the RecyclerView, so the rows change only
	 * after one of the adapter's notify methods is called.
	 */
	public void setCountryEntityList(List<CountryEntity> countryEntityList) {
		this.countryEntityList = countryEntityList;
	}

	public class ViewHolder extends RecyclerView.ViewHolder {

		TextView textView;

		public ViewHolder(View view) {
			super(view);
			textView = view.findViewById(R.id.text);

			view.setOnClickListener(clicked -> {
				// getAdapterPosition can be NO_POSITION while adapter updates are pending, so such
				// taps are dropped rather than looking up a stale index.
				int position = getAdapterPosition();
				if (position != RecyclerView.NO_POSITION && viewType == TYPE_ITEM) {
					selectListener.onCountrySelect(getItem(position));
				}
			});
		}

	}

	public class ItemViewHolder extends ViewHolder {

		public ItemViewHolder(View view) {
			super(view);
		}

	}

	public class NoResultViewHolder extends ViewHolder {

		public NoResultViewHolder(View view) {
			super(view);
		}

	}

	public interface OnCountrySelectListener {
		void onCountrySelect(CountryEntity countryEntity);
	}

}

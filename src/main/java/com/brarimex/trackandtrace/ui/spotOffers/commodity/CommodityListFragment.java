/*
 * Lets the user pick a commodity from a searchable list. Dependencies are injected in onAttach, so
 * they exist before onCreateView uses them. Every text change asks the presenter for matches, and
 * the presenter answers through showCommodities. A tapped row goes first to the
 * CommoditySelectListener; then the presenter records whether a query was typed and saves the
 * choice.
 */
package com.brarimex.trackandtrace.ui.spotOffers.commodity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.data.model.spot.SelectedCommodity;
import com.brarimex.trackandtrace.ui.BaseActivity;
import com.brarimex.trackandtrace.ui.BaseFragment;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

import java.util.List;

import javax.inject.Inject;

/**
 * Screen for choosing the commodity of a spot search from the favourite commodities, filtered by
 * the typed name.
 */
public class CommodityListFragment extends BaseFragment<CommodityListMVP.Presenter> implements CommodityListMVP.View, CommodityListAdapter.OnCommoditySelectListener {
    public static final String EXTRA_QUERY = "query";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.search)
    EditText search;
    @BindView(R.id.clear)
    ImageView clear;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.empty)
    TranslatableTV empty;
    @BindView(R.id.progress)
    View progress;
    @Inject
    CommodityListAdapter commodityListAdapter;
    @Inject
    CommodityListMVP.Presenter presenter;
    CommoditySelectListener commoditySelectListener;
    String query;

    /**
     * The listener is held in a plain field rather than the arguments Bundle, so a fragment
     * recreated by the system starts without it and onAttach has to look for one again.
     */
    public static CommodityListFragment newInstance(CommoditySelectListener listener, String query) {
        Bundle args = new Bundle();
        args.putString(EXTRA_QUERY, query);
        CommodityListFragment fragment = new CommodityListFragment();
        fragment.setArguments(args);
        fragment.commoditySelectListener = listener;
        return fragment;
    }

    @Override
    protected CommodityListMVP.Presenter presenter() {
        return presenter;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The parent fragment is checked before the host context, so a parent that implements the
        // interface takes precedence over the activity.
        if (commoditySelectListener == null) {
            if (getParentFragment() instanceof CommoditySelectListener) {
                commoditySelectListener = (CommoditySelectListener) getParentFragment();
            } else if (context instanceof CommoditySelectListener) {
                commoditySelectListener = (CommoditySelectListener) context;
            }
        }
        // Injection runs on every attach and builds a fresh component each time; presenter and
        // adapter must be set before onCreateView runs.
        CommodityListComponent.Initializer.init(getComponent(), this).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        presenter.create();
        progress.setVisibility(View.INVISIBLE);

        ((BaseActivity) requireActivity()).setSupportActionBar(toolbar);
        ActionBar actionBar = ((BaseActivity) requireActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(translate(R.string.spot_commodity_title));
        }
        setHasOptionsMenu(true);
        search.setHint(translate(R.string.spot_commodity_hint));
        list.setLayoutManager(new LinearLayoutManager(requireActivity()));
        commodityListAdapter.setCommoditySelectListener(this);
        list.setAdapter(commodityListAdapter);

        // Instances from newInstance always carry arguments; a missing key gives an empty query.
        query = getArguments().getString(EXTRA_QUERY, "");
        // The text is set before the watcher is added, so restoring the query does not fire a
        // load; the explicit call at the end of this method does the first load.
        search.setText(query);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke triggers a load. query tracks the field so onCommoditySelect can
                // tell a typed search from an untouched list.
                query = s.toString();
                presenter.getCommodities(query);
            }

            @Override
            public void afterTextChanged(Editable s) {
                clear.setImageResource(s.length() > 0 ? R.drawable.ic_clear : R.drawable.ic_search_icn);
            }
        });
        // Clearing goes through the watcher, so it also reloads with an empty query and switches
        // the icon back to search.
        clear.setOnClickListener(v -> search.setText(""));
        presenter.getCommodities(query);
        return view;
    }

    @Override
    public void showCommodities(List<SelectedCommodity> commodities) {
        commodityListAdapter.setCommodityList(commodities);
        // A null list and an empty list are both shown as the empty state.
        boolean none = commodities == null || commodities.isEmpty();
        list.setVisibility(none ? View.INVISIBLE : View.VISIBLE);
        empty.setVisibility(none ? View.VISIBLE : View.INVISIBLE);
        if (none) {
            empty.setText(translate(R.string.spot_commodity_empty));
        }
    }

    @Override
    public void onCommoditySelect(SelectedCommodity commodity) {
        if (commoditySelectListener != null) {
            commoditySelectListener.onCommoditySelect(commodity);
        }
        // The argument is true when a non-empty query was in the field at the time of the tap;
        // this runs after the listener has been given the choice.
        presenter.trackCommoditySelection(!query.isEmpty());
        presenter.saveSelectedCommodity(commodity);
    }

    @Override
    public void clearData() {
        // The text change goes through the watcher, so this also reloads with an empty query.
        search.setText("");
    }

    @Override
    public void popBack() {
        // Leaves the screen through the activity's back handling rather than popping a fragment
        // directly.
        requireActivity().onBackPressed();
    }

    @Override
    protected int layout() {
        return R.layout.search;
    }

    /**
     * Receives the chosen commodity before the screen closes.
     */
    public interface CommoditySelectListener {
        void onCommoditySelect(SelectedCommodity commodity);
    }
}

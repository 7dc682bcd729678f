/*
 * Lets the user pick a port location by typing a search, showing either recent searches or paged
 * server results in a RecyclerView, and passes the chosen location to a registered listener. Text
 * changes drive the flow: more than two characters start a presenter search, two or fewer ask for
 * recent searches. The presenter answers through loadRecentSearches, showPortCities or loadMore,
 * each of which switches between the list, the empty message and the progress view. The fields
 * query and nextPageToken are shared by the text watcher, the scroll listener and these callbacks,
 * so a page request pairs the last searched query with the token from the latest response. The
 * isFrom argument picks the title, the hint and the flag sent when a selection is tracked.
 */
package com.brarimex.trackandtrace.ui.spotOffers.porttoport;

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
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.snackbar.Snackbar;
import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.data.model.spot.SpotLocation;
import com.brarimex.trackandtrace.data.model.spot.SpotLocationResponse;
import com.brarimex.trackandtrace.ui.BaseActivity;
import com.brarimex.trackandtrace.ui.BaseFragment;
import com.brarimex.trackandtrace.ui.main.MainActivity;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class PortsListFragment extends BaseFragment<PortsListMVP.Presenter> implements PortsListMVP.View, PortsListAdapter.OnLocationSelectListener {
    /**
     * Argument key read in onCreateView; when the bundle lacks it the fragment falls back to true,
     * the "from" variant.
     */
    public static final String EXTRA_IS_FROM = "is_from";
    /**
     * Chosen once from the arguments; selects the toolbar title, the search hint and the first
     * value passed to trackPortSelection.
     */
    boolean isFrom;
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
    ActionBar actionBar;
    @Inject
    PortsListAdapter portsListAdapter;
    /**
     * Page token from the latest search response. Null means no further page, and the scroll
     * listener then skips loadMore. Cleared when the input drops to two characters or fewer and on
     * both back paths.
     */
    String nextPageToken;
    /**
     * Last query sent to the presenter, reused for paging and for the retry action; it only
     * changes when the input is longer than two characters.
     */
    String query;
    /**
     * Set by the host through setLocationSelectListener and called on every non-null selection, so
     * it must be set before the user can pick a row.
     */
    LocationSelectListener locationSelectListener;
    @Inject
    PortsListMVP.Presenter presenter;
    /**
     * Kept so later results, a selection or onDestroyView can dismiss the indefinite no-connection
     * message.
     */
    private Snackbar snackbar;
    /**
     * True while the list shows recent searches rather than search results; reported with each
     * selection to trackPortSelection.
     */
    boolean recentSearchOn;

    /**
     * Puts isFrom in the arguments bundle, which Android restores when it recreates the fragment,
     * rather than in a field.
     */
    public static PortsListFragment newInstance(boolean isFrom) {
        Bundle args = new Bundle();
        args.putBoolean(EXTRA_IS_FROM, isFrom);
        PortsListFragment fragment = new PortsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected PortsListMVP.Presenter presenter() {
        return presenter;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection runs here so presenter and portsListAdapter are set before onCreateView uses
        // them; the component gets this fragment as its View.
        PortsListComponent.Initializer.init(getComponent(), this).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        isFrom = getArguments().getBoolean(EXTRA_IS_FROM, true);
        // Tells the presenter which side is being searched before any search or recent-search
        // request can reach it.
        presenter.create(isFrom);

        progress.setVisibility(View.INVISIBLE);

        ((BaseActivity) Objects.requireNonNull(requireActivity())).setSupportActionBar(toolbar);

        actionBar = ((BaseActivity) requireActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            if (isFrom) {
                actionBar.setTitle(translate(R.string.spot_search_from_title));
            } else {
                actionBar.setTitle(translate(R.string.spot_search_to_title));
            }
        }
        setHasOptionsMenu(true);
        // The text watcher is attached further down, so clearing the field here does not trigger a
        // recent-search request.
        search.setText("");
        nextPageToken = null;
        query = "";

        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());
        list.setLayoutManager(layoutManager);

        DividerItemDecoration itemDecoration = new DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL);
        // Passing a null theme loads the divider drawable without theme attributes.
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.recyclerview_divider, null));
        list.addItemDecoration(itemDecoration);
        portsListAdapter.setLocationSelectListener(this);
        RecyclerViewScrollListener recyclerViewScrollListener = new RecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Pages are only requested while the last response supplied a token, and always
                // for the current query.
                if (nextPageToken != null) {
                    presenter.loadMore(query, nextPageToken);
                }

            }
        };
        list.addOnScrollListener(recyclerViewScrollListener);
        if (isFrom) {
            search.setHint(translate(R.string.spot_from_city));
        } else {
            search.setHint(translate(R.string.spot_to_city));
        }
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Example: typing "Ham" (three characters) hides the list and empty text, shows
                // progress and searches; deleting back to "Ha" shows recent searches instead.
                if (s.length() > 2) {
                    list.setVisibility(View.INVISIBLE);
                    empty.setVisibility(View.INVISIBLE);
                    progress.setVisibility(View.VISIBLE);

                    query = s.toString();
                    // Restarts the scroll listener's paging state so the new query begins from its
                    // first page.
                    recyclerViewScrollListener.resetState();
                    // Offline, no request is sent; the Snackbar's retry button later passes the
                    // stored query to clickRetry.
                    if (((MainActivity) requireActivity()).isNetworkAvailable()) {
                        presenter.search(query);
                    } else {
                        showNoConnectionError();
                    }
                } else if (s.length() <= 2) {
                    // Drops the token so scrolling the recent list cannot fetch more pages of an
                    // earlier search.
                    nextPageToken = null;
                    presenter.getRecentSearches();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The trailing icon shows a clear symbol while there is text and a search symbol
                // when the field is empty.
                if (s.length() > 0) {
                    clear.setImageResource(R.drawable.ic_clear);
                } else {
                    clear.setImageResource(R.drawable.ic_search_icn);
                }
            }
        });
        // Clearing sets the length to zero, which makes onTextChanged request recent searches.
        clear.setOnClickListener(v -> search.setText(""));
        return view;
    }

    @Override
    public void loadRecentSearches(List<SpotLocation> spotLocations) {
        // A null or empty list shows the "no recent searches" text and marks the list as not
        // showing recent searches.
        if (spotLocations != null && spotLocations.size() > 0) {
            list.setVisibility(View.VISIBLE);
            empty.setVisibility(View.INVISIBLE);
            progress.setVisibility(View.INVISIBLE);

            portsListAdapter.setPortsList(spotLocations);
            // The adapter is reattached each time, whether it last held recent searches or search
            // results.
            list.setAdapter(portsListAdapter);
            recentSearchOn = true;
            if (snackbar != null) {
                snackbar.dismiss();
            }
        } else {
            empty.setText(translate(R.string.spot_search_recent_empty));
            empty.setVisibility(View.VISIBLE);
            list.setVisibility(View.INVISIBLE);
            progress.setVisibility(View.INVISIBLE);
            recentSearchOn = false;
        }
    }

    @Override
    public void showPortCities(SpotLocationResponse spotLocations) {
        // Only a null response or a null list counts as empty; a non-null empty list still shows
        // the list view. On that empty path recentSearchOn and nextPageToken keep their old
        // values.
        if (spotLocations != null && spotLocations.getSpotLocationList() != null) {
            nextPageToken = spotLocations.getNextPageToken();
            list.setVisibility(View.VISIBLE);
            empty.setVisibility(View.INVISIBLE);
            progress.setVisibility(View.INVISIBLE);
            // The adapter receives the query as well as the rows, unlike the recent-search call.
            portsListAdapter.setPortsList(spotLocations.getSpotLocationList(), query);
            list.setAdapter(portsListAdapter);
            recentSearchOn = false;
            if (snackbar != null) {
                snackbar.dismiss();
            }
        } else {
            list.setVisibility(View.INVISIBLE);
            empty.setVisibility(View.VISIBLE);
            progress.setVisibility(View.INVISIBLE);
            empty.setText(translate(R.string.spot_search_city_empty));
        }
    }

    @Override
    public void loadMore(SpotLocationResponse spotLocationResponse) {
        if (spotLocationResponse != null) {
            // The token is replaced even when the page holds no list, so a null token here ends
            // paging.
            nextPageToken = spotLocationResponse.getNextPageToken();
            if (spotLocationResponse.getSpotLocationList() != null) {
                // Example: with 20 rows and 10 new ones, the insert is reported at position 20
                // with a count of 10, so only the new rows are bound.
                int lastPosition = portsListAdapter.getItemCount();
                portsListAdapter.addMore(spotLocationResponse.getSpotLocationList());
                portsListAdapter.notifyItemRangeInserted(lastPosition, spotLocationResponse.getSpotLocationList().size());
            }
            if (snackbar != null) {
                snackbar.dismiss();
            }
        }
    }

    @Override
    public void onLocationSelect(SpotLocation location) {
        if (location != null) {
            // The host is told first, then the presenter saves the choice and records whether it
            // came from recent searches.
            locationSelectListener.onLocationSelect(location);
            presenter.saveSelectedLocation(location);
            presenter.trackPortSelection(isFrom, recentSearchOn);
            if (snackbar != null) {
                snackbar.dismiss();
            }
        } else {
            // A null location is treated as a request to leave the screen.
            onBackButtonPressed();
        }
    }

    public void setLocationSelectListener(LocationSelectListener locationSelectListener) {
        this.locationSelectListener = locationSelectListener;
    }


    @Override
    public void onBackButtonPressed() {
        // Resets the search state before handing the back press to the activity.
        search.setText("");
        nextPageToken = null;
        query = "";
        requireActivity().onBackPressed();
    }

    @Override
    public boolean onBackPressed() {
        // Same reset as onBackButtonPressed, but the result of the base handler is returned to the
        // caller.
        search.setText("");
        nextPageToken = null;
        query = "";
        return super.onBackPressed();
    }

    @Override
    public void showNoConnectionError() {
        // Indefinite Snackbar anchored to the activity's root view; the retry action resends the
        // stored query. A new call replaces the reference to any earlier Snackbar.
        snackbar = Snackbar.make(requireActivity().findViewById(R.id.root), translate(R.string.error_no_connection), Snackbar.LENGTH_INDEFINITE)
                .setAction(translate(R.string.action_retry), view -> presenter.clickRetry(query));
        snackbar.show();
        // Hides the progress shown by onTextChanged, since no response will arrive.
        progress.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onDestroyView() {
        // Dismissed before the base view is torn down so the indefinite message does not outlive
        // this screen.
        if (snackbar != null) {
            snackbar.dismiss();
        }
        super.onDestroyView();
    }

    @Override
    protected int layout() {
        return R.layout.search;
    }

    /**
     * Implemented by the host that receives the picked location.
     */
    public interface LocationSelectListener {
        void onLocationSelect(SpotLocation spotLocation);
    }
}

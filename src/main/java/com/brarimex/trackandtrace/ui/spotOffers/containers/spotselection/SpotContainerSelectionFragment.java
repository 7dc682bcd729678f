/*
 * Shows the available containers as a two-column grid and reports the user's pick. onAttach
 * injects the presenter and adapter. onCreateView passes the preselected container from the
 * arguments to the adapter, wires taps and starts loading through presenter.create when the
 * network is up. The presenter reports back through showContainers, showProgressBar and
 * showNoConnectionError. A tap goes first to presenter.select, then to the listener set with
 * setOnContainerSelectedListener.
 */
package com.brarimex.trackandtrace.ui.spotOffers.containers.spotselection;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.snackbar.Snackbar;
import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.data.model.SpotContainerEnum;
import com.brarimex.trackandtrace.ui.BaseFragment;
import com.brarimex.trackandtrace.ui.main.MainActivity;

import java.util.List;

import javax.inject.Inject;

public class SpotContainerSelectionFragment extends BaseFragment<SpotContainerSelectionMvp.Presenter>
        implements SpotContainerSelectionMvp.View {

    /**
     * Public so other code can use the same key for the selected container.
     */
    public static final String EXTRA_SELECTED_CONTAINER = "selected_container";
    private static final String EXTRA_TEMPERATURE_CONTROLLED = "temperature_controlled";

    @Inject
    SpotContainerSelectionMvp.Presenter presenter;

    @Inject
    SpotContainerSelectionAdapter adapter;

    @BindView(R.id.list)
    RecyclerView list;

    @BindView(R.id.progress)
    ProgressBar progress;

    private Snackbar snackbar;
    private OnContainerSelectedListener mOnContainerSelectedListener;

    /**
     * The selected container is stored as a Serializable; passing null is allowed and means
     * nothing is highlighted.
     */
    public static SpotContainerSelectionFragment newInstance(boolean isTemperatureControlled, SpotContainerEnum selectedContainer) {
        SpotContainerSelectionFragment fragment = new SpotContainerSelectionFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(EXTRA_TEMPERATURE_CONTROLLED, isTemperatureControlled);
        bundle.putSerializable(EXTRA_SELECTED_CONTAINER, selectedContainer);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Sets no arguments, so onCreateView skips the preselection step.
     */
    public static SpotContainerSelectionFragment newInstance() {
        return new SpotContainerSelectionFragment();
    }

    @Override
    protected int layout() {
        return R.layout.fragment_spot_container_list;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection runs here because onAttach comes before onCreateView, which needs the adapter
        // and presenter. Each attach builds a fresh component.
        SpotContainerSelectionComponent.Initializer.init(getComponent(), this).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        Bundle arguments = getArguments();
        if (arguments != null) {
            // If the key is absent, getSerializable returns null, and the adapter then highlights
            // nothing.
            SpotContainerEnum selectedContainer = (SpotContainerEnum) arguments.getSerializable(EXTRA_SELECTED_CONTAINER);
            adapter.setSelectedContainer(selectedContainer);
        }

        // Two columns, so the cards are laid out in pairs.
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 2);
        list.setLayoutManager(layoutManager);
        list.setAdapter(adapter);
        // The listener field is read when a tap happens, not now, so
        // setOnContainerSelectedListener may be called after the view is created.
        adapter.setContainerClickListener(container1 -> {
            presenter.select(container1);
            mOnContainerSelectedListener.onContainerSelected(container1);
        });
        // Hidden until the presenter calls showProgressBar.
        progress.setVisibility(View.INVISIBLE);

        // The cast requires the hosting activity to be a MainActivity, otherwise it throws a
        // ClassCastException. When the device is offline, no load starts and the retry snackbar is
        // shown instead.
        if (((MainActivity)requireActivity()).isNetworkAvailable()) {
            presenter.create(requireContext());
        } else {
            showNoConnectionError();
        }
        return view;
    }

    @Override
    protected SpotContainerSelectionMvp.Presenter presenter() {
        return presenter;
    }

    @Override
    public void showContainers(List<SpotContainerEnum> containers) {
        // The progress bar is hidden before the new list is bound, so a completed load never
        // leaves the spinner visible.
        progress.setVisibility(View.INVISIBLE);
        adapter.setContainers(containers);
    }

    @Override
    public void showProgressBar() {
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onBackPressed() {
        return super.onBackPressed();
    }

    @Override
    public void onBackButtonPressed() {
        requireActivity().onBackPressed();
    }

    public void setOnContainerSelectedListener(OnContainerSelectedListener onContainerSelectedListener) {
        mOnContainerSelectedListener = onContainerSelectedListener;
    }

    @Override
    public void showNoConnectionError() {
        // LENGTH_INDEFINITE keeps the message on screen until it is dismissed, so the user can tap
        // Retry, which calls presenter.clickRetry. The snackbar is anchored to the activity's
        // R.id.root view, not to this fragment's layout.
        snackbar = Snackbar.make(requireActivity().findViewById(R.id.root), translate(R.string.error_no_connection), Snackbar.LENGTH_INDEFINITE)
                .setAction(translate(R.string.action_retry), v -> presenter.clickRetry(requireContext()));
        snackbar.show();
        progress.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onDestroyView() {
        // The snackbar never times out and is attached to the activity, so it is dismissed here to
        // keep it from outliving this fragment's view.
        if (snackbar != null)
            snackbar.dismiss();
        super.onDestroyView();
    }

    /**
     * Notified with the tapped container after the presenter has recorded the selection.
     */
    public interface OnContainerSelectedListener {

        void onContainerSelected(SpotContainerEnum spotContainerEnum);
    }
}

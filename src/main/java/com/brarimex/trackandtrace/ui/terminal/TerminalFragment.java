/*
 * Shows one terminal's details: name, city, address, opening hours, an optional vessel/voyage line
 * and a directions button that opens a map app. onCreateView reads the arguments set by either
 * newInstance, shows the loading layout and asks the presenter to start loading. The presenter
 * answers through updateTerminalData, showNoInfo, showError or showNoInternetConnection, and each
 * of these hides the loading layout. Injection runs in onAttach, so the presenter exists before
 * onCreateView uses it.
 */
package com.brarimex.trackandtrace.ui.terminal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.data.model.Terminal;
import com.brarimex.trackandtrace.ui.BaseActivity;
import com.brarimex.trackandtrace.ui.BaseFragment;
import com.brarimex.trackandtrace.ui.main.MainActivity;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;
import com.brarimex.trackandtrace.util.StringUtils;

import javax.inject.Inject;

public class TerminalFragment extends BaseFragment<TerminalMvp.Presenter> implements TerminalMvp.View {

    /**
     * Argument keys shared by both newInstance overloads and onCreateView; a key changed in one
     * place but not the other reads back as null.
     */
    public static final String EXTRA_SHIPMENT_ID = "shipment_id";
    public static final String EXTRA_TERMINAL = "terminal";
    public static final String EXTRA_TERMINAL_CITY = "terminal_city";
    public static final String EXTRA_TERMINAL_CODE = "terminal_code";
    public static final String EXTRA_VESSEL_NAME_AND_VOYAGE = "VESSEL_NAME_AND_VOYAGE";
    /**
     * Filled from the isFromShipmentScreen parameter and forwarded as the presenter's
     * isFromStatusView argument, defaulting to false when absent.
     */
    public static final String IS_FROM_SEARCH_SCREEN = "IS_FROM_SEARCH_SCREEN";

    /**
     * Set by TerminalComponent injection in onAttach; null before that.
     */
    @Inject
    TerminalMvp.Presenter presenter;

    /**
     * Filled by TerminalFragment_ViewBinding. onCreateView touches these right after
     * super.onCreateView returns, so they must already be bound by then.
     */
    @BindView(R.id.loading)
    LinearLayout loadingLayout;
    @BindView(R.id.no_data_layout)
    LinearLayout noDataLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.directions)
    LinearLayout directionsButton;
    @BindView(R.id.vessel_name_voyage_number)
    TranslatableTV vesselNameAndVoyage;
    @BindView(R.id.city_country)
    TranslatableTV cityCountryTv;
    @BindView(R.id.terminal_name)
    TranslatableTV terminalName;
    @BindView(R.id.terminal_address)
    TranslatableTV terminalAddress;
    @BindView(R.id.terminal_opening_hours)
    TranslatableTV openingHours;
    @BindView(R.id.opening_hours_title)
    TranslatableTV openingHoursTitle;
    @BindView(R.id.address_title)
    TranslatableTV addressTitle;
    @BindView(R.id.error_text)
    TranslatableTV errorText;

    /**
     * Host activity captured in onCreateView, used for the action bar, the network check, the
     * package manager query and the no-map dialog.
     */
    private Activity mActivity;

    /**
     * Variant used when a shipment is known: it also stores the shipment id and the vessel/voyage
     * text. Its parameter order is name then city, the reverse of the other overload.
     */
    public static TerminalFragment newInstance(String terminalName, String city, String shipmentId, String locationCode, String vesselNameAndVoyage, boolean isFromShipmentScreen) {

        Bundle args = new Bundle();
        args.putString(EXTRA_TERMINAL, terminalName);
        args.putString(EXTRA_TERMINAL_CITY, city);
        args.putString(EXTRA_SHIPMENT_ID, shipmentId);
        args.putString(EXTRA_TERMINAL_CODE, locationCode);
        args.putString(EXTRA_VESSEL_NAME_AND_VOYAGE, vesselNameAndVoyage);
        args.putBoolean(IS_FROM_SEARCH_SCREEN,isFromShipmentScreen);
        TerminalFragment fragment = new TerminalFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Region comes first, then name. Shipment id and vessel text stay unset, so onCreateView reads
     * null for them and hides the vessel line.
     */
    public static TerminalFragment newInstance(String terminalRegion, String terminalName, String locationCode, boolean isFromShipmentScreen) {

        Bundle args = new Bundle();
        args.putString(EXTRA_TERMINAL_CITY, terminalRegion);
        args.putString(EXTRA_TERMINAL, terminalName);
        args.putString(EXTRA_TERMINAL_CODE, locationCode);
        args.putBoolean(IS_FROM_SEARCH_SCREEN,isFromShipmentScreen);

        TerminalFragment fragment = new TerminalFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A new component is built on every attach, so a re-attached fragment gets a fresh
        // presenter bound to itself.
        TerminalComponent.Initializer.init(getComponent(), this).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        mActivity = requireActivity();
        setHasOptionsMenu(true);

        // Hidden up front; only the three error callbacks reveal it.
        noDataLayout.setVisibility(View.GONE);

        String terminalName = getArguments().getString(EXTRA_TERMINAL);
        String terminalRegion = getArguments().getString(EXTRA_TERMINAL_CITY);
        String shipmentId = getArguments().getString(EXTRA_SHIPMENT_ID);
        String locationCode = getArguments().getString(EXTRA_TERMINAL_CODE);
        String vesselNameAndVoyage = getArguments().getString(EXTRA_VESSEL_NAME_AND_VOYAGE);
        // Null and empty are treated alike: an argument of "" hides the vessel/voyage line instead
        // of showing a blank row.
        if (vesselNameAndVoyage != null && vesselNameAndVoyage.length() != 0) {
            this.vesselNameAndVoyage.setText(vesselNameAndVoyage);
        } else {
            this.vesselNameAndVoyage.setVisibility(View.GONE);
        }

        ((BaseActivity) mActivity).setSupportActionBar(toolbar);
        // Read back after setSupportActionBar; the null check covers hosts where no action bar is
        // available.
        ActionBar actionBar = ((BaseActivity) mActivity).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(translate(R.string.terminal_details));
        }


        // A non-null location code selects the three-argument create, which takes no network flag.
        // Otherwise name plus region are passed, and the host is cast to MainActivity to read
        // network availability, so that path needs a MainActivity host.
        if (locationCode != null)
            presenter.create(terminalName,locationCode, getArguments().getBoolean(IS_FROM_SEARCH_SCREEN, false));
        else presenter.create(terminalName, terminalRegion,locationCode, getArguments().getBoolean(IS_FROM_SEARCH_SCREEN,false),((MainActivity) mActivity).isNetworkAvailable());
        // The city is shown straight from the argument, before any data arrives.
        cityCountryTv.setText(terminalRegion);
        loadingLayout.setVisibility(View.VISIBLE);
        return view;
    }

    @Override
    protected TerminalMvp.Presenter presenter() {
        return presenter;
    }

    /**
     * Fills the detail views from a loaded Terminal and hides both the loading and no-data
     * layouts. Address, hours and directions each hide themselves, and their titles, when their
     * data is missing.
     */
    @Override
    public void updateTerminalData(Terminal terminal) {
        loadingLayout.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.GONE);
        terminalName.setText(terminal.name());
        String terminalAddress = terminal.address();
        // An empty address hides both the address text and its title.
        if (terminalAddress.length() != 0) {
            if (terminalAddress.contains(",")) {
                // Adds a line break after every comma, e.g. "Quay 5,Rotterdam" is shown as "Quay
                // 5," with "Rotterdam" on the next line.
                terminalAddress = terminalAddress.replaceAll(",", ",\n");
            }
            this.terminalAddress.setText(terminalAddress);
        } else {
            this.terminalAddress.setVisibility(View.GONE);
            addressTitle.setVisibility(View.GONE);
        }

        // Starts empty so that any exception from parseOpeningClosingHours falls through to the
        // branch that hides the hours and their title.
        String openingHoursTime = "";
        try {
            openingHoursTime = StringUtils.parseOpeningClosingHours(terminal.openingTime(), terminal.closingTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (openingHoursTime.length() != 0) {
            this.openingHours.setText(openingHoursTime);
        } else {
            this.openingHours.setVisibility(View.GONE);
            openingHoursTitle.setVisibility(View.GONE);
        }

        // Both coordinates are needed; if either is null the button is hidden rather than left
        // without a click handler.
        if (terminal.latitude() != null && terminal.longitude() != null) {
            directionsButton.setOnClickListener(v -> openMap(terminal.latitude(), terminal.longitude(), terminal.name()));
        } else {
            directionsButton.setVisibility(View.GONE);
        }

    }

    /**
     * The three error callbacks share one no-data layout and differ only in the message placed in
     * errorText.
     */
    @Override
    public void showNoInfo() {
        noDataLayout.setVisibility(View.VISIBLE);
        loadingLayout.setVisibility(View.GONE);
        errorText.setText(getResources().getString(R.string.terminal_no_data));
    }

    @Override
    public void showError() {
        noDataLayout.setVisibility(View.VISIBLE);
        loadingLayout.setVisibility(View.GONE);
        errorText.setText(getResources().getString(R.string.terminal_data_error));
    }

    @Override
    public void showNoInternetConnection() {
        noDataLayout.setVisibility(View.VISIBLE);
        loadingLayout.setVisibility(View.GONE);
        errorText.setText(getResources().getString(R.string.terminal_no_internet));
    }

    /**
     * Builds a geo URI centred on 0,0 that queries the coordinates with the encoded name as label,
     * e.g. 51.9, 4.1 and "Quay 5" give `geo:0,0?q=51.9,4.1(Quay%205)`. If no installed activity
     * can handle the intent, an alert is shown instead of launching.
     */
    private void openMap(Double latitude, Double longitude, String address) {
        Uri mapUri = Uri.parse(String.format("geo:0,0?q=%s,%s(%s)", latitude, longitude, Uri.encode(address)));
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, mapUri);
        if (hasReceiverApp(mapIntent)) {
            startActivity(mapIntent);
        } else {
            new AlertDialog.Builder(mActivity)
                    .setTitle(translate(R.string.terminal_no_map_app_exist_title))
                    .setMessage(translate(R.string.terminal_no_map_app_exist_message))
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
        }
    }

    /**
     * True when the package manager lists at least one activity for the intent; flags 0 adds no
     * extra match filter.
     */
    private boolean hasReceiverApp(Intent intent) {
        return !mActivity.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }

    /**
     * Layout resource handed to BaseFragment. It must contain every id bound in
     * TerminalFragment_ViewBinding, because each binding is required.
     */
    @Override
    protected int layout() {
        return R.layout.fragment_terminal;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clears items already in the menu so this screen shows only what the base class adds.
        menu.clear();
        super.onCreateOptionsMenu(menu, inflater);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }
}

/*
 * Shows one local office's name, address, opening hours, phone and contact links, and turns taps
 * into presenter calls. onAttach builds a fresh component and injects the presenter. onCreateView
 * sets up the toolbar and click listeners, then calls presenter.create with either deep-link
 * defaults or the faq and origin from the arguments. The presenter calls back through the view
 * methods to fill the fields, open a map or dialer, or move to the search or contact screens
 * through the hosting MainActivity. Map intents are checked before launch and dial failures are
 * caught, so a missing app shows a dialog or does nothing instead of throwing.
 */
package com.brarimex.trackandtrace.ui.localoffice;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.model.Faq;
import com.brarimex.trackandtrace.data.model.Office;
import com.brarimex.trackandtrace.ui.BaseActivity;
import com.brarimex.trackandtrace.ui.BaseFragment;
import com.brarimex.trackandtrace.ui.localoffice.contact.contactoffice.ContactOfficeFragment;
import com.brarimex.trackandtrace.ui.localoffice.search.LocalOfficeSearchFragment;
import com.brarimex.trackandtrace.ui.main.MainActivity;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

import javax.inject.Inject;

public class LocalOfficeFragment extends BaseFragment<LocalOfficeMvp.Presenter> implements LocalOfficeMvp.View {

    /**
     * These argument keys are shared by newInstance and onCreateView, so renaming one side breaks
     * the lookup.
     */
    private final static String EXTRA_FAQ = "faq";
    private final static String EXTRA_ORIGIN = "origin";
    @Inject
    LocalOfficeMvp.Presenter presenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.current_office)
    View officeView;
    @BindView(R.id.office_address)
    View addressHolder;
    @BindView(R.id.office_name)
    TranslatableTV officeName;
    @BindView(R.id.office_address_text)
    TranslatableTV officeAddress;
    @BindView(R.id.office_map)
    View map;
    @BindView(R.id.office_open_holder)
    View openHolder;
    @BindView(R.id.office_open)
    TranslatableTV officeOpenTimes;

    @BindView(R.id.office_phone_holder)
    View phoneHolder;
    @BindView(R.id.office_phone)
    View phone;
    @BindView(R.id.phone_num)
    TranslatableTV phoneNum;

    @BindView(R.id.contact_import)
    View contactImport;
    @BindView(R.id.contact_export)
    View contactExport;

    @BindView(R.id.change_office)
    View change;


    /**
     * The faq goes in as a Parcelable and the origin as a Serializable, matching how onCreateView
     * reads them back.
     */
    public static LocalOfficeFragment newInstance(Faq faq, AnalyticsManager.ContactUsOrigin origin) {
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_FAQ, faq);
        args.putSerializable(EXTRA_ORIGIN, origin);

        LocalOfficeFragment fragment = new LocalOfficeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public LocalOfficeFragment() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Runs before onCreateView, so presenter is set before the listeners and create use it.
        // Each attach builds a new component, so a reattached fragment gets a new presenter.
        LocalOfficeComponent.Initializer
                .init(getComponent(), this)
                .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fields below are used right after this call, so it must have inflated the layout and
        // bound them.
        View v = super.onCreateView(inflater, container, savedInstanceState);

        ((BaseActivity) requireActivity()).setSupportActionBar(toolbar);
        ActionBar supportActionBar = ((BaseActivity) requireActivity()).getSupportActionBar();
        if(supportActionBar != null)
            supportActionBar.setTitle(translate(R.string.help_local_office));
        // Needed so that onOptionsItemSelected receives the toolbar's home button.
        setHasOptionsMenu(true);

        change.setOnClickListener(v1 -> presenter.clickFindOffice());
        addressHolder.setOnClickListener(v15 -> presenter.clickAddress());
        phone.setOnClickListener(v12 -> presenter.clickPhone());

        contactImport.setOnClickListener(v13 -> presenter.clickImport());

        contactExport.setOnClickListener(v14 -> presenter.clickExport());

        // A deep-link flag on the activity intent overrides the fragment arguments: create gets no
        // faq and the DEEP_LINK origin.
        boolean isDeepLinkFlag = requireActivity().getIntent().getBooleanExtra("is_deep_link_flag",false);
        if(isDeepLinkFlag){
            presenter.create(null, AnalyticsManager.ContactUsOrigin.DEEP_LINK);
        }else{
            // Requires arguments to be set, as newInstance does; a fragment built without them
            // throws here.
            presenter.create(getArguments().getParcelable(EXTRA_FAQ), (AnalyticsManager.ContactUsOrigin) getArguments().get(EXTRA_ORIGIN));
        }
        return v;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The up arrow is passed to the presenter instead of being handled here.
        if (item.getItemId() == android.R.id.home) {
            presenter.clickUp();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected LocalOfficeMvp.Presenter presenter() {
        return presenter;
    }

    @Override
    protected int layout() {
        return R.layout.fragment_local_office;
    }

    @Override
    public void setOfficeData(Office office) {
        officeName.setText(office.name());
        officeAddress.setText(office.address());

        // The address is clickable and the map icon shown only when the address is valid and the
        // maps app is installed; otherwise both are turned off.
        if (office.hasValidAddress()&&isGoogleMapsInstalled()) {
            addressHolder.setClickable(true);
            map.setVisibility(View.VISIBLE);
        } else {
            addressHolder.setClickable(false);
            map.setVisibility(View.GONE);
        }

        // Each optional row is hidden when its text is null or empty, since TextUtils.isEmpty
        // treats both alike.
        openHolder.setVisibility(TextUtils.isEmpty(office.openingTimes()) ? View.GONE : View.VISIBLE);
        officeOpenTimes.setText(office.openingTimes());

        phoneHolder.setVisibility(TextUtils.isEmpty(office.phoneNumber()) ? View.GONE : View.VISIBLE);
        phoneNum.setText(office.phoneNumber());

        // The contact rows depend only on whether an email is present; the email itself is not
        // displayed here.
        contactImport.setVisibility(TextUtils.isEmpty(office.importsContactEmail()) ? View.GONE : View.VISIBLE);
        contactExport.setVisibility(TextUtils.isEmpty(office.exportsContactEmail()) ? View.GONE : View.VISIBLE);
    }

    /**
     * Looks up a fixed package name; a NameNotFoundException means that app is not installed.
     */
    private boolean isGoogleMapsInstalled() {
        try {
            requireActivity().getPackageManager().getApplicationInfo("com.google.android.apps.maps", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * True when at least one activity can handle the intent; used before starting a map intent.
     */
    private boolean hasReceiverApp(final Intent intent) {
        return requireActivity().getPackageManager().queryIntentActivities(intent, 0).size() > 0;
    }

    /**
     * The cast requires the host activity to be a MainActivity.
     */
    @Override
    public void startFindOffice(Office office) {
        ((MainActivity) requireActivity()).showChildMenuFragment(null, "local_office_search", LocalOfficeSearchFragment.newInstance(office), false);
    }

    @Override
    public void openMap(String name, double latitude, double longitude) {
        // Uses a 0,0 anchor with the coordinates as the query and the encoded name in brackets as
        // a label; for example, 52.1, 4.3 and "Main" give geo:0,0?q=52.1,4.3(Main).
        openMap(Uri.parse("geo:0,0?q=" + latitude + "," + longitude + "(" + Uri.encode(name) + ")"));
    }

    @Override
    public void openMap(String address) {
        // The address is URI-encoded so spaces and commas stay inside one query value.
        openMap(Uri.parse("geo:0,0?q=" + Uri.encode(address)));
    }

    private void openMap(Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);

        // Without a matching app the user gets a dialog instead of an ActivityNotFoundException.
        if (hasReceiverApp(intent)) {
            startActivity(intent);
        } else {
            new AlertDialog.Builder(requireActivity())
                    .setTitle(translate(R.string.terminal_no_map_app_exist_title))
                    .setMessage(translate(R.string.terminal_no_map_app_exist_message))
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
        }
    }

    @Override
    public void openPhone(String phone) {
        try {
            // Unlike openMap, this catches the failure rather than checking for a handler first.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
        } catch (ActivityNotFoundException ignored) {
            // No dialer app is installed, so there is nothing to open.
        }
    }

    @Override
    public void startContactOfficeActivity(Faq faq, String site, boolean local, AnalyticsManager.ContactUsOrigin flow, String from, String subject) {
        ((MainActivity) requireActivity()).showChildMenuFragment(null,"contact_office", ContactOfficeFragment.newInstance(faq, site, local, flow, from, subject), false);
    }

    /**
     * The success flag is ignored; the hosting activity is closed either way.
     */
    @Override
    public void finish(boolean success) {
        requireActivity().finish();
    }

    @Override
    public void backpressed() {
        requireActivity().onBackPressed();
    }

    @Override
    @MainThread
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }
}

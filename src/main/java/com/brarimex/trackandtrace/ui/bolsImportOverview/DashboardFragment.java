/*
 * Shows a dashboard of five buttons, each opening the user's shipment list under one preset
 * filter. onCreateView inflates the layout, looks up the buttons itself and makes the fragment
 * their click listener. onClick builds a BolsListFragment for the tapped button, passing BOL_USER
 * and the filter's ordinal, and turns off the list's show-more option. It then asks the hosting
 * MainActivity to show that fragment as a child under a tag. The host must be a MainActivity,
 * because onClick casts getActivity() without checking its type.
 */
package com.brarimex.trackandtrace.ui.bolsImportOverview;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.bolsImportOverview.userBolsList.BolsListFragment;
import com.brarimex.trackandtrace.ui.bolsImportOverview.userBolsList.filters.UserBolFilter;
import com.brarimex.trackandtrace.ui.main.MainActivity;
import com.brarimex.trackandtrace.ui.main.MenuItem;

public class DashboardFragment extends Fragment implements View.OnClickListener {

    public DashboardFragment() {
        // Required empty public constructor
    }

    /**
     * Set on every handled click; each of the five cases sets it to BOL_USER.
     */
    BolViewType bolViewType;
    /**
     * Holds only the most recently created list fragment; each click replaces it.
     */
    private BolsListFragment bolsUserFragment;

    /**
     * onCreateView assigns these fields itself with findViewById, so they are set whether or not a
     * binder also runs.
     */
    @BindView(R.id.arriving_link)
    Button mArrivingLink;

    @BindView(R.id.departing_link)
    Button mDepartingLink;

    @BindView(R.id.eta_link)
    Button mETAChangesLink;

    @BindView(R.id.pending_si_link)
    Button mPendingSILink;

    @BindView(R.id.pending_vgm_link)
    Button mPendingVGMLink;

    /**
     * Takes no arguments and sets no bundle, so the fragment receives no state from its caller.
     */
    public static DashboardFragment newInstance() {
        DashboardFragment fragment = new DashboardFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_dashboard_madhu, container, false);
        // Casting to Button throws a ClassCastException if an id refers to another widget type; a
        // missing id yields null, and the matching setOnClickListener call below then throws.
        mArrivingLink = (Button)rootView.findViewById(R.id.arriving_link);
        mDepartingLink = (Button)rootView.findViewById(R.id.departing_link);
        mETAChangesLink = (Button)rootView.findViewById(R.id.eta_link);
        mPendingSILink = (Button)rootView.findViewById(R.id.pending_si_link);
        mPendingVGMLink = (Button)rootView.findViewById(R.id.pending_vgm_link);

        // All five buttons share this fragment as their listener, so onClick tells them apart by
        // view id.
        mArrivingLink.setOnClickListener(this);
        mDepartingLink.setOnClickListener(this);
        mETAChangesLink.setOnClickListener(this);
        mPendingSILink.setOnClickListener(this);
        mPendingVGMLink.setOnClickListener(this);

        return rootView;
    }

    public void onButtonPressed(Uri uri) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.arriving_link: {
                bolViewType = BolViewType.BOL_USER;
                // The filter is passed as its ordinal, so reordering UserBolFilter's constants
                // changes which filter each button opens.
                bolsUserFragment = BolsListFragment.newInstance(bolViewType, UserBolFilter.ARRIVING_IN_NEXT_SEVEN_DAYS.ordinal());
                // Show-more is turned off before the fragment is handed to the activity, so the
                // list opens without that option.
                bolsUserFragment.setShowMoreOnAdapter(false);
                ((MainActivity) getActivity()).showChildMenuFragment(MenuItem.SHIPMENTS,"arriving_next", bolsUserFragment, false);
            }
            break;

            case R.id.departing_link: {
                bolViewType = BolViewType.BOL_USER;
                bolsUserFragment = BolsListFragment.newInstance(bolViewType, UserBolFilter.DEPARTING_IN_NEXT_SEVEN_DAYS.ordinal());
                // Unlike the other four buttons, this one passes a null menu item along with its
                // tag.
                bolsUserFragment.setShowMoreOnAdapter(false);
                ((MainActivity) getActivity()).showChildMenuFragment(null,"departing_next", bolsUserFragment, false);
            }
            break;

            case R.id.eta_link: {
                bolViewType = BolViewType.BOL_USER;
                bolsUserFragment = BolsListFragment.newInstance(bolViewType, UserBolFilter.ETA_CHANGES_IN_LAST_SEVEN_DAYS.ordinal());
                bolsUserFragment.setShowMoreOnAdapter(false);
                ((MainActivity) getActivity()).showChildMenuFragment(MenuItem.SHIPMENTS,"eta_changes", bolsUserFragment, false);
            }
            break;

            case R.id.pending_si_link: {
                bolViewType = BolViewType.BOL_USER;
                bolsUserFragment = BolsListFragment.newInstance(bolViewType, UserBolFilter.PENDING_SI.ordinal());
                bolsUserFragment.setShowMoreOnAdapter(false);
                ((MainActivity) getActivity()).showChildMenuFragment(MenuItem.SHIPMENTS,"pending_si", bolsUserFragment, false);
            }
            break;

            case R.id.pending_vgm_link: {
                bolViewType = BolViewType.BOL_USER;
                bolsUserFragment = BolsListFragment.newInstance(bolViewType, UserBolFilter.PENDING_VGM.ordinal());
                bolsUserFragment.setShowMoreOnAdapter(false);
                ((MainActivity) getActivity()).showChildMenuFragment(MenuItem.SHIPMENTS,"pending_vgm", bolsUserFragment, false);
            }
            break;
            // Clicks from any other view fall through to this case and do nothing.
            default: {

            }
            break;
        }
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

}

/*
 * Shows one bill of lading's transport plan and container list as the view side of an MVP pair;
 * the presenter injected in onAttach drives it through the BolDetailMvp.View callbacks. The
 * fragment starts either from an id plus refresh flag, which the presenter loads, or from a ready
 * TransportPlan parcel handed straight to the presenter. Its two child fragments are created once,
 * lazily, and swapped into fragment_holder by the tab listener, which also writes the chosen tab
 * back into the arguments for setupTabs to restore. Follow, mute and share buttons forward to the
 * presenter, whose results come back as snackbars; the latest snackbar is kept so onDestroyView
 * can dismiss it.
 */
package com.brarimex.trackandtrace.ui.bolDetails;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ShareCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.data.model.Container;
import com.brarimex.trackandtrace.data.model.SimpleDialogData;
import com.brarimex.trackandtrace.data.model.TransportPlan;
import com.brarimex.trackandtrace.ui.BaseActivity;
import com.brarimex.trackandtrace.ui.BaseFragment;
import com.brarimex.trackandtrace.ui.bolDetails.bolTransportPlan.BolTransportPlanFragment;
import com.brarimex.trackandtrace.ui.bolDetails.containersList.ContainersListFragment;
import com.brarimex.trackandtrace.ui.bolsImportOverview.BolView;
import com.brarimex.trackandtrace.ui.bolsImportOverview.BolViewType;
import com.brarimex.trackandtrace.ui.custom.CustomDialog;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

import java.io.File;
import java.util.ArrayList;

import javax.inject.Inject;

/**
 * The type Bol detail fragment.
 */
public class BolDetailFragment extends BaseFragment<BolDetailMvp.Presenter>
    implements BolDetailMvp.View {

  /**
   * Argument key for a parceled TransportPlan; when it is present, onCreateView uses it and
   * ignores EXTRA_BOL_ID.
   */
  private static final String EXTRA_BOL = "bol";
  /**
   * The constant EXTRA_NEEDS_REFRESH.
   */
  public static final String EXTRA_NEEDS_REFRESH = "needs_refresh";
  /**
   * The constant EXTRA_BOL_ID.
   */
  public static final String EXTRA_BOL_ID = "bol_id";
  /**
   * Neither factory sets this key; the tab listener writes it into the fragment's own arguments
   * and setupTabs reads it, defaulting to tab 0.
   */
  private static final String SELECTED_TAB = "selected_tab";

  /**
   * Injected in onAttach by a component built with this fragment as its view; presenter() hands
   * the same instance to BaseFragment.
   */
  @Inject
  BolDetailMvp.Presenter presenter;

  /**
   * The Toolbar.
   */
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.content)
  View content;
  @BindView(R.id.header_subtitle)
  TranslatableTV headerSubtitle;
  @BindView(R.id.header_title)
  TranslatableTV headerTitle;
  @BindView(R.id.transportation_plan_completed)
  View completed;
  @BindView(R.id.cancelled)
  View cancelled;
  /**
   * The Tabs.
   */
  @BindView(R.id.tabs)
  TabLayout tabs;

  /**
   * Hidden when the transport plan fails to load and shown again by setFollowed.
   */
  @BindView(R.id.buttons)
  View buttons;
  @BindView(R.id.follow_unfollow)
  ImageView follow;
  @BindView(R.id.follow_icon)
  ImageView followIcon;
  @BindView(R.id.notification_icon)
  ImageView notificationIcon;
  @BindView(R.id.mute_unmute)
  ImageView mute;
  @BindView(R.id.share)
  ImageView share;
  @BindView(R.id.loading)
  LinearLayout loading;

  /**
   * The Transport plan.
   */
  TransportPlan transportPlan;

  /**
   * Built by whichever showContainers call comes first and reused afterwards; it is only put on
   * screen when tab 1 is selected.
   */
  private ContainersListFragment containersListFragment;
  /**
   * Built and placed by the first showTransportPlan call; tab 0 places this same instance again.
   */
  private BolTransportPlanFragment bolTransportPlanFragment;

  /**
   * The Snackbar.
   */
  private Snackbar snackbar;

  @Override
  protected int layout() {
    return R.layout.fragment_bol_details;
  }

  /**
   * New instance bol detail fragment.
   *
   * @param bolId        the bol id
   * @param needsRefresh the needs refresh
   * @return the bol detail fragment
   */
  public static BolDetailFragment newInstance(String bolId, boolean needsRefresh) {
    // The id path: EXTRA_BOL stays absent, so onCreateView asks the presenter to load the plan by
    // id, passing the refresh flag.
    Bundle bundle = new Bundle();
    bundle.putString(EXTRA_BOL_ID, bolId);
    bundle.putBoolean(EXTRA_NEEDS_REFRESH, needsRefresh);
    BolDetailFragment fragment = new BolDetailFragment();
    fragment.setArguments(bundle);
    return fragment;

  }

  /**
   * New instance bol detail fragment.
   *
   * @param transportPlan the transport plan
   * @return the bol detail fragment
   */
  public static BolDetailFragment newInstance(TransportPlan transportPlan) {
    // Only the parcel is stored, so for this instance getString(EXTRA_BOL_ID) returns null and
    // EXTRA_NEEDS_REFRESH reads as false.
    Bundle bundle = new Bundle();
    bundle.putParcelable(EXTRA_BOL, transportPlan);
    BolDetailFragment fragment = new BolDetailFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    // Builds the per-fragment component from the app component with this fragment as the view,
    // then injects; presenter must be set before onCreateView uses it.
    BolDetailComponent.Initializer.init(getComponent(), this)
        .inject(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);

    boolean needsRefresh = getArguments().getBoolean(EXTRA_NEEDS_REFRESH, false);

    ((BaseActivity) requireActivity()).setSupportActionBar(toolbar);
    ActionBar actionBar = ((BaseActivity) requireActivity()).getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);

      actionBar.setTitle(translate(R.string.bol_details_title));
    }
    // Makes the framework call onCreateOptionsMenu below, where the menu is cleared.
    setHasOptionsMenu(true);

    follow.setOnClickListener(v -> {
      // Stopping a follow needs confirmation, while starting one goes straight to the presenter;
      // the field is read at click time, so it reflects later setTransportPlan calls.
      if (transportPlan.isFollowed()) {
        CustomDialog builder = new CustomDialog(requireContext());
        CustomDialog dialog = builder.set(SimpleDialogData.builder()
                .title(translate(R.string.shipments_title_please_confirm))
                .message(translate(R.string.message_stop_follow))
                .confirmButtonText(translate(R.string.action_ok).toUpperCase())
                .dismissButtonText(translate(R.string.action_cancel).toUpperCase())
                .build())
            .setOnDialogConfirmClickListener(() -> {
              // Confirm forwards the toggle and closes the dialog; the cancel handler only closes
              // it.
              presenter.clickedFollow();
              builder.dismiss();
            })
            .setOnDialogDismissClickListener(() -> {
              builder.dismiss();
            });
        dialog.show();
      } else {
        presenter.clickedFollow();
      }
    });
    mute.setOnClickListener(v -> presenter.clickedMute());
    share.setOnClickListener(v -> presenter.clickedShare());

    // Chooses the start path: with a parcel, its id goes in the header and the object goes to the
    // presenter; without one, the id comes from the arguments and presenter.create loads it.
    transportPlan = getArguments().getParcelable(EXTRA_BOL);
    if (transportPlan == null) {
      String bolId = getArguments().getString(EXTRA_BOL_ID);
      headerTitle.translate(R.string.bol_header, bolId);
      presenter.create(bolId, needsRefresh);
    } else {
      headerTitle.translate(R.string.bol_header, transportPlan.id());
      presenter.setTransportPlan(transportPlan);
    }

    return view;
  }

  @Override
  protected BolDetailMvp.Presenter presenter() {
    return presenter;
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    // Removes items already in the menu before the base class gets its turn.
    menu.clear();
    super.onCreateOptionsMenu(menu, inflater);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void showCustomerCode(String customerCode) {
    headerSubtitle.setVisibility(View.VISIBLE);
    headerSubtitle.setText(customerCode);
  }

  @Override
  public void showTransportPlan(String bolId) {
    content.setVisibility(View.VISIBLE);
    // The null check means repeat calls only reveal the content; the first child fragment stays.
    if (bolTransportPlanFragment == null) {
      bolTransportPlanFragment = BolTransportPlanFragment.newInstance(bolId);
      replaceFragment(bolTransportPlanFragment);
    }
  }

  @Override
  public void showTransportPlan(TransportPlan transportPlan) {
    content.setVisibility(View.VISIBLE);
    if (bolTransportPlanFragment == null) {
      bolTransportPlanFragment = BolTransportPlanFragment.newInstance(transportPlan);
      replaceFragment(bolTransportPlanFragment);
    }

  }

  @Override
  public void showTransportPlanError(String error) {
    // An error hides both the details and the action buttons; a null message falls back to the
    // generic bol_error text.
    content.setVisibility(View.GONE);
    buttons.setVisibility(View.GONE);
    if (error == null) {
      error = translate(R.string.bol_error);
    }
    // Retry repeats the initial load call with the id and refresh flag from the arguments.
    boolean needsRefresh = getArguments().getBoolean(EXTRA_NEEDS_REFRESH, false);
    String bolId = getArguments().getString(EXTRA_BOL_ID);
    // Any exception while building or showing the snackbar is recorded to Crashlytics instead of
    // propagating.
    try {
      // LENGTH_INDEFINITE keeps the retry action on screen until it is used or onDestroyView
      // dismisses it.
      snackbar = Snackbar.make(content, error, Snackbar.LENGTH_INDEFINITE).setActionTextColor(
              getResources().getColor(R.color.snackbar_action_color))
          .setAction(translate(R.string.action_retry),
              v -> {
                presenter.create(bolId, needsRefresh);
              });
      snackbar.show();
    } catch (Exception exception) {
      FirebaseCrashlytics.getInstance().recordException(exception);
    }
  }

  @Override
  public void showContainers(String bolId, String count) {
    // Only creates the list fragment; the count string fills the tab label, so a count of "3" is
    // formatted into bol_containers_list_tab.
    if (containersListFragment == null) {
      containersListFragment = ContainersListFragment.newInstance(bolId);
    }
    tabs.getTabAt(1).setText(translate(R.string.bol_containers_list_tab, count));
  }

  @Override
  public void showContainers(ArrayList<Container> containers) {
    if (containersListFragment == null) {
      containersListFragment = ContainersListFragment.newInstance(containers);
    }
    // The label count is the list size, so five containers give "5".
    tabs.getTabAt(1).setText(translate(R.string.bol_containers_list_tab, "" + containers.size()));
  }

  @Override
  public void setupTabs() {
    // Restores the tab last chosen through the listener below, or 0 when none was stored.
    int tab = getArguments().getInt(SELECTED_TAB, 0);
    // Clears existing tabs so that a repeat call does not add the two tabs a second time.
    tabs.removeAllTabs();
    // The tabs are added and preselected before the listener is registered, so this preselection
    // triggers no onTabSelected; the first child comes from showTransportPlan.
    tabs.addTab(tabs.newTab().setCustomView(R.layout.tab_text)
        .setText(translate(R.string.bol_transport_plan_tab)), tab == 0);
    // The container tab reads "0" until showContainers supplies the real count.
    tabs.addTab(tabs.newTab().setCustomView(R.layout.tab_text)
            .setText(translate(R.string.bol_containers_list_tab, "0")),
        tab == 1);
    tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        switch (tab.getPosition()) {
          case 0:
            replaceFragment(bolTransportPlanFragment);
            // Storing the index in the arguments lets setupTabs reselect it when the view is
            // created again.
            getArguments().putInt(SELECTED_TAB, 0);
            break;
          case 1:
            // Tells the presenter first, then shows the list fragment that showContainers created.
            presenter.clickedContainersList();
            replaceFragment(containersListFragment);
            getArguments().putInt(SELECTED_TAB, 1);
            break;
        }
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {

      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {

      }
    });
  }

  @Override
  public Bitmap generateBitmap(TransportPlan transportPlan) {
    // Draws the plan into an off-screen BolView, which is then measured and laid out by hand
    // because it is never attached to a window.
    BolView bolView = new BolView(requireActivity(), BolViewType.BOL_USER);
    bolView.setItemFollowed(transportPlan);
    // The width is pinned to the tab strip's width, and a height spec of 0 is UNSPECIFIED, so the
    // view picks its own height; layout then uses the measured size before getBitmap.
    bolView.measure(View.MeasureSpec.makeMeasureSpec(tabs.getWidth(), View.MeasureSpec.EXACTLY), 0);
    bolView.layout(0, 0, bolView.getMeasuredWidth(), bolView.getMeasuredHeight());
    return bolView.getBitmap();
  }

  @Override
  public void share(String id, File file, String route) {
    // The package name serves as the FileProvider authority for turning the image file into a
    // content URI.
    Uri uri = FileProvider
        .getUriForFile(requireActivity(), requireActivity().getPackageName(), file);
    Intent intent = ShareCompat.IntentBuilder.from(requireActivity())
        .setType("image/jpeg")
        .setStream(uri)
        .setText(translate(R.string.bol_share_body, "Example Shipping Co", route))
        .setChooserTitle(translate(R.string.bol_share_title))
        .setSubject(id)
        .createChooserIntent();
    // setFlags replaces every flag on the chooser intent with the read grants that let the
    // receiving app open the URI.
    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
    startActivity(intent);
  }

  @Override
  public void showShareError() {
    try {
      // content is null once bindings are cleared, so a result that arrives after the view is gone
      // shows no snackbar.
      if (content != null) {
        snackbar = Snackbar.make(content, translate(R.string.tracking_bol_follow_error),
            Snackbar.LENGTH_LONG);
        snackbar.show();
      }
    } catch (Exception exception) {
      FirebaseCrashlytics.getInstance().recordException(exception);
    }
  }

  @Override
  public void showNoConnectionError() {
    try {
      if (content != null) {
        snackbar = Snackbar.make(content, translate(R.string.tracking_error_no_connection),
            Snackbar.LENGTH_SHORT);
        snackbar.show();
      }
    } catch (Exception exception) {
      FirebaseCrashlytics.getInstance().recordException(exception);
    }
  }

  @Override
  public void showLoading(boolean loading) {
    this.loading.setVisibility(loading ? View.VISIBLE : View.GONE);
  }

  @Override
  public void setFollowed(boolean followed) {
    // Any follow state reveals the button row; mute appears only while followed.
    buttons.setVisibility(View.VISIBLE);
    follow.setSelected(followed);
    follow.setImageResource(
        followed ? R.drawable.ic_transport_followed : R.drawable.ic_transport_unfollowed);
    mute.setVisibility(followed ? View.VISIBLE : View.GONE);
  }

  @Override
  public void setCompleted(boolean completed) {
    // Only ever hides mute; false leaves whatever setFollowed chose, and setCancelled below works
    // the same way.
    if (completed) {
      mute.setVisibility(View.GONE);
    }
  }

  @Override
  public void setCancelled(boolean cancelled) {
    if (cancelled) {
      mute.setVisibility(View.GONE);
    }
  }

  @Override
  public void followSuccess(boolean followed) {
    try {
      if (content != null) {
        snackbar = Snackbar.make(content,
            followed ? translate(R.string.tracking_bol_follow)
                : translate(R.string.tracking_bol_unfollow),
            Snackbar.LENGTH_SHORT);
        snackbar.show();
      }
    } catch (Exception exception) {
      FirebaseCrashlytics.getInstance().recordException(exception);
    }
  }

  @Override
  public void showFollowError(boolean unfollowed) {
    // Clears the loading indicator before reporting; the flag selects the unfollow or follow error
    // text.
    showLoading(false);
    try {
      if (content != null) {
        snackbar = Snackbar.make(content,
            unfollowed ? translate(R.string.tracking_bol_unfollow_error)
                : translate(R.string.tracking_bol_follow_error),
            Snackbar.LENGTH_LONG);
        snackbar.show();
      }
    } catch (Exception exception) {
      FirebaseCrashlytics.getInstance().recordException(exception);
    }
  }

  @Override
  public void setMuted(boolean muted, boolean animate) {
    // The selected state is the inverse of muted, while the icon follows muted directly.
    mute.setSelected(!muted);
    mute.setImageResource(muted ? R.drawable.ic_transport_mute : R.drawable.ic_transport_unmute);
  }

  @Override
  public void muteSuccess(boolean muted) {
    try {
      if (content != null) {
        snackbar = Snackbar.make(content,
            muted ? translate(R.string.tracking_bol_mute) : translate(R.string.tracking_bol_unmute),
            Snackbar.LENGTH_SHORT);
        snackbar.show();
      }
    } catch (Exception exception) {
      FirebaseCrashlytics.getInstance().recordException(exception);
    }
  }

  @Override
  public void showMuteError(boolean muted) {
    // Clears loading first, as showFollowError does; muted selects which failure text is shown.
    showLoading(false);
    try {
      if (content != null) {
        snackbar = Snackbar.make(content,
            muted ? translate(R.string.tracking_bol_mute_error)
                : translate(R.string.tracking_bol_unmute_error),
            Snackbar.LENGTH_LONG);
        snackbar.show();
      }
    } catch (Exception exception) {
      FirebaseCrashlytics.getInstance().recordException(exception);
    }
  }

  /**
   * Replace fragment.
   *
   * @param fragment the fragment
   */
  public void replaceFragment(Fragment fragment) {
    // commitAllowingStateLoss lets the swap go ahead even after state is saved; any exception is
    // logged under "AppException" and swallowed.
    try {
      FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
      // Replace removes whatever child currently occupies fragment_holder.
      transaction.replace(R.id.fragment_holder, fragment);
      transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
      transaction.commitAllowingStateLoss();
    } catch (Exception exception) {
      Log.d("AppException", exception.toString());
    }
  }

  @Override
  public void setTransportPlan(TransportPlan transportPlan) {
    // Keeps the latest plan so the follow click checks the current followed state.
    this.transportPlan = transportPlan;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Dismisses the latest snackbar, including an indefinite retry, so it does not outlive the
    // view.
    if (snackbar != null) {
      snackbar.dismiss();
    }
  }
}

/*
 * Shows a full-screen pager of interstitial pages and leaves when the user taps skip or got it.
 * onCreate binds the views and injects the presenter through InterstitialComponent. It then fills
 * a ViewPagerAdapter with one InterstitialFragment per page, taking the header text and image from
 * parallel arrays. The presenter decides the route and calls goToNextScreen, which uses the
 * redirect extra given to `start` to choose between just finishing and opening another screen.
 * Every onStop tells the presenter to record that the screen was shown.
 */
package com.brarimex.trackandtrace.ui.interstitial;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.BaseActivity;
import com.brarimex.trackandtrace.ui.login.pinauth.PinAuthActivity;
import com.brarimex.trackandtrace.ui.main.MainActivity;
import com.brarimex.trackandtrace.ui.main.MainPresenter;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

import javax.inject.Inject;

public class InterstitialActivity extends BaseActivity<InterstitialMVP.Presenter> implements InterstitialMVP.View {

    /**
     * Intent extra key read back in goToNextScreen; if the extra is absent, it counts as false.
     */
    private static final String EXTRA_REDIRECT_TO_SHIPMENTS = "redirect_to_shipments";
    ViewPagerAdapter pagerAdapter;
    /**
     * This array runs parallel to screensImages: page i reads index i-1 of both, so each array
     * needs at least number_of_interstitials entries.
     */
    private int[] hederTextIds = {R.string.interstitial_header};
    private int[] screensImages = {
            R.drawable.interstitial_1,
    };

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager pager;
    @BindView(R.id.skip_text)
    TranslatableTV skipTV;
    @BindView(R.id.got_it_btn)
    TranslatableTV gotItTV;

    private int numberOfPages;

    @Inject
    InterstitialMVP.Presenter presenter;

    @Override
    protected InterstitialMVP.Presenter presenter() {
        return presenter;
    }

    public static void start(Context context, boolean redirectToShifments) {
        Intent starter = new Intent(context, InterstitialActivity.class);
        starter.putExtra(EXTRA_REDIRECT_TO_SHIPMENTS, redirectToShifments);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_interstitial);
        ButterKnife.bind(this);
        // Injection has to happen before the click listeners below call presenter; getComponent
        // supplies the AppComponent this component depends on.
        InterstitialComponent.Initializer.init(getComponent(), this).inject(this);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN);

        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());

        // The page count comes from an integer resource, not from the array lengths.
        numberOfPages = getResources().getInteger(R.integer.number_of_interstitials);;

        // The loop is 1-based, so page titles read "Interstitial-1" and up. With a count of 1, it
        // adds one fragment titled "Interstitial-1" built from hederTextIds[0] and
        // screensImages[0].
        for (int i = 1; i <= numberOfPages; i++) {
            pagerAdapter.addFragment(InterstitialFragment.newInstance(
                        hederTextIds[i-1], screensImages[i-1]), "Interstitial-" + i);
        }

        pager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(pager);

        skipTV.setOnClickListener(v -> presenter.skip());
        gotItTV.setOnClickListener(v -> presenter.gotIt());

        // With a single page, no page change ever happens that would reveal the got it button, so
        // it is shown up front and the tab dots are hidden.
        if(numberOfPages == 1){
            gotItTV.setVisibility(View.VISIBLE);
            tabLayout.setVisibility(View.GONE);
        }


        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // The button shows only on the last page. With 3 pages, positions 0 and 1 hide it
                // and position 2 shows it; INVISIBLE keeps its layout space, so nothing shifts.
                if(position == (numberOfPages - 1)){
                    gotItTV.setVisibility(View.VISIBLE);
                }
                else{
                    gotItTV.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void goToNextScreen(boolean hasMobilPin) {
        // Without the redirect extra, the activity just closes and returns to whatever started it.
        if (!getIntent().getBooleanExtra(EXTRA_REDIRECT_TO_SHIPMENTS, false)) {
            finish();
        } else {
            // The presenter passes true here only when a mobile PIN exists and the user is logged
            // in.
            if (hasMobilPin) {
                PinAuthActivity.start(this, true);
            } else {
                MainActivity.startNewTask(this, MainPresenter.State.SHIPMENTS);
            }
            finish();
        }
    }

    @Override
    protected void onStop() {
        // This runs on every stop, including when the app is only sent to the background, so the
        // shown flag is set even if neither button was tapped.
        presenter.setToTrue();
        super.onStop();
    }


    @Override
    public void swipeRight() {

    }

    @Override
    public void swipeLeft() {

    }
}

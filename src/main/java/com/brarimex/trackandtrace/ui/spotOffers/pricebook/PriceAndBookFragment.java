/*
 * Shows the price-and-book intro screen and turns parts of its text into links that lead to the
 * spot offers list. onAttach gets a PriceBookComponent and injects the presenter, so the presenter
 * is ready before onCreateView sets up the toolbar, calls presenter.create() and builds the styled
 * texts. The links and the check-offers button all call presenter.trackClickOnLink() and then open
 * the spot offers fragment through MainActivity. The US-locations card hands off to
 * presenter.exploreUSOffers, and the presenter calls back through the view methods to show login,
 * reveal the layout or open a web address.
 */
package com.brarimex.trackandtrace.ui.spotOffers.pricebook;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.BaseActivity;
import com.brarimex.trackandtrace.ui.BaseFragment;
import com.brarimex.trackandtrace.ui.login.LoginFragment;
import com.brarimex.trackandtrace.ui.main.MainActivity;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;
import com.brarimex.trackandtrace.ui.spotOffers.SpotOffersFragment;

import javax.inject.Inject;

public class PriceAndBookFragment extends BaseFragment<PriceBookMvp.Presenter> implements PriceBookMvp.View {

    /**
     * Bound to ids in the spot_intro layout; titlePriceBook is text2 and getFixedPrice is text3.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.priceBookCL)
    View priceBookLayout;
    @BindView(R.id.explore_us_loc_view)
    CardView exploreUsLocations;
    @BindView(R.id.globeImage)
    ImageView openLinkImage;
    @BindView(R.id.text2)
    TranslatableTV titlePriceBook;
    @BindView(R.id.text3)
    TranslatableTV getFixedPrice;
    @BindView(R.id.checkSpotOffer)
    TranslatableTV checkSpotOffer;
    /**
     * Set in onAttach through the component; onCreateView and every click handler dereference it.
     */
    @Inject
    PriceBookMvp.Presenter presenter;



    public PriceAndBookFragment() {

    }

    /**
     * The arguments bundle is attached but left empty; nothing in this class reads it.
     */
    public static PriceAndBookFragment newInstance() {
        PriceAndBookFragment fragment = new PriceAndBookFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Must run before onCreateView, which calls presenter.create() right away.
        PriceBookComponent.Initializer.init(getComponent(), this).inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ((BaseActivity) requireActivity()).setSupportActionBar(toolbar);
        // toolbar is read right after the base call, so the @BindView fields must be bound by
        // then; the casts assume the host is a BaseActivity.
        ActionBar actionBar = ((BaseActivity) requireActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(translate(R.string.price_and_book));

        }
        // Needed so onCreateOptionsMenu is called for this fragment.
        setHasOptionsMenu(true);
        presenter.create();
        SpannableString ss = new SpannableString(translate(R.string.explore_all));
        // All four clickable spans behave alike: a click is tracked and then opens spot offers,
        // and updateDrawState drops the underline and paints the text in the spot link color.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                presenter.trackClickOnLink();
                showSpotOffers();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(ContextCompat.getColor(requireContext(), R.color.pb_brarimex_spot));
            }
        };
        // Offsets are fixed character positions in the translated text. They are limited to the
        // text length, so a shorter translation gets shorter or empty links.
        int exploreLen = ss.length();
        // E.g. with a 45-character translation the spans cover 8 to 30, 41 to 45 and an empty 45
        // to 45; with 100 characters all three ranges are used as written.
        ss.setSpan(clickableSpan, Math.min(8, exploreLen), Math.min(30, exploreLen), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                presenter.trackClickOnLink();
                showSpotOffers();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(ContextCompat.getColor(requireContext(), R.color.pb_brarimex_spot));
            }
        };
        ss.setSpan(clickableSpan2, Math.min(41, exploreLen), Math.min(52, exploreLen), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan3 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                presenter.trackClickOnLink();
                showSpotOffers();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(ContextCompat.getColor(requireContext(), R.color.pb_brarimex_spot));
            }
        };
        ss.setSpan(clickableSpan3, Math.min(60, exploreLen), Math.min(77, exploreLen), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod lets the spans receive taps, and a transparent highlight hides the
        // background that would otherwise show on a pressed link.
        getFixedPrice.setText(ss);
        getFixedPrice.setMovementMethod(LinkMovementMethod.getInstance());
        getFixedPrice.setHighlightColor(Color.TRANSPARENT);

        Spannable wordToSpan = new SpannableString(translate(R.string.price_book_spot));
        // The first 5 characters are dark blue and characters 5 to 16 are clickable, limited to
        // the length of this translation.
        int titleLen = wordToSpan.length();
        // E.g. a 12-character title is dark blue for characters 0 to 5 and clickable for 5 to 12.
        wordToSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.dark_blue_text_color)), 0, Math.min(5, titleLen), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan4 =
                new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        presenter.trackClickOnLink();
                        showSpotOffers();
                    }
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                        ds.setColor(ContextCompat.getColor(requireContext(), R.color.pb_brarimex_spot));
                    }
                };
        wordToSpan.setSpan(clickableSpan4, Math.min(5, titleLen), Math.min(16, titleLen), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        titlePriceBook.setText(wordToSpan);
        titlePriceBook.setMovementMethod(LinkMovementMethod.getInstance());
        titlePriceBook.setHighlightColor(Color.TRANSPARENT);

        // Same tracking and navigation as the links, written inline instead of calling
        // showSpotOffers.
        View.OnClickListener onClickListener = view1 -> {
            presenter.trackClickOnLink();
            ((MainActivity) requireActivity()).showChildMenuFragment(null, "TAG_SPOT_OFFERS", SpotOffersFragment.newInstance(), false);
        };
        checkSpotOffer.setOnClickListener(onClickListener);
        exploreUsLocations.setOnClickListener(view1 -> presenter.exploreUSOffers());

        return view;
    }

    @Override
    public void showLogin() {
        // Opens login in the same child-menu container under the tag login, passing true to
        // LoginFragment.newInstance; the cast assumes the host is a MainActivity.
        MainActivity mainActivity = (MainActivity) requireActivity();
        if (mainActivity != null) {
            mainActivity.showChildMenuFragment(null, "login",
                    LoginFragment.newInstance(true), false);
        }
    }

    @Override
    protected int layout() {
        return R.layout.spot_intro;
    }

    @Override
    protected PriceBookMvp.Presenter presenter() {
        return presenter;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Existing items are removed before the base call, so this screen shows no leftover menu
        // entries.
        menu.clear();
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void showSpotOffers() {
        ((MainActivity) requireActivity()).showChildMenuFragment(null, "TAG_SPOT_OFFERS", SpotOffersFragment.newInstance(), false);
    }

    @Override
    public void showPriceBook() {
        // Reveals priceBookCL; nothing in this class hides it, so its starting visibility comes
        // from the layout.
        priceBookLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void exploreUSOffers(String offers_url) {
        // If no installed app can handle the address, startActivity throws
        // ActivityNotFoundException; Uri.parse does not check the string.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(offers_url));
        startActivity(intent);
    }
}

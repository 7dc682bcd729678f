/*
 * One page of the interstitial pager, showing a header string and an image. newInstance stores
 * both resource ids in the arguments bundle. onCreateView reads them back, sets the text and loads
 * the image with Glide. The views are found with findViewById, not through a ButterKnife bind
 * call.
 */
package com.brarimex.trackandtrace.ui.interstitial;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class InterstitialFragment extends Fragment {

    private static final String HEADER_TEXT_ID = "HEADER_TEXT_ID";
    private static final String IMAGE_ID = "IMAGE_ID";

    private int headerTextID;
    private int ImageID;

    @BindView(R.id.interstitial_header)
    TranslatableTV textHeaderTV;

    @BindView(R.id.interstitial_image)
    ImageView imageView;

    /**
     * The ids go into the arguments rather than plain fields, so they survive the system
     * recreating the fragment.
     */
    public static InterstitialFragment newInstance(int headerTextId, int imageId) {
        InterstitialFragment fragment = new InterstitialFragment();
        Bundle args = new Bundle();
        args.putInt(HEADER_TEXT_ID, headerTextId);
        args.putInt(IMAGE_ID, imageId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_interstitial, container, false);
        // Relies on newInstance having set the arguments; getInt returns 0 for a key that is
        // missing.
        Bundle bundle = this.getArguments();
        textHeaderTV = view.findViewById(R.id.interstitial_header);
        textHeaderTV.setText(bundle.getInt(HEADER_TEXT_ID));

        imageView = view.findViewById(R.id.interstitial_image);

        // requireContext throws if the fragment is not attached, which it is during onCreateView.
        // Glide loads the drawable resource id into the image view.
        Glide.with(requireContext())
                .load(bundle.getInt(IMAGE_ID))
                .into(imageView);

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


}

/*
 * Shows a bottom-sheet dialog that the user cannot cancel and can only leave through its update
 * button. The hosting context must implement ItemClickListener, which onAttach checks. A press
 * reports "Clicked" to that listener and then dismisses the sheet. onCreate applies the theme,
 * onCreateView inflates the layout and turns off cancelling, and onViewCreated wires the button.
 */
package com.brarimex.trackandtrace.ui.appupdate;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.brarimex.trackandtrace.R;

/**
 * The type Bottom sheet dialog fragment.
 */
    public class AppUpdateDialogFragment extends BottomSheetDialogFragment implements View.OnClickListener {

  /**
   * The constant TAG.
   */
    public static final String TAG = "AppUpdateDialogFragment";

    /**
     * Host callback captured in onAttach; attach throws unless the context implements
     * ItemClickListener, so onClick can rely on it being set.
     */
    private ItemClickListener mListener;

    /**
     * New instance bottom sheet dialog fragment.
     *
     * @return the bottom sheet dialog fragment
     */
    public static AppUpdateDialogFragment newInstance() {
        return new AppUpdateDialogFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set before the dialog itself is built, which is why it happens in
        // onCreate rather than in a later view callback.
        this.setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView
            (@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
             @Nullable Bundle savedInstanceState)
    {

        View view = inflater.inflate(R.layout.bottom_sheet_update, container, false);
        // Cancelling is also turned off for the back button, so the sheet closes only through
        // dismiss() in onClick.
        getDialog().setCancelable(false);//this should not be cancelled even when touched outside
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment is its own click handler, so the button leads straight into onClick below.
        view.findViewById(R.id.updateNow).setOnClickListener(this::onClick);
    }

    /**
     * Button Click listener interface.
     */
    public interface ItemClickListener {

        /**
         * On item click.
         *
         * @param item the item
         */
        void onItemClick(String item);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Fails fast during attach with a RuntimeException naming the context when the host lacks
        // the callback.
        if (context instanceof ItemClickListener) {
            mListener = (ItemClickListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement ItemClickListener");
        }
    }

    @Override
    public void onClick(View view) {
        // Always sends the fixed string "Clicked", whatever was pressed, and only then closes the
        // sheet.
        mListener.onItemClick("Clicked");
        dismiss();
    }
}

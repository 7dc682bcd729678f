/*
 * A title-less dialog with no dimming and a single translatable button; pressing the button
 * dismisses the dialog and then passes the button to the optional click listener.
 */
package com.brarimex.trackandtrace.ui.main.splash;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;

public class BrarimexDialog extends AppCompatDialog {

    public BrarimexDialog(Context context, View.OnClickListener onClickListener) {
        super(context);
        getWindow().setDimAmount(0.0f);
        // Window features must be requested before setContentView, so this order cannot be
        // swapped.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.element_brarimex_dialog);
        // Binding fills the button field, so it must run before the click listener below is
        // attached.
        ButterKnife.bind(this);
        button.setOnClickListener(v -> {
            dismiss();
            if (onClickListener != null) {
                onClickListener.onClick(button);
            }
        });
    }

    @BindView(R.id.button)
    TranslatableTV button;

    public BrarimexDialog setDismissListener(DialogInterface.OnDismissListener dismissListener) {
        super.setOnDismissListener(dismissListener);
        return this;
    }

    public BrarimexDialog setButtonText(String text) {
        button.setText(text);
        return this;
    }
}

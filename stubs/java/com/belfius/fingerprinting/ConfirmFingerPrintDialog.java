// Stand-in for the private fingerprinting library's com.belfius.fingerprinting.ConfirmFingerPrintDialog:
// shows the fingerprint dialog to confirm a finger, reporting to the given callback.
package com.belfius.fingerprinting;

import androidx.fragment.app.FragmentManager;

public class ConfirmFingerPrintDialog extends FingerprintDialog {

    public static void show(IFingerprintNotifier.DialogCallback callback, FragmentManager fragmentManager) {
        ConfirmFingerPrintDialog dialog = new ConfirmFingerPrintDialog();
        dialog.callback = callback;
        shown = dialog;
        dialog.show(fragmentManager, "ConfirmFingerPrintDialog");
    }
}

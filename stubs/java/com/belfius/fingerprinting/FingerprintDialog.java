// Stand-in for the private fingerprinting library's com.belfius.fingerprinting.FingerprintDialog:
// a dialog that asks for a fingerprint and calls back onSuccess on a match and onFailed on a
// mismatch. Without fingerprint hardware or an enrolled finger (as under Robolectric) it closes
// and calls onFailed at once. hide() closes the dialog being shown.
package com.belfius.fingerprinting;

import android.app.AlertDialog;
import android.app.Dialog;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.os.CancellationSignal;

import androidx.fragment.app.DialogFragment;

public class FingerprintDialog extends DialogFragment {

    static FingerprintDialog shown;

    IFingerprintNotifier.DialogCallback callback;
    private CancellationSignal cancellationSignal;

    public static void hide() {
        if (shown != null) {
            shown.dismissAllowingStateLoss();
            shown = null;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage("Touch the fingerprint sensor")
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    @Override
    public void onResume() {
        super.onResume();
        FingerprintManager manager = requireContext().getSystemService(FingerprintManager.class);
        if (manager == null || !manager.isHardwareDetected() || !manager.hasEnrolledFingerprints()) {
            hide();
            callback.onFailed();
            return;
        }
        cancellationSignal = new CancellationSignal();
        manager.authenticate(null, cancellationSignal, 0, new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                hide();
                callback.onSuccess();
            }

            @Override
            public void onAuthenticationFailed() {
                callback.onFailed();
            }
        }, null);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
    }
}

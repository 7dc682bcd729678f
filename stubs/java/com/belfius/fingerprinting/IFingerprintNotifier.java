// Stand-in for the private fingerprinting library's com.belfius.fingerprinting.IFingerprintNotifier.
package com.belfius.fingerprinting;

public interface IFingerprintNotifier {

    interface DialogCallback {

        void onSuccess();

        void onFailed();
    }
}

/*
 * Hands the launching intent to a DeepLinkDelegate built on SampleModuleLoader, then finishes at
 * once without showing anything.
 */
package com.brarimex.trackandtrace.ui;

import android.app.Activity;
import android.os.Bundle;

public class DeepLinkActivity extends Activity {
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    new DeepLinkDelegate(new SampleModuleLoader()).dispatchFrom(this);
    finish();
  }
}

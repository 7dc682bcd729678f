/*
 * Wraps a single SampleModuleLoader in a list for the deeplinkdispatch base delegate, which
 * matches incoming URIs against it.
 */
package com.brarimex.trackandtrace.ui;

import com.airbnb.deeplinkdispatch.BaseDeepLinkDelegate;

import java.util.Arrays;

public final class DeepLinkDelegate extends BaseDeepLinkDelegate {
  public DeepLinkDelegate(SampleModuleLoader moduleLoader) {
    super(Arrays.asList(new SampleModuleLoader[]{moduleLoader}));
  }

}

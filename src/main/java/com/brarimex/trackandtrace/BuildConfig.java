package com.brarimex.trackandtrace;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.brarimex.mcctransport";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "mccTransportProdFcm";
  public static final String FLAVOR_environment = "prod";
  public static final String FLAVOR_notifications = "fcm";
  public static final String FLAVOR_brand = "mccTransport";
  public static final int VERSION_CODE = 395;
  public static final String VERSION_NAME = "4.4.4";
  public static final int TEST_VERSION = 23;
  public static final String ANALYTICS_BRAND = "Coastal Freight";
  public static final String BRAND = "Harbor Line Shipping";
  public static final String GA_TRACKING_ID = "UA-00000000-0";
  public static final String LOCATION = "play";
  public static final String SCAC = "MCPU";
}

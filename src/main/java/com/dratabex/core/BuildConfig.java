package com.dratabex.core;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.dratabex.core";
  public static final String BUILD_TYPE = "release";
  public static final String SUPPORTED_DEVICES_INFO_JSON = "supported_devices_info_prod.json";
  public static final String TROUBLESHOOTING_URL = "https://www.store.example/smarthome/troubleshoot";
  public static final String TROUBLESHOOTING_URL_AC_EN = "https://www.store.example/en/all-brands/smarthome/faq/air-conditioners.html";
  public static final String TROUBLESHOOTING_URL_AC_FR = "https://www.store.example/fr/magasinez-toutes-les-marques/smarthome/faq/climatiseurs.html";
}

/*
 * Gives each bindable name a distinct int id. The ids run consecutively from 0 to 41, and the
 * names are assigned in alphabetical order, so an id can be read as a name's position in that
 * sorted list.
 */
package com.dratabex.noma;

/**
 * These are compile-time constant ints, so Java inlines them into any class that reads them. If a
 * value changes, every class using it must be recompiled, or it keeps the old number.
 */
public class BR {
  /**
   * _all takes 0, which leaves ids 1 to 41 for the named entries.
   */
  public static final int _all = 0;

  public static final int alignItems = 1;

  public static final int aylaDevice = 2;

  public static final int bulbTemperature = 3;

  public static final int device = 4;

  public static final int dialogViewModel = 5;

  public static final int email = 6;

  public static final int endDate = 7;

  public static final int endTriggerType = 8;

  public static final int filteredGroupType = 9;

  public static final int groupDevice = 10;

  public static final int groupType = 11;

  public static final int handler = 12;

  public static final int homeDeviceAdapter = 13;

  public static final int homeDevicesViewModel = 14;

  public static final int id = 15;

  public static final int isFilter = 16;

  public static final int isMember = 17;

  public static final int isOwner = 18;

  public static final int isSelected = 19;

  public static final int isVisible = 20;

  public static final int level = 21;

  public static final int member = 22;

  public static final int onPropertyToggleChangeListener = 23;

  public static final int onWaterControllerPowerPropertyChangeListener = 24;

  public static final int permission = 25;

  public static final int prefUtils = 26;

  public static final int propertyNotification = 27;

  public static final int recentColor = 28;

  public static final int room = 29;

  public static final int scanStatus = 30;

  public static final int sharedViewModel = 31;

  public static final int shouldDisplayRoomName = 32;

  public static final int startDate = 33;

  public static final int supportedDeviceInfo = 34;

  public static final int totalDevices = 35;

  public static final int triggerType = 36;

  public static final int userName = 37;

  public static final int utils = 38;

  public static final int viewModel = 39;

  public static final int voiceEducationItemInfo = 40;

  /**
   * This is the highest id, 41, which gives 42 ids in all when _all at 0 is counted.
   */
  public static final int waterControllerDeviceInfo = 41;
}

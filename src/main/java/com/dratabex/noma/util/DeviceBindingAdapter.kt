package com.dratabex.noma.util

/**
 * Private, so this tag is visible only within this file.
 */
private const val TAG = "DeviceBindingAdapter"

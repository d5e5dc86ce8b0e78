package com.mitenia.usecaselib_android.features.device.data.datasource

/**
 * Top-level private, so it is visible only inside this file.
 */
private const val TAG = "DeviceDataSourceImpl"

package com.dratabex.noma.ui.experiences.create.view

/**
 * File-private log tag, so it does not clash with other views' TAG.
 */
private const val TAG = "DeviceComponentItemView"

package com.dratabex.noma.ui.home

/**
 * Private to this file, so other files in the package can declare their own TAG.
 */
private const val TAG = "HomeFragment"

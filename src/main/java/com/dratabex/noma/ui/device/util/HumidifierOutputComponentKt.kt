/*
 * Holds a file-private log tag for the output component.
 */
@file:JvmName("HumidifierOutputComponentKt")

package com.dratabex.noma.ui.device.util

private const val TAG = "HumidifierOutputComponent"

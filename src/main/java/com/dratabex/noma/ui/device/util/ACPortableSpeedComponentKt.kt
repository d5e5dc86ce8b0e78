/*
 * Sets the JVM facade class name and declares a file-private tag string.
 */
@file:JvmName("ACPortableSpeedComponentKt")

package com.dratabex.noma.ui.device.util

private const val TAG = "ACPortableSpeedComponen"

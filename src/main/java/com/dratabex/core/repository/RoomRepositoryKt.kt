/*
 * Declares a log tag string that is private to this file.
 */
package com.dratabex.core.repository

private const val TAG = "RoomRepository"

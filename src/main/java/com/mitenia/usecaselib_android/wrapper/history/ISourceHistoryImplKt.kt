/*
 * Declares a log tag string that is private to this file.
 */
package com.mitenia.usecaselib_android.wrapper.history

private const val TAG = "ISourceHistoryImpl"

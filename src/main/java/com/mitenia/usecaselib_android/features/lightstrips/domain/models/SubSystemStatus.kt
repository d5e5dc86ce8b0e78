/*
 * Holds a status string and three mutable flags: all-off, empty, resolved.
 */
package com.mitenia.usecaselib_android.features.lightstrips.domain.models

class SubSystemStatus(var status: String, var isAllOff: Boolean, var isEmpty: Boolean, var isStateResolved: Boolean)

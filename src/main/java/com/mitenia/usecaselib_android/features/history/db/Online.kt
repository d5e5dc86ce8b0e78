/*
 * Mutable record of an optional isOnline string and a required updatetAt string.
 */
package com.mitenia.usecaselib_android.features.history.db

data class Online(var isOnline: String? = null,
                  var updatetAt: String
)

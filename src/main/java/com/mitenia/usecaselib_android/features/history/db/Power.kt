/*
 * Mutable record of an optional P string and a required updatetAt string.
 */
package com.mitenia.usecaselib_android.features.history.db

data class Power(var P: String? = null,
                 var updatetAt: String
)

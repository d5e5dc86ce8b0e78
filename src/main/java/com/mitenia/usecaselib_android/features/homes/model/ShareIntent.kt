/*
 * Pairs an identifier with a mutable active flag, initially false.
 */
package com.mitenia.usecaselib_android.features.homes.model

data class ShareIntent(
   val id : String,
   var isActive : Boolean = false
)

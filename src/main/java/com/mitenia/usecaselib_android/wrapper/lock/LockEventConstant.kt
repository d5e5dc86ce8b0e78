/*
 * Fixed lock settings: supported OEM model strings and a history property that is null.
 */
package com.mitenia.usecaselib_android.wrapper.lock

object LockEventConstant {
    val supportedOEMModels: List<String> = listOf("yale-lock")

    val fetchHistoryForProperty: String? = null
}

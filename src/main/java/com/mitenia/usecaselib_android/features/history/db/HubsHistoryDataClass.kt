/*
 * Pairs an id with optional Online and Power records, each null unless given.
 */
package com.mitenia.usecaselib_android.features.history.db

data class HubsHistoryDataClass(val id: String, val online: Online? = null, val power: Power? = null)

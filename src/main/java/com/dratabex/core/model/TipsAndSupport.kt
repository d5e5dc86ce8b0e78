/*
 * Plain value holder pairing a tip's title and description with a URL.
 */
package com.dratabex.core.model

data class TipsAndSupport(
    val title: String,
    val description: String,
    val url: String
)

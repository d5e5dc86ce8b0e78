package com.mitenia.usecaselib_android.features.homes.datasource

/** Home creation form input, filled one field at a time. */
data class HomesData(
    var homesName: String? = null,
    var address: String? = null,
    var country: String? = null,
    var city: String? = null,
    var zipCode: String? = null,
    var state: String? = null
)

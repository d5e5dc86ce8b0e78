package com.mitenia.usecaselib_android.features.authentication.datasource

/** Sign-up / sign-in form input, filled one field at a time. */
data class UserData(
    var email: String? = null,
    var password: String? = null,
    var firstName: String? = null,
    var lastName: String? = null
)

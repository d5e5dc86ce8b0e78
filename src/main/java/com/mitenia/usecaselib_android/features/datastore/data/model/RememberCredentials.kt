/*
 * Immutable pair of an email id and a password, compared and copied by value.
 */
package com.mitenia.usecaselib_android.features.datastore.data.model

data class RememberCredentials(
    val emailId: String,
    val password: String
)

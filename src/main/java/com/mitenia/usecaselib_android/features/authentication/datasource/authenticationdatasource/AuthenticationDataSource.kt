package com.mitenia.usecaselib_android.features.authentication.datasource.authenticationdatasource

/**
 * 23 characters, the tag length Log enforces before API 26.
 */
private const val TAG = "AuthenticationDataSourc"

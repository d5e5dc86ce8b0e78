package com.mitenia.usecaselib_android.common

import com.mitenia.usecaselib_android.features.authentication.AuthenticationConstants

object LightingAppConstants {
    /** Key of the user datum that holds the favourites list. */
    val TAG_USER_DATUM_FAVORITE_KEY = AuthenticationConstants.FAVORITES
}

/*
 * Consumer that, for each received datum, starts a fresh favourites fetch and ignores both its
 * result and any error.
 */
package com.mitenia.usecaselib_android.features.authentication.datasource.authenticationdatasource

import com.mitenia.aylasdk.AylaDatum
import io.reactivex.rxjava3.functions.Consumer

class ReOrderFavouriteRefreshFirst(
        private val dataSource: AuthenticationDataSource
) :
        Consumer<AylaDatum> {
    override fun accept(it: AylaDatum) {
        dataSource.getFavoritesUserMetaData().subscribe({}, {})
    }
}

/*
 * After a successful remove-flow add, this refetches favourites metadata. The fetched value is
 * discarded, and errors are ignored.
 */
package com.mitenia.usecaselib_android.features.authentication.datasource.authenticationdatasource

import com.mitenia.aylasdk.AylaDatum

import io.reactivex.rxjava3.functions.Consumer

class RemoveAddSuccessConsumer(private val source: AuthenticationDataSource) :
    Consumer<AylaDatum> {
    override fun accept(t: AylaDatum) {
        source.getFavoritesUserMetaData().subscribe(
            {//get latest data
            }, RemoveAddFetchErrorConsumer
        )
    }
}

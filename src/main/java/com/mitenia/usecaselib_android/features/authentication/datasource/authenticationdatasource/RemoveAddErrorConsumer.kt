/*
 * Handles errors from the remove flow's metadata add by ignoring them.
 */
package com.mitenia.usecaselib_android.features.authentication.datasource.authenticationdatasource

import io.reactivex.rxjava3.functions.Consumer

object RemoveAddErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
    }
}

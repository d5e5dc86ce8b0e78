/*
 * Handles errors from the refetch after a reorder-flow update by ignoring them.
 */
package com.mitenia.usecaselib_android.features.authentication.datasource.authenticationdatasource

import io.reactivex.rxjava3.functions.Consumer

object UpdateFetchErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
    }
}

/*
 * Error handler for the favorites read that follows a removal; it drops every Throwable.
 */
package com.mitenia.usecaselib_android.features.group.datasource

import io.reactivex.rxjava3.functions.Consumer

object RemoveFavoriteInnerErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        // errors are ignored
    }
}

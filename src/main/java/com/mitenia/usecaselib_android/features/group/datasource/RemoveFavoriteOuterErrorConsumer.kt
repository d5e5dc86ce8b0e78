/*
 * Error handler for the save step of a favorite removal; it silently drops every Throwable.
 */
package com.mitenia.usecaselib_android.features.group.datasource

import io.reactivex.rxjava3.functions.Consumer

object RemoveFavoriteOuterErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        // errors are ignored
    }
}

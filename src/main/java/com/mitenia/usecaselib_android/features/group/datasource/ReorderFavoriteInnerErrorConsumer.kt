/*
 * Error handler for the favorites read after a reorder save; it drops every Throwable.
 */
package com.mitenia.usecaselib_android.features.group.datasource

import io.reactivex.rxjava3.functions.Consumer

object ReorderFavoriteInnerErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        // errors are ignored
    }
}

/*
 * Error consumer for reloading the group's favourites; it drops every Throwable unreported.
 */
package com.mitenia.usecaselib_android.features.group.datasource

import io.reactivex.rxjava3.functions.Consumer

/**
 * @suppress
 */
internal object AddFavoritesGroupControlErrorConsumer: Consumer<Throwable> {
    override fun accept(it: Throwable) {
    }
}

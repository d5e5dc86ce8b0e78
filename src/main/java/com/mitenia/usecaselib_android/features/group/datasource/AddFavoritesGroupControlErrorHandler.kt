/*
 * Error consumer for saving the favourites attribute; it drops every error without reporting it.
 */
package com.mitenia.usecaselib_android.features.group.datasource

import io.reactivex.rxjava3.functions.Consumer

/**
 * @suppress
 */
 internal object AddFavoritesGroupControlErrorHandler: Consumer<Throwable> {
    override fun accept(error: Throwable) {
    }
}

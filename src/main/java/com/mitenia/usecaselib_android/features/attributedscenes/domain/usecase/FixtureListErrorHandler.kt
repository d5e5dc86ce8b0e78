/*
 * Error consumer that prints the throwable's stack trace and then reports false to the supplied
 * callback.
 */
package com.mitenia.usecaselib_android.features.attributedscenes.domain.usecase

import io.reactivex.rxjava3.functions.Consumer

internal class FixtureListErrorHandler(private val callback: (Boolean) -> Unit) : Consumer<Throwable>  {
    override fun accept(error: Throwable) {
        error.printStackTrace()
        callback(false)
    }

}

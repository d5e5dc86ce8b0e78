/*
 * Error consumer that discards every Throwable passed to it without action.
 */
package com.mitenia.usecaselib_android.features.authentication.datasource.authenticationdatasource

import io.reactivex.rxjava3.functions.Consumer

object ReOrderFirstErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
    }
}

/*
 * Prints the stack trace of any error it receives; the error goes no further.
 */
package com.mitenia.usecaselib_android.features.groupattribute.usecase

import io.reactivex.rxjava3.functions.Consumer

internal object RoutineUpdateLogErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
       t.printStackTrace()
    }
}

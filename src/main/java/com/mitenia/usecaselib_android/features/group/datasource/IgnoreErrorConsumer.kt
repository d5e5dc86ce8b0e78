/*
 * An error handler for subscribe calls that discards every Throwable it receives.
 */
package com.mitenia.usecaselib_android.features.group.datasource

import io.reactivex.rxjava3.functions.Consumer

class IgnoreErrorConsumer: Consumer<Throwable>
    {
        override fun accept(it: Throwable) {

        }
    }

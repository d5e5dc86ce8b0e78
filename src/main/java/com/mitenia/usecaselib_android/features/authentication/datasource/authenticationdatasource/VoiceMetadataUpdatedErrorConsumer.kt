/*
 * Error handler for reloading voice metadata after an update; it ignores every error.
 */
package com.mitenia.usecaselib_android.features.authentication.datasource.authenticationdatasource

import io.reactivex.rxjava3.functions.Consumer

object VoiceMetadataUpdatedErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {

    }
}

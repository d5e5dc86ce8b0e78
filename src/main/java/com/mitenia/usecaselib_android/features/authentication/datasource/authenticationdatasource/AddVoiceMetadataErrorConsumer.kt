/*
 * Error handler for adding voice metadata in VoiceMetadataObserver; it ignores every error.
 */
package com.mitenia.usecaselib_android.features.authentication.datasource.authenticationdatasource

import io.reactivex.rxjava3.functions.Consumer

object AddVoiceMetadataErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {

    }
}

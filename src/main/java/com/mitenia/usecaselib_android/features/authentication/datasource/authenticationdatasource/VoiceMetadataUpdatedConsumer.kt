/*
 * After voice metadata is updated, reloads it so voiceUserPublisher shows the stored value; the
 * datum is not read, and reload errors are ignored.
 */
package com.mitenia.usecaselib_android.features.authentication.datasource.authenticationdatasource

import com.mitenia.aylasdk.AylaDatum

import io.reactivex.rxjava3.functions.Consumer

class VoiceMetadataUpdatedConsumer(private val dataSource: AuthenticationDataSource): Consumer<AylaDatum> {
    override fun accept(datum: AylaDatum) {
        dataSource.getVoiceUserMetaData().subscribe(
            {}, VoiceMetadataUpdatedErrorConsumer
        )

    }
}

package com.mitenia.usecaselib_android.features.nfc

import io.reactivex.rxjava3.core.Completable

/**
 * Completable methods report failures through onError, using the NFCConstants texts.
 */
interface NFCMainUseCaseInterface  {

    // Methods to handle the actions on intents
    fun nfcInit() : Completable
    fun nfcCommand() : Completable

    fun isNFCEnabled() : Boolean
    fun isNFCSupported() :Boolean
}

/*
 * Exposes a stream of available app update info, which the implementation replays to new
 * subscribers.
 */
package com.mitenia.usecaselib_android.features.appupdate.usecase

import com.mitenia.usecaselib_android.wrapper.Optional
import com.google.android.play.core.appupdate.AppUpdateInfo

import io.reactivex.rxjava3.core.Observable

interface AppUpdateUseCaseInterface {
    fun getAppUpdateAvailable(): Observable<Optional<AppUpdateInfo>>
}

/*
 * Contract for the app-level use case. It covers lifecycle events, offered both as an observable
 * stream and as a subject callers can emit into, and a consent-fetch signal for jobs. It also
 * covers SDK session and settings accessors, background work keyed by a lifecycle state name, and
 * long values in preferences. In the implementation, updateLifecycleEvent feeds both lifecycle
 * streams.
 */
package com.mitenia.usecaselib_android.common.appmodule

import androidx.lifecycle.LifecycleOwner

import com.mitenia.aylasdk.AylaDeviceManager
import com.mitenia.aylasdk.AylaSessionManager
import com.mitenia.aylasdk.AylaSystemSettings
import com.mitenia.aylasdk.metrics.AylaUserDataGrant

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

interface AppUsecaseInterface {

    /**
     * In AppUsecaseImpl this replays the latest event to new subscribers, starting from none.
     */
    val lifecycleEvent: Observable<AppLifecycleEvent>

    /**
     * Typed as a subject, so holders can emit on it as well as observe it; updateLifecycleEvent
     * emits every event here.
     */
    val lifecycleEventSub: PublishSubject<AppLifecycleEvent>

    /**
     * Observable that jobs can subscribe to and request user consent.
     */
    val fetchUserConsentJobs: Observable<Boolean>

    fun updateLifecycleEvent(event: AppLifecycleEvent)

    val userDataGrants: AylaUserDataGrant

    fun updateDeviceManagerState(state: AylaDeviceManager.DeviceManagerState)

    fun saveUserDataGrants(userDataGrant: AylaUserDataGrant)

    val sessionManager: AylaSessionManager

    fun registerDependenciesAndPresentApp(): Observable<AppLifecycleEvent>

    val supportEmailAddress: String

    val aylaSDKVersion: String

    val serviceLocation: AylaSystemSettings.ServiceLocation

    val serviceType: AylaSystemSettings.ServiceType

    /**
     * AppUsecaseImpl acts only on the strings onCreate, onPause and onResume and ignores other
     * values.
     */
    fun createBackGroundTask(deviceState: String,owner: LifecycleOwner)

    fun getLongInToPrefs(key: String, defaultValue: Long) : Long

    fun putLongInToPrefs(key: String, value: Long)
}

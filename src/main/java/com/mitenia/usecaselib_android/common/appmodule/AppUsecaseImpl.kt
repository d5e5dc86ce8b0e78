/*
 * Tracks app lifecycle events and turns them into reactive signals and background work.
 * updateLifecycleEvent republishes each event on a BehaviorSubject, which starts at none and
 * replays the latest event, and on a PublishSubject. It also signals consent-fetch jobs on every
 * resume except the first one after launch. handleAppLifeCycle, reached through
 * createBackGroundTask with a lifecycle name as a string, enqueues tagged WorkManager work five
 * minutes after a pause and cancels it on resume. On resume it also uses the app_pause preference
 * to decide whether to call the SDK's onResume.
 */
package com.mitenia.usecaselib_android.common.appmodule

import androidx.lifecycle.LifecycleOwner
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkRequest

import com.mitenia.aylasdk.AylaDeviceManager
import com.mitenia.aylasdk.AylaLog
import com.mitenia.aylasdk.MiteNia
import com.mitenia.aylasdk.AylaSessionManager
import com.mitenia.aylasdk.AylaSystemSettings
import com.mitenia.aylasdk.metrics.AylaUserDataGrant
import com.mitenia.usecaselib_android.common.dependencies.UsecaseLibraryModule
import com.mitenia.usecaselib_android.features.common.PreferenseUtils

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

import java.util.concurrent.TimeUnit

class AppUsecaseImpl : AppUsecaseInterface {

    /**
     * Subject used to send lifecycle events to any observers.
     */
    val lifecycleEventSubject: PublishSubject<AppLifecycleEvent> = PublishSubject.create()

    /**
     * Subject used to notify that jobs need to fetch user consent.
     */
    private val fetchUserConsentJobsSubject: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * Subject used to send lifecycle events to any observers.
     */
    var lifecycleEventReplaySubject: BehaviorSubject<AppLifecycleEvent> = BehaviorSubject.createDefault(
        AppLifecycleEvent.none)

    /**
     * Holds dispose bag struct for making sure all subscriptions made in this class are disposed
     * of during tear down.
     */
    private val disposeBag = CompositeDisposable()

    /**
     * Whether the application has been launched, but not resumed yet.
     */
    private var isAppLaunchedNotResumed = false



    /**
     * Work request enqueued when the app pauses; it runs after a 5 minute delay
     * unless the app resumes before then.
     */
    private var sessionPauseWorkRequest: WorkRequest? = null

    /**
     * Property initializers and init blocks run in text order, so this block must stay below
     * lifecycleEventReplaySubject; lifecycleEvent reads that property.
     */
    init {
        disposeBag.add(lifecycleEvent.subscribe {

        })
    }

    /**
     * Observable that other components can subscribe to to be notified of application lifecycle
     * events.
     */
    override val lifecycleEvent: Observable<AppLifecycleEvent>
        get() = lifecycleEventReplaySubject


    /**
     * Starts as the same object as lifecycleEventSubject, but it is a var; reassigning it sends
     * updateLifecycleEvent's emissions to the new subject instead.
     */
    override var lifecycleEventSub: PublishSubject<AppLifecycleEvent> = lifecycleEventSubject

    /**
     * Observable that jobs can subscribe to and request user consent.
     */
    override val fetchUserConsentJobs: Observable<Boolean>
        get() = fetchUserConsentJobsSubject

    override val userDataGrants: AylaUserDataGrant
        get() = TODO("Not yet implemented")

    override val sessionManager: AylaSessionManager
        get() = TODO("Not yet implemented")

    override val supportEmailAddress: String
        get() = TODO("Not yet implemented")

    override val aylaSDKVersion: String
        get() = TODO("Not yet implemented")

    override val serviceLocation: AylaSystemSettings.ServiceLocation
        get() = TODO("Not yet implemented")

    override val serviceType: AylaSystemSettings.ServiceType
        get() = TODO("Not yet implemented")



    /**
     * Trace: onCreate sets the flag; the first onResume clears it and emits nothing on
     * fetchUserConsentJobs; a later onPause then onResume emits true. Every event, whatever its
     * kind, then goes to both lifecycle subjects.
     */
    override fun updateLifecycleEvent(event: AppLifecycleEvent) {
        AylaLog.e("AppUsecaseImpl", "updateLifecycleEvent ${event}")
        when (event) {
            AppLifecycleEvent.onCreate -> {
                // Only onCreate sets this flag, so a resume after onStop and onRestart still
                // signals consent jobs.
                isAppLaunchedNotResumed = true
            }
            AppLifecycleEvent.onResume -> {
                if (isAppLaunchedNotResumed) {
                    isAppLaunchedNotResumed = false
                    // don't bother notifying jobs on the very first app launch
                } else {
                    fetchUserConsentJobsSubject.onNext(true)
                }
            }
            else -> {}
        }

        // The BehaviorSubject keeps this as its latest value, so later subscribers to
        // lifecycleEvent receive it straight away.
        lifecycleEventReplaySubject.onNext(event)
        lifecycleEventSub.onNext(event)
    }
    override fun updateDeviceManagerState(state: AylaDeviceManager.DeviceManagerState) {
        TODO("Not yet implemented")
    }

    override fun saveUserDataGrants(userDataGrant: AylaUserDataGrant) {
        TODO("Not yet implemented")
    }

    override fun registerDependenciesAndPresentApp(): Observable<AppLifecycleEvent> {
        TODO("Not yet implemented")
    }

    /**
     * Forwards the state name to handleAppLifeCycle.
     */
    override fun createBackGroundTask(deviceState: String,owner: LifecycleOwner) {
        handleAppLifeCycle(deviceState,owner  )
    }

    fun setFetchUserConsentJobs(value: Observable<Boolean>) {

    }

    fun setLifecycleEvent(value: Observable<AppLifecycleEvent>) {

    }
    fun clear(){
        // clear disposes the current subscriptions, including the one made in init, but leaves the
        // bag usable for new additions.
        disposeBag.clear()
    }

    fun handleAppLifeCycle(deviceState: String?,owner: LifecycleOwner) {
        AylaLog.e("AppUsecaseImpl", "handleAppLifeCycle $deviceState")
        // This runs before deviceState is checked, so even a null or unmatched state requires
        // UsecaseLibraryModule to already hold an app context.
        val workManager = WorkManager.getInstance(UsecaseLibraryModule.getAppContext()!!)
        if (deviceState != null) {
            // Matching is by exact string, so only onCreate, onPause and onResume do anything; any
            // other value is ignored.
            when (deviceState) {
                "onCreate" -> {
                    UsecaseLibraryModule.getAppContext()?.let { ctx ->
                        AylaLog.e("AppUsecaseImpl", "handleAppLifeCycle app pause make false")
                        // PreferenseUtils is constructed with the context before its static
                        // accessors are used in this branch.
                        PreferenseUtils(ctx)
                        PreferenseUtils.putBoolean("app_pause", false)
                    }
                }
                "onPause" -> {
                    // Cancelling the tag first leaves only the newest delayed request pending
                    // after consecutive pauses.
                    workManager.cancelAllWorkByTag("LIFECYCLESESSION")

                    // Example: after a pause, a resume 3 minutes later cancels this request before
                    // it runs; a resume 6 minutes later finds that its delay has already passed.
                    sessionPauseWorkRequest =
                        OneTimeWorkRequest.Builder(ApplicationPauseWorker::class.java)
                            .setInitialDelay(5, TimeUnit.MINUTES)
                            .addTag("LIFECYCLESESSION")
                            .build()

                    workManager.enqueue(sessionPauseWorkRequest!!)
                }
                "onResume" -> {
                    UsecaseLibraryModule.getAppContext()?.let { ctx ->
                        PreferenseUtils(ctx)
                        // This class clears app_pause on onCreate and after a resume that called
                        // the SDK.
                        val isPaused = PreferenseUtils.getBoolean("app_pause", false)
                        if (isPaused) {
                            AylaLog.e("AppUsecaseImpl", "handleAppLifeCycle $deviceState calling resume")
                            // This runs only when app_pause is true; the flag is then reset, so
                            // the next resume skips it unless the flag is set again.
                            MiteNia.sharedInstance().onResume()
                            PreferenseUtils.putBoolean("app_pause", false)
                        }
                    }
                    // This cancel happens after the flag is read, so it clears any pause request
                    // still waiting on its delay.
                    workManager.cancelAllWorkByTag("LIFECYCLESESSION")
                }
            }
        }


    }

    override fun getLongInToPrefs(key: String, defaultValue: Long): Long {
       // Both preference helpers call the static PreferenseUtils accessors directly, without
       // constructing PreferenseUtils with a context as handleAppLifeCycle does.
       return PreferenseUtils.getLong(key,defaultValue);
    }

    override fun putLongInToPrefs(key: String, value: Long) {
        PreferenseUtils.putLong(key, value);
    }


}

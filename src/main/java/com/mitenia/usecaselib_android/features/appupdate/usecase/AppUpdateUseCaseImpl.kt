/*
 * Watches app lifecycle events and, on each resume, asks the Play app update service whether an
 * update exists. It publishes what it finds through a replaying subject. The constructor decides
 * once, from the library configuration, whether to subscribe at all; if checking is off or the
 * configuration is null, the subject never emits. Each check builds a fresh update manager, and
 * only successful lookups that report an available update reach subscribers.
 */
package com.mitenia.usecaselib_android.features.appupdate.usecase

import android.content.Context
import android.util.Log

import com.mitenia.usecaselib_android.common.appmodule.AppLifecycleEvent
import com.mitenia.usecaselib_android.common.appmodule.AppUsecaseInterface
import com.mitenia.usecaselib_android.common.dependencies.UsecaseLibraryModule
import com.mitenia.usecaselib_android.wrapper.Optional
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.UpdateAvailability

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.BehaviorSubject

class AppUpdateUseCaseImpl : AppUpdateUseCaseInterface {
    /**
     * Declared before the init block, so it exists before any lifecycle event can trigger a check.
     * It starts empty, so subscribers see nothing until the first available update; after that,
     * each new subscriber gets the latest one replayed.
     */
    var appUpdateAvailableSubject: BehaviorSubject<Optional<AppUpdateInfo>> = BehaviorSubject.create()

    override fun getAppUpdateAvailable(): Observable<Optional<AppUpdateInfo>> {
        return appUpdateAvailableSubject
    }

    private var appUseCase: AppUsecaseInterface

    init {
        val appConfiguration = UsecaseLibraryModule.appConfiguration
        val isCheckForUpdate = appConfiguration?.checkForUpdate ?: false
        appUseCase = UsecaseLibraryModule.usecaseLibModuleInstance.appModule.appUseCase
        if (isCheckForUpdate) {
             appUseCase.lifecycleEvent.subscribe(object : Observer<AppLifecycleEvent> {
                override fun onSubscribe(d: Disposable) {
                }

                // Only resume events trigger a check, so every return to the foreground repeats
                // it. A null app context skips the check silently.
                override fun onNext(appLifecycleEvent: AppLifecycleEvent) {
                    when (appLifecycleEvent) {
                        AppLifecycleEvent.onResume -> {
                            //check for update
                            UsecaseLibraryModule.appContext?.let {
                                checkForUpdate(it)
                            }
                        }
                        else -> {}
                    }


                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }
            })
        }
    }

    fun checkForUpdate(context: Context) {
        Log.e("AppUpdateUseCase", "APP_UPDATE checkForUpdate")
        // Creates instance of the manager.
        val appUpdateManager = AppUpdateManagerFactory.create(context)
        // Returns a task that resolves to the current update info.
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        // Publishes the info when an update is available.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            Log.e(
                "AppUpdateUseCase",
                "APP_UPDATE checkForUpdate update success listener " +
                        "updateAvailability " + appUpdateInfo.updateAvailability()
            )
            // Other availability states emit nothing, so an earlier value stays in the subject.
            // While an update is pending, every resume pushes fresh info again.
            if(appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE){
                appUpdateAvailableSubject.onNext(Optional(appUpdateInfo))
            }
        }
        // Failures are only logged; subscribers are not notified.
        appUpdateInfoTask
            .addOnFailureListener { result ->
                Log.e(
                    "AppUpdateUseCase",
                    "APP_UPDATE checkForUpdate update fail listener " +
                            "updateAvailability " + result.message)

            }
    }
}

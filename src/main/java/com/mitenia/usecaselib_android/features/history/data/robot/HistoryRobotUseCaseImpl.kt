/*
 * Bridges the device use case and the history repository to drive a history robot. At
 * construction, device readiness is fed into a replaying subject. updateHistory either sets that
 * subject or, when it already holds true, sends true on a second subject. initiateHistory merges
 * the two so that repeated requests still get through its duplicate filter. getDeviceIdList
 * filters the device stream by a RobotConfiguration into a replayed ID list, and the tracker map
 * is saved and loaded through the repository.
 */
package com.mitenia.usecaselib_android.features.history.data.robot

import android.util.Log
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceWithState
import com.mitenia.usecaselib_android.features.device.domain.usecase.DeviceUseCaseInterface
import com.mitenia.usecaselib_android.features.history.models.DatapointKey
import com.mitenia.usecaselib_android.features.history.models.HistoryDatabaseUpdate
import com.mitenia.usecaselib_android.features.history.models.HistoryMetadata
import com.mitenia.usecaselib_android.features.history.repository.HistoryrepositoryInterface
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.Date

private const val TAG = "HistoryRobotUseCaseImpl"

class HistoryRobotUseCaseImpl(
    private val historyRepositoryInterface: HistoryrepositoryInterface,
    private val deviceUsecaseInterface: DeviceUseCaseInterface
) : HistoryRobotUseCaseInterface {

    /**
     * Holds the last readiness value, from the device use case or updateHistory; updateHistory
     * reads its current value to choose a route.
     */
    private val initiateHistoryPublisher: BehaviorSubject<Boolean> = BehaviorSubject.create()
    /**
     * Carries update requests made while readiness is already true.
     */
    private val updateHistoryPublisher: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * Replays the latest list, so the robot, which subscribes on an io thread after asking for it,
     * still gets it.
     */
    private val devicelistPublisher: BehaviorSubject<List<String>> = BehaviorSubject.create()


    /**
     * Starts empty and is replaced as a whole by getTrackerUserDefaults, so references held
     * elsewhere may go stale.
     */
    override var historyTracker: MutableMap<String, HistoryMetadata> = mutableMapOf()
    override val historyDatabaseUpdate: Observable<HistoryDatabaseUpdate>
        get() = historyRepositoryInterface.getHistoryDataUpdate()

    /**
     * Example: readiness emits true, then updateHistory is called. The stored value is true, so
     * the request goes through the update subject; sent to the behavior subject, it would be
     * dropped as a repeat.
     */
    override val initiateHistory: Observable<Boolean>
        get() = initiateHistoryPublisher.distinctUntilChanged().mergeWith(updateHistoryPublisher)
    /**
     * Lists are compared with equals, so an identical ID list in the same order is not emitted
     * again.
     */
    override val deviceIdList: Observable<List<String>>
        get() = devicelistPublisher.distinctUntilChanged()

    init {
        // Runs once per instance, and readiness seen before anyone subscribes to initiateHistory
        // is kept by the behavior subject.
        deviceUsecaseInterface.isReady().subscribe {
            println("Receiving the event $it")
            this.initiateHistoryPublisher.onNext(it)
        }
    }

    /**
     * Each call opens another subscription, and all of them write into the same subject.
     */
    override fun getDeviceIdList(configuration: RobotConfiguration){
        deviceUsecaseInterface.allDevices
                .distinctUntilChanged()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(object :  io.reactivex.rxjava3.core.Observer<List<DeviceWithState>>{
                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(deviceWithState: List<DeviceWithState>) {
                        Log.d(TAG, "onNext: deviceWithState : "+ Gson().toJson(deviceWithState))

                        // A device is kept if its type or its id is listed. Example: types [A] and
                        // ids ["x"] keep x of type B and y of type A, but drop z of type B; empty
                        // lists keep nothing.
                        val filteredDevices = deviceWithState.filter {
                            configuration.deviceType.contains(it.deviceType) || configuration.deviceList.contains(it.id)
                        }

                        val filteredDevicesId = filteredDevices.map { it.id }

                        devicelistPublisher.onNext(filteredDevicesId)
                    }

                    // The error is only logged, and deviceIdList keeps replaying the last list.
                    override fun onError(e: Throwable) {
                        Log.d("Robot Use Case",e.message.toString())
                    }

                    override fun onComplete() {

                    }

                })
    }

    override fun updateHistory() {
        // If the last value was already true, the request goes to existing subscribers directly.
        if (initiateHistoryPublisher.value == true) updateHistoryPublisher.onNext(true)
        else initiateHistoryPublisher.onNext(true)
    }

    override fun saveTrackerUserDefaults() {
        historyRepositoryInterface.saveTrackerUserDefaults(historyTracker)
    }

    override fun getTrackerUserDefaults() {
        // Replaces the tracker only when stored data is non-null and non-empty, and asks the
        // repository twice; otherwise the current map stays.
        if(!historyRepositoryInterface.getTrackerUserDefaults().isNullOrEmpty())
            historyTracker = historyRepositoryInterface.getTrackerUserDefaults()?.toMutableMap()!!
    }

    override fun fetchForward(key: DatapointKey, endDate: Date) {
        historyRepositoryInterface.fetchForward(key, endDate)
    }

    override fun fetchBackward(key: DatapointKey, startDate: Date) {
        historyRepositoryInterface.fetchBackward(key, startDate)
    }
}

/*
 * Adapts an ISourceLightstripInterface source to the lightstrip data-source contract: several
 * getters pass the source's streams through, and write calls such as state changes, effect images
 * and list clearing are forwarded to it. queryLightstrips is the core. It combines the source's
 * strip list, per-device state changes, OTA updates pushed through updateOtastatus, and a per-id
 * type map into one sorted list. Each result is stored in lightStripListSubject and becomes the
 * base that the next reported list is merged against, so every emission depends on the one before.
 * selectDevice feeds the id stream that getCurrentDeviceId exposes.
 */
package com.mitenia.usecaselib_android.features.lightstrips.datasource

import com.mitenia.aylasdk.AylaLog
import com.mitenia.usecaselib_android.common.ValidationsUtility
import com.mitenia.usecaselib_android.features.common.OTAStatus
import com.mitenia.usecaselib_android.features.common.getTAG
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceType
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceWithState
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.DeviceEffectImageData
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightStrip
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightstripEditableProperties
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightstripState
import com.mitenia.usecaselib_android.wrapper.lightstrips.DIYEffect
import com.mitenia.usecaselib_android.wrapper.lightstrips.DynamicEffect
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripSegment
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripType
import com.mitenia.usecaselib_android.wrapper.lightstrips.MusicEffect
import com.mitenia.usecaselib_android.wrapper.lightstrips.SegmentPosition
import com.mitenia.usecaselib_android.wrapper.lightstrips.StaticEffect
import com.mitenia.usecaselib_android.wrapper.lightstrips.iSource.ISourceLightstripInterface
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

@Suppress("MagicNumber")
class LightstripsDataSourceImpl(private val iSourceLightstripInterface: ISourceLightstripInterface) :
    LightstripsDataSourceInterface {
    /**
     * Starts with a default so subscribers of getCurrentDeviceId get a value at once; selectDevice
     * is the only method here that pushes new ids.
     */
    private var currentDeviceIdPublisher: BehaviorSubject<String> = BehaviorSubject.createDefault("")
    /**
     * Holds the list last emitted by queryLightstrips, which getIsourceListStripList uses as its
     * merge base; clearLightStripList resets it to an empty list.
     */
    private var lightStripListSubject: BehaviorSubject<List<LightStrip>> = BehaviorSubject.createDefault(listOf())
    private var lightStripLocalList = mutableListOf<LightStrip>()
    /**
     * Seeded with a value so the combineLatest in queryLightstrips can emit before updateOtastatus
     * is ever called; only the latest update is applied.
     */
    var deviceOtaStatusdSubject: BehaviorSubject<DeviceWithState> = BehaviorSubject.createDefault(DeviceWithState("", "", DeviceType.lightstrip))
    private val currentDeviceStatePublisher: BehaviorSubject<LightstripState> = BehaviorSubject.createDefault(LightstripState())



    override fun isHomeReady(): Observable<Boolean> {
        TODO("Not yet implemented")
    }

    override fun getStateSignal(): Observable<SdkInteractor.SignalingEvent> {
        return iSourceLightstripInterface.stateSignal
    }

    override fun getCurrentDeviceId(): Observable<String> {
        // map exposes the subject only as a plain Observable, so callers cannot push values into
        // it.
        return currentDeviceIdPublisher.map { it }
    }

    override fun getCurrentDevice(): Observable<LightStrip> {
        TODO("Not yet implemented")
    }

    override fun getSelectedSegement(): Observable<LightstripSegment> {
        TODO("Not yet implemented")
    }

    override fun getSelectedSegementPosition(): Observable<SegmentPosition> {
        TODO("Not yet implemented")
    }

    override fun getStaticEffects(): Observable<List<StaticEffect>> {
        TODO("Not yet implemented")
    }

    override fun getDynamicEffects(): Observable<List<DynamicEffect>> {
        TODO("Not yet implemented")
    }

    override fun getDIYEffects(): Observable<List<DIYEffect>> {
        TODO("Not yet implemented")
    }

    override fun getMusicEffects(): Observable<List<MusicEffect>> {
        TODO("Not yet implemented")
    }

    override fun getLightstripOptimisticState(): Observable<LightstripState> {
        return iSourceLightstripInterface.lightstripOptimisticState
    }

    override fun getDeviceMetadata(): Observable<DeviceEffectImageData> {
        return iSourceLightstripInterface.deviceMetadata
    }

    // Merges the reported list into the last emitted one: strips not yet known are added,
    // strips no longer reported are dropped.
    private fun getIsourceListStripList(isourceList: List<LightStrip>): List<LightStrip> {
        // The !! below rely on this subject always holding a value, which its default supplies.
        val scanResponseStripList = lightStripListSubject.value
        val newStripList = mutableListOf<LightStrip>()
        when {
            // If both lists are empty, the empty reported list is returned. Example: previous [A,
            // B], reported [B, C] gives add [C] and remove [A], so the result is [B, C], with
            // previous order kept and new strips appended.
            isourceList.isNotEmpty() || !scanResponseStripList.isNullOrEmpty() -> {
                val stripListToAdd =
                    isourceList.filter { strip -> scanResponseStripList!!.none { strip.id == it.id } }
                val stripListToRemove =
                    scanResponseStripList?.filter { strip -> isourceList.none { strip.id == it.id } } ?: listOf()
                when {
                    // When no id was added or removed, the previous list is returned unchanged, so
                    // known ids keep the objects built in earlier emissions and the freshly
                    // reported copies are ignored.
                    stripListToAdd.isNotEmpty() || stripListToRemove.isNotEmpty() -> {
                        newStripList.addAll(scanResponseStripList!!)
                        newStripList.addAll(stripListToAdd)
                        // removeAll drops every entry with that id, duplicates included.
                        stripListToRemove.forEach { strip ->
                            newStripList.removeAll { strip.id == it.id }
                        }
                    }

                    else -> return scanResponseStripList!!
                }
            }

            else -> return isourceList
        }
        return newStripList
    }

    /**
     * combineLatest emits only after all four streams have emitted once, then again whenever any
     * of them emits, always using each stream's latest value.
     */
    override fun queryLightstrips(): Observable<List<LightStrip>> {
        return Observable.combineLatest(
            iSourceLightstripInterface.queryLightstrips(),
            iSourceLightstripInterface.lightstripStateChanged,
            deviceOtaStatusdSubject,
            iSourceLightstripInterface.lightStripTypeMap
        ) { iSourceLightstripList, lightStripStateMap, deviceOtaStatusPair, otherEventsPair ->

            val scanResponseStripList = getIsourceListStripList(iSourceLightstripList)
            // First pass: only the strip whose id matches the latest state change is rebuilt,
            // taking name, firmware version, state and merged OTA status from that change. The
            // rest keep their own data. The result is then sorted by name, with id breaking ties.
            scanResponseStripList.map { lightStrip ->
                if (lightStrip.id == lightStripStateMap.id) {
                    // The lightStripType argument below keeps any type other than none; otherwise
                    // it takes the type map entry for this id, and if there is none the type stays
                    // none.
                    LightStrip(
                        lightStripStateMap.id,
                        lightStripStateMap.name,
                        lightStrip.model,
                        lightStrip.macAddress,
                        lightStrip.ipAddress,
                        lightStripStateMap.fwVersion,
                        lightStrip.capabilities,
                        lightStripStateMap,
                        decideOtaStatus(
                            lightStrip.otaStatus,
                            lightStripStateMap.otaStatus
                        ),
                        lightStrip.deviceKey,
                        lightStripType = if (lightStrip.lightStripType != LightstripType.none) lightStrip.lightStripType
                        else otherEventsPair[lightStrip.id] ?: lightStrip.lightStripType,
                        parentId = lightStrip.parentId,
                        isHidden = lightStrip.isHidden,
                        type = lightStrip.type,
                        tag = lightStrip.tag
                    )
                } else if (otherEventsPair[lightStrip.id] != null) {
                    // Mutates the strip in place. Because the merge can return the previous list's
                    // objects, the change also lands in the list held by lightStripListSubject.
                    lightStrip.lightStripType = if (lightStrip.lightStripType != LightstripType.none) lightStrip.lightStripType
                    else otherEventsPair[lightStrip.id] ?: lightStrip.lightStripType
                    lightStrip
                } else {
                    lightStrip
                }
            }.sortedWith(compareBy({ it.name }, { it.id }))
                .map { strip ->
                    if (strip.id == deviceOtaStatusPair.id) {
                        // Second pass: the strip matching the latest OTA update is rebuilt with
                        // that update's status, percentage and retry flag.
                        LightStrip(
                            strip.id,
                            strip.name,
                            strip.model,
                            strip.macAddress,
                            strip.ipAddress,
                            strip.swVersion,
                            strip.capabilities,
                            strip.lightstripState,
                            when {
                                // Statuses beginning with UC_ from the update always win.
                                // Otherwise a strip already at OTA_UPDATE_NOT_REQUIRED or
                                // OTA_UPDATE_SUCCESS keeps it. Example: strip OTA_UPDATE_SUCCESS
                                // plus a non-UC update leaves OTA_UPDATE_SUCCESS.
                                deviceOtaStatusPair.otaStatus == OTAStatus.UC_OTA_CONSENT
                                        || deviceOtaStatusPair.otaStatus == OTAStatus.UC_OTA_PROCESSING
                                        || deviceOtaStatusPair.otaStatus == OTAStatus.UC_OTA_SUCCEED -> {
                                    deviceOtaStatusPair.otaStatus
                                }

                                strip.otaStatus == OTAStatus.OTA_UPDATE_NOT_REQUIRED
                                        || strip.otaStatus == OTAStatus.OTA_UPDATE_SUCCESS -> {
                                    strip.otaStatus
                                }

                                else -> {
                                    deviceOtaStatusPair.otaStatus
                                }
                            },
                            strip.deviceKey,
                            deviceOtaStatusPair.ota_per,
                            deviceOtaStatusPair.isOTATobeRetried,
                            if (strip.lightStripType != LightstripType.none) strip.lightStripType
                            else otherEventsPair[strip.id] ?: strip.lightStripType,
                            strip.parentId,
                            strip.isHidden,
                            strip.type,
                            strip.tag
                        )
                    } else {
                        strip
                    }
                }.also {
                    // Stored inside the combiner, before downstream receives it, so the next
                    // combination merges against this exact list.
                    lightStripListSubject.onNext(it)
                }

        }
    }

    /**
     * Example: prev NONE with current OTA_UPDATE_SUCCESS gives OTA_UPDATE_SUCCESS; prev any with
     * current OTA_UPDATE_NOT_REQUIRED gives OTA_UPDATE_NOT_REQUIRED. In both cases the first
     * branch yields currentStatus. For any other current, a prev other than NONE is kept;
     * otherwise current is returned.
     */
    fun decideOtaStatus(prevStatus: OTAStatus, currentStatus: OTAStatus): OTAStatus {
        // Logged at error level with an OTA_TEST prefix on every call, which happens once per
        // state-matched strip in each queryLightstrips emission.
        AylaLog.e(
            getTAG(this),
            "OTA_TEST decideOtaStatus prevStatus: $prevStatus, currentStatus: $currentStatus "
        )
       return when {
            (currentStatus == OTAStatus.OTA_UPDATE_NOT_REQUIRED || currentStatus == OTAStatus.OTA_UPDATE_SUCCESS) ->  {
                               when {
                    prevStatus != OTAStatus.NONE && currentStatus != OTAStatus.OTA_UPDATE_NOT_REQUIRED -> {
                        OTAStatus.OTA_UPDATE_SUCCESS
                    }

                    else -> {
                        currentStatus
                    }
                }
                   }
            prevStatus != OTAStatus.NONE -> {
                prevStatus
            }

            else -> currentStatus
        }
    }


    /**
     * Pushing a value here makes every active queryLightstrips subscription recombine with this
     * update.
     */
    override fun updateOtastatus(devicewithState: DeviceWithState) {
        AylaLog.e(getTAG(this), "OTA_TEST updateOtastatus ${devicewithState.ota_per}")
        deviceOtaStatusdSubject.onNext(devicewithState)
    }

    override fun deleteLightStripCustomImage(
        deviceID: String,
        property: LightstripEditableProperties
    ): Completable {
        return iSourceLightstripInterface.deleteLightStripCustomImage(deviceID, property)
    }

    override fun validateLightStripName(name: String): ValidationsUtility.ValidationConstants {
        return ValidationsUtility.validateLightStripName(name)
    }

    /**
     * Resetting the subject first means the next merge has an empty base, so the next reported
     * list is taken as is.
     */
    override fun clearLightStripList() {
        lightStripListSubject.onNext(listOf())
        iSourceLightstripInterface.clearLightStripList()
    }

    override fun setLightstripState(
        state: LightstripState,
        property: LightstripEditableProperties
    ) {
        iSourceLightstripInterface.setLightstripState(state, property)
    }

    /**
     * Emits to all getCurrentDeviceId subscribers, including a repeat if the same id is selected
     * twice.
     */
    override fun selectDevice(deviceId: String) {
        currentDeviceIdPublisher.onNext(deviceId)
    }

    override fun setLightstripEffectImage(
        deviceID: String,
        value: String,
        property: LightstripEditableProperties
    ): Completable {
        return iSourceLightstripInterface.setLightstripEffectImage(deviceID, value, property)

    }

    override fun getCustomEffectImageData(deviceId: String) {
        iSourceLightstripInterface.getCustomEffectImageData(deviceId)
    }

    override fun setCurrentDevice(value: Observable<LightStrip>) {

    }

    override fun setCurrentDeviceId(value: Observable<String>) {

    }

    override fun setDIYEffects(value: Observable<List<DIYEffect>>) {

    }

    override fun setDeviceMetadata(value: Observable<DeviceEffectImageData>) {

    }

    override fun setDynamicEffects(value: Observable<List<DynamicEffect>>) {

    }

    override fun setHomeReady(value: Observable<Boolean>) {

    }

    override fun setLightstripOptimisticState(value: Observable<LightstripState>) {

    }

    override fun setMusicEffects(value: Observable<List<MusicEffect>>) {

    }

    override fun setSelectedSegement(value: Observable<LightstripSegment>) {

    }

    override fun setSelectedSegementPosition(value: Observable<SegmentPosition>) {

    }

    override fun setStateSignal(value: Observable<SdkInteractor.SignalingEvent>) {

    }

    override fun setStaticEffects(value: Observable<List<StaticEffect>>) {

    }

}

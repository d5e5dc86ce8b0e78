/*
 * Presents the sub-devices of hubs as light strips and turns light-strip edits into hub state
 * writes. On the read side, hubs from the repository are kept only if the selected home, or the
 * current home, lists them, and parseHubs turns each hub's JSON sub-device tables into paired
 * strip and state objects. On the write side, HubsUtility maps a strip property to a hub property,
 * and setHubState stores the value in one of the hub's two string maps before passing it to the
 * repository. The target hub is the selected device, or, when its id is empty, the hub whose id
 * equals the strip's parentId. While isInGroupControlMode is true, setLightstripState publishes
 * changed strips on groupStateChangeSubject and writes nothing to the hub.
 */
package com.mitenia.usecaselib_android.features.hubs.usecase

import android.graphics.Color
import android.util.Log

import androidx.datastore.preferences.protobuf.Empty

import com.mitenia.usecaselib_android.common.ValidationsUtility.ValidationConstants
import com.mitenia.usecaselib_android.features.attributedscenes.AttributedSceneUtility
import com.mitenia.usecaselib_android.features.common.FormValidationResult
import com.mitenia.usecaselib_android.features.common.TAG
import com.mitenia.usecaselib_android.features.common.toMap
import com.mitenia.usecaselib_android.features.device.DeviceConstants
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceType
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceWithState
import com.mitenia.usecaselib_android.features.device.domain.usecase.DeviceUseCaseInterface
import com.mitenia.usecaselib_android.features.group.model.GroupStateChangeModel
import com.mitenia.usecaselib_android.features.homes.model.Home
import com.mitenia.usecaselib_android.features.homes.model.HomeWithState
import com.mitenia.usecaselib_android.features.homes.usecase.HomesUseCaseInterface
import com.mitenia.usecaselib_android.features.hubs.HubConstants
import com.mitenia.usecaselib_android.features.hubs.common.HubsUtility
import com.mitenia.usecaselib_android.features.hubs.models.Hub
import com.mitenia.usecaselib_android.features.hubs.models.HubDeviceStateType
import com.mitenia.usecaselib_android.features.hubs.models.HubEditableProperty
import com.mitenia.usecaselib_android.features.hubs.models.HubStatePropertyModel
import com.mitenia.usecaselib_android.features.hubs.models.HubWithState
import com.mitenia.usecaselib_android.features.hubs.models.SubDeviceMode
import com.mitenia.usecaselib_android.features.hubs.models.SubDeviceStateKey
import com.mitenia.usecaselib_android.features.hubs.models.SubDeviceTableKey
import com.mitenia.usecaselib_android.features.hubs.repository.HubsRepositoryInterface
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.DeviceEffectImageMetaData
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightStrip
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightStripWithState
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightstripEditableProperties
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightstripState
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightstripStateEffect
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.SubSystemStatus
import com.mitenia.usecaselib_android.wrapper.lightstrips.DynamicEffect
import com.mitenia.usecaselib_android.wrapper.lightstrips.EffectType
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripMode
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripType
import com.mitenia.usecaselib_android.wrapper.lightstrips.RGBColor
import com.mitenia.usecaselib_android.wrapper.lightstrips.StaticEffect
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

import java.util.ArrayList

import org.json.JSONException
import org.json.JSONObject

/**
 * The repository supplies the hub list and the current device, and receives hub state writes.
 * deviceUseCaseInterface handles renaming and bulk removal. homesUseCaseInterface supplies the
 * selected and current home and is told which hub ids are visible.
 */
class HubsUseCaseImpl(
    private val repository: HubsRepositoryInterface,
    private val deviceUseCaseInterface: DeviceUseCaseInterface,
    private val homesUseCaseInterface: HomesUseCaseInterface
) : HubsUseCaseInterface {
    /**
     * Starts with a default event that has an empty id and none as key and type, so a subscriber
     * to stateSignal gets that event at once. Within this class the subject is only read, through
     * stateSignal.
     */
    private var signalingEventPublisher: BehaviorSubject<SdkInteractor.SignalingEvent> =
        BehaviorSubject.createDefault(
            SdkInteractor.SignalingEvent(
                SdkInteractor.SignalingEventId(
                    "", SdkInteractor.SignalingEventKey.none
                ), SdkInteractor.SignalingEventType.none
            )
        )

    /**
     * Carries the ids of strips removed by setLightStripRemove. As a PublishSubject it gives a
     * subscriber only the ids emitted after it subscribed.
     */
    private val removeAssociatedDeviceIdSubject = PublishSubject.create<String>()

    /**
     * Emits again whenever any of the three sources emits, but only after each source has emitted
     * at least once. Until then, callers that use blockingFirst on this observable wait.
     */
    override fun getHubsWithState(): Observable<List<HubWithState>> {
        return Observable.combineLatest(
            repository.getHubs().map { it.map { hubs -> hubs.toHubWithState() } },
            homesUseCaseInterface.selectedHome,
            homesUseCaseInterface.currentHomePublisher.distinctUntilChanged()
        ) { hubs, home, currentHome ->
            // A selected home with an empty id falls back to the current home
            val filteredHubs = (if (home?.id.let { it?.isEmpty() == true }) {
                // Example: a selected home with id "" and a current home listing ["h1"] keep only
                // hub h1. A null selected home is not replaced by the current home and yields an
                // empty list.
                currentHome?.value
            } else home)?.associatedDevices?.let {
                // Hubs keep the repository's order. An id that the home lists but the repository
                // has no hub for simply produces nothing.
                hubs.filter { hub -> it.contains(hub.id) }
            } ?: emptyList()
            // Collects the ids of the hubs that passed the home filter, in the same order.
            val list = arrayListOf<String>()
            for (hub in filteredHubs) {
                list.add(hub.id)
            }
            // Runs inside the combine function, so the homes use case receives the id list on
            // every recomputation and again for every separate subscriber.
            homesUseCaseInterface.updateHubIds(list)
            return@combineLatest filteredHubs
        }
    }

    override fun getSelectedDevice(): Observable<HubWithState> {
        // Each current-device value from the repository is converted to the HubWithState form used
        // by the rest of the class.
        return repository.getCurrentDevice().map { it.toHubWithState() }
    }

    override fun getLightStripWithStateForSelectedHub(): Observable<List<LightStripWithState>> {
        // Strips are matched on parentId equal to the selected hub's id.
        return Observable.combineLatest(
            getLightStripsWithState(),
            getSelectedDevice()
        ) { strip, hub ->
            strip.filter { it.parentId == hub.id }
        }
    }

    /**
     * Receives strips changed while isInGroupControlMode is true, as published by both
     * setLightstripState overloads. Subscribers reach it through
     * getAttributedGroupControlChangeData.
     */
    private val groupStateChangeSubject: PublishSubject<LightStripWithState> =
        PublishSubject.create<LightStripWithState>()

    override fun getAttributedGroupControlChangeData(): Observable<LightStripWithState> {
        return groupStateChangeSubject
    }

    override fun getRemoveAssociatedDeviceId(): Observable<String> {
        return removeAssociatedDeviceIdSubject
    }

    /**
     * Strips for all visible hubs, or only for hubs sharing the selected device's parentId, as
     * built by getLightStripwithStateForHub.
     */
    override fun getLightStripsWithState(): Observable<List<LightStripWithState>> {
        return getLightStripwithStateForHub()
    }

    /**
     * Checked by both setLightstripState overloads. setGroupControlMode is the method in this
     * class that changes it.
     */
    override var isInGroupControlMode: Boolean = false

    override fun queryAllLightStrips() {
    }

    override fun queryAllLightStrips(hubId: String): Observable<List<LightStripWithState>> {
        return getLightStripsWithState()
    }

    override fun lightStripsCount(hubId: String): Observable<Int> {
        return Observable.just(0)
    }

    override fun queryCustomEffectImages(deviceId: String) {
    }

    override fun queryLightstrips() {
    }

    /**
     * Only starts the query. The results arrive through repository.getHubs, which getHubsWithState
     * observes.
     */
    override fun queryAllHubs() {
        repository.queryHubs()
    }

    /**
     * Applies one property to the hub that owns the strip. A rename goes through setLightstrip and
     * is written to the hub even in group control mode.
     */
    override fun setLightstripState(
        lightStripWithState: LightStripWithState,
        value: Any,
        property: LightstripEditableProperties,
        echo: Boolean
    ) {
        if (property == LightstripEditableProperties.device_rename) {
            setLightstrip(lightStripWithState, value, property, DeviceConstants.UpdateType.ALL)
            return
        }

        var hubWithState: HubWithState? = null
        // The callback assigns hubWithState only if getCurrentDevice emits during subscribe.
        // Otherwise hubWithState is still null on the next line, and the method ends in the
        // not-found branch.
        getSelectedDevice().subscribe{
            hubWithState = it

        }
        // An empty id is what selectDevice("") leads to. The hub is then looked up by the strip's
        // parentId, and hubWithState stays null when no hub in the list matches.
        if(hubWithState?.id == ""){
            // Blocks the calling thread until the hub list, the selected home and the current home
            // have all emitted.
            val hubsWithStates = getHubsWithState().blockingFirst()
            hubWithState = hubsWithStates.filter { it.id == lightStripWithState.parentId }.firstOrNull()
        }

        hubWithState?.let { hubWithState ->

            if (isInGroupControlMode) {
                // In group mode the strip is published as received. value and property are not
                // applied to it here.
                groupStateChangeSubject.onNext(lightStripWithState)
            } else {
                // When the mapping returns null for this property, nothing is written and nothing
                // is logged.
                HubsUtility.lightStripStateToHubProperty(
                    property, lightStripWithState, value
                )?.let {
                    setHubState(
                        hubWithState,
                        it.value,
                        it.hubProperty,
                        DeviceConstants.UpdateType.ALL
                    )
                }
            }
        } ?: run {
            // Reached when neither the selected device nor the parentId lookup gives a hub.
            // Nothing is written or published.
            println("Hub state not found for parent ID: ${lightStripWithState.parentId}")
        }
    }

    /**
     * Applies several properties at once. The hub is found in the same way as in the
     * single-property overload.
     */
    override fun setLightstripState(
        lightStripWithState: LightStripWithState,
        value: Map<LightstripEditableProperties, Any>,
        echo: Boolean
    ) {

        var hubWithState: HubWithState? = null
        getSelectedDevice().subscribe{
            hubWithState = it

        }
        if(hubWithState?.id == ""){
            val hubsWithStates = getHubsWithState().blockingFirst()
            hubWithState = hubsWithStates.filter { it.id == lightStripWithState.parentId }.firstOrNull()
        }

        hubWithState?.let { hubWithState ->
            if (isInGroupControlMode) {
                Log.d(TAG, "TRIGGER_GROUP inside Hubsusecase : isInGroupControlMode: state brightness = ${lightStripWithState.lightstripState.whiteModeState?.brightness}, B =  ${lightStripWithState.lightstripState.colorModeState?.brightness}")
                // In group mode every entry of the map is applied to a clone of the strip with the
                // extra true flag. The models returned by the mapping are discarded, and the clone
                // is published.
                val clonedStrip = lightStripWithState.clone()

                value.forEach { (property, value) ->
                    HubsUtility.lightStripStateToHubProperty(
                        property,
                        clonedStrip,
                        value,
                        true
                    )
                }
                groupStateChangeSubject.onNext(clonedStrip)
            } else {
                // hubPropModel is overwritten on each iteration, including with null.
                var hubPropModel: HubStatePropertyModel? = null
                val clonedStrip = lightStripWithState.clone()
                // Only the model for the entry that iterates last reaches setHubState. Example:
                // for {A, B} iterated A then B, only B's model is written. If B maps to null,
                // nothing is written, even when A mapped.
                value.forEach { (property, value) ->
                    hubPropModel = HubsUtility.lightStripStateToHubProperty(
                        property,
                        clonedStrip,
                        value
                    )
                }
                hubPropModel?.let { hubPropModel ->
                    setHubState(
                        hubWithState,
                        hubPropModel.value,
                        hubPropModel.hubProperty,
                        DeviceConstants.UpdateType.ALL
                    )
                }
            }
        } ?: run {
            println("Hub state not found for parent ID: ${lightStripWithState.parentId}")
        }
    }

    /**
     * Writes one value into the hub's sub-device maps and passes the whole hubState to the
     * repository with the given updateType.
     */
    override fun setHubState(
        state: HubWithState,
        value: Any,
        property: HubEditableProperty,
        updateType: DeviceConstants.UpdateType
    ) {
        val newSate = HubWithState(state.hub, state.hubState, isSelected = false)
        // The map is chosen by a substring test on the enum name: any name containing "_table"
        // goes to subDevices, and every other name goes to subDeviceStates.
        if (property.name.contains("_table")) {
            // Only String values are stored. Any other value, such as the Int 5 or a Boolean, is
            // stored as "".
            newSate.hubState.subDevices[property.name] = value as? String ?: ""
        } else {
            newSate.hubState.subDeviceStates[property.name] = value as? String ?: ""
        }
        // The caller's updateType is passed through, so setLightStripRemove can clear fields with
        // OPTIMISTIC while other writes use ALL.
        repository.setHubState(newSate.hubState, property, updateType)
    }

    override fun updateDeviceName(name: String, deviceId: String): Observable<Boolean> {
        return deviceUseCaseInterface.updateDeviceName(name, deviceId)
    }

    /**
     * Returns a color for the hub's wattage and the usage percentage. The percentage is null-typed
     * but is always set.
     */
    override fun currentUsage(hub: Hub): Pair<Int?, Int?> {
        val colorGreen = Color.parseColor("#51525C")
        val colorYellow = Color.parseColor("#25CD60")
        val colorRed = Color.parseColor("#F79009")
        val colorDark = Color.parseColor("#F04438")

        // The default color and 0 percent are returned when either wattage is zero or negative,
        // and when the usage rounds down below 1 percent.
        var color: Int? = colorGreen
        val value = hub.hubState.currentWattage
        val maxValue = hub.hubState.maxWattage

        var percentage: Int? = 0

        if (value > 0 && maxValue > 0) {
            // Float division keeps the fraction before truncating. Example: 3 of 400 gives 0.75,
            // which truncates to 0, so the defaults stay. 40 of 200 gives 20.
            val calculatedPercentage = (value.toFloat() / maxValue * 100).toInt()

            if (calculatedPercentage >= 1) {
                percentage = calculatedPercentage

                // Example with maxWattage 200: current 100 is 50% and gives colorYellow. Current
                // 170 is 85% and gives colorRed. Current 190 is 95% and gives colorDark.
                color = when {
                    percentage < 80 -> colorYellow
                    percentage < 90 -> colorRed
                    percentage >= 90 -> colorDark
                    else -> 0
                }
            }
        }

        return Pair(color, percentage)
    }

    /**
     * Finds the hub in the same way as setLightstripState. It always writes to the hub, with no
     * group-mode check, and uses setlightStripToHubProperty with the caller's updateType.
     */
    override fun setLightstrip(
        lightStripWithState: LightStripWithState,
        value: Any,
        property: LightstripEditableProperties,
        updateType: DeviceConstants.UpdateType
    ) {
        var hubWithState: HubWithState? = null
        // The same synchronous-emission condition as in setLightstripState applies here. A later
        // emission would still assign the local variable, but the lookup has already happened by
        // then.
        getSelectedDevice().subscribe{
            hubWithState = it
        }
        if(hubWithState?.id == ""){
            val hubsWithStates = getHubsWithState().blockingFirst()
           hubWithState = hubsWithStates.filter { it.id == lightStripWithState.parentId }.firstOrNull()
        }
        hubWithState?.let { hubWithState ->
            HubsUtility.setlightStripToHubProperty(property, lightStripWithState, value)
                ?.let {
                    // A null mapping from setlightStripToHubProperty skips the write.
                    setHubState(
                        hubWithState,
                        it.value,
                        it.hubProperty,
                        updateType
                    )
                }
        } ?: run {
            println("Hub state not found for parent ID: ${lightStripWithState.parentId}")
        }
    }

    override fun setLightstripName(
        lightStripWithState: LightStripWithState,
        value: String,
        echo: Boolean
    ) {
        // Renaming always uses UpdateType.ALL.
        setLightstrip(
            lightStripWithState,
            value,
            LightstripEditableProperties.device_rename,
            DeviceConstants.UpdateType.ALL
        )
    }

    /**
     * Removes a strip from its parent hub. When no visible hub has the strip's parentId, nothing
     * is written or published.
     */
    override fun setLightStripRemove(
        lightStripWithState: LightStripWithState,
        echo: Boolean
    ) {
        // take(1) uses only the first hub list and ends the subscription after it, so later hub
        // updates cannot repeat the removal.
        getHubsWithState().take(1).subscribe { it ->
            it.firstOrNull {it.id == lightStripWithState.parentId}?.let {
                // With property none, the two mapping helpers give the hub properties for the
                // strip's two sub-device fields. Those properties are used below only for their
                // names, to clear the fields.
                val uidPropModel = HubsUtility.lightStripStateToHubProperty(
                    LightstripEditableProperties.none,
                    lightStripWithState,
                    ""
                )
                val ptypePropModel: HubStatePropertyModel? = HubsUtility.setlightStripToHubProperty(
                    LightstripEditableProperties.none,
                    lightStripWithState,
                    ""
                )
                // If either mapping returns null, the whole removal is skipped, including the
                // remove flag and the published id.
                if (uidPropModel != null && ptypePropModel != null) {
                    // Sets the remove flag first. setLightstrip looks up the hub again on its own,
                    // through the selected device.
                    setLightstrip(
                        lightStripWithState,
                        "true",
                        LightstripEditableProperties.device_remove,
                        DeviceConstants.UpdateType.ALL
                    )
                    // Subscribers learn the removed id after the flag write is sent and before the
                    // fields are cleared.
                    removeAssociatedDeviceIdSubject.onNext(lightStripWithState.id)
                    // Both fields are cleared with an empty string on the hub found above. "" also
                    // matches what parseHubs skips as an empty table entry.
                    setHubState(
                        it, "",
                        uidPropModel.hubProperty,
                        DeviceConstants.UpdateType.OPTIMISTIC
                    )
                    setHubState(
                        it, "",
                        ptypePropModel.hubProperty,
                        DeviceConstants.UpdateType.OPTIMISTIC
                    )
                }
            }
        }
    }

    /**
     * Maps the repository's result to a form result. Each failure carries the constant's name as
     * its message, and any other result gives null.
     */
    override fun validateHubName(name: String): FormValidationResult<Empty>? {
        val result = repository.validateHubName(name)
        when (result) {
            ValidationConstants.SUCCESS -> {
                return FormValidationResult.Success(true)
            }

            ValidationConstants.FAIL_EMPTY_TEXT -> {
                return FormValidationResult.Error(false, result.name)
            }

            ValidationConstants.FAIL_FIELD_LENGTH_MAX -> {
                return FormValidationResult.Error(false, result.name)
            }

            ValidationConstants.FAIL_FIELD_LENGTH_MIN -> {
                return FormValidationResult.Error(false, result.name)
            }

            else -> return null
        }
    }

    override fun setGroupControlMode(groupControlMode: Boolean) {
        isInGroupControlMode = groupControlMode
    }

    /**
     * Combines visible hubs with the selected device. The parameter named strip holds the hub
     * list.
     */
    private fun getLightStripwithStateForHub(): Observable<List<LightStripWithState>> {
        // With a non-empty selected id, only hubs whose parentId equals the selected device's
        // parentId are parsed. With an empty id, all visible hubs are. Example: selected parentId
        // "p1" keeps only hubs with parentId "p1".
        return Observable.combineLatest(
            getHubsWithState(),
            getSelectedDevice()
        ) { strip, hub ->
            if (!hub.id.isEmpty()) strip.filter { it.parentId == hub.parentId } else strip
        }.parseHubs()
    }

    override var lightstripsWithState: Observable<List<LightStripWithState>>
        get() {
        return Observable.just(listOf())

    }
        set(value) {
    }

    override var currentLightstripWithState: Observable<LightStripWithState>
        get() {
        return Observable.just(
            LightStripWithState(
                LightStrip(),
                LightstripState()
            )
        )
    }
        set(value) {
    }

    override fun queryOfflineLightstripsForRoom(roomId: String): Observable<List<LightStrip>> {
        return Observable.just(listOf())
    }

    override fun queryLightstripStatusForRoom(roomId: String): Observable<SubSystemStatus> {
        return Observable.empty<SubSystemStatus>()
    }

    /**
     * Delegates to the repository on every read. The setter does not store the value.
     */
    override var currentDeviceId: Observable<String>
        get() {
        return repository.getCurrentDeviceId()
    }
        set(value) {
    }


    override var effectImageMetaData: Observable<List<DeviceEffectImageMetaData>>
        get() {
        return Observable.just(
            listOf(
                DeviceEffectImageMetaData("", listOf())
            )
        )
    }
        set(value) {
    }

    override var isHomeReady: Observable<Boolean>
        get() {
        return Observable.just(true)
    }
        set(value) {
    }

    override fun getCustomEffectImageData(deviceId: String) {
    }

    override var stateSignal: Observable<SdkInteractor.SignalingEvent>
        get() {
        return signalingEventPublisher
    }
        set(value) {
    }

    override var isLightstripsFeatureAvailable: Observable<Boolean>
        get() {
        return Observable.just(true)
    }
        set(value) {
    }

    override fun queryCustomEffectImagesOfAllDevices() {
        TODO("Not yet implemented")
    }



    override var groupControlChangeData: Observable<GroupStateChangeModel>
        get() {
        return Observable.empty<GroupStateChangeModel>()
    }
        set(value) {
    }

    override fun queryOfflineLightstripsForGroup(groupId: String): Observable<List<LightStrip>> {
        return Observable.just(listOf())
    }

    override fun queryFavouriteLightstrips(): Observable<List<LightStrip>> {
        return Observable.just(listOf())
    }

    override fun getLightstripWithState(deviceId: String): Observable<LightStripWithState> {
        return Observable.empty<LightStripWithState>()
    }

    override fun setLightstripState(
        lightStrip: LightStrip,
        lightStripWithState: LightStripWithState,
        value: Any,
        property: LightstripEditableProperties,
        parentId: String?,
        echo: Boolean
    ) {
        TODO("Not yet implemented")
    }

    override fun setLightstripEffectImage(
        deviceID: String,
        value: String,
        property: LightstripEditableProperties
    ): Completable {
        return Completable.complete()
    }

    override fun deleteLightStripImage(deviceID: String, property: LightstripEditableProperties): Completable {
        TODO("Not yet implemented")
    }

    override fun forceSyncLightstripStatesForRoom(roomId: String): Completable {
        return Completable.complete()
    }

    override fun getPropertiesForGroupTrigger(properties: HashMap<String, Any>): HashMap<String, Any> {
        TODO("Not yet implemented")
    }

    override fun forceSyncLightstripStatesForGroup(groupId: String): Completable {
        return Completable.complete()
    }

    /**
     * An empty id also selects a placeholder home with an empty id, so getHubsWithState falls back
     * to the current home.
     */
    override fun selectDevice(deviceId: String) {
        if (deviceId.isEmpty()) {
            homesUseCaseInterface.selectHome(HomeWithState(home = Home("", "", "", null, emptyList(), false, 0)))
        }
        // The repository is told about the device after the home change has been made.
        repository.selectDevice(deviceId)
    }

    override fun validateLightStripName(name: String): FormValidationResult<Empty>? {
        TODO("Not yet implemented")
    }

    override fun clearLightStripList() {
        TODO("Not yet implemented")
    }






    override fun setAttributedGroupControlChangeData(value: Observable<LightStripWithState>) {
    }


    override fun updateOtastatus(devicewithState: DeviceWithState) {
        TODO("Not yet implemented")
    }



    /**
     * Turns each hub's JSON tables into strips paired with their states. Only hubs whose
     * configured deviceType is lightstrip contribute, and the output concatenates strips in hub
     * order.
     */
    private fun Observable<List<HubWithState>>.parseHubs(): Observable<List<LightStripWithState>> {
        return this.map { hubs ->
            val list = mutableListOf<LightStripWithState>()
            hubs.forEach { hub ->
                val lightstripsWithStates = mutableListOf<LightStripWithState>()
                when (hub.hubState.subDeviceConfiguration.deviceType) {
                    DeviceType.lightstrip -> {
                        // Keys are table keys and values are JSON object strings, one per
                        // sub-device.
                        val tableKeyValuePairs = hub.hub.subDevices

                        val lightStrips = tableKeyValuePairs.map { (key, jsonString) ->
                            var parsedJsonDictionary: Map<String, Any?>? = null
                            // Null or empty entries, such as fields cleared by
                            // setLightStripRemove, produce no strip.
                            if (jsonString.isNullOrEmpty()) return@map null
                            // Malformed JSON only logs. parsedJsonDictionary stays null, so the
                            // strip is still built with defaults: empty strings, offline, and rm
                            // "false".
                            try {
                                parsedJsonDictionary = mutableMapOf<String, Any?>().apply {
                                    JSONObject(jsonString).toMap().let {
                                        putAll(it)
                                    }

                                }
                            } catch (e: JSONException) {
                                println("Error parsing JSON: $e")
                            }

                            val lightstrip = LightStrip().apply {

                                name = parsedJsonDictionary?.get(SubDeviceTableKey._name.rawValue)
                                    ?.let { it as? String }
                                    ?: ""

                                model = parsedJsonDictionary?.get(SubDeviceTableKey.model.rawValue)
                                    ?.let { it as? String }
                                    ?: ""

                                swVersion =
                                    parsedJsonDictionary?.get(SubDeviceTableKey.version.rawValue)
                                        ?.let { it as? String }
                                        ?: ""

                                // status must be a JSON boolean. A string "true" fails the Boolean
                                // cast and reads as false.
                                val status =
                                    parsedJsonDictionary?.get(SubDeviceTableKey.status.rawValue)
                                        ?.let { it as? Boolean } ?: false
                                // Online requires both that the hub's connection status differs
                                // from OFFLINE, compared case-insensitively, and that the
                                // sub-device status is true.
                                lightstripState.isOnline =
                                    (hub.hub.connectionStatus.lowercase() != HubDeviceStateType.OFFLINE.value.lowercase()) && status

                                macAddress =
                                    parsedJsonDictionary?.get(SubDeviceTableKey.macAddress.rawValue)
                                        ?.let { it as? String }
                                        ?: ""
                                // The id is built from the hub id and the table key, the same way
                                // as the state id below, so that each strip pairs with its
                                // state.
                                id = HubsUtility.parentDeviceId(hub.id, key)

                                // rm is kept as a string. A missing value reads as "false", and
                                // only the exact string "true" removes the strip at the pairing step.
                                rm = parsedJsonDictionary?.get(SubDeviceTableKey.remove.rawValue)
                                    ?.let { it as? String }
                                    ?: "false"

                                lightStripType = LightstripType.light_strip
                                // The tag is derived from the model just read, so a missing model
                                // gives the tag for "".
                                tag = HubsUtility.getDeviceTagFromString(model)
                            }
                            lightstrip

                        }.filterNotNull()
                          .sortedBy { it.id }

                        // The state table uses the same keys as the device table, and that shared
                        // key is what makes the two ids equal.
                        val stateTableKeyValuePairs = hub.hub.subDeviceStates

                        // Unlike the device table, a state whose JSON fails to parse is dropped,
                        // and its strip is then left out at the pairing step.
                        val lightstripStates = stateTableKeyValuePairs.map { (key, jsonString) ->
                            if (jsonString.isNullOrEmpty()) return@map null

                            try {
                                val parsed = mutableMapOf<String, Any?>()
                                JSONObject(jsonString).toMap().let {
                                    parsed.putAll(it)
                                }

                                // Built exactly like the strip id, so the pairing step can match
                                // the two by equality.
                                val parsedId = HubsUtility.parentDeviceId(hub.id, key)
                                LightstripState().apply {
                                    id = parsedId
                                    // power is read as an integer. A missing or non-integer
                                    // value reads as off.
                                    isOn = (parsed[SubDeviceStateKey.power.rawValue] as? Int) == 1

                                    // A missing or non-integer temperature is converted from 0.
                                    val temperature = parsed?.get(SubDeviceStateKey.temperature.rawValue) as? Int ?: 0
                                    // The white temperature is derived from the temperature value,
                                    // while the white brightness comes from brightnessWhite.
                                    val whiteTemperature = HubsUtility.convertValues(temperature.toDouble())
                                    val b = parsed?.get(SubDeviceStateKey.whiteBrightness.rawValue) as? Int
                                    // Color, saturation, color brightness and white brightness
                                    // default to 0 when missing or not integers. The mode defaults
                                    // to "".
                                    val c = parsed?.get(SubDeviceStateKey.color.rawValue) as? Int ?: 0
                                    val cs = parsed?.get(SubDeviceStateKey.colorSaturation.rawValue) as? Int ?: 0
                                    val ct = parsed?.get(SubDeviceStateKey.warmWhiteMode.rawValue) as? Int
                                    val cb = parsed?.get(SubDeviceStateKey.colorBrightness.rawValue) as? Int ?: 0
                                    val m = parsed?.get(SubDeviceStateKey.mode.rawValue) as? String ?: ""
                                    val bw= parsed?.get(SubDeviceStateKey.brightnessWhite.rawValue) as? Int ?: 0
                                    // Preset and Show are used only when their values cast to a
                                    // Map. Otherwise no effect is added for them.
                                    val effectPreset = parsed?.get(SubDeviceStateKey.Preset.rawValue) as? Map<String, Any>
                                    val effectShow = parsed?.get(SubDeviceStateKey.Show.rawValue) as? Map<String, Any>
                                    // Each list holds at most one effect: the preset for static
                                    // and the show for dynamic.
                                    val staticStates = mutableListOf<StaticEffect>()
                                    val dynamicStates = mutableListOf<DynamicEffect>()

                                    val effS = LightstripStateEffect.LightstripEffectModeStatic()

                                    val effD = LightstripStateEffect.LightstripEffectModeDynamic()

                                    // The selected static effect name is set only when a preset is
                                    // present. Otherwise the new static mode object keeps its own
                                    // default.
                                    if (effectPreset != null) {
                                        val preValue = AttributedSceneUtility.getPresetObject(effectPreset)
                                        effS.selectedEffectName = preValue.name
                                        staticStates.add(preValue)
                                    }
                                    if (effectShow != null) {
                                        val showValue = AttributedSceneUtility.getShowObject(effectShow)
                                        effD.selectedEffectName = showValue.name
                                        dynamicStates.add(showValue)
                                    }

                                    effS.effects = staticStates
                                    effD.effects = dynamicStates

                                    // The DIY part is always a new empty instance, and the last
                                    // field is always "".
                                    effectModeState =  LightstripStateEffect.LightstripModeEffect(effS, effD, LightstripStateEffect.LightstripEffectModeDIY(), "")
                                    // The mode string is compared exactly. Any other value,
                                    // including a missing mode, gives LightstripMode.none.
                                    if (m == SubDeviceMode.white.rawValue) {
                                        mode = LightstripMode.white
                                    } else if (m == SubDeviceMode.color.rawValue) {
                                        mode = LightstripMode.color
                                    } else if (m == SubDeviceMode.preset.rawValue) {
                                        mode = LightstripMode.preset
                                    } else if (m == SubDeviceMode.show.rawValue) {
                                        mode = LightstripMode.show
                                    }else{
                                        mode = LightstripMode.none
                                    }
                                    // The white state pairs the converted temperature with
                                    // brightnessWhite.
                                    whiteModeState = LightstripStateEffect.LightstripModeWhite(
                                        whiteTemperature,
                                        bw
                                    )
                                    // The color state is built from the color integer, the
                                    // saturation and the color brightness.
                                    colorModeState =
                                        LightstripStateEffect.LightstripModeColor(RGBColor(c), cs, cb)
                                }
                            } catch (e: JSONException) { null }
                        }.filterNotNull().sortedBy { it.id }

                        // Strips and states are paired by id. A strip without a parsed state
                        // with the same id is left out.
                        lightStrips.mapNotNull { lightstrip ->
                            val state = lightstripStates.firstOrNull { it.id == lightstrip.id }
                                ?: return@mapNotNull null
                            // Sub-devices flagged as removed are skipped
                            var lsws:LightStripWithState? = null
                            if (lightstrip.rm != "true") {
                                lsws = LightStripWithState(lightstrip, state)
                                // parentId ties the strip to its hub, which
                                // getLightStripWithStateForSelectedHub filters on.
                                lsws.parentId = hub.id
                            }
                            lsws
                        }.filterNotNull()
                         .let { lightstripsWithStates.addAll(it) }

                    }
                    else -> {}
                }
                // Hubs of other device types add an empty list here.
                list.addAll(lightstripsWithStates)
            }
            list
        }
    }

    /**
     * Removes every device and group of the first selected home, and completes or fails with the
     * device use case's result.
     */
    override fun removeAllDevicesFromCurrentHome(): Completable {
        return Completable.create { emitter ->
            var isFirstHome = true
            // distinct drops any home equal to one already seen. The subscription runs on the io
            // scheduler.
            homesUseCaseInterface.selectedHome.distinct().subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(object : Observer<HomeWithState> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    // The flag is read and set on the io scheduler's thread that delivers the
                    // emissions.
                    override fun onNext(t: HomeWithState) {

                        // isFirstHome ensures that only the first home emission starts a removal,
                        // even if selectedHome emits again later.
                        if (isFirstHome) {
                            isFirstHome = false
                            val groupIds = arrayListOf<String>()
                            // A null group list gives an empty list of group ids.
                            t.associatedGroups?.forEach { groupState ->
                                groupIds.add(groupState.id)
                            }
                            // The devices listed by the home are passed together with the group
                            // ids collected above.
                            deviceUseCaseInterface.removeAllDevicesFromCurrentHome(
                                t.associatedDevices as ArrayList<String>, groupIds
                            )
                                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                                .subscribe(object : CompletableObserver {
                                    override fun onSubscribe(d: Disposable) {
                                    }

                                    // Only this inner completion completes the returned
                                    // Completable.
                                    override fun onComplete() {
                                        Log.d(TAG, "onComplete: onNext: ~~ ")
                                        emitter.onComplete()
                                    }

                                    // An error from the device removal is forwarded to the
                                    // returned Completable.
                                    override fun onError(e: Throwable) {
                                        emitter.onError(e)
                                    }
                                })
                        }
                    }

                    override fun onError(e: Throwable) {
                    }

                    // The selectedHome stream completing does not complete the returned
                    // Completable.
                    override fun onComplete() {
                        Log.d(TAG, "onComplete: onNext: ~~")
                    }
                })
        }
    }

    /**
     * Blocks until getHubsWithState emits, then keeps hubs with positive wattage at or above
     * maxWattage times HubConstants.powerPercentage. Example with maxWattage 200: a hub qualifies
     * when currentWattage is at least 200 times powerPercentage.
     */
    override fun get80PercCapacityUsageHubs(): List<HubWithState> {
        return getHubsWithState().blockingFirst()
            .filter { it.hubState.currentWattage > 0 }
            .filter { it.hubState.currentWattage >= (it.hubState.maxWattage * HubConstants.powerPercentage) }
    }

    private fun getShowValue(minColor: Map<String, Any?>, showObject: Map<String, Any?>): DynamicEffect {
        val name = showObject["name"] as? String ?: ""
        val color = minColor["C"] as? Int ?: 0
        val colorBrightness = minColor["CB"] as? Int ?: 0
        val colorSaturation = minColor["CS"] as? Int ?: 0
        val brightness = minColor["B"] as? Int ?: 0
        val whiteBrightness = minColor["T"] as? Int ?: 0
        val speed = minColor["S"] as? Int ?: 0
        val mode = minColor["CW"] as? String ?: ""

        if (mode == "color") {
            return DynamicEffect(
                id = name,
                name = name,
                type = EffectType.dynamic,
                brightness = colorBrightness,
                reset = false,
                -1,
                colorSegments = listOf(color),
                speed = speed,
                colorSaturation = listOf(colorSaturation),
                effectSegments = emptyList(),
            )
        } else {
            return DynamicEffect(
                id = name,
                name = name,
                type = EffectType.dynamic,
                brightness = brightness,
                reset = false,
                -1,
                colorSegments = emptyList(),
                speed = speed,
                colorSaturation = listOf(whiteBrightness),
                effectSegments = emptyList(),
            )
        }
    }

    private fun getPresetValue(minColor: Map<String, Any?>, showObject: Map<String, Any?>): StaticEffect {
        val name = showObject["name"] as? String ?: ""
        val color = minColor["C"] as? Int ?: 0
        val colorBrightness = minColor["CB"] as? Int ?: 0
        val colorSaturation = minColor["CS"] as? Int ?: 0
        val brightness = minColor["B"] as? Int ?: 0
        val whiteBrightness = minColor["T"] as? Int ?: 0
        val mode = minColor["CW"] as? String ?: ""

        if (mode == "color") {
            return StaticEffect(
                id = name,
                name = name,
                type = EffectType.none,
                brightness = colorBrightness,
                reset = false,
                -1,
                colorSegments = listOf(color),
                colorSaturation = listOf(colorSaturation),
                effectSegments = emptyList()
            )
        } else {
            return StaticEffect(
                id = name,
                name = name,
                type = EffectType.none,
                brightness = brightness,
                reset = false,
                -1,
                colorSegments = emptyList(),
                colorSaturation = listOf(whiteBrightness),
                effectSegments = emptyList()
            )
        }
    }

}

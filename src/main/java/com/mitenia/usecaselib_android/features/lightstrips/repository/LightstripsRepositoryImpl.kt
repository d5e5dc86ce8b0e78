/*
 * Keeps the lightstrip state and the custom effect image cache for the app, and passes most
 * queries and commands on to the injected data source. The latest strip list sits in
 * `lightstripsSubject`, which `queryLightstrips` fills. The `lightstrips` stream merges the data
 * source's optimistic state into that list. Each device metadata emission is decoded from base64
 * and hashed with SHA-256. Each image is compared with the cached signature and written to
 * `filesDir/CustomEffects/<deviceId>/<property>.jpeg` only when it changed, and cached images that
 * are no longer present are removed. `getCustomEffectImageData` first seeds the cache from files
 * already on disk and then asks the data source to query again, so the metadata stream can replace
 * the seeded entries.
 */
package com.mitenia.usecaselib_android.features.lightstrips.repository

import android.os.Build
import android.util.Base64
import android.util.Log
import com.mitenia.aylasdk.AylaLog
import com.mitenia.usecaselib_android.common.ValidationsUtility
import com.mitenia.usecaselib_android.features.common.AssetReaderUtil
import com.mitenia.usecaselib_android.features.common.getTAG
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceWithState
import com.mitenia.usecaselib_android.features.lightstrips.datasource.LightstripsDataSourceInterface
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.DeviceEffectImageMetaData
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.EffectImageMetaData
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.EffectImageType
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightStrip
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightstripEditableProperties
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightstripState
import com.mitenia.usecaselib_android.wrapper.lightstrips.DIYEffect
import com.mitenia.usecaselib_android.wrapper.lightstrips.DynamicEffect
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripSegment
import com.mitenia.usecaselib_android.wrapper.lightstrips.MusicEffect
import com.mitenia.usecaselib_android.wrapper.lightstrips.SegmentPosition
import com.mitenia.usecaselib_android.wrapper.lightstrips.StaticEffect
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.io.File
import java.io.IOException
import java.nio.file.Files
import java.security.MessageDigest

/**
 * The init block subscribes to the data source as soon as the repository is built, so the data
 * source must be ready to give device metadata at construction.
 */
class LightstripsRepositoryImpl(val lightstripsDataSource: LightstripsDataSourceInterface): LightstripsRepositoryInterface{

    /**
     * Has no initial value, so subscribers see nothing until `queryLightstrips` emits a list or
     * `clearLightStripList` pushes an empty one.
     */
    var lightstripsSubject = BehaviorSubject.create<List<LightStrip>>()

    /**
     * Holds one `DeviceEffectImageMetaData` per device id. Starting with an empty list means
     * `take(1)` in init always receives a snapshot at once.
     */
    var effectImageSubject: BehaviorSubject<List<DeviceEffectImageMetaData>> =
        BehaviorSubject.createDefault(listOf())




    init {
        // Only failures raised while setting up the subscription reach this catch. Errors that
        // happen later inside the consumers do not pass through it.
        try{
            lightstripsDataSource.getDeviceMetadata().subscribe(Consumer {
                val newEffectImageData = it
                // Becomes true when an image file is rewritten or a cached image is dropped. The
                // cache is republished only in that case.
                var isModified = false
                // A `BehaviorSubject` replays its latest value, so this reads the current cache
                // snapshot synchronously and then unsubscribes.
                effectImageSubject.take(1)
                    .subscribe(Consumer { currentMetaData ->

                        val effectImageMetaData = currentMetaData.filter { value-> value.id == newEffectImageData.id  }.lastOrNull()?.effectImageMetaData ?: listOf()
                        // Collects the new metadata for this device, one entry per image that was
                        // kept or saved.
                        val list = mutableListOf<EffectImageMetaData>()
                        // Creates the per-device directory before any write, because
                        // `saveEffectImage` writes into it without creating it.
                        val file = File(AssetReaderUtil.context?.filesDir, "CustomEffects/${newEffectImageData.id}")
                        if (!file.exists() || !file.isDirectory) {
                            file.mkdirs()
                        }

                        // Each entry maps a `LightstripEditableProperties` key to base64 image
                        // text. The property name becomes both the file name and the metadata id.
                        newEffectImageData.effectImageList.forEach {
                            val data = Base64.decode(it.value,Base64.DEFAULT)
                            if (data != null) {
                                // The hash is taken over the decoded bytes, so the comparison is
                                // about image content, not the base64 text.
                                val signature = calculateSHA256(data)
                                // Cached entries are matched by property name. `lastOrNull` picks
                                // the latest one if duplicates exist.
                                val matchingItems = effectImageMetaData.filter { value-> value.id == it.key.name}
                                val item = matchingItems.lastOrNull()
                                // A property with no cached entry has a null signature, so it
                                // always counts as changed. For example, if the cache holds
                                // signature `s1` for a property and the new hash is also `s1`, the
                                // file is left untouched.
                                if(item?.signature!=signature){
                                    isModified = true
                                    val filePath = saveEffectImage(id = newEffectImageData.id,
                                        property = it.key,
                                        imageData = data)
                                    // When the write fails no entry is added, so a property that
                                    // was cached before shows up in `deletedImages` below.
                                    filePath?.let { path-> list.add(EffectImageMetaData(it.key.name, EffectImageType.CUSTOM, path, "", signature)) }
                                }else{
                                    AylaLog.e(getTAG(), "Effect image test No change in the image. No saving." )

                                    // Reuses the cached entries, so their path and signature stay
                                    // the same as before.
                                    list.addAll(matchingItems)
                                }
                            } else {
                                AylaLog.e(getTAG(), "no custome file from metadata for  "+it.key)
                            }
                        }

                        //save metadataExt list to existing item in effectImageSubject
                        if(effectImageMetaData != list){

                            // This record replaces the device's whole image list in the cache.
                            val effectImageData = DeviceEffectImageMetaData(id =  newEffectImageData.id, effectImageMetaData = list)

                            //Clean up deleted images from local as well
                            val deletedImages = effectImageMetaData.filter { image->
                                image.id !in list.map { it.id }
                            }
                            // Dropping an image counts as a change even when no file was
                            // rewritten.
                            if(deletedImages.isNotEmpty()){
                                isModified = true
                            }
                            // Example: the cache holds images A and B, and the new emission has
                            // only A, unchanged. Then `list` is [A], B is deleted, and `B.jpeg` is
                            // removed from disk.
                            deletedImages.forEach { deletedItem->
                                deleteImageFromLocal(newEffectImageData.id,deletedItem.id)
                            }

                            //Replace the device's previous metadata entry with the new one
                            val updatedMetaData = currentMetaData.toMutableList()
                            // Removing and then adding moves this device's record to the end of
                            // the cached list.
                            updatedMetaData.removeAll { item -> item.id==newEffectImageData.id }
                            updatedMetaData.add(effectImageData)

                            // A list that differs only in order or equality, with nothing
                            // rewritten or dropped, is not republished.
                            if(isModified)effectImageSubject.onNext(updatedMetaData)
                        }

                    })
                        })

        }catch (ex: Exception){
            Log.e("MetaData image error:","${ex.message}")
        }
    }

    /**
     * These setters ignore the assigned value. Each read of the getters calls the data source
     * again.
     */
    override var isHomeReady: Observable<Boolean>
        get() = lightstripsDataSource.isHomeReady()
        set(value) {}
    override var stateSignal: Observable<SdkInteractor.SignalingEvent>
        get() = lightstripsDataSource.getStateSignal()
        set(value) {}

    /**
     * `combineLatest` emits only after both the strip list and the optimistic state have emitted.
     * After that, each new value from either source rebuilds the list. Example: with list [s1, s2]
     * and a state for s2, s2 is rebuilt with the state's name, with `fwVersion` as its software
     * version, and with that state attached, while s1 passes through unchanged.
     * `distinctUntilChanged` drops a strip list that equals the previous one.
     */
    override var lightstrips: Observable<List<LightStrip>>
        get() = Observable.combineLatest(
            lightstripsSubject.distinctUntilChanged(),
            lightstripsDataSource.getLightstripOptimisticState(),
            BiFunction<List<LightStrip>, LightstripState, List<LightStrip>> { list, state ->
                list.map {
                    if (it.id == state.id)
                        LightStrip(
                            id = state.id,
                            name = state.name,
                            model = it.model,
                            macAddress = it.macAddress,
                            ipAddress = it.ipAddress,
                            swVersion = state.fwVersion,
                            capabilities = it.capabilities,
                            lightstripState = state,
                            otaStatus = it.otaStatus,
                            deviceKey = it.deviceKey,
                            otaPer = it.otaPer,
                            isOTATobeRetried = it.isOTATobeRetried,
                            lightStripType = it.lightStripType,
                            parentId = it.parentId,
                            isHidden = it.isHidden,
                            type = it.type,
                            tag = it.tag
                        )
                    else
                        it
                }
            }
        )
        set(value) {}

    // The state of one strip as the latest strip list holds it; a strip not in the list gets a
    // fresh state with its id.
    override fun getStatesForLightStrip(deviceId: String): Observable<LightstripState> =
        lightstripsSubject.map { list -> list.firstOrNull { it.id == deviceId }?.lightstripState ?: LightstripState(deviceId) }

    /**
     * Like the other delegating properties below, this hands back the data source's stream without
     * changing it.
     */
    override var currentDevice: Observable<LightStrip>
        get() = lightstripsDataSource.getCurrentDevice()
        set(value) {}

    override var currentDeviceId: Observable<String>
        get() = lightstripsDataSource.getCurrentDeviceId()
        set(value) {}

    override var selectedSegement: Observable<LightstripSegment>
        get() = lightstripsDataSource.getSelectedSegement()
        set(value) {}
    override var selectedSegementPosition: Observable<SegmentPosition>
        get() = lightstripsDataSource.getSelectedSegementPosition()
        set(value) {}
    override var staticEffects: Observable<List<StaticEffect>>
        get() = lightstripsDataSource.getStaticEffects()
        set(value) {}
    override var dynamicEffects: Observable<List<DynamicEffect>>
        get() = lightstripsDataSource.getDynamicEffects()
        set(value) {}
    override var DIYEffects: Observable<List<DIYEffect>>
        get() = lightstripsDataSource.getDIYEffects()
        set(value) {}
    override var musicEffects: Observable<List<MusicEffect>>
        get() = lightstripsDataSource.getMusicEffects()
        set(value) {}

    /**
     * Returns the subject itself, so each new subscriber receives the current cache at once.
     */
    override var effectImageMetaData: Observable<List<DeviceEffectImageMetaData>>
        get() = effectImageSubject
        set(value) {}

    override fun getCustomEffectImageData(deviceId: String) {

        try {
            if (deviceId.isNotEmpty()) {
                val customFileDirPath = File(AssetReaderUtil.context?.filesDir, "CustomEffects")
                val effectImagesPath = File(customFileDirPath, deviceId)
                if (effectImagesPath.exists() && effectImagesPath.isDirectory) {

                    // The extension check ignores case, so files ending in `.JPEG` are read as
                    // well.
                    val filesSet = effectImagesPath.listFiles { _, name ->
                        name.endsWith(".jpeg", ignoreCase = true)
                    }
                    val effectImageMetaDataList = mutableListOf<EffectImageMetaData>()
                    filesSet.forEach {

                        // The name without its extension is the property name that
                        // `saveEffectImage` used, so later metadata emissions can compare against
                        // these signatures.
                        val name = it.nameWithoutExtension
                        val data = it.readBytes()

                        if (data.isNotEmpty()) effectImageMetaDataList.add(
                            EffectImageMetaData(
                                name,
                                EffectImageType.CUSTOM,
                                it.path,
                                "",
                                calculateSHA256(data)
                            )
                        )
                        else effectImageMetaDataList.add(
                            EffectImageMetaData(
                                name,
                                EffectImageType.DEFAULT,
                                null,
                                "",
                                null
                            )
                        )

                    }
                    val metadataRecord =
                        DeviceEffectImageMetaData(id = deviceId, effectImageMetaData = effectImageMetaDataList)
                    if (effectImageSubject.value != null) {
                        val mutableList = effectImageSubject.value?.toMutableList() ?: mutableListOf()
                        // Replaces any earlier record for this device, keeping the records of
                        // other devices.
                        mutableList.removeAll { it.id == deviceId }
                        mutableList.add(metadataRecord)
                        effectImageSubject.onNext(mutableList)
                    } else {
                        effectImageSubject.onNext(listOf(metadataRecord))
                    }
                } else {
                    AylaLog.e(
                        getTAG(),
                        "Effect image test image effectImageSubject create empty list1"
                    )
                }
            } else {
                AylaLog.e(
                    getTAG(),
                    "Effect image test image effectImageSubject create empty list2"
                )
            }
        }catch (ex: Exception){
            Log.e("Fetch local image error:","${ex.message}")
        }
        // Runs whether or not the local read succeeded, including when `deviceId` is empty or the
        // directory is missing.
        queryCustomEffectImages(deviceId = deviceId)

    }

    override fun queryCustomEffectImages(deviceId: String){
        lightstripsDataSource.getCustomEffectImageData(deviceId)
    }

    override fun updateOtastatus(devicewithState: DeviceWithState) {
        lightstripsDataSource.updateOtastatus(devicewithState)
    }

    override fun deleteLightStripCustomImage(deviceID: String, property: LightstripEditableProperties): Completable {
        return lightstripsDataSource.deleteLightStripCustomImage(deviceID, property)
    }

    override fun validateLightStripName(name: String): ValidationsUtility.ValidationConstants {
        return lightstripsDataSource.validateLightStripName(name)
    }

    /**
     * Empties the local list before the data source clears its own list, so subscribers see an
     * empty list right away.
     */
    override fun clearLightStripList() {
        lightstripsSubject.onNext(emptyList())
        lightstripsDataSource.clearLightStripList()
    }

    /**
     * Writes one image to `CustomEffects/<id>/<PROPERTY>.jpeg` and returns its path, or null when
     * the write throws `IOException`. The directory is expected to exist already.
     */
    internal fun saveEffectImage(id:String,property: LightstripEditableProperties, imageData: ByteArray): String? {
        val customFileDirPath = File(AssetReaderUtil.context?.filesDir, "CustomEffects")

        val fileName = String.format("%s.jpeg", property.name)
        val file = File(customFileDirPath, "$id/${fileName}")

        // Any existing file is removed before the new bytes are written.
        if (file.exists()) {
            try {
                file.delete()
            } catch (e: IOException) {
                println("Remove image failed: $e")
            }
        }

        return try {
            // `Files.write` needs API level 26, so older devices use Kotlin's `writeBytes`
            // instead.
            if(Build.VERSION.SDK_INT >= 26){
                Files.write(file.toPath(), imageData)
            } else {
                file.writeBytes(imageData)
            }
            file.path
        } catch (e: IOException) {
            println("Save image failed: $e")
            null
        }
    }

    /**
     * Returns the digest as 64 lowercase hex characters, two for each of the 32 bytes. Because
     * `%02x` formats a negative byte as unsigned, the byte -1 becomes "ff".
     */
    fun calculateSHA256(imageData: ByteArray): String {
        val digest = MessageDigest.getInstance("SHA-256")
        val hashBytes = digest.digest(imageData)
        val hexString = StringBuilder()

        hashBytes.forEach { byte ->
            hexString.append(String.format("%02x", byte))
        }

        return hexString.toString()
    }

    /**
     * The query runs on the io scheduler, and its results are delivered there too.
     */
    override fun queryLightstrips() {
        lightstripsDataSource.queryLightstrips()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(object : Observer<List<LightStrip>> {
                override fun onSubscribe(d: Disposable) {
                }

                // Each emitted list replaces the whole strip list in `lightstripsSubject`.
                override fun onNext(lightStrip: List<LightStrip>) {
                    Log.d("LightStripRepository ","Size "+lightStrip.size)
                    lightstripsSubject.onNext(lightStrip)
                }

                override fun onError(e: Throwable) {
                    // Only lists are forwarded: lightstripsSubject is shared by every query, so one
                    // query's error or completion leaves it open for later queries and clears.
                }

                override fun onComplete() {
                }

            }
            )
    }
    override fun setLightstripState(state: LightstripState, property: LightstripEditableProperties) {
        lightstripsDataSource.setLightstripState(state, property)
    }

    override fun selectDevice(deviceId: String) {
        lightstripsDataSource.selectDevice(deviceId)
    }

    override fun setLightstripEffectImage(deviceID: String, value: String,property: LightstripEditableProperties): Completable {
        return lightstripsDataSource.setLightstripEffectImage(deviceID, value, property)
    }

    /**
     * Builds the same path that `saveEffectImage` uses, from the device id and image name. A file
     * that does not exist is simply skipped.
     */
    fun deleteImageFromLocal(id:String,name: String){
        val customFileDirPath = File(AssetReaderUtil.context?.filesDir, "CustomEffects")

        val fileName = String.format("%s.jpeg", name)
        val file = File(customFileDirPath, "$id/${fileName}")

        if (file.exists()) {
            try {
                file.delete()
                AylaLog.e(
                    getTAG(),
                    "Effect image test Removed image : " + name
                )
            } catch (e: IOException) {
                AylaLog.e(
                    getTAG(),
                    "Effect image test Remove image failed: $e"
                )
            }
        }
    }
}

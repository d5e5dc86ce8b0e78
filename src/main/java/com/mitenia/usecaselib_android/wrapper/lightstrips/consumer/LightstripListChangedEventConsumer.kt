/*
 * Rebuilds the full list of lightstrips from a device-manager list event and publishes it as one
 * snapshot on a BehaviorSubject. handle walks every device and skips those whose oemModel is not
 * "rgbic" or "rgbic-hdmi". For each remaining device it builds a LightStrip with empty-string
 * defaults, then fills its LightstripState in two passes over the device properties: first the
 * "mode" property, which may replace the state object, then every property through setProperty.
 * The IC-count helpers run last on each state, and the collected list is emitted even when empty.
 */
package com.mitenia.usecaselib_android.wrapper.lightstrips.consumer

import com.mitenia.aylasdk.AylaLog
import com.mitenia.usecaselib_android.features.common.FeaturesUtils
import com.mitenia.usecaselib_android.features.common.OTAStatus
import com.mitenia.usecaselib_android.features.common.TAG
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceType
import com.mitenia.usecaselib_android.features.hubs.common.FixturePowerSupply
import com.mitenia.usecaselib_android.features.hubs.common.FixtureType
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.DeviceTag
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightStrip
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightstripProperties
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightstripState
import com.mitenia.usecaselib_android.wrapper.actors.eventconsumer.EventConsumer
import com.mitenia.usecaselib_android.wrapper.actors.model.DeviceListSourceEvent
import com.mitenia.usecaselib_android.wrapper.actors.model.SourceEvent
import com.mitenia.usecaselib_android.wrapper.lightstrips.EventNameConstants
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripConstants
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripMode
import io.reactivex.rxjava3.subjects.BehaviorSubject

class LightstripListChangedEventConsumer(publisher: BehaviorSubject<List<LightStrip>>) :
    EventConsumer(
        LightstripConstants.lightstripEventMethod,
        EventNameConstants.lightstripListChangedEventName
    ) {
    /**
     * The default subject created here is replaced in init by the constructor argument, because
     * init runs after this initializer. Events are published only on the passed-in subject.
     */
    var publisher:BehaviorSubject<List<LightStrip>> = BehaviorSubject.createDefault(listOf())

    init {
        this.publisher = publisher
    }



    override fun handle(sourceEvent: SourceEvent) {
        val lightstrips = ArrayList<LightStrip>()
        // Events from any other source are ignored without touching the subject, whereas the other
        // consumers call onError.
        if (sourceEvent.sourceType == SourceEvent.SourceType.deviceManager) {
            (sourceEvent as? DeviceListSourceEvent)?.let { deviceManagerSourceEvent ->
                deviceManagerSourceEvent.deviceList?.map {
                    // The map result is discarded, and a device counts only through the add below,
                    // so returning null just skips it. A null oemModel differs from both names and
                    // is skipped too.
                    if ((it.oemModel!="rgbic")&&(it.oemModel!="rgbic-hdmi")) {
                        return@map null
                    }
                    // Logs the same comparison that decides otaStatus below, where a negative
                    // result gives OTA_UPDATE_REQUIRED.
                    AylaLog.e(TAG,"handle otacheck : "+FeaturesUtils.compareVersions(it.swVersion,FeaturesUtils.deviceOTAVersionToCompare))
                    // Null fields fall back to empty strings. The key goes through a string
                    // template, so a null key becomes the text "null". The initial state carries
                    // only the dsn and is replaced below only when a non-empty mode property
                    // exists.
                    val lightStrip = LightStrip(
                        it.dsn ?: "",
                        name = it.productName ?: "",
                        model = it.oemModel ?: "",
                        macAddress = it.mac ?: "",
                        ipAddress = it.lanIp ?: "",
                        swVersion = it.swVersion ?: "",
                        capabilities = emptyList(),
                        lightstripState = LightstripState(it.dsn ?:""),
                        otaStatus = if (FeaturesUtils.compareVersions(it.swVersion,FeaturesUtils.deviceOTAVersionToCompare)<0) OTAStatus.OTA_UPDATE_REQUIRED else OTAStatus.OTA_UPDATE_NOT_REQUIRED,
                        deviceKey = "${it.key}",
                        type = DeviceType.none,
                        tag = DeviceTag("", FixtureType.none,FixturePowerSupply.none)
                    )


                    // Any non-null grant makes this true. The value is passed as
                    // isReceivedShareDevice when the state is rebuilt.
                    val isOwner = it.grant!=null
                    var mode=LightstripMode.none

                    it.properties?.map { property ->
                        if(property!=null){
                            if(property.name=="mode")  {
                                // A non-string or missing value yields an empty id, which keeps
                                // the state built above. A non-empty id that matches no
                                // LightstripMode name still rebuilds the state, with mode none.
                                var modeId= property.value as? String ?: ""
                                if(modeId.isNotEmpty()){
                                    mode=LightstripMode.values().find { it.name==modeId } ?: LightstripMode.none
                                    // This replacement runs before the property pass and the
                                    // version flag below. Otherwise the values they set would be
                                    // lost with the discarded state object.
                                    lightStrip.lightstripState=LightstripState(it.swVersion, it.dsn ?: "", it.productName ?: "", null,false, it.isOnline,-1,false,
                                        mode,
                                        isReceivedShareDevice = isOwner,  it.isLanEnabled,"false"
                                    )
                                }
                            }
                        }

                    }
                    // Set after any state replacement, so the flag stays on the object that is
                    // published.
                    lightStrip.lightstripState.isVersion2_2andAbove=FeaturesUtils.checkFirmwareVersion2_2AndAbove(it.swVersion)


                    // Every non-null property, "mode" included, is passed to setProperty. A name
                    // with no LightstripProperties constant is passed as
                    // LightstripProperties.none. An exception from one property is logged, so the
                    // rest still apply.
                    it.properties?.map {
                        if(it!=null){
                            try{
                                val lightstripProperties = LightstripProperties.values()
                                    .find { lightstripProperties -> lightstripProperties.name == it.name } ?: LightstripProperties.none
                                lightStrip.lightstripState.setProperty(lightstripProperties, it.value)
                            } catch (e: Exception) {
                                AylaLog.e(TAG,"Error in setting property for lightstrip "+e.message)
                            }
                        }
                    }

                    // Reads device_id from the state after all properties are applied, falling
                    // back to an empty string.
                    lightStrip.lightStripType=FeaturesUtils.getLightStripType(lightStrip.lightstripState.device_id?:"")

                    // Both helpers run once per strip, after the property pass, so they work on
                    // the values setProperty stored. The first is called before the second.
                    lightStrip.lightstripState.setMaxAndMinICCount()
                    lightStrip.lightstripState.keepDeviceOfflineIfICCountIsEdited()

                    lightstrips.add(lightStrip)


                }
            }
            // Published for every device-manager event. A failed cast or a null deviceList gives
            // subscribers an empty list.
            publisher.onNext(lightstrips)
        }
    }

}

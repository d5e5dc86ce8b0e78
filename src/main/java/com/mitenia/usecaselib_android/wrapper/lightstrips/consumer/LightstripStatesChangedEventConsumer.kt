/*
 * Converts a device-change event into a single LightstripState and pushes it onto a
 * BehaviorSubject. handle builds the state from the device fields, drops devices whose model is
 * not "rgbic" or "rgbic-hdmi", and sets the OTA status. It then applies the properties whose names
 * match LightstripProperties and runs the IC-count helpers before publishing. A failed cast or
 * missing device yields a blank state, and a non-device event ends the subject with an error.
 */
package com.mitenia.usecaselib_android.wrapper.lightstrips.consumer

import com.mitenia.aylasdk.AylaLog
import com.mitenia.usecaselib_android.features.common.FeaturesUtils
import com.mitenia.usecaselib_android.features.common.OTAStatus
import com.mitenia.usecaselib_android.features.common.TAG
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightstripProperties
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightstripState
import com.mitenia.usecaselib_android.wrapper.actors.eventconsumer.EventConsumer
import com.mitenia.usecaselib_android.wrapper.actors.model.DeviceSourceEvent
import com.mitenia.usecaselib_android.wrapper.actors.model.SourceEvent
import com.mitenia.usecaselib_android.wrapper.lightstrips.EventNameConstants
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripConstants
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripMode
import io.reactivex.rxjava3.subjects.BehaviorSubject

class LightstripStatesChangedEventConsumer(publisher: BehaviorSubject<LightstripState>):
    EventConsumer(LightstripConstants.lightstripEventMethod,EventNameConstants.lightstripStateChangedEventName)
{
    /**
     * Replaced in init by the constructor argument, because init runs after this initializer.
     */
    var publisher:BehaviorSubject<LightstripState> = BehaviorSubject.create()

    init {
        this.publisher = publisher
    }


    override fun handle(sourceEvent: SourceEvent)
    {
        if(sourceEvent.sourceType==SourceEvent.SourceType.device)
        {
            (sourceEvent as? DeviceSourceEvent)?.let { deviceSourceEvent ->
                    deviceSourceEvent.device?.let {
                        AylaLog.d(TAG,"LightstripStatesChangedEventConsumer connectionstatus "+it.connectionStatus)
                    // Arguments are positional. The grant check fills the shared-device flag, and
                    // the mode stays none because no mode lookup is done here.
                    var lcState=LightstripState(
                        it.swVersion,
                        it.dsn ?: "",
                        it.productName ?: "",
                        null,
                        false,
                        it.isOnline,
                        -1,
                        false,
                        LightstripMode.none,
                        it.grant!=null,
                        it.isLanEnabled,"false"
                    )
                        lcState.isVersion2_2andAbove=FeaturesUtils.checkFirmwareVersion2_2AndAbove(lcState.fwVersion)

                        if(it.oemModel!="rgbic" && it.oemModel!="rgbic-hdmi"){
                            // let is inline, so this return leaves handle itself. Nothing is
                            // published for other models, and the blank-state run block is
                            // skipped.
                            return
                        }

                        if(it.isOnline){

                        }
                        else{

                        }
                        lcState.otaStatus=if (FeaturesUtils.compareVersions(lcState.fwVersion,FeaturesUtils.deviceOTAVersionToCompare)<0)OTAStatus.OTA_UPDATE_REQUIRED else OTAStatus.OTA_UPDATE_NOT_REQUIRED

                        val properties = it.properties
                        if (properties != null) {
                            properties.map{ property ->
                                val ds=LightstripProperties.values().find { it.name==property.name }
                                // A property whose name matches no LightstripProperties constant
                                // is skipped, whereas the list consumer passes it as none.
                                ds?.let {
                                    lcState.setProperty(it,property.value)
                                }

                            }
                            lcState.setMaxAndMinICCount()
                            lcState.keepDeviceOfflineIfICCountIsEdited()
                            // After this publish the let chain yields Unit, which is non-null, so
                            // the run block below does not also fire.
                            publisher.onNext(lcState)
                        } else {
                            // A device without properties is skipped; the subject stays open.
                            AylaLog.d(TAG,"LightstripStatesChangedEventConsumer properties not loaded for "+it.dsn)
                        }

                }
            }?:kotlin.run {
                // Blank state for a failed cast or null device: empty version, dsn and name,
                // offline, not shared, LAN off.
                var lcState=LightstripState(
                    "",
                    "",
                    "",
                    null,
                    false,
                    false,
                    -1,
                    false,
                    LightstripMode.none,
                    false,false,"false")
                publisher.onNext(lcState)
            }

        }else{
            // onError terminates the BehaviorSubject. Later onNext calls are ignored, and new
            // subscribers get only the error.
            publisher.onError(Throwable("invalidResponse"))
        }
    }

}

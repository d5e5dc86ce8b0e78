/*
 * Turns a device metadata event into a DeviceEffectImageData for one device and pushes it onto the
 * shared PublishSubject. handle keeps only the metadata keys that
 * LightstripEditableProperties.valueOf accepts and pairs each with its value. It then publishes
 * the device id with that list, so subscribers see one item per accepted event. An event whose
 * source is not a device ends the subject with an error.
 */
package com.mitenia.usecaselib_android.wrapper.lightstrips.consumer

import com.mitenia.usecaselib_android.features.lightstrips.domain.models.DeviceEffectImageData
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.EffectImageData
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightstripEditableProperties
import com.mitenia.usecaselib_android.wrapper.actors.eventconsumer.EventConsumer
import com.mitenia.usecaselib_android.wrapper.actors.model.DeviceMetadataSourceEvent
import com.mitenia.usecaselib_android.wrapper.actors.model.SourceEvent
import com.mitenia.usecaselib_android.wrapper.device.SourceDeviceConstants
import com.mitenia.usecaselib_android.wrapper.lightstrips.EventNameConstants
import io.reactivex.rxjava3.subjects.PublishSubject

class DeviceMetadataChangedEventConsumer(var publisher: PublishSubject<DeviceEffectImageData>) :
    EventConsumer(SourceDeviceConstants.deviceEventMethod, EventNameConstants.deviceMetadataChangedEventName) {
        override fun handle(sourceEvent: SourceEvent)
        {
            // Only device-sourced events are handled. A device event that is not a
            // DeviceMetadataSourceEvent fails the as? cast and publishes nothing.
            if(sourceEvent.sourceType==SourceEvent.SourceType.device){

                (sourceEvent as? DeviceMetadataSourceEvent)?.let { deviceMetadataSourceEvent ->
                    var deviceEffectImageData:DeviceEffectImageData
                    // Entries are added in the iteration order of metaData. For example, with keys
                    // "A" and "B" where only "A" is accepted by valueOf, the list holds one
                    // EffectImageData for "A".
                    var effectImageDataArray=ArrayList<EffectImageData>()
                    for (data in deviceMetadataSourceEvent.metaData) {
                        try{
                            // valueOf throws for a key that names no constant. The catch drops
                            // that entry, and the loop moves on to the next key.
                            LightstripEditableProperties.valueOf(data.key)?.let { lightstripEditableProperties ->
                                effectImageDataArray.add(EffectImageData(lightstripEditableProperties,data.value))
                            }
                        } catch (e: Exception) {
                            e.stackTrace
                        }

                    }

                    // Both branches publish. An event whose keys all fail still emits the device
                    // id with an empty list instead of being dropped.
                    if(effectImageDataArray.isNotEmpty()){
                        deviceEffectImageData= DeviceEffectImageData(
                            deviceMetadataSourceEvent.deviceId,
                            effectImageDataArray
                        )
                        publisher.onNext(deviceEffectImageData)
                    }else{
                        deviceEffectImageData= DeviceEffectImageData(deviceMetadataSourceEvent.deviceId, emptyList())
                        publisher.onNext(deviceEffectImageData)
                    }



                }
            }
            else{
                // onError is terminal for a PublishSubject. Current subscribers get the error and
                // later onNext calls are ignored, so one non-device event stops all further
                // metadata updates on this subject.
                publisher.onError(Throwable("invalidResponse"))
            }
        }




}

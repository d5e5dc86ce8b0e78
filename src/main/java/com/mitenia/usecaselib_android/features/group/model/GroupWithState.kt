/*
 * Holds a group together with extra state such as power, favorite flag, a drawable number and an
 * edit flag. It converts from a Group and back to a Group or a GroupDraftWithState. The mutable
 * fields let callers update name, membership, power, schedules and timer in place.
 */
package com.mitenia.usecaselib_android.features.group.model

import com.mitenia.aylasdk.gss.model.AylaCollectionProperty
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceWithState
import com.mitenia.usecaselib_android.wrapper.automation.models.Schedule

class GroupWithState(
    val id: String,
    var name: String,
    val icon: String,
    val associatedGroups: List<String>?,
    var associatedDevices: List<String>,
    var isActive: Boolean = false,
    val isBeingEdited : Boolean = false,
    val index: Int,
    var power : Boolean = false,
    var drawbleInt: Int = 0,
    var isFavorite: Boolean = false,
    var homeId: String?,
    var customAttributes: Map<String, Any>? = null,
    val groupType:String,
    val deviceType:String?,
    val groupProperties: HashMap<String,Any> = HashMap(),
    val deviceWithState : DeviceWithState?,
    var schedules : List<Schedule<*>>? = null,
    var countDownTimer : Long = 0,
    val timerProperties : List<AylaCollectionProperty<Any>>? = null

) {

    /**
     * Positional arguments: isBeingEdited, power and isFavorite start false, drawbleInt starts at
     * 0 and deviceWithState starts null, whatever the Group holds; isActive comes from the Group.
     */
    constructor(group: Group) : this(
        group.id,group.name,group.icon,group.associatedGroups,group.associatedDevices,group.isActive
        ,false,group.index,false,0,false,group.homeId,group.customAttributes,
        group.groupType,group.deviceType,group.groupProperties,null,group.schedules,group.countDownTimer,
        group.timerProperties
    )

    /**
     * Picks the label by count, for example 0 gives "No Devices", 1 gives "1 Device" and 3 gives
     * "3 Devices".
     */
    fun getDeviceCount(): String {
        return if (associatedDevices.isEmpty()){
            "No Devices"
        }else if (associatedDevices.size == 1){
            "${associatedDevices.size} Device"
        }else{
            "${associatedDevices.size} Devices"
        }
    }

    fun getDrawble() : String {
        return if (icon.isNotEmpty()) {
        "@drawable/$icon"
        } else {
            ""
        }
    }

    fun toGroup() : Group{
        // A null deviceType becomes "" and null customAttributes an empty map; isBeingEdited,
        // power, drawbleInt and isFavorite are not passed on.
        val mDeviceType = deviceType ?: ""
        return Group(
            id,name,icon,associatedGroups,associatedDevices,isActive,index,homeId
            , customAttributes = customAttributes ?: hashMapOf(),groupType,mDeviceType,groupProperties,deviceWithState,schedules,countDownTimer,timerProperties)
    }

    fun toGroupDraftWithState() : GroupDraftWithState{
        val mDeviceType = deviceType ?: ""
        // customAttributes passes through even when null; schedules, countDownTimer,
        // timerProperties, homeId and isActive are not passed.
        return GroupDraftWithState(id,name,icon,associatedGroups,associatedDevices,index = index,customAttributes = customAttributes,
            groupType = groupType,deviceType = mDeviceType,groupProperties = groupProperties,deviceWithState = deviceWithState)
    }
}

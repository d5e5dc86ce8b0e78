/*
 * Singleton that validates child device ids and leaves their parsed device and fixture parts in
 * two shared mutable fields, so every caller sees the latest parse.
 */
package com.mitenia.usecaselib_android.features.transformers.common

object TransformersUtility {

    const val SEPARATOR = "_"
    private val firstComponentIndex = 0
    private val secondComponentIndex = 1
    private val numOfComponents = 2

    private val validRange = 0..119
    var deviceId : String? = null
    var fixtureId : String? = null


    // Expects "<deviceId>_<fixtureIndex>" with a fixture index in validRange;
    // stores both parts in deviceId and fixtureId while parsing.
    fun validateDevice(childdeviceId: String): Boolean {
         // Splitting "ab_7" gives two parts and passes this check, while "a_b_7" gives three and
         // fails.
         var devIdParts = childdeviceId.split(SEPARATOR)
        if (devIdParts.size!=numOfComponents) return false
        deviceId = devIdParts[firstComponentIndex]
        if (deviceId!!.isEmpty()) return false
        fixtureId = devIdParts[secondComponentIndex]
        fixtureId?.let { id ->
            if(id.toIntOrNull() != null) {
                // A fixture of "120" fails the range check, yet deviceId and fixtureId keep the
                // values already stored from this call.
                if (!(validRange.contains(id.toInt()))) return false
            } else return false
        }
        return true
    }

    fun isDeviceInScene(deviceId: String, groupId: String): Boolean {
        return false
    }

    fun isDeviceInGroup(deviceId: String, groupId: String): Boolean {
        return false
    }
}

/*
 * Tells whether a GroupDevice wraps one device or a collection.
 */
package com.dratabex.core.model.household

enum class GroupDeviceType {

    DEVICE, GROUP
}

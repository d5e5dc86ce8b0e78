/*
 * Holds a device's name, serial, unit and model as plain strings.
 */
package com.dratabex.noma.ui.device.watercontroller

class WaterControllerPojo {
    var deviceName: String=""
    var dsn: String=""
    var whichUnit: String=""
    var oemModel: String=""

}

/*
 * Adds nothing of its own; it exposes DeviceRepository's members under an injectable type.
 */
package com.dratabex.core.repository

import javax.inject.Inject

class WaterLeakSensorRepository @Inject constructor(
) : DeviceRepository() {
}

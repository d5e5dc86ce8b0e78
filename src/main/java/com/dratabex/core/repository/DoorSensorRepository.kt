/*
 * Inherits all behaviour from DeviceRepository unchanged and is constructor-injectable.
 */
package com.dratabex.core.repository

import javax.inject.Inject

class DoorSensorRepository @Inject constructor(): DeviceRepository()

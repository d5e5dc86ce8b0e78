package com.mitenia.usecaselib_android.features.history.data.robot

import com.mitenia.usecaselib_android.features.device.domain.models.DeviceType

// The data type to give in for configuring the Robot
data class RobotConfiguration(
    val deviceType: List<DeviceType>,
    val deviceList: List<String>,
    val propertyNames: List<String>
)

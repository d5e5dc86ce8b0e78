/*
 * Carries one light bar data point update: device, property, value and echo flag.
 */
package com.mitenia.usecaselib_android.features.device.domain.models

data class UpdateLightBarModel (val deviceId:String,val value :Any,val property:String, val echo:Boolean)

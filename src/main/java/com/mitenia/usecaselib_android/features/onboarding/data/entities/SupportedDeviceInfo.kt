package com.mitenia.usecaselib_android.features.onboarding.data.entities

import com.google.gson.annotations.SerializedName

/*
*  Data class for the Support Device type from a json file
 */
data class SupportedDeviceInfo (
    var deviceName: String,
    @SerializedName("name_en")
    val nameEn: String, // name of the device in english
    @SerializedName("name_fr")
    val nameFr: String, // name of the device in french
    @SerializedName("oem_model")
    val oemModel: String,
    @SerializedName("group_type")
    val groupType: String,
    @SerializedName("device_icon")
    val deviceIcon: String, // device icon
    @SerializedName("support_url")
    var supportUrl: String, // support url for the device in english language
    @SerializedName("support_url_fr")
    val supportUrlFr: String,   // support url for the device for french language
    @SerializedName("detail_fragment_path")
    val detailFragmentPath: String, // detail fragment class path to show the customize device detail
    @SerializedName("experience_screen")
    val experienceScreen: String,
    @SerializedName("managed_properties")
    val managedProperties: Boolean?,
    @SerializedName("setup_name")
    val setupName: String, // setup name of the device
    @SerializedName("property_notifications")
    val propertyNotifications: MutableList<String>?, // list of property notifications
    @SerializedName("cloud_properties")
    val cloudProperties: MutableList<String>? // list of cloud properties
)

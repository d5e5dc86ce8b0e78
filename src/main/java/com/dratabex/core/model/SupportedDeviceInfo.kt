/*
 * Describes one supported device as Gson-mapped data: English and French names and support links,
 * icons, setup and screen identifiers, and optional lists of property names.
 */
package com.dratabex.core.model

import com.google.gson.annotations.SerializedName

/**
 * The unannotated deviceName maps to the JSON key deviceName; only it and supportUrl are var, so
 * both can be reassigned after parsing.
 */
data class SupportedDeviceInfo(
    var deviceName: String,
    @SerializedName("name_en")
    val nameEn: String,
    @SerializedName("name_fr")
    val nameFr: String,
    @SerializedName("oem_model")
    val oemModel: String,
    @SerializedName("group_type")
    val groupType: String,
    @SerializedName("device_icon")
    val deviceIcon: String,
    @SerializedName("sub_device_icon")
    val subDeviceIcon: String,
    @SerializedName("support_url")
    var supportUrl: String,
    @SerializedName("support_url_fr")
    val supportUrlFr: String,
    @SerializedName("detail_fragment_path")
    val detailFragmentPath: String,
    @SerializedName("experience_screen")
    val experienceScreen: String,
    @SerializedName("managed_properties")
    val managedProperties: Boolean?,
    @SerializedName("setup_name")
    val setupName: String,
    @SerializedName("property_notifications")
    val propertyNotifications: List<String>?,
    @SerializedName("cloud_properties")
    val cloudProperties: List<String>?
)

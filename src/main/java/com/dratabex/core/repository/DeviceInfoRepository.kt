/*
 * Loads the supported-device catalogue from a bundled JSON asset and answers lookups over it. Each
 * public method parses the asset again through supportedDeviceInfoList, which sets localized names
 * and, for French, support URLs; nothing is cached between calls. supportedDevices and
 * devicesWithPropNotification set their LiveData synchronously, so the initial loading value has
 * already been replaced by success or error when they return.
 */
package com.dratabex.core.repository

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dratabex.core.model.SupportedDeviceInfo
import com.dratabex.core.util.AssetReaderUtil
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.ResourceManager
import com.dratabex.core.util.getTAG
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DeviceInfoRepository @Inject constructor(
	private val assetReaderUtil: AssetReaderUtil,
	private val resourceManager: ResourceManager
) {
	companion object {
		const val JSON_NOT_READ_ERROR = "json_file_could_not_being_read"
		const val FR_LANGUAGE: String = "fr"
	}

	private fun getSupportedDevicesInfoJson(): String {
		return "supported_devices_info_prod.json"
	}

	/**
	 * Only a JsonSyntaxException is turned into null here; callers treat null as an unreadable
	 * file.
	 */
	private fun supportedDeviceInfoList(): List<SupportedDeviceInfo>? {
		// A TypeToken is needed because Gson cannot recover the element type of a generic List at
		// runtime.
		val listType = object : TypeToken<List<SupportedDeviceInfo>>() {}.type
		return try {
			val jsonString = assetReaderUtil.readAsset(getSupportedDevicesInfoJson())
			val gson = GsonBuilder().create()
			val devicesInfoList: List<SupportedDeviceInfo>? =
				gson.fromJson(jsonString, listType)
			devicesInfoList?.forEach {
				// The language is read for each item; in the English branch supportUrl keeps the
				// value Gson parsed.
				if (resourceManager.getCurrentLanguage() == FR_LANGUAGE) {
					it.deviceName = it.nameFr
					it.supportUrl = it.supportUrlFr
				} else {
					it.deviceName = it.nameEn
				}
			}
			devicesInfoList
		} catch (e: JsonSyntaxException) {
			null
		}
	}

	fun supportedDevices(): LiveData<Event<Resource<List<SupportedDeviceInfo>>>> {
		val request = MutableLiveData<Event<Resource<List<SupportedDeviceInfo>>>>(Event(Resource.loading(null)))

		// A null list from parsing falls through to the run block, which logs and posts an error
		// event instead.
		supportedDeviceInfoList()?.let {
			request.value = Event(Resource.success(it))
		} ?: run {
			Log.d(getTAG(), JSON_NOT_READ_ERROR)
			request.value = Event(Resource.error(JSON_NOT_READ_ERROR))
		}
		return request
	}

	fun devicesWithPropNotification(): LiveData<Event<Resource<List<SupportedDeviceInfo>>>> {
		val request = MutableLiveData<Event<Resource<List<SupportedDeviceInfo>>>>(Event(Resource.loading(null)))

		supportedDeviceInfoList()?.let {
			// Only entries whose managedProperties is exactly true are kept, so null counts as
			// excluded.
			request.value = Event(Resource.success(it.filter { item ->
				item.managedProperties == true
			}))
		} ?: run {
			Log.d(getTAG(), JSON_NOT_READ_ERROR)
			request.value = Event(Resource.error(JSON_NOT_READ_ERROR))
		}
		return request
	}

	fun getDeviceInfo(oemModel: String): SupportedDeviceInfo? {
		return supportedDeviceInfoList()?.firstOrNull { it.oemModel == oemModel }
	}

	fun getDeviceUrl(oemModel: String, lang: String): String {
		val deviceInfo = supportedDeviceInfoList()?.firstOrNull { it.oemModel == oemModel }
		// The language comes from the caller here rather than from resourceManager, and only "fr"
		// selects supportUrlFr.
		return if (lang == "fr") deviceInfo?.supportUrlFr.toString() else deviceInfo?.supportUrl.toString()
	}

	/**
	 * Returns every entry that shares the given model's groupType, including that model itself, or
	 * null when the model is unknown or parsing fails; the asset is parsed twice.
	 */
	fun getSupportedDeviceInfoByGroup(oemModel: String): List<SupportedDeviceInfo>? {
		val deviceInfo = getDeviceInfo(oemModel)
		if (deviceInfo != null) {
			val list: List<SupportedDeviceInfo>? = supportedDeviceInfoList()
			return list?.filter { it.groupType == deviceInfo.groupType }
		}
		return null
	}

	fun getDeviceInfoBySetupName(setupName: String): SupportedDeviceInfo? {
		return supportedDeviceInfoList()?.firstOrNull {
			// The match is case-insensitive and the argument must contain the entry's setupName,
			// so "Plug-AB12" matches an entry named "plug"; the first match in file order wins.
			setupName.contains(it.setupName, true)
		}
	}

}

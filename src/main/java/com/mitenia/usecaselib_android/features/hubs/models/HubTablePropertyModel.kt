/*
 * Models one light strip's entry in a hub table and turns it into JSON. The secondary constructor
 * copies the strip's MAC, version, model, name and rm. It puts the given value in place of name or
 * rm only when the property is device_rename or device_remove and the value is a String. toJson
 * writes the seven fields into a map under wire keys and returns null if Gson throws. The nested
 * classes only describe routine state shapes.
 */
package com.mitenia.usecaselib_android.features.hubs.models

import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightStrip
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightstripEditableProperties
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class HubTablePropertyModel(

	val mac: String,

	val version: String,

	val model: String,

	var name: String,

	@field:SerializedName("in-use")
	val inUse: Boolean,

	val status: Boolean,

	val rm: String
) {
	/**
	 * inUse and status both come from isOnline; a non-String value changes nothing, e.g.
	 * device_rename with value 5 keeps lightStrip.name.
	 */
	constructor(lightStrip: LightStrip, lightStripProperty: LightstripEditableProperties, value: Any): this(
		mac = lightStrip.macAddress,
		version = lightStrip.swVersion,
		model = lightStrip.model,
		name = if(lightStripProperty == LightstripEditableProperties.device_rename && value is String) value else lightStrip.name,
		inUse = lightStrip.lightstripState.isOnline,
		status = lightStrip.lightstripState.isOnline,
		rm = if(lightStripProperty == LightstripEditableProperties.device_remove && value is String) value else lightStrip.rm
	)

	data class RoutineStateDataClass(
		val C: Int,
		val CB: Int,
		val CW: Int,
		val M: String,
		val P: Int,
		val Preset: Preset,
		val Show: Show,
		val WW: Int,
		val BW: Int
	)

	data class S1(
		val C: Int,
		val CW: Int,
		val WW: Int
	)

	data class Preset(
		val B: Int,
		val C: Int,
		val CB: Int,
		val CW: Int,
		val WW: Int,
		val name: String
	)

	data class Show(
		val CB: Int,
		val S: Int,
		val S1: S1,
		val S2: S1,
		val S3: S1,
		val enabled: Boolean,
		val name: String,
		val type: String
	)

	fun toJson():String?{
		val gson = Gson()
		val dataMap = hashMapOf<String, Any>()

		// The map keys, not the property names, set the JSON field names, so mac is written as
		// "MAC".
		dataMap["MAC"] = this.mac
		dataMap["version"] = this.version
		dataMap["model"] = this.model
		dataMap["name"] = this.name
		dataMap["in-use"] = this.inUse
		dataMap["status"] = this.status
		dataMap["rm"] = this.rm
		// Stays null if serialization throws, so callers must handle a null result.
		var json:String? = null
		try{
			json  = gson.toJson(dataMap)
		}catch (ex: Exception){

		}
		return json
	}

}

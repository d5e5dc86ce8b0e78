package com.dratabex.noma.util

import android.content.Context
import com.dratabex.noma.R
import com.dratabex.noma.ui.device.util.VoiceEducationTitleWithDesc

/**
 * Each builder returns a new ArrayList whose entries keep the order they are added in, with power
 * always first. String.format with no arguments still parses the text as a format string, so any
 * literal percent sign in these resources must be written as %%.
 */
class UtilMethods {

    // Companion functions that build the voice command education lists for each device type.
    companion object {

        /**
         * Uses a dehumidifier-specific power description instead of the shared
         * voice_command_Power_Desc that the other builders use.
         */
        fun getVoiceCommandsForDehumidifier(context: Context, deviceName: String?): List<VoiceEducationTitleWithDesc> {
            val arrVoiceCommandsData = ArrayList<VoiceEducationTitleWithDesc>()
            // A null deviceName is still formatted: %s renders it as the text "null" rather than
            // throwing.
            arrVoiceCommandsData.add(VoiceEducationTitleWithDesc(String.format(context.getString(R.string.voice_command_Power_Title)), String.format(context.getString(R.string.voice_command_Dehumidifier_Power_Desc), deviceName)))
            arrVoiceCommandsData.add(VoiceEducationTitleWithDesc(String.format(context.getString(R.string.voice_command_Dehumidifier_Mode_Title)), String.format(context.getString(R.string.voice_command_Dehumidifier_Mode_Desc), deviceName)))
            arrVoiceCommandsData.add(VoiceEducationTitleWithDesc(String.format(context.getString(R.string.voice_command_Fan_Mode_Title)), String.format(context.getString(R.string.voice_command_Fan_Mode_Desc), deviceName)))
            return arrVoiceCommandsData
        }

        fun getVoiceCommandsForAirPurifier(context: Context, deviceName: String?): List<VoiceEducationTitleWithDesc> {
            val arrVoiceCommandsData = ArrayList<VoiceEducationTitleWithDesc>()
            arrVoiceCommandsData.add(VoiceEducationTitleWithDesc(String.format(context.getString(R.string.voice_command_Power_Title)), String.format(context.getString(R.string.voice_command_Power_Desc), deviceName)))
            arrVoiceCommandsData.add(VoiceEducationTitleWithDesc(String.format(context.getString(R.string.voice_command_Purifier_Mode_Title)), String.format(context.getString(R.string.voice_command_Purifier_Mode_Desc), deviceName)))
            // This description gets no arguments, so the resource must not contain a placeholder
            // such as %s, or formatting throws.
            arrVoiceCommandsData.add(VoiceEducationTitleWithDesc(String.format(context.getString(R.string.voice_command_air_quality_Title)), String.format(context.getString(R.string.voice_command_air_quality_Desc))))
            return arrVoiceCommandsData
        }

        fun getVoiceCommandsForGrowLight(context: Context, deviceName: String?): List<VoiceEducationTitleWithDesc> {
            val arrVoiceCommandsData = ArrayList<VoiceEducationTitleWithDesc>()
            arrVoiceCommandsData.add(VoiceEducationTitleWithDesc(String.format(context.getString(R.string.voice_command_Power_Title)), String.format(context.getString(R.string.voice_command_Power_Desc), deviceName)))
            arrVoiceCommandsData.add(VoiceEducationTitleWithDesc(String.format(context.getString(R.string.voice_command_growLight_mode_title)), String.format(context.getString(R.string.voice_command_growLight_mode_desc), deviceName)))
            // Brightness, like white temperature below, is formatted without deviceName, so its
            // text cannot refer to the device.
            arrVoiceCommandsData.add(VoiceEducationTitleWithDesc(String.format(context.getString(R.string.voice_command_brightness_title)), String.format(context.getString(R.string.voice_command_brightness_desc))))
            return arrVoiceCommandsData
        }

        fun getVoiceCommandsForSingleOutLet(context: Context, deviceName: String?): List<VoiceEducationTitleWithDesc> {
            val arrVoiceCommandsData = ArrayList<VoiceEducationTitleWithDesc>()
            arrVoiceCommandsData.add(VoiceEducationTitleWithDesc(String.format(context.getString(R.string.voice_command_Power_Title)), String.format(context.getString(R.string.voice_command_Power_Desc), deviceName)))
            return arrVoiceCommandsData
        }

        /**
         * Only one entry is built, and it names both the device and the outlet.
         */
        fun getVoiceCommandsForDualFourOutLet(context: Context, deviceName: String?, outletName: String?): List<VoiceEducationTitleWithDesc> {
            val arrVoiceCommandsData = ArrayList<VoiceEducationTitleWithDesc>()
            // The arguments go in the order deviceName, then outletName, so positional
            // placeholders in the resource must match that order. Either value, if null, is shown
            // as "null".
            arrVoiceCommandsData.add(VoiceEducationTitleWithDesc(String.format(context.getString(R.string.voice_command_Power_Title)), String.format(context.getString(R.string.voice_command_Dual_Four_OutLet_Power_Desc), deviceName, outletName)))
            return arrVoiceCommandsData
        }

        fun getVoiceCommandsForColouredBulbs(context: Context, deviceName: String?): List<VoiceEducationTitleWithDesc> {
            val arrVoiceCommandsData = ArrayList<VoiceEducationTitleWithDesc>()
            arrVoiceCommandsData.add(VoiceEducationTitleWithDesc(String.format(context.getString(R.string.voice_command_Power_Title)), String.format(context.getString(R.string.voice_command_Power_Desc), deviceName)))
            arrVoiceCommandsData.add(VoiceEducationTitleWithDesc(String.format(context.getString(R.string.voice_command_brightness_title)), String.format(context.getString(R.string.voice_command_brightness_desc))))
            // Colour is the only bulb entry after power whose description takes deviceName.
            arrVoiceCommandsData.add(VoiceEducationTitleWithDesc(String.format(context.getString(R.string.voice_command_colour_title)), String.format(context.getString(R.string.voice_command_colour_desc), deviceName)))
            arrVoiceCommandsData.add(VoiceEducationTitleWithDesc(String.format(context.getString(R.string.voice_command_white_temperature_title)), String.format(context.getString(R.string.voice_command_white_temperature_desc))))
            return arrVoiceCommandsData
        }

        fun getVoiceCommandsForWhiteBulbs(context: Context, deviceName: String?): List<VoiceEducationTitleWithDesc> {
            val arrVoiceCommandsData = ArrayList<VoiceEducationTitleWithDesc>()
            arrVoiceCommandsData.add(VoiceEducationTitleWithDesc(String.format(context.getString(R.string.voice_command_Power_Title)), String.format(context.getString(R.string.voice_command_Power_Desc), deviceName)))
            arrVoiceCommandsData.add(VoiceEducationTitleWithDesc(String.format(context.getString(R.string.voice_command_brightness_title)), String.format(context.getString(R.string.voice_command_brightness_desc))))
            arrVoiceCommandsData.add(VoiceEducationTitleWithDesc(String.format(context.getString(R.string.voice_command_white_temperature_title)), String.format(context.getString(R.string.voice_command_white_temperature_desc))))
            return arrVoiceCommandsData
        }
    }

}

/*
 * Holds five message strings, one for each BLE error code named in the field names.
 */
package com.mitenia.usecaselib_android.features.onboarding.data.entities

data class PairingErrors(val bleError8: String,val bleError0: String,val bleError133: String,val bleError137: String,val bleError22: String)

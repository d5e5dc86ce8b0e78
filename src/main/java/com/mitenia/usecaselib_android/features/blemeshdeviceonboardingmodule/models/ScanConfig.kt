/*
 * Holds a UUID string as scan settings, defaulting to empty.
 */
package com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.models

data class ScanConfig (val UUID:String = "")

/*
 * Saves and reads the interface mode string under the dark_mode preference key, using the context
 * held by AssetReaderUtil.
 */
package com.mitenia.usecaselib_android.features.settings.usecase

import com.mitenia.usecaselib_android.features.common.AssetReaderUtil
import com.mitenia.usecaselib_android.features.common.PreferenseUtils

class SettingsUseCaseImpl :SettingsUseCaseInterface {
    override fun saveCurrentUserInterfaceMode(setting: String) {
        AssetReaderUtil.context?.let { PreferenseUtils(it).putString("dark_mode", setting) }
    }

    override fun getCurrentUserInterfaceMode(defaultString: String): String? {
        // Returns null when no context is set; saving is then skipped without notice.
        return AssetReaderUtil.context?.let {
                PreferenseUtils(it).getString("dark_mode",defaultString)
            }
    }

}

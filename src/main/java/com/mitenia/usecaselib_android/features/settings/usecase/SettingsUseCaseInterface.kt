package com.mitenia.usecaselib_android.features.settings.usecase

/**
 * An interface for the use cases in the Settings module.
 *
 */
interface SettingsUseCaseInterface {
    /**
     * A method to capture the user's view mode in preferences
     *
     * @param setting desired view mode
     */
    fun saveCurrentUserInterfaceMode(setting:String)

    /**
     * A method to get the user's current view mode stored in preferences
     *
     * @param defaultString default value in case there is no value stored
     */
    fun getCurrentUserInterfaceMode(defaultString:String):String?
}

package com.mitenia.usecaselib_android.features.homes.store.userdefaults

/**
 * Constants representing keys used for managing home-related user preferences.
 */
internal class HomesUserDefaultsKeys {
    /**
     * These values name stored data. Changing one makes existing installs read defaults instead of
     * saved values.
     */
    companion object {
        // Shared preference name for storing home-related settings
        const val homePref = "home_preferences"

        // Key for storing the list of homes
        const val homes = "homes"

        // Key for storing the privacy policy acceptance status
        const val isPrivacyPolicyAccepted = "isPrivacyPolicyAccepted"

        // Key for storing the active home ID
        const val activedHomeId = "activedHomeId"

        // Key for storing the home address
        const val homeAddress = "homeAddress"
    }
}

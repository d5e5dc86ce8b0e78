/*
 * Values for HomesUseCaseInterface.launchScreen, naming which of two home screens to start with.
 */
package com.mitenia.usecaselib_android.features.homes.usecase

enum class LaunchHomeScreen {
    CreateHome,
    DefaultHomeScreen
}

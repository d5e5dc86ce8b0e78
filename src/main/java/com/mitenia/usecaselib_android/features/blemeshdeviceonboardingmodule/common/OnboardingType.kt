package com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.common

/** What a finished onboarding added: a cloud device (hub) or a mesh fixture. */
enum class OnboardingType {
    AYLA_DEVICE_ONBOARDING,
    FIXTURE_ONBOARDING
}

/*
 * Maps detail-screen button actions to fixed string ids, grouped into mode selection, scene type
 * selection and scene customization.
 */
package com.mitenia.usecaselib_android.features.common

/**
 * Callers read the id property, so renaming a constant leaves its id string unchanged, but editing
 * a string changes what those callers get.
 */
enum class DeviceDetailScreenButtonId(val id: String) {

    // Mode click events
    WHITE_MODE_CLICK_EVENT("white_mode_selected"),
    COLOR_MODE_CLICK_EVENT("color_mode_selected"),
    SCENE_MODE_CLICK_EVENT("scene_mode_selected"),
    MUSIC_MODE_CLICK_EVENT("music_mode_selected"),

    // Scene type click events
    SCENE_TYPE_STATIC_CLICK_EVENT("static_mode_selected"),
    SCENE_TYPE_DYNAMIC_CLICK_EVENT("dynamic_mode_selected"),
    SCENE_TYPE_DIY_CLICK_EVENT("diy_mode_selected"),

    // Scene customize click events
    SCENE_CUSTOMIZE_BUTTON_CLICK_EVENT("scene_customize_button_clicked"),
    SCENE_CUSTOMIZE_SAVE_BUTTON_CLICK_EVENT("scene_customize_save_button_clicked"),
    SCENE_CUSTOMIZE_RESET_BUTTON_CLICK_EVENT("scene_customize_reset_button_clicked")
}

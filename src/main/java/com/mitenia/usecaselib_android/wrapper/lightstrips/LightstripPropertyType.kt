/*
 * Lists the lightstrip property kinds, each paired with the raw string key it is sent or read as.
 * The first group names general settings such as power, color, mode and pause, while the later
 * groups name indexed static, dynamic, DIY and music pattern slots.
 */
package com.mitenia.usecaselib_android.wrapper.lightstrips

enum class LightstripPropertyType(val rawValue: String) {
    POWER("power"),
    BRIGHTNESS("brightness"),
    COLOR("color"),
    MODE("mode"),
    /**
     * From here the enum name and raw string differ, so match incoming keys against rawValue
     * rather than the constant's name.
     */
    WHITE_COLOR_TEMPERATURE("color_temp"),
    COLOR_BRIGHTNESS("color_bright"),
    COLOR_SATURATION("color_saturation"),
    COLOR_SELECT("color_select"),
    STATIC_PATTERN("st_pat"),
    DYNAMIC_PATTERN("dyn_pat"),
    MUSIC_PATTERN("mus_pat"),
    DIY_PATTERN("diy_pat"),
    PAUSE("pause"),
    STRING_JSON("string_json"),

    /**
     * Names pad the index to two digits but raw strings do not; for example st05 maps to
     * staticPattern_5.
     */
    st00("staticPattern_0"),
    st01("staticPattern_1"),
    st02("staticPattern_2"),
    st03("staticPattern_3"),
    st04("staticPattern_4"),
    st05("staticPattern_5"),
    st06("staticPattern_6"),
    st07("staticPattern_7"),
    st08("staticPattern_8"),
    st09("staticPattern_9"),
    st10("staticPattern_10"),
    st11("staticPattern_11"),
    st12("staticPattern_12"),
    st13("staticPattern_13"),
    st14("staticPattern_14"),
    st15("staticPattern_15"),

    /**
     * Dynamic slots use the same scheme, dyn00 through dyn15 mapping to dynamicPattern_0 through
     * dynamicPattern_15.
     */
    dyn00("dynamicPattern_0"),
    dyn01("dynamicPattern_1"),
    dyn02("dynamicPattern_2"),
    dyn03("dynamicPattern_3"),
    dyn04("dynamicPattern_4"),
    dyn05("dynamicPattern_5"),
    dyn06("dynamicPattern_6"),
    dyn07("dynamicPattern_7"),
    dyn08("dynamicPattern_8"),
    dyn09("dynamicPattern_9"),
    dyn10("dynamicPattern_10"),
    dyn11("dynamicPattern_11"),
    dyn12("dynamicPattern_12"),
    dyn13("dynamicPattern_13"),
    dyn14("dynamicPattern_14"),
    dyn15("dynamicPattern_15"),

    diy00("diyPattern_0"),
    diy01("diyPattern_1"),
    diy02("diyPattern_2"),
    diy03("diyPattern_3"),
    diy04("diyPattern_4"),
    diy06("diyPattern_6"),
    diy07("diyPattern_7"),
    diy08("diyPattern_8"),
    diy10("diyPattern_10"),
    diy11("diyPattern_11"),
    diy12("diyPattern_12"),
    diy13("diyPattern_13"),
    diy14("diyPattern_14"),
    diy15("diyPattern_15"),

    /**
     * Music pattern slots stop at index 5, six entries in all.
     */
    mus00("musicPattern_0"),
    mus01("musicPattern_1"),
    mus02("musicPattern_2"),
    mus03("musicPattern_3"),
    mus04("musicPattern_4"),
    mus05("musicPattern_5"),
}

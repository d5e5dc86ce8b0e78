/*
 * Lists fixture and device types, each paired with a readable label in type; lights, sensors,
 * speakers, cameras, plugs and transformers share this one enum.
 */
package com.mitenia.usecaselib_android.features.hubs.common

enum class FixtureType(val type: String) {

    spot_light("Spot Light"),
    path_light("Path Light"),
    area_light("Area Light"),
    rock_light("Rock Light"),
    flood_light("Flood Light"),
    wall_wash_light("Wall Wash Light"),
    deck_light("Deck Light"),
    puck_light("Puck Light"),
    hardscape_light("Hardscape Light"),
    well_light("Well Light"),
    in_ground_light("In-Ground Light"),
    /**
     * This label is written as one word, "Downlight", unlike the other light labels.
     */
    down_light("Downlight"),
    hanging_light("Hanging Light"),
    trim_light("Trim Light"),
    rope_light("Rope Light"),
    neon_light("Neon Light"),
    bistro_string_light("Bistro String Light"),
    bollard_light("Bollard Light"),
    patio_light("Patio Light"),
    underwater_light("Underwater Light"),
    /**
     * Not every entry is a light; this and later entries mix other devices among the lights.
     */
    bluetooth_repeater("Bluetooth Repeater"),
    photocell_sensor("Photocell Sensor"),
    loudspeaker("Loudspeaker"),
    camera("Camera"),
    wall_scone_light("Wall Scone Light"),
    step_light("Step Light"),
    motion_sensor("Motion Sensor"),
    barn_light("Barn Light"),
    wall_pack_light("Wall Pack Light"),
    smart_plug("Smart Plug"),
    smart_transformer("Smart Transformer"),
    /**
     * none uses the generic label "Fixture" rather than a label spelled like its name.
     */
    none("Fixture"),

}

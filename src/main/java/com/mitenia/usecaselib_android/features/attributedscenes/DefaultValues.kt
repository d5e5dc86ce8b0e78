/*
 * Holds JSON text used as fallback data for presets and shows, kept as raw strings so callers
 * parse them as needed. The default preset list is an empty array, while the default show list
 * holds three predefined shows. Separate single-object strings give an initial preset and show,
 * plus a selected preset and show.
 */
package com.mitenia.usecaselib_android.features.attributedscenes

object DefaultValues {

    val defaultPresetsJson ="[]"
    /**
     * Each show object carries top-level fields plus three nested steps, S1 to S3, each with its
     * own enabled flag. The embedded newlines sit between tokens, so a JSON parser treats them as
     * whitespace.
     */
    val defaultShowsJson ="[{\"name\":\"Christmas\",\"S\": 10,\"CB\": 100,\"type\":\"predefined\",\"enabled\":true,\n" +
            "\"S1\":{\"PM\":\"color\",\"C\": 16711680,\"CS\": 100,\"CB\": 100, \"CW\": 0, \"WW\": 0,\"enabled\": true},\n" +
            "\"S2\":{\"PM\":\"color\",\"C\": 65280,\"CS\": 100,\"CB\": 100, \"CW\": 0, \"WW\": 0,\"enabled\": true},\n" +
            "\"S3\":{\"PM\":\"color\",\"C\": 2675525,\"CS\": 100,\"CB\": 100, \"CW\": 0, \"WW\": 0,\"enabled\": false}},\n" +
            "{\"name\":\"Patriotic\",\"S\": 10,\"CB\": 100,\"type\":\"predefined\",\"enabled\": true,\n" +
            "\"S1\":{\"PM\":\"color\",\"C\": 16711680,\"CS\": 100,\"CB\": 100, \"CW\": 0, \"WW\": 0,\"enabled\": true},\n" +
            "\"S2\":{\"PM\":\"color\",\"C\": 16777215,\"CS\": 100,\"CB\": 100, \"CW\": 0, \"WW\": 0,\"enabled\": true},\n" +
            "\"S3\":{\"PM\":\"color\",\"C\": 255,\"CS\": 100,\"CB\": 100, \"CW\": 0, \"WW\": 0,\"enabled\": true}},\n" +
            "{\"name\":\"Halloween\",\"S\": 10,\"CB\": 100,\"type\":\"predefined\",\"enabled\": true,\n" +
            "\"S1\":{\"PM\":\"color\",\"C\": 16754176,\"CS\": 100,\"CB\": 100, \"CW\": 0, \"WW\": 0,\"enabled\": true},\n" +
            "\"S2\":{\"PM\":\"color\",\"C\": 8388736,\"CS\": 100,\"CB\": 100, \"CW\": 0, \"WW\": 0,\"enabled\": true},\n" +
            "\"S3\":{\"PM\":\"color\",\"C\": 7607473,\"CS\": 100,\"CB\": 100, \"CW\": 0, \"WW\": 0,\"enabled\": false}}]"

    /**
     * Preset objects are flat, with no nested steps, and are typed custom rather than predefined.
     */
    val inistialPresetData = "{\"name\":\"InitialPreset\", \"PM\":\"color\", \"CB\": 50, \"B\": 100, \"CW\": 0, " +
            " \"WW\": 0, \"C\": 65535,\"type\":\"custom\",\"enabled\": true}"

    /**
     * Unlike the default shows, this and the selected show carry an SB field at top level where
     * the default list carries CB.
     */
    val initialShowData = "{\"name\":\"InitailShow\",\"S\": 10,\"SB\": 10,\"type\":\"custom\",\"enabled\": true,\n" +
            "\"S1\":{\"PM\":\"color\",\"C\": 65535,\"CS\": 100,\"CB\": 100, \"CW\": 0, \"WW\": 0,\"enabled\": true},\n" +
            "\"S2\":{\"PM\":\"color\",\"C\": 1761961,\"CS\": 100,\"CB\": 100, \"CW\": 0, \"WW\": 0,\"enabled\": true},\n" +
            "\"S3\":{\"PM\":\"color\",\"C\": 2675525,\"CS\": 100,\"CB\": 100, \"CW\": 0, \"WW\": 0,\"enabled\": true}}"


    /**
     * Same fields and values as the initial preset apart from its name.
     */
    val defaultSelectedPreset = "{\"name\":\"Summer\", \"PM\":\"color\", \"CB\": 50, \"B\": 100, \"CW\": 0, " +
            " \"WW\": 0, \"C\": 65535,\"type\":\"custom\",\"enabled\": true}"

    val defaultSelectedShow = "{\"name\":\"Christmas\",\"S\": 10,\"SB\": 10,\"type\":\"custom\",\"enabled\": true,\n" +
            "\"S1\":{\"PM\":\"color\",\"C\": 65535,\"CS\": 100,\"CB\": 100, \"CW\": 0, \"WW\": 0,\"enabled\": true},\n" +
            "\"S2\":{\"PM\":\"color\",\"C\": 1761961,\"CS\": 100,\"CB\": 100, \"CW\": 0, \"WW\": 0,\"enabled\": true},\n" +
            "\"S3\":{\"PM\":\"color\",\"C\": 2675525,\"CS\": 100,\"CB\": 100, \"CW\": 0, \"WW\": 0,\"enabled\": true}}"
}

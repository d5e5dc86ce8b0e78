/*
 * Holds built-in JSON text used as default and starting data: a list of preset entries, a list of
 * show entries, one routine object, two routine values kept as strings, and the initial and
 * default-selected preset and show. All values are raw strings, so nothing checks their structure
 * until a consumer parses them. The embedded newline characters fall between JSON tokens, so they
 * are whitespace and leave the parsed result unchanged.
 */
package com.mitenia.usecaselib_android.features.groupattribute

object DefaultValues {
    /**
     * An array of two predefined entries, each with a segments array of two objects. Every segment
     * carries an id string plus the same CW, WW, CB, B, C and PM keys that its parent entry has.
     */
    val defaultPresetsJson = "[{\"name\":\"Summer\", \"PM\":\"color\", \"CB\": 100, \"B\": 100, \"CW\": 0, \"C\": 65535,\"WW\": 0, \"type\":\"predefined\",\"enabled\": true, \"segments\": [\n" +
            "{\"CW\":0,\"WW\":0,\"id\":\"AC000W037250414:fix_000\",\"CB\":100,\"B\":80,\"C\":65535, \"PM\":\"color\"},\n" +
            "{\"CW\":0,\"WW\":0,\"id\":\"AC000W037250414:fix_001\",\"CB\":100,\"B\":80,\"C\":65535, \"PM\":\"color\"}\n" +
            "]},{\"name\":\"Relax\", \"PM\":\"color\", \"CB\": 100, \"B\": 100, \"CW\": 0, \"C\": 16711680, \"WW\": 0, \"type\":\"predefined\",\"enabled\": true, \"segments\": [\n" +
            "{\"CW\":0,\"WW\":0,\"id\":\"AC000W037250414:fix_000\",\"CB\":100,\"B\":80,\"C\":65535, \"PM\":\"color\"},\n" +
            "{\"CW\":0,\"WW\":0,\"id\":\"AC000W037250414:fix_001\",\"CB\":100,\"B\":80,\"C\":65535, \"PM\":\"color\"}\n" +
            "]}]"


    /**
     * An array of three predefined entries, each holding S1, S2 and S3 objects. A sub-object's
     * enabled flag can be false while its parent stays enabled, as in the S3 of the first and
     * third entries.
     */
    val defaultShowsJson = "[{\"name\":\"Christmas\",\"S\": 10,\"CB\": 100,\"type\":\"predefined\",\"enabled\":true,\n" +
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
     * Nests a Preset named like the first defaultPresetsJson entry and a Show named like the first
     * defaultShowsJson entry. These nested objects keep only some of those entries' keys, and
     * their values need not match. For example, Show.S1.C here is 65535, while the first default
     * show has 16711680.
     */
    val defaultRoutineJson = "{\"Preset\":{\"CW\":0,\"B\":100,\"C\":65535,\"CB\":100,\"WW\":0,\"name\":\"Summer\"},\"BW\":100,\"CB\":91,\"Show\":{\"S3\":{\"WW\":0,\"CW\":0,\"C\":2675525},\"S\":10,\"name\":\"Christmas\",\"CB\":100,\"S2\":{\"C\":1761961,\"WW\":0,\"CW\":0},\"S1\":{\"C\":65535,\"CW\":0,\"WW\":0}},\"C\":16717568,\"CW\":85,\"M\":\"white\",\"WW\":171,\"P\":1}"
    /**
     * Kept as text, not a number. It reads the same as the BW value 100 in defaultRoutineJson, but
     * nothing in the code ties the two together.
     */
    val defaultRoutineTemp = "100"
    /**
     * Also text. It reads the same as the WW value 171 in defaultRoutineJson.
     */
    val defaultRoutineK = "171"
    /**
     * A single custom object rather than an array. defaultSelectedPreset differs from it only in
     * its name.
     */
    val inistialPresetData =
        "{\"name\":\"InitialPreset\", \"PM\":\"color\", \"CB\": 50, \"B\": 100, \"CW\": 0,  \"WW\": 0, \"C\": 65535,\"type\":\"custom\",\"enabled\": true}"
    /**
     * A single custom show with S1 to S3 all enabled. Unlike the defaultShowsJson entries, it has
     * SB and no top-level CB. defaultSelectedShow differs from it only in its name.
     */
    val initialShowData =
        "{\"name\":\"InitailShow\",\"S\": 10,\"SB\": 10,\"type\":\"custom\",\"enabled\": true,\n" +
                "\"S1\":{\"PM\":\"color\",\"C\": 65535,\"CS\": 100,\"CB\": 100, \"CW\": 0, \"WW\": 0,\"enabled\": true},\n" +
                "\"S2\":{\"PM\":\"color\",\"C\": 1761961,\"CS\": 100,\"CB\": 100, \"CW\": 0, \"WW\": 0,\"enabled\": true},\n" +
                "\"S3\":{\"PM\":\"color\",\"C\": 2675525,\"CS\": 100,\"CB\": 100, \"CW\": 0, \"WW\": 0,\"enabled\": true}}"
    /**
     * Shares the name Summer with the first predefined preset but has type custom and CB 50
     * instead of 100.
     */
    val defaultSelectedPreset =
        "{\"name\":\"Summer\", \"PM\":\"color\", \"CB\": 50, \"B\": 100, \"CW\": 0,  \"WW\": 0, \"C\": 65535,\"type\":\"custom\",\"enabled\": true}"
    val defaultSelectedShow =
        "{\"name\":\"Christmas\",\"S\": 10,\"SB\": 10,\"type\":\"custom\",\"enabled\": true,\n" +
                "\"S1\":{\"PM\":\"color\",\"C\": 65535,\"CS\": 100,\"CB\": 100, \"CW\": 0, \"WW\": 0,\"enabled\": true},\n" +
                "\"S2\":{\"PM\":\"color\",\"C\": 1761961,\"CS\": 100,\"CB\": 100, \"CW\": 0, \"WW\": 0,\"enabled\": true},\n" +
                "\"S3\":{\"PM\":\"color\",\"C\": 2675525,\"CS\": 100,\"CB\": 100, \"CW\": 0, \"WW\": 0,\"enabled\": true}}"
}

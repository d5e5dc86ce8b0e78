/*
 * Holds default state values for a light strip and merges loosely typed maps with them. The data
 * class's constructor defaults act as the fallback for every key. createFromHashMap walks the
 * class's instance fields by reflection. For each one it takes the matching input entry, coerces
 * it to the field's declared type through convertToCorrectType, or falls back to a default
 * instance when the key is absent. updateValues then overlays later changes onto such a map,
 * turning any Double into Int, and both methods build new maps rather than writing into their
 * arguments.
 */
package com.mitenia.usecaselib_android.features.lights.domain.models

/**
 * Each property name doubles as a map key in createFromHashMap, so renaming one changes the key
 * that is read and written. The String slots hold either JSON text or the four-letter text "null",
 * never a Kotlin null, so every default is non-null and fits a HashMap<String, Any>.
 */
data class LightStripWithStateFactory(
    val color_saturation: Int = 100,
    val mus_pat: Int = 0,
    val diy_pat: Int = 0,
    val st_pat: Int = 0,
    val mode: String = "dynamic",
    val pause: Int = 0,
    val color_bright: Int = 100,
    val power: Int = 1,
    val color_select: Int = 16711680,
    val color_temp: Int = 100,
    val brightness: Int = 100,
    val dyn_pat: Int = 0,
    val dyn00 : String = """{"n":"Hypnotize","c":[16711680,65280,255],"cs":[100,100,100],"b":100,"reset":false,"s":50}""",
    val diy10 : String = "null",
    val dyn02 : String = """{"n":"Pulse","c":[0,0,0,0,0,0,0,0],"cs":[0,0,0,0,0,0,0,0],"b":100,"reset":false,"s":50}""",
    val dyn01 : String = """{"n":"Vortex","c":[0,0,0,0,0,0,0,0],"cs":[0,0,0,0,0,0,0,0],"b":100,"reset":false,"s":50}""",
    val diy13 : String = "null",
    val dyn04 : String = """{"n":"Tracer","c":[0,0,0,0,0,0,0,0],"cs":[0,0,0,0,0,0,0,0],"b":100,"reset":false,"s":50}""",
    val diy14 : String = "null",
    val dyn03 : String = """{"n":"Rainbow","c":[0,0,0,0,0,0,0,0],"cs":[0,0,0,0,0,0,0,0],"b":100,"reset":false,"s":50}""",
    val diy11 : String = "null",
    val dyn06 : String = """{"n":"Color Swing","c":[0,0,0,0,0,0,0,0],"cs":[0,0,0,0,0,0,0,0],"b":100,"reset":false,"s":50}""",
    val diy12 : String = "null",
    val dyn05 : String = """{"n":"Confetti","c":[0,0,0,0,0,0,0,0],"cs":[0,0,0,0,0,0,0,0],"b":100,"reset":false,"s":50}""",
    val diy15 : String = "null",
    val st05 : String = """{"n":"Fire Eye","c":[16712965,16712965,16712965,16777213,16712965,16712965],"cs":[100,100,100,100,100,100],"b":100,"reset":false,"s":0}""",
    val st06 : String = """{"n":"Bouquet","c":[16711680,16711680,14020604,14020604,16711680,16711680],"cs":[95,95,100,100,95,90],"b":100,"reset":false,"s":0}""",
    val st03 : String = """{"n":"Soft Light","c":[13959423,13959423,65400,65400],"cs":[100,100,100,100],"b":100,"reset":false,"s":0}""",
    val st04 : String = """{"n":"Patriotic","c":[28650,28650,28650,28650,16713733,16713733,16713733,16713733],"cs":[100,100,100,100,100,100,100,100],"b":100,"reset":false,"s":0}""",
    val st01 : String = """{"n":"Candle","c":[16740096],"cs":[100],"b":100,"reset":false,"s":0}""",
    val st02 : String = """{"n":"Romantic","c":[16711725],"cs":[100],"b":100,"reset":false,"s":0}""",
    val st00 : String = """{"n":"Dazzle","c":[16711680,10682112,1704191,16711680],"cs":[100,100,100,100,100,100,100,100],"b":100,"reset":false,"s":0}""",
    val st09 : String = """{"n":"Peppermint","c":[16713733,16774500,16713733,16774500,16713733,16774500,16713733,16774500],"cs":[100,100,100,100,100,100,100,100],"b":100,"reset":false,"s":0}""",
    val st07 : String = """{"n":"Neon","c":[255,255,16777213,16774369,16711680,16711680],"cs":[100,100,100,100,100,100],"b":100,"reset":false,"s":0}""",
    val st08 : String = """{"n":"Festive","c":[16777000,16711680,65280,16777000,16711680,65280],"cs":[100,100,100,100,100,100],"b":100,"reset":false,"s":0}""",
    val diy02 : String = """{"n":"Tracer","c":[16711680,65280,255],"cs":[100,100,100],"b":100,"reset":false,"s":50}""",
    val diy03 : String = """{"n":"Color Wipe","c":[16711680,65280,255],"cs":[100,100,100],"b":100,"reset":false,"s":50}""",
    val diy00 : String = """{"n":"Blink","c":[16711680,65280,255],"cs":[100,100,100],"b":100,"reset":false,"s":50}""",
    val mus05 : String = """{"n":"Equalizer 2","c":[0,0,0,0,0,0,0,0],"cs":[0,0,0,0,0,0,0,0],"b":100,"reset":false,"m":50}""",
    val diy01 : String = """{"n":"Breath","c":[16711680,65280,255],"cs":[100,100,100],"b":100,"reset":false,"s":50}""",
    val diy06 : String = """{"n":"RGB Chase","c":[16711680,65280,65280,255,255,16711680,16711680,16711680],"cs":[100,100,100,100,100,100,100,100],"b":100,"reset":false,"s":50}""",
    val diy07 : String = """{"n":"Color Run","c":[16755456,65280,65459,255,14549247,16711680,16711935,16744448],"cs":[100,100,100,100,100,100,100,100],"b":100,"reset":false,"s":50}""",
    val diy04 : String = """{"n":"Confetti","c":[16711680,65280,255],"cs":[100,100,100],"b":100,"reset":false,"s":50}""",
    val diy05 : String = "null",
    val diy08 : String = """{"n":"Color Flow","c":[16776960,65280,65535,255,16738740,16711680],"cs":[100,100,100,100,100,100],"b":100,"reset":false,"s":50}""",
    val diy09 : String = "null",
    val mus03 : String = """{"n":"Rainbow 2","c":[0,0,0,0,0,0,0,0],"cs":[0,0,0,0,0,0,0,0],"b":100,"reset":false,"m":50}""",
    val mus04 : String = """{"n":"Soundwave 2","c":[0,0,0,0,0,0,0,0],"cs":[0,0,0,0,0,0,0,0],"b":100,"reset":false,"m":50}""",
    val mus01 : String = """{"n":"Soundwave 1","c":[0,0,0,0,0,0,0,0],"cs":[0,0,0,0,0,0,0,0],"b":100,"reset":false,"m":50}""",
    val chroma_token: String = "null",
    val mus02 : String = """{"n":"Equalizer 1","c":[0,0,0,0,0,0,0,0],"cs":[0,0,0,0,0,0,0,0],"b":100,"reset":false,"m":50}""",
    val mus00 : String = """{"n":"Rainbow 1","c":[0,0,0,0,0,0,0,0],"cs":[0,0,0,0,0,0,0,0],"b":100,"reset":false,"m":50}""",
    val dyn11 : String = """{"n":"Halloween","c":[0,0,0,0,0,0,0,0],"cs":[0,0,0,0,0,0,0,0],"b":100,"reset":false,"s":50}""",
    val dyn10 : String = """{"n":"Festive","c":[0,0,0,0,0,0,0,0],"cs":[0,0,0,0,0,0,0,0],"b":100,"reset":false,"s":50}""",
    val dyn13: String = "null",
    val dyn12: String = "null",
    val dyn15: String = "null",
    val dyn14: String = "null",
    val st14: String = "null",
    val st15: String = "null",
    val st12: String = "null",
    val st13: String = "null",
    val st10: String = """{"n":"Halloween","c":[16711680,16735744,16759808,16711680,16735744,16759808],"cs":[100,100,100,100,100,100],"b":100,"reset":false,"s":0}""",
    val st11: String = "null",
    val dyn08 : String = """{"n":"Fire","c":[0,0,0,0,0,0,0,0],"cs":[0,0,0,0,0,0,0,0],"b":100,"reset":false,"s":50}""",
    val dyn07 : String = """{"n":"Light Show","c":[0,0,0,0,0,0,0,0],"cs":[0,0,0,0,0,0,0,0],"b":100,"reset":false,"s":50}""",
    val dyn09 : String = """{"n":"Peppermint","c":[16777215,16713733,16777215],"cs":[100,100,100],"b":100,"reset":false,"s":50}""",
) {
    companion object {
        /**
         * field.get below can raise IllegalAccessException; the annotation exposes it to Java
         * callers as a checked exception.
         */
        @Throws(IllegalAccessException::class)
        fun createFromHashMap(input: HashMap<String, Any>): HashMap<String, Any> {
            // A fresh instance built with every default supplies the fallback values read through
            // reflection.
            val factory = LightStripWithStateFactory()
            // Starting from a copy keeps input keys that match no field, so an extra entry such as
            // "id" passes through unchanged.
            val result = HashMap<String, Any>(input)

            // The JVM does not fix the order of declaredFields, which is harmless here because
            // each field writes only its own key.
            for (field in LightStripWithStateFactory::class.java.declaredFields) {
                // Skips static fields such as the one holding the companion object, so only
                // per-instance property fields become keys.
                if (java.lang.reflect.Modifier.isStatic(field.modifiers)) continue
                val key = field.name
                val value = input[key]

                // Kotlin backing fields are private, so the reflective reads below would fail
                // without this.
                field.isAccessible = true
                result[key] = if (value != null) {
                    // For example, brightness is an int field: an input of 75.0 stores 75, while
                    // an input of "75" stores 0.
                    convertToCorrectType(field.type, value) ?: field.get(factory)
                } else {
                    // An absent key takes the default, so a map without "mode" ends up with
                    // "dynamic" and one without "power" with 1.
                    field.get(factory)
                }
            }
            return result
        }
        /**
         * Overlays updated onto a copy of existing. Keys only in existing survive, and keys in
         * updated either replace an entry or are added. Unlike createFromHashMap, no field types
         * are consulted, so a Double becomes Int under any key, including one that names a String
         * field.
         */
        fun updateValues(existing: HashMap<String, Any>, updated: HashMap<String, Any>): HashMap<String, Any> {
            val result = HashMap<String, Any>(existing)

            for ((key, value) in updated) {
                // Double.toInt truncates toward zero and clamps out-of-range values, so 99.7 gives
                // 99, -1.5 gives -1 and NaN gives 0.
                result[key] = when (value) {
                    is Double -> value.toInt() // Convert Double to Int
                    else -> value // Leave other types unchanged
                }
            }
            return result
        }

        /**
         * Chooses by the field's declared JVM class. Kotlin Int properties are backed by the
         * primitive int, hence the comparison against javaPrimitiveType rather than
         * Int::class.java.
         */
        private fun convertToCorrectType(type: Class<*>, value: Any): Any? {
            // Every property here is either Int or String, so the final branch that returns the
            // value as is never sees a field from this class.
            return when (type) {
                // An Int is kept and a Double is truncated; anything else, such as a String or a
                // Long, is replaced by 0.
                Int::class.javaPrimitiveType -> when (value) {
                    is Int -> value
                    is Double -> value.toInt()
                    else -> 0
                }
                // A non-String value, for instance the number 5, becomes the empty string rather
                // than its text form.
                String::class.java -> value as? String ?: ""
                else -> value
            }
        }
    }
}

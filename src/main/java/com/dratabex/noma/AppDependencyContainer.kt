/*
 * Maps string tags to object instances. The first registration of a tag wins, and looking up a tag
 * that was never registered throws.
 */
package com.dratabex.noma

/**
 *AppDependencyContainer  -  registers and resolves dependencies by tag
 * */
class AppDependencyContainer {
    private val dependencies = mutableMapOf<String, Any>()
    /**
     * A null tag is silently ignored.
     */
    fun register(tag: String?, instance: Any) {
        tag?.let {
            if (!dependencies.containsKey(tag)) {
                dependencies[tag] = instance;
            }
        }
    }

    fun resolve(tag: String): Any {
        return dependencies.getValue(tag)
    }

    fun reset() {
        dependencies.clear()
    }
}

/*
 * Holds two separate registries, a set searched by runtime type and a map keyed by string tag;
 * reset empties both.
 */
package com.mitenia.usecaselib_android.common

class DependencyContainer {

    @get:JvmName("dependencies")
    val dependencies = mutableSetOf<Any>()
    fun getDependencies() = dependencies
    private val dependenciesWithTag = mutableMapOf<String, Any>()


    fun register(tag: String?, instance: Any) {
        // A null tag is ignored, and an existing tag keeps its first instance.
        if(tag != null && !dependenciesWithTag.containsKey(tag)){
            dependenciesWithTag[tag] = instance
        }
    }

    fun resolve(tag: String): Any {
        return dependenciesWithTag.getValue(tag)
    }

    fun <T : Any> registerDependency(dependency: T) {
        if (!dependencies.contains(dependency)) {
            dependencies.add(dependency)
        }
    }

    /**
     * The set keeps insertion order, so the earliest registered instance of T wins; with no match,
     * the null cast throws unless T is nullable.
     */
    inline fun <reified T> resolveDependency(): T {
        val dependency = dependencies.find {
            it is T
        }
        return dependency as T
    }

    fun reset() {
        dependenciesWithTag.clear()
        dependencies.clear()
    }

    fun remove(tag: String) {
        if (dependenciesWithTag.containsKey(tag)){
            dependenciesWithTag.remove(tag)
        }
    }

    inline fun <reified T : Any> removeDependency() {
        val dependency = dependencies.find {
            it is T
        } as T
        dependencies.remove(dependency)
    }
}

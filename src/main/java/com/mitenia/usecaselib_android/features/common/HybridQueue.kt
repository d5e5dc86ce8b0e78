/*
 * A first-in, first-out queue of PropertyToUpdate items built on CustomLinkedList that also
 * remembers the most recently enqueued node for each property name.
 */
package com.mitenia.usecaselib_android.features.common

class HybridQueue : CustomLinkedList<PropertyToUpdate>() {
    /**
     * Latest node added for each property name
     * */
    var nodeMap = mutableMapOf<String, CustomLinkedList<PropertyToUpdate>.Node<PropertyToUpdate>>()

    fun addElement(element: PropertyToUpdate) {
        add(element)
        // Runs after add so that tail is the node just appended; a repeated property name
        // overwrites its earlier entry.
        nodeMap[element.property] = tail as CustomLinkedList<PropertyToUpdate>.Node<PropertyToUpdate>
    }

    fun dequeue(): PropertyToUpdate? {
        val element = first
        removeFirst()
        return element
    }
}

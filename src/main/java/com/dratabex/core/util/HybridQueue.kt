/*
 * Queues QueryProperty items first-in, first-out on the inherited list, while nodeMap indexes them
 * by property name.
 */
package com.dratabex.core.util

import com.dratabex.core.model.QueryProperty

class HybridQueue : CustomLinkedList<QueryProperty>() {

    // property name -> its node in the queue
    var nodeMap = mutableMapOf<String, CustomLinkedList<QueryProperty>.Node<QueryProperty>>()


    fun addElement(element: QueryProperty) {
        add(element)
        // A repeated name is remapped to its newest node.
        nodeMap[element.property] = tail
    }

    fun dequeue(): QueryProperty {
        val nodeValue= getFirst()
        removeFirst()
        return nodeValue
    }
}

package com.mitenia.usecaselib_android.features.common

/**
 * A singly linked FIFO list whose nodes stay addressable (HybridQueue keeps the newest node of
 * each property in its nodeMap).
 */
open class CustomLinkedList<T> {

    inner class Node<E>(var element: E) {
        var next: Node<E>? = null
    }

    var head: Node<T>? = null
        private set
    var tail: Node<T>? = null
        private set
    var size: Int = 0
        private set

    /** The element at the head, or null when the list is empty. */
    val first: T?
        get() = head?.element

    fun add(element: T) {
        val node = Node(element)
        if (tail == null) head = node else tail?.next = node
        tail = node
        size++
    }

    fun removeFirst() {
        val node = head ?: return
        head = node.next
        if (head == null) tail = null
        size--
    }

    fun clear() {
        head = null
        tail = null
        size = 0
    }
}

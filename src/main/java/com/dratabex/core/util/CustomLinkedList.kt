package com.dratabex.core.util

/** A singly linked FIFO list whose nodes can be kept and compared by callers. */
open class CustomLinkedList<T> {

    inner class Node<E>(val element: E) {
        internal var next: Node<E>? = null
    }

    var head: Node<T>? = null
        private set

    /** The last node added; only read after an add. */
    lateinit var tail: Node<T>
        private set

    var size = 0
        private set

    fun add(element: T) {
        val node = Node(element)
        if (head == null) head = node else tail.next = node
        tail = node
        size++
    }

    /** The oldest element, or null when the list is empty. */
    val first: T? get() = head?.element

    @JvmName("firstOrThrow")
    fun getFirst(): T = first ?: throw NoSuchElementException()

    fun removeFirst() {
        head?.let {
            head = it.next
            size--
        }
    }

    fun clear() {
        head = null
        size = 0
    }
}

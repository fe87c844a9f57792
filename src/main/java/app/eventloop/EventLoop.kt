/*
 * Counts how many users hold an event loop and keeps a growable ring queue of tasks to run
 * unconfined. Callers pair each incrementUseCount with a decrementUseCount, and shutdown runs once
 * the count falls to zero after a plain use was registered.
 */
package app.eventloop

import app.common.RingBuffer

internal abstract class EventLoop : EventLoopBase() {
    var useCount: Long = 0
    var shared = false
    var unconfinedQueue: RingBuffer? = null

    /**
     * True once at least one unconfined use is counted, because each such use adds 2^32 while a
     * plain use adds only 1.
     */
    val isUnconfinedLoopActive: Boolean
        get() = useCount >= delta(unconfined = true)

    // Unconfined uses are counted in the upper 32 bits
    fun delta(unconfined: Boolean): Long =
        if (unconfined) 1L shl 32 else 1

    fun queueUnconfined(task: QueuedTask<*>) {
        val queue = unconfinedQueue ?: RingBuffer().also { unconfinedQueue = it }
        val elements = queue.elements
        val tail = queue.tail
        elements[tail] = task
        // Indices wrap by masking, so elements.size must stay a power of two, and doubling on
        // growth keeps it one.
        queue.tail = (tail + 1) and (elements.size - 1)
        val head = queue.head
        if (queue.tail == head) {
            // The ring is full: double its size and lay the elements out from index 0
            val size = elements.size
            val newElements = arrayOfNulls<Any>(size shl 1)
            // With size 8 and head 3, old slots 3..7 land at 0..4, then slots 0..2 land at 5..7,
            // giving head 0 and tail 8.
            elements.copyInto(newElements, startIndex = head)
            elements.copyInto(newElements, size - head, 0, head)
            queue.elements = newElements
            queue.head = 0
            queue.tail = size
        }
    }

    fun processUnconfinedEvent(): Boolean {
        val queue = unconfinedQueue ?: return false
        val head = queue.head
        if (head == queue.tail) return false
        val elements = queue.elements
        val first = elements[head]
        elements[head] = null
        queue.head = (head + 1) and (elements.size - 1)
        val task = first as QueuedTask<*>
        task.run()
        return true
    }

    fun incrementUseCount(unconfined: Boolean) {
        useCount += delta(unconfined)
        if (!unconfined) shared = true
    }

    fun decrementUseCount(unconfined: Boolean) {
        useCount -= delta(unconfined)
        // Shutdown happens only when the count reaches zero or below and a plain use was
        // registered at some point.
        if (useCount > 0) return
        if (shared) shutdown()
    }

    open fun shutdown() {}

}

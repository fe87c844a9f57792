package app.common

/** The array that EventLoop keeps its unconfined tasks in, as a ring from head to tail. */
class RingBuffer {
    /**
     * Starts with 16 slots, all null; head and tail begin at 0.
     */
    var elements: Array<Any?> = arrayOfNulls<Any>(16)
    var head = 0
    var tail = 0
}

package app.eventloop

/** Base of EventLoop. */
internal abstract class EventLoopBase

/** A task that EventLoop queues and runs. */
internal abstract class QueuedTask<T> {
    /**
     * Subclasses supply the work that EventLoop runs for this task.
     */
    abstract fun run()
}

/*
 * Keeps a ring buffer of DispatchTask objects and a use count packed into one Long, with
 * unconfined uses in the upper 32 bits. enqueueTask appends at the tail and processNextTask
 * removes and runs one task from the head. decrementUseCount calls the shutdown hook once the
 * count is no longer positive and shutdownRequested is set.
 */
package app.coroutines

import kotlinx.coroutines.internal.ArrayQueue

abstract class TaskDispatcher : BaseDispatcher() {
    //region Properties

    var shutdownRequested: Boolean = false

    var taskCount = 0L

    var taskQueue: ArrayQueue<DispatchTask<*>>? = null

    //endregion

    open fun shutdown() {
    }

    fun decrementUseCount() {
        // Removes one unconfined use. For example, one unconfined use plus one other use gives
        // 4294967297, which drops to 1, so the method returns early.
        taskCount -= 4294967296L
        if (taskCount > 0L) return
        if (shutdownRequested) {
            shutdown()
        }
    }

    fun enqueueTask(task: DispatchTask<*>) {
        val queue = taskQueue ?: ArrayQueue<DispatchTask<*>>().also { newQueue -> taskQueue = newQueue }
        val elements = queue.a
        val tail = queue.c
        elements[tail] = task
        // Masking with size - 1 wraps the index correctly only for a power-of-two length, which
        // doubling keeps. For example, with size 8 a tail of 7 becomes 0.
        queue.c = (tail + 1) and (elements.size - 1)
        val head = queue.b
        // Queue is full: double the array and unwrap its contents starting at the head
        if (queue.c == head) {
            val size = elements.size
            val grown = arrayOfNulls<Any>(size shl 1)
            // For example, with size 8 and head 3, slots 3..7 move to 0..4 and slots 0..2 move to
            // 5..7; head becomes 0 and tail 8.
            elements.copyInto(grown, startIndex = head)
            elements.copyInto(grown, size - head, endIndex = head)
            queue.a = grown
            queue.b = 0
            queue.c = size
        }
    }

    fun incrementUseCount(isUnconfined: Boolean) {
        // Unconfined uses are counted in the upper 32 bits
        val increment = if (isUnconfined) 4294967296L else 1L
        taskCount += increment
        if (!isUnconfined) {
            shutdownRequested = true
        }
    }

    fun processNextTask(): Boolean {
        val queue = taskQueue ?: return false
        var task: DispatchTask<*>? = null
        val head = queue.b
        if (head != queue.c) {
            val elements = queue.a
            val element = elements[head]
            // The slot is cleared so that the buffer keeps no reference to a task already taken.
            elements[head] = null
            queue.b = (head + 1) and (elements.size - 1)
            task = element as DispatchTask<*>
        }
        if (task == null) return false
        task.run()
        return true
    }
}

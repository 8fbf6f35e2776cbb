/*
 * Packs use counts into one Long and keeps a lazily created ring buffer of e0_2 tasks: t0
 * enqueues, x0 runs one queued task, and f may call shutdown.
 */
package gh

import lh.a_2

internal abstract class j0_2 : u_2() {
    // Single uses add 1, high-bit uses add (1 shl 32)
    private var v = 0L

    private var w = false

    private var x: a_2<e0_2<*>>? = null

    open fun shutdown() {}

    fun w0(countInHighBits: Boolean) {
        // Example: two high-bit uses give v = 2 shl 32, and two calls to f bring it back to 0.
        v += if (countInHighBits) 1L shl 32 else 1L
        if (!countInHighBits) this.w = true
    }

    fun f() {
        v -= 1L shl 32
        // Shutdown runs only when the count has reached zero and w was set by a low-bit use.
        if (v > 0) return
        if (w) shutdown()
    }

    fun t0(task: e0_2<*>) {
        val queue = x ?: a_2<e0_2<*>>().also { x = it }
        val elements = queue.a
        elements[queue.c] = task
        // The mask wrap relies on the array length being a power of two, and tail meeting head
        // after a write means the buffer is full.
        queue.c = (queue.c + 1) and (elements.size - 1)
        if (queue.c == queue.b) {
            // Buffer is full: double it and move the elements to its start
            val size = elements.size
            val newElements = arrayOfNulls<Any>(size shl 1)
            elements.copyInto(newElements, startIndex = queue.b)
            // Example: length 4 and head 2 move slots 2..3 to 0..1 and slots 0..1 to 2..3, then
            // head is 0 and tail is 4.
            queue.a.copyInto(newElements, queue.a.size - queue.b, endIndex = queue.b)
            queue.a = newElements
            queue.b = 0
            queue.c = size
        }
    }

    fun x0(): Boolean {
        val queue = x ?: return false
        var task: e0_2<*>? = null
        if (queue.b != queue.c) {
            val elements = queue.a
            val element = elements[queue.b]
            elements[queue.b] = null
            queue.b = (queue.b + 1) and (elements.size - 1)
            task = element as e0_2<*>
        }
        if (task == null) return false
        task.run()
        return true
    }
}

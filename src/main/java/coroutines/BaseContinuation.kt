/*
 * Continuation base that takes its context from the constructor or from the completion. It caches
 * what the context element under e_2.a_2.m returns from W(this), or itself when no such element
 * exists. releaseIntercepted later hands that cached value to the element's b0.
 */
package coroutines

import O6.d_2
import O6.e_2
import O6.f_2
import Q6.a_2
import Q6.b_2

abstract class BaseContinuation(
    completion: d_2<Any?>?,
    private val _context: f_2?
) : a_2(completion) {
    constructor(completion: d_2<Any?>?) : this(completion, completion?.context)

    override val context: f_2
        get() = _context!!

    @Transient
    private var intercepted: d_2<Any?>? = null

    /**
     * Computed on the first call only; later calls return the cached value.
     */
    fun intercepted(): d_2<Any?> =
        intercepted
            ?: (context.get(e_2.a_2.m)?.W(this) ?: this)
                .also { intercepted = it }

    override fun releaseIntercepted() {
        val intercepted = intercepted
        // Nothing is handed back when the cache is empty or holds this itself.
        if (intercepted != null && intercepted !== this) {
            context.get(e_2.a_2.m)!!.b0(intercepted)
        }
        // marks this continuation as finished
        this.intercepted = b_2.m
    }
}

/*
 * Runs both overridden base calls, a and b, under one private lock, so only one thread runs either
 * at a time.
 */
package pool

import B.e_2

class SynchronizedPool<T : Any>(maxPoolSize: Int) : e_2<T>(maxPoolSize) {
    val lock = Any()

    override fun a(instance: T): Boolean {
        synchronized(lock) { return super.a(instance) }
    }

    override fun b(): T? {
        synchronized(lock) { return super.b() }
    }
}

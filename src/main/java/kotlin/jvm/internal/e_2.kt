/*
 * Copies a collection's elements into arrays by walking its iterator instead of trusting size
 * alone, so a collection that changes during the copy still yields an array of exactly the
 * elements returned. Both functions start from size and grow the array by about half when the
 * iterator keeps going. They trim or mark the end when it stops early. An empty collection gives
 * the shared empty array a from a, while b reuses the caller's array whenever it is large enough.
 */
@file:JvmName("e_2")

package kotlin.jvm.internal

public fun Collection<*>.a(): Array<Any?> {
    val size = this.size
    if (size != 0) {
        val it: Iterator<*> = iterator()
        if (it.hasNext()) {
            var r = arrayOfNulls<Any?>(size)
            var i = 0
            while (true) {
                r[i++] = it.next()
                if (i >= r.size) {
                    if (!it.hasNext()) return r
                    // This is a growth step of about 1.5 times: i = 4 gives (4*3+1) ushr 1 = 6.
                    // When i*3 overflows, newSize comes out no larger than i and the cap below
                    // takes over.
                    var newSize = (i * 3 + 1) ushr 1
                    if (newSize <= i) {
                        // overflow
                        newSize = 2147483645
                        if (i >= 2147483645) {
                            throw OutOfMemoryError()
                        }
                    }
                    r = r.copyOf(newSize)
                } else {
                    if (!it.hasNext()) return r.copyOf(i)
                }
            }
        }
    }
    return a
}

@Suppress("UNCHECKED_CAST")
public fun <T> Collection<T>.b(array: Array<T>): Array<T> {
    val thisSize = this.size
    if (thisSize == 0) {
        if (array.size > 0) array[0] = null as T
        return array
    }
    val it: Iterator<T> = iterator()
    if (!it.hasNext()) {
        if (array.size > 0) array[0] = null as T
        return array
    }
    var r = if (thisSize <= array.size) array else
        java.lang.reflect.Array.newInstance(array.javaClass.componentType, thisSize) as Array<T>
    var i = 0
    while (true) {
        r[i++] = it.next()
        if (i >= r.size) {
            if (!it.hasNext()) return r
            var newSize = (i * 3 + 1) ushr 1
            if (newSize <= i) {
                // overflow
                newSize = 2147483645
                if (i >= 2147483645) {
                    throw OutOfMemoryError()
                }
            }
            r = r.copyOf(newSize) as Array<T>
        } else {
            if (!it.hasNext()) {
                // When the caller's array had room, one null after the last element marks where
                // the copied data ends.
                if (r === array) {
                    array[i] = null as T
                    return array
                }
                return r.copyOf(i) as Array<T>
            }
        }
    }
}

@JvmField
public val a: Array<Any?> = arrayOfNulls<Any?>(0)

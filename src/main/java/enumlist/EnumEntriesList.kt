package enumlist

import util.EditTextUtil
import java.io.Serializable

/**
 * A list view over the given enum [entries], which are expected in the order of their declaration.
 */
class EnumEntriesList<T : Enum<T>>(val entries: Array<T>) : AbstractList<T>(), Serializable {
    override val size: Int get() = entries.size

    override fun contains(element: T): Boolean {
        // Relies on entries being in declaration order, so an element's ordinal is its index;
        // getOrNull returns null instead of throwing when entries is shorter.
        return entries.getOrNull(element.ordinal) == element
    }

    override fun get(index: Int): T {
        val length = entries.size
        if (index < 0 || index >= length) {
            throw IndexOutOfBoundsException(EditTextUtil.buildMessage(index, length, "index: ", ", size: "))
        }
        return entries[index]
    }

    override fun indexOf(element: T): Int {
        val ordinal = element.ordinal
        return if (entries.getOrNull(ordinal) == element) ordinal else -1
    }

    /**
     * Enum constants are unique, so the first match is also the last.
     */
    override fun lastIndexOf(element: T): Int = indexOf(element)
}

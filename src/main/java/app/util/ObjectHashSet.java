package app.util;

/** An open-addressing (linear-probing) hash set of objects. */
public final class ObjectHashSet<T>
{
    /** The backing table slots (null = empty). */
    public T[] table;
    /** Number of stored elements. */
    public int size;
    /** Resize threshold. */
    public int threshold;
    /** Slot mask ({@code table.length - 1}). */
    public int mask;

    /** Add {@code value}; no-op if an equal element is already present. */
    public void add(final Object value)
    {
        // Requires a non-null value, a table whose length is a power of two, mask equal to length
        // minus one, and at least one empty slot. Without an empty slot the probe loop never ends.
        final T[] k = table;
        final int mask = this.mask;
        // Golden-ratio multiplicative hash with the high bits folded down.
        final int h = value.hashCode() * -1640531527;
        int pos = (h ^ h >>> 16) & mask;
        T curr = k[pos];
        if (curr != null)
        {
            if (curr.equals(value))
            {
                return;
            }
            // Linear probe that wraps at the end and stops at an empty slot or an equal element.
            for (;;)
            {
                pos = (pos + 1) & mask;
                curr = k[pos];
                if (curr == null)
                {
                    break;
                }
                if (curr.equals(value))
                {
                    return;
                }
            }
        }
        k[pos] = (T) value;
        size++;
        final int size_check = size;
        // Growing at the threshold keeps empty slots for probing to stop on. A 16-slot table holds
        // 12 before doubling to 32, whose threshold is 24.
        if (size_check >= threshold)
        {
            // Grow: double the table, rehash.
            final T[] oldKeys = this.table;
            int i = oldKeys.length;
            final int newLen = i << 1;
            final T[] newKeys = (T[]) new Object[newLen];
            final int newMask = newLen - 1;
            int n = size_check;
            // Copies exactly size elements, scanning old slots from the end and skipping nulls.
            // Equality is not rechecked because the keys are already distinct.
            while (n-- != 0)
            {
                T key;
                do
                {
                    key = oldKeys[--i];
                }
                while (key == null);
                final int kh = key.hashCode() * -1640531527;
                int p = (kh ^ kh >>> 16) & newMask;
                if (newKeys[p] != null)
                {
                    do
                    {
                        p = (p + 1) & newMask;
                    }
                    while (newKeys[p] != null);
                }
                newKeys[p] = oldKeys[i];
            }
            this.mask = newMask;
            threshold = (int) (newLen * 0.75f);
            table = newKeys;
        }
    }

    /**
     * Remove the element at {@code pos} and shift subsequent elements so the open-addressing
     * probe chain stays contiguous.
     */
    public void removeAndShift(final Object[] k, int pos, final int mask)
    {
        // The caller passes the live table, its mask and a pos that holds an element. size drops
        // before the slot is cleared.
        size--;
        for (;;)
        {
            int last = pos;
            for (pos = (pos + 1) & mask;;
                 pos = (pos + 1) & mask)
            {
                final Object curr = k[pos];
                if (curr == null)
                {
                    k[last] = null;
                    return;
                }
                final int ch = curr.hashCode() * -1640531527;
                final int slot = (ch ^ ch >>> 16) & mask;
                // Moves the element into the gap only if its home slot lies cyclically outside
                // (last, pos]. The two branches cover a probe that has or has not wrapped past the
                // end.
                if (last <= pos ? last >= slot || slot > pos : last >= slot && slot > pos)
                {
                    break;
                }
            }
            // The moved-from slot becomes the new gap and the scan continues from it.
            k[last] = k[pos];
        }
    }
}

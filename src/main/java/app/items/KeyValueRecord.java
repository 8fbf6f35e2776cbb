package app.items;

/** A small name/value row with an integer flags field. */
public final class KeyValueRecord
{
    /**
     * Fields default to null and zero, and nothing here validates them.
     */
    public String name;
    public String value;
    public int flags;
}

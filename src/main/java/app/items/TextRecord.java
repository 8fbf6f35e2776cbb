package app.items;

/** A plain record of three strings. */
public final class TextRecord
{
    /**
     * Fields start as null and nothing here fills or checks them.
     */
    public String first;
    public String second;
    public String third;
}

package app.items;

/** A plain record of two counts and three strings. */
public final class CountedRecord
{
    /** First integer slot. */
    public int firstCount;
    /** Second integer slot. */
    public int secondCount;
    /** First text slot. */
    public String firstText;
    /** Second text slot. */
    public String secondText;
    /** Third text slot. */
    public String thirdText;
}

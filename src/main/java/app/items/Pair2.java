package app.items;

/** A simple pair of strings. */
public final class Pair2
{
    /** First component. */
    public String first;
    /** Second component. */
    public String second;
}

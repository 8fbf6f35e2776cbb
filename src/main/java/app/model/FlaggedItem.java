/*
 * Plain holder of a label, a count and an enabled flag, with no behavior.
 */
package app.model;

public final class FlaggedItem {
    public String label;
    public int count;
    public boolean enabled;
}

/*
 * Pairs a title with an integer count, both set in the constructor.
 */
package app.model;

public final class TitledCount {
    public String title;

    public int count;

    public TitledCount(String title, int count) {
        this.title = title;
        this.count = count;
    }
}

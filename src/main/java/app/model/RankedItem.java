/*
 * Plain holder for a named item with a thumbnail, URL, rank and id.
 */
package app.model;

public final class RankedItem {
    public String name;
    public String thumbnail;
    public String url;
    public int rank;
    public int id;
}

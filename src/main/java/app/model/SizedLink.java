/*
 * Plain holder for a name, a URL and an integer size.
 */
package app.model;

public final class SizedLink {
    public String name;
    public String url;
    public int size;
}

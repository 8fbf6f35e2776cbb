/*
 * Holds a link's name, URL and label. The constructor takes name before url, which is not the
 * field order.
 */
package app.model;

public final class NamedLink {
    public String url;
    public String name;
    public String label;

    public NamedLink(String name, String url, String label) {
        this.name = name;
        this.url = url;
        this.label = label;
    }
}

/*
 * Plain holder for a title, a subtitle and a link string.
 */
package app.model;

public final class TextBundle {
    public String title;

    public String subtitle;
    public String link;
}

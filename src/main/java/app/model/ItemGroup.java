/*
 * Groups a title and subtitle with a list of NamedLink entries and an optional second list.
 */
package app.model;

import java.util.ArrayList;

public final class ItemGroup {
    public String title;
    public String subtitle;
    public ArrayList<NamedLink> links;

    /**
     * Stays null when the three-argument constructor is used, because only the four-argument one
     * sets it, so readers must check for null.
     */
    public ArrayList<NamedLink> extraLinks = null;


    public ItemGroup(String title, String subtitle, ArrayList<NamedLink> links) {
        this.title = title;
        this.subtitle = subtitle;
        this.links = links;
    }

    public ItemGroup(String title, String subtitle, ArrayList<NamedLink> links, ArrayList<NamedLink> extraLinks) {
        this.title = title;
        this.subtitle = subtitle;
        this.links = links;
        this.extraLinks = extraLinks;
    }
}

package app.items;

import java.util.ArrayList;

/**
 * A titled, subtitled section of items, with an optional secondary list
 * ({@link #extraItems}).
 */
public final class Section
{
    /** Section title text. */
    public final String title;
    /** Section subtitle text. */
    public final String subtitle;
    /** The items in this section. */
    public final ArrayList<Avatar> items;
    /** Optional secondary item list. */
    public ArrayList<Avatar> extraItems;

    /**
     * Leaves extraItems null. The list is stored by reference, so later changes by the caller show
     * through.
     */
    public Section(final String title, final String subtitle,
                   final ArrayList<Avatar> items)
    {
        this.title = title;
        this.subtitle = subtitle;
        this.items = items;
    }

    /**
     * Any list may be null. The lists are stored as given and are not copied.
     */
    public Section(final String title, final String subtitle,
                   final ArrayList<Avatar> items,
                   final ArrayList<Avatar> extraItems)
    {
        this.title = title;
        this.subtitle = subtitle;
        this.items = items;
        this.extraItems = extraItems;
    }
}

package app.model;

import app.db.EventItemType;
import kotlin.jvm.internal.Intrinsics;


public final class RaasiItem {
    public String icon;
    public String title;
    public String background;
    public EventItemType viewTypes;

    /**
     * Mask 15 sets bits 1, 2 and 8, giving icon null, title null, background null and viewTypes
     * PalanItemOne.
     */
    public RaasiItem() {
        this(null,null,15);
    }

    // Each set bit in defaults replaces the matching argument with its default value.
    public RaasiItem(String icon, String title, int defaults) {
        // background is always null here. viewTypes is PalanItemOne only when bit 8 is set, so
        // defaults 3 gives (null, null, null, null).
        this((defaults & 1) != 0 ? null : icon,
                (defaults & 2) != 0 ? null : title,
                null,
                (defaults & 8) != 0 ? EventItemType.PalanItemOne : null);
    }

    public RaasiItem( String icon, String title, String background, EventItemType viewTypes) {
        this.icon = icon;
        this.title = title;
        this.background = background;
        this.viewTypes = viewTypes;
    }

    @Override
    public String toString() {
        return "RaasiItem(" +
                "icon=" + icon + ", " +
                "title=" + title + ", " +
                "background=" + background + ", " +
                "viewTypes=" + viewTypes + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RaasiItem)) return false;
        RaasiItem item = (RaasiItem) o;
        return Intrinsics.areEqual(icon, item.icon) &&
                Intrinsics.areEqual(title, item.title) &&
                Intrinsics.areEqual(background, item.background) &&
                viewTypes == item.viewTypes;
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, so equal items hash alike; change both together.
        int hash = icon == null ? 0 : icon.hashCode();
        hash = 31 * hash + (title == null ? 0 : title.hashCode());
        hash = 31 * hash + (background == null ? 0 : background.hashCode());
        hash = 31 * hash + (viewTypes == null ? 0 : viewTypes.hashCode());
        return hash;
    }
}

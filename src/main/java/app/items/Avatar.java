package app.items;

/**
 * One tile of a home section: its colour code ({@link #key}), the name of its picture, which is also
 * the name the tile's click reports ({@link #value}), and the name of its caption picture ({@link #text}).
 * A tile whose value is "more_button" stands for the rest of its section.
 */
public final class Avatar
{
    /** Colour code such as "#262E63". */
    public final String key;
    /** Picture name, e.g. "diya_store_btn_img"; the name passed to the click listener. */
    public final String value;
    /** Caption picture name, e.g. "diya_store_txt_img". */
    public final String text;

    public Avatar(final String key, final String value, final String text)
    {
        this.key = key;
        this.value = value;
        this.text = text;
    }
}

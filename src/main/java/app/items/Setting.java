package app.items;

/** A lightweight settings record holding a name, an enabled state and an order index. */
public final class Setting
{
    /** The setting name. */
    public String name;
    /** Whether the setting is enabled. */
    public boolean enabled;
    /** The order index. */
    public int order;
}

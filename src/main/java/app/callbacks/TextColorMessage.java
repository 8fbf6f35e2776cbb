/*
 * Holds two string values, a text and a hex colour, and answers the base type's dispatch method o.
 * Depending on the requested operation, o returns a byte flag, field-name info, a fresh instance,
 * a builder, the shared default instance or a lazily built parser. The static block passes
 * DEFAULT_INSTANCE to the base type when the class loads, and Builder starts from that same
 * default.
 */
package app.callbacks;

import hc.a1_2;
import hc.p0_2;
import hc.w0_2;

public final class TextColorMessage extends hc.v_2<TextColorMessage, TextColorMessage.Builder> implements p0_2 {
    public static final int HEX_COLOR_FIELD_NUMBER = 2;
    public static final int TEXT_FIELD_NUMBER = 1;
    private static final TextColorMessage DEFAULT_INSTANCE = new TextColorMessage();
    /**
     * Volatile so that the double-checked locking in case 6 publishes a fully built parser to
     * other threads.
     */
    private static volatile w0_2<TextColorMessage> PARSER = null;
    /**
     * Both fields start as empty strings rather than null, so a fresh or default instance returns
     * empty strings from its getters.
     */
    private String text_ = "";
    private String hexColor_ = "";

    public final String getText() {
        return this.text_;
    }

    public final String getHexColor() {
        return this.hexColor_;
    }

    @Override
    public final Object o(hc.v_2.f_2 method) {
        // Dispatches on the ordinal of the requested operation, and any ordinal above 6 throws
        // UnsupportedOperationException.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Message info: field names in field-number order
                return new a1_2(DEFAULT_INSTANCE, "", new Object[]{"text_", "hexColor_"});
            case 3:
                return new TextColorMessage();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Reads the volatile field once outside the lock and again inside it, so only the
                // first caller builds the parser and later callers skip synchronization.
                w0_2<TextColorMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (TextColorMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new hc.v_2.b_2<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static TextColorMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the same shared instance as getDefaultInstance.
     */
    public static TextColorMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends hc.v_2.a_2<TextColorMessage, Builder> implements p0_2 {
        public Builder() {
            // Seeds the builder with the shared default instance rather than a new message.
            super(TextColorMessage.getDefaultInstance());
        }
    }

    static {
        hc.v_2.t(TextColorMessage.class, DEFAULT_INSTANCE);
    }
}
